/*
 * Holds the integer ids of layout resources as public static fields, so other code can name a
 * layout instead of writing a raw number. Every value shares the upper half 0x7f0d, and the lower
 * half rises as the names run in alphabetical order, though not always by one. The class has no
 * methods and cannot be instantiated. Callers just read a field and pass its int to whatever call
 * takes a layout id.
 */
package com.draromex.rulerlib;

/**
 * The class is final and its only constructor is private, so the fields can only be reached
 * statically, as R$layout.name.
 */
public final class R$layout {
  /**
   * None of these fields is final, so none is a compile-time constant. They cannot be used as
   * switch case labels, each read fetches the current value at run time, and an assignment
   * anywhere would change the id every later reader sees.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;

  /**
   * The first values step by exactly one: 0x7f0d0000, 0x7f0d0001, 0x7f0d0002. That spacing does
   * not hold for the whole class, so an id must never be computed by adding an offset to another
   * id.
   */
  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  /**
   * The four abc_list_menu_item_ fields are consecutive, 0x000e through 0x0011, because their
   * names sort next to each other.
   */
  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * Alphabetical order holds across prefixes: abc_tooltip is 0x001b and agreement_dialog directly
   * follows at 0x001c.
   */
  public static int agreement_dialog = 0x7f0d001c;

  public static int bottom_share_layout = 0x7f0d001d;

  /**
   * This is the first gap in the sequence. bottom_share_layout is 0x001d and compass_activity is
   * 0x0028, a jump of 11, so neighbouring names do not imply neighbouring values.
   */
  public static int compass_activity = 0x7f0d0028;

  public static int custom_dialog = 0x7f0d0029;

  /**
   * decibel_activity (0x002a) is one of four fields ending in _activity, together with
   * compass_activity, level_activity and ruler_activity. Their values are spread through the class
   * by name order rather than grouped.
   */
  public static int decibel_activity = 0x7f0d002a;

  public static int delete_dialog = 0x7f0d002b;

  /**
   * The design_ run is contiguous: it starts at 0x002c and ends with design_text_input_start_icon
   * at 0x003a.
   */
  public static int design_bottom_navigation_item = 0x7f0d002c;

  public static int design_bottom_sheet_dialog = 0x7f0d002d;

  public static int design_layout_snackbar = 0x7f0d002e;

  public static int design_layout_snackbar_include = 0x7f0d002f;

  public static int design_layout_tab_icon = 0x7f0d0030;

  public static int design_layout_tab_text = 0x7f0d0031;

  public static int design_menu_item_action_area = 0x7f0d0032;

  public static int design_navigation_item = 0x7f0d0033;

  public static int design_navigation_item_header = 0x7f0d0034;

  public static int design_navigation_item_separator = 0x7f0d0035;

  public static int design_navigation_item_subheader = 0x7f0d0036;

  public static int design_navigation_menu = 0x7f0d0037;

  public static int design_navigation_menu_item = 0x7f0d0038;

  public static int design_text_input_end_icon = 0x7f0d0039;

  public static int design_text_input_start_icon = 0x7f0d003a;

  /**
   * After design_text_input_start_icon at 0x003a, this value jumps to 0x0045, another gap of 11.
   */
  public static int expand_button = 0x7f0d0045;

  /**
   * The hiad_ run is 48 fields long and has no gap: it runs from 0x0047 here to 0x0076 at
   * hiad_wls_view, since 0x76 - 0x47 + 1 = 48.
   */
  public static int hiad_activity_compliance = 0x7f0d0047;

  public static int hiad_activity_feedback = 0x7f0d0048;

  public static int hiad_activity_share = 0x7f0d0049;

  public static int hiad_ad_label_source = 0x7f0d004a;

  public static int hiad_ad_label_source_with_click = 0x7f0d004b;

  public static int hiad_advertiser_info_dialog = 0x7f0d004c;

  public static int hiad_ar_view = 0x7f0d004d;

  public static int hiad_choices_feedback = 0x7f0d004e;

  public static int hiad_choices_item = 0x7f0d004f;

  public static int hiad_choices_whythisad = 0x7f0d0050;

  public static int hiad_choices_whythisad_root = 0x7f0d0051;

  public static int hiad_choices_wrapper = 0x7f0d0052;

  public static int hiad_compliance_choice_view = 0x7f0d0053;

  public static int hiad_domestic_dsa_view = 0x7f0d0054;

  public static int hiad_feedback_unlike_label_item = 0x7f0d0055;

  public static int hiad_feedback_view = 0x7f0d0056;

  public static int hiad_feedback_viewstub = 0x7f0d0057;

  public static int hiad_layout_splash_pro = 0x7f0d0058;

  public static int hiad_layout_splash_swipe = 0x7f0d0059;

  public static int hiad_layout_splash_swipe_click = 0x7f0d005a;

  public static int hiad_layout_splash_twist = 0x7f0d005b;

  public static int hiad_layout_splash_twist_click = 0x7f0d005c;

  public static int hiad_loading_dialog_content = 0x7f0d005d;

  public static int hiad_native_pure_video_view = 0x7f0d005e;

  public static int hiad_native_video_control_panel = 0x7f0d005f;

  public static int hiad_native_video_view = 0x7f0d0060;

  public static int hiad_open_app_dialog = 0x7f0d0061;

  public static int hiad_permission_dialog_child_item = 0x7f0d0062;

  public static int hiad_permission_dialog_cotent = 0x7f0d0063;

  public static int hiad_permission_dialog_parent_item = 0x7f0d0064;

  public static int hiad_placement_pure_video_view = 0x7f0d0065;

  public static int hiad_splash_ad_source = 0x7f0d0066;

  public static int hiad_splash_ad_source_with_click = 0x7f0d0067;

  public static int hiad_splash_linked_video_view = 0x7f0d0068;

  public static int hiad_surfaceview_video = 0x7f0d0069;

  public static int hiad_transparency_dialog = 0x7f0d006a;

  public static int hiad_transparency_dialog_splash = 0x7f0d006b;

  public static int hiad_view_adchoice_root = 0x7f0d006c;

  public static int hiad_view_banner_ad = 0x7f0d006d;

  public static int hiad_view_image_ad = 0x7f0d006e;

  public static int hiad_view_skip_button = 0x7f0d006f;

  public static int hiad_view_splash_ad = 0x7f0d0070;

  public static int hiad_view_stub_logo = 0x7f0d0071;

  public static int hiad_view_tv_splash_ad = 0x7f0d0072;

  public static int hiad_view_tv_splash_ad_elderly = 0x7f0d0073;

  public static int hiad_view_video = 0x7f0d0074;

  public static int hiad_window_image_layout = 0x7f0d0075;

  public static int hiad_wls_view = 0x7f0d0076;

  /**
   * The value skips from 0x0076 to 0x0078, so only one number between them is unused by this
   * class.
   */
  public static int image_frame = 0x7f0d0078;

  public static int level_activity = 0x7f0d007b;

  public static int live_init_progress_dialog = 0x7f0d007c;

  /**
   * The m3_ fields take 0x007e through 0x0082. The material_ names sort after them and start at
   * 0x0089.
   */
  public static int m3_alert_dialog = 0x7f0d007e;

  public static int m3_alert_dialog_actions = 0x7f0d007f;

  public static int m3_alert_dialog_title = 0x7f0d0080;

  public static int m3_auto_complete_simple_item = 0x7f0d0081;

  public static int m3_side_sheet_dialog = 0x7f0d0082;

  public static int material_chip_input_combo = 0x7f0d0089;

  public static int material_clock_display = 0x7f0d008a;

  public static int material_clock_display_divider = 0x7f0d008b;

  public static int material_clock_period_toggle = 0x7f0d008c;

  public static int material_clock_period_toggle_land = 0x7f0d008d;

  public static int material_clockface_textview = 0x7f0d008e;

  public static int material_clockface_view = 0x7f0d008f;

  public static int material_radial_view_group = 0x7f0d0090;

  public static int material_textinput_timepicker = 0x7f0d0091;

  public static int material_time_chip = 0x7f0d0092;

  public static int material_time_input = 0x7f0d0093;

  public static int material_timepicker = 0x7f0d0094;

  public static int material_timepicker_dialog = 0x7f0d0095;

  public static int material_timepicker_textinput_display = 0x7f0d0096;

  /**
   * The mtrl_ run starts after a gap of 25. The previous field ends at 0x0096, and 0x00af - 0x0096
   * = 0x19 = 25.
   */
  public static int mtrl_alert_dialog = 0x7f0d00af;

  public static int mtrl_alert_dialog_actions = 0x7f0d00b0;

  public static int mtrl_alert_dialog_title = 0x7f0d00b1;

  public static int mtrl_alert_select_dialog_item = 0x7f0d00b2;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00b3;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00b4;

  public static int mtrl_auto_complete_simple_item = 0x7f0d00b5;

  /**
   * The eleven mtrl_calendar_ fields fill 0x00b6 through 0x00bf with no gap, in name order.
   */
  public static int mtrl_calendar_day = 0x7f0d00b6;

  public static int mtrl_calendar_day_of_week = 0x7f0d00b7;

  public static int mtrl_calendar_days_of_week = 0x7f0d00b8;

  public static int mtrl_calendar_horizontal = 0x7f0d00b9;

  public static int mtrl_calendar_month = 0x7f0d00ba;

  public static int mtrl_calendar_month_labeled = 0x7f0d00bb;

  public static int mtrl_calendar_month_navigation = 0x7f0d00bc;

  public static int mtrl_calendar_months = 0x7f0d00bd;

  public static int mtrl_calendar_vertical = 0x7f0d00be;

  public static int mtrl_calendar_year = 0x7f0d00bf;

  public static int mtrl_layout_snackbar = 0x7f0d00c0;

  public static int mtrl_layout_snackbar_include = 0x7f0d00c1;

  public static int mtrl_navigation_rail_item = 0x7f0d00c2;

  /**
   * The mtrl_picker_ fields continue the same unbroken count, 0x00c3 through 0x00cc.
   */
  public static int mtrl_picker_actions = 0x7f0d00c3;

  public static int mtrl_picker_dialog = 0x7f0d00c4;

  public static int mtrl_picker_fullscreen = 0x7f0d00c5;

  public static int mtrl_picker_header_dialog = 0x7f0d00c6;

  public static int mtrl_picker_header_fullscreen = 0x7f0d00c7;

  public static int mtrl_picker_header_selection_text = 0x7f0d00c8;

  public static int mtrl_picker_header_title_text = 0x7f0d00c9;

  public static int mtrl_picker_header_toggle = 0x7f0d00ca;

  public static int mtrl_picker_text_input_date = 0x7f0d00cb;

  public static int mtrl_picker_text_input_date_range = 0x7f0d00cc;

  public static int mtrl_search_bar = 0x7f0d00cd;

  public static int mtrl_search_view = 0x7f0d00ce;

  public static int my_progress_dialog = 0x7f0d00cf;

  /**
   * my_progress_dialog is 0x00cf and this field is 0x00d1, so 0x00d0 is skipped between them.
   */
  public static int native_ad_adapter_item_ad = 0x7f0d00d1;

  public static int native_ad_adapter_item_ad_banner = 0x7f0d00d2;

  public static int native_ad_adapter_item_normal = 0x7f0d00d3;

  public static int native_ad_adapter_item_normal_banner = 0x7f0d00d4;

  /**
   * The notification_ run holds 15 ids, 0x00d5 through 0x00e3, and 0xe3 - 0xd5 + 1 = 15 confirms
   * it has no holes.
   */
  public static int notification_action = 0x7f0d00d5;

  public static int notification_action_tombstone = 0x7f0d00d6;

  public static int notification_media_action = 0x7f0d00d7;

  public static int notification_media_cancel_action = 0x7f0d00d8;

  public static int notification_template_big_media = 0x7f0d00d9;

  public static int notification_template_big_media_custom = 0x7f0d00da;

  public static int notification_template_big_media_narrow = 0x7f0d00db;

  public static int notification_template_big_media_narrow_custom = 0x7f0d00dc;

  public static int notification_template_custom_big = 0x7f0d00dd;

  public static int notification_template_icon_group = 0x7f0d00de;

  public static int notification_template_lines_media = 0x7f0d00df;

  public static int notification_template_media = 0x7f0d00e0;

  public static int notification_template_media_custom = 0x7f0d00e1;

  public static int notification_template_part_chronometer = 0x7f0d00e2;

  public static int notification_template_part_time = 0x7f0d00e3;

  public static int on_disagree_dialog = 0x7f0d00e4;

  public static int permission_dialog = 0x7f0d00e6;

  public static int permission_dialog_item = 0x7f0d00e7;

  public static int permission_jump_dialog = 0x7f0d00e8;

  /**
   * The preference run holds 16 ids, from 0x00e9 here to preference_widget_switch_compat at
   * 0x00f8.
   */
  public static int preference = 0x7f0d00e9;

  public static int preference_category = 0x7f0d00ea;

  public static int preference_category_material = 0x7f0d00eb;

  public static int preference_dialog_edittext = 0x7f0d00ec;

  public static int preference_dropdown = 0x7f0d00ed;

  public static int preference_dropdown_material = 0x7f0d00ee;

  public static int preference_information = 0x7f0d00ef;

  public static int preference_information_material = 0x7f0d00f0;

  public static int preference_list_fragment = 0x7f0d00f1;

  public static int preference_material = 0x7f0d00f2;

  public static int preference_recyclerview = 0x7f0d00f3;

  public static int preference_widget_checkbox = 0x7f0d00f4;

  public static int preference_widget_seekbar = 0x7f0d00f5;

  public static int preference_widget_seekbar_material = 0x7f0d00f6;

  public static int preference_widget_switch = 0x7f0d00f7;

  public static int preference_widget_switch_compat = 0x7f0d00f8;

  public static int reward_again_dialog = 0x7f0d00f9;

  /**
   * ruler_activity, at 0x00fa, follows reward_again_dialog at 0x00f9 by one, as their names sort
   * next to each other.
   */
  public static int ruler_activity = 0x7f0d00fa;

  public static int select_dialog_item_material = 0x7f0d00fb;

  public static int select_dialog_multichoice_material = 0x7f0d00fc;

  public static int select_dialog_singlechoice_material = 0x7f0d00fd;

  /**
   * The value skips from 0x00fd to 0x00ff, leaving 0x00fe unassigned in this class.
   */
  public static int support_simple_spinner_dropdown_item = 0x7f0d00ff;

  /**
   * The lower half passes 0x00ff and moves to 0x0100 without touching the upper 0x7f0d. Ids stay
   * distinct as long as the lower half fits in 16 bits.
   */
  public static int tip_permission_dialog = 0x7f0d0100;

  public static int tip_permission_dialog_item = 0x7f0d0101;

  /**
   * The tt_ name sorts before the ttdownloader_ names, so it takes 0x0102 and they follow from
   * 0x0103.
   */
  public static int tt_appdownloader_notification_layout = 0x7f0d0102;

  public static int ttdownloader_activity_app_detail_info = 0x7f0d0103;

  public static int ttdownloader_activity_app_privacy_policy = 0x7f0d0104;

  public static int ttdownloader_dialog_appinfo = 0x7f0d0105;

  public static int ttdownloader_dialog_select_operation = 0x7f0d0106;

  public static int ttdownloader_item_permission = 0x7f0d0107;

  /**
   * version_dialog is last in name order and has the largest value, 0x7f0d0108. No layout id in
   * this class is above it.
   */
  public static int version_dialog = 0x7f0d0108;

  /**
   * Keeping the constructor private stops anyone from creating an instance. The class exists only
   * as a holder for static ids.
   */
  private R$layout() {}
}
