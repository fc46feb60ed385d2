/*
 * Binds the vehicle transfer form to a VehicleTransferActivity. Twenty-five views are assigned to
 * activity fields, and seventeen of them (the selectable input rows and the submit button) also
 * get their own click listener, each built with this binding and the activity. Every clickable
 * view is also kept in a field of this binding, so unbind can detach its listener after the
 * activity fields are nulled. The plain text rows, the recycler view and the toolbar get no
 * listener. unbind may run only once; a second call throws.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;

import app.listener.VehicleTransferClickListener;
import app.listener.VehicleTransferSimSourceClickHandler;
import app.listener.VehicleTransferICCClickHandler;
import app.listener.VehicleTransferTerminalManufacturerClickListener;
import app.listener.VehicleTransferClickHandler;
import app.listener.VehicleTransferAisleClickListener;
import app.listener.VehicleTransferPlateColorClickListener;
import app.listener.VehicleTransferSubmitClickListener;
import app.listener.VehicleTransferVehicleGroupClickHandler;
import app.listener.VehicleTransferVehicleOwnerCategoryClickHandler;
import app.listener.VehicleTransferDrivingLicenseFrontClickHandler;
import app.listener.VehicleTransferDrivingLicenseSubpageClickHandler;
import app.listener.VehicleTransferVehicleRegistrationCertificateClickHandler;
import app.listener.VehicleTransferPhotoClickHandler;
import app.listener.VehicleTransferOwnerAuthorizationClickHandler;
import app.listener.VehicleTransferServiceContractClickHandler;
import app.listener.VehicleTransferViewClickListener;

public class VehicleTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which uses the null to reject a repeat
   * call.
   */
  public VehicleTransferActivity target;

  /**
   * Each of these stored clickable views is set in the constructor and used by unbind to remove
   * its listener. Adding a clickable row takes three edits: a field here, a lookup with
   * setOnClickListener in the constructor, and a matching pair of lines in unbind.
   */
  public View cvVehicleGroupView;

  public View cvVehicleOwnerCategoryView;

  public View cvDrivingLicenseFrontView;

  public View cvDrivingLicenseSubpageView;

  public View cvRegistrationCertificateView;

  public View cvPhotoView;

  public View cvOwnerAuthorizationView;

  public View cvServiceContractView;

  public View cvBusinessLicenseView;

  public View cvIDCardView;

  public View cvSimSourceView;

  public View cvICCView;

  public View cvTerminalManufacturerView;

  public View cvTerminalModelView;

  public View cvAisleView;

  public View cvPlateColorView;

  public View tvSubmitView;

  /**
   * findRequiredView throws IllegalStateException when the id is absent from source, and castView
   * throws when the view is not of the requested class. The quoted description names the field in
   * that message, so a layout that lacks or retypes any of these ids fails as soon as the form is
   * bound.
   */
  @UiThread
  public VehicleTransferActivity_ViewBinding(final VehicleTransferActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable row follows the same four steps: look the view up, cast it into the activity
    // field, remember it in this binding, and attach a listener that is handed both this binding
    // and the activity.
    view = Utils.findRequiredView(source, R.id.cv_vehicle_group, "field 'cvVehicleGroup' and method 'onViewClicked'");
    target.cvVehicleGroup = Utils.castView(view, R.id.cv_vehicle_group, "field 'cvVehicleGroup'", CommonInputView.class);
    cvVehicleGroupView = view;
    view.setOnClickListener(new VehicleTransferVehicleGroupClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_vehicle_owner_category, "field 'cvVehicleOwnerCategory' and method 'onViewClicked'");
    target.cvVehicleOwnerCategory = Utils.castView(view, R.id.cv_vehicle_owner_category, "field 'cvVehicleOwnerCategory'", CommonInputView.class);
    cvVehicleOwnerCategoryView = view;
    view.setOnClickListener(new VehicleTransferVehicleOwnerCategoryClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_driving_license_front, "field 'cvDrivingLicenseFront' and method 'onViewClicked'");
    target.cvDrivingLicenseFront = Utils.castView(view, R.id.cv_driving_license_front, "field 'cvDrivingLicenseFront'", CommonInputView.class);
    cvDrivingLicenseFrontView = view;
    view.setOnClickListener(new VehicleTransferDrivingLicenseFrontClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_driving_license_subpage, "field 'cvDrivingLicenseSubpage' and method 'onViewClicked'");
    target.cvDrivingLicenseSubpage = Utils.castView(view, R.id.cv_driving_license_subpage, "field 'cvDrivingLicenseSubpage'", CommonInputView.class);
    cvDrivingLicenseSubpageView = view;
    view.setOnClickListener(new VehicleTransferDrivingLicenseSubpageClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_vehicle_registration_certificate, "field 'cvVehicleRegistrationCertificate' and method 'onViewClicked'");
    target.cvVehicleRegistrationCertificate = Utils.castView(view, R.id.cv_vehicle_registration_certificate, "field 'cvVehicleRegistrationCertificate'", CommonInputView.class);
    // The registration certificate row is stored as cvRegistrationCertificateView, although its id
    // and activity field name contain "vehicle"; unbind uses this shorter name.
    cvRegistrationCertificateView = view;
    view.setOnClickListener(new VehicleTransferVehicleRegistrationCertificateClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_photo, "field 'cvPhoto' and method 'onViewClicked'");
    target.cvPhoto = Utils.castView(view, R.id.cv_photo, "field 'cvPhoto'", CommonInputView.class);
    cvPhotoView = view;
    view.setOnClickListener(new VehicleTransferPhotoClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_owner_authorization, "field 'cvOwnerAuthorization' and method 'onViewClicked'");
    target.cvOwnerAuthorization = Utils.castView(view, R.id.cv_owner_authorization, "field 'cvOwnerAuthorization'", CommonInputView.class);
    cvOwnerAuthorizationView = view;
    view.setOnClickListener(new VehicleTransferOwnerAuthorizationClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_service_contract, "field 'cvServiceContract' and method 'onViewClicked'");
    target.cvServiceContract = Utils.castView(view, R.id.cv_service_contract, "field 'cvServiceContract'", CommonInputView.class);
    cvServiceContractView = view;
    view.setOnClickListener(new VehicleTransferServiceContractClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_business_license, "field 'cvBusinessLicense' and method 'onViewClicked'");
    target.cvBusinessLicense = Utils.castView(view, R.id.cv_business_license, "field 'cvBusinessLicense'", CommonInputView.class);
    cvBusinessLicenseView = view;
    // The business license row uses VehicleTransferViewClickListener and the ID card row below
    // uses VehicleTransferClickListener. Neither class name mentions its row, so check which class
    // is attached before changing either one.
    view.setOnClickListener(new VehicleTransferViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_i_d_card, "field 'cvIDCard' and method 'onViewClicked'");
    target.cvIDCard = Utils.castView(view, R.id.cv_i_d_card, "field 'cvIDCard'", CommonInputView.class);
    cvIDCardView = view;
    view.setOnClickListener(new VehicleTransferClickListener(this, target));
    // The contact and phone rows are bound as fields only; no listener is attached to them here.
    target.cvOwnerContact = Utils.findRequiredViewAsType(source, R.id.cv_owner_contact, "field 'cvOwnerContact'", CommonInputView.class);
    target.cvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.cv_owner_phone, "field 'cvOwnerPhone'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_sim_source, "field 'cvSimSource' and method 'onViewClicked'");
    target.cvSimSource = Utils.castView(view, R.id.cv_sim_source, "field 'cvSimSource'", CommonInputView.class);
    cvSimSourceView = view;
    view.setOnClickListener(new VehicleTransferSimSourceClickHandler(this, target));
    // The id cv_i_c_c maps to the field cvICC, just as cv_i_d_card maps to cvIDCard; the
    // description strings give the field names.
    view = Utils.findRequiredView(source, R.id.cv_i_c_c, "field 'cvICC' and method 'onViewClicked'");
    target.cvICC = Utils.castView(view, R.id.cv_i_c_c, "field 'cvICC'", CommonInputView.class);
    cvICCView = view;
    view.setOnClickListener(new VehicleTransferICCClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_terminal_manufacturer, "field 'cvTerminalManufacturer' and method 'onViewClicked'");
    target.cvTerminalManufacturer = Utils.castView(view, R.id.cv_terminal_manufacturer, "field 'cvTerminalManufacturer'", CommonInputView.class);
    cvTerminalManufacturerView = view;
    view.setOnClickListener(new VehicleTransferTerminalManufacturerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_terminal_model, "field 'cvTerminalModel' and method 'onViewClicked'");
    target.cvTerminalModel = Utils.castView(view, R.id.cv_terminal_model, "field 'cvTerminalModel'", CommonInputView.class);
    cvTerminalModelView = view;
    // The terminal model row is wired to VehicleTransferClickHandler, a different class from the
    // VehicleTransferClickListener used by the ID card row.
    view.setOnClickListener(new VehicleTransferClickHandler(this, target));
    // Like the contact rows, the terminal id and SIM card rows get no listener and no stored view,
    // so unbind only nulls their activity fields.
    target.cvTerminalId = Utils.findRequiredViewAsType(source, R.id.cv_terminal_id, "field 'cvTerminalId'", CommonInputView.class);
    target.cvSimCard = Utils.findRequiredViewAsType(source, R.id.cv_sim_card, "field 'cvSimCard'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_aisle, "field 'cvAisle' and method 'onViewClicked'");
    target.cvAisle = Utils.castView(view, R.id.cv_aisle, "field 'cvAisle'", CommonInputView.class);
    cvAisleView = view;
    view.setOnClickListener(new VehicleTransferAisleClickListener(this, target));
    // The recycler view, plate number, identifier and toolbar are also bound without listeners.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cvPlate = Utils.findRequiredViewAsType(source, R.id.cv_plate, "field 'cvPlate'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_plate_color, "field 'cvPlateColor' and method 'onViewClicked'");
    target.cvPlateColor = Utils.castView(view, R.id.cv_plate_color, "field 'cvPlateColor'", CommonInputView.class);
    cvPlateColorView = view;
    view.setOnClickListener(new VehicleTransferPlateColorClickListener(this, target));
    target.cvIdentifier = Utils.findRequiredViewAsType(source, R.id.cv_identifier, "field 'cvIdentifier'", CommonInputView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The submit button is bound last, so every input row above is already assigned on the
    // activity by the time its listener is attached.
    view.setOnClickListener(new VehicleTransferSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleTransferActivity target = this.target;
    // Checked before any field is touched, so a repeated call throws without changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five activity fields are cleared, in the same order the constructor assigns them,
    // covering rows both with and without listeners.
    target.cvVehicleGroup = null;
    target.cvVehicleOwnerCategory = null;
    target.cvDrivingLicenseFront = null;
    target.cvDrivingLicenseSubpage = null;
    target.cvVehicleRegistrationCertificate = null;
    target.cvPhoto = null;
    target.cvOwnerAuthorization = null;
    target.cvServiceContract = null;
    target.cvBusinessLicense = null;
    target.cvIDCard = null;
    target.cvOwnerContact = null;
    target.cvOwnerPhone = null;
    target.cvSimSource = null;
    target.cvICC = null;
    target.cvTerminalManufacturer = null;
    target.cvTerminalModel = null;
    target.cvTerminalId = null;
    target.cvSimCard = null;
    target.cvAisle = null;
    target.recyclerView = null;
    target.cvPlate = null;
    target.cvPlateColor = null;
    target.cvIdentifier = null;
    target.toolbar = null;
    target.tvSubmit = null;

    // Listeners are detached through this binding's stored views rather than the activity fields,
    // which are already null at this point; each stored view is then dropped.
    cvVehicleGroupView.setOnClickListener(null);
    cvVehicleGroupView = null;
    cvVehicleOwnerCategoryView.setOnClickListener(null);
    cvVehicleOwnerCategoryView = null;
    cvDrivingLicenseFrontView.setOnClickListener(null);
    cvDrivingLicenseFrontView = null;
    cvDrivingLicenseSubpageView.setOnClickListener(null);
    cvDrivingLicenseSubpageView = null;
    cvRegistrationCertificateView.setOnClickListener(null);
    cvRegistrationCertificateView = null;
    cvPhotoView.setOnClickListener(null);
    cvPhotoView = null;
    cvOwnerAuthorizationView.setOnClickListener(null);
    cvOwnerAuthorizationView = null;
    cvServiceContractView.setOnClickListener(null);
    cvServiceContractView = null;
    cvBusinessLicenseView.setOnClickListener(null);
    cvBusinessLicenseView = null;
    cvIDCardView.setOnClickListener(null);
    cvIDCardView = null;
    cvSimSourceView.setOnClickListener(null);
    cvSimSourceView = null;
    cvICCView.setOnClickListener(null);
    cvICCView = null;
    cvTerminalManufacturerView.setOnClickListener(null);
    cvTerminalManufacturerView = null;
    cvTerminalModelView.setOnClickListener(null);
    cvTerminalModelView = null;
    cvAisleView.setOnClickListener(null);
    cvAisleView = null;
    cvPlateColorView.setOnClickListener(null);
    cvPlateColorView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
