/*
 * Extends the base tab binding with the search field. The parent constructor binds the inherited
 * views first, and unbind clears etSearch before the parent clears its own fields.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity_ViewBinding;
import com.norvano.beidou.R;

public class OfflineCarActivity_ViewBinding extends HLBaseTopTabActivity_ViewBinding {
  public OfflineCarActivity target8;

  @UiThread
  public OfflineCarActivity_ViewBinding(OfflineCarActivity target2, View source) {
    super(target2, source);

    this.target8 = target2;

    target2.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    OfflineCarActivity target2 = this.target8;
    // Throws on a second unbind before the parent binding is reached.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target8 = null;

    target2.etSearch = null;

    super.unbind();
  }
}
