/*
 * Binds AlarmCarsActivity's search field and wires two clickable views to their own listener
 * objects, after the base list binding has bound its views. The constructor looks up each view by
 * id and keeps the two clickable ones in fields so that unbind can detach their listeners. Unbind
 * reverses every step before handing over to the parent, and a second call throws.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import app.listener.AlarmCarsClickListener;
import app.listener.AlarmCarsSecondClickListener;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;

public class AlarmCarsActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public AlarmCarsActivity target;

  public View view2131231680;

  public View view2131231595;

  @UiThread
  public AlarmCarsActivity_ViewBinding(AlarmCarsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, 2131231005, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, 2131231680, "method 'onViewClicked'");
    view2131231680 = view;
    view.setOnClickListener(new AlarmCarsClickListener(this, target));
    view = Utils.findRequiredView(source, 2131231595, "method 'onViewClicked'");
    view2131231595 = view;
    view.setOnClickListener(new AlarmCarsSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    AlarmCarsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.etSearch = null;

    view2131231680.setOnClickListener(null);
    view2131231680 = null;
    view2131231595.setOnClickListener(null);
    view2131231595 = null;

    super.unbind();
  }
}
