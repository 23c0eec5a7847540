/*
 * Holds the integer ids of drawable resources, one public static final int per drawable name, so
 * other code can pass a named constant wherever Android expects a drawable resource id. Every
 * value starts with the bytes 0x7f08, and the fields are listed in rising value order that follows
 * the character order of their names. Most fields are constant variables given hex values inline.
 * A smaller set is declared blank and given decimal values in the static initializer at the end,
 * which runs once when the class is initialized. There are no methods and no instance state, so
 * nothing depends on call order beyond that single initialization.
 */
package com.elbebex.module.user;

/**
 * Final, with only static fields, so it holds shared read-only values and nothing per instance.
 * Each value is a 32-bit id laid out in the Android resource form 0xPPTTEEEE: top byte 0x7f, type
 * byte 0x08 shared by all entries here, and a 16-bit entry index in the low half. For example
 * 0x7f080006 is 0x7f080000 (2131230720) plus 6, which is 2131230726 in decimal. Changing any value
 * by hand breaks the match with the resource table it points into.
 */
public final class R$drawable {
  /**
   * Lowest entry index here is 0x0006. No field in this class holds 0x7f080000 through 0x7f080005,
   * so a reverse lookup by value over these fields finds no name for those ids.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  
  public static final int abc_btn_borderless_material = 0x7f080008;
  
  public static final int abc_btn_check_material = 0x7f080009;
  
  /**
   * This id and the next differ by one (0x0a and 0x0b) even though their name suffixes are 000 and
   * 015. Digits in a name here never give an offset between ids, so code must use each named field
   * rather than add a suffix to a base id.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  
  public static final int abc_btn_colored_material = 0x7f08000c;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  
  public static final int abc_btn_radio_material = 0x7f08000e;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  
  /**
   * The suffixes 00001 and 00012 still give adjacent ids, 0x11 and 0x12. Only the order of the
   * names, not the number inside them, decides the position of an id.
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
   * The three full-star sizes, 16dp, 36dp and 48dp, hold 0x25 to 0x27 and come before all three
   * half-star entries at 0x28 to 0x2a, because "star_b" sorts before "star_h" once the shared text
   * ends.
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
  
  public static final int abc_vector_test = 0x7f080059;
  
  /**
   * account_select_text takes 0x5a, directly after abc_vector_test at 0x59, so the abc_ block
   * fills the unbroken run 0x06 to 0x59 with no free index inside it.
   */
  public static final int account_select_text = 0x7f08005a;
  
  public static final int audio_source_animation_icon = 0x7f08005b;
  
  public static final int audio_source_background = 0x7f08005c;
  
  public static final int audio_source_icon1 = 0x7f08005d;
  
  public static final int audio_source_icon2 = 0x7f08005e;
  
  public static final int audio_source_icon3 = 0x7f08005f;
  
  public static final int avd_hide_password = 0x7f080060;
  
  public static final int avd_show_password = 0x7f080061;
  
  /**
   * background_guid_mask_layer_ring (0x63) comes before background_guide_mask_layer (0x64) because
   * '_' has a lower character code than 'e'. Index 0x62 sits between avd_show_password (0x61) and
   * this field and belongs to no field here.
   */
  public static final int background_guid_mask_layer_ring = 0x7f080063;
  
  public static final int background_guide_mask_layer = 0x7f080064;
  
  public static final int background_say_hello = 0x7f080065;
  
  /**
   * Rises from 0x65 to 0x67. No field in this class holds 0x66, and none holds 0x69 between the
   * next field and bg_gift_receive.
   */
  public static final int background_today_recommendation = 0x7f080067;
  
  public static final int background_today_recommendation_say_hello = 0x7f080068;
  
  public static final int bg_gift_receive = 0x7f08006a;
  
  public static final int bg_giving_gift = 0x7f08006b;
  
  public static final int bg_gold_coin = 0x7f08006c;
  
  public static final int bg_item_gift = 0x7f08006d;
  
  /**
   * A blank final with no initializer, so it is not a constant variable. Java then reads the field
   * at run time instead of copying its value into each class that uses it, and the field cannot be
   * a case label in a switch. The static block below gives it 2131230830, which is 0x7f08006e,
   * placing it right after bg_item_gift at 0x6d.
   */
  public static final int bg_item_gift_normal;
  
  /**
   * Also blank. The static block gives it 2131230831, which is 0x7f08006f, one above the normal
   * variant. Index 0x70 then has no field before bg_recharge at 0x71.
   */
  public static final int bg_item_gift_selected;
  
  public static final int bg_recharge = 0x7f080071;
  
  /**
   * Starts at 0x77 after bg_recharge at 0x71. No field here covers indices 0x72 to 0x76.
   */
  public static final int btn_common_bg = 0x7f080077;
  
  /**
   * The hex-looking text in this name and the next one is plain name text. The ids themselves are
   * 0x78 and 0x79 and have no link to those characters.
   */
  public static final int btn_fd4369_bg = 0x7f080078;
  
  public static final int btn_fda343_bg = 0x7f080079;
  
  /**
   * Blank final, given 2131230842 in the static block. That is 2131230720 plus 122, which is
   * 0x7f08007a, between btn_fda343_bg (0x79) and the entry at 0x7b.
   */
  public static final int btn_follow_bg;
  
  public static final int btn_round_rectangle_button_filled_white_with_back_board = 0x7f08007b;
  
  public static final int btn_send_bg = 0x7f08007c;
  
  public static final int btn_send_disabled = 0x7f08007d;
  
  public static final int btn_send_enabled = 0x7f08007e;
  
  public static final int button_cancellation = 0x7f08007f;
  
  public static final int common_capsule_button_filled_blue = 0x7f080083;
  
  public static final int common_capsule_button_filled_orange = 0x7f080084;
  
  public static final int common_capsule_button_filled_yellow = 0x7f080085;
  
  public static final int common_round_filled_green = 0x7f080086;
  
  public static final int common_round_green = 0x7f080087;
  
  public static final int common_round_rectangle_button_filled_orange = 0x7f080088;
  
  /**
   * Blank final, given 2131230857 in the static block. Subtracting 2131230720 leaves 137, which is
   * 0x89, the slot between the orange variant (0x88) and contacts_ic_friends (0x8a).
   */
  public static final int common_round_rectangle_button_filled_white;
  
  public static final int contacts_ic_friends = 0x7f08008a;
  
  public static final int contacts_ic_search = 0x7f08008b;
  
  public static final int default_gray_icon_corner_12 = 0x7f08008c;
  
  public static final int default_gray_icon_corner_9 = 0x7f08008d;
  
  /**
   * Blank final, given 2131230862, which is index 142 or 0x8e. It fills the gap between
   * default_gray_icon_corner_9 (0x8d) and the design_ entries that start at 0x8f.
   */
  public static final int default_user_avatar;
  
  public static final int design_bottom_navigation_item_background = 0x7f08008f;
  
  public static final int design_fab_background = 0x7f080090;
  
  public static final int design_ic_visibility = 0x7f080091;
  
  public static final int design_ic_visibility_off = 0x7f080092;
  
  public static final int design_password_eye = 0x7f080093;
  
  public static final int design_snackbar_background = 0x7f080094;
  
  /**
   * The base dice id is 0x95 and dice_1 to dice_6 follow with no gap. So dice_n equals dice plus n
   * for n from 1 to 6; for example dice_4 is 0x95 + 4 = 0x99. This only holds while no other name
   * sorts between these entries.
   */
  public static final int dice = 0x7f080095;
  
  public static final int dice_1 = 0x7f080096;
  
  public static final int dice_2 = 0x7f080097;
  
  public static final int dice_3 = 0x7f080098;
  
  public static final int dice_4 = 0x7f080099;
  
  public static final int dice_5 = 0x7f08009a;
  
  public static final int dice_6 = 0x7f08009b;
  
  /**
   * dice_action_0 to dice_action_3 are 0x9c to 0x9f, so dice_action_n equals dice_action_0 plus n.
   * The base 0x9c is one above dice_6 (0x9b).
   */
  public static final int dice_action_0 = 0x7f08009c;
  
  public static final int dice_action_1 = 0x7f08009d;
  
  public static final int dice_action_2 = 0x7f08009e;
  
  public static final int dice_action_3 = 0x7f08009f;
  
  public static final int dyn_bg_friends = 0x7f0800a0;
  
  public static final int dyn_bg_laugh = 0x7f0800a1;
  
  public static final int dyn_bg_seldri = 0x7f0800a2;
  
  public static final int dyn_ic_edit = 0x7f0800a3;
  
  public static final int dyn_ic_notice = 0x7f0800a4;
  
  /**
   * e01 to e10 hold 0xa5 to 0xae, which is 0xa4 plus the two-digit number; for example e07 is 0xa4
   * + 7 = 0xab. The pattern stops after e10, because the three-digit names sort next.
   */
  public static final int e01 = 0x7f0800a5;
  
  public static final int e02 = 0x7f0800a6;
  
  public static final int e03 = 0x7f0800a7;
  
  public static final int e04 = 0x7f0800a8;
  
  public static final int e05 = 0x7f0800a9;
  
  public static final int e06 = 0x7f0800aa;
  
  public static final int e07 = 0x7f0800ab;
  
  public static final int e08 = 0x7f0800ac;
  
  public static final int e09 = 0x7f0800ad;
  
  public static final int e10 = 0x7f0800ae;
  
  /**
   * e100 to e108 sit between e10 and e11, since names compare one character at a time and "e10" is
   * a prefix of "e100". They hold 0xaf to 0xb7, so eNNN here equals 0xaf plus (NNN - 100).
   */
  public static final int e100 = 0x7f0800af;
  
  public static final int e101 = 0x7f0800b0;
  
  public static final int e102 = 0x7f0800b1;
  
  public static final int e103 = 0x7f0800b2;
  
  public static final int e104 = 0x7f0800b3;
  
  public static final int e105 = 0x7f0800b4;
  
  public static final int e106 = 0x7f0800b5;
  
  public static final int e107 = 0x7f0800b6;
  
  public static final int e108 = 0x7f0800b7;
  
  /**
   * e11 restarts the two-digit run at 0xb8. For e11 to e99 the id equals 0xad plus the number; for
   * example e50 is 0xad + 50 = 0xdf, which matches its field. Code that derives these ids from a
   * number must treat three cases: 01–10, 100–108 and 11–99.
   */
  public static final int e11 = 0x7f0800b8;
  
  public static final int e12 = 0x7f0800b9;
  
  public static final int e13 = 0x7f0800ba;
  
  public static final int e14 = 0x7f0800bb;
  
  public static final int e15 = 0x7f0800bc;
  
  public static final int e16 = 0x7f0800bd;
  
  public static final int e17 = 0x7f0800be;
  
  public static final int e18 = 0x7f0800bf;
  
  public static final int e19 = 0x7f0800c0;
  
  public static final int e20 = 0x7f0800c1;
  
  public static final int e21 = 0x7f0800c2;
  
  public static final int e22 = 0x7f0800c3;
  
  public static final int e23 = 0x7f0800c4;
  
  public static final int e24 = 0x7f0800c5;
  
  public static final int e25 = 0x7f0800c6;
  
  public static final int e26 = 0x7f0800c7;
  
  public static final int e27 = 0x7f0800c8;
  
  public static final int e28 = 0x7f0800c9;
  
  public static final int e29 = 0x7f0800ca;
  
  public static final int e30 = 0x7f0800cb;
  
  public static final int e31 = 0x7f0800cc;
  
  public static final int e32 = 0x7f0800cd;
  
  public static final int e33 = 0x7f0800ce;
  
  public static final int e34 = 0x7f0800cf;
  
  public static final int e35 = 0x7f0800d0;
  
  public static final int e36 = 0x7f0800d1;
  
  public static final int e37 = 0x7f0800d2;
  
  public static final int e38 = 0x7f0800d3;
  
  public static final int e39 = 0x7f0800d4;
  
  public static final int e40 = 0x7f0800d5;
  
  public static final int e41 = 0x7f0800d6;
  
  public static final int e42 = 0x7f0800d7;
  
  public static final int e43 = 0x7f0800d8;
  
  public static final int e44 = 0x7f0800d9;
  
  public static final int e45 = 0x7f0800da;
  
  public static final int e46 = 0x7f0800db;
  
  public static final int e47 = 0x7f0800dc;
  
  public static final int e48 = 0x7f0800dd;
  
  public static final int e49 = 0x7f0800de;
  
  public static final int e50 = 0x7f0800df;
  
  public static final int e51 = 0x7f0800e0;
  
  public static final int e52 = 0x7f0800e1;
  
  public static final int e53 = 0x7f0800e2;
  
  public static final int e54 = 0x7f0800e3;
  
  public static final int e55 = 0x7f0800e4;
  
  public static final int e56 = 0x7f0800e5;
  
  public static final int e57 = 0x7f0800e6;
  
  public static final int e58 = 0x7f0800e7;
  
  public static final int e59 = 0x7f0800e8;
  
  public static final int e60 = 0x7f0800e9;
  
  public static final int e61 = 0x7f0800ea;
  
  public static final int e62 = 0x7f0800eb;
  
  public static final int e63 = 0x7f0800ec;
  
  public static final int e64 = 0x7f0800ed;
  
  public static final int e65 = 0x7f0800ee;
  
  public static final int e66 = 0x7f0800ef;
  
  public static final int e67 = 0x7f0800f0;
  
  public static final int e68 = 0x7f0800f1;
  
  public static final int e69 = 0x7f0800f2;
  
  public static final int e70 = 0x7f0800f3;
  
  public static final int e71 = 0x7f0800f4;
  
  public static final int e72 = 0x7f0800f5;
  
  public static final int e73 = 0x7f0800f6;
  
  public static final int e74 = 0x7f0800f7;
  
  public static final int e75 = 0x7f0800f8;
  
  public static final int e76 = 0x7f0800f9;
  
  public static final int e77 = 0x7f0800fa;
  
  public static final int e78 = 0x7f0800fb;
  
  public static final int e79 = 0x7f0800fc;
  
  public static final int e80 = 0x7f0800fd;
  
  public static final int e81 = 0x7f0800fe;
  
  public static final int e82 = 0x7f0800ff;
  
  public static final int e83 = 0x7f080100;
  
  public static final int e84 = 0x7f080101;
  
  public static final int e85 = 0x7f080102;
  
  public static final int e86 = 0x7f080103;
  
  public static final int e87 = 0x7f080104;
  
  public static final int e88 = 0x7f080105;
  
  public static final int e89 = 0x7f080106;
  
  public static final int e90 = 0x7f080107;
  
  public static final int e91 = 0x7f080108;
  
  public static final int e92 = 0x7f080109;
  
  public static final int e93 = 0x7f08010a;
  
  public static final int e94 = 0x7f08010b;
  
  public static final int e95 = 0x7f08010c;
  
  public static final int e96 = 0x7f08010d;
  
  public static final int e97 = 0x7f08010e;
  
  public static final int e98 = 0x7f08010f;
  
  /**
   * e99 is 0x110, the top of the eNN run. The exo_ entries follow straight on from 0x111.
   */
  public static final int e99 = 0x7f080110;
  
  /**
   * The exo_ names take the unbroken range 0x111 to 0x12c. Within it, controls_ come before edit_,
   * then icon_, then notification_, in name order.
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
   * friend_label_background starts at 0x12f. Indices 0x12d and 0x12e, after exo_notification_stop,
   * belong to no field here.
   */
  public static final int friend_label_background = 0x7f08012f;
  
  public static final int friends_check_nor = 0x7f080130;
  
  public static final int friends_check_sel = 0x7f080131;
  
  public static final int friends_checkbox = 0x7f080132;
  
  public static final int friends_checked = 0x7f080133;
  
  public static final int friends_ic_girl = 0x7f080134;
  
  public static final int friends_pop_ic = 0x7f080135;
  
  public static final int friends_unchecked = 0x7f080136;
  
  /**
   * gift_ic_coin at 0x137 and guide_layer_button_background at 0x138 are adjacent. The blank heart
   * fields below fill 0x139 and 0x13a.
   */
  public static final int gift_ic_coin = 0x7f080137;
  
  public static final int guide_layer_button_background = 0x7f080138;
  
  /**
   * Blank final, given 2131231033 in the static block, which is index 313 or 0x139.
   * heart_icon_full is given 0x13a. Index 0x13b then has no field before ic_back at 0x13c.
   */
  public static final int heart_icon;
  
  public static final int heart_icon_full;
  
  public static final int ic_back = 0x7f08013c;
  
  public static final int ic_back_black = 0x7f08013d;
  
  public static final int ic_comment_enabled = 0x7f08013e;
  
  public static final int ic_edit = 0x7f08013f;
  
  public static final int ic_emoji = 0x7f080140;
  
  public static final int ic_follow = 0x7f080141;
  
  public static final int ic_intro_edit = 0x7f080142;
  
  public static final int ic_like_normal = 0x7f080143;
  
  public static final int ic_liked = 0x7f080144;
  
  public static final int ic_message = 0x7f080145;
  
  public static final int ic_more_black = 0x7f080146;
  
  /**
   * The three ic_mtrl_chip_ entries hold 0x147 to 0x149. They sort after ic_more_black because 't'
   * follows 'o' in "mtrl" against "more".
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080147;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080148;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080149;
  
  public static final int ic_set = 0x7f08014a;
  
  public static final int icon_close = 0x7f08014b;
  
  public static final int icon_close_today_recommendation = 0x7f08014c;
  
  /**
   * Jumps from 0x14c to 0x14e, so 0x14d is not held here. The next field then jumps to 0x153,
   * leaving 0x14f to 0x152 with no name in this class.
   */
  public static final int icon_emotion_delete = 0x7f08014e;
  
  /**
   * The icon_zx_ group holds 0x153 to 0x157. It sorts after icon_emotion_delete because 'z'
   * follows 'e'.
   */
  public static final int icon_zx_laser = 0x7f080153;
  
  public static final int icon_zx_lb = 0x7f080154;
  
  public static final int icon_zx_lt = 0x7f080155;
  
  public static final int icon_zx_rb = 0x7f080156;
  
  public static final int icon_zx_rt = 0x7f080157;
  
  public static final int layer_tips = 0x7f080158;
  
  public static final int login_ic_safety = 0x7f080159;
  
  public static final int logout_icon_succ = 0x7f08015a;
  
  public static final int msg_bg_chat_left_nor = 0x7f08015b;
  
  /**
   * msg_ic_secretary is 0x16c while msg_bg_chat_left_nor is 0x15b, so sixteen indices, 0x15c to
   * 0x16b, lie between them with no field in this class.
   */
  public static final int msg_ic_secretary = 0x7f08016c;
  
  /**
   * Index 0x174. The next field, mtrl_snackbar_background, is 0x179, so 0x175 to 0x178 are also
   * not named here.
   */
  public static final int msg_pic_fail = 0x7f080174;
  
  public static final int mtrl_snackbar_background = 0x7f080179;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08017a;
  
  public static final int navigation_empty_icon = 0x7f08017b;
  
  /**
   * The notification_ group holds the unbroken range 0x17c to 0x186.
   * notify_panel_notification_icon_bg continues at 0x187, because "notify" sorts after
   * "notification".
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
  
  public static final int progress_bar_background = 0x7f080188;
  
  public static final int publish_ic_place = 0x7f08018a;
  
  public static final int real_name_icon = 0x7f08018b;
  
  public static final int reality_certification_icon = 0x7f08018c;
  
  public static final int recharge_pop_head = 0x7f08018d;
  
  public static final int red_circle_dot = 0x7f08018e;
  
  public static final int refresh_icon = 0x7f08018f;
  
  public static final int reward_pop_bg = 0x7f080190;
  
  public static final int reward_pop_btn_bg = 0x7f080191;
  
  public static final int reward_pop_ic_1 = 0x7f080192;
  
  public static final int reward_pop_ic_2 = 0x7f080193;
  
  /**
   * sample_footer_loading (0x194) and its _progress variant (0x195) are adjacent. sync_icon then
   * takes 0x197, leaving 0x196 with no field here.
   */
  public static final int sample_footer_loading = 0x7f080194;
  
  public static final int sample_footer_loading_progress = 0x7f080195;
  
  public static final int sync_icon = 0x7f080197;
  
  public static final int tag_ic_place = 0x7f080198;
  
  public static final int today_recommend_title_icon = 0x7f080199;
  
  public static final int tooltip_frame_dark = 0x7f08019a;
  
  public static final int tooltip_frame_light = 0x7f08019b;
  
  /**
   * The tt_ entries fill one run from 0x19c to 0x216. It is the largest group in the class, and a
   * name added to it would move every later id in the run.
   */
  public static final int tt_ad_backup_bk = 0x7f08019c;
  
  public static final int tt_ad_backup_bk2 = 0x7f08019d;
  
  public static final int tt_ad_cover_btn_begin_bg = 0x7f08019e;
  
  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f08019f;
  
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0801a0;
  
  public static final int tt_ad_logo = 0x7f0801a1;
  
  public static final int tt_ad_logo_background = 0x7f0801a2;
  
  public static final int tt_ad_logo_reward_full = 0x7f0801a3;
  
  public static final int tt_ad_logo_small = 0x7f0801a4;
  
  public static final int tt_ad_logo_small_rectangle = 0x7f0801a5;
  
  public static final int tt_ad_skip_btn_bg = 0x7f0801a6;
  
  public static final int tt_app_detail_back_btn = 0x7f0801a7;
  
  public static final int tt_app_detail_bg = 0x7f0801a8;
  
  public static final int tt_app_detail_black = 0x7f0801a9;
  
  public static final int tt_app_detail_info = 0x7f0801aa;
  
  /**
   * tt_appdownloader_ entries follow tt_app_detail_info because "tt_app_" sorts before "tt_appd":
   * the underscore has a lower code than 'd'.
   */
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
   * ttdownloader_ comes after every tt_ name, since at the third character '_' sorts before 'd'.
   * The run is 0x217 to 0x221, and utils_toast_bg follows at 0x222.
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
   * The wbcf_ entries hold 0x223 to 0x22d. The next field is 0x22f, so 0x22e is not held by any
   * field here.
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
   * The wk_ group runs from 0x22f to 0x245. Its auth, framework, loading and upgrade names all
   * fall in that range in name order.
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
  
  public static final int wk_upgrade_popup_button01_active_ = 0x7f080241;
  
  public static final int wk_upgrade_popup_button02_active_ = 0x7f080242;
  
  public static final int wk_upgrade_progressbar_style = 0x7f080243;
  
  public static final int wk_upgrade_select_left_toolbar_bg = 0x7f080244;
  
  public static final int wk_upgrade_select_right_toolbar_bg = 0x7f080245;
  
  /**
   * wtchat_phone_float_answer is 0x25a. After wk_upgrade_select_right_toolbar_bg (0x245), twenty
   * indices from 0x246 to 0x259 are not named in this class.
   */
  public static final int wtchat_phone_float_answer = 0x7f08025a;
  
  /**
   * The wtcore_ block begins at 0x26c. That leaves seventeen indices, 0x25b to 0x26b, unnamed
   * after the wtchat entry, and the block then runs up to 0x363.
   */
  public static final int wtcore_actionbar_bottom_bg = 0x7f08026c;
  
  public static final int wtcore_actionbar_top_bg = 0x7f08026d;
  
  public static final int wtcore_altert_btn_selector = 0x7f08026e;
  
  public static final int wtcore_altert_btn_selector_left = 0x7f08026f;
  
  public static final int wtcore_altert_btn_selector_normal = 0x7f080270;
  
  public static final int wtcore_altert_btn_selector_right = 0x7f080271;
  
  public static final int wtcore_altert_btn_selector_round = 0x7f080272;
  
  public static final int wtcore_altert_btn_selector_top = 0x7f080273;
  
  /**
   * wtcore_anim_like is 0x274, and its frames _00000 to _00024 follow at 0x275 to 0x28d. So frame
   * n equals wtcore_anim_like_00000 plus n for n from 0 to 24; for example _00010 is 0x275 + 10 =
   * 0x27f.
   */
  public static final int wtcore_anim_like = 0x7f080274;
  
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
   * The small variant sorts after all 25 full-size frames because "like_s" follows "like_0". Its
   * base is 0x28e, and its frames _00000 to _00024 hold 0x28f + n, ending at 0x2a7.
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
   * The loading frames start at _00001, not _00000. With the base at 0x2a8, frame n is 0x2a8 + n
   * for n from 1 to 12, ending at 0x2b4.
   */
  public static final int wtcore_anim_loading = 0x7f0802a8;
  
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
  
  public static final int wtcore_avatar_enterprise_vip = 0x7f0802b5;
  
  public static final int wtcore_btn_login_bg = 0x7f0802b6;
  
  /**
   * Blank final, given 2131231415, which is index 695 or 0x2b7. It sits between
   * wtcore_btn_login_bg (0x2b6) and wtcore_call_bell_bg (0x2b8).
   */
  public static final int wtcore_btn_unlogin_bg;
  
  public static final int wtcore_call_bell_bg = 0x7f0802b8;
  
  public static final int wtcore_camera_icon = 0x7f0802b9;
  
  public static final int wtcore_cancel = 0x7f0802ba;
  
  public static final int wtcore_check_box_checked_green = 0x7f0802bb;
  
  public static final int wtcore_check_box_normal = 0x7f0802bc;
  
  public static final int wtcore_check_box_selector = 0x7f0802bd;
  
  public static final int wtcore_check_normal = 0x7f0802be;
  
  public static final int wtcore_check_normal_white = 0x7f0802bf;
  
  public static final int wtcore_check_selected = 0x7f0802c0;
  
  public static final int wtcore_check_selected_new = 0x7f0802c1;
  
  public static final int wtcore_check_selector = 0x7f0802c2;
  
  public static final int wtcore_check_selector_new = 0x7f0802c3;
  
  public static final int wtcore_check_selector_white = 0x7f0802c4;
  
  public static final int wtcore_circle_e8e8e8_bg = 0x7f0802c5;
  
  public static final int wtcore_close_icon = 0x7f0802c6;
  
  public static final int wtcore_color_round_bg = 0x7f0802c7;
  
  public static final int wtcore_comment_input_bg_1 = 0x7f0802c8;
  
  public static final int wtcore_comment_input_bg_2 = 0x7f0802c9;
  
  public static final int wtcore_comment_title_bg = 0x7f0802ca;
  
  public static final int wtcore_common_search_bar_bg = 0x7f0802cb;
  
  public static final int wtcore_default_avatar = 0x7f0802cc;
  
  public static final int wtcore_dialog_bg_circular = 0x7f0802cd;
  
  public static final int wtcore_dialog_bg_circular_6 = 0x7f0802ce;
  
  public static final int wtcore_download_cancel_bg = 0x7f0802cf;
  
  public static final int wtcore_download_progress_bg = 0x7f0802d0;
  
  public static final int wtcore_emotion_item_bg = 0x7f0802d1;
  
  public static final int wtcore_empty_button_bg = 0x7f0802d2;
  
  /**
   * Blank final, given 2131231443. Subtracting 2131230720 leaves 723, which is 0x2d3, between
   * wtcore_empty_button_bg (0x2d2) and wtcore_empty_failed_button_bg (0x2d4).
   */
  public static final int wtcore_empty_data;
  
  public static final int wtcore_empty_failed_button_bg = 0x7f0802d4;
  
  public static final int wtcore_ffc134_ff9000_circle_bg = 0x7f0802d5;
  
  public static final int wtcore_flow_layout_bg = 0x7f0802d6;
  
  public static final int wtcore_go_top = 0x7f0802d7;
  
  public static final int wtcore_gray_btn_bg_selector = 0x7f0802d8;
  
  /**
   * Blank, like the next field. The static block gives 0x2d9 to this one and 0x2da to
   * wtcore_icon_alert, and wtcore_icon_at continues at 0x2db.
   */
  public static final int wtcore_icon_addattention;
  
  public static final int wtcore_icon_alert;
  
  public static final int wtcore_icon_at = 0x7f0802db;
  
  public static final int wtcore_icon_at_normal = 0x7f0802dc;
  
  public static final int wtcore_icon_at_pressed = 0x7f0802dd;
  
  public static final int wtcore_icon_at_selector = 0x7f0802de;
  
  /**
   * Blank pair, given 2131231455 and 2131231456, which are 0x2df and 0x2e0. wtcore_icon_back_gray
   * then follows at 0x2e1.
   */
  public static final int wtcore_icon_attention;
  
  public static final int wtcore_icon_attention_both;
  
  public static final int wtcore_icon_back_gray = 0x7f0802e1;
  
  /**
   * Blank final, given index 738, which is 0x2e2, directly before wtcore_icon_comment at 0x2e3.
   */
  public static final int wtcore_icon_back_home;
  
  public static final int wtcore_icon_comment = 0x7f0802e3;
  
  public static final int wtcore_icon_comment_dark = 0x7f0802e4;
  
  public static final int wtcore_icon_comment_expand = 0x7f0802e5;
  
  public static final int wtcore_icon_delete = 0x7f0802e6;
  
  public static final int wtcore_icon_dialog_fast_forward = 0x7f0802e7;
  
  public static final int wtcore_icon_dialog_forward = 0x7f0802e8;
  
  public static final int wtcore_icon_dialog_share = 0x7f0802e9;
  
  public static final int wtcore_icon_dialog_share_detail = 0x7f0802ea;
  
  public static final int wtcore_icon_emotion = 0x7f0802eb;
  
  public static final int wtcore_icon_emotion_normal = 0x7f0802ec;
  
  public static final int wtcore_icon_emotion_pressed = 0x7f0802ed;
  
  public static final int wtcore_icon_emotion_selector = 0x7f0802ee;
  
  public static final int wtcore_icon_emotion_solid = 0x7f0802ef;
  
  public static final int wtcore_icon_forward = 0x7f0802f0;
  
  public static final int wtcore_icon_forward_dark = 0x7f0802f1;
  
  public static final int wtcore_icon_keyboard_normal = 0x7f0802f2;
  
  public static final int wtcore_icon_keyboard_pressed = 0x7f0802f3;
  
  public static final int wtcore_icon_keyboard_selector = 0x7f0802f4;
  
  /**
   * Blank final at 0x2f5. wtcore_icon_like_dark (0x2f6) is a constant variable, while
   * wtcore_icon_like_pressed (0x2f7) is blank again. In switch statements only the middle one can
   * be a case label.
   */
  public static final int wtcore_icon_like;
  
  public static final int wtcore_icon_like_dark = 0x7f0802f6;
  
  public static final int wtcore_icon_like_pressed;
  
  public static final int wtcore_icon_message_assistant = 0x7f0802f8;
  
  public static final int wtcore_icon_message_at = 0x7f0802f9;
  
  public static final int wtcore_icon_message_comment = 0x7f0802fa;
  
  public static final int wtcore_icon_message_fans = 0x7f0802fb;
  
  public static final int wtcore_icon_message_like = 0x7f0802fc;
  
  public static final int wtcore_icon_message_system = 0x7f0802fd;
  
  public static final int wtcore_icon_more_gray = 0x7f0802fe;
  
  /**
   * Blank final at 0x2ff, and the white selector below is blank at 0x302. The constant entries
   * around them fill 0x2fe, 0x300 and 0x301.
   */
  public static final int wtcore_icon_more_gray_selector;
  
  public static final int wtcore_icon_more_orange = 0x7f080300;
  
  public static final int wtcore_icon_more_white = 0x7f080301;
  
  public static final int wtcore_icon_more_white_selector;
  
  public static final int wtcore_icon_next = 0x7f080303;
  
  public static final int wtcore_icon_pic = 0x7f080304;
  
  public static final int wtcore_icon_pic_normal = 0x7f080305;
  
  public static final int wtcore_icon_pic_pressed = 0x7f080306;
  
  public static final int wtcore_icon_pic_selector = 0x7f080307;
  
  public static final int wtcore_icon_play = 0x7f080308;
  
  public static final int wtcore_icon_pop_chat = 0x7f080309;
  
  public static final int wtcore_icon_pop_qrcode = 0x7f08030a;
  
  /**
   * Blank final, given 2131231499, which is 0x30b. It sits between wtcore_icon_pop_qrcode (0x30a)
   * and wtcore_icon_titlebar_more (0x30c).
   */
  public static final int wtcore_icon_save_phone;
  
  public static final int wtcore_icon_titlebar_more = 0x7f08030c;
  
  public static final int wtcore_icon_topic = 0x7f08030d;
  
  public static final int wtcore_icon_topic_normal = 0x7f08030e;
  
  public static final int wtcore_icon_topic_pressed = 0x7f08030f;
  
  public static final int wtcore_icon_topic_selector = 0x7f080310;
  
  /**
   * Four blank finals in a row, given 0x311 to 0x314. wtcore_indicator_gif continues at 0x315, so
   * this run holds no unnamed index.
   */
  public static final int wtcore_icon_weixin;
  
  public static final int wtcore_icon_weixin_friendcircle;
  
  public static final int wtcore_icon_weixin_green;
  
  public static final int wtcore_icon_wifikey_blue;
  
  public static final int wtcore_indicator_gif = 0x7f080315;
  
  public static final int wtcore_indicator_long = 0x7f080316;
  
  public static final int wtcore_item_bg_selector = 0x7f080317;
  
  public static final int wtcore_launcher_icon = 0x7f080318;
  
  public static final int wtcore_launcher_icon_shadow = 0x7f080319;
  
  public static final int wtcore_launcher_icon_shadow_light = 0x7f08031a;
  
  public static final int wtcore_launcher_icon_solid = 0x7f08031b;
  
  public static final int wtcore_launcher_light_icon = 0x7f08031c;
  
  public static final int wtcore_layout_fff3da_bg = 0x7f08031d;
  
  /**
   * Blank final at 0x31e, which is 2131231518 less 2131230720, or 798. wtcore_login_cancel follows
   * at 0x31f.
   */
  public static final int wtcore_loading_failed;
  
  public static final int wtcore_login_cancel = 0x7f08031f;
  
  /**
   * Blank pair at 0x320 and 0x321. The transparent variant, a constant variable, takes 0x322.
   */
  public static final int wtcore_menuitem_bg;
  
  public static final int wtcore_menuitem_bg_dark;
  
  public static final int wtcore_menuitem_bg_transparent = 0x7f080322;
  
  public static final int wtcore_menuitem_info_bg = 0x7f080323;
  
  public static final int wtcore_menuitem_info_bg_gray = 0x7f080324;
  
  /**
   * Blank entries at 0x325 and 0x327 alternate with constant ones at 0x326 and 0x328 across these
   * four more_icon_ names.
   */
  public static final int wtcore_more_icon_blacklist;
  
  public static final int wtcore_more_icon_delete = 0x7f080326;
  
  public static final int wtcore_more_icon_fans;
  
  public static final int wtcore_more_icon_save = 0x7f080328;
  
  public static final int wtcore_network_warning_icon = 0x7f080329;
  
  /**
   * Blank pair, given 2131231530 and 2131231531, which are 0x32a and 0x32b, just before the orange
   * button backgrounds at 0x32c.
   */
  public static final int wtcore_orange_arrow_down;
  
  public static final int wtcore_orange_arrow_up;
  
  public static final int wtcore_orange_btn_bg_disable = 0x7f08032c;
  
  public static final int wtcore_orange_btn_bg_normal = 0x7f08032d;
  
  public static final int wtcore_orange_btn_bg_pressed = 0x7f08032e;
  
  /**
   * Blank final at 0x32f, which is 815 above 0x7f080000, between the pressed background (0x32e)
   * and the circle selector (0x330).
   */
  public static final int wtcore_orange_btn_bg_selector;
  
  public static final int wtcore_orange_btn_circle_bg_selector = 0x7f080330;
  
  public static final int wtcore_orange_color_bg_selector = 0x7f080331;
  
  public static final int wtcore_orange_right_icon = 0x7f080332;
  
  /**
   * Blank final, given 0x333, directly after wtcore_orange_right_icon at 0x332.
   */
  public static final int wtcore_photo_def;
  
  public static final int wtcore_preview_bottombar_bg = 0x7f080334;
  
  public static final int wtcore_preview_titlebar_bg = 0x7f080335;
  
  public static final int wtcore_progressbar_bg = 0x7f080336;
  
  public static final int wtcore_progressbar_loading = 0x7f080337;
  
  public static final int wtcore_progressbar_loading_icon = 0x7f080338;
  
  public static final int wtcore_protocol_checkbox = 0x7f080339;
  
  public static final int wtcore_protocol_checkbox_checked = 0x7f08033a;
  
  public static final int wtcore_protocol_checkbox_default = 0x7f08033b;
  
  public static final int wtcore_rechg_btn_tip_bg = 0x7f08033c;
  
  public static final int wtcore_rechg_frist_pop = 0x7f08033d;
  
  public static final int wtcore_rechg_frist_pop_btn = 0x7f08033e;
  
  public static final int wtcore_rechg_frist_pop_close = 0x7f08033f;
  
  public static final int wtcore_refresh_arrow = 0x7f080340;
  
  public static final int wtcore_refresh_btn_solid = 0x7f080341;
  
  public static final int wtcore_relation_round_corner_bg = 0x7f080342;
  
  public static final int wtcore_scrollbar_thumb = 0x7f080343;
  
  public static final int wtcore_search_bar_bg = 0x7f080344;
  
  public static final int wtcore_search_bar_dark_bg = 0x7f080345;
  
  public static final int wtcore_search_bar_icon = 0x7f080346;
  
  public static final int wtcore_search_cancel = 0x7f080347;
  
  /**
   * Blank final, given 2131231560, which is 0x348. It sits between wtcore_search_cancel (0x347)
   * and wtcore_seekbar_bg (0x349).
   */
  public static final int wtcore_search_icon;
  
  public static final int wtcore_seekbar_bg = 0x7f080349;
  
  public static final int wtcore_seekbar_thumb = 0x7f08034a;
  
  public static final int wtcore_submit_button = 0x7f08034b;
  
  public static final int wtcore_tab_red_circle = 0x7f08034c;
  
  public static final int wtcore_text_bold_orange_cursor = 0x7f08034d;
  
  public static final int wtcore_title_bottom_line_bg = 0x7f08034e;
  
  public static final int wtcore_titlebar_back = 0x7f08034f;
  
  public static final int wtcore_titlebar_back_gray = 0x7f080350;
  
  public static final int wtcore_titlebar_back_orange = 0x7f080351;
  
  /**
   * Blank pair at 0x352 and 0x353. The name wtuser_titlebar_back_white below is a different field
   * with the constant 0x47f, so the two white back ids never match.
   */
  public static final int wtcore_titlebar_back_white;
  
  public static final int wtcore_titlebar_person;
  
  public static final int wtcore_toast_warning_bg = 0x7f080354;
  
  public static final int wtcore_toast_warning_icon = 0x7f080355;
  
  /**
   * Blank final at 0x356, the only blank among the toast backgrounds. wtcore_top_right_toast_bg
   * takes 0x357.
   */
  public static final int wtcore_top_middle_toast_bg;
  
  public static final int wtcore_top_right_toast_bg = 0x7f080357;
  
  public static final int wtcore_topic_well_icon = 0x7f080358;
  
  public static final int wtcore_triangle_bottom = 0x7f080359;
  
  public static final int wtcore_triangle_top = 0x7f08035a;
  
  /**
   * The user follow names mix blank finals (0x35b, 0x35c, 0x35d, 0x35f, 0x361) with constants
   * (0x35e, 0x360). Together they fill 0x35b to 0x361 with no gap.
   */
  public static final int wtcore_user_add_orange;
  
  public static final int wtcore_user_follow;
  
  public static final int wtcore_user_follow_each_other;
  
  public static final int wtcore_user_follow_orange = 0x7f08035e;
  
  public static final int wtcore_user_followed;
  
  public static final int wtcore_user_followed_solid = 0x7f080360;
  
  public static final int wtcore_user_ok_gray;
  
  /**
   * The last wtcore_ entries, at 0x362 and 0x363. Forty-three indices, 0x364 to 0x38e, then have
   * no field in this class.
   */
  public static final int wtcore_video_pause = 0x7f080362;
  
  public static final int wtcore_video_play = 0x7f080363;
  
  /**
   * wtopic_input_bg (0x38f) and wttopic_input_bg (0x3f5) differ by one letter in the name and are
   * unrelated ids.
   */
  public static final int wtopic_input_bg = 0x7f08038f;
  
  public static final int wtscan_capture_tip_bg = 0x7f080390;
  
  public static final int wtscan_my_profile_bg = 0x7f080391;
  
  /**
   * The wtset_ block runs 0x392 to 0x3d2. wtsettings_icon_at follows at 0x3d3, because "wtset_"
   * sorts before "wtsett".
   */
  public static final int wtset_actionbar_bottom_bg = 0x7f080392;
  
  public static final int wtset_camera_cancel = 0x7f080393;
  
  public static final int wtset_camera_flash_auto = 0x7f080394;
  
  public static final int wtset_camera_flash_close = 0x7f080395;
  
  public static final int wtset_camera_flash_open = 0x7f080396;
  
  public static final int wtset_camera_ok = 0x7f080397;
  
  public static final int wtset_camera_revert = 0x7f080398;
  
  public static final int wtset_camera_turn = 0x7f080399;
  
  public static final int wtset_cancel_gray = 0x7f08039a;
  
  public static final int wtset_cancel_location = 0x7f08039b;
  
  public static final int wtset_choose_photo_btn_selector = 0x7f08039c;
  
  public static final int wtset_diagnose_fm_check_item_bg = 0x7f08039d;
  
  public static final int wtset_diagnose_fm_icon_apk = 0x7f08039e;
  
  public static final int wtset_diagnose_fm_icon_file = 0x7f08039f;
  
  public static final int wtset_diagnose_fm_icon_folder = 0x7f0803a0;
  
  public static final int wtset_diagnose_fm_icon_pic = 0x7f0803a1;
  
  public static final int wtset_diagnose_fm_icon_video = 0x7f0803a2;
  
  public static final int wtset_diagnose_fm_item_divider = 0x7f0803a3;
  
  public static final int wtset_diagnose_fm_path_background = 0x7f0803a4;
  
  public static final int wtset_diagnose_fm_path_right_arrow = 0x7f0803a5;
  
  public static final int wtset_diagnose_fm_shape_path = 0x7f0803a6;
  
  public static final int wtset_diagnose_fm_shape_path_press = 0x7f0803a7;
  
  public static final int wtset_diagnose_fm_text_select = 0x7f0803a8;
  
  public static final int wtset_draftbox_cancel = 0x7f0803a9;
  
  public static final int wtset_draftbox_empty_bg = 0x7f0803aa;
  
  public static final int wtset_green_btn_bg_selector = 0x7f0803ab;
  
  public static final int wtset_green_btn_normal = 0x7f0803ac;
  
  public static final int wtset_green_btn_pressed = 0x7f0803ad;
  
  public static final int wtset_location_bar_bg = 0x7f0803ae;
  
  public static final int wtset_location_bar_bg_left = 0x7f0803af;
  
  public static final int wtset_location_bar_bg_right = 0x7f0803b0;
  
  public static final int wtset_location_bar_item_bg = 0x7f0803b1;
  
  public static final int wtset_location_check = 0x7f0803b2;
  
  public static final int wtset_location_empty_bg = 0x7f0803b3;
  
  public static final int wtset_location_info_empty = 0x7f0803b4;
  
  public static final int wtset_location_orange_btn_bg = 0x7f0803b5;
  
  public static final int wtset_logout_bg = 0x7f0803b6;
  
  public static final int wtset_preview_border_bg = 0x7f0803b7;
  
  public static final int wtset_protocol_agree_bg_selector = 0x7f0803b8;
  
  public static final int wtset_protocol_gray_btn_bg = 0x7f0803b9;
  
  public static final int wtset_publish_add_icon = 0x7f0803ba;
  
  public static final int wtset_publish_add_item_bg = 0x7f0803bb;
  
  /**
   * Blank final, given 2131231676, which is index 956 or 0x3bc, between wtset_publish_add_item_bg
   * (0x3bb) and wtset_publish_blur_bg (0x3bd).
   */
  public static final int wtset_publish_add_selector;
  
  public static final int wtset_publish_blur_bg = 0x7f0803bd;
  
  public static final int wtset_publish_cancel_orange = 0x7f0803be;
  
  public static final int wtset_publish_cover_btn = 0x7f0803bf;
  
  public static final int wtset_publish_folder_listview_selector = 0x7f0803c0;
  
  public static final int wtset_publish_icon_camera = 0x7f0803c1;
  
  public static final int wtset_publish_icon_photo = 0x7f0803c2;
  
  public static final int wtset_publish_icon_takepic = 0x7f0803c3;
  
  public static final int wtset_publish_icon_text = 0x7f0803c4;
  
  public static final int wtset_publish_location = 0x7f0803c5;
  
  public static final int wtset_publish_location_blue = 0x7f0803c6;
  
  public static final int wtset_publish_main_cancel = 0x7f0803c7;
  
  public static final int wtset_publish_main_cancel_square = 0x7f0803c8;
  
  public static final int wtset_publish_pic_add = 0x7f0803c9;
  
  public static final int wtset_publish_pic_add_pressed = 0x7f0803ca;
  
  public static final int wtset_publish_pic_icon = 0x7f0803cb;
  
  public static final int wtset_publish_text_bold_cursor = 0x7f0803cc;
  
  public static final int wtset_publish_text_bold_orange_cursor = 0x7f0803cd;
  
  public static final int wtset_radiobutton = 0x7f0803ce;
  
  public static final int wtset_recomment_intro = 0x7f0803cf;
  
  public static final int wtset_rectangle_bg = 0x7f0803d0;
  
  public static final int wtset_text_count_orange_toast = 0x7f0803d1;
  
  public static final int wtset_text_publish_cursor = 0x7f0803d2;
  
  public static final int wtsettings_icon_at = 0x7f0803d3;
  
  /**
   * The wttopic_ block covers 0x3d4 to 0x40b with no unnamed index in between. The wtuser_ names
   * continue from 0x40c.
   */
  public static final int wttopic_comment_bottom_bg = 0x7f0803d4;
  
  public static final int wttopic_comment_child_bg = 0x7f0803d5;
  
  public static final int wttopic_common_btn_bg = 0x7f0803d6;
  
  public static final int wttopic_discover_back = 0x7f0803d7;
  
  public static final int wttopic_discover_back_normal = 0x7f0803d8;
  
  public static final int wttopic_discover_back_pressed = 0x7f0803d9;
  
  public static final int wttopic_draftbox_cancel = 0x7f0803da;
  
  public static final int wttopic_feeds_icon_cancel = 0x7f0803db;
  
  public static final int wttopic_feeds_icon_menu = 0x7f0803dc;
  
  public static final int wttopic_feeds_icon_more = 0x7f0803dd;
  
  public static final int wttopic_goto_follow_btn_bg = 0x7f0803de;
  
  public static final int wttopic_home_unlogin_bg = 0x7f0803df;
  
  public static final int wttopic_home_unlogin_rotate = 0x7f0803e0;
  
  public static final int wttopic_home_unlogin_rotate_foreground = 0x7f0803e1;
  
  public static final int wttopic_icon_comment_white = 0x7f0803e2;
  
  public static final int wttopic_icon_def_mini_well = 0x7f0803e3;
  
  public static final int wttopic_icon_forward_white = 0x7f0803e4;
  
  public static final int wttopic_icon_friend = 0x7f0803e5;
  
  public static final int wttopic_icon_friend_normal = 0x7f0803e6;
  
  public static final int wttopic_icon_friend_pressed = 0x7f0803e7;
  
  public static final int wttopic_icon_friend_red = 0x7f0803e8;
  
  public static final int wttopic_icon_friend_red_normal = 0x7f0803e9;
  
  public static final int wttopic_icon_friend_red_pressed = 0x7f0803ea;
  
  public static final int wttopic_icon_like_seleted = 0x7f0803eb;
  
  public static final int wttopic_icon_like_white = 0x7f0803ec;
  
  public static final int wttopic_icon_pause = 0x7f0803ed;
  
  public static final int wttopic_icon_play = 0x7f0803ee;
  
  public static final int wttopic_icon_scan = 0x7f0803ef;
  
  public static final int wttopic_icon_scan_normal = 0x7f0803f0;
  
  public static final int wttopic_icon_scan_pressed = 0x7f0803f1;
  
  public static final int wttopic_icon_share_white = 0x7f0803f2;
  
  public static final int wttopic_icon_take_camera = 0x7f0803f3;
  
  public static final int wttopic_icon_well_default = 0x7f0803f4;
  
  public static final int wttopic_input_bg = 0x7f0803f5;
  
  public static final int wttopic_preview_icon_comment = 0x7f0803f6;
  
  public static final int wttopic_preview_icon_forward = 0x7f0803f7;
  
  public static final int wttopic_preview_icon_indicator_down = 0x7f0803f8;
  
  public static final int wttopic_preview_icon_indicator_up = 0x7f0803f9;
  
  public static final int wttopic_preview_icon_like = 0x7f0803fa;
  
  public static final int wttopic_preview_icon_like_pressed = 0x7f0803fb;
  
  public static final int wttopic_preview_icon_share = 0x7f0803fc;
  
  public static final int wttopic_round_corners_bg = 0x7f0803fd;
  
  public static final int wttopic_round_corners_bg_black = 0x7f0803fe;
  
  public static final int wttopic_tab_red_circle = 0x7f0803ff;
  
  public static final int wttopic_topic_detail_bottom_bar_shadow = 0x7f080400;
  
  public static final int wttopic_topic_detail_titlebar_bg = 0x7f080401;
  
  public static final int wttopic_topic_image_preview_button_bg = 0x7f080402;
  
  public static final int wttopic_topic_search_bar_bg = 0x7f080403;
  
  public static final int wttopic_topic_search_item_bg = 0x7f080404;
  
  public static final int wttopic_topic_well_bottom_bar_bg = 0x7f080405;
  
  public static final int wttopic_video_detail_text_bg = 0x7f080406;
  
  public static final int wttopic_video_followed_bg = 0x7f080407;
  
  public static final int wttopic_video_guide = 0x7f080408;
  
  public static final int wttopic_video_unfollow_bg = 0x7f080409;
  
  public static final int wttopic_well_input_icon = 0x7f08040a;
  
  public static final int wttopic_write_comment_bg = 0x7f08040b;
  
  public static final int wtuser_666_stroke_bg = 0x7f08040c;
  
  public static final int wtuser_account_select_bg = 0x7f08040d;
  
  public static final int wtuser_audio_sign_bg = 0x7f08040e;
  
  public static final int wtuser_audio_sign_bg1 = 0x7f08040f;
  
  public static final int wtuser_audio_sign_change = 0x7f080410;
  
  public static final int wtuser_audio_source_animation = 0x7f080411;
  
  public static final int wtuser_audiosign_progressbar_bg = 0x7f080412;
  
  public static final int wtuser_bg_yt = 0x7f080413;
  
  public static final int wtuser_btn_cancel_text_color = 0x7f080414;
  
  public static final int wtuser_btn_confirm_text_color = 0x7f080415;
  
  public static final int wtuser_btn_picker_bg_selector = 0x7f080416;
  
  public static final int wtuser_change_voice_record = 0x7f080417;
  
  public static final int wtuser_common_bg = 0x7f080418;
  
  public static final int wtuser_common_btn_bg = 0x7f080419;
  
  public static final int wtuser_contacts_at_click_bg = 0x7f08041a;
  
  public static final int wtuser_data_avatar = 0x7f08041b;
  
  /**
   * Blank final at 0x41c, with wtuser_data_voice_stop at 0x41e. The record entry between them is a
   * constant at 0x41d.
   */
  public static final int wtuser_data_voice_play;
  
  public static final int wtuser_data_voice_record = 0x7f08041d;
  
  public static final int wtuser_data_voice_stop;
  
  public static final int wtuser_delete_upload_photo = 0x7f08041f;
  
  public static final int wtuser_edit_userinfo_left_indicator = 0x7f080420;
  
  /**
   * Five blank empty-state fields, given 2131231777 to 2131231781, which is 0x421 to 0x425, one
   * index apart in name order.
   */
  public static final int wtuser_empty_follow_list;
  
  public static final int wtuser_empty_message_at;
  
  public static final int wtuser_empty_message_comment;
  
  public static final int wtuser_empty_message_fans;
  
  public static final int wtuser_empty_message_like;
  
  public static final int wtuser_exchange_zfb = 0x7f080426;
  
  public static final int wtuser_ffedac_bg = 0x7f080427;
  
  public static final int wtuser_first_guide_button_bg_selector = 0x7f080428;
  
  public static final int wtuser_follow_user_selector = 0x7f080429;
  
  public static final int wtuser_heart_click = 0x7f08042a;
  
  public static final int wtuser_heart_nor = 0x7f08042b;
  
  public static final int wtuser_homepage_addphoto = 0x7f08042c;
  
  public static final int wtuser_homepage_atn = 0x7f08042d;
  
  public static final int wtuser_homepage_gift = 0x7f08042e;
  
  public static final int wtuser_homepage_msg = 0x7f08042f;
  
  /**
   * Blank final at 0x430. wtuser_icon_avatar_square is blank at 0x433, and the constants 0x431 and
   * 0x432 sit between them.
   */
  public static final int wtuser_icon_add_friend;
  
  public static final int wtuser_icon_arrow_down = 0x7f080431;
  
  public static final int wtuser_icon_avatar_default = 0x7f080432;
  
  public static final int wtuser_icon_avatar_square;
  
  public static final int wtuser_icon_comment = 0x7f080434;
  
  public static final int wtuser_icon_customer_service = 0x7f080435;
  
  public static final int wtuser_icon_draft = 0x7f080436;
  
  public static final int wtuser_icon_edit = 0x7f080437;
  
  public static final int wtuser_icon_edit_white = 0x7f080438;
  
  public static final int wtuser_icon_feedback = 0x7f080439;
  
  /**
   * Blank final at 0x43a. Its _1 variant is a constant at 0x43b, and _2 is blank at 0x43c.
   */
  public static final int wtuser_icon_follow_state;
  
  public static final int wtuser_icon_follow_state_1 = 0x7f08043b;
  
  public static final int wtuser_icon_follow_state_2;
  
  public static final int wtuser_icon_like = 0x7f08043d;
  
  public static final int wtuser_icon_login_dialog_error = 0x7f08043e;
  
  public static final int wtuser_icon_login_dialog_ok = 0x7f08043f;
  
  public static final int wtuser_icon_logo = 0x7f080440;
  
  public static final int wtuser_icon_new_friend = 0x7f080441;
  
  public static final int wtuser_icon_newchat_btn = 0x7f080442;
  
  public static final int wtuser_icon_setting = 0x7f080443;
  
  /**
   * Blank final at 0x444. wtuser_icon_setting, just above, is a separate constant at 0x443, so one
   * trailing 's' selects a different id.
   */
  public static final int wtuser_icon_settings;
  
  public static final int wtuser_icon_warning = 0x7f080445;
  
  public static final int wtuser_input_bg = 0x7f080446;
  
  public static final int wtuser_login_arrow_down = 0x7f080447;
  
  public static final int wtuser_login_arrow_down_dark = 0x7f080448;
  
  public static final int wtuser_login_cancel = 0x7f080449;
  
  public static final int wtuser_login_gender_man = 0x7f08044a;
  
  public static final int wtuser_login_gender_women = 0x7f08044b;
  
  public static final int wtuser_login_input_cancel = 0x7f08044c;
  
  public static final int wtuser_login_line = 0x7f08044d;
  
  public static final int wtuser_login_man = 0x7f08044e;
  
  public static final int wtuser_login_man_highlighted = 0x7f08044f;
  
  public static final int wtuser_login_phone_status = 0x7f080450;
  
  public static final int wtuser_login_weixin = 0x7f080451;
  
  public static final int wtuser_login_women = 0x7f080452;
  
  public static final int wtuser_login_women_highlighted = 0x7f080453;
  
  public static final int wtuser_me_coin = 0x7f080454;
  
  public static final int wtuser_me_income = 0x7f080455;
  
  public static final int wtuser_me_kf_icon = 0x7f080456;
  
  public static final int wtuser_me_opinion_icon = 0x7f080457;
  
  public static final int wtuser_me_pro = 0x7f080458;
  
  public static final int wtuser_me_set_icon = 0x7f080459;
  
  public static final int wtuser_me_voice1 = 0x7f08045a;
  
  public static final int wtuser_me_voice2 = 0x7f08045b;
  
  public static final int wtuser_me_voice3 = 0x7f08045c;
  
  public static final int wtuser_new_friend_left_indicator = 0x7f08045d;
  
  public static final int wtuser_open_right_arrow = 0x7f08045e;
  
  public static final int wtuser_photo_eg = 0x7f08045f;
  
  public static final int wtuser_pic_empty = 0x7f080460;
  
  public static final int wtuser_qr_bg = 0x7f080461;
  
  public static final int wtuser_qr_profile_bg = 0x7f080462;
  
  public static final int wtuser_rec_copy = 0x7f080463;
  
  public static final int wtuser_rec_data = 0x7f080464;
  
  public static final int wtuser_rec_fail = 0x7f080465;
  
  public static final int wtuser_rec_gold = 0x7f080466;
  
  public static final int wtuser_rec_list_gold = 0x7f080467;
  
  public static final int wtuser_rec_photo = 0x7f080468;
  
  public static final int wtuser_rec_selfie = 0x7f080469;
  
  public static final int wtuser_rec_selfie_sec = 0x7f08046a;
  
  public static final int wtuser_rec_succ = 0x7f08046b;
  
  public static final int wtuser_rec_succ_warn = 0x7f08046c;
  
  public static final int wtuser_recharge_succ = 0x7f08046d;
  
  public static final int wtuser_record_again = 0x7f08046e;
  
  public static final int wtuser_record_btn = 0x7f08046f;
  
  /**
   * Blank pair at 0x470 and 0x471, between wtuser_record_btn (0x46f) and wtuser_record_submit
   * (0x472).
   */
  public static final int wtuser_record_play;
  
  public static final int wtuser_record_stop;
  
  public static final int wtuser_record_submit = 0x7f080472;
  
  public static final int wtuser_round_corners_12_bg = 0x7f080473;
  
  public static final int wtuser_round_corners_bg = 0x7f080474;
  
  public static final int wtuser_search_arrow = 0x7f080475;
  
  public static final int wtuser_search_contact_icon = 0x7f080476;
  
  public static final int wtuser_searchlist_delete_icon = 0x7f080477;
  
  /**
   * Blank final at 0x478, which is 1144 above 0x7f080000. It is placed after
   * wtuser_searchlist_delete_icon (0x477).
   */
  public static final int wtuser_searchlist_history_icon;
  
  public static final int wtuser_shadow_round_bg = 0x7f080479;
  
  public static final int wtuser_shield_setting_add_icon = 0x7f08047a;
  
  public static final int wtuser_tab_me_bg = 0x7f08047b;
  
  /**
   * Blank final at 0x47c, given 2131231868, between wtuser_tab_me_bg (0x47b) and
   * wtuser_titlebar_back_gray (0x47d).
   */
  public static final int wtuser_tags_bg;
  
  public static final int wtuser_titlebar_back_gray = 0x7f08047d;
  
  public static final int wtuser_titlebar_back_orange = 0x7f08047e;
  
  public static final int wtuser_titlebar_back_white = 0x7f08047f;
  
  public static final int wtuser_user_avatar_bg = 0x7f080480;
  
  public static final int wtuser_user_home_bg = 0x7f080481;
  
  /**
   * Four blank profile fields, given 0x482 to 0x485 in this order: back gray, back white, search
   * gray, search white.
   */
  public static final int wtuser_user_profile_back_gray;
  
  public static final int wtuser_user_profile_back_white;
  
  public static final int wtuser_user_profile_search_gray;
  
  public static final int wtuser_user_profile_search_white;
  
  public static final int wtuser_userinfo_gray_search = 0x7f080486;
  
  /**
   * Blank pair at 0x487 and 0x488, on either side of nothing: the gray search icon is 0x486 and
   * the repick icon is 0x489.
   */
  public static final int wtuser_userinfo_icon_female;
  
  public static final int wtuser_userinfo_icon_male;
  
  public static final int wtuser_userinfo_icon_repick = 0x7f080489;
  
  public static final int wtuser_userinfo_orange_search = 0x7f08048a;
  
  public static final int wtuser_userinfo_white_search = 0x7f08048b;
  
  public static final int wtuser_voice_lock = 0x7f08048c;
  
  /**
   * Blank final at 0x48d. It is the highest blank entry, one below zx_frame_border.
   */
  public static final int wtuser_white_round_bg;
  
  /**
   * The highest id in this class, 0x7f08048e, which is 2131231886 in decimal.
   */
  public static final int zx_frame_border = 0x7f08048e;
  
  static {
    // Runs once, when the class is first initialized. Java requires each blank final above to be
    // assigned exactly once, so removing or repeating a line here fails to build. Reading any
    // blank field triggers this initialization, while reading a hex constant does not. Each
    // decimal value converts by subtracting 2131230720 (0x7f080000); here 2131230830 - 2131230720
    // = 110 = 0x6e.
    bg_item_gift_normal = 2131230830;
    bg_item_gift_selected = 2131230831;
    btn_follow_bg = 2131230842;
    common_round_rectangle_button_filled_white = 2131230857;
    default_user_avatar = 2131230862;
    // 2131231033 - 2131230720 = 313, which is 0x139, and the next line gives 314, or 0x13a. The
    // jump from 2131230862 on the line above follows the many constant ids in between.
    heart_icon = 2131231033;
    heart_icon_full = 2131231034;
    // 2131231415 less the base is 695, or 0x2b7. From here to the end, every value is larger than
    // the one before, matching the order of the declarations.
    wtcore_btn_unlogin_bg = 2131231415;
    wtcore_empty_data = 2131231443;
    wtcore_icon_addattention = 2131231449;
    wtcore_icon_alert = 2131231450;
    wtcore_icon_attention = 2131231455;
    wtcore_icon_attention_both = 2131231456;
    wtcore_icon_back_home = 2131231458;
    wtcore_icon_like = 2131231477;
    wtcore_icon_like_pressed = 2131231479;
    wtcore_icon_more_gray_selector = 2131231487;
    wtcore_icon_more_white_selector = 2131231490;
    wtcore_icon_save_phone = 2131231499;
    wtcore_icon_weixin = 2131231505;
    wtcore_icon_weixin_friendcircle = 2131231506;
    wtcore_icon_weixin_green = 2131231507;
    wtcore_icon_wifikey_blue = 2131231508;
    // 2131231518 gives 798, or 0x31e. Like every other value in this block, it falls within
    // 0x7f080000 to 0x7f08ffff, so the type byte stays 0x08.
    wtcore_loading_failed = 2131231518;
    wtcore_menuitem_bg = 2131231520;
    wtcore_menuitem_bg_dark = 2131231521;
    wtcore_more_icon_blacklist = 2131231525;
    wtcore_more_icon_fans = 2131231527;
    wtcore_orange_arrow_down = 2131231530;
    wtcore_orange_arrow_up = 2131231531;
    wtcore_orange_btn_bg_selector = 2131231535;
    wtcore_photo_def = 2131231539;
    wtcore_search_icon = 2131231560;
    wtcore_titlebar_back_white = 2131231570;
    wtcore_titlebar_person = 2131231571;
    wtcore_top_middle_toast_bg = 2131231574;
    wtcore_user_add_orange = 2131231579;
    wtcore_user_follow = 2131231580;
    wtcore_user_follow_each_other = 2131231581;
    wtcore_user_followed = 2131231583;
    wtcore_user_ok_gray = 2131231585;
    wtset_publish_add_selector = 2131231676;
    // The wtuser_ assignments start at 2131231772, which is 0x41c, above all wtcore_ and wtset_
    // values set earlier in this block.
    wtuser_data_voice_play = 2131231772;
    wtuser_data_voice_stop = 2131231774;
    wtuser_empty_follow_list = 2131231777;
    wtuser_empty_message_at = 2131231778;
    wtuser_empty_message_comment = 2131231779;
    wtuser_empty_message_fans = 2131231780;
    wtuser_empty_message_like = 2131231781;
    wtuser_icon_add_friend = 2131231792;
    wtuser_icon_avatar_square = 2131231795;
    wtuser_icon_follow_state = 2131231802;
    wtuser_icon_follow_state_2 = 2131231804;
    wtuser_icon_settings = 2131231812;
    wtuser_record_play = 2131231856;
    wtuser_record_stop = 2131231857;
    wtuser_searchlist_history_icon = 2131231864;
    wtuser_tags_bg = 2131231868;
    wtuser_user_profile_back_gray = 2131231874;
    wtuser_user_profile_back_white = 2131231875;
    wtuser_user_profile_search_gray = 2131231876;
    wtuser_user_profile_search_white = 2131231877;
    wtuser_userinfo_icon_female = 2131231879;
    wtuser_userinfo_icon_male = 2131231880;
    // The last assignment, 2131231885, is 0x48d. It is exactly one less than the constant
    // zx_frame_border (2131231886).
    wtuser_white_round_bg = 2131231885;
  }
}
