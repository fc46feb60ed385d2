/*
 * Forwards a debounced click, with the clicked view, to SearchSimActivity.onViewClicked;
 * DebouncingOnClickListener drops clicks that follow too quickly. The binding argument is not
 * stored.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SearchSimActivity;
import com.norvano.beidou.activity.SearchSimActivity_ViewBinding;

public class SearchSimClickC extends DebouncingOnClickListener {

    public final SearchSimActivity activity;

    public SearchSimClickC(SearchSimActivity_ViewBinding binding, SearchSimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
