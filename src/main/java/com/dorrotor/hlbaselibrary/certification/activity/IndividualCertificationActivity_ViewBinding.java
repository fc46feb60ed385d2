/*
 * Wires IndividualCertificationActivity to its layout with ButterKnife: the constructor finds
 * fifteen views under the given root, stores each in a field of the activity and puts a click
 * listener on seven of them, and unbind later clears those fields and listeners. The binding keeps
 * its own references to the seven clicked views because unbind nulls the activity's fields first
 * and still has to reach those views. The constructor runs on the UI thread before the activity
 * reads any bound field, and unbind may be called only once.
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
import app.certification.callback.IndividualViewClickAction;
import app.certification.callback.IndividualViewClickCallback;
import app.certification.callback.IndividualViewClickDelegate;
import app.certification.callback.IndividualViewClickHandler;
import app.certification.callback.IndividualViewClickListener;
import app.certification.callback.IndividualViewClickTarget;
import app.certification.callback.IndividualCertificationClickListener;

public class IndividualCertificationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public IndividualCertificationActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still detach the listeners after those
     * fields are nulled.
     */
    public View cvGenderView;
    public View cvNationView;
    public View cvBirthdayView;
    public View tvDocumentStartTimeView;
    public View tvDocumentEndTimeView;
    public View tvSubmitView;
    public View cvAddressView;

    /**
     * Every lookup is required: a missing id or a view of the wrong type makes the ButterKnife
     * helper throw with the quoted description in its message, so a layout change to these ids
     * fails at bind time instead of leaving a null field.
     */
    @UiThread
    public IndividualCertificationActivity_ViewBinding(IndividualCertificationActivity target, View source) {
        this.target = target;

        View view;
        target.cvName = Utils.findRequiredViewAsType(source, R.id.cvName, "field 'cvName'", CommonInputView.class);
        target.cvIDCard = Utils.findRequiredViewAsType(source, R.id.cvIDCard, "field 'cvIDCard'", CommonInputView.class);
        // Clicked views are looked up as a plain View, which is kept in cvGenderView and given a
        // listener, while castView checks the CommonInputView type before the activity gets it.
        view = Utils.findRequiredView(source, R.id.cvGender, "field 'cvGender' and method 'onViewClicked'");
        target.cvGender = Utils.castView(view, R.id.cvGender, "field 'cvGender'", CommonInputView.class);
        cvGenderView = view;
        // Each clicked view gets its own listener class, built with this binding and the activity,
        // so the listener holds references to both.
        view.setOnClickListener(new IndividualViewClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.cvNation, "field 'cvNation' and method 'onViewClicked'");
        target.cvNation = Utils.castView(view, R.id.cvNation, "field 'cvNation'", CommonInputView.class);
        cvNationView = view;
        view.setOnClickListener(new IndividualViewClickCallback(this, target));
        view = Utils.findRequiredView(source, R.id.cvBirthday, "field 'cvBirthday' and method 'onViewClicked'");
        target.cvBirthday = Utils.castView(view, R.id.cvBirthday, "field 'cvBirthday'", CommonInputView.class);
        cvBirthdayView = view;
        view.setOnClickListener(new IndividualViewClickDelegate(this, target));
        target.cvDetailAddress = Utils.findRequiredViewAsType(source, R.id.cvDetailAddress, "field 'cvDetailAddress'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime' and method 'onViewClicked'");
        target.tvDocumentStartTime = Utils.castView(view, R.id.tvDocumentStartTime, "field 'tvDocumentStartTime'", TextView.class);
        tvDocumentStartTimeView = view;
        view.setOnClickListener(new IndividualViewClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime' and method 'onViewClicked'");
        target.tvDocumentEndTime = Utils.castView(view, R.id.tvDocumentEndTime, "field 'tvDocumentEndTime'", TextView.class);
        tvDocumentEndTimeView = view;
        view.setOnClickListener(new IndividualViewClickListener(this, target));
        target.cvIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.cvIssuingAuthority, "field 'cvIssuingAuthority'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new IndividualViewClickTarget(this, target));
        // The card areas and the RecyclerView are bound only; no click listener is set on them
        // here.
        target.llIDCardFront = Utils.findRequiredViewAsType(source, R.id.llIDCardFront, "field 'llIDCardFront'", LinearLayout.class);
        target.llIDCardNegative = Utils.findRequiredViewAsType(source, R.id.llIDCardNegative, "field 'llIDCardNegative'", LinearLayout.class);
        target.llIDCardInfo = Utils.findRequiredViewAsType(source, R.id.llIDCardInfo, "field 'llIDCardInfo'", LinearLayout.class);
        target.idCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.idCardRecyclerView, "field 'idCardRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cvAddress, "field 'cvAddress' and method 'onViewClicked'");
        target.cvAddress = Utils.castView(view, R.id.cvAddress, "field 'cvAddress'", CommonInputView.class);
        cvAddressView = view;
        view.setOnClickListener(new IndividualCertificationClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        IndividualCertificationActivity target = this.target;
        // A second call finds target null and throws instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no views of this layout, and code reading these fields
        // sees null.
        target.cvName = null;
        target.cvIDCard = null;
        target.cvGender = null;
        target.cvNation = null;
        target.cvBirthday = null;
        target.cvDetailAddress = null;
        target.tvDocumentStartTime = null;
        target.tvDocumentEndTime = null;
        target.cvIssuingAuthority = null;
        target.tvSubmit = null;
        target.llIDCardFront = null;
        target.llIDCardNegative = null;
        target.llIDCardInfo = null;
        target.idCardRecyclerView = null;
        target.cvAddress = null;

        // Removing each listener lets the view drop the listener object and, through it, this
        // binding and the activity.
        cvGenderView.setOnClickListener(null);
        cvGenderView = null;
        cvNationView.setOnClickListener(null);
        cvNationView = null;
        cvBirthdayView.setOnClickListener(null);
        cvBirthdayView = null;
        tvDocumentStartTimeView.setOnClickListener(null);
        tvDocumentStartTimeView = null;
        tvDocumentEndTimeView.setOnClickListener(null);
        tvDocumentEndTimeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        cvAddressView.setOnClickListener(null);
        cvAddressView = null;
    }
}

