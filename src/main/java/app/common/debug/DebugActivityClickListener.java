/*
 * Debounced click listener that forwards each click that passes the debounce to the debug
 * activity's onClick, together with the clicked view. The view binding argument is accepted but
 * never stored or used.
 */
package app.common.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.debug.ui.DebugActivity;
import com.dorrotor.hlbaselibrary.debug.ui.DebugActivity_ViewBinding;

public class DebugActivityClickListener extends DebouncingOnClickListener  {
    public final DebugActivity activity;

    public DebugActivityClickListener(DebugActivity_ViewBinding binding,
                                      DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
