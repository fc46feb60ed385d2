/*
 * Subclassing TypeToken keeps the List<CommonInput> type argument, so getType() gives Gson the
 * full generic type for reading the activation input items.
 */
package app.listener;

import com.norvano.beidou.activity.ActivatingSimActivity;
import com.norvano.beidou.model.CommonInput;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 激活SIM卡界面输入项对象类型.
 */
public class ActivatingSimOptionType extends TypeToken<List<CommonInput>> {
    public ActivatingSimOptionType(ActivatingSimActivity activity) {
    }
}
