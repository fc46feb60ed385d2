/*
 * Wires AddBankCardActivity to its layout: each annotated field is filled from the source view by
 * id, and four clickable views each get their own click-listener object. References to those four
 * views are kept so unbind can detach their listeners. unbind nulls the target's view fields and
 * works once only; a second call throws.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import bankcard.listener.AddBankCardViewClick;
import bankcard.listener.AddBankCardViewClickFirst;
import bankcard.listener.AddBankCardViewClickSecond;
import bankcard.listener.AddBankCardViewClickThird;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is how a repeated unbind is detected.
   */
  public AddBankCardActivity target;

  /**
   * The four view fields are kept only so unbind can remove their click listeners.
   */
  public View submitView;

  public View bankCardView;

  public View certificateView;

  public View branchView;

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent from the layout, so a layout missing
    // any of these views fails when the binding is constructed.
    target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rvBankCard, "field 'rvBankCard'", RecyclerView.class);
    target.cvAccountName = Utils.findRequiredViewAsType(source, R.id.cvAccountName, "field 'cvAccountName'", CommonInputView.class);
    // Views that need a click listener are first looked up as plain views, then cast into the
    // target field, then stored here for unbind.
    view = Utils.findRequiredView(source, R.id.cvAccountCertificate, "field 'cvAccountCertificate' and method 'onViewClicked'");
    target.cvAccountCertificate = Utils.castView(view, R.id.cvAccountCertificate, "field 'cvAccountCertificate'", CommonInputView.class);
    certificateView = view;
    view.setOnClickListener(new AddBankCardViewClickFirst(this, target));
    target.cvAccountIDCard = Utils.findRequiredViewAsType(source, R.id.cvAccountIDCard, "field 'cvAccountIDCard'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cvAccountBankCard, "field 'cvAccountBankCard' and method 'onViewClicked'");
    target.cvAccountBankCard = Utils.castView(view, R.id.cvAccountBankCard, "field 'cvAccountBankCard'", CommonInputView.class);
    bankCardView = view;
    view.setOnClickListener(new AddBankCardViewClickSecond(this, target));
    view = Utils.findRequiredView(source, R.id.cvAccountBranch, "field 'cvAccountBranch' and method 'onViewClicked'");
    target.cvAccountBranch = Utils.castView(view, R.id.cvAccountBranch, "field 'cvAccountBranch'", CommonInputView.class);
    branchView = view;
    view.setOnClickListener(new AddBankCardViewClickThird(this, target));
    target.cvAccountNumber = Utils.findRequiredViewAsType(source, R.id.cvAccountNumber, "field 'cvAccountNumber'", CommonInputView.class);
    // These two layouts and the submit TextView are only checked to exist; nothing keeps a
    // reference to them.
    LinearLayout llBusinessLicenseInfo = Utils.findRequiredViewAsType(source, R.id.llBusinessLicenseInfo, "field 'llBusinessLicenseInfo'", LinearLayout.class);
    LinearLayout llBankCard = Utils.findRequiredViewAsType(source, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    TextView tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The submit button's listener is attached to the stored view, which unbind later clears.
    view.setOnClickListener(new AddBankCardViewClick(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; data state on the activity, such as uploadedFile and the chosen
    // bank, is left as it is.
    target.rvBankCard = null;
    target.cvAccountName = null;
    target.cvAccountCertificate = null;
    target.cvAccountIDCard = null;
    target.cvAccountBankCard = null;
    target.cvAccountBranch = null;
    target.cvAccountNumber = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvTip = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to this binding.
    certificateView.setOnClickListener(null);
    certificateView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    branchView.setOnClickListener(null);
    branchView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
