/*
 * Binds the add-car screen's views into an AddCarActivity and wires click handlers onto its
 * tappable rows, then undoes all of it on request. The constructor looks up each view by id under
 * a root view, type-checks it and stores it on the activity. For each clickable view it also keeps
 * its own reference and sets a listener object that holds both this binding and the activity.
 * unbind is the one-shot counterpart: it clears the activity's view fields, removes every listener
 * it set, and fails if it is called a second time.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;

import app.listener.AddCarClickA;
import app.listener.AddCarClickB;
import app.listener.AddCarClickC;
import app.listener.AddCarClickD;
import app.listener.AddCarClickHandler;
import app.listener.AddCarICCClickHandler;
import app.listener.AddCarIDCardFrontClickHandler;
import app.listener.AddCarIDCardReverseClickHandler;
import app.listener.AddCarOrdinaryCarClickHandler;
import app.listener.AddCarPersonalCarClickHandler;
import app.listener.AddCarPhotoClickHandler;
import app.listener.AddCarPlateColorClickHandler;
import app.listener.AddCarPlateTypeClickHandler;
import app.listener.AddCarRegistrationColumnClickHandler;
import app.listener.AddCarServiceEndTimeClickHandler;
import app.listener.AddCarClickListener;
import app.listener.AddCarSimSourceClickListener;
import app.listener.AddCarSubmitClickListener;
import app.listener.AddCarTerminalManufacturerClickListener;
import app.listener.AddCarTerminalModelClickListener;
import app.listener.AddCarTransportIndustryCategoryClickListener;
import app.listener.AddCarTwoGuestACrisisClickListener;
import app.listener.AddCarVehicleGroupClickListener;
import app.listener.AddCarVehicleOwnerCategoryClickListener;
import app.listener.AddCarVehicleRegistrationCertificateClickListener;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding is expected to call unbind
 * once, when the activity's views are no longer in use.
 */
public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and then treats a null value
   * as proof that the bindings are already cleared.
   */
  public AddCarActivity target;

  /**
   * Each field named with a View suffix holds a clickable view, so unbind can remove its listener
   * later. For the three ll rows this is the only stored reference, because the activity gets no
   * field for them.
   */
  public View llOrdinaryCarView;

  public View llTwoGuestACrisisView;

  public View llPersonalCarView;

  /**
   * From here on, each clickable view is also stored on the activity, but unbind clears those
   * fields first, so these copies are what it uses to detach the listeners.
   */
  public View cvPlateColorView;

  public View cvPlateTypeView;

  public View cvAddressView;

  public View cvVehicleOwnerCategoryView;

  public View cvBusinessLicenseView;

  public View cvIDCardFrontView;

  public View cvIDCardReverseView;

  public View cvTransportIndustryCategoryView;

  /**
   * The submit button follows the same pattern: the activity holds tvSubmit and this field keeps a
   * second reference for listener removal.
   */
  public View tvSubmitView;

  public View cvVehicleGroupView;

  public View cvDrivingLicenseFrontView;

  public View cvDrivingLicenseSubpageView;

  public View cvVehicleRegistrationCertificateView;

  public View cvRegistrationColumnView;

  public View cvPhotoView;

  public View cvSimSourceView;

  public View cvICCView;

  public View cvTerminalManufacturerView;

  public View cvTerminalModelView;

  public View cvAisleView;

  public View cvServiceStartTimeView;

  public View cvServiceEndTimeView;

  /**
   * Must run on the UI thread. source is the root view that every id is searched under. Every
   * lookup is required, so a layout missing any of these ids, or holding a view of the wrong
   * class, throws here and binds nothing further.
   */
  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so it can be cast, stored and given a
    // listener in turn.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description only
    // names the field in the exception message when the id is absent.
    target.tvOrdinaryCar = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_car, "field 'tvOrdinaryCar'", TextView.class);
    target.vOrdinaryCar = Utils.findRequiredView(source, R.id.v_ordinary_car, "field 'vOrdinaryCar'");
    target.tvTwoGuestACrisis = Utils.findRequiredViewAsType(source, R.id.tv_two_guest_a_crisis, "field 'tvTwoGuestACrisis'", TextView.class);
    target.vTwoGuestACrisis = Utils.findRequiredView(source, R.id.v_two_guest_a_crisis, "field 'vTwoGuestACrisis'");
    target.tvPersonalCar = Utils.findRequiredViewAsType(source, R.id.tv_personal_car, "field 'tvPersonalCar'", TextView.class);
    target.vPersonalCar = Utils.findRequiredView(source, R.id.v_personal_car, "field 'vPersonalCar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    // Clickable views take four steps: find, cast to check the type, keep a reference here, then
    // attach a listener. Their description also names onViewClicked so that a failure message
    // points at both the field and the handler.
    view = Utils.findRequiredView(source, R.id.ll_ordinary_car, "field 'llOrdinaryCar' and method 'onViewClicked'");
    // The cast result is not assigned to the activity. The call only verifies that the view is a
    // LinearLayout and throws otherwise; the row is kept solely in llOrdinaryCarView.
    Utils.castView(view, R.id.ll_ordinary_car, "field 'llOrdinaryCar'", LinearLayout.class);
    llOrdinaryCarView = view;
    // The listener receives both this binding and the activity, so it holds references to both
    // until unbind replaces it with null.
    view.setOnClickListener(new AddCarOrdinaryCarClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.ll_two_guest_a_crisis, "field 'llTwoGuestACrisis' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_two_guest_a_crisis, "field 'llTwoGuestACrisis'", LinearLayout.class);
    llTwoGuestACrisisView = view;
    view.setOnClickListener(new AddCarTwoGuestACrisisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_personal_car, "field 'llPersonalCar' and method 'onViewClicked'");
    Utils.castView(view, R.id.ll_personal_car, "field 'llPersonalCar'", LinearLayout.class);
    llPersonalCarView = view;
    view.setOnClickListener(new AddCarPersonalCarClickHandler(this, target));
    // A plain input with no click handling, so it is bound to the activity and nothing is kept on
    // this binding.
    target.cvPlate = Utils.findRequiredViewAsType(source, R.id.cv_plate, "field 'cvPlate'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_plate_color, "field 'cvPlateColor' and method 'onViewClicked'");
    // Unlike the ll rows, the cast result is stored on the activity, so the same view is reachable
    // from cvPlateColor and from cvPlateColorView.
    target.cvPlateColor = Utils.castView(view, R.id.cv_plate_color, "field 'cvPlateColor'", CommonInputView.class);
    cvPlateColorView = view;
    view.setOnClickListener(new AddCarPlateColorClickHandler(this, target));
    target.cvPlateName = Utils.findRequiredViewAsType(source, R.id.cv_plate_name, "field 'cvPlateName'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_plate_type, "field 'cvPlateType' and method 'onViewClicked'");
    target.cvPlateType = Utils.castView(view, R.id.cv_plate_type, "field 'cvPlateType'", CommonInputView.class);
    cvPlateTypeView = view;
    view.setOnClickListener(new AddCarPlateTypeClickHandler(this, target));
    target.cvIdentifier = Utils.findRequiredViewAsType(source, R.id.cv_identifier, "field 'cvIdentifier'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_address, "field 'cvAddress' and method 'onViewClicked'");
    target.cvAddress = Utils.castView(view, R.id.cv_address, "field 'cvAddress'", CommonInputView.class);
    cvAddressView = view;
    // The address row is wired to an AddCarClickA instance. Like every listener here, it is built
    // from this binding and the activity.
    view.setOnClickListener(new AddCarClickA(this, target));
    view = Utils.findRequiredView(source, R.id.cv_vehicle_owner_category, "field 'cvVehicleOwnerCategory' and method 'onViewClicked'");
    target.cvVehicleOwnerCategory = Utils.castView(view, R.id.cv_vehicle_owner_category, "field 'cvVehicleOwnerCategory'", CommonInputView.class);
    cvVehicleOwnerCategoryView = view;
    view.setOnClickListener(new AddCarVehicleOwnerCategoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_business_license, "field 'cvBusinessLicense' and method 'onViewClicked'");
    target.cvBusinessLicense = Utils.castView(view, R.id.cv_business_license, "field 'cvBusinessLicense'", CommonInputView.class);
    cvBusinessLicenseView = view;
    // The business-licence row gets an AddCarClickC instance. The ID-card rows that follow each
    // get their own handler class.
    view.setOnClickListener(new AddCarClickC(this, target));
    view = Utils.findRequiredView(source, R.id.cv_ID_card_front, "field 'cvIDCardFront' and method 'onViewClicked'");
    target.cvIDCardFront = Utils.castView(view, R.id.cv_ID_card_front, "field 'cvIDCardFront'", CommonInputView.class);
    cvIDCardFrontView = view;
    view.setOnClickListener(new AddCarIDCardFrontClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_ID_card_reverse, "field 'cvIDCardReverse' and method 'onViewClicked'");
    target.cvIDCardReverse = Utils.castView(view, R.id.cv_ID_card_reverse, "field 'cvIDCardReverse'", CommonInputView.class);
    cvIDCardReverseView = view;
    view.setOnClickListener(new AddCarIDCardReverseClickHandler(this, target));
    // These three inputs take text only and have no listener, so unbind just nulls them on the
    // activity.
    target.cvUnifiedSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.cv_unified_social_credit_code, "field 'cvUnifiedSocialCreditCode'", CommonInputView.class);
    target.cvOwnerContact = Utils.findRequiredViewAsType(source, R.id.cv_owner_contact, "field 'cvOwnerContact'", CommonInputView.class);
    target.cvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.cv_owner_phone, "field 'cvOwnerPhone'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_transport_industry_category, "field 'cvTransportIndustryCategory' and method 'onViewClicked'");
    target.cvTransportIndustryCategory = Utils.castView(view, R.id.cv_transport_industry_category, "field 'cvTransportIndustryCategory'", CommonInputView.class);
    cvTransportIndustryCategoryView = view;
    view.setOnClickListener(new AddCarTransportIndustryCategoryClickListener(this, target));
    // This container is a separate view from cvTransportIndustryCategory above. It is bound as a
    // LinearLayout field with no click handling.
    target.llTransportIndustryCategory = Utils.findRequiredViewAsType(source, R.id.ll_transport_industry_category, "field 'llTransportIndustryCategory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Submit has its own listener instance, distinct from the row handlers, and it is removed in
    // unbind like the rest.
    view.setOnClickListener(new AddCarSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_vehicle_group, "field 'cvVehicleGroup' and method 'onViewClicked'");
    target.cvVehicleGroup = Utils.castView(view, R.id.cv_vehicle_group, "field 'cvVehicleGroup'", CommonInputView.class);
    cvVehicleGroupView = view;
    view.setOnClickListener(new AddCarVehicleGroupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_driving_license_front, "field 'cvDrivingLicenseFront' and method 'onViewClicked'");
    target.cvDrivingLicenseFront = Utils.castView(view, R.id.cv_driving_license_front, "field 'cvDrivingLicenseFront'", CommonInputView.class);
    cvDrivingLicenseFrontView = view;
    // The driving-licence front and subpage rows get AddCarClickD and AddCarClickHandler
    // respectively. Both are attached the same way as the named handlers.
    view.setOnClickListener(new AddCarClickD(this, target));
    view = Utils.findRequiredView(source, R.id.cv_driving_license_subpage, "field 'cvDrivingLicenseSubpage' and method 'onViewClicked'");
    target.cvDrivingLicenseSubpage = Utils.castView(view, R.id.cv_driving_license_subpage, "field 'cvDrivingLicenseSubpage'", CommonInputView.class);
    cvDrivingLicenseSubpageView = view;
    view.setOnClickListener(new AddCarClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_vehicle_registration_certificate, "field 'cvVehicleRegistrationCertificate' and method 'onViewClicked'");
    target.cvVehicleRegistrationCertificate = Utils.castView(view, R.id.cv_vehicle_registration_certificate, "field 'cvVehicleRegistrationCertificate'", CommonInputView.class);
    cvVehicleRegistrationCertificateView = view;
    view.setOnClickListener(new AddCarVehicleRegistrationCertificateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_registration_column, "field 'cvRegistrationColumn' and method 'onViewClicked'");
    target.cvRegistrationColumn = Utils.castView(view, R.id.cv_registration_column, "field 'cvRegistrationColumn'", CommonInputView.class);
    cvRegistrationColumnView = view;
    view.setOnClickListener(new AddCarRegistrationColumnClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_photo, "field 'cvPhoto' and method 'onViewClicked'");
    target.cvPhoto = Utils.castView(view, R.id.cv_photo, "field 'cvPhoto'", CommonInputView.class);
    cvPhotoView = view;
    view.setOnClickListener(new AddCarPhotoClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_sim_source, "field 'cvSimSource' and method 'onViewClicked'");
    target.cvSimSource = Utils.castView(view, R.id.cv_sim_source, "field 'cvSimSource'", CommonInputView.class);
    cvSimSourceView = view;
    view.setOnClickListener(new AddCarSimSourceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_ICC, "field 'cvICC' and method 'onViewClicked'");
    target.cvICC = Utils.castView(view, R.id.cv_ICC, "field 'cvICC'", CommonInputView.class);
    cvICCView = view;
    view.setOnClickListener(new AddCarICCClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.cv_terminal_manufacturer, "field 'cvTerminalManufacturer' and method 'onViewClicked'");
    target.cvTerminalManufacturer = Utils.castView(view, R.id.cv_terminal_manufacturer, "field 'cvTerminalManufacturer'", CommonInputView.class);
    cvTerminalManufacturerView = view;
    view.setOnClickListener(new AddCarTerminalManufacturerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_terminal_model, "field 'cvTerminalModel' and method 'onViewClicked'");
    target.cvTerminalModel = Utils.castView(view, R.id.cv_terminal_model, "field 'cvTerminalModel'", CommonInputView.class);
    cvTerminalModelView = view;
    view.setOnClickListener(new AddCarTerminalModelClickListener(this, target));
    // The terminal id and SIM card inputs are bound without listeners, between the terminal-model
    // row and the aisle row.
    target.cvTerminalId = Utils.findRequiredViewAsType(source, R.id.cv_terminal_id, "field 'cvTerminalId'", CommonInputView.class);
    target.cvSimCard = Utils.findRequiredViewAsType(source, R.id.cv_sim_card, "field 'cvSimCard'", CommonInputView.class);
    view = Utils.findRequiredView(source, R.id.cv_aisle, "field 'cvAisle' and method 'onViewClicked'");
    target.cvAisle = Utils.castView(view, R.id.cv_aisle, "field 'cvAisle'", CommonInputView.class);
    cvAisleView = view;
    // The aisle row is wired to an AddCarClickB instance.
    view.setOnClickListener(new AddCarClickB(this, target));
    // The list view is bound by type only. Its adapter and layout are not set here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_service_start_time, "field 'cvServiceStartTime' and method 'onViewClicked'");
    target.cvServiceStartTime = Utils.castView(view, R.id.cv_service_start_time, "field 'cvServiceStartTime'", CommonInputView.class);
    cvServiceStartTimeView = view;
    // The start and end time rows get separate listener classes, AddCarClickListener and
    // AddCarServiceEndTimeClickHandler.
    view.setOnClickListener(new AddCarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cv_service_end_time, "field 'cvServiceEndTime' and method 'onViewClicked'");
    target.cvServiceEndTime = Utils.castView(view, R.id.cv_service_end_time, "field 'cvServiceEndTime'", CommonInputView.class);
    cvServiceEndTimeView = view;
    view.setOnClickListener(new AddCarServiceEndTimeClickHandler(this, target));
    // The last binding is a plain input. Any exception thrown above stops before it, leaving the
    // activity partly bound.
    target.cvExpireTime = Utils.findRequiredViewAsType(source, R.id.cv_expire_time, "field 'cvExpireTime'", CommonInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException("Bindings already
    // cleared.") instead of failing with a NullPointerException later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated call is rejected even if something
    // below throws.
    this.target = null;

    // Every view field the constructor assigned on the activity is nulled, 40 in all, which drops
    // the activity's hold on the layout's views.
    target.tvOrdinaryCar = null;
    target.vOrdinaryCar = null;
    target.tvTwoGuestACrisis = null;
    target.vTwoGuestACrisis = null;
    target.tvPersonalCar = null;
    target.vPersonalCar = null;
    target.toolbar = null;
    target.cvPlate = null;
    target.cvPlateColor = null;
    target.cvPlateName = null;
    target.cvPlateType = null;
    target.cvIdentifier = null;
    target.cvAddress = null;
    target.cvVehicleOwnerCategory = null;
    target.cvBusinessLicense = null;
    target.cvIDCardFront = null;
    target.cvIDCardReverse = null;
    target.cvUnifiedSocialCreditCode = null;
    target.cvOwnerContact = null;
    target.cvOwnerPhone = null;
    target.cvTransportIndustryCategory = null;
    target.llTransportIndustryCategory = null;
    target.tvSubmit = null;
    target.cvVehicleGroup = null;
    target.cvDrivingLicenseFront = null;
    target.cvDrivingLicenseSubpage = null;
    target.cvVehicleRegistrationCertificate = null;
    target.cvRegistrationColumn = null;
    target.cvPhoto = null;
    target.cvSimSource = null;
    target.cvICC = null;
    target.cvTerminalManufacturer = null;
    target.cvTerminalModel = null;
    target.cvTerminalId = null;
    target.cvSimCard = null;
    target.cvAisle = null;
    target.recyclerView = null;
    target.cvServiceStartTime = null;
    target.cvServiceEndTime = null;
    target.cvExpireTime = null;

    // Each listener is replaced with null and its stored view dropped, for all 24 clickable views.
    // This releases the listeners' references to this binding and the activity.
    llOrdinaryCarView.setOnClickListener(null);
    llOrdinaryCarView = null;
    llTwoGuestACrisisView.setOnClickListener(null);
    llTwoGuestACrisisView = null;
    llPersonalCarView.setOnClickListener(null);
    llPersonalCarView = null;
    cvPlateColorView.setOnClickListener(null);
    cvPlateColorView = null;
    cvPlateTypeView.setOnClickListener(null);
    cvPlateTypeView = null;
    cvAddressView.setOnClickListener(null);
    cvAddressView = null;
    cvVehicleOwnerCategoryView.setOnClickListener(null);
    cvVehicleOwnerCategoryView = null;
    cvBusinessLicenseView.setOnClickListener(null);
    cvBusinessLicenseView = null;
    cvIDCardFrontView.setOnClickListener(null);
    cvIDCardFrontView = null;
    cvIDCardReverseView.setOnClickListener(null);
    cvIDCardReverseView = null;
    cvTransportIndustryCategoryView.setOnClickListener(null);
    cvTransportIndustryCategoryView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    cvVehicleGroupView.setOnClickListener(null);
    cvVehicleGroupView = null;
    cvDrivingLicenseFrontView.setOnClickListener(null);
    cvDrivingLicenseFrontView = null;
    cvDrivingLicenseSubpageView.setOnClickListener(null);
    cvDrivingLicenseSubpageView = null;
    cvVehicleRegistrationCertificateView.setOnClickListener(null);
    cvVehicleRegistrationCertificateView = null;
    cvRegistrationColumnView.setOnClickListener(null);
    cvRegistrationColumnView = null;
    cvPhotoView.setOnClickListener(null);
    cvPhotoView = null;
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
    cvServiceStartTimeView.setOnClickListener(null);
    cvServiceStartTimeView = null;
    cvServiceEndTimeView.setOnClickListener(null);
    cvServiceEndTimeView = null;
  }
}
