/*
 * Wires the views of a CarOwnerInfoActivity layout into the activity's fields and attaches click
 * listeners, and unbind undoes both. The constructor looks up each view in source by resource id,
 * casts it to the field's type and stores it on target. For the ten clickable views it also keeps
 * the view in one of the viewNNN fields and sets a listener built from this binding and the
 * target. unbind works once after the constructor: it uses target both as a guard and as the
 * object to clear, and uses the kept views to detach the listeners.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.activity.listener.CarOwnerInfoSubmitClick;
import app.activity.listener.CarOwnerInfoAccountBranchClick;
import app.activity.listener.CarOwnerInfoGenderClick;
import app.activity.listener.CarOwnerInfoNationClick;
import app.activity.listener.CarOwnerInfoBirthdayClick;
import app.activity.listener.CarOwnerInfoAddressClick;
import app.activity.listener.CarOwnerInfoDocumentStartTimeClick;
import app.activity.listener.CarOwnerInfoDocumentEndTimeClick;
import app.activity.listener.CarOwnerInfoAccountCertificateClick;
import app.activity.listener.CarOwnerInfoAccountBankCardClick;

public class CarOwnerInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set in the constructor and nulled by unbind, where a
     * null value marks the bindings as already cleared.
     */
    public CarOwnerInfoActivity target;

    /**
     * Kept references to the clickable views, one per listener, so unbind can detach each listener
     * after the target's fields are nulled: view818 cvGender, view819 cvNation, view1676
     * cvBirthday, view1099 cvAddress, view1050 tvDocumentStartTime, view1612 tvDocumentEndTime,
     * view1687 cvAccountCertificate, view1689 cvAccountBankCard, view1803 cvAccountBranch,
     * view1054 tvSubmit.
     */
    public View view818;
    public View view819;
    public View view1676;
    public View view1099;
    public View view1050;
    public View view1612;
    public View view1687;
    public View view1689;
    public View view1803;
    public View view1054;

    /**
     * Must run on the UI thread with source as the inflated layout root. Each required lookup
     * throws when source lacks the id, so a layout missing any of these views stops binding at
     * that view.
     */
    @UiThread
    public CarOwnerInfoActivity_ViewBinding(CarOwnerInfoActivity target, View source) {
        this.target = target;

        View view;
        // Fields are bound in layout order. Each clickable view gets the listener named after it,
        // e.g. CarOwnerInfoGenderClick for cvGender and CarOwnerInfoSubmitClick for tvSubmit.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        // The field idCardRecyclerView is looked up by the id rvIdCard; this is the only pair
        // whose field name and id differ.
        target.idCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIdCard, "field 'idCardRecyclerView'", RecyclerView.class);
        target.llIDCardInfo = Utils.findRequiredViewAsType(source, R.id.llIDCardInfo, "field 'llIDCardInfo'", LinearLayout.class);
        target.cvName = Utils.findRequiredViewAsType(source, R.id.cvName, "field 'cvName'", CommonInputView.class);
        target.cvIDCard = Utils.findRequiredViewAsType(source, R.id.cvIDCard, "field 'cvIDCard'", CommonInputView.class);
        // For a clickable view, lookup and cast are split: findRequiredView returns the plain
        // View, so the same object can be cast into the typed field and also kept in view818 for
        // unbind.
        view = Utils.findRequiredView(source, R.id.cvGender, "field 'cvGender' and method 'onViewClicked'");
        target.cvGender = Utils.castView(view, R.id.cvGender, "field 'cvGender'", CommonInputView.class);
        view818 = view;
        view.setOnClickListener(new CarOwnerInfoGenderClick(this, target));
        view = Utils.findRequiredView(source, R.id.cvNation, "field 'cvNation' and method 'onViewClicked'");
        target.cvNation = Utils.castView(view, R.id.cvNation, "field 'cvNation'", CommonInputView.class);
        view819 = view;
        view.setOnClickListener(new CarOwnerInfoNationClick(this, target));
        view = Utils.findRequiredView(source, R.id.cvBirthday, "field 'cvBirthday' and method 'onViewClicked'");
        target.cvBirthday = Utils.castView(view, R.id.cvBirthday, "field 'cvBirthday'", CommonInputView.class);
        view1676 = view;
        view.setOnClickListener(new CarOwnerInfoBirthdayClick(this, target));
        view = Utils.findRequiredView(source, R.id.cvAddress, "field 'cvAddress' and method 'onViewClicked'");
        target.cvAddress = Utils.castView(view, R.id.cvAddress, "field 'cvAddress'", CommonInputView.class);
        view1099 = view;
        view.setOnClickListener(new CarOwnerInfoAddressClick(this, target));
        // cvDetailAddress and cvIssuingAuthority get no listener, so a single typed lookup is
        // enough.
        target.cvDetailAddress = Utils.findRequiredViewAsType(source, R.id.cvDetailAddress, "field 'cvDetailAddress'", CommonInputView.class);
        target.cvIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.cvIssuingAuthority, "field 'cvIssuingAuthority'", CommonInputView.class);
        // The two document time views are plain TextViews rather than CommonInputView, but they
        // are wired the same way, each with its own listener.
        view = Utils.findRequiredView(source, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime' and method 'onViewClicked'");
        target.tvDocumentStartTime = Utils.castView(view, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime'", TextView.class);
        view1050 = view;
        view.setOnClickListener(new CarOwnerInfoDocumentStartTimeClick(this, target));
        view = Utils.findRequiredView(source, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime' and method 'onViewClicked'");
        target.tvDocumentEndTime = Utils.castView(view, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime'", TextView.class);
        view1612 = view;
        view.setOnClickListener(new CarOwnerInfoDocumentEndTimeClick(this, target));
        target.llIDCardFront = Utils.findRequiredViewAsType(source, R.id.llIDCardFront, "field 'llIDCardFront'", LinearLayout.class);
        target.llIDCardNegative = Utils.findRequiredViewAsType(source, R.id.llIDCardNegative, "field 'llIDCardNegative'", LinearLayout.class);
        target.rvBankCard = Utils.findRequiredViewAsType(source, R.id.rvBankCard, "field 'rvBankCard'", RecyclerView.class);
        target.cvAccountName = Utils.findRequiredViewAsType(source, R.id.cvAccountName, "field 'cvAccountName'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.cvAccountCertificate, "field 'cvAccountCertificate' and method 'onViewClicked'");
        target.cvAccountCertificate = Utils.castView(view, R.id.cvAccountCertificate, "field 'cvAccountCertificate'", CommonInputView.class);
        view1687 = view;
        view.setOnClickListener(new CarOwnerInfoAccountCertificateClick(this, target));
        target.cvAccountIDCard = Utils.findRequiredViewAsType(source, R.id.cvAccountIDCard, "field 'cvAccountIDCard'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.cvAccountBankCard, "field 'cvAccountBankCard' and method 'onViewClicked'");
        target.cvAccountBankCard = Utils.castView(view, R.id.cvAccountBankCard, "field 'cvAccountBankCard'", CommonInputView.class);
        view1689 = view;
        view.setOnClickListener(new CarOwnerInfoAccountBankCardClick(this, target));
        view = Utils.findRequiredView(source, R.id.cvAccountBranch, "field 'cvAccountBranch' and method 'onViewClicked'");
        target.cvAccountBranch = Utils.castView(view, R.id.cvAccountBranch, "field 'cvAccountBranch'", CommonInputView.class);
        view1803 = view;
        view.setOnClickListener(new CarOwnerInfoAccountBranchClick(this, target));
        target.cvAccountNumber = Utils.findRequiredViewAsType(source, R.id.cvAccountNumber, "field 'cvAccountNumber'", CommonInputView.class);
        // The result is discarded: llBusinessLicenseInfo is only required to exist as a
        // LinearLayout and is never stored on target, so unbind has nothing to null for it.
        Utils.findRequiredViewAsType(source, R.id.llBusinessLicenseInfo, "field 'llBusinessLicenseInfo'", LinearLayout.class);
        target.llBankCard = Utils.findRequiredViewAsType(source, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        // tvSubmit is likewise not stored on target, so view1054 is its only reference and is what
        // unbind uses to remove CarOwnerInfoSubmitClick.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view1054 = view;
        view.setOnClickListener(new CarOwnerInfoSubmitClick(this, target));
        target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tvIDCard, "field 'tvIDCard'", TextView.class);
        target.cvPhone = Utils.findRequiredViewAsType(source, R.id.cvPhone, "field 'cvPhone'", CommonInputView.class);
    }

    /**
     * Runs a guard against a second call, drops the target link, nulls every field the constructor
     * set, then detaches the ten listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarOwnerInfoActivity target = this.target;

        // A second unbind throws here because the first set this.target to null, so each binding
        // must be unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing this.target before the field steps means the guard trips on a later call even
        // if one of those steps throws.
        this.target = null;

        // Only fields assigned in the constructor are nulled; llBusinessLicenseInfo and tvSubmit
        // were never stored, so they are absent here.
        target.toolbar = null;
        target.idCardRecyclerView = null;
        target.llIDCardInfo = null;
        target.cvName = null;
        target.cvIDCard = null;
        target.cvGender = null;
        target.cvNation = null;
        target.cvBirthday = null;
        target.cvAddress = null;
        target.cvDetailAddress = null;
        target.cvIssuingAuthority = null;
        target.tvDocumentStartTime = null;
        target.tvDocumentEndTime = null;
        target.llIDCardFront = null;
        target.llIDCardNegative = null;
        target.rvBankCard = null;
        target.cvAccountName = null;
        target.cvAccountCertificate = null;
        target.cvAccountIDCard = null;
        target.cvAccountBankCard = null;
        target.cvAccountBranch = null;
        target.cvAccountNumber = null;
        target.llBankCard = null;
        target.tvTitle = null;
        target.tvTip = null;
        target.tvIDCard = null;
        target.cvPhone = null;

        // Listeners are removed through the kept views rather than target's fields, which were
        // just nulled. Each view field is nulled after its listener is removed, so the binding
        // holds no views afterwards.
        view818.setOnClickListener(null);
        view818 = null;
        view819.setOnClickListener(null);
        view819 = null;
        view1676.setOnClickListener(null);
        view1676 = null;
        view1099.setOnClickListener(null);
        view1099 = null;
        view1050.setOnClickListener(null);
        view1050 = null;
        view1612.setOnClickListener(null);
        view1612 = null;
        view1687.setOnClickListener(null);
        view1687 = null;
        view1689.setOnClickListener(null);
        view1689 = null;
        view1803.setOnClickListener(null);
        view1803 = null;
        view1054.setOnClickListener(null);
        view1054 = null;
    }
}
