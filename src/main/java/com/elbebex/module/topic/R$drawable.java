/*
 * Gives each of 878 drawable names in this package a fixed int value, held as public static final
 * fields with no methods and no state that changes. No two fields share a value, and the values
 * run from 2131230726 to 2131231886. From abc_ab_share_pack_mtrl_alpha down to zx_frame_border the
 * fields are declared in rising value order. The later declarations that follow zx_frame_border
 * are out of that order, and each of their values fills a number the main run skips. Across the
 * table, a value's place follows the character order of its name, with '_' sorting before
 * lowercase letters.
 */
package com.elbebex.module.topic;

/**
 * Every member is static, so nothing reads instance state and a field is reached as
 * R$drawable.name. The class is final, so it cannot be subclassed. It declares no constructor, so
 * Java supplies an implicit public no-argument one, and an instance built that way carries no
 * data.
 */
public final class R$drawable {
   /**
    * Each field is a constant variable: a static final int set from a literal. The compiler copies
    * its value into every class that reads it, so a class compiled against an older value keeps
    * that older number until it is recompiled. Being constants, the fields can also serve as
    * switch case labels. Because no two values are equal, any set of them used that way compiles
    * without duplicate labels. This field has the lowest value in the class.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
   public static final int abc_action_bar_item_background_material = 2131230727;
   public static final int abc_btn_borderless_material = 2131230728;
   /**
    * The abc_ run climbs by exactly one per field. Position in the run therefore gives the value.
    * abc_btn_check_material is the fourth abc_ field, so its value is 2131230726 + 3 = 2131230729.
    */
   public static final int abc_btn_check_material = 2131230729;
   /**
    * The digits at the end of a name are plain name text, not offsets. The _000 and _015 fields
    * sit one apart (2131230730 and 2131230731), not fifteen apart.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
   public static final int abc_btn_colored_material = 2131230732;
   public static final int abc_btn_default_mtrl_shape = 2131230733;
   public static final int abc_btn_radio_material = 2131230734;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
   /**
    * In the same way, the suffixes _00001 and _00012 sort next to each other and take 2131230737
    * and 2131230738.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
   public static final int abc_cab_background_internal_bg = 2131230739;
   public static final int abc_cab_background_top_material = 2131230740;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
   public static final int abc_control_background_material = 2131230742;
   public static final int abc_dialog_material_background = 2131230743;
   public static final int abc_edit_text_material = 2131230744;
   public static final int abc_ic_ab_back_material = 2131230745;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
   public static final int abc_ic_clear_material = 2131230747;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
   public static final int abc_ic_go_search_api_material = 2131230749;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
   public static final int abc_ic_menu_overflow_material = 2131230752;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
   public static final int abc_ic_search_api_material = 2131230756;
   public static final int abc_ic_star_black_16dp = 2131230757;
   public static final int abc_ic_star_black_36dp = 2131230758;
   public static final int abc_ic_star_black_48dp = 2131230759;
   public static final int abc_ic_star_half_black_16dp = 2131230760;
   public static final int abc_ic_star_half_black_36dp = 2131230761;
   public static final int abc_ic_star_half_black_48dp = 2131230762;
   public static final int abc_ic_voice_search_api_material = 2131230763;
   public static final int abc_item_background_holo_dark = 2131230764;
   public static final int abc_item_background_holo_light = 2131230765;
   public static final int abc_list_divider_material = 2131230766;
   public static final int abc_list_divider_mtrl_alpha = 2131230767;
   public static final int abc_list_focused_holo = 2131230768;
   public static final int abc_list_longpressed_holo = 2131230769;
   public static final int abc_list_pressed_holo_dark = 2131230770;
   public static final int abc_list_pressed_holo_light = 2131230771;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
   public static final int abc_list_selector_background_transition_holo_light = 2131230773;
   public static final int abc_list_selector_disabled_holo_dark = 2131230774;
   public static final int abc_list_selector_disabled_holo_light = 2131230775;
   public static final int abc_list_selector_holo_dark = 2131230776;
   public static final int abc_list_selector_holo_light = 2131230777;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
   public static final int abc_popup_background_mtrl_mult = 2131230779;
   public static final int abc_ratingbar_indicator_material = 2131230780;
   public static final int abc_ratingbar_material = 2131230781;
   public static final int abc_ratingbar_small_material = 2131230782;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
   /**
    * _000 and _005 likewise differ by one value (2131230784, 2131230785), because only their place
    * in name order counts.
    */
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
   public static final int abc_seekbar_thumb_material = 2131230788;
   public static final int abc_seekbar_tick_mark_material = 2131230789;
   public static final int abc_seekbar_track_material = 2131230790;
   public static final int abc_spinner_mtrl_am_alpha = 2131230791;
   public static final int abc_spinner_textfield_background_material = 2131230792;
   public static final int abc_switch_thumb_material = 2131230793;
   public static final int abc_switch_track_mtrl_alpha = 2131230794;
   public static final int abc_tab_indicator_material = 2131230795;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
   public static final int abc_text_cursor_material = 2131230797;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
   public static final int abc_textfield_default_mtrl_alpha = 2131230805;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
   public static final int abc_textfield_search_material = 2131230808;
   /**
    * This is the last field of the unbroken abc_ run. Its 84 fields span 2131230726 to 2131230809,
    * a difference of 83.
    */
   public static final int abc_vector_test = 2131230809;
   /**
    * The numbering skips one here: no field in the class holds 2131230810, so
    * audio_source_animation_icon starts at 2131230811. The three audio_source_icon fields follow
    * at 2131230813, 2131230814 and 2131230815.
    */
   public static final int audio_source_animation_icon = 2131230811;
   public static final int audio_source_background = 2131230812;
   public static final int audio_source_icon1 = 2131230813;
   public static final int audio_source_icon2 = 2131230814;
   public static final int audio_source_icon3 = 2131230815;
   /**
    * The avd_ pair takes consecutive values 2131230816 and 2131230817. No field holds 2131230818.
    */
   public static final int avd_hide_password = 2131230816;
   public static final int avd_show_password = 2131230817;
   /**
    * background_guid_mask_layer_ring and background_guide_mask_layer differ by one letter and are
    * separate fields, 2131230819 and 2131230820. A reference must use the exact spelling.
    */
   public static final int background_guid_mask_layer_ring = 2131230819;
   public static final int background_guide_mask_layer = 2131230820;
   public static final int background_say_hello = 2131230821;
   /**
    * No field holds 2131230822 between background_say_hello and this entry.
    */
   public static final int background_today_recommendation = 2131230823;
   public static final int background_today_recommendation_say_hello = 2131230824;
   /**
    * 2131230825 is held by no field. After this entry the numbers jump from 2131230826 to
    * 2131230833 for bg_recharge, and nothing takes 2131230827 through 2131230832.
    */
   public static final int bg_gift_receive = 2131230826;
   public static final int bg_recharge = 2131230833;
   /**
    * 2131230842, between bg_recharge and this field, belongs to btn_follow_bg, declared near the
    * end of the class. Its name sorts between the two, as "bg" < "btn_f" < "btn_r". The numbers
    * 2131230834 to 2131230841 belong to no field.
    */
   public static final int btn_round_rectangle_button_filled_white_with_back_board = 2131230843;
   public static final int btn_send_bg = 2131230844;
   public static final int btn_send_disabled = 2131230845;
   public static final int btn_send_enabled = 2131230846;
   public static final int button_cancellation = 2131230847;
   /**
    * Nothing holds 2131230848 to 2131230852, so the common_ group starts at 2131230853 and runs
    * one per field to 2131230857.
    */
   public static final int common_capsule_button_filled_yellow = 2131230853;
   public static final int common_round_filled_green = 2131230854;
   public static final int common_round_green = 2131230855;
   public static final int common_round_rectangle_button_filled_orange = 2131230856;
   public static final int common_round_rectangle_button_filled_white = 2131230857;
   /**
    * 2131230860 and 2131230861, just below this field, belong to default_gray_icon_corner_12 and
    * default_gray_icon_corner_9, which are declared later. No field holds 2131230858 or
    * 2131230859.
    */
   public static final int default_user_avatar = 2131230862;
   /**
    * The design_ fields run one apart, from 2131230863 to 2131230868, with no break.
    */
   public static final int design_bottom_navigation_item_background = 2131230863;
   public static final int design_fab_background = 2131230864;
   public static final int design_ic_visibility = 2131230865;
   public static final int design_ic_visibility_off = 2131230866;
   public static final int design_password_eye = 2131230867;
   public static final int design_snackbar_background = 2131230868;
   /**
    * The bare dice entry is one below its numbered faces, so dice_N equals 2131230869 + N for N
    * from 1 to 6. For example, dice_6 is 2131230875.
    */
   public static final int dice = 2131230869;
   public static final int dice_1 = 2131230870;
   public static final int dice_2 = 2131230871;
   public static final int dice_3 = 2131230872;
   public static final int dice_4 = 2131230873;
   public static final int dice_5 = 2131230874;
   public static final int dice_6 = 2131230875;
   /**
    * The dice_action frames start right after dice_6, so dice_action_N is 2131230876 + N.
    * dice_action_3 is 2131230879.
    */
   public static final int dice_action_0 = 2131230876;
   public static final int dice_action_1 = 2131230877;
   public static final int dice_action_2 = 2131230878;
   public static final int dice_action_3 = 2131230879;
   /**
    * 2131230880 to 2131230882 go to dyn_bg_friends, dyn_bg_laugh and dyn_bg_seldri, declared
    * later. Their names sort between dice_action_3 and dyn_ic_edit, so the three values fit the
    * sequence exactly.
    */
   public static final int dyn_ic_edit = 2131230883;
   public static final int dyn_ic_notice = 2131230884;
   /**
    * The e series holds 108 fields, e01 to e99 plus e100 to e108, with values 2131230885 to
    * 2131230992. The names are ordered as text, not as numbers, so eN equals 2131230884 + N only
    * for e01 through e10.
    */
   public static final int e01 = 2131230885;
   public static final int e02 = 2131230886;
   public static final int e03 = 2131230887;
   public static final int e04 = 2131230888;
   public static final int e05 = 2131230889;
   public static final int e06 = 2131230890;
   public static final int e07 = 2131230891;
   public static final int e08 = 2131230892;
   public static final int e09 = 2131230893;
   public static final int e10 = 2131230894;
   /**
    * Because "e100" sorts after "e10" but before "e11", e100 takes 2131230895, the value e11 would
    * have if the series were numeric. e108 ends at 2131230903, and e11 follows at 2131230904.
    */
   public static final int e100 = 2131230895;
   public static final int e101 = 2131230896;
   public static final int e102 = 2131230897;
   public static final int e103 = 2131230898;
   public static final int e104 = 2131230899;
   public static final int e105 = 2131230900;
   public static final int e106 = 2131230901;
   public static final int e107 = 2131230902;
   public static final int e108 = 2131230903;
   /**
    * e11 is 2131230904, twenty above e01 rather than ten. From here to e99 each value again rises
    * by one, so e20 is 2131230913.
    */
   public static final int e11 = 2131230904;
   public static final int e12 = 2131230905;
   public static final int e13 = 2131230906;
   public static final int e14 = 2131230907;
   public static final int e15 = 2131230908;
   public static final int e16 = 2131230909;
   public static final int e17 = 2131230910;
   public static final int e18 = 2131230911;
   public static final int e19 = 2131230912;
   public static final int e20 = 2131230913;
   public static final int e21 = 2131230914;
   public static final int e22 = 2131230915;
   public static final int e23 = 2131230916;
   public static final int e24 = 2131230917;
   public static final int e25 = 2131230918;
   public static final int e26 = 2131230919;
   public static final int e27 = 2131230920;
   public static final int e28 = 2131230921;
   public static final int e29 = 2131230922;
   public static final int e30 = 2131230923;
   public static final int e31 = 2131230924;
   public static final int e32 = 2131230925;
   public static final int e33 = 2131230926;
   public static final int e34 = 2131230927;
   public static final int e35 = 2131230928;
   public static final int e36 = 2131230929;
   public static final int e37 = 2131230930;
   public static final int e38 = 2131230931;
   public static final int e39 = 2131230932;
   public static final int e40 = 2131230933;
   public static final int e41 = 2131230934;
   public static final int e42 = 2131230935;
   public static final int e43 = 2131230936;
   public static final int e44 = 2131230937;
   public static final int e45 = 2131230938;
   public static final int e46 = 2131230939;
   public static final int e47 = 2131230940;
   public static final int e48 = 2131230941;
   public static final int e49 = 2131230942;
   public static final int e50 = 2131230943;
   public static final int e51 = 2131230944;
   public static final int e52 = 2131230945;
   public static final int e53 = 2131230946;
   public static final int e54 = 2131230947;
   public static final int e55 = 2131230948;
   public static final int e56 = 2131230949;
   public static final int e57 = 2131230950;
   public static final int e58 = 2131230951;
   public static final int e59 = 2131230952;
   public static final int e60 = 2131230953;
   public static final int e61 = 2131230954;
   public static final int e62 = 2131230955;
   public static final int e63 = 2131230956;
   public static final int e64 = 2131230957;
   public static final int e65 = 2131230958;
   public static final int e66 = 2131230959;
   public static final int e67 = 2131230960;
   public static final int e68 = 2131230961;
   public static final int e69 = 2131230962;
   public static final int e70 = 2131230963;
   public static final int e71 = 2131230964;
   public static final int e72 = 2131230965;
   public static final int e73 = 2131230966;
   public static final int e74 = 2131230967;
   public static final int e75 = 2131230968;
   public static final int e76 = 2131230969;
   public static final int e77 = 2131230970;
   public static final int e78 = 2131230971;
   public static final int e79 = 2131230972;
   public static final int e80 = 2131230973;
   public static final int e81 = 2131230974;
   public static final int e82 = 2131230975;
   public static final int e83 = 2131230976;
   public static final int e84 = 2131230977;
   public static final int e85 = 2131230978;
   public static final int e86 = 2131230979;
   public static final int e87 = 2131230980;
   public static final int e88 = 2131230981;
   public static final int e89 = 2131230982;
   public static final int e90 = 2131230983;
   public static final int e91 = 2131230984;
   public static final int e92 = 2131230985;
   public static final int e93 = 2131230986;
   public static final int e94 = 2131230987;
   public static final int e95 = 2131230988;
   public static final int e96 = 2131230989;
   public static final int e97 = 2131230990;
   public static final int e98 = 2131230991;
   /**
    * e99, at 2131230992, closes the e series. The exo_ group then starts one higher.
    */
   public static final int e99 = 2131230992;
   /**
    * The exo_ group has 28 fields running one apart, 2131230993 to 2131231020. The sub-groups
    * controls, edit_mode, icon and notification sit in name order.
    */
   public static final int exo_controls_fastforward = 2131230993;
   public static final int exo_controls_fullscreen_enter = 2131230994;
   public static final int exo_controls_fullscreen_exit = 2131230995;
   public static final int exo_controls_next = 2131230996;
   public static final int exo_controls_pause = 2131230997;
   public static final int exo_controls_play = 2131230998;
   public static final int exo_controls_previous = 2131230999;
   public static final int exo_controls_repeat_all = 2131231000;
   public static final int exo_controls_repeat_off = 2131231001;
   public static final int exo_controls_repeat_one = 2131231002;
   public static final int exo_controls_rewind = 2131231003;
   public static final int exo_controls_shuffle = 2131231004;
   /**
    * This lone edit_mode entry falls between the controls and icon entries because "exo_e" sorts
    * between "exo_c" and "exo_i".
    */
   public static final int exo_edit_mode_logo = 2131231005;
   public static final int exo_icon_fastforward = 2131231006;
   public static final int exo_icon_next = 2131231007;
   public static final int exo_icon_pause = 2131231008;
   public static final int exo_icon_play = 2131231009;
   public static final int exo_icon_previous = 2131231010;
   public static final int exo_icon_rewind = 2131231011;
   public static final int exo_icon_stop = 2131231012;
   public static final int exo_notification_fastforward = 2131231013;
   public static final int exo_notification_next = 2131231014;
   public static final int exo_notification_pause = 2131231015;
   public static final int exo_notification_play = 2131231016;
   public static final int exo_notification_previous = 2131231017;
   public static final int exo_notification_rewind = 2131231018;
   public static final int exo_notification_small_icon = 2131231019;
   public static final int exo_notification_stop = 2131231020;
   /**
    * No field holds 2131231021 or 2131231022, so this entry starts at 2131231023.
    */
   public static final int friend_label_background = 2131231023;
   /**
    * friend_ and friends_ are different prefixes, and "friend_" sorts first because '_' comes
    * before 's'. No field holds 2131231024 or 2131231025, so the friends_ fields occupy 2131231026
    * to 2131231030.
    */
   public static final int friends_checkbox = 2131231026;
   public static final int friends_checked = 2131231027;
   public static final int friends_ic_girl = 2131231028;
   public static final int friends_pop_ic = 2131231029;
   public static final int friends_unchecked = 2131231030;
   /**
    * 2131231031 is held by no field. Just above this entry, 2131231033 and 2131231034 go to
    * heart_icon and heart_icon_full, and 2131231036 and 2131231037 to ic_back and ic_back_black;
    * all four are declared near the end of the class.
    */
   public static final int guide_layer_button_background = 2131231032;
   /**
    * Around this value, 2131231040 belongs to ic_emoji, and 2131231043 and 2131231044 to
    * ic_like_normal and ic_liked, all declared later. No field holds 2131231035, 2131231039,
    * 2131231041, 2131231042, 2131231045 or 2131231046.
    */
   public static final int ic_comment_enabled = 2131231038;
   public static final int ic_mtrl_chip_checked_black = 2131231047;
   public static final int ic_mtrl_chip_checked_circle = 2131231048;
   public static final int ic_mtrl_chip_close_circle = 2131231049;
   /**
    * The "ic_" names all sort before "icon_" because '_' comes before 'o'. That is why the
    * ic_mtrl_chip fields end at 2131231049 and icon_close comes after the unheld 2131231050.
    */
   public static final int icon_close = 2131231051;
   public static final int icon_close_today_recommendation = 2131231052;
   public static final int icon_emotion_delete = 2131231054;
   /**
    * The four values 2131231055 to 2131231058 are held by no field. The icon_zx_ group covers
    * 2131231059 to 2131231063, while zx_frame_border sorts after every w name and has the highest
    * value in the class.
    */
   public static final int icon_zx_laser = 2131231059;
   public static final int icon_zx_lb = 2131231060;
   public static final int icon_zx_lt = 2131231061;
   public static final int icon_zx_rb = 2131231062;
   public static final int icon_zx_rt = 2131231063;
   public static final int layer_tips = 2131231064;
   public static final int logout_icon_succ = 2131231066;
   /**
    * 2131231065 is held by no field. Before this entry the numbers jump by 26 from
    * logout_icon_succ at 2131231066, and nothing holds 2131231067 through 2131231091.
    */
   public static final int msg_pic_fail = 2131231092;
   /**
    * Four more numbers, 2131231093 to 2131231096, have no field. Then the mtrl_, navigation_ and
    * notification fields run one apart.
    */
   public static final int mtrl_snackbar_background = 2131231097;
   public static final int mtrl_tabs_default_indicator = 2131231098;
   public static final int navigation_empty_icon = 2131231099;
   /**
    * From here to notify_panel_notification_icon_bg the values climb by one each, 2131231100 to
    * 2131231111.
    */
   public static final int notification_action_background = 2131231100;
   public static final int notification_bg = 2131231101;
   public static final int notification_bg_low = 2131231102;
   public static final int notification_bg_low_normal = 2131231103;
   public static final int notification_bg_low_pressed = 2131231104;
   public static final int notification_bg_normal = 2131231105;
   public static final int notification_bg_normal_pressed = 2131231106;
   public static final int notification_icon_background = 2131231107;
   public static final int notification_template_icon_bg = 2131231108;
   public static final int notification_template_icon_low_bg = 2131231109;
   public static final int notification_tile_bg = 2131231110;
   public static final int notify_panel_notification_icon_bg = 2131231111;
   public static final int progress_bar_background = 2131231112;
   /**
    * No field holds 2131231113. The run from publish_ic_place to sample_footer_loading_progress is
    * again unbroken, 2131231114 to 2131231125.
    */
   public static final int publish_ic_place = 2131231114;
   public static final int real_name_icon = 2131231115;
   public static final int reality_certification_icon = 2131231116;
   public static final int recharge_pop_head = 2131231117;
   public static final int red_circle_dot = 2131231118;
   public static final int refresh_icon = 2131231119;
   public static final int reward_pop_bg = 2131231120;
   public static final int reward_pop_btn_bg = 2131231121;
   public static final int reward_pop_ic_1 = 2131231122;
   public static final int reward_pop_ic_2 = 2131231123;
   public static final int sample_footer_loading = 2131231124;
   public static final int sample_footer_loading_progress = 2131231125;
   /**
    * 2131231126 is skipped, and sync_icon takes 2131231127.
    */
   public static final int sync_icon = 2131231127;
   public static final int tag_ic_place = 2131231128;
   public static final int today_recommend_title_icon = 2131231129;
   public static final int tooltip_frame_dark = 2131231130;
   public static final int tooltip_frame_light = 2131231131;
   /**
    * The tt_ group has 123 fields with unbroken values from 2131231132 to 2131231254. A name's
    * place in the group fixes its value, as with tt_ad_backup_bk2 directly after tt_ad_backup_bk.
    */
   public static final int tt_ad_backup_bk = 2131231132;
   public static final int tt_ad_backup_bk2 = 2131231133;
   public static final int tt_ad_cover_btn_begin_bg = 2131231134;
   public static final int tt_ad_cover_btn_draw_begin_bg = 2131231135;
   public static final int tt_ad_download_progress_bar_horizontal = 2131231136;
   public static final int tt_ad_logo = 2131231137;
   public static final int tt_ad_logo_background = 2131231138;
   public static final int tt_ad_logo_reward_full = 2131231139;
   public static final int tt_ad_logo_small = 2131231140;
   public static final int tt_ad_logo_small_rectangle = 2131231141;
   public static final int tt_ad_skip_btn_bg = 2131231142;
   public static final int tt_app_detail_back_btn = 2131231143;
   public static final int tt_app_detail_bg = 2131231144;
   public static final int tt_app_detail_black = 2131231145;
   public static final int tt_app_detail_info = 2131231146;
   public static final int tt_appdownloader_action_bg = 2131231147;
   public static final int tt_appdownloader_action_new_bg = 2131231148;
   public static final int tt_appdownloader_ad_detail_download_progress = 2131231149;
   public static final int tt_appdownloader_detail_download_success_bg = 2131231150;
   public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231151;
   public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231152;
   public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231153;
   public static final int tt_back_video = 2131231154;
   public static final int tt_backup_btn_1 = 2131231155;
   public static final int tt_backup_btn_2 = 2131231156;
   public static final int tt_browser_download_selector = 2131231157;
   public static final int tt_browser_progress_style = 2131231158;
   public static final int tt_circle_solid_mian = 2131231159;
   public static final int tt_close_move_detail = 2131231160;
   public static final int tt_close_move_details_normal = 2131231161;
   public static final int tt_close_move_details_pressed = 2131231162;
   public static final int tt_comment_tv = 2131231163;
   public static final int tt_common_download_bg = 2131231164;
   public static final int tt_common_download_btn_bg = 2131231165;
   public static final int tt_custom_dialog_bg = 2131231166;
   public static final int tt_detail_video_btn_bg = 2131231167;
   /**
    * Names such as tt_dislike_bottom_seletor and tt_dislike_cancle_bg_selector are used exactly as
    * spelled. A reference with another spelling names a different field or fails to compile.
    */
   public static final int tt_dislike_bottom_seletor = 2131231168;
   public static final int tt_dislike_cancle_bg_selector = 2131231169;
   public static final int tt_dislike_dialog_bg = 2131231170;
   public static final int tt_dislike_flowlayout_tv_bg = 2131231171;
   public static final int tt_dislike_icon = 2131231172;
   public static final int tt_dislike_icon2 = 2131231173;
   public static final int tt_dislike_middle_seletor = 2131231174;
   public static final int tt_dislike_son_tag = 2131231175;
   public static final int tt_dislike_top_bg = 2131231176;
   public static final int tt_dislike_top_seletor = 2131231177;
   public static final int tt_download_btn_bg = 2131231178;
   public static final int tt_download_corner_bg = 2131231179;
   public static final int tt_download_dialog_btn_bg = 2131231180;
   public static final int tt_draw_back_bg = 2131231181;
   public static final int tt_enlarge_video = 2131231182;
   public static final int tt_forward_video = 2131231183;
   public static final int tt_install_bk = 2131231184;
   public static final int tt_install_btn_bk = 2131231185;
   public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231186;
   public static final int tt_leftbackicon_selector = 2131231187;
   public static final int tt_leftbackicon_selector_for_dark = 2131231188;
   public static final int tt_lefterbackicon_titlebar = 2131231189;
   public static final int tt_lefterbackicon_titlebar_for_dark = 2131231190;
   public static final int tt_lefterbackicon_titlebar_press = 2131231191;
   public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231192;
   /**
    * tt_mute (2131231193) and tt_unmute (2131231247) are far apart because values follow name
    * order, not pairing by meaning.
    */
   public static final int tt_mute = 2131231193;
   public static final int tt_mute_btn_bg = 2131231194;
   public static final int tt_new_pause_video = 2131231195;
   public static final int tt_new_pause_video_press = 2131231196;
   public static final int tt_new_play_video = 2131231197;
   public static final int tt_normalscreen_loading = 2131231198;
   public static final int tt_open_app_detail_download_btn_bg = 2131231199;
   public static final int tt_open_app_detail_list_item = 2131231200;
   public static final int tt_play_movebar_textpage = 2131231201;
   public static final int tt_playable_btn_bk = 2131231202;
   public static final int tt_playable_l_logo = 2131231203;
   public static final int tt_playable_progress_style = 2131231204;
   public static final int tt_refreshing_video_textpage = 2131231205;
   public static final int tt_refreshing_video_textpage_normal = 2131231206;
   public static final int tt_refreshing_video_textpage_pressed = 2131231207;
   public static final int tt_reward_countdown_bg = 2131231208;
   public static final int tt_reward_dislike_icon = 2131231209;
   public static final int tt_reward_full_new_bar_bg = 2131231210;
   public static final int tt_reward_full_new_bar_btn_bg = 2131231211;
   public static final int tt_reward_full_video_backup_btn_bg = 2131231212;
   public static final int tt_reward_video_download_btn_bg = 2131231213;
   public static final int tt_right_arrow = 2131231214;
   public static final int tt_seek_progress = 2131231215;
   public static final int tt_seek_thumb = 2131231216;
   public static final int tt_seek_thumb_fullscreen = 2131231217;
   public static final int tt_seek_thumb_fullscreen_press = 2131231218;
   public static final int tt_seek_thumb_fullscreen_selector = 2131231219;
   public static final int tt_seek_thumb_normal = 2131231220;
   public static final int tt_seek_thumb_press = 2131231221;
   public static final int tt_shadow_btn_back = 2131231222;
   public static final int tt_shadow_btn_back_withoutnight = 2131231223;
   public static final int tt_shadow_fullscreen_top = 2131231224;
   public static final int tt_shadow_lefterback_titlebar = 2131231225;
   public static final int tt_shadow_lefterback_titlebar_press = 2131231226;
   public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231227;
   public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231228;
   public static final int tt_shrink_fullscreen = 2131231229;
   public static final int tt_shrink_video = 2131231230;
   public static final int tt_skip_text_bg = 2131231231;
   /**
    * tt_splash_mute and tt_splash_unmute happen to sort next to each other, so they are
    * consecutive at 2131231235 and 2131231236.
    */
   public static final int tt_splash_ad_logo = 2131231232;
   public static final int tt_splash_click_bar_go = 2131231233;
   public static final int tt_splash_click_bar_style = 2131231234;
   public static final int tt_splash_mute = 2131231235;
   public static final int tt_splash_unmute = 2131231236;
   public static final int tt_star_empty_bg = 2131231237;
   public static final int tt_star_full_bg = 2131231238;
   public static final int tt_stop_movebar_textpage = 2131231239;
   public static final int tt_suggestion_logo = 2131231240;
   public static final int tt_titlebar_close_drawable = 2131231241;
   public static final int tt_titlebar_close_for_dark = 2131231242;
   public static final int tt_titlebar_close_press = 2131231243;
   public static final int tt_titlebar_close_press_for_dark = 2131231244;
   public static final int tt_titlebar_close_seletor = 2131231245;
   public static final int tt_titlebar_close_seletor_for_dark = 2131231246;
   public static final int tt_unmute = 2131231247;
   public static final int tt_video_black_desc_gradient = 2131231248;
   public static final int tt_video_close_drawable = 2131231249;
   public static final int tt_video_loading_progress_bar = 2131231250;
   public static final int tt_video_progress_drawable = 2131231251;
   public static final int tt_video_traffic_continue_play_bg = 2131231252;
   public static final int tt_white_lefterbackicon_titlebar = 2131231253;
   public static final int tt_white_lefterbackicon_titlebar_press = 2131231254;
   /**
    * ttdownloader_ follows every tt_ field because '_' sorts before 'd'. It continues the run at
    * 2131231255 and ends at 2131231265.
    */
   public static final int ttdownloader_bg_appinfo_btn = 2131231255;
   public static final int ttdownloader_bg_appinfo_dialog = 2131231256;
   public static final int ttdownloader_bg_button_blue_corner = 2131231257;
   public static final int ttdownloader_bg_kllk_btn1 = 2131231258;
   public static final int ttdownloader_bg_kllk_btn2 = 2131231259;
   public static final int ttdownloader_bg_transparent = 2131231260;
   public static final int ttdownloader_bg_white_corner = 2131231261;
   public static final int ttdownloader_dash_line = 2131231262;
   public static final int ttdownloader_icon_back_arrow = 2131231263;
   public static final int ttdownloader_icon_download = 2131231264;
   public static final int ttdownloader_icon_yes = 2131231265;
   /**
    * utils_toast_bg stands alone at 2131231266, between the ttdownloader_ and wbcf_ groups.
    */
   public static final int utils_toast_bg = 2131231266;
   /**
    * The wbcf_ group covers 2131231267 to 2131231277. wbcf_button_bg_cancle and
    * wbcf_round_corner_bg_cancel use different spellings and are distinct fields.
    */
   public static final int wbcf_button_bg = 2131231267;
   public static final int wbcf_button_bg_cancle = 2131231268;
   public static final int wbcf_button_bg_cancle_white = 2131231269;
   public static final int wbcf_checkbox_style = 2131231270;
   public static final int wbcf_protocol_btn_checked = 2131231271;
   public static final int wbcf_protocol_btn_unchecked = 2131231272;
   public static final int wbcf_round_corner_bg = 2131231273;
   public static final int wbcf_round_corner_bg_cancel = 2131231274;
   public static final int wbcf_round_corner_bg_cancel_white = 2131231275;
   public static final int wbcf_round_corner_bg_press = 2131231276;
   public static final int wbcf_round_corner_dialog_bg = 2131231277;
   /**
    * No field holds 2131231278. The wk_ group then fills 23 consecutive values, 2131231279 to
    * 2131231301.
    */
   public static final int wk_auth_browser_button_solid = 2131231279;
   public static final int wk_auth_browser_error = 2131231280;
   public static final int wk_auth_progressbar_horizontal = 2131231281;
   public static final int wk_framework_progress_dialog_bg = 2131231282;
   public static final int wk_loading = 2131231283;
   public static final int wk_upgrade_dm_icon = 2131231284;
   public static final int wk_upgrade_dm_progressbar_color = 2131231285;
   public static final int wk_upgrade_ic_dlg_border_bg = 2131231286;
   public static final int wk_upgrade_ic_dlg_icon_i = 2131231287;
   public static final int wk_upgrade_lt_bg_dlg_btn_all = 2131231288;
   public static final int wk_upgrade_lt_bg_dlg_btn_center = 2131231289;
   public static final int wk_upgrade_lt_bg_dlg_btn_left = 2131231290;
   public static final int wk_upgrade_lt_bg_dlg_btn_right = 2131231291;
   public static final int wk_upgrade_lt_dlg_btn_bg_all_p = 2131231292;
   public static final int wk_upgrade_lt_dlg_btn_bg_left_p = 2131231293;
   public static final int wk_upgrade_lt_dlg_btn_bg_right_p = 2131231294;
   public static final int wk_upgrade_lt_ic_progress_rotate = 2131231295;
   public static final int wk_upgrade_popup_bg = 2131231296;
   /**
    * The trailing underscore in wk_upgrade_popup_button01_active_ and in its 02 twin is part of
    * the name.
    */
   public static final int wk_upgrade_popup_button01_active_ = 2131231297;
   public static final int wk_upgrade_popup_button02_active_ = 2131231298;
   public static final int wk_upgrade_progressbar_style = 2131231299;
   public static final int wk_upgrade_select_left_toolbar_bg = 2131231300;
   public static final int wk_upgrade_select_right_toolbar_bg = 2131231301;
   /**
    * This wtchat_ entry sits alone at 2131231322. No field holds 2131231302 through 2131231321, or
    * 2131231323 through 2131231339.
    */
   public static final int wtchat_phone_float_answer = 2131231322;
   /**
    * The wtcore_ block spans 2131231340 to 2131231587. Some of its values belong to wtcore_ fields
    * declared at the end of the class rather than here.
    */
   public static final int wtcore_actionbar_bottom_bg = 2131231340;
   public static final int wtcore_actionbar_top_bg = 2131231341;
   public static final int wtcore_altert_btn_selector = 2131231342;
   public static final int wtcore_altert_btn_selector_left = 2131231343;
   public static final int wtcore_altert_btn_selector_normal = 2131231344;
   public static final int wtcore_altert_btn_selector_right = 2131231345;
   public static final int wtcore_altert_btn_selector_round = 2131231346;
   public static final int wtcore_altert_btn_selector_top = 2131231347;
   /**
    * The large like frames number 00000 to 00024, at 2131231349 to 2131231373, so frame NN is
    * 2131231349 + NN (frame 00010 is 2131231359). The bare wtcore_anim_like, declared late, is
    * 2131231348, one below frame 00000.
    */
   public static final int wtcore_anim_like_00000 = 2131231349;
   public static final int wtcore_anim_like_00001 = 2131231350;
   public static final int wtcore_anim_like_00002 = 2131231351;
   public static final int wtcore_anim_like_00003 = 2131231352;
   public static final int wtcore_anim_like_00004 = 2131231353;
   public static final int wtcore_anim_like_00005 = 2131231354;
   public static final int wtcore_anim_like_00006 = 2131231355;
   public static final int wtcore_anim_like_00007 = 2131231356;
   public static final int wtcore_anim_like_00008 = 2131231357;
   public static final int wtcore_anim_like_00009 = 2131231358;
   public static final int wtcore_anim_like_00010 = 2131231359;
   public static final int wtcore_anim_like_00011 = 2131231360;
   public static final int wtcore_anim_like_00012 = 2131231361;
   public static final int wtcore_anim_like_00013 = 2131231362;
   public static final int wtcore_anim_like_00014 = 2131231363;
   public static final int wtcore_anim_like_00015 = 2131231364;
   public static final int wtcore_anim_like_00016 = 2131231365;
   public static final int wtcore_anim_like_00017 = 2131231366;
   public static final int wtcore_anim_like_00018 = 2131231367;
   public static final int wtcore_anim_like_00019 = 2131231368;
   public static final int wtcore_anim_like_00020 = 2131231369;
   public static final int wtcore_anim_like_00021 = 2131231370;
   public static final int wtcore_anim_like_00022 = 2131231371;
   public static final int wtcore_anim_like_00023 = 2131231372;
   public static final int wtcore_anim_like_00024 = 2131231373;
   /**
    * The small like entry is 2131231374, and its frames run from 2131231375. Frame NN is
    * 2131231375 + NN, so 00024 is 2131231399.
    */
   public static final int wtcore_anim_like_small = 2131231374;
   public static final int wtcore_anim_like_small_00000 = 2131231375;
   public static final int wtcore_anim_like_small_00001 = 2131231376;
   public static final int wtcore_anim_like_small_00002 = 2131231377;
   public static final int wtcore_anim_like_small_00003 = 2131231378;
   public static final int wtcore_anim_like_small_00004 = 2131231379;
   public static final int wtcore_anim_like_small_00005 = 2131231380;
   public static final int wtcore_anim_like_small_00006 = 2131231381;
   public static final int wtcore_anim_like_small_00007 = 2131231382;
   public static final int wtcore_anim_like_small_00008 = 2131231383;
   public static final int wtcore_anim_like_small_00009 = 2131231384;
   public static final int wtcore_anim_like_small_00010 = 2131231385;
   public static final int wtcore_anim_like_small_00011 = 2131231386;
   public static final int wtcore_anim_like_small_00012 = 2131231387;
   public static final int wtcore_anim_like_small_00013 = 2131231388;
   public static final int wtcore_anim_like_small_00014 = 2131231389;
   public static final int wtcore_anim_like_small_00015 = 2131231390;
   public static final int wtcore_anim_like_small_00016 = 2131231391;
   public static final int wtcore_anim_like_small_00017 = 2131231392;
   public static final int wtcore_anim_like_small_00018 = 2131231393;
   public static final int wtcore_anim_like_small_00019 = 2131231394;
   public static final int wtcore_anim_like_small_00020 = 2131231395;
   public static final int wtcore_anim_like_small_00021 = 2131231396;
   public static final int wtcore_anim_like_small_00022 = 2131231397;
   public static final int wtcore_anim_like_small_00023 = 2131231398;
   public static final int wtcore_anim_like_small_00024 = 2131231399;
   /**
    * The loading entry is 2131231400, and its frames start at 00001. Frame NN therefore equals
    * 2131231400 + NN, with 00012 at 2131231412.
    */
   public static final int wtcore_anim_loading = 2131231400;
   public static final int wtcore_anim_loading_00001 = 2131231401;
   public static final int wtcore_anim_loading_00002 = 2131231402;
   public static final int wtcore_anim_loading_00003 = 2131231403;
   public static final int wtcore_anim_loading_00004 = 2131231404;
   public static final int wtcore_anim_loading_00005 = 2131231405;
   public static final int wtcore_anim_loading_00006 = 2131231406;
   public static final int wtcore_anim_loading_00007 = 2131231407;
   public static final int wtcore_anim_loading_00008 = 2131231408;
   public static final int wtcore_anim_loading_00009 = 2131231409;
   public static final int wtcore_anim_loading_00010 = 2131231410;
   public static final int wtcore_anim_loading_00011 = 2131231411;
   public static final int wtcore_anim_loading_00012 = 2131231412;
   public static final int wtcore_avatar_enterprise_vip = 2131231413;
   public static final int wtcore_btn_login_bg = 2131231414;
   /**
    * 2131231415, between wtcore_btn_login_bg and this entry, belongs to wtcore_btn_unlogin_bg,
    * which is declared late.
    */
   public static final int wtcore_call_bell_bg = 2131231416;
   public static final int wtcore_camera_icon = 2131231417;
   public static final int wtcore_cancel = 2131231418;
   public static final int wtcore_check_box_checked_green = 2131231419;
   public static final int wtcore_check_box_normal = 2131231420;
   public static final int wtcore_check_box_selector = 2131231421;
   public static final int wtcore_check_normal = 2131231422;
   public static final int wtcore_check_normal_white = 2131231423;
   public static final int wtcore_check_selected = 2131231424;
   public static final int wtcore_check_selected_new = 2131231425;
   public static final int wtcore_check_selector = 2131231426;
   public static final int wtcore_check_selector_new = 2131231427;
   public static final int wtcore_check_selector_white = 2131231428;
   public static final int wtcore_circle_e8e8e8_bg = 2131231429;
   public static final int wtcore_close_icon = 2131231430;
   public static final int wtcore_color_round_bg = 2131231431;
   public static final int wtcore_comment_input_bg_1 = 2131231432;
   public static final int wtcore_comment_input_bg_2 = 2131231433;
   public static final int wtcore_comment_title_bg = 2131231434;
   public static final int wtcore_common_search_bar_bg = 2131231435;
   public static final int wtcore_default_avatar = 2131231436;
   public static final int wtcore_dialog_bg_circular = 2131231437;
   public static final int wtcore_dialog_bg_circular_6 = 2131231438;
   public static final int wtcore_download_cancel_bg = 2131231439;
   public static final int wtcore_download_progress_bg = 2131231440;
   public static final int wtcore_emotion_item_bg = 2131231441;
   public static final int wtcore_empty_button_bg = 2131231442;
   /**
    * 2131231443 belongs to wtcore_empty_data and 2131231445 to wtcore_ffc134_ff9000_circle_bg.
    * Both are declared late and fit around this field by name order.
    */
   public static final int wtcore_empty_failed_button_bg = 2131231444;
   public static final int wtcore_flow_layout_bg = 2131231446;
   public static final int wtcore_go_top = 2131231447;
   public static final int wtcore_gray_btn_bg_selector = 2131231448;
   public static final int wtcore_icon_addattention = 2131231449;
   /**
    * 2131231450 goes to wtcore_icon_alert, declared late. "al" sorts between "addattention" and
    * "at".
    */
   public static final int wtcore_icon_at = 2131231451;
   public static final int wtcore_icon_at_normal = 2131231452;
   public static final int wtcore_icon_at_pressed = 2131231453;
   public static final int wtcore_icon_at_selector = 2131231454;
   public static final int wtcore_icon_attention = 2131231455;
   public static final int wtcore_icon_attention_both = 2131231456;
   public static final int wtcore_icon_back_gray = 2131231457;
   public static final int wtcore_icon_back_home = 2131231458;
   public static final int wtcore_icon_comment = 2131231459;
   public static final int wtcore_icon_comment_dark = 2131231460;
   public static final int wtcore_icon_comment_expand = 2131231461;
   public static final int wtcore_icon_delete = 2131231462;
   public static final int wtcore_icon_dialog_fast_forward = 2131231463;
   public static final int wtcore_icon_dialog_forward = 2131231464;
   public static final int wtcore_icon_dialog_share = 2131231465;
   public static final int wtcore_icon_dialog_share_detail = 2131231466;
   public static final int wtcore_icon_emotion = 2131231467;
   public static final int wtcore_icon_emotion_normal = 2131231468;
   public static final int wtcore_icon_emotion_pressed = 2131231469;
   public static final int wtcore_icon_emotion_selector = 2131231470;
   public static final int wtcore_icon_emotion_solid = 2131231471;
   public static final int wtcore_icon_forward = 2131231472;
   public static final int wtcore_icon_forward_dark = 2131231473;
   public static final int wtcore_icon_keyboard_normal = 2131231474;
   public static final int wtcore_icon_keyboard_pressed = 2131231475;
   public static final int wtcore_icon_keyboard_selector = 2131231476;
   /**
    * 2131231477 to 2131231479 go to wtcore_icon_like, wtcore_icon_like_dark and
    * wtcore_icon_like_pressed, which are declared later in the class.
    */
   public static final int wtcore_icon_message_assistant = 2131231480;
   public static final int wtcore_icon_message_at = 2131231481;
   public static final int wtcore_icon_message_comment = 2131231482;
   public static final int wtcore_icon_message_fans = 2131231483;
   public static final int wtcore_icon_message_like = 2131231484;
   public static final int wtcore_icon_message_system = 2131231485;
   public static final int wtcore_icon_more_gray = 2131231486;
   /**
    * 2131231487 belongs to wtcore_icon_more_gray_selector, declared late. It sorts between
    * more_gray and more_orange.
    */
   public static final int wtcore_icon_more_orange = 2131231488;
   public static final int wtcore_icon_more_white = 2131231489;
   public static final int wtcore_icon_more_white_selector = 2131231490;
   public static final int wtcore_icon_next = 2131231491;
   public static final int wtcore_icon_pic = 2131231492;
   public static final int wtcore_icon_pic_normal = 2131231493;
   public static final int wtcore_icon_pic_pressed = 2131231494;
   public static final int wtcore_icon_pic_selector = 2131231495;
   public static final int wtcore_icon_play = 2131231496;
   public static final int wtcore_icon_pop_chat = 2131231497;
   /**
    * 2131231498 belongs to the late-declared wtcore_icon_pop_qrcode, which sorts between pop_chat
    * and save_phone.
    */
   public static final int wtcore_icon_save_phone = 2131231499;
   public static final int wtcore_icon_titlebar_more = 2131231500;
   public static final int wtcore_icon_topic = 2131231501;
   public static final int wtcore_icon_topic_normal = 2131231502;
   public static final int wtcore_icon_topic_pressed = 2131231503;
   public static final int wtcore_icon_topic_selector = 2131231504;
   public static final int wtcore_icon_weixin = 2131231505;
   public static final int wtcore_icon_weixin_friendcircle = 2131231506;
   public static final int wtcore_icon_weixin_green = 2131231507;
   public static final int wtcore_icon_wifikey_blue = 2131231508;
   /**
    * 2131231509 and 2131231510 go to wtcore_indicator_gif and wtcore_indicator_long, declared
    * late, which sort between icon_wifikey_blue and item_bg_selector.
    */
   public static final int wtcore_item_bg_selector = 2131231511;
   public static final int wtcore_launcher_icon = 2131231512;
   public static final int wtcore_launcher_icon_shadow = 2131231513;
   public static final int wtcore_launcher_icon_shadow_light = 2131231514;
   public static final int wtcore_launcher_icon_solid = 2131231515;
   public static final int wtcore_launcher_light_icon = 2131231516;
   public static final int wtcore_layout_fff3da_bg = 2131231517;
   /**
    * 2131231518 belongs to the late-declared wtcore_loading_failed.
    */
   public static final int wtcore_login_cancel = 2131231519;
   public static final int wtcore_menuitem_bg = 2131231520;
   /**
    * 2131231521, between menuitem_bg and menuitem_bg_transparent, is wtcore_menuitem_bg_dark,
    * declared late.
    */
   public static final int wtcore_menuitem_bg_transparent = 2131231522;
   public static final int wtcore_menuitem_info_bg = 2131231523;
   public static final int wtcore_menuitem_info_bg_gray = 2131231524;
   public static final int wtcore_more_icon_blacklist = 2131231525;
   public static final int wtcore_more_icon_delete = 2131231526;
   public static final int wtcore_more_icon_fans = 2131231527;
   /**
    * 2131231528 is wtcore_more_icon_save, declared late. It sorts after more_icon_fans.
    */
   public static final int wtcore_network_warning_icon = 2131231529;
   public static final int wtcore_orange_arrow_down = 2131231530;
   public static final int wtcore_orange_arrow_up = 2131231531;
   public static final int wtcore_orange_btn_bg_disable = 2131231532;
   public static final int wtcore_orange_btn_bg_normal = 2131231533;
   public static final int wtcore_orange_btn_bg_pressed = 2131231534;
   public static final int wtcore_orange_btn_bg_selector = 2131231535;
   public static final int wtcore_orange_btn_circle_bg_selector = 2131231536;
   public static final int wtcore_orange_color_bg_selector = 2131231537;
   public static final int wtcore_orange_right_icon = 2131231538;
   public static final int wtcore_photo_def = 2131231539;
   public static final int wtcore_preview_bottombar_bg = 2131231540;
   public static final int wtcore_preview_titlebar_bg = 2131231541;
   public static final int wtcore_progressbar_bg = 2131231542;
   public static final int wtcore_progressbar_loading = 2131231543;
   public static final int wtcore_progressbar_loading_icon = 2131231544;
   public static final int wtcore_protocol_checkbox = 2131231545;
   public static final int wtcore_protocol_checkbox_checked = 2131231546;
   public static final int wtcore_protocol_checkbox_default = 2131231547;
   public static final int wtcore_rechg_btn_tip_bg = 2131231548;
   public static final int wtcore_rechg_frist_pop = 2131231549;
   public static final int wtcore_rechg_frist_pop_btn = 2131231550;
   public static final int wtcore_rechg_frist_pop_close = 2131231551;
   public static final int wtcore_refresh_arrow = 2131231552;
   public static final int wtcore_refresh_btn_solid = 2131231553;
   public static final int wtcore_relation_round_corner_bg = 2131231554;
   public static final int wtcore_scrollbar_thumb = 2131231555;
   public static final int wtcore_search_bar_bg = 2131231556;
   public static final int wtcore_search_bar_dark_bg = 2131231557;
   public static final int wtcore_search_bar_icon = 2131231558;
   public static final int wtcore_search_cancel = 2131231559;
   public static final int wtcore_search_icon = 2131231560;
   public static final int wtcore_seekbar_bg = 2131231561;
   public static final int wtcore_seekbar_thumb = 2131231562;
   public static final int wtcore_submit_button = 2131231563;
   public static final int wtcore_tab_red_circle = 2131231564;
   public static final int wtcore_text_bold_orange_cursor = 2131231565;
   public static final int wtcore_title_bottom_line_bg = 2131231566;
   public static final int wtcore_titlebar_back = 2131231567;
   public static final int wtcore_titlebar_back_gray = 2131231568;
   public static final int wtcore_titlebar_back_orange = 2131231569;
   public static final int wtcore_titlebar_back_white = 2131231570;
   /**
    * 2131231571 belongs to wtcore_titlebar_person, declared late. It sorts after
    * titlebar_back_white.
    */
   public static final int wtcore_toast_warning_bg = 2131231572;
   public static final int wtcore_toast_warning_icon = 2131231573;
   public static final int wtcore_top_middle_toast_bg = 2131231574;
   public static final int wtcore_top_right_toast_bg = 2131231575;
   public static final int wtcore_topic_well_icon = 2131231576;
   public static final int wtcore_triangle_bottom = 2131231577;
   public static final int wtcore_triangle_top = 2131231578;
   /**
    * Of the wtcore_user_ values 2131231579 to 2131231585, only this one is declared in the main
    * run. The others (add_orange, follow, follow_orange, followed, followed_solid, ok_gray) appear
    * at the end of the class.
    */
   public static final int wtcore_user_follow_each_other = 2131231581;
   public static final int wtcore_video_pause = 2131231586;
   public static final int wtcore_video_play = 2131231587;
   /**
    * wtopic_input_bg (2131231631) and wttopic_input_bg (2131231733) are separate fields despite
    * the near-identical names. No field holds 2131231588 to 2131231630.
    */
   public static final int wtopic_input_bg = 2131231631;
   public static final int wtscan_capture_tip_bg = 2131231632;
   public static final int wtscan_my_profile_bg = 2131231633;
   /**
    * The wtset_ fields run unbroken from 2131231634 to 2131231698. "wtset_" sorts before
    * "wtsettings" because '_' comes before 't'.
    */
   public static final int wtset_actionbar_bottom_bg = 2131231634;
   public static final int wtset_camera_cancel = 2131231635;
   public static final int wtset_camera_flash_auto = 2131231636;
   public static final int wtset_camera_flash_close = 2131231637;
   public static final int wtset_camera_flash_open = 2131231638;
   public static final int wtset_camera_ok = 2131231639;
   public static final int wtset_camera_revert = 2131231640;
   public static final int wtset_camera_turn = 2131231641;
   public static final int wtset_cancel_gray = 2131231642;
   public static final int wtset_cancel_location = 2131231643;
   public static final int wtset_choose_photo_btn_selector = 2131231644;
   public static final int wtset_diagnose_fm_check_item_bg = 2131231645;
   public static final int wtset_diagnose_fm_icon_apk = 2131231646;
   public static final int wtset_diagnose_fm_icon_file = 2131231647;
   public static final int wtset_diagnose_fm_icon_folder = 2131231648;
   public static final int wtset_diagnose_fm_icon_pic = 2131231649;
   public static final int wtset_diagnose_fm_icon_video = 2131231650;
   public static final int wtset_diagnose_fm_item_divider = 2131231651;
   public static final int wtset_diagnose_fm_path_background = 2131231652;
   public static final int wtset_diagnose_fm_path_right_arrow = 2131231653;
   public static final int wtset_diagnose_fm_shape_path = 2131231654;
   public static final int wtset_diagnose_fm_shape_path_press = 2131231655;
   public static final int wtset_diagnose_fm_text_select = 2131231656;
   public static final int wtset_draftbox_cancel = 2131231657;
   public static final int wtset_draftbox_empty_bg = 2131231658;
   public static final int wtset_green_btn_bg_selector = 2131231659;
   public static final int wtset_green_btn_normal = 2131231660;
   public static final int wtset_green_btn_pressed = 2131231661;
   public static final int wtset_location_bar_bg = 2131231662;
   public static final int wtset_location_bar_bg_left = 2131231663;
   public static final int wtset_location_bar_bg_right = 2131231664;
   public static final int wtset_location_bar_item_bg = 2131231665;
   public static final int wtset_location_check = 2131231666;
   public static final int wtset_location_empty_bg = 2131231667;
   public static final int wtset_location_info_empty = 2131231668;
   public static final int wtset_location_orange_btn_bg = 2131231669;
   public static final int wtset_logout_bg = 2131231670;
   public static final int wtset_preview_border_bg = 2131231671;
   public static final int wtset_protocol_agree_bg_selector = 2131231672;
   public static final int wtset_protocol_gray_btn_bg = 2131231673;
   public static final int wtset_publish_add_icon = 2131231674;
   public static final int wtset_publish_add_item_bg = 2131231675;
   public static final int wtset_publish_add_selector = 2131231676;
   public static final int wtset_publish_blur_bg = 2131231677;
   public static final int wtset_publish_cancel_orange = 2131231678;
   public static final int wtset_publish_cover_btn = 2131231679;
   public static final int wtset_publish_folder_listview_selector = 2131231680;
   public static final int wtset_publish_icon_camera = 2131231681;
   public static final int wtset_publish_icon_photo = 2131231682;
   public static final int wtset_publish_icon_takepic = 2131231683;
   public static final int wtset_publish_icon_text = 2131231684;
   public static final int wtset_publish_location = 2131231685;
   public static final int wtset_publish_location_blue = 2131231686;
   public static final int wtset_publish_main_cancel = 2131231687;
   public static final int wtset_publish_main_cancel_square = 2131231688;
   public static final int wtset_publish_pic_add = 2131231689;
   public static final int wtset_publish_pic_add_pressed = 2131231690;
   public static final int wtset_publish_pic_icon = 2131231691;
   public static final int wtset_publish_text_bold_cursor = 2131231692;
   public static final int wtset_publish_text_bold_orange_cursor = 2131231693;
   public static final int wtset_radiobutton = 2131231694;
   public static final int wtset_recomment_intro = 2131231695;
   public static final int wtset_rectangle_bg = 2131231696;
   public static final int wtset_text_count_orange_toast = 2131231697;
   public static final int wtset_text_publish_cursor = 2131231698;
   /**
    * wtsettings_icon_at is 2131231699. It is distinct from wtcore_icon_at (2131231451), even
    * though both names end in icon_at.
    */
   public static final int wtsettings_icon_at = 2131231699;
   /**
    * The wttopic_ block covers 2131231700 to 2131231755. Its values 2131231709, 2131231717,
    * 2131231720, 2131231723 to 2131231727, 2131231732, 2131231738 and 2131231739 belong to
    * wttopic_ fields declared at the end of the class.
    */
   public static final int wttopic_comment_bottom_bg = 2131231700;
   public static final int wttopic_comment_child_bg = 2131231701;
   public static final int wttopic_common_btn_bg = 2131231702;
   public static final int wttopic_discover_back = 2131231703;
   public static final int wttopic_discover_back_normal = 2131231704;
   public static final int wttopic_discover_back_pressed = 2131231705;
   public static final int wttopic_draftbox_cancel = 2131231706;
   public static final int wttopic_feeds_icon_cancel = 2131231707;
   public static final int wttopic_feeds_icon_menu = 2131231708;
   public static final int wttopic_goto_follow_btn_bg = 2131231710;
   public static final int wttopic_home_unlogin_bg = 2131231711;
   public static final int wttopic_home_unlogin_rotate = 2131231712;
   public static final int wttopic_home_unlogin_rotate_foreground = 2131231713;
   public static final int wttopic_icon_comment_white = 2131231714;
   public static final int wttopic_icon_def_mini_well = 2131231715;
   public static final int wttopic_icon_forward_white = 2131231716;
   public static final int wttopic_icon_friend_normal = 2131231718;
   public static final int wttopic_icon_friend_pressed = 2131231719;
   public static final int wttopic_icon_friend_red_normal = 2131231721;
   public static final int wttopic_icon_friend_red_pressed = 2131231722;
   /**
    * 2131231723 to 2131231727, just below this entry, go to like_seleted, like_white, pause, play
    * and scan. wttopic_icon_scan (2131231727) sorts directly before scan_normal (2131231728).
    */
   public static final int wttopic_icon_scan_normal = 2131231728;
   public static final int wttopic_icon_scan_pressed = 2131231729;
   public static final int wttopic_icon_share_white = 2131231730;
   public static final int wttopic_icon_take_camera = 2131231731;
   public static final int wttopic_input_bg = 2131231733;
   public static final int wttopic_preview_icon_comment = 2131231734;
   public static final int wttopic_preview_icon_forward = 2131231735;
   public static final int wttopic_preview_icon_indicator_down = 2131231736;
   public static final int wttopic_preview_icon_indicator_up = 2131231737;
   /**
    * 2131231738 and 2131231739 are wttopic_preview_icon_like and its pressed form, declared late.
    * They sort between indicator_up and share.
    */
   public static final int wttopic_preview_icon_share = 2131231740;
   public static final int wttopic_round_corners_bg = 2131231741;
   public static final int wttopic_round_corners_bg_black = 2131231742;
   public static final int wttopic_tab_red_circle = 2131231743;
   public static final int wttopic_topic_detail_bottom_bar_shadow = 2131231744;
   public static final int wttopic_topic_detail_titlebar_bg = 2131231745;
   public static final int wttopic_topic_image_preview_button_bg = 2131231746;
   public static final int wttopic_topic_search_bar_bg = 2131231747;
   public static final int wttopic_topic_search_item_bg = 2131231748;
   public static final int wttopic_topic_well_bottom_bar_bg = 2131231749;
   public static final int wttopic_video_detail_text_bg = 2131231750;
   public static final int wttopic_video_followed_bg = 2131231751;
   public static final int wttopic_video_guide = 2131231752;
   public static final int wttopic_video_unfollow_bg = 2131231753;
   public static final int wttopic_well_input_icon = 2131231754;
   public static final int wttopic_write_comment_bg = 2131231755;
   /**
    * No field holds 2131231756 to 2131231774, so wtuser_ starts at 2131231775.
    */
   public static final int wtuser_delete_upload_photo = 2131231775;
   /**
    * The next wtuser_ value jumps by 110. None of the 109 numbers from 2131231776 to 2131231884 is
    * held by a field in this class.
    */
   public static final int wtuser_white_round_bg = 2131231885;
   /**
    * This entry holds the largest value in the class, 2131231886, and ends the ascending run.
    * Every value after this comes from the out-of-order tail.
    */
   public static final int zx_frame_border = 2131231886;
   /**
    * From here on, declaration order no longer matches value order. Each value fills a number the
    * run above leaves unheld, so it has no effect on lookups, which go by field name. For example,
    * this entry's 2131231509 sits between wtcore_icon_wifikey_blue (2131231508) and
    * wtcore_item_bg_selector (2131231511).
    */
   public static final int wtcore_indicator_gif = 2131231509;
   public static final int wtcore_indicator_long = 2131231510;
   public static final int wtcore_icon_pop_qrcode = 2131231498;
   public static final int wtcore_ffc134_ff9000_circle_bg = 2131231445;
   /**
    * 2131230842 places this between bg_recharge (2131230833) and
    * btn_round_rectangle_button_filled_white_with_back_board (2131230843) in name order.
    */
   public static final int btn_follow_bg = 2131230842;
   public static final int wttopic_icon_well_default = 2131231732;
   /**
    * These three are declared as seldri, friends, laugh but numbered in name order: friends
    * 2131230880, laugh 2131230881, seldri 2131230882.
    */
   public static final int dyn_bg_seldri = 2131230882;
   public static final int dyn_bg_friends = 2131230880;
   public static final int dyn_bg_laugh = 2131230881;
   /**
    * The _9 and _12 suffixes compare as characters, so "_12" sorts before "_9". The _12 field gets
    * the lower value, 2131230860, and _9 gets 2131230861.
    */
   public static final int default_gray_icon_corner_9 = 2131230861;
   public static final int default_gray_icon_corner_12 = 2131230860;
   public static final int wtcore_more_icon_save = 2131231528;
   /**
    * wtcore_empty_data (2131231443) falls between wtcore_empty_button_bg (2131231442) and
    * wtcore_empty_failed_button_bg (2131231444).
    */
   public static final int wtcore_empty_data = 2131231443;
   public static final int wtcore_loading_failed = 2131231518;
   public static final int wtcore_btn_unlogin_bg = 2131231415;
   public static final int wtcore_menuitem_bg_dark = 2131231521;
   public static final int wttopic_preview_icon_like = 2131231738;
   public static final int wttopic_preview_icon_like_pressed = 2131231739;
   public static final int wtcore_icon_alert = 2131231450;
   /**
    * These five are declared in falling value order, 2131231727 down to 2131231723. Their names in
    * rising order are like_seleted, like_white, pause, play, scan.
    */
   public static final int wttopic_icon_scan = 2131231727;
   public static final int wttopic_icon_play = 2131231726;
   public static final int wttopic_icon_pause = 2131231725;
   public static final int wttopic_icon_like_white = 2131231724;
   public static final int wttopic_icon_like_seleted = 2131231723;
   public static final int wttopic_icon_friend_red = 2131231720;
   public static final int wttopic_icon_friend = 2131231717;
   public static final int wttopic_feeds_icon_more = 2131231709;
   /**
    * The follow-related values here are 2131231582, 2131231584, 2131231583, 2131231585 and
    * 2131231580 in declaration order. Sorted by name they come out as follow, follow_orange,
    * followed, followed_solid, ok_gray.
    */
   public static final int wtcore_user_follow_orange = 2131231582;
   public static final int wtcore_user_followed_solid = 2131231584;
   public static final int wtcore_user_followed = 2131231583;
   public static final int wtcore_user_ok_gray = 2131231585;
   public static final int wtcore_user_follow = 2131231580;
   public static final int wtcore_icon_like = 2131231477;
   public static final int wtcore_icon_like_dark = 2131231478;
   public static final int wtcore_icon_like_pressed = 2131231479;
   public static final int wtcore_icon_more_gray_selector = 2131231487;
   /**
    * wtcore_anim_like is one below wtcore_anim_like_00000 (2131231349). The bare name sorts before
    * any of its suffixed frames.
    */
   public static final int wtcore_anim_like = 2131231348;
   public static final int wtcore_user_add_orange = 2131231579;
   public static final int wtcore_titlebar_person = 2131231571;
   /**
    * The last seven declarations all fall below icon_close (2131231051) and near the other ic_
    * fields. heart_icon is 2131231033, heart_icon_full 2131231034, and ic_back and ic_back_black
    * 2131231036 and 2131231037.
    */
   public static final int heart_icon = 2131231033;
   public static final int heart_icon_full = 2131231034;
   public static final int ic_back = 2131231036;
   public static final int ic_back_black = 2131231037;
   public static final int ic_emoji = 2131231040;
   public static final int ic_like_normal = 2131231043;
   /**
    * ic_liked is 2131231044, one above ic_like_normal, because "ic_liked" sorts after
    * "ic_like_normal" ('d' comes after '_').
    */
   public static final int ic_liked = 2131231044;
}
