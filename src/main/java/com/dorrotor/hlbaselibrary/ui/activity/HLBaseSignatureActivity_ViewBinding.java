/*
 * Connects the signature screen to its layout. It looks up the required views, stores five of them
 * in the activity, and puts click listeners on the rename and save buttons, each listener being
 * given both this binding and the activity. The titleBar, tvRename and tvSave lookups only check
 * that those views exist with the right type; their results stay in locals and are not stored in
 * the activity. unbind clears the stored fields and both listeners, and may run only once.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.dorrotor.hlbaselibrary.widget.SignatureView;

import app.activity.listener.HLBaseSignatureActionClickListener;
import app.activity.listener.HLBaseSignatureClickListener;

public class HLBaseSignatureActivity_ViewBinding implements Unbinder {
  public HLBaseSignatureActivity target;

  /**
   * Kept so that unbind can detach the click listener from the rename button.
   */
  public View renameView;

  /**
   * Kept so that unbind can detach the click listener from the save button.
   */
  public View saveView;

  @UiThread
  public HLBaseSignatureActivity_ViewBinding(HLBaseSignatureActivity target, View source) {
    this.target = target;

    HLCommonToolbar titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", HLCommonToolbar.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signatureView, "field 'signatureView'", SignatureView.class);
    View view;
    // findRequiredView followed by castView keeps the untyped view for the listener while still
    // checking that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvRename, "field 'tvRename' and method 'onClick'");
    TextView tvRename = Utils.castView(view, R.id.tvRename, "field 'tvRename'", TextView.class);
    renameView = view;
    view.setOnClickListener(new HLBaseSignatureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    TextView tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new HLBaseSignatureActionClickListener(this, target));
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDeclaration = Utils.findRequiredViewAsType(source, R.id.tvDeclaration, "field 'tvDeclaration'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.llSign, "field 'llSign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HLBaseSignatureActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureView = null;
    target.tvContent = null;
    target.tvDeclaration = null;
    target.tvTime = null;
    target.llSign = null;

    // Removing the listeners drops the views' references to this binding and the activity, which
    // those listener objects hold.
    renameView.setOnClickListener(null);
    renameView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
