/*
 * Connects the driver certification form's views to the activity's fields. Each of its seven
 * tappable views gets its own click forwarder, built from this binding and the activity. The
 * constructor fills the activity fields in lookup order, and Utils throws if a required id is
 * missing or has the wrong type. The seven tappable views are also stored in fields of this
 * binding. unbind nulls all sixteen activity fields, then detaches and drops the seven listeners.
 * It may run only once.
 */
package com.dorrotor.hlbaselibrary.certification;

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

import app.certification.driver.listener.GenderClickForwarder;
import app.certification.driver.listener.DrivingModelsClickForwarder;
import app.certification.driver.listener.DocumentStartTimeClickForwarder;
import app.certification.driver.listener.DocumentEndTimeClickForwarder;
import app.certification.driver.listener.SubmitClickForwarder;
import app.certification.driver.listener.QualificationStartTimeClickForwarder;
import app.certification.driver.listener.QualificationEndTimeClickForwarder;









public class DriverCertificationActivity_ViewBinding implements Unbinder {
    public DriverCertificationActivity target;

    /**
     * These are kept only so that unbind can detach their listeners. Each is the same view object
     * stored in the matching activity field.
     */
    public View cvGenderView;
    public View cvDrivingModelsView;
    public View tvDocumentStartTimeView;
    public View tvDocumentEndTimeView;
    public View tvSubmitView;
    public View tvQualificationStartTimeView;
    public View tvQualificationEndTimeView;

    /**
     * source is the root searched for every id. If a lookup fails partway, the fields assigned
     * before it stay set.
     */
    @UiThread
    public DriverCertificationActivity_ViewBinding(DriverCertificationActivity target, View source) {
        this.target = target;

        // Views with no listener are found and cast in a single call.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rvDriver, "field 'rvDriver'", RecyclerView.class);
        target.cvName = Utils.findRequiredViewAsType(source, R.id.cvName, "field 'cvName'", CommonInputView.class);
        target.cvCreditCode = Utils.findRequiredViewAsType(source, R.id.cvCreditCode, "field 'cvCreditCode'", CommonInputView.class);
        View view;
        // Tappable views take two steps. The view is found first and then cast for the field, so
        // the uncast View can be stored here and given its listener.
        view = Utils.findRequiredView(source, R.id.cvGender, "field 'cvGender' and method 'onViewClicked'");
        target.cvGender = Utils.castView(view, R.id.cvGender, "field 'cvGender'", CommonInputView.class);
        cvGenderView = view;
        // A new forwarder instance is created for each tappable view rather than one shared
        // listener.
        view.setOnClickListener(new GenderClickForwarder(this, target));
        view = Utils.findRequiredView(source, R.id.cvDrivingModels, "field 'cvDrivingModels' and method 'onViewClicked'");
        target.cvDrivingModels = Utils.castView(view, R.id.cvDrivingModels, "field 'cvDrivingModels'", CommonInputView.class);
        cvDrivingModelsView = view;
        view.setOnClickListener(new DrivingModelsClickForwarder(this, target));
        // The document and qualification date fields are TextViews, unlike the gender and
        // driving-model rows, which are CommonInputViews.
        view = Utils.findRequiredView(source, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime' and method 'onViewClicked'");
        target.tvDocumentStartTime = Utils.castView(view, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime'", TextView.class);
        tvDocumentStartTimeView = view;
        view.setOnClickListener(new DocumentStartTimeClickForwarder(this, target));
        view = Utils.findRequiredView(source, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime' and method 'onViewClicked'");
        target.tvDocumentEndTime = Utils.castView(view, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime'", TextView.class);
        tvDocumentEndTimeView = view;
        view.setOnClickListener(new DocumentEndTimeClickForwarder(this, target));
        target.llDriver = Utils.findRequiredViewAsType(source, R.id.llDriver, "field 'llDriver'", LinearLayout.class);
        target.rvWarrant = Utils.findRequiredViewAsType(source, R.id.rvWarrant, "field 'rvWarrant'", RecyclerView.class);
        // Lookup order matters only for which missing view makes Utils throw first.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new SubmitClickForwarder(this, target));
        target.llQualification = Utils.findRequiredViewAsType(source, R.id.llQualification, "field 'llQualification'", LinearLayout.class);
        target.cvQualificationNumber = Utils.findRequiredViewAsType(source, R.id.cvQualificationNumber, "field 'cvQualificationNumber'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.tvQualificationStartTime, "field 'tvQualificationStartTime' and method 'onViewClicked'");
        target.tvQualificationStartTime = Utils.castView(view, R.id.tvQualificationStartTime, "field 'tvQualificationStartTime'", TextView.class);
        tvQualificationStartTimeView = view;
        view.setOnClickListener(new QualificationStartTimeClickForwarder(this, target));
        view = Utils.findRequiredView(source, R.id.tvQualificationEndTime, "field 'tvQualificationEndTime' and method 'onViewClicked'");
        target.tvQualificationEndTime = Utils.castView(view, R.id.tvQualificationEndTime, "field 'tvQualificationEndTime'", TextView.class);
        tvQualificationEndTimeView = view;
        view.setOnClickListener(new QualificationEndTimeClickForwarder(this, target));
        // tvTip is the last lookup, so it stays unset if any earlier required view is missing.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverCertificationActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so if a later step throws, further unbind calls
        // still throw.
        this.target = null;

        // All sixteen activity fields assigned in the constructor are nulled here, so the activity
        // stops holding these views.
        target.toolbar = null;
        target.rvDriver = null;
        target.cvName = null;
        target.cvCreditCode = null;
        target.cvGender = null;
        target.cvDrivingModels = null;
        target.tvDocumentStartTime = null;
        target.tvDocumentEndTime = null;
        target.llDriver = null;
        target.rvWarrant = null;
        target.tvSubmit = null;
        target.llQualification = null;
        target.cvQualificationNumber = null;
        target.tvQualificationStartTime = null;
        target.tvQualificationEndTime = null;
        target.tvTip = null;

        // Each forwarder was built from this binding and the activity. Detaching it removes the
        // view's link to both before the stored view is dropped.
        cvGenderView.setOnClickListener(null);
        cvGenderView = null;
        cvDrivingModelsView.setOnClickListener(null);
        cvDrivingModelsView = null;
        tvDocumentStartTimeView.setOnClickListener(null);
        tvDocumentStartTimeView = null;
        tvDocumentEndTimeView.setOnClickListener(null);
        tvDocumentEndTimeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvQualificationStartTimeView.setOnClickListener(null);
        tvQualificationStartTimeView = null;
        tvQualificationEndTimeView.setOnClickListener(null);
        tvQualificationEndTimeView = null;
    }
}
