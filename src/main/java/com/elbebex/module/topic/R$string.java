/*
 * Maps each named string entry of this module to a fixed int ID that Android's resource APIs, such
 * as Resources.getString, take as a key. Every member is a public static final int, so the class
 * holds no changing state and needs no call order: callers read a field and pass the number on.
 * Values only rise from each field to the next down the file, which keeps every ID distinct. They
 * are not contiguous, so no ID can be derived from another by adding an offset. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it, and those
 * classes must be recompiled to see a new value.
 */
package com.elbebex.module.topic;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance adds nothing because every member is static. Its 918
 * fields span 2131689472 to 2131690657. That range holds 1186 integers, so 268 of them are not
 * used here.
 */
public final class R$string {
  /**
   * Smallest value in the class. A table indexed by (id - 2131689472) would need 1186 slots, not
   * 918, because of the values skipped further down.
   */
  public static final int N_A = 2131689472;
  
  /**
   * The six TrackType_ fields hold 2131689473 to 2131689478, one apart, in name order from audio
   * to video. Each is a constant expression, so it can serve as a case label in a switch.
   */
  public static final int TrackType_audio = 2131689473;
  
  public static final int TrackType_metadata = 2131689474;
  
  public static final int TrackType_subtitle = 2131689475;
  
  public static final int TrackType_timedtext = 2131689476;
  
  public static final int TrackType_unknown = 2131689477;
  
  public static final int TrackType_video = 2131689478;
  
  /**
   * The six VideoView_ar_ IDs run from 2131689479 to 2131689484. 16_9 comes before 4_3, and gets
   * the lower value, because '1' is below '4' as a character, even though 16 is the larger number.
   */
  public static final int VideoView_ar_16_9_fit_parent = 2131689479;
  
  public static final int VideoView_ar_4_3_fit_parent = 2131689480;
  
  public static final int VideoView_ar_aspect_fill_parent = 2131689481;
  
  public static final int VideoView_ar_aspect_fit_parent = 2131689482;
  
  public static final int VideoView_ar_aspect_wrap_content = 2131689483;
  
  public static final int VideoView_ar_match_parent = 2131689484;
  
  /**
   * Follows the ar_ block with no gap: 2131689484 + 1 = 2131689485.
   */
  public static final int VideoView_error_button = 2131689485;
  
  public static final int VideoView_error_text_invalid_progressive_playback = 2131689486;
  
  public static final int VideoView_error_text_unknown = 2131689487;
  
  /**
   * The four VideoView_player_ values run from 2131689488 to 2131689491. Uppercase names precede
   * 'none' because uppercase letters are below lowercase ones, and IjkExoMediaPlayer precedes
   * IjkMediaPlayer because 'E' is below 'M'.
   */
  public static final int VideoView_player_AndroidMediaPlayer = 2131689488;
  
  public static final int VideoView_player_IjkExoMediaPlayer = 2131689489;
  
  public static final int VideoView_player_IjkMediaPlayer = 2131689490;
  
  public static final int VideoView_player_none = 2131689491;
  
  /**
   * The three render IDs end the VideoView_ names at 2131689494. a_cache is exactly one higher, so
   * nothing is skipped from N_A to here.
   */
  public static final int VideoView_render_none = 2131689492;
  
  public static final int VideoView_render_surface_view = 2131689493;
  
  public static final int VideoView_render_texture_view = 2131689494;
  
  /**
   * Precedes every abc_ name because '_' (code 95) is below 'b' (98), and so holds 2131689495, one
   * under the first abc_ ID.
   */
  public static final int a_cache = 2131689495;
  
  /**
   * From here to abc_toolbar_collapse_description, the abc_ names take 39 consecutive IDs:
   * 2131689534 - 2131689496 + 1 = 39.
   */
  public static final int abc_action_bar_home_description = 2131689496;
  
  public static final int abc_action_bar_up_description = 2131689497;
  
  public static final int abc_action_menu_overflow_description = 2131689498;
  
  public static final int abc_action_mode_done = 2131689499;
  
  public static final int abc_activity_chooser_view_see_all = 2131689500;
  
  public static final int abc_activitychooserview_choose_application = 2131689501;
  
  public static final int abc_capital_off = 2131689502;
  
  public static final int abc_capital_on = 2131689503;
  
  /**
   * The twelve font-family IDs run from 2131689504 to 2131689515. They are plain ints, so the
   * compiler cannot stop one being passed where a different kind of resource ID is expected.
   */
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
  
  /**
   * Nine abc_menu_*_shortcut_label IDs run from 2131689516 to 2131689524.
   * abc_prepend_shortcut_label follows at 2131689525, since 'p' comes after 'm'.
   */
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
  
  /**
   * Precedes the abc_searchview_ names because, after 'search', '_' (95) is below 'v' (118). The
   * six search IDs span 2131689526 to 2131689531.
   */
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
   * The account_ IDs continue without a gap. account_and_security is 2131689535, one above
   * abc_toolbar_collapse_description.
   */
  public static final int account_and_security = 2131689535;
  
  public static final int account_cancellation = 2131689536;
  
  public static final int account_cancellation_hint = 2131689537;
  
  public static final int account_cancellation_hint_2 = 2131689538;
  
  /**
   * app_name (2131689539) and app_name_1 to app_name_7 (2131689540 to 2131689546) are eight
   * distinct IDs. The bare name comes first because it is a prefix of the rest.
   */
  public static final int app_name = 2131689539;
  
  public static final int app_name_1 = 2131689540;
  
  public static final int app_name_2 = 2131689541;
  
  public static final int app_name_3 = 2131689542;
  
  public static final int app_name_4 = 2131689543;
  
  public static final int app_name_5 = 2131689544;
  
  public static final int app_name_6 = 2131689545;
  
  public static final int app_name_7 = 2131689546;
  
  /**
   * Last value of the first unbroken run. Every integer from 2131689472 at N_A to 2131689547 here
   * is used, 76 IDs in a row.
   */
  public static final int appbar_scrolling_view_behavior = 2131689547;
  
  /**
   * Jumps by 7 from the previous field, 2131689547 to 2131689554, so 2131689548 to 2131689553 are
   * unused in this class. Code that assumes IDs are consecutive would go wrong at this boundary.
   */
  public static final int audio_sub_title = 2131689554;
  
  /**
   * The auth_ names hold 21 consecutive IDs, 2131689555 to 2131689575, with auth_alert_* first and
   * auth_ssl_* last.
   */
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
  
  /**
   * Four values are skipped after auth_ssl_title: 2131689575 + 5 = 2131689580.
   */
  public static final int bit_rate = 2131689580;
  
  public static final int bottom_sheet_behavior = 2131689581;
  
  /**
   * One value, 2131689582, is skipped between bottom_sheet_behavior at 2131689581 and this field
   * at 2131689583.
   */
  public static final int cancellation_complete_desc = 2131689583;
  
  public static final int cancellation_complete_hint = 2131689584;
  
  public static final int character_counter_content_description = 2131689585;
  
  public static final int character_counter_pattern = 2131689586;
  
  /**
   * Eight values, 2131689587 to 2131689594, are skipped before this field, and commit skips one
   * more. A field's position in the file therefore gives no fixed offset for its ID.
   */
  public static final int close = 2131689595;
  
  public static final int commit = 2131689597;
  
  /**
   * Widest gap in this stretch: commit at 2131689597 and this field at 2131689613 leave 15 values
   * unused.
   */
  public static final int complete_and_logout = 2131689613;
  
  public static final int conversation_list_title = 2131689617;
  
  public static final int disclosure_hint = 2131689619;
  
  /**
   * Starts a run with no gap that lasts through fps at 2131689689, 65 IDs: 2131689689 - 2131689625
   * + 1 = 65.
   */
  public static final int exit = 2131689625;
  
  /**
   * Twelve exo_controls_ IDs occupy 2131689626 to 2131689637, in name order from fastforward to
   * stop.
   */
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
  
  /**
   * Six exo_download_ IDs run from 2131689638 to 2131689643. exo_item_list follows at 2131689644
   * because 'i' comes after 'd'.
   */
  public static final int exo_download_completed = 2131689638;
  
  public static final int exo_download_description = 2131689639;
  
  public static final int exo_download_downloading = 2131689640;
  
  public static final int exo_download_failed = 2131689641;
  
  public static final int exo_download_notification_channel_name = 2131689642;
  
  public static final int exo_download_removing = 2131689643;
  
  public static final int exo_item_list = 2131689644;
  
  /**
   * The exo_track_ and exo_track_selection_ names interleave: bitrate, mono and resolution come
   * first, then the five selection_ IDs, then stereo and surround, because 'se' precedes 'st' and
   * 'su'.
   */
  public static final int exo_track_bitrate = 2131689645;
  
  public static final int exo_track_mono = 2131689646;
  
  public static final int exo_track_resolution = 2131689647;
  
  public static final int exo_track_selection_auto = 2131689648;
  
  public static final int exo_track_selection_none = 2131689649;
  
  public static final int exo_track_selection_title_audio = 2131689650;
  
  public static final int exo_track_selection_title_text = 2131689651;
  
  public static final int exo_track_selection_title_video = 2131689652;
  
  public static final int exo_track_stereo = 2131689653;
  
  /**
   * Precedes its _5_point_1 and _7_point_1 variants because it is their prefix. The variants
   * themselves order 5 before 7.
   */
  public static final int exo_track_surround = 2131689654;
  
  public static final int exo_track_surround_5_point_1 = 2131689655;
  
  public static final int exo_track_surround_7_point_1 = 2131689656;
  
  /**
   * Ends the exo_ names, which span 2131689626 to 2131689657, 32 IDs.
   */
  public static final int exo_track_unknown = 2131689657;
  
  public static final int fab_transformation_scrim_behavior = 2131689658;
  
  public static final int fab_transformation_sheet_behavior = 2131689659;
  
  public static final int fixed_at_top = 2131689660;
  
  /**
   * The fm_ names run through 28 consecutive IDs, 2131689661 to 2131689688, with fm_delete_*
   * first, then fm_dialog_*, fm_item_* and the rest by name.
   */
  public static final int fm_delete_content = 2131689661;
  
  public static final int fm_delete_title = 2131689662;
  
  /**
   * The fm_dialog_file_* names precede fm_dialog_no because 'f' is below 'n'. That puts the no/yes
   * pair last in this group, at 2131689669 and 2131689670.
   */
  public static final int fm_dialog_file_hidden = 2131689663;
  
  public static final int fm_dialog_file_name = 2131689664;
  
  public static final int fm_dialog_file_path = 2131689665;
  
  public static final int fm_dialog_file_read = 2131689666;
  
  public static final int fm_dialog_file_size = 2131689667;
  
  public static final int fm_dialog_file_write = 2131689668;
  
  public static final int fm_dialog_no = 2131689669;
  
  public static final int fm_dialog_yes = 2131689670;
  
  public static final int fm_item_detail = 2131689671;
  
  public static final int fm_item_name = 2131689672;
  
  public static final int fm_item_time = 2131689673;
  
  public static final int fm_loading = 2131689674;
  
  public static final int fm_no_file = 2131689675;
  
  public static final int fm_no_sdcard = 2131689676;
  
  public static final int fm_path_def = 2131689677;
  
  public static final int fm_path_sdcard = 2131689678;
  
  public static final int fm_rename_title = 2131689679;
  
  public static final int fm_title_detail = 2131689680;
  
  public static final int fm_title_detail_menu = 2131689681;
  
  /**
   * Three fm_toast_ IDs, cannot_rename, cannot_scan and cannot_send, sit at 2131689682 to
   * 2131689684. fail_rename follows at 2131689685 and over_limit at 2131689686.
   */
  public static final int fm_toast_cannot_rename = 2131689682;
  
  public static final int fm_toast_cannot_scan = 2131689683;
  
  public static final int fm_toast_cannot_send = 2131689684;
  
  public static final int fm_toast_fail_rename = 2131689685;
  
  public static final int fm_toast_over_limit = 2131689686;
  
  public static final int fm_unable_open = 2131689687;
  
  public static final int fm_webview_title = 2131689688;
  
  /**
   * Last ID of the run that began at exit. gift_coin is 2131689692, so 2131689690 and 2131689691
   * are unused here.
   */
  public static final int fps = 2131689689;
  
  public static final int gift_coin = 2131689692;
  
  public static final int giving = 2131689693;
  
  public static final int giving_gift = 2131689694;
  
  /**
   * Three values, 2131689695 to 2131689697, are skipped before it, and one after it, since
   * ijkplayer_dummy is 2131689700.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131689698;
  
  public static final int ijkplayer_dummy = 2131689700;
  
  /**
   * image_sub_title and known each sit one past a skipped value: 2131689700, then 2131689702, then
   * 2131689704.
   */
  public static final int image_sub_title = 2131689702;
  
  public static final int known = 2131689704;
  
  /**
   * Six unused values, 2131689705 to 2131689710, precede this field. The load_ and loadresult_
   * fields then run from 2131689711 to 2131689717 without a break, with load_ first because '_' is
   * below 'i' and 'r'.
   */
  public static final int load_cost = 2131689711;
  
  public static final int load_end = 2131689712;
  
  public static final int load_failed = 2131689713;
  
  public static final int loading = 2131689714;
  
  public static final int loadresult_empty = 2131689715;
  
  public static final int loadresult_failed = 2131689716;
  
  public static final int loadresult_failed_button = 2131689717;
  
  /**
   * Two values, 2131689718 and 2131689719, are skipped. From here to need_select_one_hint at
   * 2131689741 the IDs are consecutive again, 22 of them.
   */
  public static final int media_information = 2131689720;
  
  /**
   * The mi__selected_ names, with a double underscore, come before every mi_ name that has a
   * letter after its first underscore, because '_' (95) is below 'a' (97). They therefore get
   * 2131689721 to 2131689723.
   */
  public static final int mi__selected_audio_track = 2131689721;
  
  public static final int mi__selected_subtitle_track = 2131689722;
  
  public static final int mi__selected_video_track = 2131689723;
  
  /**
   * The single-underscore mi_ fields run from 2131689724 at mi_bit_rate to 2131689737 at mi_type,
   * 14 IDs.
   */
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
  
  /**
   * Follows mi_type directly at 2131689738, since 'ms' comes after 'mi'.
   */
  public static final int msg_camera_framework_bug = 2131689738;
  
  public static final int msg_default_status = 2131689739;
  
  /**
   * mtrl_ comes after msg_ because 't' follows 's'. need_select_one_hint then closes the run at
   * 2131689741, just before a gap of seven.
   */
  public static final int mtrl_chip_close_icon_content_description = 2131689740;
  
  public static final int need_select_one_hint = 2131689741;
  
  /**
   * Seven values, 2131689742 to 2131689748, are unused before this field. It and the four path_
   * fields fill 2131689749 to 2131689753, with 'pas' before 'pat'.
   */
  public static final int password_toggle_content_description = 2131689749;
  
  public static final int path_password_eye = 2131689750;
  
  public static final int path_password_eye_mask_strike_through = 2131689751;
  
  public static final int path_password_eye_mask_visible = 2131689752;
  
  public static final int path_password_strike_through = 2131689753;
  
  /**
   * One value, 2131689754, is skipped. personal_info_security through recharge then run from
   * 2131689755 to 2131689763.
   */
  public static final int personal_info_security = 2131689755;
  
  public static final int please_attention = 2131689756;
  
  /**
   * purchase_prompt_1 and _2 precede the _confirm_ variants because digits are below letters. The
   * five purchase_prompt_ IDs span 2131689757 to 2131689761.
   */
  public static final int purchase_prompt_1 = 2131689757;
  
  public static final int purchase_prompt_2 = 2131689758;
  
  public static final int purchase_prompt_confirm_1 = 2131689759;
  
  public static final int purchase_prompt_confirm_2 = 2131689760;
  
  public static final int purchase_prompt_title = 2131689761;
  
  public static final int recent = 2131689762;
  
  public static final int recharge = 2131689763;
  
  /**
   * Eight values, 2131689764 to 2131689771, are skipped. The six rewarded_gold_coin fields take
   * 2131689772 to 2131689777, with the bare name first and _title before _title1.
   */
  public static final int rewarded_gold_coin = 2131689772;
  
  public static final int rewarded_gold_coin_confirm = 2131689773;
  
  public static final int rewarded_gold_coin_hint = 2131689774;
  
  public static final int rewarded_gold_coin_hint_female = 2131689775;
  
  public static final int rewarded_gold_coin_title = 2131689776;
  
  public static final int rewarded_gold_coin_title1 = 2131689777;
  
  public static final int sample = 2131689778;
  
  /**
   * say_hello and its three suffixed forms take 2131689779 to 2131689782. Since '_f' < '_s' <
   * '_t', the order is failed, success, to_myself.
   */
  public static final int say_hello = 2131689779;
  
  public static final int say_hello_failed = 2131689780;
  
  public static final int say_hello_success = 2131689781;
  
  public static final int say_hello_to_myself = 2131689782;
  
  public static final int scan_no_qrcode = 2131689783;
  
  public static final int scan_no_result = 2131689784;
  
  public static final int scan_result_tips = 2131689785;
  
  public static final int search_menu_title = 2131689786;
  
  /**
   * Two values, 2131689787 and 2131689788, come unused before it. seek_cost and seek_load_cost
   * follow at 2131689790 and 2131689791.
   */
  public static final int secretary_notification_title = 2131689789;
  
  public static final int seek_cost = 2131689790;
  
  public static final int seek_load_cost = 2131689791;
  
  /**
   * Three values, 2131689792 to 2131689794, are skipped. From here to system_notice_sub_title_gift
   * at 2131689822 every integer is used, 28 IDs.
   */
  public static final int settings = 2131689795;
  
  public static final int show_info = 2131689796;
  
  /**
   * The srl_ names span 17 IDs, 2131689797 to 2131689813: two component/content entries, seven
   * srl_footer_ entries, then eight srl_header_ entries, with footer first because 'f' precedes
   * 'h'.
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
  
  /**
   * Offsets between the footer and header sets are not fixed. footer_failed + 7 gives
   * header_failed (2131689799 to 2131689806), but footer_pulling + 7 = 2131689810, which is
   * header_refreshing, because srl_footer_nothing has no header twin.
   */
  public static final int srl_header_failed = 2131689806;
  
  public static final int srl_header_finish = 2131689807;
  
  public static final int srl_header_loading = 2131689808;
  
  public static final int srl_header_pulling = 2131689809;
  
  public static final int srl_header_refreshing = 2131689810;
  
  public static final int srl_header_release = 2131689811;
  
  public static final int srl_header_secondary = 2131689812;
  
  public static final int srl_header_update = 2131689813;
  
  public static final int status_bar_notification_info_overflow = 2131689814;
  
  public static final int submit_ongoing = 2131689815;
  
  /**
   * Four sync_ IDs run from 2131689816 to 2131689819. The sync_account_ pair precedes
   * sync_content_authority, which precedes sync_name.
   */
  public static final int sync_account_name = 2131689816;
  
  public static final int sync_account_type = 2131689817;
  
  public static final int sync_content_authority = 2131689818;
  
  public static final int sync_name = 2131689819;
  
  /**
   * This bare name, then _default and _gift, take 2131689820 to 2131689822, with the prefix first.
   */
  public static final int system_notice_sub_title = 2131689820;
  
  public static final int system_notice_sub_title_default = 2131689821;
  
  public static final int system_notice_sub_title_gift = 2131689822;
  
  /**
   * One value, 2131689823, is skipped before it, and another, 2131689826, after
   * title_recommended_friends.
   */
  public static final int tcp_speed = 2131689824;
  
  public static final int title_recommended_friends = 2131689825;
  
  /**
   * Starts a run where every integer from 2131689827 to tracks at 2131689910 is used, 84 IDs.
   */
  public static final int today_recommendation_refresh = 2131689827;
  
  public static final int toggle_player = 2131689828;
  
  public static final int toggle_ratio = 2131689829;
  
  public static final int toggle_render = 2131689830;
  
  public static final int top_list_item_hello = 2131689831;
  
  /**
   * The topic_ fields start here at 2131689832 and end at topic_view_this_topic at 2131689909, 78
   * consecutive IDs.
   */
  public static final int topic_add_follow = 2131689832;
  
  public static final int topic_are_you_sure_cancel_follow = 2131689833;
  
  /**
   * Nine topic_comment_ IDs, from 2131689834 to 2131689842.
   */
  public static final int topic_comment_loadmore_failed = 2131689834;
  
  public static final int topic_comment_loadmore_ing = 2131689835;
  
  public static final int topic_comment_loadmore_nomore = 2131689836;
  
  public static final int topic_comment_not_allow_empty = 2131689837;
  
  public static final int topic_comment_reply_to = 2131689838;
  
  public static final int topic_comment_upload_failed = 2131689839;
  
  public static final int topic_comment_upload_success = 2131689840;
  
  public static final int topic_comment_uploading = 2131689841;
  
  public static final int topic_comment_view_all_child_comments = 2131689842;
  
  public static final int topic_detail_title = 2131689843;
  
  public static final int topic_everyone_search = 2131689844;
  
  public static final int topic_follow = 2131689845;
  
  public static final int topic_forward_loadmore_nomore = 2131689846;
  
  /**
   * topic_her_topic (2131689847) and topic_his_topic (2131689848) are one apart. The same her/his
   * pair appears again as topic_search_her_topic and topic_search_his_topic at 2131689869 and
   * 2131689870.
   */
  public static final int topic_her_topic = 2131689847;
  
  public static final int topic_his_topic = 2131689848;
  
  public static final int topic_home = 2131689849;
  
  public static final int topic_home_unlogin_text = 2131689850;
  
  public static final int topic_hot = 2131689851;
  
  /**
   * topic_hot_topic_well, then _format, then _list_format, at 2131689852 to 2131689854: the prefix
   * sorts first, and 'f' precedes 'l'.
   */
  public static final int topic_hot_topic_well = 2131689852;
  
  public static final int topic_hot_topic_well_format = 2131689853;
  
  public static final int topic_hot_topic_well_list_format = 2131689854;
  
  public static final int topic_like_loadmore_nomore = 2131689855;
  
  /**
   * Separate from the topic_comment_loadmore_ trio at 2131689834 to 2131689836. Both trios keep
   * the same internal order, so each member here is 22 higher than its counterpart: 2131689856 -
   * 2131689834 = 22.
   */
  public static final int topic_loadmore_failed = 2131689856;
  
  public static final int topic_loadmore_ing = 2131689857;
  
  public static final int topic_loadmore_nomore = 2131689858;
  
  public static final int topic_login = 2131689859;
  
  public static final int topic_more_topic_well = 2131689860;
  
  public static final int topic_my_topic = 2131689861;
  
  public static final int topic_my_topic_empty = 2131689862;
  
  public static final int topic_nearby = 2131689863;
  
  public static final int topic_network_disconnected = 2131689864;
  
  public static final int topic_preview_image_list_button_close = 2131689865;
  
  public static final int topic_preview_image_list_button_expand = 2131689866;
  
  public static final int topic_preview_image_list_fold_all_text = 2131689867;
  
  public static final int topic_save_pic = 2131689868;
  
  public static final int topic_search_her_topic = 2131689869;
  
  public static final int topic_search_his_topic = 2131689870;
  
  public static final int topic_search_my_topic = 2131689871;
  
  /**
   * The topic_string_ fields cover 21 IDs, 2131689872 to 2131689892. follow_user_failed and
   * unfollow_user_failed are 18 apart: 2131689890 - 2131689872.
   */
  public static final int topic_string_follow_user_failed = 2131689872;
  
  public static final int topic_string_follow_user_success = 2131689873;
  
  public static final int topic_string_friend_null_article = 2131689874;
  
  public static final int topic_string_get_more_news = 2131689875;
  
  public static final int topic_string_goto_attention = 2131689876;
  
  public static final int topic_string_hasfollow_other = 2131689877;
  
  public static final int topic_string_if_you_attention = 2131689878;
  
  public static final int topic_string_login_for_more = 2131689879;
  
  public static final int topic_string_login_right_now = 2131689880;
  
  public static final int topic_string_more_news = 2131689881;
  
  public static final int topic_string_no_attention = 2131689882;
  
  public static final int topic_string_nomore_atten = 2131689883;
  
  public static final int topic_string_not_login = 2131689884;
  
  public static final int topic_string_publish_right_now = 2131689885;
  
  public static final int topic_string_report_submit = 2131689886;
  
  public static final int topic_string_set_origin_article = 2131689887;
  
  public static final int topic_string_sure_nomore_atten = 2131689888;
  
  public static final int topic_string_title_count_comment = 2131689889;
  
  public static final int topic_string_unfollow_user_failed = 2131689890;
  
  public static final int topic_string_unfollow_user_success = 2131689891;
  
  public static final int topic_string_uninteresting_toast = 2131689892;
  
  /**
   * Five topic_topic_publish_ IDs, 2131689893 to 2131689897: fail comes before fail_count as its
   * prefix, then ing, right_now and youhave.
   */
  public static final int topic_topic_publish_fail = 2131689893;
  
  public static final int topic_topic_publish_fail_count = 2131689894;
  
  public static final int topic_topic_publish_ing = 2131689895;
  
  public static final int topic_topic_publish_right_now = 2131689896;
  
  public static final int topic_topic_publish_youhave = 2131689897;
  
  /**
   * Five topic_topic_search_ IDs, 2131689898 to 2131689902. search_null precedes search_null_toast
   * as its prefix.
   */
  public static final int topic_topic_search_all = 2131689898;
  
  public static final int topic_topic_search_hint = 2131689899;
  
  public static final int topic_topic_search_null = 2131689900;
  
  public static final int topic_topic_search_null_toast = 2131689901;
  
  public static final int topic_topic_search_recent = 2131689902;
  
  public static final int topic_topic_well_main_join = 2131689903;
  
  public static final int topic_update_count_tip = 2131689904;
  
  /**
   * This name and its three suffixed forms take 2131689905 to 2131689908. wttopic_user_remove_fans
   * at 2131690549 is a distinct ID with the same ending.
   */
  public static final int topic_user_remove_fans = 2131689905;
  
  public static final int topic_user_remove_fans_fail = 2131689906;
  
  public static final int topic_user_remove_fans_success = 2131689907;
  
  public static final int topic_user_remove_fans_sure = 2131689908;
  
  public static final int topic_view_this_topic = 2131689909;
  
  /**
   * Ends the 84-ID run. tt_00_00 is 2131689923, so 12 values, 2131689911 to 2131689922, are unused
   * here.
   */
  public static final int tracks = 2131689910;
  
  /**
   * First of the tt_ fields, which run with no gap to tt_will_play at 2131690027, 105 IDs. It
   * sorts first because digits are below letters.
   */
  public static final int tt_00_00 = 2131689923;
  
  public static final int tt_ad = 2131689924;
  
  public static final int tt_ad_logo_txt = 2131689925;
  
  public static final int tt_app_name = 2131689926;
  
  public static final int tt_app_privacy_dialog_title = 2131689927;
  
  /**
   * The tt_appdownloader_ names hold 49 IDs, 2131689928 to 2131689976. 29 of them start with
   * notification_.
   */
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
  
  /**
   * The three download_complete_ IDs sit at 2131689943 to 2131689945. _with_install comes before
   * _without_install because '_' (95) is below 'o' (111).
   */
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
  
  /**
   * After the notification_ names come resume_in_wifi, tip and the four wifi_ recommended/required
   * IDs, which end this group at 2131689976.
   */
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
  
  /**
   * This field (2131689985) and tt_confirm_download_have_app_name (2131689986) differ by one. The
   * shorter name is the prefix and sorts first.
   */
  public static final int tt_confirm_download = 2131689985;
  
  public static final int tt_confirm_download_have_app_name = 2131689986;
  
  /**
   * Eight tt_dislike_ IDs, from 2131689987 to 2131689994.
   */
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
  
  /**
   * The IDs pass from 2131689999 at the previous field to 2131690000 here. Consecutive fields
   * still differ by exactly one, and the values keep ten digits.
   */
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
   * tt_video_bytesize, _M and _MB take 2131690016 to 2131690018. Each shorter name is a prefix of
   * the next.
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
  
  /**
   * Last tt_ ID, at 2131690027. unfixed_at_top follows at 2131690028 with no gap, and then three
   * values are skipped before v_cache.
   */
  public static final int tt_will_play = 2131690027;
  
  public static final int unfixed_at_top = 2131690028;
  
  /**
   * Sorts before vdec because '_' is below 'd'. The pair is 2131690032 and 2131690033.
   */
  public static final int v_cache = 2131690032;
  
  public static final int vdec = 2131690033;
  
  /**
   * Ten values, 2131690034 to 2131690043, are skipped before this field. From here to
   * wk_upgrade_launcher_verify_msg at 2131690176 every integer is used, 133 IDs.
   */
  public static final int voice_call_sub_title = 2131690044;
  
  public static final int watch_video_ad_confirm = 2131690045;
  
  public static final int watch_video_ad_content = 2131690046;
  
  public static final int watch_video_ad_title = 2131690047;
  
  /**
   * The wbcf_ fields run through 45 IDs, from 2131690048 to 2131690092.
   */
  public static final int wbcf_blink = 2131690048;
  
  public static final int wbcf_cancle = 2131690049;
  
  public static final int wbcf_cancle_text = 2131690050;
  
  public static final int wbcf_cancle_title = 2131690051;
  
  public static final int wbcf_complete_verify = 2131690052;
  
  public static final int wbcf_error_msg = 2131690053;
  
  public static final int wbcf_go_set = 2131690054;
  
  /**
   * wbcf_high_light (2131690055) and wbcf_low_light (2131690063) are eight apart because seven
   * names, in_verify, keep_face_in and five light_ names, sort between them.
   */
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
  
  /**
   * Ten wbcf_no_ names, close_eyes through try, occupy 2131690067 to 2131690076.
   */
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
  
  /**
   * wbcf_verify, then _error, _failed and _success, take 2131690087 to 2131690090.
   * wbcf_verify_tips_noface follows at 2131690091 because 't' comes after 's'.
   */
  public static final int wbcf_try_again = 2131690086;
  
  public static final int wbcf_verify = 2131690087;
  
  public static final int wbcf_verify_error = 2131690088;
  
  public static final int wbcf_verify_failed = 2131690089;
  
  public static final int wbcf_verify_success = 2131690090;
  
  public static final int wbcf_verify_tips_noface = 2131690091;
  
  public static final int wbcf_video_record_failed = 2131690092;
  
  /**
   * Opens the wk_ fields, which run on to wk_wait_dialog_msg at 2131690192 with two gaps on the
   * way.
   */
  public static final int wk_comp_info_en = 2131690093;
  
  public static final int wk_comp_info_zh = 2131690094;
  
  /**
   * 26 wk_dm_ IDs, from 2131690095 to 2131690120.
   */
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
  
  /**
   * Comes after every wk_dm_download_ name because, after 'download', its next character 'i' (105)
   * is above '_' (95). That makes it the last wk_dm_ ID.
   */
  public static final int wk_dm_downloading = 2131690120;
  
  public static final int wk_empty_code = 2131690121;
  
  public static final int wk_empty_phone_country = 2131690122;
  
  public static final int wk_empty_scope = 2131690123;
  
  public static final int wk_error_msg_phoneNumber = 2131690124;
  
  /**
   * wk_network_err and wk_no_network are 2131690125 and 2131690126. tt_no_network, at 2131689998,
   * is a different ID with a similar name.
   */
  public static final int wk_network_err = 2131690125;
  
  public static final int wk_no_network = 2131690126;
  
  /**
   * The wk_regist_ names hold 17 IDs, 2131690127 to 2131690143.
   */
  public static final int wk_regist_btn_next = 2131690127;
  
  public static final int wk_regist_desc = 2131690128;
  
  public static final int wk_regist_duplicate_request = 2131690129;
  
  public static final int wk_regist_input_prompt = 2131690130;
  
  /**
   * Eight wk_regist_normal_ names take 2131690131 to 2131690138. send_verifycode precedes
   * send_verifycode_countdown as its prefix.
   */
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
  
  /**
   * wk_sms_send_success (2131690144) and wk_toast_sms_success (2131690146) are separate IDs, with
   * wk_toast_sms_failed_unknow between them.
   */
  public static final int wk_sms_send_success = 2131690144;
  
  public static final int wk_toast_sms_failed_unknow = 2131690145;
  
  public static final int wk_toast_sms_success = 2131690146;
  
  /**
   * The wk_upgrade_act_ names cover 18 IDs, 2131690147 to 2131690164. The down_ names come before
   * the new_version ones.
   */
  public static final int wk_upgrade_act_down_btn_download = 2131690147;
  
  public static final int wk_upgrade_act_down_btn_install = 2131690148;
  
  public static final int wk_upgrade_act_down_notify_cancel = 2131690149;
  
  public static final int wk_upgrade_act_down_notify_complete = 2131690150;
  
  public static final int wk_upgrade_act_down_notify_downloading = 2131690151;
  
  public static final int wk_upgrade_act_down_notify_failed = 2131690152;
  
  public static final int wk_upgrade_act_down_notify_failed_alt = 2131690153;
  
  public static final int wk_upgrade_act_down_notify_pause = 2131690154;
  
  /**
   * Six down_notify_ticker_ IDs run from 2131690155 to 2131690160. They come after pause because
   * 't' follows 'p', and verify_failed follows them at 2131690161.
   */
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
  
  /**
   * Eight wk_upgrade_dialog_ IDs, from 2131690165 to 2131690172.
   */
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
   * 2131690177 is skipped before this field, which ends the 133-ID run. The four wk_upgrade_toast_
   * names then take 2131690178 to 2131690181.
   */
  public static final int wk_upgrade_toast_check_network = 2131690178;
  
  public static final int wk_upgrade_toast_is_checking = 2131690179;
  
  public static final int wk_upgrade_toast_no_network = 2131690180;
  
  public static final int wk_upgrade_toast_no_new_version = 2131690181;
  
  public static final int wk_upgrade_upgrade_dialog_title = 2131690182;
  
  /**
   * Its value is 2131690183. wtset_string_upgrade_phone_card_not_exist, at 2131690534, is a
   * separate ID with the same ending.
   */
  public static final int wk_upgrade_upgrade_phone_card_not_exist = 2131690183;
  
  /**
   * Two values, 2131690184 and 2131690185, are skipped. The wk_verify_ fields then take 2131690186
   * to 2131690191.
   */
  public static final int wk_verify_btn_submit = 2131690186;
  
  public static final int wk_verify_code = 2131690187;
  
  public static final int wk_verify_code_input = 2131690188;
  
  public static final int wk_verify_send_again = 2131690189;
  
  public static final int wk_verify_send_count_down = 2131690190;
  
  public static final int wk_verify_title = 2131690191;
  
  /**
   * Last value, 2131690192, before the second-largest gap: the next field starts at 2131690244, so
   * 51 values go unused.
   */
  public static final int wk_wait_dialog_msg = 2131690192;
  
  /**
   * Opens the longest run: every integer from here to wttopic_user_remove_fans at 2131690549 is
   * used, 306 IDs. The wtcore_ names alone cover 2131690244 to 2131690407, 164 IDs.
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
  
  /**
   * Precedes wtcore_cancel_follow (2131690256) as its prefix. tt_cancel (2131689978) and
   * wtset_string_cancel (2131690418) are further distinct IDs with similar names.
   */
  public static final int wtcore_cancel = 2131690255;
  
  public static final int wtcore_cancel_follow = 2131690256;
  
  /**
   * wtcore_chat and its 15 wtcore_chat_ variants take 2131690257 to 2131690272, with the bare name
   * first.
   */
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
  
  /**
   * wtcore_close (2131690274) and the top-level close (2131689595) are separate IDs 679 apart.
   */
  public static final int wtcore_close = 2131690274;
  
  /**
   * not_allow_empty and reply_to here are 440 above the topic_comment_ fields of the same suffix,
   * but upload_failed is 441 above: 2131690280 - 2131689839. wtcore_comment_server_failed sits
   * between them here.
   */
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
  
  /**
   * wtcore_loading and seven loading_ variants fill 2131690310 to 2131690317. loading_2 comes
   * before loading_again because digits are below letters.
   */
  public static final int wtcore_loading = 2131690310;
  
  public static final int wtcore_loading_2 = 2131690311;
  
  public static final int wtcore_loading_again = 2131690312;
  
  public static final int wtcore_loading_click_load_more = 2131690313;
  
  public static final int wtcore_loading_empty = 2131690314;
  
  public static final int wtcore_loading_falied = 2131690315;
  
  public static final int wtcore_loading_none = 2131690316;
  
  public static final int wtcore_loading_picture_failed = 2131690317;
  
  /**
   * wtcore_login, then seven login_title_ IDs, take 2131690318 to 2131690325, from attn through
   * report.
   */
  public static final int wtcore_login = 2131690318;
  
  public static final int wtcore_login_title_attn = 2131690319;
  
  public static final int wtcore_login_title_comment = 2131690320;
  
  public static final int wtcore_login_title_def = 2131690321;
  
  public static final int wtcore_login_title_forward = 2131690322;
  
  public static final int wtcore_login_title_like = 2131690323;
  
  public static final int wtcore_login_title_publish = 2131690324;
  
  public static final int wtcore_login_title_report = 2131690325;
  
  public static final int wtcore_me_forbid_tips = 2131690326;
  
  /**
   * wtcore_message and six message_ variants run from 2131690327 to 2131690333. They precede
   * wtcore_moment at 2131690334 because 'e' is below 'o'.
   */
  public static final int wtcore_message = 2131690327;
  
  public static final int wtcore_message_assistant = 2131690328;
  
  public static final int wtcore_message_at = 2131690329;
  
  public static final int wtcore_message_comment = 2131690330;
  
  public static final int wtcore_message_fans = 2131690331;
  
  public static final int wtcore_message_like = 2131690332;
  
  public static final int wtcore_message_system = 2131690333;
  
  public static final int wtcore_moment = 2131690334;
  
  /**
   * The wtcore_msg_ names follow wtcore_moment because 's' comes after 'o'. They take 2131690335
   * to 2131690339.
   */
  public static final int wtcore_msg_assistant = 2131690335;
  
  public static final int wtcore_msg_confirm_delete_chat = 2131690336;
  
  public static final int wtcore_msg_confirm_resend_chat = 2131690337;
  
  public static final int wtcore_msg_confirm_retract_chat = 2131690338;
  
  public static final int wtcore_msg_setting = 2131690339;
  
  public static final int wtcore_my_profile = 2131690340;
  
  public static final int wtcore_network_error = 2131690341;
  
  public static final int wtcore_network_error_check = 2131690342;
  
  public static final int wtcore_normal_forward = 2131690343;
  
  /**
   * Twelve wtcore_permission_ IDs, 2131690344 to 2131690355, grouped in name order: camera,
   * goto_set, location, microphone, overlay, storage.
   */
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
  
  /**
   * wtcore_refresh and four refresh_ variants take 2131690357 to 2131690361. wtcore_register
   * follows at 2131690362, since 'f' is below 'g'.
   */
  public static final int wtcore_refresh = 2131690357;
  
  public static final int wtcore_refresh_failed = 2131690358;
  
  public static final int wtcore_refresh_onrefresh = 2131690359;
  
  public static final int wtcore_refresh_pulltorefresh = 2131690360;
  
  public static final int wtcore_refresh_releasetorefresh = 2131690361;
  
  public static final int wtcore_register = 2131690362;
  
  /**
   * Three wtcore_relation_ IDs, 2131690363 to 2131690365. attention precedes attention_both as its
   * prefix.
   */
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
  
  /**
   * wtcore_set_black, set_black_yet, set_complain and set_sure_black take 2131690381 to
   * 2131690384. wtcore_chat_set_black, at 2131690267, is a separate ID.
   */
  public static final int wtcore_set_black = 2131690381;
  
  public static final int wtcore_set_black_yet = 2131690382;
  
  public static final int wtcore_set_complain = 2131690383;
  
  public static final int wtcore_set_sure_black = 2131690384;
  
  /**
   * wtcore_share heads four IDs, 2131690385 to 2131690388, with share_to before the two
   * share_weixin_ names because 't' is below 'w'.
   */
  public static final int wtcore_share = 2131690385;
  
  public static final int wtcore_share_to = 2131690386;
  
  public static final int wtcore_share_weixin_circle = 2131690387;
  
  public static final int wtcore_share_weixin_friend = 2131690388;
  
  public static final int wtcore_shield_alert = 2131690389;
  
  public static final int wtcore_shield_attention = 2131690390;
  
  public static final int wtcore_string_protocol_title = 2131690391;
  
  public static final int wtcore_sure = 2131690392;
  
  /**
   * wtcore_ten_thousand (2131690393) and wtcore_billion (2131690254) are far apart. Values follow
   * the letters of the names, not their meaning, so 'b' sorts early and 't' late.
   */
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
   * Comes after every wtcore_ name because 'o' follows 'c', and its value, 2131690408, is one
   * above wtcore_yestoday.
   */
  public static final int wtore_exit_app_by_double_click = 2131690408;
  
  /**
   * The wtset_ fields run from 2131690409 to 2131690543, 135 IDs: three wtset_camera_ entries,
   * then 132 wtset_string_ entries.
   */
  public static final int wtset_camera_no_audio_permission = 2131690409;
  
  public static final int wtset_camera_reminder = 2131690410;
  
  public static final int wtset_camera_reminder_only_image = 2131690411;
  
  public static final int wtset_string_about_app = 2131690412;
  
  public static final int wtset_string_all_camera = 2131690413;
  
  public static final int wtset_string_all_images = 2131690414;
  
  public static final int wtset_string_all_video = 2131690415;
  
  public static final int wtset_string_app_downloading = 2131690416;
  
  public static final int wtset_string_artwork = 2131690417;
  
  public static final int wtset_string_cancel = 2131690418;
  
  public static final int wtset_string_click_copy = 2131690419;
  
  public static final int wtset_string_contact_hint = 2131690420;
  
  public static final int wtset_string_contact_type = 2131690421;
  
  /**
   * Six wtset_string_draft_ IDs, 2131690422 to 2131690427. draft_edit precedes draft_edit_over as
   * its prefix.
   */
  public static final int wtset_string_draft_article = 2131690422;
  
  public static final int wtset_string_draft_box_title = 2131690423;
  
  public static final int wtset_string_draft_edit = 2131690424;
  
  public static final int wtset_string_draft_edit_over = 2131690425;
  
  public static final int wtset_string_draft_empty = 2131690426;
  
  public static final int wtset_string_draft_sending = 2131690427;
  
  public static final int wtset_string_exit_question = 2131690428;
  
  /**
   * wtset_string_feedback and ten feedback_ variants take 2131690429 to 2131690439.
   */
  public static final int wtset_string_feedback = 2131690429;
  
  public static final int wtset_string_feedback_error = 2131690430;
  
  public static final int wtset_string_feedback_has_copy = 2131690431;
  
  public static final int wtset_string_feedback_hint = 2131690432;
  
  public static final int wtset_string_feedback_no_contact = 2131690433;
  
  public static final int wtset_string_feedback_no_content = 2131690434;
  
  public static final int wtset_string_feedback_no_gender = 2131690435;
  
  public static final int wtset_string_feedback_success = 2131690436;
  
  public static final int wtset_string_feedback_type1 = 2131690437;
  
  public static final int wtset_string_feedback_type2 = 2131690438;
  
  public static final int wtset_string_feedback_uploading = 2131690439;
  
  /**
   * gender, _female and _male take 2131690440 to 2131690442, with 'f' before 'm'.
   * wtset_string_feedback_no_gender, at 2131690435, is a separate ID.
   */
  public static final int wtset_string_gender = 2131690440;
  
  public static final int wtset_string_gender_female = 2131690441;
  
  public static final int wtset_string_gender_male = 2131690442;
  
  public static final int wtset_string_good_comment = 2131690443;
  
  public static final int wtset_string_guide = 2131690444;
  
  public static final int wtset_string_is_cancel_publish = 2131690445;
  
  public static final int wtset_string_is_save_draft = 2131690446;
  
  /**
   * wtset_string_location and six location_ variants span 2131690447 to 2131690453.
   */
  public static final int wtset_string_location = 2131690447;
  
  public static final int wtset_string_location_disabled = 2131690448;
  
  public static final int wtset_string_location_open_service = 2131690449;
  
  public static final int wtset_string_location_open_steps = 2131690450;
  
  public static final int wtset_string_location_search_result = 2131690451;
  
  public static final int wtset_string_location_title = 2131690452;
  
  public static final int wtset_string_location_where = 2131690453;
  
  public static final int wtset_string_logout_loading = 2131690454;
  
  public static final int wtset_string_logout_net_error = 2131690455;
  
  /**
   * The five most_ IDs run cur_toast, nine, nine_toast, num_toast, video, at 2131690456 to
   * 2131690460. 'nine' precedes 'num' because 'i' is below 'u'.
   */
  public static final int wtset_string_most_cur_toast = 2131690456;
  
  public static final int wtset_string_most_nine = 2131690457;
  
  public static final int wtset_string_most_nine_toast = 2131690458;
  
  public static final int wtset_string_most_num_toast = 2131690459;
  
  public static final int wtset_string_most_video = 2131690460;
  
  public static final int wtset_string_net_error_title = 2131690461;
  
  /**
   * wtset_string_new_version (2131690462) and wtcore_has_newversion (2131690305) are distinct IDs
   * 157 apart.
   */
  public static final int wtset_string_new_version = 2131690462;
  
  public static final int wtset_string_nextstep = 2131690463;
  
  public static final int wtset_string_not_save_draft = 2131690464;
  
  public static final int wtset_string_ok = 2131690465;
  
  /**
   * The wtset_string_permission_ names cover 13 IDs, 2131690466 to 2131690478. permission_guide
   * precedes its _dialog_ and _text variants as their prefix.
   */
  public static final int wtset_string_permission_account_desc = 2131690466;
  
  public static final int wtset_string_permission_account_title = 2131690467;
  
  public static final int wtset_string_permission_camera_desc = 2131690468;
  
  public static final int wtset_string_permission_camera_title = 2131690469;
  
  public static final int wtset_string_permission_guide = 2131690470;
  
  public static final int wtset_string_permission_guide_dialog_content = 2131690471;
  
  public static final int wtset_string_permission_guide_dialog_title = 2131690472;
  
  public static final int wtset_string_permission_guide_dialog_yesbutton = 2131690473;
  
  public static final int wtset_string_permission_guide_text = 2131690474;
  
  public static final int wtset_string_permission_location_desc = 2131690475;
  
  public static final int wtset_string_permission_location_title = 2131690476;
  
  public static final int wtset_string_permission_phonestate_desc = 2131690477;
  
  public static final int wtset_string_permission_phonestate_title = 2131690478;
  
  /**
   * photos_num and preview sit at 2131690479 and 2131690480, since 'h' is below 'r'.
   */
  public static final int wtset_string_photos_num = 2131690479;
  
  public static final int wtset_string_preview = 2131690480;
  
  public static final int wtset_string_protocol_agree = 2131690481;
  
  public static final int wtset_string_protocol_next = 2131690482;
  
  public static final int wtset_string_protocol_only_view = 2131690483;
  
  public static final int wtset_string_protocol_user = 2131690484;
  
  /**
   * wtset_string_publish and ten publish_ variants span 2131690485 to 2131690495. publish_camera
   * precedes _camera_fail and _camera_min_duration as their prefix.
   */
  public static final int wtset_string_publish = 2131690485;
  
  public static final int wtset_string_publish_camera = 2131690486;
  
  public static final int wtset_string_publish_camera_fail = 2131690487;
  
  public static final int wtset_string_publish_camera_min_duration = 2131690488;
  
  public static final int wtset_string_publish_error = 2131690489;
  
  public static final int wtset_string_publish_errornet = 2131690490;
  
  public static final int wtset_string_publish_no_camera = 2131690491;
  
  public static final int wtset_string_publish_photo = 2131690492;
  
  public static final int wtset_string_publish_success = 2131690493;
  
  public static final int wtset_string_publish_text = 2131690494;
  
  public static final int wtset_string_publish_video_error = 2131690495;
  
  /**
   * Fifteen wtset_string_push_ IDs, from 2131690496 to 2131690510.
   */
  public static final int wtset_string_push_at_me = 2131690496;
  
  public static final int wtset_string_push_chat_msg = 2131690497;
  
  public static final int wtset_string_push_comment = 2131690498;
  
  public static final int wtset_string_push_fail = 2131690499;
  
  public static final int wtset_string_push_follower_article = 2131690500;
  
  public static final int wtset_string_push_give_like = 2131690501;
  
  public static final int wtset_string_push_interact_title = 2131690502;
  
  public static final int wtset_string_push_new_fans = 2131690503;
  
  public static final int wtset_string_push_notification_detail = 2131690504;
  
  public static final int wtset_string_push_notification_title = 2131690505;
  
  public static final int wtset_string_push_quiet = 2131690506;
  
  public static final int wtset_string_push_quiet_detail = 2131690507;
  
  public static final int wtset_string_push_recommend = 2131690508;
  
  public static final int wtset_string_push_setting = 2131690509;
  
  public static final int wtset_string_push_success = 2131690510;
  
  /**
   * Six wtset_string_recommend_ IDs, from 2131690511 to 2131690516.
   */
  public static final int wtset_string_recommend_content_setting = 2131690511;
  
  public static final int wtset_string_recommend_content_setting_detail = 2131690512;
  
  public static final int wtset_string_recommend_intro_content = 2131690513;
  
  public static final int wtset_string_recommend_intro_title = 2131690514;
  
  public static final int wtset_string_recommend_push_setting = 2131690515;
  
  public static final int wtset_string_recommend_setting = 2131690516;
  
  public static final int wtset_string_safe_and_secret = 2131690517;
  
  public static final int wtset_string_save_draft = 2131690518;
  
  public static final int wtset_string_select = 2131690519;
  
  public static final int wtset_string_send = 2131690520;
  
  public static final int wtset_string_send_again = 2131690521;
  
  public static final int wtset_string_setting = 2131690522;
  
  public static final int wtset_string_share_photo = 2131690523;
  
  public static final int wtset_string_share_video = 2131690524;
  
  public static final int wtset_string_shield_setting = 2131690525;
  
  public static final int wtset_string_submit = 2131690526;
  
  /**
   * text_exceed and three text_exceed_ variants take 2131690527 to 2131690530, with edit before
   * topic_at and topic_well.
   */
  public static final int wtset_string_text_exceed = 2131690527;
  
  public static final int wtset_string_text_exceed_edit = 2131690528;
  
  public static final int wtset_string_text_exceed_topic_at = 2131690529;
  
  public static final int wtset_string_text_exceed_topic_well = 2131690530;
  
  /**
   * Four wtset_string_upgrade_ IDs, from 2131690531 to 2131690534.
   */
  public static final int wtset_string_upgrade_dialog_title = 2131690531;
  
  public static final int wtset_string_upgrade_forced_for_default = 2131690532;
  
  public static final int wtset_string_upgrade_forced_for_now = 2131690533;
  
  public static final int wtset_string_upgrade_phone_card_not_exist = 2131690534;
  
  /**
   * Holds 2131690535. The three wtset_string_version_ IDs follow it, up to 2131690538.
   */
  public static final int wtset_string_user_logout = 2131690535;
  
  public static final int wtset_string_version_is_latest = 2131690536;
  
  public static final int wtset_string_version_network_error = 2131690537;
  
  public static final int wtset_string_version_update = 2131690538;
  
  /**
   * Five wtset_string_video_ IDs, 2131690539 to 2131690543, end the wtset_ fields. wttopic_ comes
   * next because 't' follows 's'.
   */
  public static final int wtset_string_video_change_cover = 2131690539;
  
  public static final int wtset_string_video_cover_handle = 2131690540;
  
  public static final int wtset_string_video_has_pic = 2131690541;
  
  public static final int wtset_string_video_long = 2131690542;
  
  public static final int wtset_string_video_short = 2131690543;
  
  /**
   * The six wttopic_ IDs, 2131690544 to 2131690549, end the 306-ID run that began at
   * wtcore_afewhourago.
   */
  public static final int wttopic_blocked = 2131690544;
  
  public static final int wttopic_input_comment_hit = 2131690545;
  
  public static final int wttopic_sayhello_faild = 2131690546;
  
  public static final int wttopic_sayhello_success = 2131690547;
  
  public static final int wttopic_send_msg = 2131690548;
  
  public static final int wttopic_user_remove_fans = 2131690549;
  
  /**
   * After 2131690549, the next value is 2131690656, which skips 106 values, the largest gap in the
   * class. This field and the next are the only IDs above it.
   */
  public static final int wtuser_save_image_failed = 2131690656;
  
  /**
   * Largest value in the class. It still fits in a Java int, 15792990 below Integer.MAX_VALUE
   * (2147483647), so every ID here is positive.
   */
  public static final int wtuser_save_image_success = 2131690657;
}
