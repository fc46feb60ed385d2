/*
 * Relays a click to SingleImageUploadActivity.onClick. Taps that the DebouncingOnClickListener
 * base treats as repeats never reach doClick, so the activity sees one call per accepted tap.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SingleImageUploadActivity;
import com.norvano.beidou.activity.SingleImageUploadActivity_ViewBinding;

public class SingleImageUploadUpLoadClickHandler extends DebouncingOnClickListener {
    public final SingleImageUploadActivity activity;

    public SingleImageUploadUpLoadClickHandler(SingleImageUploadActivity_ViewBinding emptyBinding, SingleImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view reaches onClick untouched and identifies the source.
        activity.onClick(v);
    }
}
