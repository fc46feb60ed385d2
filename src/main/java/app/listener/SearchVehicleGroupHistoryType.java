/*
 * Subclassing TypeToken keeps the List<String> type argument, so Gson gets the full generic type
 * of the search history list.
 */
package app.listener;

import com.norvano.beidou.activity.SearchVehicleGroupActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 车辆组界面历史搜索记录对象类型.
 */
public class SearchVehicleGroupHistoryType extends TypeToken<List<String>> {
    public SearchVehicleGroupHistoryType(SearchVehicleGroupActivity activity) {
    }
}
