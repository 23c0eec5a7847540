/*
 * Holds a table of drawable resource IDs as public static final int fields of one final class,
 * with no methods and no instance state. Most fields get their value in the declaration, so the
 * compiler treats them as constant variables and copies them into any class that reads them. A
 * second set, including the 108 numbered e-fields and several wtcore_ fields, is declared without
 * a value and assigned once by the static initializer at the end, when the class is first
 * initialized. Every value shares the upper 16 bits 0x7f08, and read in declaration order the
 * values never fall, though they skip in places.
 */
package com.elbebex.module.core;

/**
 * Only static int fields live here, so callers read them as R$drawable.name and never need an
 * instance; the class declares no constructor, so Java supplies a public no-argument one. A field
 * given its value in the declaration can be a switch case label or an annotation value, while one
 * assigned later in the static block cannot, because only the first kind is a constant expression.
 * Changing a declared-in-place value means recompiling every class that reads it, since those
 * classes hold copied values.
 */
public final class R$drawable {
        /**
         * The first run goes from 0x7f080006 here to 0x7f080059 at abc_vector_test, 84 fields each
         * one above the previous. So within this run any field equals the first plus its position,
         * for example abc_btn_check_material at 0x7f080009 is 0x7f080006 + 3.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        public static final int abc_action_bar_item_background_material = 0x7f080007;
        public static final int abc_btn_borderless_material = 0x7f080008;
        public static final int abc_btn_check_material = 0x7f080009;
        /**
         * The numeric suffixes on these frame-style names do not track the IDs: _000 is 0x7f08000a
         * and _015 is 0x7f08000b, one apart even though the suffixes differ by 15, so code must
         * not derive an ID from a suffix.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
        public static final int abc_btn_colored_material = 0x7f08000c;
        public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
        public static final int abc_btn_radio_material = 0x7f08000e;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
        /**
         * The same holds here, where _00001 is 0x7f080011 and _00012 is 0x7f080012, adjacent IDs
         * for suffixes eleven apart.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
        public static final int abc_cab_background_internal_bg = 0x7f080013;
        public static final int abc_cab_background_top_material = 0x7f080014;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
        public static final int abc_control_background_material = 0x7f080016;
        public static final int abc_dialog_material_background = 0x7f080017;
        public static final int abc_edit_text_material = 0x7f080018;
        public static final int abc_ic_ab_back_material = 0x7f080019;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
        public static final int abc_ic_clear_material = 0x7f08001b;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
        public static final int abc_ic_go_search_api_material = 0x7f08001d;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
        public static final int abc_ic_menu_overflow_material = 0x7f080020;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
        public static final int abc_ic_search_api_material = 0x7f080024;
        /**
         * IDs follow the character order of the names, not a grouping by size: star_black_48dp at
         * 0x7f080027 is followed directly by star_half_black_16dp at 0x7f080028, because "star_b"
         * sorts before "star_h".
         */
        public static final int abc_ic_star_black_16dp = 0x7f080025;
        public static final int abc_ic_star_black_36dp = 0x7f080026;
        public static final int abc_ic_star_black_48dp = 0x7f080027;
        public static final int abc_ic_star_half_black_16dp = 0x7f080028;
        public static final int abc_ic_star_half_black_36dp = 0x7f080029;
        public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
        public static final int abc_ic_voice_search_api_material = 0x7f08002b;
        public static final int abc_item_background_holo_dark = 0x7f08002c;
        public static final int abc_item_background_holo_light = 0x7f08002d;
        public static final int abc_list_divider_material = 0x7f08002e;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
        public static final int abc_list_focused_holo = 0x7f080030;
        public static final int abc_list_longpressed_holo = 0x7f080031;
        public static final int abc_list_pressed_holo_dark = 0x7f080032;
        public static final int abc_list_pressed_holo_light = 0x7f080033;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
        public static final int abc_list_selector_holo_dark = 0x7f080038;
        public static final int abc_list_selector_holo_light = 0x7f080039;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
        public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
        public static final int abc_ratingbar_indicator_material = 0x7f08003c;
        public static final int abc_ratingbar_material = 0x7f08003d;
        public static final int abc_ratingbar_small_material = 0x7f08003e;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
        /**
         * Two adjacent values again, 0x7f080040 and 0x7f080041, although the suffixes are _000 and
         * _005.
         */
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
        public static final int abc_seekbar_thumb_material = 0x7f080044;
        public static final int abc_seekbar_tick_mark_material = 0x7f080045;
        public static final int abc_seekbar_track_material = 0x7f080046;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
        public static final int abc_spinner_textfield_background_material = 0x7f080048;
        public static final int abc_switch_thumb_material = 0x7f080049;
        public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
        public static final int abc_tab_indicator_material = 0x7f08004b;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
        public static final int abc_text_cursor_material = 0x7f08004d;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
        public static final int abc_textfield_search_material = 0x7f080058;
        /**
         * Last field of the contiguous opening run; the next value jumps from 0x7f080059 to
         * 0x7f080060, so adding one to this ID does not reach the following field.
         */
        public static final int abc_vector_test = 0x7f080059;
        /**
         * The hide and show pair sit one apart at 0x7f080060 and 0x7f080061, with hide first
         * because "h" sorts before "s".
         */
        public static final int avd_hide_password = 0x7f080060;
        public static final int avd_show_password = 0x7f080061;
        /**
         * From here the values thin out: 0x7f080061 to 0x7f08006a, then 0x7f080071, then
         * 0x7f08007c, gaps of 9, 7 and 11. Any lookup that walks IDs by stepping one at a time
         * would land on values that no field here names.
         */
        public static final int bg_gift_receive = 0x7f08006a;
        public static final int bg_recharge = 0x7f080071;
        /**
         * These three form a contiguous run 0x7f08007c to 0x7f08007e, in the order bg, disabled,
         * enabled that their names sort into.
         */
        public static final int btn_send_bg = 0x7f08007c;
        public static final int btn_send_disabled = 0x7f08007d;
        public static final int btn_send_enabled = 0x7f08007e;
        /**
         * Stands alone at 0x7f080087, nine above btn_send_enabled and seven below
         * default_user_avatar at 0x7f08008e.
         */
        public static final int common_round_green = 0x7f080087;
        public static final int default_user_avatar = 0x7f08008e;
        /**
         * The design_ fields run without gaps from 0x7f08008f to 0x7f080094, right after
         * default_user_avatar, and dice at 0x7f080095 continues the same run.
         */
        public static final int design_bottom_navigation_item_background = 0x7f08008f;
        public static final int design_fab_background = 0x7f080090;
        public static final int design_ic_visibility = 0x7f080091;
        public static final int design_ic_visibility_off = 0x7f080092;
        public static final int design_password_eye = 0x7f080093;
        public static final int design_snackbar_background = 0x7f080094;
        /**
         * The plain dice field is one below dice_1, and dice_1 to dice_6 run from 0x7f080096 to
         * 0x7f08009b, so for the shown values dice_n equals 0x7f080095 + n, for example dice_4 is
         * 0x7f080095 + 4 = 0x7f080099.
         */
        public static final int dice = 0x7f080095;
        public static final int dice_1 = 0x7f080096;
        public static final int dice_2 = 0x7f080097;
        public static final int dice_3 = 0x7f080098;
        public static final int dice_4 = 0x7f080099;
        public static final int dice_5 = 0x7f08009a;
        public static final int dice_6 = 0x7f08009b;
        /**
         * The four action fields follow straight on, 0x7f08009c to 0x7f08009f, so dice_action_k
         * equals 0x7f08009c + k for k from 0 to 3; dice_action_3 is 0x7f08009f.
         */
        public static final int dice_action_0 = 0x7f08009c;
        public static final int dice_action_1 = 0x7f08009d;
        public static final int dice_action_2 = 0x7f08009e;
        public static final int dice_action_3 = 0x7f08009f;
        /**
         * The e-fields from here down are blank finals: the declaration carries no value and the
         * static block assigns it. Because they are not constant expressions, they cannot appear
         * as switch case labels, and a class reading one fetches it at run time, which first
         * triggers initialization of this class and so runs the static block before the read
         * completes.
         */
        public static final int e01;
        public static final int e02;
        public static final int e03;
        public static final int e04;
        public static final int e05;
        public static final int e06;
        public static final int e07;
        public static final int e08;
        public static final int e09;
        public static final int e10;
        /**
         * Declared between e10 and e11 because the names sort as strings, where "e10" < "e100" <
         * "e108" < "e11". The values follow that string order, so e10 is 0x7f0800ae, e100 is
         * 0x7f0800af and e11 is 0x7f0800b8, making e11 minus e10 equal to 10, not 1.
         */
        public static final int e100;
        public static final int e101;
        public static final int e102;
        public static final int e103;
        public static final int e104;
        public static final int e105;
        public static final int e106;
        public static final int e107;
        public static final int e108;
        /**
         * e11 resumes the two-digit names after the nine e10x fields; from here to e99 each name
         * is one above the last in both number and ID, so e20 is e11 + 9 = 0x7f0800c1.
         */
        public static final int e11;
        public static final int e12;
        public static final int e13;
        public static final int e14;
        public static final int e15;
        public static final int e16;
        public static final int e17;
        public static final int e18;
        public static final int e19;
        /**
         * From e20 on, the two-digit names keep a fixed offset from the number: e<n> equals
         * 0x7f0800ad + (n - 20) + 20 - 20... put simply, e20 is 0x7f0800c1 and e99 is 0x7f080110,
         * 79 apart like their numbers.
         */
        public static final int e20;
        public static final int e21;
        public static final int e22;
        public static final int e23;
        public static final int e24;
        public static final int e25;
        public static final int e26;
        public static final int e27;
        public static final int e28;
        public static final int e29;
        public static final int e30;
        public static final int e31;
        public static final int e32;
        public static final int e33;
        public static final int e34;
        public static final int e35;
        public static final int e36;
        public static final int e37;
        public static final int e38;
        public static final int e39;
        public static final int e40;
        public static final int e41;
        public static final int e42;
        public static final int e43;
        public static final int e44;
        public static final int e45;
        public static final int e46;
        public static final int e47;
        public static final int e48;
        public static final int e49;
        public static final int e50;
        public static final int e51;
        public static final int e52;
        public static final int e53;
        public static final int e54;
        public static final int e55;
        public static final int e56;
        public static final int e57;
        public static final int e58;
        public static final int e59;
        public static final int e60;
        public static final int e61;
        public static final int e62;
        public static final int e63;
        public static final int e64;
        public static final int e65;
        public static final int e66;
        public static final int e67;
        public static final int e68;
        public static final int e69;
        public static final int e70;
        public static final int e71;
        public static final int e72;
        public static final int e73;
        public static final int e74;
        public static final int e75;
        public static final int e76;
        public static final int e77;
        public static final int e78;
        public static final int e79;
        public static final int e80;
        public static final int e81;
        public static final int e82;
        public static final int e83;
        public static final int e84;
        public static final int e85;
        public static final int e86;
        public static final int e87;
        public static final int e88;
        public static final int e89;
        public static final int e90;
        public static final int e91;
        public static final int e92;
        public static final int e93;
        public static final int e94;
        public static final int e95;
        public static final int e96;
        public static final int e97;
        public static final int e98;
        /**
         * Declared last of the series and holding its highest value, 0x7f080110. The e-series as a
         * whole covers 0x7f0800a5 to 0x7f080110, which is 108 consecutive values for 108 fields,
         * with no value skipped.
         */
        public static final int e99;
        /**
         * The exo_ fields start at 0x7f080111, one above e99, and run without gaps to
         * exo_notification_stop at 0x7f08012c, so their IDs continue straight on from the numbered
         * series.
         */
        public static final int exo_controls_fastforward = 0x7f080111;
        public static final int exo_controls_fullscreen_enter = 0x7f080112;
        public static final int exo_controls_fullscreen_exit = 0x7f080113;
        public static final int exo_controls_next = 0x7f080114;
        public static final int exo_controls_pause = 0x7f080115;
        public static final int exo_controls_play = 0x7f080116;
        public static final int exo_controls_previous = 0x7f080117;
        public static final int exo_controls_repeat_all = 0x7f080118;
        public static final int exo_controls_repeat_off = 0x7f080119;
        public static final int exo_controls_repeat_one = 0x7f08011a;
        public static final int exo_controls_rewind = 0x7f08011b;
        public static final int exo_controls_shuffle = 0x7f08011c;
        public static final int exo_edit_mode_logo = 0x7f08011d;
        /**
         * Within the run, names sort by their middle word, so the exo_controls_, exo_edit_mode_,
         * exo_icon_ and exo_notification_ groups follow each other in that order and not by what
         * the names share after it.
         */
        public static final int exo_icon_fastforward = 0x7f08011e;
        public static final int exo_icon_next = 0x7f08011f;
        public static final int exo_icon_pause = 0x7f080120;
        public static final int exo_icon_play = 0x7f080121;
        public static final int exo_icon_previous = 0x7f080122;
        public static final int exo_icon_rewind = 0x7f080123;
        public static final int exo_icon_stop = 0x7f080124;
        public static final int exo_notification_fastforward = 0x7f080125;
        public static final int exo_notification_next = 0x7f080126;
        public static final int exo_notification_pause = 0x7f080127;
        public static final int exo_notification_play = 0x7f080128;
        public static final int exo_notification_previous = 0x7f080129;
        public static final int exo_notification_rewind = 0x7f08012a;
        public static final int exo_notification_small_icon = 0x7f08012b;
        public static final int exo_notification_stop = 0x7f08012c;
        /**
         * After exo_notification_stop at 0x7f08012c the values jump to 0x7f080147; the three chip
         * fields then sit together at 0x7f080147 to 0x7f080149.
         */
        public static final int ic_mtrl_chip_checked_black = 0x7f080147;
        public static final int ic_mtrl_chip_checked_circle = 0x7f080148;
        public static final int ic_mtrl_chip_close_circle = 0x7f080149;
        /**
         * At 0x7f08014b, two above the last chip field, leaving 0x7f08014a without a field here.
         */
        public static final int icon_close = 0x7f08014b;
        /**
         * Blank final assigned 0x7f08014e in the static block, three above icon_close; it cannot
         * be a case label, unlike its neighbours on either side.
         */
        public static final int icon_emotion_delete;
        /**
         * A wide gap separates this from icon_emotion_delete: 0x7f080174 minus 0x7f08014e is 38.
         */
        public static final int msg_pic_fail = 0x7f080174;
        /**
         * The two mtrl_ fields are adjacent at 0x7f080179 and 0x7f08017a, and
         * navigation_empty_icon continues at 0x7f08017b.
         */
        public static final int mtrl_snackbar_background = 0x7f080179;
        public static final int mtrl_tabs_default_indicator = 0x7f08017a;
        public static final int navigation_empty_icon = 0x7f08017b;
        /**
         * The notification_ and notify_ fields form one contiguous run of twelve, 0x7f08017c to
         * 0x7f080187; "notification" sorts before "notify" because "a" is below "y".
         */
        public static final int notification_action_background = 0x7f08017c;
        public static final int notification_bg = 0x7f08017d;
        public static final int notification_bg_low = 0x7f08017e;
        public static final int notification_bg_low_normal = 0x7f08017f;
        public static final int notification_bg_low_pressed = 0x7f080180;
        public static final int notification_bg_normal = 0x7f080181;
        public static final int notification_bg_normal_pressed = 0x7f080182;
        public static final int notification_icon_background = 0x7f080183;
        public static final int notification_template_icon_bg = 0x7f080184;
        public static final int notification_template_icon_low_bg = 0x7f080185;
        public static final int notification_tile_bg = 0x7f080186;
        public static final int notify_panel_notification_icon_bg = 0x7f080187;
        /**
         * Isolated values follow: 0x7f08018d here, then 0x7f080194 and 0x7f080195 for the
         * sample_footer pair, 0x7f080197 for sync_icon and 0x7f08019a and 0x7f08019b for the
         * tooltip pair.
         */
        public static final int recharge_pop_head = 0x7f08018d;
        public static final int sample_footer_loading = 0x7f080194;
        public static final int sample_footer_loading_progress = 0x7f080195;
        public static final int sync_icon = 0x7f080197;
        public static final int tooltip_frame_dark = 0x7f08019a;
        public static final int tooltip_frame_light = 0x7f08019b;
        /**
         * Start of the longest unbroken run in the class: the tt_ fields go from 0x7f08019c to
         * 0x7f080216, 123 fields one apart, and the ttdownloader_ fields continue it to 0x7f080221
         * because "_" sorts below "d", putting every tt_ name ahead of every ttd name.
         */
        public static final int tt_ad_backup_bk = 0x7f08019c;
        public static final int tt_ad_backup_bk2 = 0x7f08019d;
        public static final int tt_ad_cover_btn_begin_bg = 0x7f08019e;
        public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f08019f;
        public static final int tt_ad_download_progress_bar_horizontal = 0x7f0801a0;
        /**
         * A name that is a prefix of another sorts first, so tt_ad_logo is 0x7f0801a1,
         * tt_ad_logo_background 0x7f0801a2, and tt_ad_logo_small 0x7f0801a4 sits directly before
         * tt_ad_logo_small_rectangle at 0x7f0801a5.
         */
        public static final int tt_ad_logo = 0x7f0801a1;
        public static final int tt_ad_logo_background = 0x7f0801a2;
        public static final int tt_ad_logo_reward_full = 0x7f0801a3;
        public static final int tt_ad_logo_small = 0x7f0801a4;
        public static final int tt_ad_logo_small_rectangle = 0x7f0801a5;
        public static final int tt_ad_skip_btn_bg = 0x7f0801a6;
        /**
         * The tt_app_detail_ fields come before tt_appdownloader_ because "_" is below "d" in
         * character order, giving 0x7f0801a7 to 0x7f0801aa here and 0x7f0801ab onward there.
         */
        public static final int tt_app_detail_back_btn = 0x7f0801a7;
        public static final int tt_app_detail_bg = 0x7f0801a8;
        public static final int tt_app_detail_black = 0x7f0801a9;
        public static final int tt_app_detail_info = 0x7f0801aa;
        public static final int tt_appdownloader_action_bg = 0x7f0801ab;
        public static final int tt_appdownloader_action_new_bg = 0x7f0801ac;
        public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0801ad;
        public static final int tt_appdownloader_detail_download_success_bg = 0x7f0801ae;
        public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0801af;
        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0801b0;
        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0801b1;
        public static final int tt_back_video = 0x7f0801b2;
        public static final int tt_backup_btn_1 = 0x7f0801b3;
        public static final int tt_backup_btn_2 = 0x7f0801b4;
        public static final int tt_browser_download_selector = 0x7f0801b5;
        public static final int tt_browser_progress_style = 0x7f0801b6;
        public static final int tt_circle_solid_mian = 0x7f0801b7;
        public static final int tt_close_move_detail = 0x7f0801b8;
        public static final int tt_close_move_details_normal = 0x7f0801b9;
        public static final int tt_close_move_details_pressed = 0x7f0801ba;
        public static final int tt_comment_tv = 0x7f0801bb;
        public static final int tt_common_download_bg = 0x7f0801bc;
        public static final int tt_common_download_btn_bg = 0x7f0801bd;
        public static final int tt_custom_dialog_bg = 0x7f0801be;
        public static final int tt_detail_video_btn_bg = 0x7f0801bf;
        public static final int tt_dislike_bottom_seletor = 0x7f0801c0;
        public static final int tt_dislike_cancle_bg_selector = 0x7f0801c1;
        public static final int tt_dislike_dialog_bg = 0x7f0801c2;
        public static final int tt_dislike_flowlayout_tv_bg = 0x7f0801c3;
        /**
         * tt_dislike_icon and tt_dislike_icon2 are adjacent, 0x7f0801c4 and 0x7f0801c5; the suffix
         * 2 is part of the name and not an offset.
         */
        public static final int tt_dislike_icon = 0x7f0801c4;
        public static final int tt_dislike_icon2 = 0x7f0801c5;
        public static final int tt_dislike_middle_seletor = 0x7f0801c6;
        public static final int tt_dislike_son_tag = 0x7f0801c7;
        public static final int tt_dislike_top_bg = 0x7f0801c8;
        public static final int tt_dislike_top_seletor = 0x7f0801c9;
        public static final int tt_download_btn_bg = 0x7f0801ca;
        public static final int tt_download_corner_bg = 0x7f0801cb;
        public static final int tt_download_dialog_btn_bg = 0x7f0801cc;
        public static final int tt_draw_back_bg = 0x7f0801cd;
        public static final int tt_enlarge_video = 0x7f0801ce;
        public static final int tt_forward_video = 0x7f0801cf;
        public static final int tt_install_bk = 0x7f0801d0;
        public static final int tt_install_btn_bk = 0x7f0801d1;
        public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0801d2;
        public static final int tt_leftbackicon_selector = 0x7f0801d3;
        public static final int tt_leftbackicon_selector_for_dark = 0x7f0801d4;
        public static final int tt_lefterbackicon_titlebar = 0x7f0801d5;
        public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0801d6;
        public static final int tt_lefterbackicon_titlebar_press = 0x7f0801d7;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0801d8;
        public static final int tt_mute = 0x7f0801d9;
        public static final int tt_mute_btn_bg = 0x7f0801da;
        public static final int tt_new_pause_video = 0x7f0801db;
        public static final int tt_new_pause_video_press = 0x7f0801dc;
        public static final int tt_new_play_video = 0x7f0801dd;
        public static final int tt_normalscreen_loading = 0x7f0801de;
        public static final int tt_open_app_detail_download_btn_bg = 0x7f0801df;
        public static final int tt_open_app_detail_list_item = 0x7f0801e0;
        public static final int tt_play_movebar_textpage = 0x7f0801e1;
        public static final int tt_playable_btn_bk = 0x7f0801e2;
        public static final int tt_playable_l_logo = 0x7f0801e3;
        public static final int tt_playable_progress_style = 0x7f0801e4;
        public static final int tt_refreshing_video_textpage = 0x7f0801e5;
        public static final int tt_refreshing_video_textpage_normal = 0x7f0801e6;
        public static final int tt_refreshing_video_textpage_pressed = 0x7f0801e7;
        public static final int tt_reward_countdown_bg = 0x7f0801e8;
        public static final int tt_reward_dislike_icon = 0x7f0801e9;
        public static final int tt_reward_full_new_bar_bg = 0x7f0801ea;
        public static final int tt_reward_full_new_bar_btn_bg = 0x7f0801eb;
        public static final int tt_reward_full_video_backup_btn_bg = 0x7f0801ec;
        public static final int tt_reward_video_download_btn_bg = 0x7f0801ed;
        public static final int tt_right_arrow = 0x7f0801ee;
        public static final int tt_seek_progress = 0x7f0801ef;
        public static final int tt_seek_thumb = 0x7f0801f0;
        /**
         * The fullscreen, normal and press thumb fields interleave by name: fullscreen,
         * fullscreen_press, fullscreen_selector, normal, press, running 0x7f0801f1 to 0x7f0801f5.
         */
        public static final int tt_seek_thumb_fullscreen = 0x7f0801f1;
        public static final int tt_seek_thumb_fullscreen_press = 0x7f0801f2;
        public static final int tt_seek_thumb_fullscreen_selector = 0x7f0801f3;
        public static final int tt_seek_thumb_normal = 0x7f0801f4;
        public static final int tt_seek_thumb_press = 0x7f0801f5;
        public static final int tt_shadow_btn_back = 0x7f0801f6;
        public static final int tt_shadow_btn_back_withoutnight = 0x7f0801f7;
        public static final int tt_shadow_fullscreen_top = 0x7f0801f8;
        public static final int tt_shadow_lefterback_titlebar = 0x7f0801f9;
        public static final int tt_shadow_lefterback_titlebar_press = 0x7f0801fa;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0801fb;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0801fc;
        public static final int tt_shrink_fullscreen = 0x7f0801fd;
        public static final int tt_shrink_video = 0x7f0801fe;
        public static final int tt_skip_text_bg = 0x7f0801ff;
        public static final int tt_splash_ad_logo = 0x7f080200;
        public static final int tt_splash_click_bar_go = 0x7f080201;
        public static final int tt_splash_click_bar_style = 0x7f080202;
        public static final int tt_splash_mute = 0x7f080203;
        public static final int tt_splash_unmute = 0x7f080204;
        public static final int tt_star_empty_bg = 0x7f080205;
        public static final int tt_star_full_bg = 0x7f080206;
        public static final int tt_stop_movebar_textpage = 0x7f080207;
        public static final int tt_suggestion_logo = 0x7f080208;
        public static final int tt_titlebar_close_drawable = 0x7f080209;
        public static final int tt_titlebar_close_for_dark = 0x7f08020a;
        public static final int tt_titlebar_close_press = 0x7f08020b;
        public static final int tt_titlebar_close_press_for_dark = 0x7f08020c;
        public static final int tt_titlebar_close_seletor = 0x7f08020d;
        public static final int tt_titlebar_close_seletor_for_dark = 0x7f08020e;
        public static final int tt_unmute = 0x7f08020f;
        public static final int tt_video_black_desc_gradient = 0x7f080210;
        public static final int tt_video_close_drawable = 0x7f080211;
        public static final int tt_video_loading_progress_bar = 0x7f080212;
        public static final int tt_video_progress_drawable = 0x7f080213;
        public static final int tt_video_traffic_continue_play_bg = 0x7f080214;
        public static final int tt_white_lefterbackicon_titlebar = 0x7f080215;
        public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080216;
        /**
         * The ttdownloader_ fields hold 0x7f080217 to 0x7f080221 and are followed at once by
         * utils_toast_bg at 0x7f080222.
         */
        public static final int ttdownloader_bg_appinfo_btn = 0x7f080217;
        public static final int ttdownloader_bg_appinfo_dialog = 0x7f080218;
        public static final int ttdownloader_bg_button_blue_corner = 0x7f080219;
        public static final int ttdownloader_bg_kllk_btn1 = 0x7f08021a;
        public static final int ttdownloader_bg_kllk_btn2 = 0x7f08021b;
        public static final int ttdownloader_bg_transparent = 0x7f08021c;
        public static final int ttdownloader_bg_white_corner = 0x7f08021d;
        public static final int ttdownloader_dash_line = 0x7f08021e;
        public static final int ttdownloader_icon_back_arrow = 0x7f08021f;
        public static final int ttdownloader_icon_download = 0x7f080220;
        public static final int ttdownloader_icon_yes = 0x7f080221;
        public static final int utils_toast_bg = 0x7f080222;
        /**
         * The wbcf_ fields take eleven consecutive values, 0x7f080223 to 0x7f08022d; the next
         * field, wk_auth_browser_button_solid, is at 0x7f08022f, so 0x7f08022e has no field here.
         */
        public static final int wbcf_button_bg = 0x7f080223;
        public static final int wbcf_button_bg_cancle = 0x7f080224;
        public static final int wbcf_button_bg_cancle_white = 0x7f080225;
        public static final int wbcf_checkbox_style = 0x7f080226;
        public static final int wbcf_protocol_btn_checked = 0x7f080227;
        public static final int wbcf_protocol_btn_unchecked = 0x7f080228;
        public static final int wbcf_round_corner_bg = 0x7f080229;
        public static final int wbcf_round_corner_bg_cancel = 0x7f08022a;
        public static final int wbcf_round_corner_bg_cancel_white = 0x7f08022b;
        public static final int wbcf_round_corner_bg_press = 0x7f08022c;
        public static final int wbcf_round_corner_dialog_bg = 0x7f08022d;
        /**
         * The wk_ fields run without a break from 0x7f08022f to 0x7f080245, twenty-three fields,
         * with the auth, framework, loading and upgrade groups in name order.
         */
        public static final int wk_auth_browser_button_solid = 0x7f08022f;
        public static final int wk_auth_browser_error = 0x7f080230;
        public static final int wk_auth_progressbar_horizontal = 0x7f080231;
        public static final int wk_framework_progress_dialog_bg = 0x7f080232;
        public static final int wk_loading = 0x7f080233;
        public static final int wk_upgrade_dm_icon = 0x7f080234;
        public static final int wk_upgrade_dm_progressbar_color = 0x7f080235;
        public static final int wk_upgrade_ic_dlg_border_bg = 0x7f080236;
        public static final int wk_upgrade_ic_dlg_icon_i = 0x7f080237;
        public static final int wk_upgrade_lt_bg_dlg_btn_all = 0x7f080238;
        public static final int wk_upgrade_lt_bg_dlg_btn_center = 0x7f080239;
        public static final int wk_upgrade_lt_bg_dlg_btn_left = 0x7f08023a;
        public static final int wk_upgrade_lt_bg_dlg_btn_right = 0x7f08023b;
        public static final int wk_upgrade_lt_dlg_btn_bg_all_p = 0x7f08023c;
        public static final int wk_upgrade_lt_dlg_btn_bg_left_p = 0x7f08023d;
        public static final int wk_upgrade_lt_dlg_btn_bg_right_p = 0x7f08023e;
        public static final int wk_upgrade_lt_ic_progress_rotate = 0x7f08023f;
        public static final int wk_upgrade_popup_bg = 0x7f080240;
        /**
         * The trailing underscore is part of these two names and must be written as shown wherever
         * they are referenced; 0x7f080241 and 0x7f080242 are adjacent.
         */
        public static final int wk_upgrade_popup_button01_active_ = 0x7f080241;
        public static final int wk_upgrade_popup_button02_active_ = 0x7f080242;
        public static final int wk_upgrade_progressbar_style = 0x7f080243;
        public static final int wk_upgrade_select_left_toolbar_bg = 0x7f080244;
        public static final int wk_upgrade_select_right_toolbar_bg = 0x7f080245;
        /**
         * After wk_upgrade_select_right_toolbar_bg at 0x7f080245 the values jump to 0x7f08025a
         * here, and then again to 0x7f08026c for the first wtcore_ field.
         */
        public static final int wtchat_phone_float_answer = 0x7f08025a;
        /**
         * The wtcore_ fields run from 0x7f08026c to wtcore_video_play at 0x7f080363; inside that
         * range only 0x7f0802eb, 0x7f080304 and 0x7f08030d have no field, so stepping across those
         * three points lands on unnamed values.
         */
        public static final int wtcore_actionbar_bottom_bg = 0x7f08026c;
        public static final int wtcore_actionbar_top_bg = 0x7f08026d;
        /**
         * This selector family mixes both kinds of field: the base, _left, _right, _round and _top
         * get their values in the static block, while _normal is given 0x7f080270 here. Their
         * values still run consecutively from 0x7f08026e to 0x7f080273, so only _normal can be a
         * case label.
         */
        public static final int wtcore_altert_btn_selector;
        public static final int wtcore_altert_btn_selector_left;
        public static final int wtcore_altert_btn_selector_normal = 0x7f080270;
        public static final int wtcore_altert_btn_selector_right;
        public static final int wtcore_altert_btn_selector_round;
        public static final int wtcore_altert_btn_selector_top;
        /**
         * 点赞图标
         */
        public static final int wtcore_anim_like = 0x7f080274;
        /**
         * The like-animation frames are contiguous from 0x7f080275 for _00000 to 0x7f08028d for
         * _00024, 25 fields, so frame k is 0x7f080275 + k, for example _00010 is 0x7f08027f. The
         * undecorated wtcore_anim_like above sits one below frame _00000.
         */
        public static final int wtcore_anim_like_00000 = 0x7f080275;
        public static final int wtcore_anim_like_00001 = 0x7f080276;
        public static final int wtcore_anim_like_00002 = 0x7f080277;
        public static final int wtcore_anim_like_00003 = 0x7f080278;
        public static final int wtcore_anim_like_00004 = 0x7f080279;
        public static final int wtcore_anim_like_00005 = 0x7f08027a;
        public static final int wtcore_anim_like_00006 = 0x7f08027b;
        public static final int wtcore_anim_like_00007 = 0x7f08027c;
        public static final int wtcore_anim_like_00008 = 0x7f08027d;
        public static final int wtcore_anim_like_00009 = 0x7f08027e;
        public static final int wtcore_anim_like_00010 = 0x7f08027f;
        public static final int wtcore_anim_like_00011 = 0x7f080280;
        public static final int wtcore_anim_like_00012 = 0x7f080281;
        public static final int wtcore_anim_like_00013 = 0x7f080282;
        public static final int wtcore_anim_like_00014 = 0x7f080283;
        public static final int wtcore_anim_like_00015 = 0x7f080284;
        public static final int wtcore_anim_like_00016 = 0x7f080285;
        public static final int wtcore_anim_like_00017 = 0x7f080286;
        public static final int wtcore_anim_like_00018 = 0x7f080287;
        public static final int wtcore_anim_like_00019 = 0x7f080288;
        public static final int wtcore_anim_like_00020 = 0x7f080289;
        public static final int wtcore_anim_like_00021 = 0x7f08028a;
        public static final int wtcore_anim_like_00022 = 0x7f08028b;
        public static final int wtcore_anim_like_00023 = 0x7f08028c;
        public static final int wtcore_anim_like_00024 = 0x7f08028d;
        /**
         * wtcore_anim_like_small at 0x7f08028e follows the last large frame directly, since "_0"
         * sorts before "_s". Its 25 frames take 0x7f08028f to 0x7f0802a7, so frame k is 0x7f08028f
         * + k; for k = 24 that is 0x7f08028f + 0x18 = 0x7f0802a7.
         */
        public static final int wtcore_anim_like_small = 0x7f08028e;
        public static final int wtcore_anim_like_small_00000 = 0x7f08028f;
        public static final int wtcore_anim_like_small_00001 = 0x7f080290;
        public static final int wtcore_anim_like_small_00002 = 0x7f080291;
        public static final int wtcore_anim_like_small_00003 = 0x7f080292;
        public static final int wtcore_anim_like_small_00004 = 0x7f080293;
        public static final int wtcore_anim_like_small_00005 = 0x7f080294;
        public static final int wtcore_anim_like_small_00006 = 0x7f080295;
        public static final int wtcore_anim_like_small_00007 = 0x7f080296;
        public static final int wtcore_anim_like_small_00008 = 0x7f080297;
        public static final int wtcore_anim_like_small_00009 = 0x7f080298;
        public static final int wtcore_anim_like_small_00010 = 0x7f080299;
        public static final int wtcore_anim_like_small_00011 = 0x7f08029a;
        public static final int wtcore_anim_like_small_00012 = 0x7f08029b;
        public static final int wtcore_anim_like_small_00013 = 0x7f08029c;
        public static final int wtcore_anim_like_small_00014 = 0x7f08029d;
        public static final int wtcore_anim_like_small_00015 = 0x7f08029e;
        public static final int wtcore_anim_like_small_00016 = 0x7f08029f;
        public static final int wtcore_anim_like_small_00017 = 0x7f0802a0;
        public static final int wtcore_anim_like_small_00018 = 0x7f0802a1;
        public static final int wtcore_anim_like_small_00019 = 0x7f0802a2;
        public static final int wtcore_anim_like_small_00020 = 0x7f0802a3;
        public static final int wtcore_anim_like_small_00021 = 0x7f0802a4;
        public static final int wtcore_anim_like_small_00022 = 0x7f0802a5;
        public static final int wtcore_anim_like_small_00023 = 0x7f0802a6;
        public static final int wtcore_anim_like_small_00024 = 0x7f0802a7;
        /**
         * 加载图标
         */
        public static final int wtcore_anim_loading = 0x7f0802a8;
        /**
         * The loading frames begin at _00001, not _00000, and take 0x7f0802a9 to 0x7f0802b4. With
         * wtcore_anim_loading at 0x7f0802a8, frame k is 0x7f0802a8 + k for k from 1 to 12, so
         * _00012 is 0x7f0802b4.
         */
        public static final int wtcore_anim_loading_00001 = 0x7f0802a9;
        public static final int wtcore_anim_loading_00002 = 0x7f0802aa;
        public static final int wtcore_anim_loading_00003 = 0x7f0802ab;
        public static final int wtcore_anim_loading_00004 = 0x7f0802ac;
        public static final int wtcore_anim_loading_00005 = 0x7f0802ad;
        public static final int wtcore_anim_loading_00006 = 0x7f0802ae;
        public static final int wtcore_anim_loading_00007 = 0x7f0802af;
        public static final int wtcore_anim_loading_00008 = 0x7f0802b0;
        public static final int wtcore_anim_loading_00009 = 0x7f0802b1;
        public static final int wtcore_anim_loading_00010 = 0x7f0802b2;
        public static final int wtcore_anim_loading_00011 = 0x7f0802b3;
        public static final int wtcore_anim_loading_00012 = 0x7f0802b4;
        /**
         * Blank final given 0x7f0802b5 in the static block, which fills the slot between
         * wtcore_anim_loading_00012 at 0x7f0802b4 and wtcore_btn_login_bg at 0x7f0802b6.
         */
        public static final int wtcore_avatar_enterprise_vip;
        /**
         * The login and unlogin backgrounds are adjacent at 0x7f0802b6 and 0x7f0802b7, followed by
         * wtcore_call_bell_bg at 0x7f0802b8.
         */
        public static final int wtcore_btn_login_bg = 0x7f0802b6;
        public static final int wtcore_btn_unlogin_bg = 0x7f0802b7;
        public static final int wtcore_call_bell_bg = 0x7f0802b8;
        /**
         * 拍照图标
         */
        public static final int wtcore_camera_icon = 0x7f0802b9;
        /**
         * 取消
         */
        public static final int wtcore_cancel = 0x7f0802ba;
        /**
         * Check box通用选中图标
         */
        public static final int wtcore_check_box_checked_green = 0x7f0802bb;
        /**
         * The check-box family runs checked_green, normal, selector at 0x7f0802bb to 0x7f0802bd,
         * and sorts ahead of wtcore_check_normal because "check_b" is below "check_n".
         */
        public static final int wtcore_check_box_normal = 0x7f0802bc;
        public static final int wtcore_check_box_selector = 0x7f0802bd;
        /**
         * check图标
         */
        public static final int wtcore_check_normal = 0x7f0802be;
        /**
         * The remaining check fields are consecutive, 0x7f0802bf to 0x7f0802c4, one after
         * wtcore_check_normal at 0x7f0802be.
         */
        public static final int wtcore_check_normal_white = 0x7f0802bf;
        public static final int wtcore_check_selected = 0x7f0802c0;
        public static final int wtcore_check_selected_new = 0x7f0802c1;
        public static final int wtcore_check_selector = 0x7f0802c2;
        public static final int wtcore_check_selector_new = 0x7f0802c3;
        public static final int wtcore_check_selector_white = 0x7f0802c4;
        public static final int wtcore_circle_e8e8e8_bg = 0x7f0802c5;
        /**
         * 关闭图标
         */
        public static final int wtcore_close_icon = 0x7f0802c6;
        /**
         * 彩色圆角边框背景
         */
        public static final int wtcore_color_round_bg = 0x7f0802c7;
        /**
         * 评论输入框背景1
         */
        public static final int wtcore_comment_input_bg_1 = 0x7f0802c8;
        /**
         * 评论输入框背景2
         */
        public static final int wtcore_comment_input_bg_2;
        /**
         * One above wtcore_comment_input_bg_2, whose value 0x7f0802c9 is set in the static block;
         * the two forms sit side by side with no gap.
         */
        public static final int wtcore_comment_title_bg = 0x7f0802ca;
        /**
         * 公共搜索框背景
         */
        public static final int wtcore_common_search_bar_bg = 0x7f0802cb;
        /**
         * 默认头像
         */
        public static final int wtcore_default_avatar;
        /**
         * Two dialog backgrounds at 0x7f0802cd and 0x7f0802ce, directly after the blank
         * wtcore_default_avatar at 0x7f0802cc.
         */
        public static final int wtcore_dialog_bg_circular = 0x7f0802cd;
        public static final int wtcore_dialog_bg_circular_6 = 0x7f0802ce;
        public static final int wtcore_download_cancel_bg = 0x7f0802cf;
        public static final int wtcore_download_progress_bg = 0x7f0802d0;
        /**
         * 表情item背景
         */
        public static final int wtcore_emotion_item_bg;
        /**
         * wtcore_empty_button_bg and wtcore_empty_data hold 0x7f0802d2 and 0x7f0802d3; the blank
         * wtcore_empty_failed_button_bg below is assigned 0x7f0802d4 in the static block.
         */
        public static final int wtcore_empty_button_bg = 0x7f0802d2;
        public static final int wtcore_empty_data = 0x7f0802d3;
        public static final int wtcore_empty_failed_button_bg;
        public static final int wtcore_ffc134_ff9000_circle_bg = 0x7f0802d5;
        /**
         * 标签布局背景
         */
        public static final int wtcore_flow_layout_bg;
        /**
         * 返回顶部图标
         */
        public static final int wtcore_go_top = 0x7f0802d7;
        public static final int wtcore_gray_btn_bg_selector = 0x7f0802d8;
        /**
         * 增加关注图标
         */
        public static final int wtcore_icon_addattention = 0x7f0802d9;
        /**
         * Alert图标
         */
        public static final int wtcore_icon_alert;
        /**
         * @图标
         */
        public static final int wtcore_icon_at = 0x7f0802db;
        /**
         * The @ icon family runs base, normal, pressed, selector at 0x7f0802db to 0x7f0802de; only
         * the base carries an existing comment.
         */
        public static final int wtcore_icon_at_normal = 0x7f0802dc;
        public static final int wtcore_icon_at_pressed = 0x7f0802dd;
        public static final int wtcore_icon_at_selector = 0x7f0802de;
        /**
         * 关注图标
         */
        public static final int wtcore_icon_attention = 0x7f0802df;
        public static final int wtcore_icon_attention_both = 0x7f0802e0;
        /**
         * Actionbar灰色返回按钮
         */
        public static final int wtcore_icon_back_gray = 0x7f0802e1;
        /**
         * 返回到首页图标
         */
        public static final int wtcore_icon_back_home = 0x7f0802e2;
        /**
         * 评论图标
         */
        public static final int wtcore_icon_comment = 0x7f0802e3;
        public static final int wtcore_icon_comment_dark = 0x7f0802e4;
        public static final int wtcore_icon_comment_expand = 0x7f0802e5;
        /**
         * 删除图标
         */
        public static final int wtcore_icon_delete = 0x7f0802e6;
        /**
         * The four dialog icons hold 0x7f0802e7 to 0x7f0802ea, and the emotion icons after them
         * resume at 0x7f0802ec, one of the three skipped values in the wtcore_ run.
         */
        public static final int wtcore_icon_dialog_fast_forward = 0x7f0802e7;
        public static final int wtcore_icon_dialog_forward = 0x7f0802e8;
        public static final int wtcore_icon_dialog_share = 0x7f0802e9;
        public static final int wtcore_icon_dialog_share_detail = 0x7f0802ea;
        public static final int wtcore_icon_emotion_normal = 0x7f0802ec;
        public static final int wtcore_icon_emotion_pressed = 0x7f0802ed;
        /**
         * 表情图标
         */
        public static final int wtcore_icon_emotion_selector = 0x7f0802ee;
        public static final int wtcore_icon_emotion_solid = 0x7f0802ef;
        /**
         * 转发图标
         */
        public static final int wtcore_icon_forward = 0x7f0802f0;
        public static final int wtcore_icon_forward_dark = 0x7f0802f1;
        /**
         * The keyboard trio is consecutive, 0x7f0802f2 to 0x7f0802f4, in the order normal,
         * pressed, selector.
         */
        public static final int wtcore_icon_keyboard_normal = 0x7f0802f2;
        public static final int wtcore_icon_keyboard_pressed = 0x7f0802f3;
        public static final int wtcore_icon_keyboard_selector = 0x7f0802f4;
        /**
         * 点赞图标
         */
        public static final int wtcore_icon_like = 0x7f0802f5;
        public static final int wtcore_icon_like_dark = 0x7f0802f6;
        public static final int wtcore_icon_like_pressed = 0x7f0802f7;
        /**
         * Six message icons run 0x7f0802f8 to 0x7f0802fd in name order: assistant, at, comment,
         * fans, like, system.
         */
        public static final int wtcore_icon_message_assistant = 0x7f0802f8;
        public static final int wtcore_icon_message_at = 0x7f0802f9;
        public static final int wtcore_icon_message_comment = 0x7f0802fa;
        public static final int wtcore_icon_message_fans = 0x7f0802fb;
        public static final int wtcore_icon_message_like = 0x7f0802fc;
        public static final int wtcore_icon_message_system = 0x7f0802fd;
        /**
         * The more icons hold 0x7f0802fe to 0x7f080302; the gray and white selectors sit directly
         * after their plain variants.
         */
        public static final int wtcore_icon_more_gray = 0x7f0802fe;
        public static final int wtcore_icon_more_gray_selector = 0x7f0802ff;
        public static final int wtcore_icon_more_orange = 0x7f080300;
        public static final int wtcore_icon_more_white = 0x7f080301;
        public static final int wtcore_icon_more_white_selector = 0x7f080302;
        public static final int wtcore_icon_next = 0x7f080303;
        /**
         * wtcore_icon_next is 0x7f080303 and this field 0x7f080305, so the second skipped value in
         * the wtcore_ run lies between them.
         */
        public static final int wtcore_icon_pic_normal = 0x7f080305;
        public static final int wtcore_icon_pic_pressed = 0x7f080306;
        /**
         * 图片图标
         */
        public static final int wtcore_icon_pic_selector = 0x7f080307;
        /**
         * 播放图标
         */
        public static final int wtcore_icon_play;
        /**
         * Directly after the blank wtcore_icon_play, assigned 0x7f080308, these three run
         * 0x7f080309 to 0x7f08030b.
         */
        public static final int wtcore_icon_pop_chat = 0x7f080309;
        public static final int wtcore_icon_pop_qrcode = 0x7f08030a;
        public static final int wtcore_icon_save_phone = 0x7f08030b;
        /**
         * Actionbar更多图标
         */
        public static final int wtcore_icon_titlebar_more = 0x7f08030c;
        /**
         * wtcore_icon_titlebar_more is 0x7f08030c and this field 0x7f08030e, the third skipped
         * value in the wtcore_ run.
         */
        public static final int wtcore_icon_topic_normal = 0x7f08030e;
        public static final int wtcore_icon_topic_pressed = 0x7f08030f;
        /**
         * 话题图标
         */
        public static final int wtcore_icon_topic_selector = 0x7f080310;
        /**
         * The four icons here take 0x7f080311 to 0x7f080314 in name order.
         */
        public static final int wtcore_icon_weixin = 0x7f080311;
        public static final int wtcore_icon_weixin_friendcircle = 0x7f080312;
        public static final int wtcore_icon_weixin_green = 0x7f080313;
        public static final int wtcore_icon_wifikey_blue = 0x7f080314;
        /**
         * GIF标识
         */
        public static final int wtcore_indicator_gif = 0x7f080315;
        public static final int wtcore_indicator_long = 0x7f080316;
        public static final int wtcore_item_bg_selector = 0x7f080317;
        /**
         * 应用图标
         */
        public static final int wtcore_launcher_icon;
        /**
         * The launcher variants follow the blank wtcore_launcher_icon at 0x7f080318 in name order
         * through 0x7f08031b, and wtcore_launcher_light_icon at 0x7f08031c comes last because
         * "icon" sorts before "light".
         */
        public static final int wtcore_launcher_icon_shadow = 0x7f080319;
        public static final int wtcore_launcher_icon_shadow_light = 0x7f08031a;
        public static final int wtcore_launcher_icon_solid = 0x7f08031b;
        public static final int wtcore_launcher_light_icon = 0x7f08031c;
        public static final int wtcore_layout_fff3da_bg = 0x7f08031d;
        /**
         * 加载失败图标
         */
        public static final int wtcore_loading_failed = 0x7f08031e;
        /**
         * 登录cancel
         */
        public static final int wtcore_login_cancel = 0x7f08031f;
        /**
         * Both menu-item backgrounds here are blank finals assigned 0x7f080320 and 0x7f080321 in
         * the static block; wtcore_menuitem_bg_transparent between them and the info pair is given
         * 0x7f080322 in place, and the info pair gets 0x7f080323 and 0x7f080324.
         */
        public static final int wtcore_menuitem_bg;
        public static final int wtcore_menuitem_bg_dark;
        /**
         * 没有背景的
         */
        public static final int wtcore_menuitem_bg_transparent = 0x7f080322;
        public static final int wtcore_menuitem_info_bg;
        public static final int wtcore_menuitem_info_bg_gray;
        /**
         * 阻止ta的图标
         */
        public static final int wtcore_more_icon_blacklist = 0x7f080325;
        /**
         * Blank final assigned 0x7f080326 in the static block, between wtcore_more_icon_blacklist
         * at 0x7f080325 and wtcore_more_icon_fans at 0x7f080327.
         */
        public static final int wtcore_more_icon_delete;
        public static final int wtcore_more_icon_fans = 0x7f080327;
        public static final int wtcore_more_icon_save = 0x7f080328;
        public static final int wtcore_network_warning_icon = 0x7f080329;
        public static final int wtcore_orange_arrow_down = 0x7f08032a;
        public static final int wtcore_orange_arrow_up = 0x7f08032b;
        /**
         * The orange button states run disable, normal, pressed at 0x7f08032c to 0x7f08032e, and
         * the blank selector after them is assigned 0x7f08032f in the static block.
         */
        public static final int wtcore_orange_btn_bg_disable = 0x7f08032c;
        public static final int wtcore_orange_btn_bg_normal = 0x7f08032d;
        public static final int wtcore_orange_btn_bg_pressed = 0x7f08032e;
        public static final int wtcore_orange_btn_bg_selector;
        /**
         * 按钮背景selector
         */
        public static final int wtcore_orange_btn_circle_bg_selector = 0x7f080330;
        public static final int wtcore_orange_color_bg_selector = 0x7f080331;
        public static final int wtcore_orange_right_icon = 0x7f080332;
        /**
         * 默认图片
         */
        public static final int wtcore_photo_def;
        public static final int wtcore_preview_bottombar_bg = 0x7f080334;
        public static final int wtcore_preview_titlebar_bg = 0x7f080335;
        public static final int wtcore_progressbar_bg = 0x7f080336;
        public static final int wtcore_progressbar_loading = 0x7f080337;
        public static final int wtcore_progressbar_loading_icon = 0x7f080338;
        /**
         * The protocol checkbox trio holds 0x7f080339 to 0x7f08033b, base first, then checked,
         * then default.
         */
        public static final int wtcore_protocol_checkbox = 0x7f080339;
        public static final int wtcore_protocol_checkbox_checked = 0x7f08033a;
        public static final int wtcore_protocol_checkbox_default = 0x7f08033b;
        /**
         * The rechg fields run 0x7f08033c to 0x7f08033f, with the three "frist_pop" names kept
         * exactly as spelled since callers must use the same identifiers.
         */
        public static final int wtcore_rechg_btn_tip_bg = 0x7f08033c;
        public static final int wtcore_rechg_frist_pop = 0x7f08033d;
        public static final int wtcore_rechg_frist_pop_btn = 0x7f08033e;
        public static final int wtcore_rechg_frist_pop_close = 0x7f08033f;
        public static final int wtcore_refresh_arrow = 0x7f080340;
        public static final int wtcore_refresh_btn_solid = 0x7f080341;
        public static final int wtcore_relation_round_corner_bg = 0x7f080342;
        public static final int wtcore_scrollbar_thumb = 0x7f080343;
        /**
         * The search fields are consecutive from 0x7f080344 to 0x7f080348, with the bar variants
         * ahead of cancel and icon by name.
         */
        public static final int wtcore_search_bar_bg = 0x7f080344;
        public static final int wtcore_search_bar_dark_bg = 0x7f080345;
        public static final int wtcore_search_bar_icon = 0x7f080346;
        public static final int wtcore_search_cancel = 0x7f080347;
        public static final int wtcore_search_icon = 0x7f080348;
        public static final int wtcore_seekbar_bg = 0x7f080349;
        public static final int wtcore_seekbar_thumb = 0x7f08034a;
        public static final int wtcore_submit_button = 0x7f08034b;
        /**
         * TAB红圆点
         */
        public static final int wtcore_tab_red_circle = 0x7f08034c;
        public static final int wtcore_text_bold_orange_cursor = 0x7f08034d;
        public static final int wtcore_title_bottom_line_bg = 0x7f08034e;
        /**
         * Blank final assigned 0x7f08034f in the static block; the gray, orange and white variants
         * that follow take 0x7f080350 to 0x7f080352 in place.
         */
        public static final int wtcore_titlebar_back;
        /**
         * 灰色的titlebar返回按钮
         */
        public static final int wtcore_titlebar_back_gray = 0x7f080350;
        public static final int wtcore_titlebar_back_orange = 0x7f080351;
        /**
         * 白色返回按钮
         */
        public static final int wtcore_titlebar_back_white = 0x7f080352;
        public static final int wtcore_titlebar_person = 0x7f080353;
        public static final int wtcore_toast_warning_bg = 0x7f080354;
        public static final int wtcore_toast_warning_icon = 0x7f080355;
        /**
         * 顶部居中Toast背景
         */
        public static final int wtcore_top_middle_toast_bg = 0x7f080356;
        /**
         * 顶部右边toast背景
         */
        public static final int wtcore_top_right_toast_bg = 0x7f080357;
        public static final int wtcore_topic_well_icon = 0x7f080358;
        public static final int wtcore_triangle_bottom = 0x7f080359;
        public static final int wtcore_triangle_top = 0x7f08035a;
        /**
         * The user follow family runs 0x7f08035b to 0x7f080361; wtcore_user_follow_orange sorts
         * before wtcore_user_followed because "_" is below "e".
         */
        public static final int wtcore_user_add_orange = 0x7f08035b;
        public static final int wtcore_user_follow = 0x7f08035c;
        public static final int wtcore_user_follow_each_other = 0x7f08035d;
        /**
         * 橙色的关注按钮
         */
        public static final int wtcore_user_follow_orange = 0x7f08035e;
        public static final int wtcore_user_followed = 0x7f08035f;
        public static final int wtcore_user_followed_solid = 0x7f080360;
        public static final int wtcore_user_ok_gray = 0x7f080361;
        /**
         * The video pause and play pair, 0x7f080362 and 0x7f080363, close the wtcore_ run; no
         * wtcore_ field here has a higher value.
         */
        public static final int wtcore_video_pause = 0x7f080362;
        public static final int wtcore_video_play = 0x7f080363;
        /**
         * Blank final assigned 0x7f08038f in the static block, 44 above wtcore_video_play, so it
         * does not continue the wtcore_ run.
         */
        public static final int wtopic_input_bg;
        /**
         * The two wtuser_ fields are far apart, 0x7f08041f and 0x7f08048d, a difference of 110,
         * and they hold the highest values in the class.
         */
        public static final int wtuser_delete_upload_photo = 0x7f08041f;
        public static final int wtuser_white_round_bg = 0x7f08048d;

        static {
            // Runs once, when the class is first initialized, and gives each blank final its only
            // value. Java requires every blank static final to be definitely assigned exactly once
            // here, so adding or removing such a declaration without its matching assignment fails
            // to compile. No assignment reads another field, so reordering these lines leaves
            // every value unchanged.
            e01 = 0x7f0800a5;
            e02 = 0x7f0800a6;
            e03 = 0x7f0800a7;
            e04 = 0x7f0800a8;
            e05 = 0x7f0800a9;
            e06 = 0x7f0800aa;
            e07 = 0x7f0800ab;
            e08 = 0x7f0800ac;
            e09 = 0x7f0800ad;
            e10 = 0x7f0800ae;
            // The e10x assignments sit between e10 and e11, matching the string order of the
            // declarations; e100 gets 0x7f0800af, one above e10.
            e100 = 0x7f0800af;
            e101 = 0x7f0800b0;
            e102 = 0x7f0800b1;
            e103 = 0x7f0800b2;
            e104 = 0x7f0800b3;
            e105 = 0x7f0800b4;
            e106 = 0x7f0800b5;
            e107 = 0x7f0800b6;
            e108 = 0x7f0800b7;
            // e11 takes 0x7f0800b8, one above e108 at 0x7f0800b7, which is why e11 is ten above
            // e10 rather than one.
            e11 = 0x7f0800b8;
            e12 = 0x7f0800b9;
            e13 = 0x7f0800ba;
            e14 = 0x7f0800bb;
            e15 = 0x7f0800bc;
            e16 = 0x7f0800bd;
            e17 = 0x7f0800be;
            e18 = 0x7f0800bf;
            e19 = 0x7f0800c0;
            e20 = 0x7f0800c1;
            e21 = 0x7f0800c2;
            e22 = 0x7f0800c3;
            e23 = 0x7f0800c4;
            e24 = 0x7f0800c5;
            e25 = 0x7f0800c6;
            e26 = 0x7f0800c7;
            e27 = 0x7f0800c8;
            e28 = 0x7f0800c9;
            e29 = 0x7f0800ca;
            e30 = 0x7f0800cb;
            e31 = 0x7f0800cc;
            e32 = 0x7f0800cd;
            e33 = 0x7f0800ce;
            e34 = 0x7f0800cf;
            e35 = 0x7f0800d0;
            e36 = 0x7f0800d1;
            e37 = 0x7f0800d2;
            e38 = 0x7f0800d3;
            e39 = 0x7f0800d4;
            e40 = 0x7f0800d5;
            e41 = 0x7f0800d6;
            e42 = 0x7f0800d7;
            e43 = 0x7f0800d8;
            e44 = 0x7f0800d9;
            e45 = 0x7f0800da;
            e46 = 0x7f0800db;
            e47 = 0x7f0800dc;
            e48 = 0x7f0800dd;
            e49 = 0x7f0800de;
            e50 = 0x7f0800df;
            e51 = 0x7f0800e0;
            e52 = 0x7f0800e1;
            e53 = 0x7f0800e2;
            e54 = 0x7f0800e3;
            e55 = 0x7f0800e4;
            e56 = 0x7f0800e5;
            e57 = 0x7f0800e6;
            e58 = 0x7f0800e7;
            e59 = 0x7f0800e8;
            e60 = 0x7f0800e9;
            e61 = 0x7f0800ea;
            e62 = 0x7f0800eb;
            e63 = 0x7f0800ec;
            e64 = 0x7f0800ed;
            e65 = 0x7f0800ee;
            e66 = 0x7f0800ef;
            e67 = 0x7f0800f0;
            e68 = 0x7f0800f1;
            e69 = 0x7f0800f2;
            e70 = 0x7f0800f3;
            e71 = 0x7f0800f4;
            e72 = 0x7f0800f5;
            e73 = 0x7f0800f6;
            e74 = 0x7f0800f7;
            e75 = 0x7f0800f8;
            e76 = 0x7f0800f9;
            e77 = 0x7f0800fa;
            e78 = 0x7f0800fb;
            e79 = 0x7f0800fc;
            e80 = 0x7f0800fd;
            e81 = 0x7f0800fe;
            e82 = 0x7f0800ff;
            e83 = 0x7f080100;
            e84 = 0x7f080101;
            e85 = 0x7f080102;
            e86 = 0x7f080103;
            e87 = 0x7f080104;
            e88 = 0x7f080105;
            e89 = 0x7f080106;
            e90 = 0x7f080107;
            e91 = 0x7f080108;
            e92 = 0x7f080109;
            e93 = 0x7f08010a;
            e94 = 0x7f08010b;
            e95 = 0x7f08010c;
            e96 = 0x7f08010d;
            e97 = 0x7f08010e;
            e98 = 0x7f08010f;
            // e99 receives 0x7f080110, the top of the 108 consecutive values that start at e01
            // with 0x7f0800a5.
            e99 = 0x7f080110;
            // Three above icon_close, which is given 0x7f08014b in its declaration.
            icon_emotion_delete = 0x7f08014e;
            // Five of the six selectors are assigned here; the _normal one, 0x7f080270, is set in
            // its declaration, so this list goes from _left at 0x7f08026f straight to _right at
            // 0x7f080271.
            wtcore_altert_btn_selector = 0x7f08026e;
            wtcore_altert_btn_selector_left = 0x7f08026f;
            wtcore_altert_btn_selector_right = 0x7f080271;
            wtcore_altert_btn_selector_round = 0x7f080272;
            wtcore_altert_btn_selector_top = 0x7f080273;
            // Each remaining assignment puts its field into the one free slot between the
            // neighbours it was declared beside, for example 0x7f0802b5 between 0x7f0802b4 and
            // 0x7f0802b6.
            wtcore_avatar_enterprise_vip = 0x7f0802b5;
            wtcore_comment_input_bg_2 = 0x7f0802c9;
            wtcore_default_avatar = 0x7f0802cc;
            wtcore_emotion_item_bg = 0x7f0802d1;
            wtcore_empty_failed_button_bg = 0x7f0802d4;
            wtcore_flow_layout_bg = 0x7f0802d6;
            wtcore_icon_alert = 0x7f0802da;
            wtcore_icon_play = 0x7f080308;
            wtcore_launcher_icon = 0x7f080318;
            // The menu-item assignments skip 0x7f080322, which belongs to
            // wtcore_menuitem_bg_transparent and is set in its declaration.
            wtcore_menuitem_bg = 0x7f080320;
            wtcore_menuitem_bg_dark = 0x7f080321;
            wtcore_menuitem_info_bg = 0x7f080323;
            wtcore_menuitem_info_bg_gray = 0x7f080324;
            wtcore_more_icon_delete = 0x7f080326;
            wtcore_orange_btn_bg_selector = 0x7f08032f;
            wtcore_photo_def = 0x7f080333;
            wtcore_titlebar_back = 0x7f08034f;
            // The last assignment, 0x7f08038f, is the only one above the end of the wtcore_ run at
            // 0x7f080363.
            wtopic_input_bg = 0x7f08038f;
        }
    }
