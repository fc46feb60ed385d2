/*
 * Gson TypeToken that captures the List<String> type for parsing; its activity argument is
 * ignored.
 */
package app.listener;

import com.google.gson.reflect.TypeToken;
import com.norvano.beidou.activity.SearchTerminalMakerActivity;

import java.util.List;

public class SearchTerminalMakerRequest extends TypeToken<List<String>> {

    public SearchTerminalMakerRequest(SearchTerminalMakerActivity activity) {

    }

}
