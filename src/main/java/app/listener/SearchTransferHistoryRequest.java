/*
 * A Gson TypeToken for List<String>, used to read the search history back as a list of strings;
 * the activity argument is ignored.
 */
package app.listener;

import com.google.gson.reflect.TypeToken;
import com.norvano.beidou.activity.SearchTransferActivity;

import java.util.List;

/**
 * 搜索历史列表的类型令牌
 */
public class SearchTransferHistoryRequest extends TypeToken<List<String>> {

    public SearchTransferHistoryRequest(SearchTransferActivity activity) {
    }

}
