/*
 * View binding for ActivatingSimActivity: the constructor finds the required RecyclerView in the
 * source view and assigns it, and unbind clears both the field and the target.
 */
package com.norvano.beidou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;

public class ActivatingSimActivity_ViewBinding implements Unbinder {
    public ActivatingSimActivity target;

    @UiThread
    public ActivatingSimActivity_ViewBinding(ActivatingSimActivity target, View source) {
        this.target = target;

        // Throws if rv_list is missing or is not a RecyclerView, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivatingSimActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
