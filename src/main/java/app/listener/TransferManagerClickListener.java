/*
 * Debounced Butter Knife click listener that calls TransferManagerActivity.onClick with no
 * arguments, so the activity does not learn which view was clicked. The binding argument is not
 * stored.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.TransferManagerActivity;
import com.norvano.beidou.activity.TransferManagerActivity_ViewBinding;

public class TransferManagerClickListener extends DebouncingOnClickListener {

    public final TransferManagerActivity activity;

    public TransferManagerClickListener(TransferManagerActivity_ViewBinding binding,
                                        TransferManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }

}
