/*
 * Gson type token that captures the generic type List<String>; the constructor ignores its
 * argument.
 */
package app.listener;

import com.norvano.beidou.activity.SearchVehicleActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 搜索车辆历史记录列表的泛型类型
 */
public class SearchVehicleHistoryCallback extends TypeToken<List<String>> {
    public SearchVehicleHistoryCallback(SearchVehicleActivity activity) {
    }
}
