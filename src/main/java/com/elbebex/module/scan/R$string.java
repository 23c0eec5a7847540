/*
 * Holds one public static final int per named string entry, forming a flat table that other code
 * reads as R$string.<name> wherever an int string identifier is expected. The values rise in the
 * same order as the declarations, and the declarations are sorted by character code, so names
 * starting with a capital letter come before all lowercase ones. The class has no state, no
 * methods and no required call order. Every field is a constant expression, so the compiler copies
 * each value into any class that reads it, and a caller keeps the old numbers until it is itself
 * recompiled.
 */
package com.elbebex.module.scan;

/**
 * A final class with no declared constructor and no methods. The dollar sign is an ordinary
 * identifier character in Java, so code refers to the class by exactly this name. Because each
 * field is a static final int initialised from a literal, it can serve as a case label in a
 * switch. Nothing here checks that a value names a real entry, so a mistyped number fails only
 * where it is looked up.
 */
public final class R$string {

  /**
   * Smallest value in the table, 2131689472. The first 23 fields step by exactly one from here.
   * For example, VideoView_render_texture_view is the 23rd field and holds 2131689494, which is
   * 2131689472 + 22.
   */
  public static final int N_A = 2131689472;

  /**
   * The TrackType_ names follow N_A because 'N' (code 78) sorts below 'T' (code 84). Their six
   * values run from 2131689473 through 2131689478 with no step larger than one.
   */
  public static final int TrackType_audio = 2131689473;

  public static final int TrackType_metadata = 2131689474;

  public static final int TrackType_subtitle = 2131689475;

  public static final int TrackType_timedtext = 2131689476;

  public static final int TrackType_unknown = 2131689477;

  public static final int TrackType_video = 2131689478;

  /**
   * Names are compared character by character, not as numbers. So "16_9" comes before "4_3"
   * because '1' sorts below '4', and both come before "aspect" because digits sort below letters.
   * The values 2131689479 and 2131689480 follow that order.
   */
  public static final int VideoView_ar_16_9_fit_parent = 2131689479;

  public static final int VideoView_ar_4_3_fit_parent = 2131689480;

  public static final int VideoView_ar_aspect_fill_parent = 2131689481;

  public static final int VideoView_ar_aspect_fit_parent = 2131689482;

  public static final int VideoView_ar_aspect_wrap_content = 2131689483;

  public static final int VideoView_ar_match_parent = 2131689484;

  public static final int VideoView_error_button = 2131689485;

  public static final int VideoView_error_text_invalid_progressive_playback = 2131689486;

  public static final int VideoView_error_text_unknown = 2131689487;

  public static final int VideoView_player_AndroidMediaPlayer = 2131689488;

  public static final int VideoView_player_IjkExoMediaPlayer = 2131689489;

  public static final int VideoView_player_IjkMediaPlayer = 2131689490;

  public static final int VideoView_player_none = 2131689491;

  public static final int VideoView_render_none = 2131689492;

  public static final int VideoView_render_surface_view = 2131689493;

  public static final int VideoView_render_texture_view = 2131689494;

  /**
   * First lowercase name. Every capitalised name sorts ahead of it because 'V' (86) is below 'a'
   * (97). Its value 2131689495 is one above VideoView_render_texture_view, which closes the
   * contiguous block that began at N_A.
   */
  public static final int a_cache = 2131689495;

  public static final int abc_action_bar_home_description = 2131689496;

  public static final int abc_action_bar_up_description = 2131689497;

  public static final int abc_action_menu_overflow_description = 2131689498;

  public static final int abc_action_mode_done = 2131689499;

  public static final int abc_activity_chooser_view_see_all = 2131689500;

  public static final int abc_activitychooserview_choose_application = 2131689501;

  public static final int abc_capital_off = 2131689502;

  public static final int abc_capital_on = 2131689503;

  public static final int abc_font_family_body_1_material = 2131689504;

  public static final int abc_font_family_body_2_material = 2131689505;

  public static final int abc_font_family_button_material = 2131689506;

  public static final int abc_font_family_caption_material = 2131689507;

  public static final int abc_font_family_display_1_material = 2131689508;

  public static final int abc_font_family_display_2_material = 2131689509;

  public static final int abc_font_family_display_3_material = 2131689510;

  public static final int abc_font_family_display_4_material = 2131689511;

  public static final int abc_font_family_headline_material = 2131689512;

  public static final int abc_font_family_menu_material = 2131689513;

  public static final int abc_font_family_subhead_material = 2131689514;

  public static final int abc_font_family_title_material = 2131689515;

  public static final int abc_menu_alt_shortcut_label = 2131689516;

  public static final int abc_menu_ctrl_shortcut_label = 2131689517;

  public static final int abc_menu_delete_shortcut_label = 2131689518;

  public static final int abc_menu_enter_shortcut_label = 2131689519;

  public static final int abc_menu_function_shortcut_label = 2131689520;

  public static final int abc_menu_meta_shortcut_label = 2131689521;

  public static final int abc_menu_shift_shortcut_label = 2131689522;

  public static final int abc_menu_space_shortcut_label = 2131689523;

  public static final int abc_menu_sym_shortcut_label = 2131689524;

  public static final int abc_prepend_shortcut_label = 2131689525;

  public static final int abc_search_hint = 2131689526;

  public static final int abc_searchview_description_clear = 2131689527;

  public static final int abc_searchview_description_query = 2131689528;

  public static final int abc_searchview_description_search = 2131689529;

  public static final int abc_searchview_description_submit = 2131689530;

  public static final int abc_searchview_description_voice = 2131689531;

  public static final int abc_shareactionprovider_share_with = 2131689532;

  public static final int abc_shareactionprovider_share_with_application = 2131689533;

  public static final int abc_toolbar_collapse_description = 2131689534;

  /**
   * 2131689539 is 5 above abc_toolbar_collapse_description (2131689534). A value therefore cannot
   * be found by adding one to the previous field's value, so refer to each constant by name.
   */
  public static final int app_name = 2131689539;

  /**
   * app_name_1 through app_name_7 come right after app_name because a name that is a prefix of
   * another sorts first. Their values, 2131689540 to 2131689546, step by one.
   */
  public static final int app_name_1 = 2131689540;

  public static final int app_name_2 = 2131689541;

  public static final int app_name_3 = 2131689542;

  public static final int app_name_4 = 2131689543;

  public static final int app_name_5 = 2131689544;

  public static final int app_name_6 = 2131689545;

  public static final int app_name_7 = 2131689546;

  public static final int appbar_scrolling_view_behavior = 2131689547;

  /**
   * 2131689554 is 7 above appbar_scrolling_view_behavior (2131689547), another point where
   * neighbouring fields are not consecutive numbers.
   */
  public static final int audio_sub_title = 2131689554;

  public static final int auth_alert_msgs = 2131689555;

  public static final int auth_alert_posbtn = 2131689556;

  public static final int auth_alert_title = 2131689557;

  public static final int auth_alert_uninstalled = 2131689558;

  public static final int auth_browser_load_error_notice = 2131689559;

  public static final int auth_browser_load_error_refresh = 2131689560;

  public static final int auth_download_fail = 2131689561;

  public static final int auth_download_network = 2131689562;

  public static final int auth_download_running = 2131689563;

  public static final int auth_download_url = 2131689564;

  public static final int auth_failed_network = 2131689565;

  public static final int auth_file_downloading = 2131689566;

  public static final int auth_file_notexist = 2131689567;

  public static final int auth_install_fail = 2131689568;

  public static final int auth_pay_installed = 2131689569;

  public static final int auth_pay_posbtn = 2131689570;

  public static final int auth_pay_uninstalled = 2131689571;

  public static final int auth_ssl_cancel = 2131689572;

  public static final int auth_ssl_continue = 2131689573;

  public static final int auth_ssl_msg = 2131689574;

  public static final int auth_ssl_title = 2131689575;

  public static final int bit_rate = 2131689580;

  public static final int bottom_sheet_behavior = 2131689581;

  public static final int character_counter_content_description = 2131689585;

  public static final int character_counter_pattern = 2131689586;

  public static final int close = 2131689595;

  /**
   * 2131689625 is 30 above close (2131689595), one of the widest steps among the lower values.
   * exit and the exo_ names after it then run contiguously up to 2131689657.
   */
  public static final int exit = 2131689625;

  public static final int exo_controls_fastforward_description = 2131689626;

  public static final int exo_controls_fullscreen_description = 2131689627;

  public static final int exo_controls_next_description = 2131689628;

  public static final int exo_controls_pause_description = 2131689629;

  public static final int exo_controls_play_description = 2131689630;

  public static final int exo_controls_previous_description = 2131689631;

  public static final int exo_controls_repeat_all_description = 2131689632;

  public static final int exo_controls_repeat_off_description = 2131689633;

  public static final int exo_controls_repeat_one_description = 2131689634;

  public static final int exo_controls_rewind_description = 2131689635;

  public static final int exo_controls_shuffle_description = 2131689636;

  public static final int exo_controls_stop_description = 2131689637;

  public static final int exo_download_completed = 2131689638;

  public static final int exo_download_description = 2131689639;

  public static final int exo_download_downloading = 2131689640;

  public static final int exo_download_failed = 2131689641;

  public static final int exo_download_notification_channel_name = 2131689642;

  public static final int exo_download_removing = 2131689643;

  public static final int exo_item_list = 2131689644;

  public static final int exo_track_bitrate = 2131689645;

  public static final int exo_track_mono = 2131689646;

  public static final int exo_track_resolution = 2131689647;

  public static final int exo_track_selection_auto = 2131689648;

  public static final int exo_track_selection_none = 2131689649;

  public static final int exo_track_selection_title_audio = 2131689650;

  public static final int exo_track_selection_title_text = 2131689651;

  public static final int exo_track_selection_title_video = 2131689652;

  public static final int exo_track_stereo = 2131689653;

  public static final int exo_track_surround = 2131689654;

  public static final int exo_track_surround_5_point_1 = 2131689655;

  public static final int exo_track_surround_7_point_1 = 2131689656;

  public static final int exo_track_unknown = 2131689657;

  public static final int fab_transformation_scrim_behavior = 2131689658;

  public static final int fab_transformation_sheet_behavior = 2131689659;

  public static final int fixed_at_top = 2131689660;

  /**
   * 2131689689 is 29 above fixed_at_top (2131689660). This shows again that alphabetical
   * neighbours can be far apart in value.
   */
  public static final int fps = 2131689689;

  public static final int gift_coin = 2131689692;

  public static final int giving = 2131689693;

  public static final int giving_gift = 2131689694;

  public static final int hide_bottom_view_on_scroll_behavior = 2131689698;

  public static final int ijkplayer_dummy = 2131689700;

  public static final int image_sub_title = 2131689702;

  public static final int load_cost = 2131689711;

  public static final int load_end = 2131689712;

  public static final int load_failed = 2131689713;

  public static final int loading = 2131689714;

  public static final int loadresult_empty = 2131689715;

  public static final int loadresult_failed = 2131689716;

  public static final int loadresult_failed_button = 2131689717;

  public static final int media_information = 2131689720;

  /**
   * mi__selected_audio_track sorts before mi_bit_rate because the second underscore (code 95) is
   * below 'b' (code 98). Accordingly its value 2131689721 is lower than mi_bit_rate's 2131689724.
   */
  public static final int mi__selected_audio_track = 2131689721;

  public static final int mi__selected_subtitle_track = 2131689722;

  public static final int mi__selected_video_track = 2131689723;

  public static final int mi_bit_rate = 2131689724;

  public static final int mi_channels = 2131689725;

  public static final int mi_codec = 2131689726;

  public static final int mi_frame_rate = 2131689727;

  public static final int mi_language = 2131689728;

  public static final int mi_length = 2131689729;

  public static final int mi_media = 2131689730;

  public static final int mi_pixel_format = 2131689731;

  public static final int mi_player = 2131689732;

  public static final int mi_profile_level = 2131689733;

  public static final int mi_resolution = 2131689734;

  public static final int mi_sample_rate = 2131689735;

  public static final int mi_stream_fmt1 = 2131689736;

  public static final int mi_type = 2131689737;

  public static final int msg_camera_framework_bug = 2131689738;

  public static final int msg_default_status = 2131689739;

  public static final int mtrl_chip_close_icon_content_description = 2131689740;

  /**
   * 2131689749 is 9 above mtrl_chip_close_icon_content_description (2131689740). The four path_
   * names that follow step by one, up to 2131689753.
   */
  public static final int password_toggle_content_description = 2131689749;

  public static final int path_password_eye = 2131689750;

  public static final int path_password_eye_mask_strike_through = 2131689751;

  public static final int path_password_eye_mask_visible = 2131689752;

  public static final int path_password_strike_through = 2131689753;

  public static final int purchase_prompt_1 = 2131689757;

  public static final int purchase_prompt_2 = 2131689758;

  public static final int purchase_prompt_confirm_1 = 2131689759;

  public static final int purchase_prompt_confirm_2 = 2131689760;

  public static final int purchase_prompt_title = 2131689761;

  public static final int recent = 2131689762;

  public static final int recharge = 2131689763;

  /**
   * 2131689778 is 15 above recharge (2131689763). The scan_ names after it start 5 higher again,
   * at 2131689783.
   */
  public static final int sample = 2131689778;

  public static final int scan_no_qrcode = 2131689783;

  public static final int scan_no_result = 2131689784;

  public static final int scan_result_tips = 2131689785;

  public static final int search_menu_title = 2131689786;

  public static final int secretary_notification_title = 2131689789;

  public static final int seek_cost = 2131689790;

  public static final int seek_load_cost = 2131689791;

  public static final int settings = 2131689795;

  public static final int show_info = 2131689796;

  /**
   * The srl_ block is contiguous: 17 fields from 2131689797 to 2131689813. The footer names come
   * before the header names because 'f' sorts below 'h'.
   */
  public static final int srl_component_falsify = 2131689797;

  public static final int srl_content_empty = 2131689798;

  public static final int srl_footer_failed = 2131689799;

  public static final int srl_footer_finish = 2131689800;

  public static final int srl_footer_loading = 2131689801;

  public static final int srl_footer_nothing = 2131689802;

  public static final int srl_footer_pulling = 2131689803;

  public static final int srl_footer_refreshing = 2131689804;

  public static final int srl_footer_release = 2131689805;

  public static final int srl_header_failed = 2131689806;

  public static final int srl_header_finish = 2131689807;

  public static final int srl_header_loading = 2131689808;

  public static final int srl_header_pulling = 2131689809;

  public static final int srl_header_refreshing = 2131689810;

  public static final int srl_header_release = 2131689811;

  public static final int srl_header_secondary = 2131689812;

  public static final int srl_header_update = 2131689813;

  public static final int status_bar_notification_info_overflow = 2131689814;

  public static final int sync_account_name = 2131689816;

  public static final int sync_account_type = 2131689817;

  public static final int sync_content_authority = 2131689818;

  public static final int sync_name = 2131689819;

  public static final int system_notice_sub_title = 2131689820;

  public static final int system_notice_sub_title_default = 2131689821;

  public static final int system_notice_sub_title_gift = 2131689822;

  public static final int tcp_speed = 2131689824;

  public static final int toggle_player = 2131689828;

  public static final int toggle_ratio = 2131689829;

  public static final int toggle_render = 2131689830;

  /**
   * 2131689910 is 80 above toggle_render (2131689830), the largest step between neighbouring
   * fields in the first half of the table.
   */
  public static final int tracks = 2131689910;

  /**
   * Starts the tt_ block at 2131689923, 13 above tracks. The block holds 105 fields and ends at
   * tt_will_play with 2131690027, and 2131690027 − 2131689923 + 1 = 105, so no value inside it is
   * skipped.
   */
  public static final int tt_00_00 = 2131689923;

  public static final int tt_ad = 2131689924;

  public static final int tt_ad_logo_txt = 2131689925;

  public static final int tt_app_name = 2131689926;

  public static final int tt_app_privacy_dialog_title = 2131689927;

  public static final int tt_appdownloader_button_cancel_download = 2131689928;

  public static final int tt_appdownloader_button_queue_for_wifi = 2131689929;

  public static final int tt_appdownloader_button_start_now = 2131689930;

  public static final int tt_appdownloader_download_percent = 2131689931;

  public static final int tt_appdownloader_download_remaining = 2131689932;

  public static final int tt_appdownloader_download_unknown_title = 2131689933;

  public static final int tt_appdownloader_duration_hours = 2131689934;

  public static final int tt_appdownloader_duration_minutes = 2131689935;

  public static final int tt_appdownloader_duration_seconds = 2131689936;

  public static final int tt_appdownloader_jump_unknown_source = 2131689937;

  public static final int tt_appdownloader_label_cancel = 2131689938;

  public static final int tt_appdownloader_label_cancel_directly = 2131689939;

  public static final int tt_appdownloader_label_ok = 2131689940;

  public static final int tt_appdownloader_label_reserve_wifi = 2131689941;

  public static final int tt_appdownloader_notification_download = 2131689942;

  public static final int tt_appdownloader_notification_download_complete_open = 2131689943;

  public static final int tt_appdownloader_notification_download_complete_with_install = 2131689944;

  public static final int tt_appdownloader_notification_download_complete_without_install = 2131689945;

  public static final int tt_appdownloader_notification_download_continue = 2131689946;

  public static final int tt_appdownloader_notification_download_delete = 2131689947;

  public static final int tt_appdownloader_notification_download_failed = 2131689948;

  public static final int tt_appdownloader_notification_download_install = 2131689949;

  public static final int tt_appdownloader_notification_download_open = 2131689950;

  public static final int tt_appdownloader_notification_download_pause = 2131689951;

  public static final int tt_appdownloader_notification_download_restart = 2131689952;

  public static final int tt_appdownloader_notification_download_resume = 2131689953;

  public static final int tt_appdownloader_notification_download_space_failed = 2131689954;

  public static final int tt_appdownloader_notification_download_waiting_net = 2131689955;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 2131689956;

  public static final int tt_appdownloader_notification_downloading = 2131689957;

  public static final int tt_appdownloader_notification_install_finished_open = 2131689958;

  public static final int tt_appdownloader_notification_insufficient_space_error = 2131689959;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 2131689960;

  public static final int tt_appdownloader_notification_no_internet_error = 2131689961;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131689962;

  public static final int tt_appdownloader_notification_paused_in_background = 2131689963;

  public static final int tt_appdownloader_notification_pausing = 2131689964;

  public static final int tt_appdownloader_notification_prepare = 2131689965;

  public static final int tt_appdownloader_notification_request_btn_no = 2131689966;

  public static final int tt_appdownloader_notification_request_btn_yes = 2131689967;

  public static final int tt_appdownloader_notification_request_message = 2131689968;

  public static final int tt_appdownloader_notification_request_title = 2131689969;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131689970;

  public static final int tt_appdownloader_resume_in_wifi = 2131689971;

  public static final int tt_appdownloader_tip = 2131689972;

  public static final int tt_appdownloader_wifi_recommended_body = 2131689973;

  public static final int tt_appdownloader_wifi_recommended_title = 2131689974;

  public static final int tt_appdownloader_wifi_required_body = 2131689975;

  public static final int tt_appdownloader_wifi_required_title = 2131689976;

  public static final int tt_auto_play_cancel_text = 2131689977;

  public static final int tt_cancel = 2131689978;

  public static final int tt_comment_num = 2131689979;

  public static final int tt_comment_num_backup = 2131689980;

  public static final int tt_comment_score = 2131689981;

  public static final int tt_common_download_app_detail = 2131689982;

  public static final int tt_common_download_app_privacy = 2131689983;

  public static final int tt_common_download_cancel = 2131689984;

  public static final int tt_confirm_download = 2131689985;

  public static final int tt_confirm_download_have_app_name = 2131689986;

  public static final int tt_dislike_comment_hint = 2131689987;

  public static final int tt_dislike_feedback_repeat = 2131689988;

  public static final int tt_dislike_feedback_success = 2131689989;

  public static final int tt_dislike_header_tv_back = 2131689990;

  public static final int tt_dislike_header_tv_title = 2131689991;

  public static final int tt_dislike_other_suggest = 2131689992;

  public static final int tt_dislike_other_suggest_out = 2131689993;

  public static final int tt_dislike_submit = 2131689994;

  public static final int tt_full_screen_skip_tx = 2131689995;

  public static final int tt_label_cancel = 2131689996;

  public static final int tt_label_ok = 2131689997;

  public static final int tt_no_network = 2131689998;

  public static final int tt_open_app_detail_developer = 2131689999;

  public static final int tt_open_app_detail_privacy = 2131690000;

  public static final int tt_open_app_detail_privacy_list = 2131690001;

  public static final int tt_open_app_name = 2131690002;

  public static final int tt_open_app_version = 2131690003;

  public static final int tt_open_landing_page_app_name = 2131690004;

  public static final int tt_permission_denied = 2131690005;

  public static final int tt_playable_btn_play = 2131690006;

  public static final int tt_request_permission_descript_external_storage = 2131690007;

  public static final int tt_request_permission_descript_location = 2131690008;

  public static final int tt_request_permission_descript_read_phone_state = 2131690009;

  public static final int tt_reward_feedback = 2131690010;

  public static final int tt_reward_screen_skip_tx = 2131690011;

  public static final int tt_splash_click_bar_text = 2131690012;

  public static final int tt_splash_skip_tv_text = 2131690013;

  public static final int tt_tip = 2131690014;

  public static final int tt_unlike = 2131690015;

  /**
   * Shows the prefix rule three times in a row. tt_video_bytesize (2131690016) comes before
   * tt_video_bytesize_M (2131690017), which comes before tt_video_bytesize_MB (2131690018).
   */
  public static final int tt_video_bytesize = 2131690016;

  public static final int tt_video_bytesize_M = 2131690017;

  public static final int tt_video_bytesize_MB = 2131690018;

  public static final int tt_video_continue_play = 2131690019;

  public static final int tt_video_dial_phone = 2131690020;

  public static final int tt_video_dial_replay = 2131690021;

  public static final int tt_video_download_apk = 2131690022;

  public static final int tt_video_mobile_go_detail = 2131690023;

  public static final int tt_video_retry_des_txt = 2131690024;

  public static final int tt_video_without_wifi_tips = 2131690025;

  public static final int tt_web_title_default = 2131690026;

  public static final int tt_will_play = 2131690027;

  /**
   * 2131690028 is exactly one above tt_will_play, so the tt_ block and this field form one
   * unbroken run.
   */
  public static final int unfixed_at_top = 2131690028;

  /**
   * 2131690032 is 4 above unfixed_at_top (2131690028). The next field, vdec, is one higher.
   */
  public static final int v_cache = 2131690032;

  public static final int vdec = 2131690033;

  /**
   * 2131690044 is 11 above vdec (2131690033). The watch_video_ad_ names that follow step by one.
   */
  public static final int voice_call_sub_title = 2131690044;

  public static final int watch_video_ad_confirm = 2131690045;

  public static final int watch_video_ad_content = 2131690046;

  public static final int watch_video_ad_title = 2131690047;

  /**
   * Starts the wbcf_ block at 2131690048. It holds 45 fields and ends at 2131690092, and
   * 2131690092 − 2131690048 + 1 = 45, so the block is contiguous.
   */
  public static final int wbcf_blink = 2131690048;

  public static final int wbcf_cancle = 2131690049;

  public static final int wbcf_cancle_text = 2131690050;

  public static final int wbcf_cancle_title = 2131690051;

  public static final int wbcf_complete_verify = 2131690052;

  public static final int wbcf_error_msg = 2131690053;

  public static final int wbcf_go_set = 2131690054;

  public static final int wbcf_high_light = 2131690055;

  public static final int wbcf_in_verify = 2131690056;

  public static final int wbcf_keep_face_in = 2131690057;

  public static final int wbcf_light_faraway = 2131690058;

  public static final int wbcf_light_get_pic_failed = 2131690059;

  public static final int wbcf_light_keep_face_in = 2131690060;

  public static final int wbcf_light_near = 2131690061;

  public static final int wbcf_light_no_face = 2131690062;

  public static final int wbcf_low_light = 2131690063;

  public static final int wbcf_low_light_tips = 2131690064;

  public static final int wbcf_network_error = 2131690065;

  public static final int wbcf_network_fail = 2131690066;

  public static final int wbcf_no_close_eyes = 2131690067;

  public static final int wbcf_no_eyes = 2131690068;

  public static final int wbcf_no_face = 2131690069;

  public static final int wbcf_no_head_askew = 2131690070;

  public static final int wbcf_no_head_down = 2131690071;

  public static final int wbcf_no_head_side = 2131690072;

  public static final int wbcf_no_head_up = 2131690073;

  public static final int wbcf_no_mouth = 2131690074;

  public static final int wbcf_no_nose = 2131690075;

  public static final int wbcf_no_try = 2131690076;

  public static final int wbcf_open_camera_permission = 2131690077;

  public static final int wbcf_open_mouth = 2131690078;

  public static final int wbcf_out_box = 2131690079;

  public static final int wbcf_quit_verify = 2131690080;

  public static final int wbcf_request_fail = 2131690081;

  public static final int wbcf_shake_head = 2131690082;

  public static final int wbcf_sure = 2131690083;

  public static final int wbcf_tips = 2131690084;

  public static final int wbcf_tips_open_permission = 2131690085;

  public static final int wbcf_try_again = 2131690086;

  public static final int wbcf_verify = 2131690087;

  public static final int wbcf_verify_error = 2131690088;

  public static final int wbcf_verify_failed = 2131690089;

  public static final int wbcf_verify_success = 2131690090;

  public static final int wbcf_verify_tips_noface = 2131690091;

  public static final int wbcf_video_record_failed = 2131690092;

  /**
   * 2131690093 continues directly from wbcf_video_record_failed (2131690092). The wk_ names run by
   * single steps until wk_upgrade_launcher_verify_msg.
   */
  public static final int wk_comp_info_en = 2131690093;

  public static final int wk_comp_info_zh = 2131690094;

  public static final int wk_dm_download_alert_network = 2131690095;

  public static final int wk_dm_download_apk_file_notfound = 2131690096;

  public static final int wk_dm_download_apk_file_select_all = 2131690097;

  public static final int wk_dm_download_cancel_list = 2131690098;

  public static final int wk_dm_download_complete_notification = 2131690099;

  public static final int wk_dm_download_continu_file = 2131690100;

  public static final int wk_dm_download_delete_file = 2131690101;

  public static final int wk_dm_download_edit_list = 2131690102;

  public static final int wk_dm_download_failed = 2131690103;

  public static final int wk_dm_download_failed_network = 2131690104;

  public static final int wk_dm_download_failed_storage = 2131690105;

  public static final int wk_dm_download_file_again = 2131690106;

  public static final int wk_dm_download_file_delete = 2131690107;

  public static final int wk_dm_download_file_manager = 2131690108;

  public static final int wk_dm_download_filesize_unknown = 2131690109;

  public static final int wk_dm_download_newwork_failed = 2131690110;

  public static final int wk_dm_download_operation_frequent = 2131690111;

  public static final int wk_dm_download_pause_file = 2131690112;

  public static final int wk_dm_download_paused_file = 2131690113;

  public static final int wk_dm_download_resume_download = 2131690114;

  public static final int wk_dm_download_running_file = 2131690115;

  public static final int wk_dm_download_waited_file = 2131690116;

  public static final int wk_dm_download_waiting = 2131690117;

  public static final int wk_dm_download_waiting_file = 2131690118;

  public static final int wk_dm_download_wk_upgrade_dialog_warm_prompt = 2131690119;

  public static final int wk_dm_downloading = 2131690120;

  public static final int wk_empty_code = 2131690121;

  public static final int wk_empty_phone_country = 2131690122;

  public static final int wk_empty_scope = 2131690123;

  /**
   * The capital 'N' inside this name does not affect its place, since the names are already told
   * apart at an earlier character. Its value 2131690124 stays one above wk_empty_scope.
   */
  public static final int wk_error_msg_phoneNumber = 2131690124;

  public static final int wk_network_err = 2131690125;

  public static final int wk_no_network = 2131690126;

  public static final int wk_regist_btn_next = 2131690127;

  public static final int wk_regist_desc = 2131690128;

  public static final int wk_regist_duplicate_request = 2131690129;

  public static final int wk_regist_input_prompt = 2131690130;

  public static final int wk_regist_normal_commit_verify = 2131690131;

  public static final int wk_regist_normal_input_phonenumber_hint = 2131690132;

  public static final int wk_regist_normal_input_prompt = 2131690133;

  public static final int wk_regist_normal_input_verifycode_hint = 2131690134;

  public static final int wk_regist_normal_resend_verifycode = 2131690135;

  public static final int wk_regist_normal_send_verifycode = 2131690136;

  public static final int wk_regist_normal_send_verifycode_countdown = 2131690137;

  public static final int wk_regist_normal_sms_verifycode = 2131690138;

  public static final int wk_regist_normal_title = 2131690139;

  public static final int wk_regist_statement = 2131690140;

  public static final int wk_regist_title = 2131690141;

  public static final int wk_regist_title_summary = 2131690142;

  public static final int wk_regist_wifikey = 2131690143;

  public static final int wk_sms_send_success = 2131690144;

  public static final int wk_toast_sms_failed_unknow = 2131690145;

  public static final int wk_toast_sms_success = 2131690146;

  public static final int wk_upgrade_act_down_btn_download = 2131690147;

  public static final int wk_upgrade_act_down_btn_install = 2131690148;

  public static final int wk_upgrade_act_down_notify_cancel = 2131690149;

  public static final int wk_upgrade_act_down_notify_complete = 2131690150;

  public static final int wk_upgrade_act_down_notify_downloading = 2131690151;

  public static final int wk_upgrade_act_down_notify_failed = 2131690152;

  public static final int wk_upgrade_act_down_notify_failed_alt = 2131690153;

  public static final int wk_upgrade_act_down_notify_pause = 2131690154;

  public static final int wk_upgrade_act_down_notify_ticker_cancel = 2131690155;

  public static final int wk_upgrade_act_down_notify_ticker_failed = 2131690156;

  public static final int wk_upgrade_act_down_notify_ticker_finish = 2131690157;

  public static final int wk_upgrade_act_down_notify_ticker_pause = 2131690158;

  public static final int wk_upgrade_act_down_notify_ticker_start = 2131690159;

  public static final int wk_upgrade_act_down_notify_ticker_verify_failed = 2131690160;

  public static final int wk_upgrade_act_down_notify_verify_failed = 2131690161;

  public static final int wk_upgrade_act_down_sdcard_unavailable_toast = 2131690162;

  public static final int wk_upgrade_act_new_version_downloading = 2131690163;

  public static final int wk_upgrade_act_new_version_downloading_title = 2131690164;

  public static final int wk_upgrade_dialog_cancle = 2131690165;

  public static final int wk_upgrade_dialog_new_prompt_title = 2131690166;

  public static final int wk_upgrade_dialog_new_size = 2131690167;

  public static final int wk_upgrade_dialog_new_version = 2131690168;

  public static final int wk_upgrade_dialog_ok = 2131690169;

  public static final int wk_upgrade_dialog_setting = 2131690170;

  public static final int wk_upgrade_dialog_warning_message = 2131690171;

  public static final int wk_upgrade_dialog_warning_title = 2131690172;

  public static final int wk_upgrade_launcher_lower_version_tip_content = 2131690173;

  public static final int wk_upgrade_launcher_lower_version_tip_download_url = 2131690174;

  public static final int wk_upgrade_launcher_lower_version_tip_title = 2131690175;

  public static final int wk_upgrade_launcher_verify_msg = 2131690176;

  /**
   * 2131690178 is 2 above wk_upgrade_launcher_verify_msg (2131690176), so this run has a step of
   * two in the middle of the wk_upgrade_ names.
   */
  public static final int wk_upgrade_toast_check_network = 2131690178;

  public static final int wk_upgrade_toast_is_checking = 2131690179;

  public static final int wk_upgrade_toast_no_network = 2131690180;

  public static final int wk_upgrade_toast_no_new_version = 2131690181;

  public static final int wk_upgrade_upgrade_dialog_title = 2131690182;

  public static final int wk_upgrade_upgrade_phone_card_not_exist = 2131690183;

  /**
   * 2131690186 is 3 above wk_upgrade_upgrade_phone_card_not_exist (2131690183). The wk_verify_
   * names and wk_wait_dialog_msg then step by one, up to 2131690192.
   */
  public static final int wk_verify_btn_submit = 2131690186;

  public static final int wk_verify_code = 2131690187;

  public static final int wk_verify_code_input = 2131690188;

  public static final int wk_verify_send_again = 2131690189;

  public static final int wk_verify_send_count_down = 2131690190;

  public static final int wk_verify_title = 2131690191;

  public static final int wk_wait_dialog_msg = 2131690192;

  /**
   * 2131690244 is 52 above wk_wait_dialog_msg (2131690192). The wtcore_ block starting here has
   * 164 fields ending at 2131690407, and 2131690407 − 2131690244 + 1 = 164, so it is contiguous.
   */
  public static final int wtcore_afewhourago = 2131690244;

  public static final int wtcore_afewminuteago = 2131690245;

  public static final int wtcore_agree = 2131690246;

  public static final int wtcore_album = 2131690247;

  public static final int wtcore_all_content = 2131690248;

  public static final int wtcore_appointment = 2131690249;

  public static final int wtcore_approval_this_topic = 2131690250;

  public static final int wtcore_back_home = 2131690251;

  public static final int wtcore_badge_description = 2131690252;

  public static final int wtcore_badge_title = 2131690253;

  public static final int wtcore_billion = 2131690254;

  public static final int wtcore_cancel = 2131690255;

  public static final int wtcore_cancel_follow = 2131690256;

  public static final int wtcore_chat = 2131690257;

  public static final int wtcore_chat_delete_remind = 2131690258;

  public static final int wtcore_chat_draft = 2131690259;

  public static final int wtcore_chat_ensure_forward = 2131690260;

  public static final int wtcore_chat_finish_top = 2131690261;

  public static final int wtcore_chat_image = 2131690262;

  public static final int wtcore_chat_no_both_relation = 2131690263;

  public static final int wtcore_chat_no_search_result = 2131690264;

  public static final int wtcore_chat_search = 2131690265;

  public static final int wtcore_chat_select_contacts = 2131690266;

  public static final int wtcore_chat_set_black = 2131690267;

  public static final int wtcore_chat_set_msg_top = 2131690268;

  public static final int wtcore_chat_set_top = 2131690269;

  public static final int wtcore_chat_start = 2131690270;

  public static final int wtcore_chat_video = 2131690271;

  public static final int wtcore_chat_voice = 2131690272;

  public static final int wtcore_clear_search_history = 2131690273;

  public static final int wtcore_close = 2131690274;

  public static final int wtcore_comment = 2131690275;

  public static final int wtcore_comment_has_deleted = 2131690276;

  public static final int wtcore_comment_not_allow_empty = 2131690277;

  public static final int wtcore_comment_reply_to = 2131690278;

  public static final int wtcore_comment_server_failed = 2131690279;

  public static final int wtcore_comment_upload_failed = 2131690280;

  public static final int wtcore_comment_upload_success = 2131690281;

  public static final int wtcore_comment_uploading = 2131690282;

  public static final int wtcore_complete = 2131690283;

  public static final int wtcore_comprehensive = 2131690284;

  public static final int wtcore_confirm = 2131690285;

  public static final int wtcore_confirm_delete = 2131690286;

  public static final int wtcore_confirm_delete_comment = 2131690287;

  public static final int wtcore_confirm_delete_topic = 2131690288;

  public static final int wtcore_contact = 2131690289;

  public static final int wtcore_copy = 2131690290;

  public static final int wtcore_copy_success = 2131690291;

  public static final int wtcore_delete = 2131690292;

  public static final int wtcore_delete_failed = 2131690293;

  public static final int wtcore_delete_success = 2131690294;

  public static final int wtcore_detail = 2131690295;

  public static final int wtcore_fast_forward = 2131690296;

  public static final int wtcore_follow = 2131690297;

  public static final int wtcore_forbid_tips = 2131690298;

  public static final int wtcore_forward = 2131690299;

  public static final int wtcore_forward_empty = 2131690300;

  public static final int wtcore_forward_fail = 2131690301;

  public static final int wtcore_forward_origin_not_allow = 2131690302;

  public static final int wtcore_forward_success = 2131690303;

  public static final int wtcore_goto_follow = 2131690304;

  public static final int wtcore_has_newversion = 2131690305;

  public static final int wtcore_hasfollow = 2131690306;

  public static final int wtcore_iknow = 2131690307;

  public static final int wtcore_join = 2131690308;

  public static final int wtcore_like = 2131690309;

  public static final int wtcore_loading = 2131690310;

  public static final int wtcore_loading_2 = 2131690311;

  public static final int wtcore_loading_again = 2131690312;

  public static final int wtcore_loading_click_load_more = 2131690313;

  public static final int wtcore_loading_empty = 2131690314;

  public static final int wtcore_loading_falied = 2131690315;

  public static final int wtcore_loading_none = 2131690316;

  public static final int wtcore_loading_picture_failed = 2131690317;

  public static final int wtcore_login = 2131690318;

  public static final int wtcore_login_title_attn = 2131690319;

  public static final int wtcore_login_title_comment = 2131690320;

  public static final int wtcore_login_title_def = 2131690321;

  public static final int wtcore_login_title_forward = 2131690322;

  public static final int wtcore_login_title_like = 2131690323;

  public static final int wtcore_login_title_publish = 2131690324;

  public static final int wtcore_login_title_report = 2131690325;

  public static final int wtcore_me_forbid_tips = 2131690326;

  public static final int wtcore_message = 2131690327;

  public static final int wtcore_message_assistant = 2131690328;

  public static final int wtcore_message_at = 2131690329;

  public static final int wtcore_message_comment = 2131690330;

  public static final int wtcore_message_fans = 2131690331;

  public static final int wtcore_message_like = 2131690332;

  public static final int wtcore_message_system = 2131690333;

  public static final int wtcore_moment = 2131690334;

  public static final int wtcore_msg_assistant = 2131690335;

  public static final int wtcore_msg_confirm_delete_chat = 2131690336;

  public static final int wtcore_msg_confirm_resend_chat = 2131690337;

  public static final int wtcore_msg_confirm_retract_chat = 2131690338;

  public static final int wtcore_msg_setting = 2131690339;

  public static final int wtcore_my_profile = 2131690340;

  public static final int wtcore_network_error = 2131690341;

  public static final int wtcore_network_error_check = 2131690342;

  public static final int wtcore_normal_forward = 2131690343;

  public static final int wtcore_permission_camera_content = 2131690344;

  public static final int wtcore_permission_camera_reject = 2131690345;

  public static final int wtcore_permission_camera_title = 2131690346;

  public static final int wtcore_permission_goto_set = 2131690347;

  public static final int wtcore_permission_location_reject = 2131690348;

  public static final int wtcore_permission_microphone_content = 2131690349;

  public static final int wtcore_permission_microphone_title = 2131690350;

  public static final int wtcore_permission_overlay_content = 2131690351;

  public static final int wtcore_permission_overlay_title = 2131690352;

  public static final int wtcore_permission_storage_content = 2131690353;

  public static final int wtcore_permission_storage_reject = 2131690354;

  public static final int wtcore_permission_storage_title = 2131690355;

  public static final int wtcore_recent_chat = 2131690356;

  public static final int wtcore_refresh = 2131690357;

  public static final int wtcore_refresh_failed = 2131690358;

  public static final int wtcore_refresh_onrefresh = 2131690359;

  public static final int wtcore_refresh_pulltorefresh = 2131690360;

  public static final int wtcore_refresh_releasetorefresh = 2131690361;

  public static final int wtcore_register = 2131690362;

  public static final int wtcore_relation_add_attention = 2131690363;

  public static final int wtcore_relation_attention = 2131690364;

  public static final int wtcore_relation_attention_both = 2131690365;

  public static final int wtcore_reply = 2131690366;

  public static final int wtcore_reply_comment = 2131690367;

  public static final int wtcore_report = 2131690368;

  public static final int wtcore_report_done = 2131690369;

  public static final int wtcore_retract = 2131690370;

  public static final int wtcore_save = 2131690371;

  public static final int wtcore_save_failed = 2131690372;

  public static final int wtcore_save_success = 2131690373;

  public static final int wtcore_save_to_storage = 2131690374;

  public static final int wtcore_scan = 2131690375;

  public static final int wtcore_search = 2131690376;

  public static final int wtcore_search_keyword_empty = 2131690377;

  public static final int wtcore_select_more = 2131690378;

  public static final int wtcore_send = 2131690379;

  public static final int wtcore_send_comment = 2131690380;

  public static final int wtcore_set_black = 2131690381;

  public static final int wtcore_set_black_yet = 2131690382;

  public static final int wtcore_set_complain = 2131690383;

  public static final int wtcore_set_sure_black = 2131690384;

  public static final int wtcore_share = 2131690385;

  public static final int wtcore_share_to = 2131690386;

  public static final int wtcore_share_weixin_circle = 2131690387;

  public static final int wtcore_share_weixin_friend = 2131690388;

  public static final int wtcore_shield_alert = 2131690389;

  public static final int wtcore_shield_attention = 2131690390;

  public static final int wtcore_string_protocol_title = 2131690391;

  public static final int wtcore_sure = 2131690392;

  public static final int wtcore_ten_thousand = 2131690393;

  public static final int wtcore_tip = 2131690394;

  public static final int wtcore_topic_has_deleted = 2131690395;

  public static final int wtcore_topic_not_exists = 2131690396;

  public static final int wtcore_uninteresting = 2131690397;

  public static final int wtcore_unknow = 2131690398;

  public static final int wtcore_user = 2131690399;

  public static final int wtcore_user_agreement = 2131690400;

  public static final int wtcore_view_more = 2131690401;

  public static final int wtcore_weixin_not_installed = 2131690402;

  public static final int wtcore_weixin_share = 2131690403;

  public static final int wtcore_weixin_share_content = 2131690404;

  public static final int wtcore_weixin_share_user_profile = 2131690405;

  public static final int wtcore_write_comment = 2131690406;

  public static final int wtcore_yestoday = 2131690407;

  /**
   * Sorts after every wtcore_ name because the third character 'o' is above 'c'. Its value
   * 2131690408 continues the wtcore_ run by one.
   */
  public static final int wtore_exit_app_by_double_click = 2131690408;

  /**
   * 2131690656 is 248 above wtore_exit_app_by_double_click (2131690408), the largest step between
   * any two neighbouring fields. It follows wtore_ because 'u' sorts above 'o'.
   */
  public static final int wtuser_save_image_failed = 2131690656;

  /**
   * Largest value, 2131690657. The table spans 2131690657 − 2131689472 + 1 = 1186 values but
   * declares 643 fields, so the numbers are spread out and must be taken from the names, never
   * computed.
   */
  public static final int wtuser_save_image_success = 2131690657;
}
