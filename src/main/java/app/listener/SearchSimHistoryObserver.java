package app.listener;

import com.google.gson.reflect.TypeToken;
import com.norvano.beidou.activity.SearchSimActivity;

import java.util.List;

/**
 * Captures the generic type List<String> so Gson can rebuild a list of strings from JSON.
 */
public class SearchSimHistoryObserver extends TypeToken<List<String>> {

    public SearchSimHistoryObserver(SearchSimActivity activity) {
    }

}
