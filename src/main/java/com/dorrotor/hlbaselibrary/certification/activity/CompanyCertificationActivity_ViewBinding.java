/*
 * Attaches a CompanyCertificationActivity to its inflated layout. The constructor stores 26 views
 * in the activity's fields and gives 11 of them a click listener, and unbind clears those fields
 * and listeners again. The form covers the company (name, credit code, type, start and end dates,
 * address, legal person), the licence and ID-card picture areas, the person's ID-card details with
 * document dates, a warrant list and the submit button. The constructor must run after the layout
 * is set, because every lookup is required, and unbind can run only once.
 */
package com.dorrotor.hlbaselibrary.certification.activity;

import android.view.View;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import app.certification.callback.CompanyCertificationCompanyTypeClickListener;
import app.certification.callback.CompanyCertificationCompanyStartTimeClickListener;
import app.certification.callback.CompanyCertificationCompanyEndTimeClickListener;
import app.certification.callback.CompanyCertificationCompanyAddressClickListener;
import app.certification.callback.CompanyCertificationGenderClickListener;
import app.certification.callback.CompanyCertificationNationClickListener;
import app.certification.callback.CompanyCertificationBirthdayClickListener;
import app.certification.callback.CompanyCertificationAddressClickListener;
import app.certification.callback.CompanyCertificationDocumentStartTimeClickListener;
import app.certification.callback.CompanyCertificationDocumentEndTimeClickListener;
import app.certification.callback.CompanyCertificationSubmitClickListener;

/**
 * Each instance serves one activity. The activity holds the view fields, while this binding keeps
 * the clickable views and the target until unbind.
 */
public class CompanyCertificationActivity_ViewBinding implements Unbinder {
    public CompanyCertificationActivity target;

    /**
     * These 11 fields repeat the clickable target fields, so unbind can still detach the listeners
     * after the activity's fields have been nulled.
     */
    public View cvCompanyTypeView;
    public View tvCompanyStartTimeView;
    public View tvCompanyEndTimeView;
    public View cvCompanyAddressView;
    public View cvGenderView;
    public View cvNationView;
    public View cvBirthdayView;
    public View cvAddressView;
    public View tvDocumentStartTimeView;
    public View tvDocumentEndTimeView;
    public View tvSubmitView;

    @UiThread
    public CompanyCertificationActivity_ViewBinding(CompanyCertificationActivity target, View source) {
        this.target = target;

        // The local view is reused for each clickable lookup: the view is found once, cast into
        // the activity field, remembered in this binding, and then given its listener.
        View view;
        // Plain fields use findRequiredViewAsType, which fails if the id is missing or the view is
        // not of the given class.
        target.cvCompanyName = Utils.findRequiredViewAsType(source, R.id.cvCompanyName, "field 'cvCompanyName'", CommonInputView.class);
        target.cvCreditCode = Utils.findRequiredViewAsType(source, R.id.cvCreditCode, "field 'cvCreditCode'", CommonInputView.class);
        // The description names both the field and onViewClicked, and it is the text of the
        // failure if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.cvCompanyType, "field 'cvCompanyType' and method 'onViewClicked'");
        // castView returns the same view it is given, so the activity field and cvCompanyTypeView
        // refer to one object.
        target.cvCompanyType = Utils.castView(view, R.id.cvCompanyType, "field 'cvCompanyType'", CommonInputView.class);
        cvCompanyTypeView = view;
        // Every clickable view gets its own listener class, built with this binding and the
        // activity.
        view.setOnClickListener(new CompanyCertificationCompanyTypeClickListener(this, target));
        // The company's start and end dates are separate clickable views, each with its own
        // listener.
        view = Utils.findRequiredView(source, R.id.tvCompanyStartTime, "field 'tvCompanyStartTime' and method 'onViewClicked'");
        target.tvCompanyStartTime = Utils.castView(view, R.id.tvCompanyStartTime, "field 'tvCompanyStartTime'", TextView.class);
        tvCompanyStartTimeView = view;
        view.setOnClickListener(new CompanyCertificationCompanyStartTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvCompanyEndTime, "field 'tvCompanyEndTime' and method 'onViewClicked'");
        target.tvCompanyEndTime = Utils.castView(view, R.id.tvCompanyEndTime, "field 'tvCompanyEndTime'", TextView.class);
        tvCompanyEndTimeView = view;
        view.setOnClickListener(new CompanyCertificationCompanyEndTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cvCompanyAddress, "field 'cvCompanyAddress' and method 'onViewClicked'");
        target.cvCompanyAddress = Utils.castView(view, R.id.cvCompanyAddress, "field 'cvCompanyAddress'", CommonInputView.class);
        cvCompanyAddressView = view;
        view.setOnClickListener(new CompanyCertificationCompanyAddressClickListener(this, target));
        // The detail address and the legal person are plain inputs without listeners.
        target.cvCompanyDetailAddress = Utils.findRequiredViewAsType(source, R.id.cvCompanyDetailAddress, "field 'cvCompanyDetailAddress'", CommonInputView.class);
        target.cvLegalPerson = Utils.findRequiredViewAsType(source, R.id.cvLegalPerson, "field 'cvLegalPerson'", CommonInputView.class);
        // llBusinessLicense, llIDCardFront and llIDCardNegative are bound as LinearLayouts, and
        // the picture lists are bound separately as RecyclerViews.
        target.llBusinessLicense = Utils.findRequiredViewAsType(source, R.id.llBusinessLicense, "field 'llBusinessLicense'", LinearLayout.class);
        target.llIDCardFront = Utils.findRequiredViewAsType(source, R.id.llIDCardFront, "field 'llIDCardFront'", LinearLayout.class);
        target.llIDCardNegative = Utils.findRequiredViewAsType(source, R.id.llIDCardNegative, "field 'llIDCardNegative'", LinearLayout.class);
        target.rvLlBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rvLlBusinessLicense, "field 'rvLlBusinessLicense'", RecyclerView.class);
        // The field name differs from the id: idCardRecyclerView is bound from rvCard, so
        // searching for either name alone misses the other.
        target.idCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCard, "field 'idCardRecyclerView'", RecyclerView.class);
        // The ID-card part starts here, with name, gender, nation, ID number, birthday and
        // address; of these, gender, nation, birthday and address are clickable.
        target.cvName = Utils.findRequiredViewAsType(source, R.id.cvName, "field 'cvName'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.cvGender, "field 'cvGender' and method 'onViewClicked'");
        target.cvGender = Utils.castView(view, R.id.cvGender, "field 'cvGender'", CommonInputView.class);
        cvGenderView = view;
        view.setOnClickListener(new CompanyCertificationGenderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cvNation, "field 'cvNation' and method 'onViewClicked'");
        target.cvNation = Utils.castView(view, R.id.cvNation, "field 'cvNation'", CommonInputView.class);
        cvNationView = view;
        view.setOnClickListener(new CompanyCertificationNationClickListener(this, target));
        target.cvIDCard = Utils.findRequiredViewAsType(source, R.id.cvIDCard, "field 'cvIDCard'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.cvBirthday, "field 'cvBirthday' and method 'onViewClicked'");
        target.cvBirthday = Utils.castView(view, R.id.cvBirthday, "field 'cvBirthday'", CommonInputView.class);
        cvBirthdayView = view;
        view.setOnClickListener(new CompanyCertificationBirthdayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cvAddress, "field 'cvAddress' and method 'onViewClicked'");
        target.cvAddress = Utils.castView(view, R.id.cvAddress, "field 'cvAddress'", CommonInputView.class);
        cvAddressView = view;
        view.setOnClickListener(new CompanyCertificationAddressClickListener(this, target));
        // llIDCardInfo and cvIssuingAuthority are plain bindings without listeners.
        target.llIDCardInfo = Utils.findRequiredViewAsType(source, R.id.llIDCardInfo, "field 'llIDCardInfo'", LinearLayout.class);
        target.cvIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.cvIssuingAuthority, "field 'cvIssuingAuthority'", CommonInputView.class);
        // The document start and end dates follow the same clickable pattern as the company dates.
        view = Utils.findRequiredView(source, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime' and method 'onViewClicked'");
        target.tvDocumentStartTime = Utils.castView(view, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime'", TextView.class);
        tvDocumentStartTimeView = view;
        view.setOnClickListener(new CompanyCertificationDocumentStartTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime' and method 'onViewClicked'");
        target.tvDocumentEndTime = Utils.castView(view, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime'", TextView.class);
        tvDocumentEndTimeView = view;
        view.setOnClickListener(new CompanyCertificationDocumentEndTimeClickListener(this, target));
        // cvDetailAddress and cvCompanyDetailAddress are two different inputs; this one is bound
        // among the ID-card fields, the other among the company fields.
        target.cvDetailAddress = Utils.findRequiredViewAsType(source, R.id.cvDetailAddress, "field 'cvDetailAddress'", CommonInputView.class);
        target.rvWarrant = Utils.findRequiredViewAsType(source, R.id.rvWarrant, "field 'rvWarrant'", RecyclerView.class);
        // tvSubmit is bound as a field and also given a listener; it is the last of the 11
        // clickable views.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new CompanyCertificationSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and cleared before anything else, so a second call
        // throws at the check instead of clearing twice.
        CompanyCertificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 26 activity fields are set to null, one for each assignment in the constructor, so a
        // view added to the constructor needs a matching line here.
        target.cvCompanyName = null;
        target.cvCreditCode = null;
        target.cvCompanyType = null;
        target.tvCompanyStartTime = null;
        target.tvCompanyEndTime = null;
        target.cvCompanyAddress = null;
        target.cvCompanyDetailAddress = null;
        target.cvLegalPerson = null;
        target.llBusinessLicense = null;
        target.llIDCardFront = null;
        target.llIDCardNegative = null;
        target.rvLlBusinessLicense = null;
        target.idCardRecyclerView = null;
        target.cvName = null;
        target.cvGender = null;
        target.cvNation = null;
        target.cvIDCard = null;
        target.cvBirthday = null;
        target.cvAddress = null;
        target.llIDCardInfo = null;
        target.cvIssuingAuthority = null;
        target.tvDocumentStartTime = null;
        target.tvDocumentEndTime = null;
        target.cvDetailAddress = null;
        target.rvWarrant = null;
        target.tvSubmit = null;

        // Listeners are removed through the stored views, not through the activity fields, which
        // are already null at this point.
        cvCompanyTypeView.setOnClickListener(null);
        cvCompanyTypeView = null;
        tvCompanyStartTimeView.setOnClickListener(null);
        tvCompanyStartTimeView = null;
        tvCompanyEndTimeView.setOnClickListener(null);
        tvCompanyEndTimeView = null;
        cvCompanyAddressView.setOnClickListener(null);
        cvCompanyAddressView = null;
        cvGenderView.setOnClickListener(null);
        cvGenderView = null;
        cvNationView.setOnClickListener(null);
        cvNationView = null;
        cvBirthdayView.setOnClickListener(null);
        cvBirthdayView = null;
        cvAddressView.setOnClickListener(null);
        cvAddressView = null;
        tvDocumentStartTimeView.setOnClickListener(null);
        tvDocumentStartTimeView = null;
        tvDocumentEndTimeView.setOnClickListener(null);
        tvDocumentEndTimeView = null;
        tvSubmitView.setOnClickListener(null);
        // After this, the binding holds no view and no reference to the activity.
        tvSubmitView = null;
    }
}

