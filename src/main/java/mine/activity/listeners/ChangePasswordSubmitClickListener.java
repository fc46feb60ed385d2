/*
 * Relays a debounced submit click to ChangePasswordActivity.onViewClicked. This is the one
 * listener here that calls the no-argument form.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity;
import com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePasswordSubmitClickListener extends DebouncingOnClickListener {

    public final ChangePasswordActivity activity;

    public ChangePasswordSubmitClickListener(ChangePasswordActivity_ViewBinding __binding, ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed, so the activity cannot tell views apart through this
        // path.
        activity.onViewClicked();
    }
}
