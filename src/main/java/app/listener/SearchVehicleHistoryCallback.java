package app.listener;

import com.norvano.beidou.activity.SearchVehicleActivity;

import d.g.c.b.a_2;

import java.util.List;

/**
 * 搜索车辆历史记录列表的泛型类型
 */
public class SearchVehicleHistoryCallback extends a_2<List<String>> {
    /**
     * Only the List<String> type argument matters here. Nothing is stored.
     */
    public SearchVehicleHistoryCallback(SearchVehicleActivity activity) {
    }
}
