/*
 * Binds InfoFragment's recyclerView from the given root view and nulls it on unbind. A second
 * unbind throws IllegalStateException, because target is already null.
 */
package com.norvano.beidou.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;

public class InfoFragment_ViewBinding implements Unbinder {
  public InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout lacks recycler_view or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
