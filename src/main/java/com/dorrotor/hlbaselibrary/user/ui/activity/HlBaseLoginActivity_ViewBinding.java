/*
 * Connects the login layout to HlBaseLoginActivity. The constructor fills thirteen view fields and
 * attaches debounced click listeners to six views, each calling target.onViewClicked with the
 * tapped view, so that method must tell the views apart by view. The binding keeps its own
 * references to those six views so that unbind can take their listeners off, and unbind then
 * clears the activity's fields; it may run only once.
 */
package com.dorrotor.hlbaselibrary.user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

public class HlBaseLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public HlBaseLoginActivity target;

  /**
   * Each of these six fields holds a clickable view whose only use is removing its listener in
   * unbind.
   */
  public View hlBaseLoginTVGetCodeView;

  public View hlBaseLoginIVSwitchPasswordView;

  public View hlBaseLoginBTSubmitView;

  public View hlBaseLoginTVSwitchView;

  public View hlBaseLoginTVContactServiceView;

  public View hlBaseLoginTVForgetPasswordView;

  /**
   * Each required lookup fails when its id is missing from the layout, so the layout must contain
   * every view named here.
   */
  @UiThread
  public HlBaseLoginActivity_ViewBinding(final HlBaseLoginActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.hlBaseLoginIVSwitchPassword, "field 'hlBaseLoginIVSwitchPassword' and method 'onViewClicked'");
    target.hlBaseLoginIVSwitchPassword = Utils.castView(view, R.id.hlBaseLoginIVSwitchPassword, "field 'hlBaseLoginIVSwitchPassword'", ImageView.class);
    hlBaseLoginIVSwitchPasswordView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and passes the
    // clicked view through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here on are fields without click handling: inputs, icons, the banner and
    // containers.
    target.hlBaseLoginETUserName = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginETUserName, "field 'hlBaseLoginETUserName'", EditText.class);
    target.hlBaseLoginETPhone = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginETPhone, "field 'hlBaseLoginETPhone'", EditText.class);
    target.hlBaseLoginIvIcon = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginIvIcon, "field 'hlBaseLoginIvIcon'", ImageView.class);
    target.hlBaseLoginIvBanner = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginIvBanner, "field 'hlBaseLoginIvBanner'", ImageView.class);
    target.hlBaseLoginLLUserName = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginLLUserName, "field 'hlBaseLoginLLUserName'", LinearLayout.class);
    target.hlBaseLoginLLPhone = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginLLPhone, "field 'hlBaseLoginLLPhone'", LinearLayout.class);
    target.hlBaseLoginETPassword = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginETPassword, "field 'hlBaseLoginETPassword'", EditText.class);
    target.hlBaseLoginETCode = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginETCode, "field 'hlBaseLoginETCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hlBaseLoginTVGetCode, "field 'hlBaseLoginTVGetCode' and method 'onViewClicked'");
    // Cast to CountdownTextView, so the activity can use countdown behaviour on this field.
    target.hlBaseLoginTVGetCode = Utils.castView(view, R.id.hlBaseLoginTVGetCode, "field 'hlBaseLoginTVGetCode'", CountdownTextView.class);
    hlBaseLoginTVGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only. No listener is attached to it here.
    target.hlBaseLoginTVGoRegister = Utils.findRequiredViewAsType(source, R.id.hlBaseLoginTVGoRegister, "field 'hlBaseLoginTVGoRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hlBaseLoginTVSwitch, "field 'hlBaseLoginTVSwitch' and method 'onViewClicked'");
    target.hlBaseLoginTVSwitch = Utils.castView(view, R.id.hlBaseLoginTVSwitch, "field 'hlBaseLoginTVSwitch'", TextView.class);
    hlBaseLoginTVSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    // Submit, contact service and forget password get listeners but no activity field, so the
    // activity reaches them only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.hlBaseLoginBTSubmit, "method 'onViewClicked'");
    hlBaseLoginBTSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hlBaseLoginTVContactService, "method 'onViewClicked'");
    hlBaseLoginTVContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hlBaseLoginTVForgetPassword, "method 'onViewClicked'");
    hlBaseLoginTVForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HlBaseLoginActivity target = this.target;
    // Throws on a second call, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field that the constructor set on the activity.
    target.hlBaseLoginIVSwitchPassword = null;
    target.hlBaseLoginETUserName = null;
    target.hlBaseLoginETPhone = null;
    target.hlBaseLoginIvIcon = null;
    target.hlBaseLoginIvBanner = null;
    target.hlBaseLoginLLUserName = null;
    target.hlBaseLoginLLPhone = null;
    target.hlBaseLoginETPassword = null;
    target.hlBaseLoginETCode = null;
    target.hlBaseLoginTVGetCode = null;
    target.hlBaseLoginTVGoRegister = null;
    target.hlBaseLoginTVSwitch = null;
    target.tvLoginTitle = null;

    // Each of the six listeners is removed before its reference is dropped, so the views no longer
    // point back to the activity.
    hlBaseLoginTVGetCodeView.setOnClickListener(null);
    hlBaseLoginTVGetCodeView = null;
    hlBaseLoginIVSwitchPasswordView.setOnClickListener(null);
    hlBaseLoginIVSwitchPasswordView = null;
    hlBaseLoginBTSubmitView.setOnClickListener(null);
    hlBaseLoginBTSubmitView = null;
    hlBaseLoginTVSwitchView.setOnClickListener(null);
    hlBaseLoginTVSwitchView = null;
    hlBaseLoginTVContactServiceView.setOnClickListener(null);
    hlBaseLoginTVContactServiceView = null;
    hlBaseLoginTVForgetPasswordView.setOnClickListener(null);
    hlBaseLoginTVForgetPasswordView = null;
  }
}
