/*
 * Maps each layout name to a fixed int ID, so code can pick a layout by constant instead of by
 * string. Every value shares the upper half 0x7f0b, and the lower half counts up by one per field
 * from 0x0000 to 0x0142. The 323 fields therefore hold 323 distinct IDs with no gaps, in the same
 * order as their names. Nothing here holds state or runs logic: callers read the constants
 * directly, and each static final int set to a literal is copied by the compiler into every class
 * that uses it.
 */
package com.norvano.beidou;

/**
 * The class is final and has only static constants, so there is no instance to create and no call
 * needed before a field is read. Because the values are compile-time constants, a number changed
 * here reaches other classes only after they are recompiled. Two classes compiled against
 * different copies can therefore disagree about which layout an ID means.
 */
public final class R$layout {
  /**
   * Read as an Android resource ID, 0x7f is the package byte, 0x0b is the type byte shared by
   * every field below, and 0x0000 is the entry index. In decimal this is 32523 × 65536 =
   * 2131427328, below Integer.MAX_VALUE (2147483647), so every ID in this class is a positive int.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;
  /**
   * Fields follow ASCII name order, where '_' (0x5F) sorts before every lowercase letter. That is
   * why the fourteen names that start with an underscore take indexes 0x0000 to 0x000d, ahead of
   * the abc_ names.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0b0002;
  public static final int _xpopup_attach_popup_view = 0x7f0b0003;
  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;
  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;
  public static final int _xpopup_center_impl_confirm = 0x7f0b0006;
  public static final int _xpopup_center_impl_list = 0x7f0b0007;
  public static final int _xpopup_center_impl_loading = 0x7f0b0008;
  public static final int _xpopup_center_popup_view = 0x7f0b0009;
  public static final int _xpopup_divider = 0x7f0b000a;
  public static final int _xpopup_drawer_popup_view = 0x7f0b000b;
  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000c;
  public static final int _xpopup_part_shadow_popup_view = 0x7f0b000d;
  /**
   * Entry 0x000e is 14 in decimal, which is exactly the number of fields above it. The entry index
   * of any field equals its count of predecessors, so a new name inserted in order would move
   * every later field up by one.
   */
  public static final int abc_action_bar_title_item = 0x7f0b000e;
  public static final int abc_action_bar_up_container = 0x7f0b000f;
  public static final int abc_action_menu_item_layout = 0x7f0b0010;
  public static final int abc_action_menu_layout = 0x7f0b0011;
  public static final int abc_action_mode_bar = 0x7f0b0012;
  public static final int abc_action_mode_close_item_material = 0x7f0b0013;
  public static final int abc_activity_chooser_view = 0x7f0b0014;
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0015;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0016;
  public static final int abc_alert_dialog_material = 0x7f0b0017;
  public static final int abc_alert_dialog_title_material = 0x7f0b0018;
  public static final int abc_cascading_menu_item_layout = 0x7f0b0019;
  public static final int abc_dialog_title_material = 0x7f0b001a;
  public static final int abc_expanded_menu_layout = 0x7f0b001b;
  public static final int abc_list_menu_item_checkbox = 0x7f0b001c;
  public static final int abc_list_menu_item_icon = 0x7f0b001d;
  public static final int abc_list_menu_item_layout = 0x7f0b001e;
  public static final int abc_list_menu_item_radio = 0x7f0b001f;
  public static final int abc_popup_menu_header_item_layout = 0x7f0b0020;
  public static final int abc_popup_menu_item_layout = 0x7f0b0021;
  public static final int abc_screen_content_include = 0x7f0b0022;
  public static final int abc_screen_simple = 0x7f0b0023;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0024;
  public static final int abc_screen_toolbar = 0x7f0b0025;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0026;
  public static final int abc_search_view = 0x7f0b0027;
  public static final int abc_select_dialog_material = 0x7f0b0028;
  public static final int abc_tooltip = 0x7f0b0029;
  /**
   * Index 0x002a = 42 = 14 underscore fields + 28 abc_ fields. The activity_ run that starts here
   * ends at 0x0048, which makes 31 entries.
   */
  public static final int activity_activating_sim = 0x7f0b002a;
  public static final int activity_add_car = 0x7f0b002b;
  public static final int activity_beidou_image_upload = 0x7f0b002c;
  public static final int activity_car_info = 0x7f0b002d;
  public static final int activity_choose_type = 0x7f0b002e;
  public static final int activity_debug = 0x7f0b002f;
  public static final int activity_face_detect = 0x7f0b0030;
  /**
   * A name that extends another sorts right after it: activity_face_detect at 0x0030 comes first,
   * then this one at 0x0031, then activity_face_liveness.
   */
  public static final int activity_face_detect_v3100 = 0x7f0b0031;
  public static final int activity_face_liveness = 0x7f0b0032;
  public static final int activity_face_liveness_v3100 = 0x7f0b0033;
  public static final int activity_history_video = 0x7f0b0034;
  public static final int activity_horizontal_screen_play = 0x7f0b0035;
  public static final int activity_live_video = 0x7f0b0036;
  /**
   * Index 0x0037 = 55, thirteen entries after activity_activating_sim at 42. This shows how an ID
   * can be found from the field's position alone.
   */
  public static final int activity_main = 0x7f0b0037;
  public static final int activity_offline_car = 0x7f0b0038;
  public static final int activity_organization = 0x7f0b0039;
  public static final int activity_park = 0x7f0b003a;
  public static final int activity_platform_check = 0x7f0b003b;
  public static final int activity_privacy_policy = 0x7f0b003c;
  public static final int activity_rank = 0x7f0b003d;
  public static final int activity_search_history = 0x7f0b003e;
  public static final int activity_sim_management = 0x7f0b003f;
  public static final int activity_single_image_upload = 0x7f0b0040;
  public static final int activity_text = 0x7f0b0041;
  public static final int activity_track = 0x7f0b0042;
  public static final int activity_transfer_manager = 0x7f0b0043;
  public static final int activity_transport_type_select = 0x7f0b0044;
  public static final int activity_untreated_alarm = 0x7f0b0045;
  public static final int activity_up_down_image_upload = 0x7f0b0046;
  public static final int activity_vehicle_management = 0x7f0b0047;
  public static final int activity_vehicle_transfer = 0x7f0b0048;
  /**
   * The bd_ocr_ run covers 0x0049 (73) through 0x004c (76), directly after the last activity_
   * entry at 0x0048.
   */
  public static final int bd_ocr_activity_camera = 0x7f0b0049;
  public static final int bd_ocr_confirm_result = 0x7f0b004a;
  public static final int bd_ocr_crop = 0x7f0b004b;
  public static final int bd_ocr_take_picture = 0x7f0b004c;
  /**
   * This name follows bd_ocr_take_picture because their second characters compare 'd' (0x64)
   * before 'e' (0x65).
   */
  public static final int beidou_activity_welcome = 0x7f0b004d;
  public static final int brvah_quick_view_load_more = 0x7f0b004e;
  public static final int completion_status_popwindow = 0x7f0b004f;
  public static final int custom_dialog = 0x7f0b0050;
  /**
   * The design_ run holds fifteen entries, from 0x0051 (81) to 0x005f (95) inclusive.
   */
  public static final int design_bottom_navigation_item = 0x7f0b0051;
  public static final int design_bottom_sheet_dialog = 0x7f0b0052;
  public static final int design_layout_snackbar = 0x7f0b0053;
  public static final int design_layout_snackbar_include = 0x7f0b0054;
  public static final int design_layout_tab_icon = 0x7f0b0055;
  public static final int design_layout_tab_text = 0x7f0b0056;
  public static final int design_menu_item_action_area = 0x7f0b0057;
  public static final int design_navigation_item = 0x7f0b0058;
  public static final int design_navigation_item_header = 0x7f0b0059;
  public static final int design_navigation_item_separator = 0x7f0b005a;
  public static final int design_navigation_item_subheader = 0x7f0b005b;
  public static final int design_navigation_menu = 0x7f0b005c;
  public static final int design_navigation_menu_item = 0x7f0b005d;
  public static final int design_text_input_end_icon = 0x7f0b005e;
  public static final int design_text_input_start_icon = 0x7f0b005f;
  /**
   * Index 0x0060 = 96, so 96 fields precede it. The low byte simply carries from 0x5f to 0x60 with
   * no skipped value.
   */
  public static final int dialog_phone_list = 0x7f0b0060;
  public static final int dialog_platform_check = 0x7f0b0061;
  public static final int dialog_untreated_alarm_info = 0x7f0b0062;
  public static final int fragment_alarm_board = 0x7f0b0063;
  public static final int fragment_basic_data = 0x7f0b0064;
  public static final int fragment_cars_date = 0x7f0b0065;
  public static final int fragment_home = 0x7f0b0066;
  public static final int fragment_mine = 0x7f0b0067;
  public static final int fragment_monitor = 0x7f0b0068;
  public static final int fragment_recyclerview = 0x7f0b0069;
  public static final int fragment_single_image_upload = 0x7f0b006a;
  /**
   * The hlbase_ run is the largest block: 0x006b (107) through 0x00ac (172), which makes 66
   * entries.
   */
  public static final int hlbase_activity_about = 0x7f0b006b;
  public static final int hlbase_activity_about_device = 0x7f0b006c;
  public static final int hlbase_activity_account_opening_branch = 0x7f0b006d;
  public static final int hlbase_activity_ad = 0x7f0b006e;
  /**
   * ad, add_bank_card, add_billing_info and address keep this order. A shorter prefix sorts first,
   * and '_' (0x5F) sorts before 'r' (0x72).
   */
  public static final int hlbase_activity_add_bank_card = 0x7f0b006f;
  public static final int hlbase_activity_add_billing_info = 0x7f0b0070;
  public static final int hlbase_activity_address = 0x7f0b0071;
  public static final int hlbase_activity_bank_card = 0x7f0b0072;
  public static final int hlbase_activity_bind_phone = 0x7f0b0073;
  public static final int hlbase_activity_car_owner_info = 0x7f0b0074;
  public static final int hlbase_activity_car_owner_phone = 0x7f0b0075;
  public static final int hlbase_activity_change_password = 0x7f0b0076;
  public static final int hlbase_activity_choose_bank_card = 0x7f0b0077;
  public static final int hlbase_activity_choose_member_type = 0x7f0b0078;
  public static final int hlbase_activity_company_certification = 0x7f0b0079;
  public static final int hlbase_activity_driver_certification = 0x7f0b007a;
  public static final int hlbase_activity_guide = 0x7f0b007b;
  public static final int hlbase_activity_individual_certification = 0x7f0b007c;
  public static final int hlbase_activity_login = 0x7f0b007d;
  public static final int hlbase_activity_pay_success = 0x7f0b007e;
  public static final int hlbase_activity_preview = 0x7f0b007f;
  public static final int hlbase_activity_register = 0x7f0b0080;
  /**
   * set_pay_password, setting and settlement_cashier are ordered by '_' < 't' and then 'i' < 'l',
   * one character at a time.
   */
  public static final int hlbase_activity_set_pay_password = 0x7f0b0081;
  public static final int hlbase_activity_setting = 0x7f0b0082;
  public static final int hlbase_activity_settlement_cashier = 0x7f0b0083;
  public static final int hlbase_activity_signature = 0x7f0b0084;
  public static final int hlbase_activity_verify_identidy = 0x7f0b0085;
  public static final int hlbase_activity_web = 0x7f0b0086;
  /**
   * After the hlbase_activity_ names, ordering resumes on the word after hlbase_, so custom sorts
   * after activity.
   */
  public static final int hlbase_custom_view_common_input_view = 0x7f0b0087;
  public static final int hlbase_dialog_choose_picture = 0x7f0b0088;
  public static final int hlbase_dialog_common = 0x7f0b0089;
  public static final int hlbase_dialog_edittext_sure_false = 0x7f0b008a;
  public static final int hlbase_dialog_enter_pay_password = 0x7f0b008b;
  public static final int hlbase_dialog_graphic_verification = 0x7f0b008c;
  public static final int hlbase_dialog_list_bottom = 0x7f0b008d;
  public static final int hlbase_dialog_loading = 0x7f0b008e;
  public static final int hlbase_dialog_roles_choose = 0x7f0b008f;
  public static final int hlbase_dialog_update = 0x7f0b0090;
  public static final int hlbase_empty_view = 0x7f0b0091;
  public static final int hlbase_fragment_modify_pay_password = 0x7f0b0092;
  public static final int hlbase_grid_item_virtual_keyboard = 0x7f0b0093;
  public static final int hlbase_include_personal_layout = 0x7f0b0094;
  public static final int hlbase_item_address = 0x7f0b0095;
  public static final int hlbase_item_bank = 0x7f0b0096;
  public static final int hlbase_item_bank_card = 0x7f0b0097;
  public static final int hlbase_item_billing_info = 0x7f0b0098;
  public static final int hlbase_item_choose_picture_dialog_picture = 0x7f0b0099;
  public static final int hlbase_item_dialog_bottom_list = 0x7f0b009a;
  public static final int hlbase_item_member = 0x7f0b009b;
  public static final int hlbase_item_pay_mode = 0x7f0b009c;
  public static final int hlbase_item_preview = 0x7f0b009d;
  public static final int hlbase_layout_pay_show = 0x7f0b009e;
  public static final int hlbase_layout_virtual_keyboard = 0x7f0b009f;
  public static final int hlbase_list_activity = 0x7f0b00a0;
  public static final int hlbase_list_fragment = 0x7f0b00a1;
  public static final int hlbase_mine_item_view = 0x7f0b00a2;
  public static final int hlbase_pickerview_custom_time = 0x7f0b00a3;
  public static final int hlbase_recycler_item_upload_pic = 0x7f0b00a4;
  public static final int hlbase_tab_activity = 0x7f0b00a5;
  public static final int hlbase_tab_main = 0x7f0b00a6;
  public static final int hlbase_tab_tab = 0x7f0b00a7;
  public static final int hlbase_top_tab_activity = 0x7f0b00a8;
  public static final int hlbase_view_customer_service = 0x7f0b00a9;
  public static final int hlbase_view_key_board = 0x7f0b00aa;
  public static final int hlbase_view_protocol = 0x7f0b00ab;
  public static final int hlbase_widget_title_bar = 0x7f0b00ac;
  /**
   * The include_ run holds twelve entries, 0x00ad (173) through 0x00b8 (184).
   */
  public static final int include_basic_vehicle_info = 0x7f0b00ad;
  public static final int include_flow_card = 0x7f0b00ae;
  public static final int include_pickerview_topbar = 0x7f0b00af;
  public static final int include_service_info = 0x7f0b00b0;
  public static final int include_terminal = 0x7f0b00b1;
  public static final int include_transfer_basic_vehicle_info = 0x7f0b00b2;
  public static final int include_transfer_vehicle_license = 0x7f0b00b3;
  public static final int include_transfer_vehicle_owner_info = 0x7f0b00b4;
  public static final int include_transport_industry_category = 0x7f0b00b5;
  public static final int include_vehicle_belongs = 0x7f0b00b6;
  public static final int include_vehicle_license = 0x7f0b00b7;
  public static final int include_vehicle_owner_info = 0x7f0b00b8;
  /**
   * The item_ run spans 0x00b9 (185) to 0x00d5 (213), 29 entries, still in strict name order.
   */
  public static final int item_aisle = 0x7f0b00b9;
  public static final int item_alarm_car = 0x7f0b00ba;
  public static final int item_car_info_text = 0x7f0b00bb;
  public static final int item_choose_type = 0x7f0b00bc;
  public static final int item_common_input_view = 0x7f0b00bd;
  public static final int item_completion_statu = 0x7f0b00be;
  public static final int item_fiter = 0x7f0b00bf;
  public static final int item_grid_completion_statu = 0x7f0b00c0;
  public static final int item_history_video = 0x7f0b00c1;
  public static final int item_home_alarm = 0x7f0b00c2;
  public static final int item_home_status = 0x7f0b00c3;
  public static final int item_left_transport_type = 0x7f0b00c4;
  public static final int item_mine_function = 0x7f0b00c5;
  public static final int item_offline_car = 0x7f0b00c6;
  public static final int item_organization_car = 0x7f0b00c7;
  public static final int item_organization_tree = 0x7f0b00c8;
  public static final int item_park = 0x7f0b00c9;
  /**
   * phone_list_dialog precedes platform_check because 'h' (0x68) sorts before 'l' (0x6c) at the
   * second letter.
   */
  public static final int item_phone_list_dialog = 0x7f0b00ca;
  public static final int item_platform_check = 0x7f0b00cb;
  public static final int item_popwindow_monitor_search_car = 0x7f0b00cc;
  public static final int item_rank = 0x7f0b00cd;
  public static final int item_right_transport_type = 0x7f0b00ce;
  public static final int item_search_history = 0x7f0b00cf;
  public static final int item_service_expired = 0x7f0b00d0;
  public static final int item_sim_management = 0x7f0b00d1;
  public static final int item_transfer_list = 0x7f0b00d2;
  public static final int item_untreated_alarm = 0x7f0b00d3;
  /**
   * This name precedes item_video_recycleview because, after "v", 'e' sorts before 'i'. The names
   * are compared as written.
   */
  public static final int item_vehicl_management = 0x7f0b00d4;
  public static final int item_video_recycleview = 0x7f0b00d5;
  /**
   * The jz_ run is six entries, 0x00d6 through 0x00db.
   */
  public static final int jz_dialog_brightness = 0x7f0b00d6;
  public static final int jz_dialog_progress = 0x7f0b00d7;
  public static final int jz_dialog_volume = 0x7f0b00d8;
  public static final int jz_layout_clarity = 0x7f0b00d9;
  public static final int jz_layout_clarity_item = 0x7f0b00da;
  public static final int jz_layout_std = 0x7f0b00db;
  public static final int layout_basepickerview = 0x7f0b00dc;
  public static final int monitor_car_info_bottom_view = 0x7f0b00dd;
  /**
   * The mtrl_ run covers 0x00de (222) to 0x00f9 (249), 28 entries.
   */
  public static final int mtrl_alert_dialog = 0x7f0b00de;
  public static final int mtrl_alert_dialog_actions = 0x7f0b00df;
  public static final int mtrl_alert_dialog_title = 0x7f0b00e0;
  public static final int mtrl_alert_select_dialog_item = 0x7f0b00e1;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b00e2;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b00e3;
  /**
   * day, day_of_week and days_of_week keep this order: the bare prefix comes first, then '_'
   * (0x5F) sorts before 's' (0x73).
   */
  public static final int mtrl_calendar_day = 0x7f0b00e4;
  public static final int mtrl_calendar_day_of_week = 0x7f0b00e5;
  public static final int mtrl_calendar_days_of_week = 0x7f0b00e6;
  public static final int mtrl_calendar_horizontal = 0x7f0b00e7;
  public static final int mtrl_calendar_month = 0x7f0b00e8;
  public static final int mtrl_calendar_month_labeled = 0x7f0b00e9;
  public static final int mtrl_calendar_month_navigation = 0x7f0b00ea;
  public static final int mtrl_calendar_months = 0x7f0b00eb;
  public static final int mtrl_calendar_vertical = 0x7f0b00ec;
  public static final int mtrl_calendar_year = 0x7f0b00ed;
  public static final int mtrl_layout_snackbar = 0x7f0b00ee;
  public static final int mtrl_layout_snackbar_include = 0x7f0b00ef;
  public static final int mtrl_picker_actions = 0x7f0b00f0;
  public static final int mtrl_picker_dialog = 0x7f0b00f1;
  public static final int mtrl_picker_fullscreen = 0x7f0b00f2;
  public static final int mtrl_picker_header_dialog = 0x7f0b00f3;
  public static final int mtrl_picker_header_fullscreen = 0x7f0b00f4;
  public static final int mtrl_picker_header_selection_text = 0x7f0b00f5;
  public static final int mtrl_picker_header_title_text = 0x7f0b00f6;
  public static final int mtrl_picker_header_toggle = 0x7f0b00f7;
  public static final int mtrl_picker_text_input_date = 0x7f0b00f8;
  public static final int mtrl_picker_text_input_date_range = 0x7f0b00f9;
  /**
   * The notification_ run fills 0x00fa through 0x00ff, which brings the low byte to its maximum of
   * 255.
   */
  public static final int notification_action = 0x7f0b00fa;
  public static final int notification_action_tombstone = 0x7f0b00fb;
  public static final int notification_template_custom_big = 0x7f0b00fc;
  public static final int notification_template_icon_group = 0x7f0b00fd;
  public static final int notification_template_part_chronometer = 0x7f0b00fe;
  public static final int notification_template_part_time = 0x7f0b00ff;
  /**
   * Index 0x0100 = 256 carries into the second byte of the 16-bit entry field. The entry part can
   * reach 0xffff, so up to 65536 entries fit under the 0x7f0b prefix.
   */
  public static final int permission_dialog_wait = 0x7f0b0100;
  /**
   * pickerview_ names sort before picture_ names because 'k' comes before 't' at the fourth
   * letter.
   */
  public static final int pickerview_options = 0x7f0b0101;
  public static final int pickerview_time = 0x7f0b0102;
  /**
   * The picture_ run spans 0x0103 (259) to 0x011a (282), 24 entries.
   */
  public static final int picture_activity_external_preview = 0x7f0b0103;
  public static final int picture_activity_video_play = 0x7f0b0104;
  public static final int picture_album_folder_item = 0x7f0b0105;
  public static final int picture_alert_dialog = 0x7f0b0106;
  public static final int picture_audio_dialog = 0x7f0b0107;
  public static final int picture_camera_view = 0x7f0b0108;
  public static final int picture_dialog_camera_selected = 0x7f0b0109;
  public static final int picture_empty = 0x7f0b010a;
  public static final int picture_image_grid_item = 0x7f0b010b;
  public static final int picture_image_preview = 0x7f0b010c;
  public static final int picture_item_camera = 0x7f0b010d;
  public static final int picture_play_audio = 0x7f0b010e;
  public static final int picture_preview = 0x7f0b010f;
  public static final int picture_preview_title_bar = 0x7f0b0110;
  public static final int picture_prompt_dialog = 0x7f0b0111;
  public static final int picture_selector = 0x7f0b0112;
  public static final int picture_title_bar = 0x7f0b0113;
  public static final int picture_wechat_preview_gallery = 0x7f0b0114;
  public static final int picture_wechat_style_preview = 0x7f0b0115;
  public static final int picture_wechat_style_preview_title_bar = 0x7f0b0116;
  public static final int picture_wechat_style_selector = 0x7f0b0117;
  public static final int picture_wechat_style_title_bar = 0x7f0b0118;
  public static final int picture_wind_base_dialog = 0x7f0b0119;
  public static final int picture_window_folder = 0x7f0b011a;
  /**
   * pop_ names precede popwindow_monitor_search_car because '_' sorts before 'w'.
   */
  public static final int pop_alarm_cars_filter = 0x7f0b011b;
  public static final int pop_untreat_alarm_filter = 0x7f0b011c;
  public static final int pop_video_history_filter = 0x7f0b011d;
  public static final int pop_video_history_time_choose = 0x7f0b011e;
  public static final int popwindow_monitor_search_car = 0x7f0b011f;
  public static final int select_dialog_item_material = 0x7f0b0120;
  public static final int select_dialog_multichoice_material = 0x7f0b0121;
  public static final int select_dialog_singlechoice_material = 0x7f0b0122;
  public static final int support_simple_spinner_dropdown_item = 0x7f0b0123;
  public static final int tab_alarm_board = 0x7f0b0124;
  /**
   * The test_ run has seven entries, 0x0125 through 0x012b. test_toolbar precedes its longer
   * variants by the shorter-prefix rule.
   */
  public static final int test_action_chip = 0x7f0b0125;
  public static final int test_design_checkbox = 0x7f0b0126;
  public static final int test_reflow_chipgroup = 0x7f0b0127;
  public static final int test_toolbar = 0x7f0b0128;
  public static final int test_toolbar_custom_background = 0x7f0b0129;
  public static final int test_toolbar_elevation = 0x7f0b012a;
  public static final int test_toolbar_surface = 0x7f0b012b;
  /**
   * The five text_view_ entries run 0x012c to 0x0130. with_theme precedes without because '_'
   * sorts before 'o'.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0b012c;
  public static final int text_view_with_line_height_from_layout = 0x7f0b012d;
  public static final int text_view_with_line_height_from_style = 0x7f0b012e;
  public static final int text_view_with_theme_line_height = 0x7f0b012f;
  public static final int text_view_without_line_height = 0x7f0b0130;
  public static final int time_choose_popwindow = 0x7f0b0131;
  /**
   * The ucrop_ run holds seven entries, 0x0132 (306) through 0x0138 (312).
   */
  public static final int ucrop_activity_photobox = 0x7f0b0132;
  public static final int ucrop_aspect_ratio = 0x7f0b0133;
  public static final int ucrop_controls = 0x7f0b0134;
  public static final int ucrop_layout_rotate_wheel = 0x7f0b0135;
  public static final int ucrop_layout_scale_wheel = 0x7f0b0136;
  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0b0137;
  public static final int ucrop_view = 0x7f0b0138;
  /**
   * The view_ run closes the class with ten entries, 0x0139 (313) through 0x0142 (322).
   */
  public static final int view_activating_sim_footer = 0x7f0b0139;
  public static final int view_activating_sim_header = 0x7f0b013a;
  public static final int view_map_view = 0x7f0b013b;
  public static final int view_marker_car = 0x7f0b013c;
  public static final int view_monitor_search_bar = 0x7f0b013d;
  public static final int view_park_duration_pop_window = 0x7f0b013e;
  public static final int view_platform_source_transtype = 0x7f0b013f;
  public static final int view_tab_for_transfer = 0x7f0b0140;
  public static final int view_track_controller = 0x7f0b0141;
  /**
   * 0x0142 = 322 = 323 − 1 is the highest index, so a field added after it in name order would
   * take 0x0143.
   */
  public static final int view_track_period = 0x7f0b0142;
}
