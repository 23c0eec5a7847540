/*
 * Declares named integer view-ID constants of the kind that Android's View.findViewById and
 * switch-case labels take, and holds no logic of its own. Each field is a static final int set
 * from a literal, so it is a compile-time constant: javac copies the number into every class that
 * reads it. A caller compiled earlier therefore keeps the old number even if a value here changes,
 * so both sides must be rebuilt together. Down the list the values strictly rise, so no two names
 * share a number and any set of them can serve as case labels in one switch without a
 * duplicate-label error.
 */
package com.elbebex.module.chat;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no state, so callers read the fields statically, as R$id.name. Fields are
 * ordered by character code, which puts uppercase letters before the underscore and the underscore
 * before lowercase letters, and the values rise in that same order.
 */
public final class R$id {
    /**
     * The uppercase names come first because uppercase character codes sort before lowercase ones.
     * ALT takes 2131296256, Translate ends that run at 2131296274, and the lowercase names start
     * directly after it with aboutApp at 2131296275.
     */
    public static final int ALT = 2131296256;
    public static final int BaseQuickAdapter_databinding_support = 2131296257;
    public static final int BaseQuickAdapter_dragging_support = 2131296258;
    public static final int BaseQuickAdapter_swiping_support = 2131296259;
    public static final int BaseQuickAdapter_viewholder_support = 2131296260;
    /**
     * The names ALT, CTRL, FUNCTION, META, SHIFT and SYM are view IDs in the same number range as
     * every other field here. They are not KeyEvent meta-state flags, which are small bit values,
     * so passing one of these where a meta state is expected would test unrelated bits.
     */
    public static final int CTRL = 2131296261;
    public static final int FUNCTION = 2131296262;
    public static final int FixedBehind = 2131296263;
    public static final int FixedFront = 2131296264;
    public static final int META = 2131296265;
    public static final int MatchLayout = 2131296266;
    public static final int NO_DEBUG = 2131296267;
    public static final int SHIFT = 2131296268;
    public static final int SHOW_ALL = 2131296269;
    public static final int SHOW_PATH = 2131296270;
    public static final int SHOW_PROGRESS = 2131296271;
    public static final int SYM = 2131296272;
    public static final int Scale = 2131296273;
    public static final int Translate = 2131296274;
    public static final int aboutApp = 2131296275;
    public static final int about_version = 2131296276;
    public static final int accelerate = 2131296277;
    public static final int accountPermission = 2131296278;
    public static final int account_and_security = 2131296279;
    /**
     * action0 (2131296280) sorts before action_bar (2131296281) because the digit '0' has a lower
     * character code than '_'. Inserting a new name therefore shifts where it lands relative to
     * its neighbours by raw character code, not by how the words read.
     */
    public static final int action0 = 2131296280;
    public static final int action_bar = 2131296281;
    public static final int action_bar_activity_content = 2131296282;
    public static final int action_bar_container = 2131296283;
    public static final int action_bar_root = 2131296284;
    public static final int action_bar_spinner = 2131296285;
    public static final int action_bar_subtitle = 2131296286;
    public static final int action_bar_title = 2131296287;
    public static final int action_container = 2131296288;
    public static final int action_context_bar = 2131296289;
    public static final int action_divider = 2131296290;
    public static final int action_image = 2131296291;
    public static final int action_menu_divider = 2131296292;
    public static final int action_menu_presenter = 2131296293;
    public static final int action_mode_bar = 2131296294;
    public static final int action_mode_bar_stub = 2131296295;
    public static final int action_mode_close_button = 2131296296;
    public static final int action_text = 2131296297;
    public static final int actions = 2131296298;
    public static final int activity_chooser_view_content = 2131296299;
    public static final int adcontainer = 2131296300;
    public static final int add = 2131296301;
    public static final int again_record = 2131296302;
    public static final int alertTitle = 2131296303;
    public static final int aligned = 2131296304;
    public static final int alipay_select = 2131296305;
    public static final int all = 2131296306;
    /**
     * allTopicCheckText falls between all and allow_icon because the uppercase 'T' has a lower
     * code than the lowercase 'o'. Mixed-case names do not group the way they would in a
     * case-insensitive sort.
     */
    public static final int allTopicCheckText = 2131296307;
    public static final int allow_icon = 2131296308;
    public static final int always = 2131296309;
    public static final int animateToEnd = 2131296310;
    public static final int animateToStart = 2131296311;
    public static final int answer_phone_icon = 2131296312;
    public static final int answer_phone_view = 2131296313;
    public static final int appName = 2131296314;
    public static final int appbar = 2131296315;
    public static final int apply_btn = 2131296316;
    public static final int apply_view = 2131296317;
    public static final int appointment = 2131296318;
    public static final int artwork_select_btn = 2131296319;
    public static final int artwork_select_view = 2131296320;
    public static final int asConfigured = 2131296321;
    public static final int assistantAvatar = 2131296322;
    public static final int assistantButton = 2131296323;
    public static final int assistantMessage = 2131296324;
    public static final int assistantMessage2 = 2131296325;
    public static final int assistantText = 2131296326;
    public static final int assistantTitle = 2131296327;
    public static final int async = 2131296328;
    public static final int atCommentUser = 2131296329;
    public static final int atMessage = 2131296330;
    public static final int attention_guide_bottom_btn = 2131296331;
    public static final int attention_guide_bottom_scroll = 2131296332;
    public static final int attention_guide_cancel = 2131296333;
    public static final int attention_guide_empty = 2131296334;
    public static final int attention_guide_fans = 2131296335;
    public static final int attention_guide_icon = 2131296336;
    public static final int attention_guide_intro = 2131296337;
    public static final int attention_guide_list = 2131296338;
    public static final int attention_guide_name = 2131296339;
    public static final int attention_guide_select = 2131296340;
    public static final int attention_guide_skip = 2131296341;
    public static final int attention_guide_text_next = 2131296342;
    public static final int attn_btn = 2131296343;
    public static final int audio_icon = 2131296344;
    public static final int audio_input = 2131296345;
    public static final int audio_length = 2131296346;
    public static final int audio_play_btn = 2131296347;
    public static final int audio_sign_view = 2131296348;
    public static final int audio_status = 2131296349;
    public static final int audio_view = 2131296350;
    public static final int audition_btn = 2131296351;
    public static final int audition_tips = 2131296352;
    public static final int auth_view = 2131296353;
    public static final int authen_photo = 2131296354;
    public static final int authentication = 2131296355;
    public static final int authentication_red_dot = 2131296356;
    /**
     * Names such as auto, always, baseline, center and bottom look like layout or gravity
     * keywords, but they are ordinary ID values. auto is 2131296357, which is not the value of any
     * framework gravity or visibility constant.
     */
    public static final int auto = 2131296357;
    public static final int autoComplete = 2131296358;
    public static final int autoCompleteToEnd = 2131296359;
    public static final int autoCompleteToStart = 2131296360;
    public static final int avatar_bg = 2131296361;
    public static final int avatar_view = 2131296362;
    /**
     * The avatat_ names sort after avatar_view because 't' follows 'r'. The spelling is part of
     * the identifier and must be matched exactly by any code that refers to these fields.
     */
    public static final int avatat_1 = 2131296363;
    public static final int avatat_2 = 2131296364;
    public static final int avatat_3 = 2131296365;
    public static final int back = 2131296366;
    public static final int back_btn = 2131296367;
    public static final int back_layout = 2131296368;
    public static final int background = 2131296369;
    /**
     * The numbering skips here: background is 2131296369 and baseUserInfo is 2131296371, and no
     * field holds 2131296370. IDs are not contiguous, so no code should derive one ID by adding an
     * offset to another.
     */
    public static final int baseUserInfo = 2131296371;
    public static final int base_info = 2131296372;
    public static final int baseline = 2131296373;
    /**
     * Another one-number gap sits here: baseline is 2131296373 and beginning is 2131296375. A loop
     * that steps through a numeric range would land on numbers that match no field.
     */
    public static final int beginning = 2131296375;
    public static final int birthday = 2131296376;
    public static final int blocking = 2131296377;
    public static final int bottom = 2131296378;
    public static final int bottomBar = 2131296379;
    public static final int bottomBarView = 2131296380;
    public static final int bottomTopicInfoArea = 2131296381;
    public static final int bottom_divider = 2131296382;
    public static final int bottom_layout = 2131296383;
    public static final int bottom_line = 2131296384;
    public static final int bottom_view = 2131296385;
    public static final int bounce = 2131296386;
    public static final int btnCancel = 2131296387;
    public static final int btnConfirm = 2131296388;
    public static final int btnSubmit = 2131296389;
    public static final int btn_content = 2131296390;
    public static final int btn_follow_ta = 2131296391;
    public static final int btn_title = 2131296392;
    public static final int buttonPanel = 2131296393;
    public static final int button_confirm = 2131296394;
    public static final int buy_coin = 2131296395;
    public static final int buy_coin_view = 2131296396;
    /**
     * buy_coin_view is 2131296396 and call_btn is 2131296398, with 2131296397 unassigned in this
     * class. A lookup keyed by these numbers returns nothing for such missing values, so it should
     * never assume a hit.
     */
    public static final int call_btn = 2131296398;
    public static final int call_status_text = 2131296399;
    public static final int cameraPermission = 2131296400;
    public static final int camera_controller = 2131296401;
    public static final int camera_controller_cancel = 2131296402;
    public static final int camera_controller_flash = 2131296403;
    public static final int camera_controller_overturn = 2131296404;
    public static final int camera_controller_reminder = 2131296405;
    public static final int camera_imageview = 2131296406;
    public static final int camera_ok_btn = 2131296407;
    public static final int camera_parent_layout = 2131296408;
    public static final int camera_record_button = 2131296409;
    public static final int camera_result_layout = 2131296410;
    public static final int camera_revert_btn = 2131296411;
    public static final int camera_top_controller = 2131296412;
    public static final int cancel = 2131296413;
    public static final int cancelInputSearch = 2131296414;
    public static final int cancelTopDivider = 2131296415;
    public static final int cancel_action = 2131296416;
    public static final int cancel_btn = 2131296417;
    public static final int cancel_tv = 2131296418;
    public static final int cancellation = 2131296419;
    public static final int cancellation_reason = 2131296420;
    public static final int cancellation_reason_submit = 2131296421;
    public static final int captureTip = 2131296422;
    public static final int center = 2131296423;
    public static final int centerHorizontalBaseLine = 2131296424;
    public static final int center_horizontal = 2131296425;
    public static final int center_title = 2131296426;
    public static final int center_vertical = 2131296427;
    public static final int certification_right_icon = 2131296428;
    public static final int certification_status = 2131296429;
    public static final int certification_view = 2131296430;
    public static final int chain = 2131296431;
    /**
     * chain is 2131296431 and chang_login_style is 2131296433. The single skipped number shows
     * once more that alphabetical neighbours need not be numerical neighbours.
     */
    public static final int chang_login_style = 2131296433;
    public static final int changeAvatar = 2131296434;
    public static final int change_btn = 2131296435;
    public static final int charge_status = 2131296436;
    public static final int chatLog_view = 2131296437;
    public static final int chatObjectIcon = 2131296438;
    public static final int chat_item_content = 2131296439;
    public static final int chat_item_content_layout = 2131296440;
    public static final int chat_item_info = 2131296441;
    public static final int chat_item_info_layout = 2131296442;
    public static final int chat_item_status = 2131296443;
    public static final int chat_item_status_sending = 2131296444;
    public static final int chat_item_time = 2131296445;
    public static final int chat_item_user_avatar = 2131296446;
    public static final int chat_item_view = 2131296447;
    public static final int chat_log = 2131296448;
    public static final int chat_status_info = 2131296449;
    public static final int chat_tip_layout = 2131296450;
    public static final int chat_tip_msg = 2131296451;
    public static final int chat_tip_msg_arrow = 2131296452;
    public static final int chat_view = 2131296453;
    public static final int chatlog_listView = 2131296454;
    public static final int check_fail_text = 2131296455;
    /**
     * checkbox and checkbox1 through checkbox6 happen to hold consecutive values, 2131296456
     * through 2131296462. That only reflects how the names sort; adding any name that sorts
     * between them would change the spacing.
     */
    public static final int checkbox = 2131296456;
    public static final int checkbox1 = 2131296457;
    public static final int checkbox2 = 2131296458;
    public static final int checkbox3 = 2131296459;
    public static final int checkbox4 = 2131296460;
    public static final int checkbox5 = 2131296461;
    public static final int checkbox6 = 2131296462;
    public static final int checkfail_view = 2131296463;
    public static final int checkpass_view = 2131296464;
    public static final int childComment = 2131296465;
    public static final int childCommentLayout = 2131296466;
    public static final int childCommentText = 2131296467;
    public static final int childCommentTime = 2131296468;
    public static final int childUserAvatar = 2131296469;
    public static final int childUserName = 2131296470;
    public static final int chronometer = 2131296471;
    public static final int clear_chat_record = 2131296472;
    public static final int clickCopy1 = 2131296473;
    public static final int clickCopy2 = 2131296474;
    public static final int click_btn = 2131296475;
    public static final int clip = 2131296476;
    public static final int clip_horizontal = 2131296477;
    public static final int clip_vertical = 2131296478;
    public static final int close = 2131296479;
    public static final int close_btn = 2131296480;
    public static final int close_friends = 2131296481;
    public static final int close_today_recommendation = 2131296482;
    public static final int coin_count = 2131296483;
    public static final int collapseActionView = 2131296484;
    public static final int collapsingToolbar = 2131296485;
    public static final int color = 2131296486;
    public static final int column1 = 2131296487;
    public static final int column2 = 2131296488;
    public static final int commentAreaFullscreen = 2131296489;
    public static final int commentBar = 2131296490;
    public static final int commentBottomDivier = 2131296491;
    public static final int commentContent = 2131296492;
    public static final int commentCount = 2131296493;
    public static final int commentCountIndicator = 2131296494;
    public static final int commentCountText = 2131296495;
    public static final int commentDivider = 2131296496;
    public static final int commentEdit = 2131296497;
    public static final int commentEmptyLoadingLayout = 2131296498;
    public static final int commentIcon = 2131296499;
    public static final int commentImage = 2131296500;
    public static final int commentInput = 2131296501;
    public static final int commentInputArea = 2131296502;
    public static final int commentInputLengthTip = 2131296503;
    public static final int commentInputLengthTip2 = 2131296504;
    public static final int commentLayout = 2131296505;
    public static final int commentLikeArea = 2131296506;
    public static final int commentLikeIcon = 2131296507;
    public static final int commentLikeText = 2131296508;
    public static final int commentList = 2131296509;
    public static final int commentMainLayout = 2131296510;
    public static final int commentMessage = 2131296511;
    public static final int commentOriginal = 2131296512;
    public static final int commentSendArea = 2131296513;
    public static final int commentSendBtn = 2131296514;
    public static final int commentText = 2131296515;
    public static final int commentTime = 2131296516;
    public static final int commentTopLine = 2131296517;
    public static final int commentUserAvatar = 2131296518;
    public static final int commentUserName = 2131296519;
    public static final int commentViewStub = 2131296520;
    public static final int common_account_1 = 2131296521;
    public static final int common_account_2 = 2131296522;
    public static final int common_problem_view = 2131296523;
    public static final int complaint_content = 2131296524;
    public static final int complete_button = 2131296525;
    public static final int complete_chat_btn = 2131296526;
    public static final int concern = 2131296527;
    public static final int confirm = 2131296528;
    public static final int confirm_purchase = 2131296529;
    public static final int confirm_tv = 2131296530;
    public static final int contact = 2131296531;
    public static final int contact_listView = 2131296532;
    public static final int contact_view = 2131296533;
    public static final int contacts_at_empty_layout = 2131296534;
    public static final int contacts_at_main_layout = 2131296535;
    public static final int contacts_at_titleBar = 2131296536;
    public static final int contacts_at_user_list = 2131296537;
    public static final int contacts_attention_divider = 2131296538;
    public static final int contacts_attention_empty_section = 2131296539;
    public static final int contacts_attention_section = 2131296540;
    public static final int contacts_attention_userName = 2131296541;
    public static final int contacts_attention_useravatar = 2131296542;
    public static final int contacts_new_chat_layout = 2131296543;
    public static final int contacts_right_letter = 2131296544;
    public static final int contacts_search_item_layout = 2131296545;
    public static final int container = 2131296546;
    public static final int container_view = 2131296547;
    public static final int content = 2131296548;
    public static final int contentPanel = 2131296549;
    /**
     * contentView (2131296550) and content_view (2131296553) are two distinct IDs, as are content
     * (2131296548) and container (2131296546). Looking a view up with the wrong spelling returns a
     * different view or none, even though the names differ only in case or an underscore.
     */
    public static final int contentView = 2131296550;
    public static final int contentViewContainer = 2131296551;
    public static final int content_title = 2131296552;
    public static final int content_view = 2131296553;
    public static final int conversation_list = 2131296554;
    public static final int coordinator = 2131296555;
    public static final int copyright = 2131296556;
    public static final int cos = 2131296557;
    public static final int count_charge = 2131296558;
    public static final int count_down_view = 2131296559;
    public static final int country_code = 2131296560;
    public static final int country_code_letter = 2131296561;
    public static final int country_code_list = 2131296562;
    public static final int country_name = 2131296563;
    public static final int createTime = 2131296564;
    public static final int currentPlayProgress = 2131296565;
    public static final int current_head = 2131296566;
    public static final int custom = 2131296567;
    public static final int customPanel = 2131296568;
    public static final int customerService = 2131296569;
    public static final int customer_view = 2131296570;
    public static final int dash_line = 2131296571;
    public static final int dataBinding = 2131296572;
    public static final int data_complete_point = 2131296573;
    public static final int data_complete_state = 2131296574;
    public static final int decelerate = 2131296575;
    public static final int decelerateAndComplete = 2131296576;
    public static final int decode = 2131296577;
    public static final int decode_failed = 2131296578;
    public static final int decode_succeeded = 2131296579;
    public static final int decor_content_parent = 2131296580;
    public static final int default_activity_button = 2131296581;
    public static final int deleteInputKeyWord = 2131296582;
    public static final int delete_btn = 2131296583;
    public static final int delete_view = 2131296584;
    public static final int deleteableIcon = 2131296585;
    public static final int deltaRelative = 2131296586;
    /**
     * deltaRelative is 2131296586 and desc_text is 2131296588, skipping 2131296587. Code must
     * always reference the named field and never a neighbouring number.
     */
    public static final int desc_text = 2131296588;
    public static final int design_bottom_sheet = 2131296589;
    public static final int design_menu_item_action_area = 2131296590;
    public static final int design_menu_item_action_area_stub = 2131296591;
    public static final int design_menu_item_text = 2131296592;
    public static final int design_navigation_view = 2131296593;
    public static final int diagnose_layout = 2131296594;
    public static final int diagnose_titleBar = 2131296595;
    public static final int dialogContainer = 2131296596;
    public static final int dialogContents = 2131296597;
    public static final int dialogLine1 = 2131296598;
    public static final int dialogLine2 = 2131296599;
    public static final int dialogNoBtn = 2131296600;
    public static final int dialogTitle = 2131296601;
    public static final int dialogYesBtn = 2131296602;
    public static final int dim_layout = 2131296603;
    /**
     * The gap before this line is two wide: dim_layout is 2131296603 and disableHome is
     * 2131296606, leaving 2131296604 and 2131296605 unassigned here.
     */
    public static final int disableHome = 2131296606;
    /**
     * Another two-wide gap follows: disableHome is 2131296606 and discoverScrollView is
     * 2131296609. Gaps vary in width, so their size carries no meaning that code can rely on.
     */
    public static final int discoverScrollView = 2131296609;
    public static final int discoverTitleView = 2131296610;
    public static final int distance = 2131296611;
    public static final int divider = 2131296612;
    public static final int divider1 = 2131296613;
    public static final int dividerTop = 2131296614;
    public static final int divider_line = 2131296615;
    public static final int dm_notfy = 2131296616;
    public static final int dm_state = 2131296617;
    public static final int dm_title = 2131296618;
    public static final int dot = 2131296619;
    public static final int draftBox = 2131296620;
    public static final int draftbox_empty_layout = 2131296621;
    public static final int draftbox_listview = 2131296622;
    public static final int dragDown = 2131296623;
    public static final int dragEnd = 2131296624;
    public static final int dragLeft = 2131296625;
    public static final int dragRight = 2131296626;
    public static final int dragStart = 2131296627;
    public static final int dragUp = 2131296628;
    public static final int drag_gridview = 2131296629;
    public static final int drag_tips = 2131296630;
    public static final int driver_view = 2131296631;
    public static final int easeIn = 2131296632;
    public static final int easeInOut = 2131296633;
    public static final int easeOut = 2131296634;
    public static final int edit = 2131296635;
    public static final int editButtomButton = 2131296636;
    public static final int editMyInfoLayout = 2131296637;
    public static final int editUserInfo = 2131296638;
    public static final int editViewEmotionPanel = 2131296639;
    public static final int editViewEmotionViewPager = 2131296640;
    public static final int editViewEmotionViewPagerIndicator = 2131296641;
    public static final int editViewGeneraInputLayout = 2131296642;
    public static final int editViewInputContent = 2131296643;
    public static final int editViewSendMessage = 2131296644;
    public static final int editViewToggleEmotion = 2131296645;
    public static final int edit_btn = 2131296646;
    public static final int edit_cover_divider = 2131296647;
    public static final int edit_cover_image = 2131296648;
    public static final int edit_query = 2131296649;
    public static final int edit_tip = 2131296650;
    public static final int eg_photo_view = 2131296651;
    public static final int emoji_panel = 2131296652;
    public static final int emotionImage = 2131296653;
    public static final int emotionPanelView = 2131296654;
    public static final int emptyBottomButton = 2131296655;
    public static final int emptyIcon = 2131296656;
    public static final int emptyImageTop = 2131296657;
    public static final int emptyInfo = 2131296658;
    public static final int emptyInfo1 = 2131296659;
    public static final int emptyInfo2 = 2131296660;
    public static final int emptyInfoArea = 2131296661;
    public static final int emptyInfoSub = 2131296662;
    public static final int emptyItem = 2131296663;
    public static final int emptyLoading = 2131296664;
    public static final int emptyLoadingText = 2131296665;
    public static final int emptyReload = 2131296666;
    public static final int emptyText = 2131296667;
    public static final int empty_hint = 2131296668;
    public static final int empty_house_icon = 2131296669;
    public static final int empty_image = 2131296670;
    public static final int empty_layout = 2131296671;
    public static final int empty_rotate_icon = 2131296672;
    public static final int empty_view = 2131296673;
    public static final int end = 2131296674;
    public static final int end_padder = 2131296675;
    public static final int enterAlways = 2131296676;
    public static final int enterAlwaysCollapsed = 2131296677;
    public static final int et_alipay_account1 = 2131296678;
    public static final int et_alipay_account2 = 2131296679;
    public static final int et_id_card = 2131296680;
    public static final int et_name = 2131296681;
    public static final int example_text = 2131296682;
    public static final int excharge_count = 2131296683;
    public static final int excharge_log = 2131296684;
    public static final int excharge_score = 2131296685;
    public static final int exitUntilCollapsed = 2131296686;
    public static final int exit_button = 2131296687;
    /**
     * The exo_-prefixed IDs form a consecutive run from 2131296688 to 2131296709 only because
     * their shared prefix sorts them together. Their values are ordinary IDs with no extra
     * structure.
     */
    public static final int exo_ad_overlay = 2131296688;
    public static final int exo_artwork = 2131296689;
    public static final int exo_buffering = 2131296690;
    public static final int exo_content_frame = 2131296691;
    public static final int exo_controller = 2131296692;
    public static final int exo_controller_placeholder = 2131296693;
    public static final int exo_duration = 2131296694;
    public static final int exo_error_message = 2131296695;
    public static final int exo_ffwd = 2131296696;
    public static final int exo_next = 2131296697;
    public static final int exo_overlay = 2131296698;
    public static final int exo_pause = 2131296699;
    public static final int exo_play = 2131296700;
    public static final int exo_position = 2131296701;
    public static final int exo_prev = 2131296702;
    public static final int exo_progress = 2131296703;
    public static final int exo_repeat_toggle = 2131296704;
    public static final int exo_rew = 2131296705;
    public static final int exo_shuffle = 2131296706;
    public static final int exo_shutter = 2131296707;
    public static final int exo_subtitles = 2131296708;
    public static final int exo_track_selection_view = 2131296709;
    public static final int expand_activities_button = 2131296710;
    public static final int expanded_menu = 2131296711;
    public static final int extra = 2131296712;
    public static final int extract_money = 2131296713;
    public static final int fail_info = 2131296714;
    public static final int fansCount = 2131296715;
    public static final int fansItem = 2131296716;
    public static final int fansMessage = 2131296717;
    public static final int fans_count = 2131296718;
    public static final int fans_tip = 2131296719;
    public static final int feed_back_view = 2131296720;
    public static final int feedback = 2131296721;
    public static final int feedbackCenter = 2131296722;
    public static final int feedbackContact = 2131296723;
    public static final int feedbackContent = 2131296724;
    public static final int feedbackGender = 2131296725;
    public static final int feedbackSubmit = 2131296726;
    public static final int feedbackType1 = 2131296727;
    public static final int feedbackType2 = 2131296728;
    public static final int feedbackWeixin = 2131296729;
    public static final int fill = 2131296730;
    public static final int fill_horizontal = 2131296731;
    public static final int fill_vertical = 2131296732;
    public static final int filled = 2131296733;
    public static final int filterMaskView = 2131296734;
    public static final int firstChildLayout = 2131296735;
    public static final int first_char_section = 2131296736;
    public static final int first_item_layout = 2131296737;
    public static final int fit = 2131296738;
    public static final int fiveUserShowView = 2131296739;
    public static final int fivestar = 2131296740;
    public static final int fixed = 2131296741;
    public static final int fixed_height = 2131296742;
    public static final int fixed_width = 2131296743;
    public static final int flip = 2131296744;
    public static final int fm_btn_back = 2131296745;
    public static final int fm_detail_hidden = 2131296746;
    public static final int fm_detail_name = 2131296747;
    public static final int fm_detail_path = 2131296748;
    public static final int fm_detail_read = 2131296749;
    public static final int fm_detail_size = 2131296750;
    public static final int fm_detail_write = 2131296751;
    public static final int fm_empty_view = 2131296752;
    public static final int fm_file_list = 2131296753;
    public static final int fm_item_detail = 2131296754;
    public static final int fm_item_image = 2131296755;
    public static final int fm_item_name = 2131296756;
    public static final int fm_item_time = 2131296757;
    public static final int fm_path_text = 2131296758;
    public static final int fm_popup_deftext = 2131296759;
    public static final int fm_popup_sdtext = 2131296760;
    public static final int fm_rename_text = 2131296761;
    public static final int fm_root_path = 2131296762;
    public static final int fm_scroll_path = 2131296763;
    public static final int fm_scroll_view = 2131296764;
    public static final int fm_webview_html = 2131296765;
    public static final int followBtn = 2131296766;
    public static final int followCount = 2131296767;
    public static final int followIndicatorDot = 2131296768;
    public static final int followIndicatorText = 2131296769;
    public static final int followItem = 2131296770;
    public static final int followState = 2131296771;
    public static final int followStateArea = 2131296772;
    public static final int followUserButton = 2131296773;
    public static final int follow_btn = 2131296774;
    public static final int follow_ta = 2131296775;
    public static final int follow_tip = 2131296776;
    public static final int followed_count = 2131296777;
    public static final int forever = 2131296778;
    public static final int forwardContent = 2131296779;
    public static final int forwardCount = 2131296780;
    public static final int forwardImage = 2131296781;
    public static final int forwardText = 2131296782;
    public static final int forwardTime = 2131296783;
    public static final int forwardUserAvatar = 2131296784;
    public static final int forwardUserName = 2131296785;
    public static final int forward_btn = 2131296786;
    public static final int forward_dialog_bottom_arrow = 2131296787;
    public static final int forward_dialog_fast_forward = 2131296788;
    public static final int forward_dialog_normal_forward = 2131296789;
    public static final int forward_dialog_share = 2131296790;
    public static final int forward_dialog_top_arrow = 2131296791;
    public static final int fourSuperTopicLayout = 2131296792;
    public static final int fragmentContainer = 2131296793;
    /**
     * fragmentContainer is 2131296793 and friendStateAttnBtn is 2131296795, with 2131296794 absent
     * from this class.
     */
    public static final int friendStateAttnBtn = 2131296795;
    public static final int friendStateDetail = 2131296796;
    public static final int friendStateTitle = 2131296797;
    public static final int friends_audio_source_icon = 2131296798;
    public static final int friends_audio_source_length = 2131296799;
    public static final int friends_description = 2131296800;
    public static final int friends_image1 = 2131296801;
    public static final int friends_image2 = 2131296802;
    public static final int friends_image3 = 2131296803;
    public static final int friends_label1 = 2131296804;
    public static final int friends_label2 = 2131296805;
    public static final int friends_label3 = 2131296806;
    public static final int friends_list = 2131296807;
    public static final int friends_name = 2131296808;
    public static final int friends_thumbnail = 2131296809;
    public static final int fullScreenCommentToolBar = 2131296810;
    public static final int function_panel = 2131296811;
    public static final int genderFemale = 2131296812;
    public static final int genderMale = 2131296813;
    public static final int get_code = 2131296814;
    public static final int ghost_view = 2131296815;
    public static final int gift = 2131296816;
    public static final int gift_btn = 2131296817;
    public static final int gift_count = 2131296818;
    public static final int gift_icon = 2131296819;
    public static final int gift_label = 2131296820;
    public static final int gift_name = 2131296821;
    public static final int gift_page = 2131296822;
    public static final int gift_price = 2131296823;
    public static final int gift_view_pager = 2131296824;
    public static final int goTop = 2131296825;
    public static final int gold_coin_count = 2131296826;
    public static final int gold_content = 2131296827;
    public static final int gold_count = 2131296828;
    public static final int gold_recycler_view = 2131296829;
    /**
     * gone, like invisible and visible further down, is a view ID (2131296830). It is not the
     * View.GONE visibility value, which is 8. Passing this field to setVisibility would not hide a
     * view.
     */
    public static final int gone = 2131296830;
    /**
     * gone is 2131296830 and gridview_look is 2131296833, so 2131296831 and 2131296832 are not
     * declared here.
     */
    public static final int gridview_look = 2131296833;
    public static final int gridview_online = 2131296834;
    public static final int group_divider = 2131296835;
    /**
     * group_divider is 2131296835 and guide_mask_layer_background is 2131296838, a two-number gap.
     */
    public static final int guide_mask_layer_background = 2131296838;
    public static final int guide_scroll_view = 2131296839;
    public static final int guide_text = 2131296840;
    /**
     * guide_text is 2131296840 and guideline is 2131296842, skipping 2131296841. guideline,
     * guideline1 and guideline2 are three separate IDs.
     */
    public static final int guideline = 2131296842;
    public static final int guideline1 = 2131296843;
    public static final int guideline2 = 2131296844;
    public static final int head_view = 2131296845;
    public static final int highDiagnoseInfo = 2131296846;
    public static final int hint = 2131296847;
    public static final int home = 2131296848;
    public static final int homeAsUp = 2131296849;
    public static final int homeTabBarLayout = 2131296850;
    public static final int homeTabBarLayoutTopShadow = 2131296851;
    public static final int hometown = 2131296852;
    public static final int honorRequest = 2131296853;
    /**
     * horizontal (2131296854) and vertical (2131297955) are view IDs, not the LinearLayout
     * orientation values 0 and 1. Passing either to setOrientation would supply an unrelated
     * number.
     */
    public static final int horizontal = 2131296854;
    public static final int hotIndicatorText = 2131296855;
    public static final int hotTopicArea = 2131296856;
    public static final int hotTopicCheck = 2131296857;
    public static final int hotWellAvatar = 2131296858;
    public static final int hotWellMainText = 2131296859;
    public static final int hotWellSubText = 2131296860;
    public static final int hotWellSummary = 2131296861;
    public static final int hsf_icon = 2131296862;
    public static final int hsf_view = 2131296863;
    public static final int icon = 2131296864;
    public static final int icon_camera = 2131296865;
    public static final int icon_close = 2131296866;
    public static final int icon_emoji = 2131296867;
    public static final int icon_gift = 2131296868;
    public static final int icon_group = 2131296869;
    public static final int icon_phone = 2131296870;
    public static final int icon_pic = 2131296871;
    public static final int icon_send_failed = 2131296872;
    public static final int ifRoom = 2131296873;
    public static final int ignore = 2131296874;
    public static final int ignoreRequest = 2131296875;
    public static final int image = 2131296876;
    public static final int imageError = 2131296877;
    public static final int imageListView = 2131296878;
    /**
     * imageView (2131296879) and image_view (2131296884) are distinct IDs. A findViewById call
     * with one will not find a view declared with the other.
     */
    public static final int imageView = 2131296879;
    public static final int image_content = 2131296880;
    public static final int image_no = 2131296881;
    public static final int image_select_view = 2131296882;
    public static final int image_url = 2131296883;
    public static final int image_view = 2131296884;
    public static final int imageview_floder_img = 2131296885;
    public static final int imageview_floder_select = 2131296886;
    public static final int img_bg = 2131296887;
    public static final int img_bg_id = 2131296888;
    public static final int income_count = 2131296889;
    public static final int income_view = 2131296890;
    public static final int indicator = 2131296891;
    public static final int indicatorUnderLine_follow = 2131296892;
    public static final int indicatorUnderLine_hot = 2131296893;
    public static final int info = 2131296894;
    public static final int info_head = 2131296895;
    public static final int init_view = 2131296896;
    public static final int inputEditView = 2131296897;
    public static final int inputLengthLayout = 2131296898;
    public static final int inputLengthTip1 = 2131296899;
    public static final int inputLengthTip2 = 2131296900;
    public static final int input_content_count = 2131296901;
    public static final int interest_flow_view = 2131296902;
    public static final int interest_key_view = 2131296903;
    public static final int intro_layout = 2131296904;
    /**
     * invisible is 2131296905, not View.INVISIBLE (4). Like gone and visible, it names a view and
     * carries no visibility meaning in code.
     */
    public static final int invisible = 2131296905;
    public static final int italic = 2131296906;
    public static final int itemClickLayout = 2131296907;
    public static final int itemLayout = 2131296908;
    public static final int itemMenu = 2131296909;
    public static final int item_complain = 2131296910;
    public static final int item_complain_1 = 2131296911;
    public static final int item_complain_2 = 2131296912;
    public static final int item_complain_3 = 2131296913;
    public static final int item_complain_4 = 2131296914;
    public static final int item_complain_5 = 2131296915;
    public static final int item_complain_6 = 2131296916;
    public static final int item_complain_7 = 2131296917;
    public static final int item_divider = 2131296918;
    public static final int item_fixed_at_top = 2131296919;
    public static final int item_set_black = 2131296920;
    public static final int item_set_top = 2131296921;
    public static final int item_text = 2131296922;
    public static final int item_touch_helper_previous_elevation = 2131296923;
    public static final int item_view = 2131296924;
    public static final int ivBack = 2131296925;
    public static final int iv_add_contact = 2131296926;
    public static final int iv_app_icon = 2131296927;
    public static final int iv_avatar = 2131296928;
    public static final int iv_detail_back = 2131296929;
    public static final int iv_icon = 2131296930;
    public static final int iv_privacy_back = 2131296931;
    public static final int iv_redenve = 2131296932;
    public static final int iv_search = 2131296933;
    public static final int jumpToEnd = 2131296934;
    public static final int jumpToStart = 2131296935;
    public static final int labeled = 2131296936;
    public static final int largeLabel = 2131296937;
    /**
     * largeLabel is 2131296937 and layer_authentication_icon is 2131296939, with 2131296938
     * absent.
     */
    public static final int layer_authentication_icon = 2131296939;
    public static final int layer_authentication_ring = 2131296940;
    public static final int layer_authentication_tips = 2131296941;
    public static final int layout = 2131296942;
    public static final int layout1 = 2131296943;
    public static final int layout2 = 2131296944;
    public static final int layout3 = 2131296945;
    public static final int layout4 = 2131296946;
    public static final int layout5 = 2131296947;
    public static final int layout6 = 2131296948;
    public static final int layout_audio_message = 2131296949;
    public static final int layout_content = 2131296950;
    public static final int layout_date = 2131296951;
    public static final int layout_float_video_container = 2131296952;
    public static final int layout_gold_coin = 2131296953;
    public static final int layout_indicator = 2131296954;
    public static final int layout_input = 2131296955;
    public static final int layout_input_switch = 2131296956;
    public static final int layout_label = 2131296957;
    public static final int layout_notification = 2131296958;
    public static final int layout_relation_level = 2131296959;
    public static final int layout_send_msg = 2131296960;
    public static final int layout_user_text_info = 2131296961;
    public static final int left = 2131296962;
    public static final int leftButton = 2131296963;
    public static final int leftIcon = 2131296964;
    public static final int leftLayout = 2131296965;
    public static final int leftTextBtn = 2131296966;
    public static final int leftTitle = 2131296967;
    public static final int likeBar = 2131296968;
    public static final int likeContent = 2131296969;
    public static final int likeCount = 2131296970;
    public static final int likeCountText = 2131296971;
    public static final int likeCreateTime = 2131296972;
    public static final int likeImage = 2131296973;
    public static final int likeMessage = 2131296974;
    public static final int likeText = 2131296975;
    public static final int likeUserAvatar = 2131296976;
    public static final int likeUserAvatarArea = 2131296977;
    public static final int likeUserName = 2131296978;
    public static final int line = 2131296979;
    public static final int line1 = 2131296980;
    public static final int line2 = 2131296981;
    public static final int line3 = 2131296982;
    public static final int line_view = 2131296983;
    public static final int linear = 2131296984;
    public static final int linear_layout_1 = 2131296985;
    public static final int linear_layout_2 = 2131296986;
    public static final int listEmptyView = 2131296987;
    public static final int listMask = 2131296988;
    public static final int listMode = 2131296989;
    /**
     * listView (2131296990) and list_item (2131296992) are unrelated IDs that sit close together
     * only because of their sort order.
     */
    public static final int listView = 2131296990;
    public static final int listViewPlaceholder = 2131296991;
    public static final int list_item = 2131296992;
    public static final int ll_download = 2131296993;
    public static final int ll_item_layout = 2131296994;
    /**
     * ll_item_layout is 2131296994 and load_more_load_end_view is 2131296997, leaving two numbers
     * unassigned between them.
     */
    public static final int load_more_load_end_view = 2131296997;
    public static final int load_more_load_fail_view = 2131296998;
    public static final int load_more_loading_view = 2131296999;
    public static final int loading = 2131297000;
    public static final int loadingLayout = 2131297001;
    public static final int loadingText = 2131297002;
    public static final int loadingView = 2131297003;
    public static final int loading_progress = 2131297004;
    public static final int loading_text = 2131297005;
    public static final int location = 2131297006;
    public static final int locationPermission = 2131297007;
    public static final int location_check_icon = 2131297008;
    public static final int location_clear_text = 2131297009;
    public static final int location_edit_text_location = 2131297010;
    public static final int location_search_cancel = 2131297011;
    public static final int location_search_empty = 2131297012;
    public static final int location_search_list = 2131297013;
    public static final int location_search_view = 2131297014;
    public static final int location_sign_list = 2131297015;
    public static final int login = 2131297016;
    public static final int login_agree = 2131297017;
    public static final int login_auth_code_edittext = 2131297018;
    public static final int login_auth_code_error = 2131297019;
    public static final int login_auth_count_down = 2131297020;
    public static final int login_auth_layout = 2131297021;
    public static final int login_auth_status = 2131297022;
    public static final int login_auth_tips = 2131297023;
    public static final int login_country_code = 2131297024;
    public static final int login_dialog_auth_btn = 2131297025;
    public static final int login_dialog_auth_edittext = 2131297026;
    public static final int login_dialog_cancel = 2131297027;
    public static final int login_dialog_edittext = 2131297028;
    public static final int login_dialog_phone_status = 2131297029;
    public static final int login_dialog_third_layout = 2131297030;
    public static final int login_dialog_third_weixin = 2131297031;
    public static final int login_dialog_third_wifikey = 2131297032;
    public static final int login_dialog_title = 2131297033;
    public static final int login_edit_line = 2131297034;
    public static final int login_gender_birth = 2131297035;
    public static final int login_gender_radio = 2131297036;
    public static final int login_gender_radio_female = 2131297037;
    public static final int login_gender_radio_male = 2131297038;
    public static final int login_next_cancel = 2131297039;
    public static final int login_next_login_btn = 2131297040;
    public static final int login_next_step = 2131297041;
    public static final int login_next_step_middle_btn = 2131297042;
    public static final int login_nickname = 2131297043;
    public static final int login_onekey_btn = 2131297044;
    public static final int login_phone_cancel = 2131297045;
    public static final int login_phone_divider = 2131297046;
    public static final int login_phone_edittext = 2131297047;
    public static final int login_red_error_text = 2131297048;
    public static final int login_text_birthday = 2131297049;
    public static final int login_tip = 2131297050;
    public static final int login_txt = 2131297051;
    public static final int login_userAvatar = 2131297052;
    public static final int login_userAvatar_btn = 2131297053;
    public static final int login_weixin_btn = 2131297054;
    public static final int login_wifikey_btn = 2131297055;
    public static final int logout = 2131297056;
    public static final int look_homepage_btn = 2131297057;
    public static final int look_ori_image_btn = 2131297058;
    public static final int lt_dlg_rela_frame_line0 = 2131297059;
    public static final int lt_dlg_rela_frame_message = 2131297060;
    public static final int lt_dlg_rela_frame_title = 2131297061;
    public static final int main_layout = 2131297062;
    /**
     * main_layout is 2131297062 and martial_status is 2131297064, skipping 2131297063.
     */
    public static final int martial_status = 2131297064;
    public static final int masked = 2131297065;
    public static final int media_actions = 2131297066;
    public static final int menuGrid = 2131297067;
    public static final int menuLayout = 2131297068;
    public static final int menuList = 2131297069;
    public static final int message = 2131297070;
    public static final int messageFixItem = 2131297071;
    public static final int messageListView = 2131297072;
    public static final int message_container = 2131297073;
    public static final int message_gift = 2131297074;
    public static final int message_image = 2131297075;
    public static final int message_text = 2131297076;
    public static final int message_text_system = 2131297077;
    public static final int message_tv = 2131297078;
    public static final int mic_btn = 2131297079;
    public static final int mid_face_command = 2131297080;
    public static final int mid_tipHeight = 2131297081;
    public static final int middle = 2131297082;
    public static final int middleAlertText = 2131297083;
    public static final int middleBaseLine = 2131297084;
    public static final int middleDesc = 2131297085;
    public static final int middleLayout = 2131297086;
    public static final int middleText = 2131297087;
    public static final int mini = 2131297088;
    public static final int money_recycler_view = 2131297089;
    public static final int moreChildComment = 2131297090;
    public static final int moreHotTopicWell = 2131297091;
    public static final int more_action = 2131297092;
    public static final int more_chatlog_icon = 2131297093;
    public static final int more_chatlog_view = 2131297094;
    public static final int more_contact_icon = 2131297095;
    public static final int more_contact_view = 2131297096;
    public static final int more_select_view = 2131297097;
    public static final int more_topic_well_btn = 2131297098;
    public static final int motion_base = 2131297099;
    public static final int msgSetBlack = 2131297100;
    public static final int msgSetTop = 2131297101;
    public static final int msgSubTitle = 2131297102;
    public static final int msgTime = 2131297103;
    public static final int msgTitle = 2131297104;
    public static final int msgUnread = 2131297105;
    public static final int mtrl_child_content_container = 2131297106;
    public static final int mtrl_internal_children_alpha_tag = 2131297107;
    public static final int multiply = 2131297108;
    public static final int mute_icon = 2131297109;
    public static final int mute_view = 2131297110;
    public static final int myCommentList = 2131297111;
    public static final int myLikeList = 2131297112;
    public static final int myNewFirend = 2131297113;
    public static final int myProfile = 2131297114;
    public static final int myselfIcon = 2131297115;
    public static final int name = 2131297116;
    public static final int name_icon = 2131297117;
    public static final int navigation_header_container = 2131297118;
    public static final int never = 2131297119;
    public static final int newFansTip = 2131297120;
    public static final int new_chat_view = 2131297121;
    public static final int newchat_image = 2131297122;
    public static final int newchat_title = 2131297123;
    public static final int next_icon = 2131297124;
    public static final int nine_grid_origin_height = 2131297125;
    public static final int nine_grid_origin_width = 2131297126;
    public static final int none = 2131297127;
    public static final int normal = 2131297128;
    public static final int notice_btn = 2131297129;
    public static final int notification_background = 2131297130;
    public static final int notification_main_column = 2131297131;
    public static final int notification_main_column_container = 2131297132;
    public static final int num_selected = 2131297133;
    /**
     * onAttachStateChangeListener, onDateChanged and, further down, textWatcher are named like
     * callback types but are plain int IDs. A value here does not register or refer to any
     * listener by itself.
     */
    public static final int onAttachStateChangeListener = 2131297134;
    public static final int onDateChanged = 2131297135;
    /**
     * onDateChanged is 2131297135 and online_status is 2131297137, with 2131297136 absent.
     */
    public static final int online_status = 2131297137;
    public static final int online_text = 2131297138;
    public static final int openOrClosePermission = 2131297139;
    public static final int open_btn = 2131297140;
    public static final int operationText = 2131297141;
    public static final int option_view = 2131297142;
    public static final int originCheckText = 2131297143;
    public static final int outline = 2131297144;
    public static final int packed = 2131297145;
    public static final int pageBg = 2131297146;
    public static final int paly_btn = 2131297147;
    public static final int parallax = 2131297148;
    public static final int parent = 2131297149;
    public static final int parentPanel = 2131297150;
    public static final int parentRelative = 2131297151;
    public static final int parent_matrix = 2131297152;
    public static final int path = 2131297153;
    public static final int pathRelative = 2131297154;
    public static final int pay_btn = 2131297155;
    public static final int percent = 2131297156;
    public static final int permissionGuide = 2131297157;
    public static final int permissionGuideDesc = 2131297158;
    public static final int permissionGuideTitle = 2131297159;
    public static final int permission_list = 2131297160;
    public static final int phoneStatePermission = 2131297161;
    public static final int phone_state = 2131297162;
    public static final int photo_btn = 2131297163;
    public static final int photo_complete_point = 2131297164;
    public static final int photo_complete_state = 2131297165;
    public static final int photo_count = 2131297166;
    public static final int photo_view = 2131297167;
    public static final int photo_view_pager = 2131297168;
    public static final int pic_view = 2131297169;
    public static final int pin = 2131297170;
    public static final int place = 2131297171;
    public static final int pop_head = 2131297172;
    public static final int popuplayout = 2131297173;
    public static final int position = 2131297174;
    public static final int postLayout = 2131297175;
    public static final int preview_no = 2131297176;
    public static final int preview_photo_picker_check = 2131297177;
    public static final int preview_pick_cancel_btn = 2131297178;
    public static final int preview_pick_controller = 2131297179;
    public static final int preview_pick_imageListView = 2131297180;
    public static final int preview_pick_item_border = 2131297181;
    public static final int preview_pick_item_cover = 2131297182;
    public static final int preview_pick_item_image = 2131297183;
    public static final int preview_pick_next_btn = 2131297184;
    public static final int preview_pick_scroll_container = 2131297185;
    public static final int preview_pick_scrollview = 2131297186;
    public static final int preview_pick_title = 2131297187;
    public static final int preview_publish_image = 2131297188;
    public static final int preview_view_layout = 2131297189;
    public static final int preview_yes = 2131297190;
    public static final int privacy_webview = 2131297191;
    /**
     * progress, progressBar, progress_bar and progressbar hold four different values: 2131297192,
     * 2131297193, 2131297194 and 2131297197. Code that finds a progress view must use exactly the
     * field whose value matches the view's declared ID.
     */
    public static final int progress = 2131297192;
    public static final int progressBar = 2131297193;
    public static final int progress_bar = 2131297194;
    public static final int progress_circular = 2131297195;
    public static final int progress_horizontal = 2131297196;
    public static final int progressbar = 2131297197;
    public static final int prompt_text = 2131297198;
    public static final int protocolChecked = 2131297199;
    public static final int protocolChecked0 = 2131297200;
    public static final int protocolChecked1 = 2131297201;
    public static final int protocolChecked2 = 2131297202;
    public static final int protocolCheckedLayout0 = 2131297203;
    public static final int protocolCheckedLayout1 = 2131297204;
    public static final int protocolCheckedLayout2 = 2131297205;
    public static final int protocolHasRead = 2131297206;
    public static final int publish_add_middle_icon = 2131297207;
    public static final int publish_bottom_tab_bar = 2131297208;
    public static final int publish_cancel_btn = 2131297209;
    public static final int publish_container = 2131297210;
    public static final int publish_floder_stub = 2131297211;
    public static final int publish_listview_floder = 2131297212;
    public static final int publish_next_btn = 2131297213;
    public static final int publish_photo_goview = 2131297214;
    public static final int publish_photo_gridview = 2131297215;
    public static final int publish_photo_picker_check = 2131297216;
    public static final int publish_photo_picker_gif = 2131297217;
    public static final int publish_photo_picker_mask = 2131297218;
    public static final int publish_picker_btn_choose = 2131297219;
    public static final int publish_picker_btn_image = 2131297220;
    public static final int publish_picker_btn_text = 2131297221;
    public static final int publish_square_imageview_photo = 2131297222;
    public static final int publish_square_imageview_video = 2131297223;
    public static final int publish_toast_btn = 2131297224;
    public static final int publish_video_duration = 2131297225;
    public static final int publish_video_image = 2131297226;
    public static final int publish_video_image_cancel = 2131297227;
    public static final int publish_video_modify_cover = 2131297228;
    public static final int publish_video_picker_mask = 2131297229;
    public static final int publish_view = 2131297230;
    public static final int pushSetting = 2131297231;
    public static final int push_quite_detail_text = 2131297232;
    public static final int push_setting_at_me = 2131297233;
    public static final int push_setting_chat_msg = 2131297234;
    public static final int push_setting_comment = 2131297235;
    public static final int push_setting_fans_news = 2131297236;
    public static final int push_setting_follower_article = 2131297237;
    public static final int push_setting_give_like = 2131297238;
    public static final int push_setting_quite = 2131297239;
    public static final int push_setting_recommend_article = 2131297240;
    public static final int qq_text = 2131297241;
    public static final int qq_view = 2131297242;
    public static final int qrImage = 2131297243;
    public static final int qrImageLayout = 2131297244;
    public static final int qrProfileLayout = 2131297245;
    public static final int quit = 2131297246;
    public static final int radio = 2131297247;
    /**
     * The gap here is three wide: radio is 2131297247 and real_name_certification_icon is
     * 2131297251, so 2131297248 to 2131297250 are unassigned.
     */
    public static final int real_name_certification_icon = 2131297251;
    public static final int reality_certification_icon = 2131297252;
    public static final int reason = 2131297253;
    public static final int reason2 = 2131297254;
    public static final int reason3 = 2131297255;
    public static final int reasonLl = 2131297256;
    public static final int rec_data_view = 2131297257;
    public static final int rec_photo_view = 2131297258;
    public static final int rec_selfie_view = 2131297259;
    public static final int rechange_btn = 2131297260;
    public static final int rechange_view = 2131297261;
    public static final int recharge_btn = 2131297262;
    public static final int recharge_btn_tip = 2131297263;
    public static final int recharge_count = 2131297264;
    public static final int recharge_money = 2131297265;
    public static final int recharge_view = 2131297266;
    public static final int recoding_time = 2131297267;
    public static final int recoding_tip = 2131297268;
    public static final int recommendContentSetting = 2131297269;
    public static final int recommendPushSetting = 2131297270;
    public static final int recommendSetting = 2131297271;
    public static final int recommend_apply_pass_view = 2131297272;
    public static final int recommend_check_fail_view = 2131297273;
    public static final int recommend_submit_succ_view = 2131297274;
    public static final int recommendation1 = 2131297275;
    public static final int recommendation2 = 2131297276;
    public static final int recommendation3 = 2131297277;
    public static final int recommendation4 = 2131297278;
    public static final int recommendation5 = 2131297279;
    public static final int recommendation6 = 2131297280;
    public static final int recond_complete_view = 2131297281;
    public static final int reconding_view = 2131297282;
    public static final int record_audio = 2131297283;
    public static final int record_text = 2131297284;
    public static final int recording_duration_tip = 2131297285;
    public static final int rect = 2131297286;
    public static final int rectangles = 2131297287;
    public static final int rectflow = 2131297288;
    /**
     * recyclerView (2131297289) and recycler_view (2131297290) are adjacent but distinct. Swapping
     * them silently targets a different view or none.
     */
    public static final int recyclerView = 2131297289;
    public static final int recycler_view = 2131297290;
    public static final int recycler_view_image = 2131297291;
    public static final int red_dot = 2131297292;
    /**
     * The widest gap so far sits before this line: red_dot is 2131297292 and refres_sign is
     * 2131297303, leaving ten numbers from 2131297293 to 2131297302 undeclared in this class.
     */
    public static final int refres_sign = 2131297303;
    public static final int refreshLoadTip = 2131297304;
    public static final int refresh_chat_content = 2131297305;
    public static final int refresh_header_progressbar = 2131297306;
    public static final int refresh_layout = 2131297307;
    public static final int refresh_recommendation_layout = 2131297308;
    public static final int refresh_text_view = 2131297309;
    public static final int register = 2131297310;
    public static final int registerTime = 2131297311;
    public static final int register_time = 2131297312;
    public static final int relation_view = 2131297313;
    public static final int repliedContent = 2131297314;
    public static final int replyComment = 2131297315;
    public static final int reportcheck_view = 2131297316;
    public static final int require_btn = 2131297317;
    public static final int res = 2131297318;
    public static final int response_btn = 2131297319;
    public static final int restart_btn = 2131297320;
    public static final int restart_preview = 2131297321;
    public static final int result_view = 2131297322;
    public static final int retake_btn = 2131297323;
    public static final int retry_button = 2131297324;
    public static final int reverseSawtooth = 2131297325;
    /**
     * reverseSawtooth is 2131297325 and right is 2131297327, skipping 2131297326. Like left, top
     * and bottom, right is a view ID and not a Gravity constant.
     */
    public static final int right = 2131297327;
    public static final int rightIcon = 2131297328;
    public static final int rightLayout = 2131297329;
    public static final int rightTextBtn = 2131297330;
    public static final int rightTitle = 2131297331;
    public static final int rightToggleBtn = 2131297332;
    public static final int right_btn_attn = 2131297333;
    public static final int right_btn_more = 2131297334;
    public static final int right_icon = 2131297335;
    public static final int right_letter = 2131297336;
    public static final int right_side = 2131297337;
    /**
     * rootView (2131297338) and root_view (2131297341) are separate IDs, with the two root_* list
     * IDs sorted between them.
     */
    public static final int rootView = 2131297338;
    public static final int root_conversation_list = 2131297339;
    public static final int root_friends_list = 2131297340;
    public static final int root_view = 2131297341;
    public static final int round = 2131297342;
    public static final int save_image_matrix = 2131297343;
    public static final int save_non_transition_alpha = 2131297344;
    public static final int save_scale_type = 2131297345;
    public static final int sawtooth = 2131297346;
    public static final int say_hello = 2131297347;
    public static final int say_hello_btn = 2131297348;
    public static final int say_hello_content = 2131297349;
    public static final int say_hello_icon = 2131297350;
    public static final int say_hello_layout = 2131297351;
    public static final int say_hello_text = 2131297352;
    public static final int say_hello_title = 2131297353;
    public static final int say_hello_view = 2131297354;
    public static final int scanResultTips = 2131297355;
    public static final int score_count = 2131297356;
    public static final int score_view = 2131297357;
    public static final int screen = 2131297358;
    public static final int scroll = 2131297359;
    public static final int scrollIndicatorDown = 2131297360;
    public static final int scrollIndicatorUp = 2131297361;
    public static final int scrollMainView = 2131297362;
    public static final int scrollView = 2131297363;
    public static final int scrollable = 2131297364;
    public static final int search = 2131297365;
    public static final int searchAll = 2131297366;
    public static final int searchAllTitleLayout = 2131297367;
    public static final int searchButton = 2131297368;
    public static final int searchButtonDark = 2131297369;
    public static final int searchIcon = 2131297370;
    public static final int searchItemIcon = 2131297371;
    public static final int searchKeyWord = 2131297372;
    public static final int searchKeyWordList = 2131297373;
    public static final int searchResultViewPager = 2131297374;
    public static final int searchTitleIndicatorLine = 2131297375;
    public static final int searchToolBarLayout = 2131297376;
    public static final int searchUser = 2131297377;
    public static final int search_badge = 2131297378;
    public static final int search_bar = 2131297379;
    public static final int search_button = 2131297380;
    public static final int search_clear_btn = 2131297381;
    public static final int search_close_btn = 2131297382;
    public static final int search_edit_frame = 2131297383;
    public static final int search_edit_text = 2131297384;
    public static final int search_go_btn = 2131297385;
    public static final int search_item = 2131297386;
    public static final int search_mag_icon = 2131297387;
    public static final int search_plate = 2131297388;
    public static final int search_src_text = 2131297389;
    public static final int search_view = 2131297390;
    public static final int search_voice_btn = 2131297391;
    public static final int secret = 2131297392;
    public static final int sectionDeviderLine = 2131297393;
    public static final int section_content = 2131297394;
    public static final int section_home_page = 2131297395;
    public static final int select_btn = 2131297396;
    public static final int select_dialog_listview = 2131297397;
    public static final int select_icon = 2131297398;
    public static final int select_image_btn = 2131297399;
    public static final int selected = 2131297400;
    public static final int selected_icon = 2131297401;
    public static final int self_auth_status = 2131297402;
    public static final int selfie_complete_state = 2131297403;
    public static final int send = 2131297404;
    public static final int send_gift_btn = 2131297405;
    public static final int send_msg_btn = 2131297406;
    public static final int send_text = 2131297407;
    public static final int send_time = 2131297408;
    public static final int setting_view = 2131297409;
    public static final int settings = 2131297410;
    public static final int settings_feedback_diagnose_prgbar_h = 2131297411;
    public static final int settings_feedback_diagnose_webview = 2131297412;
    public static final int shape_id = 2131297413;
    public static final int shareImage = 2131297414;
    public static final int shareText = 2131297415;
    public static final int shieldSetting = 2131297416;
    public static final int shield_settings_add_btn = 2131297417;
    public static final int shortcut = 2131297418;
    public static final int showCustom = 2131297419;
    public static final int showHome = 2131297420;
    public static final int showTitle = 2131297421;
    public static final int sign_right_icon = 2131297422;
    public static final int sign_view = 2131297423;
    public static final int sin = 2131297424;
    public static final int skipLayout = 2131297425;
    public static final int skip_btn = 2131297426;
    public static final int smallLabel = 2131297427;
    public static final int smart_refresh_view = 2131297428;
    public static final int snackbar_action = 2131297429;
    public static final int snackbar_text = 2131297430;
    public static final int snap = 2131297431;
    /**
     * snap is 2131297431 and spacer is 2131297433, with 2131297432 absent.
     */
    public static final int spacer = 2131297433;
    public static final int spherical_view = 2131297434;
    public static final int spline = 2131297435;
    public static final int split_action_bar = 2131297436;
    public static final int spread = 2131297437;
    public static final int spread_inside = 2131297438;
    public static final int square = 2131297439;
    public static final int src_atop = 2131297440;
    public static final int src_in = 2131297441;
    public static final int src_over = 2131297442;
    public static final int srl_classics_arrow = 2131297443;
    public static final int srl_classics_center = 2131297444;
    public static final int srl_classics_progress = 2131297445;
    public static final int srl_classics_title = 2131297446;
    public static final int srl_classics_update = 2131297447;
    public static final int srl_tag = 2131297448;
    public static final int standard = 2131297449;
    public static final int start = 2131297450;
    public static final int startChatArea = 2131297451;
    public static final int startHorizontal = 2131297452;
    public static final int startVertical = 2131297453;
    public static final int start_take_btn = 2131297454;
    public static final int staticLayout = 2131297455;
    public static final int staticPostLayout = 2131297456;
    public static final int status_bar_latest_event_content = 2131297457;
    public static final int status_icon = 2131297458;
    public static final int status_text = 2131297459;
    public static final int statusbarutil_fake_status_bar_view = 2131297460;
    public static final int statusbarutil_translucent_view = 2131297461;
    public static final int stop = 2131297462;
    public static final int stop_phone_icon = 2131297463;
    public static final int stop_phone_text = 2131297464;
    public static final int stop_phone_view = 2131297465;
    public static final int stretch = 2131297466;
    public static final int subText = 2131297467;
    public static final int sub_title = 2131297468;
    public static final int submenuarrow = 2131297469;
    public static final int submit_area = 2131297470;
    public static final int submit_btn = 2131297471;
    public static final int superTopicImage0 = 2131297472;
    public static final int superTopicImage1 = 2131297473;
    public static final int superTopicImage2 = 2131297474;
    public static final int superTopicText0 = 2131297475;
    public static final int superTopicText1 = 2131297476;
    public static final int superTopicText2 = 2131297477;
    public static final int surface_view = 2131297478;
    public static final int swipeRefreshLayout = 2131297479;
    public static final int swipe_chat_content = 2131297480;
    public static final int systemMessage = 2131297481;
    public static final int ta_follow = 2131297482;
    public static final int tabMode = 2131297483;
    public static final int tab_flow_layout = 2131297484;
    /**
     * tab_flow_layout is 2131297484 and tag_ignore is 2131297492, so seven numbers from 2131297485
     * to 2131297491 are unassigned here. The tag_* values are as distinct as every other ID, so
     * code that uses them as keys for View.setTag(int, Object) gets a separate slot for each name.
     */
    public static final int tag_ignore = 2131297492;
    public static final int tag_transition_group = 2131297493;
    public static final int tag_unhandled_key_event_manager = 2131297494;
    public static final int tag_unhandled_key_listeners = 2131297495;
    public static final int tag_view = 2131297496;
    public static final int tag_view_name = 2131297497;
    public static final int text = 2131297498;
    public static final int text2 = 2131297499;
    public static final int textArea = 2131297500;
    public static final int textSpacerNoButtons = 2131297501;
    public static final int textSpacerNoTitle = 2131297502;
    /**
     * textSpacerNoTitle is 2131297502 and textWatcher is 2131297504, skipping 2131297503. The
     * text_1 group then follows because '_' sorts after 'W'.
     */
    public static final int textWatcher = 2131297504;
    public static final int text_1 = 2131297505;
    public static final int text_2 = 2131297506;
    public static final int text_3 = 2131297507;
    /**
     * text_3 is 2131297507 and text_6 is 2131297508. The digits in a name do not translate into
     * value offsets; only the sort position sets the number.
     */
    public static final int text_6 = 2131297508;
    public static final int text_btn = 2131297509;
    public static final int text_btn_red = 2131297510;
    public static final int text_content = 2131297511;
    public static final int text_hint = 2131297512;
    public static final int text_input = 2131297513;
    public static final int text_input_password_toggle = 2131297514;
    public static final int text_relation_level = 2131297515;
    public static final int text_relationship_level = 2131297516;
    public static final int text_title = 2131297517;
    public static final int text_unread_count = 2131297518;
    public static final int textinput_counter = 2131297519;
    public static final int textinput_error = 2131297520;
    public static final int textinput_helper_text = 2131297521;
    public static final int texture_view = 2131297522;
    public static final int textview_floder_name = 2131297523;
    public static final int textview_photo_num = 2131297524;
    public static final int time = 2131297525;
    public static final int timeStamp = 2131297526;
    public static final int tip_type = 2131297527;
    public static final int tip_view = 2131297528;
    public static final int tips_view = 2131297529;
    public static final int title = 2131297530;
    public static final int title1 = 2131297531;
    /**
     * titleBar (2131297532) and title_bar (2131297539) are distinct IDs, as is title_bar_area
     * (2131297540). They are not interchangeable in lookups.
     */
    public static final int titleBar = 2131297532;
    public static final int titleBarLayout = 2131297533;
    public static final int titleBottomDividerLine = 2131297534;
    public static final int titleDividerNoCustom = 2131297535;
    public static final int titleText = 2131297536;
    public static final int title_area_0 = 2131297537;
    public static final int title_background = 2131297538;
    public static final int title_bar = 2131297539;
    public static final int title_bar_area = 2131297540;
    public static final int title_bar_origin = 2131297541;
    public static final int title_bar_rl = 2131297542;
    public static final int title_icon = 2131297543;
    public static final int title_template = 2131297544;
    public static final int toast_image = 2131297545;
    public static final int toast_normal = 2131297546;
    public static final int toast_subtitle = 2131297547;
    public static final int toast_title = 2131297548;
    /**
     * toast_title is 2131297548 and toolbar is 2131297550, with 2131297549 absent.
     */
    public static final int toolbar = 2131297550;
    public static final int top = 2131297551;
    public static final int topDivider = 2131297552;
    public static final int topPanel = 2131297553;
    public static final int top_content = 2131297554;
    public static final int top_divider = 2131297555;
    public static final int top_line = 2131297556;
    public static final int top_right_image = 2131297557;
    public static final int top_right_text = 2131297558;
    public static final int top_title_right_btn = 2131297559;
    public static final int top_title_text = 2131297560;
    public static final int top_view = 2131297561;
    public static final int topicArea = 2131297562;
    public static final int topicAuthorName = 2131297563;
    public static final int topicCommentArea = 2131297564;
    public static final int topicCommentLikeForwardArea = 2131297565;
    public static final int topicContent = 2131297566;
    public static final int topicContentForward = 2131297567;
    public static final int topicCount = 2131297568;
    public static final int topicCountAre = 2131297569;
    public static final int topicCountIndicator = 2131297570;
    public static final int topicCountText = 2131297571;
    public static final int topicCountView = 2131297572;
    public static final int topicDetailListSectionArea = 2131297573;
    public static final int topicDetailListSectionView = 2131297574;
    public static final int topicDivider = 2131297575;
    public static final int topicEmptyView = 2131297576;
    public static final int topicForwardArea = 2131297577;
    public static final int topicForwardImage = 2131297578;
    public static final int topicForwardMiddleArea = 2131297579;
    public static final int topicForwardSubTitle = 2131297580;
    public static final int topicForwardTitle = 2131297581;
    public static final int topicHomeEndBtn = 2131297582;
    public static final int topicHomeTitle = 2131297583;
    public static final int topicImage = 2131297584;
    public static final int topicInfoFrame = 2131297585;
    public static final int topicItem = 2131297586;
    public static final int topicLikeArea = 2131297587;
    public static final int topicLoadingView = 2131297588;
    public static final int topicMenu = 2131297589;
    public static final int topicMiddleContentArea = 2131297590;
    public static final int topicOutArea = 2131297591;
    public static final int topicRepickView = 2131297592;
    public static final int topicTagsContainer = 2131297593;
    public static final int topic_publish_bottom = 2131297594;
    public static final int topic_publish_edit_text = 2131297595;
    public static final int topic_publish_image_at = 2131297596;
    public static final int topic_publish_image_emotion_key = 2131297597;
    public static final int topic_publish_image_pic = 2131297598;
    public static final int topic_publish_image_toast = 2131297599;
    public static final int topic_publish_image_topic = 2131297600;
    public static final int topic_publish_location = 2131297601;
    public static final int topic_publish_pic_gridview = 2131297602;
    public static final int topic_publish_publish_btn = 2131297603;
    public static final int topic_publish_square_cancel_image = 2131297604;
    public static final int topic_publish_square_imageview_photo = 2131297605;
    public static final int topic_publish_text_number = 2131297606;
    public static final int topic_release_anim_layout = 2131297607;
    public static final int topic_release_cancel = 2131297608;
    public static final int topic_release_date = 2131297609;
    public static final int topic_release_day = 2131297610;
    public static final int topic_release_fuzzy_bg = 2131297611;
    public static final int topic_release_middle_line = 2131297612;
    public static final int topic_release_photo = 2131297613;
    public static final int topic_release_takepic = 2131297614;
    public static final int topic_release_text = 2131297615;
    public static final int topic_release_week = 2131297616;
    public static final int topic_search_cancel = 2131297617;
    public static final int topic_search_clear_image = 2131297618;
    public static final int topic_search_data_layout = 2131297619;
    public static final int topic_search_divider = 2131297620;
    public static final int topic_search_edit_text = 2131297621;
    public static final int topic_search_image = 2131297622;
    public static final int topic_search_listview = 2131297623;
    public static final int topic_search_section = 2131297624;
    public static final int topic_search_subtitle = 2131297625;
    public static final int topic_search_title = 2131297626;
    public static final int touch_outside = 2131297627;
    /**
     * touch_outside is 2131297627 and transition_current_scene is 2131297630, a two-number gap.
     */
    public static final int transition_current_scene = 2131297630;
    public static final int transition_layout_save = 2131297631;
    public static final int transition_position = 2131297632;
    public static final int transition_scene_layoutid_cache = 2131297633;
    public static final int transition_transform = 2131297634;
    public static final int tri = 2131297635;
    public static final int triangle = 2131297636;
    public static final int tt_ad_container = 2131297637;
    public static final int tt_ad_content_layout = 2131297638;
    public static final int tt_ad_logo = 2131297639;
    public static final int tt_app_detail_back_tv = 2131297640;
    public static final int tt_app_developer_tv = 2131297641;
    public static final int tt_app_name_tv = 2131297642;
    public static final int tt_app_privacy_back_tv = 2131297643;
    public static final int tt_app_privacy_title = 2131297644;
    public static final int tt_app_privacy_tv = 2131297645;
    public static final int tt_app_privacy_url_tv = 2131297646;
    public static final int tt_app_version_tv = 2131297647;
    public static final int tt_appdownloader_action = 2131297648;
    public static final int tt_appdownloader_desc = 2131297649;
    public static final int tt_appdownloader_download_progress = 2131297650;
    public static final int tt_appdownloader_download_progress_new = 2131297651;
    public static final int tt_appdownloader_download_size = 2131297652;
    public static final int tt_appdownloader_download_status = 2131297653;
    public static final int tt_appdownloader_download_success = 2131297654;
    public static final int tt_appdownloader_download_success_size = 2131297655;
    public static final int tt_appdownloader_download_success_status = 2131297656;
    public static final int tt_appdownloader_download_text = 2131297657;
    public static final int tt_appdownloader_icon = 2131297658;
    public static final int tt_appdownloader_root = 2131297659;
    public static final int tt_backup_draw_bg = 2131297660;
    public static final int tt_battery_time_layout = 2131297661;
    public static final int tt_browser_download_btn = 2131297662;
    public static final int tt_browser_download_btn_stub = 2131297663;
    public static final int tt_browser_progress = 2131297664;
    public static final int tt_browser_titlebar_dark_view_stub = 2131297665;
    public static final int tt_browser_titlebar_view_stub = 2131297666;
    public static final int tt_browser_webview = 2131297667;
    public static final int tt_browser_webview_loading = 2131297668;
    public static final int tt_bu_close = 2131297669;
    public static final int tt_bu_desc = 2131297670;
    public static final int tt_bu_dislike = 2131297671;
    public static final int tt_bu_download = 2131297672;
    public static final int tt_bu_icon = 2131297673;
    public static final int tt_bu_img = 2131297674;
    public static final int tt_bu_img_1 = 2131297675;
    public static final int tt_bu_img_2 = 2131297676;
    public static final int tt_bu_img_3 = 2131297677;
    public static final int tt_bu_img_container = 2131297678;
    public static final int tt_bu_img_content = 2131297679;
    public static final int tt_bu_name = 2131297680;
    public static final int tt_bu_score = 2131297681;
    public static final int tt_bu_score_bar = 2131297682;
    public static final int tt_bu_title = 2131297683;
    public static final int tt_bu_video_container = 2131297684;
    public static final int tt_bu_video_container_inner = 2131297685;
    public static final int tt_bu_video_icon = 2131297686;
    public static final int tt_bu_video_name1 = 2131297687;
    public static final int tt_bu_video_name2 = 2131297688;
    public static final int tt_bu_video_score = 2131297689;
    public static final int tt_bu_video_score_bar = 2131297690;
    public static final int tt_click_lower_non_content_layout = 2131297691;
    public static final int tt_click_upper_non_content_layout = 2131297692;
    public static final int tt_column_line = 2131297693;
    public static final int tt_comment_backup = 2131297694;
    public static final int tt_comment_close = 2131297695;
    public static final int tt_comment_commit = 2131297696;
    public static final int tt_comment_content = 2131297697;
    public static final int tt_comment_number = 2131297698;
    public static final int tt_comment_vertical = 2131297699;
    public static final int tt_dislike_comment_layout = 2131297700;
    public static final int tt_dislike_layout = 2131297701;
    public static final int tt_dislike_line1 = 2131297702;
    public static final int tt_download_app_btn = 2131297703;
    public static final int tt_download_app_detail = 2131297704;
    public static final int tt_download_app_developer = 2131297705;
    public static final int tt_download_app_privacy = 2131297706;
    public static final int tt_download_app_version = 2131297707;
    public static final int tt_download_btn = 2131297708;
    public static final int tt_download_cancel = 2131297709;
    public static final int tt_download_icon = 2131297710;
    public static final int tt_download_layout = 2131297711;
    public static final int tt_download_title = 2131297712;
    public static final int tt_edit_suggestion = 2131297713;
    public static final int tt_filer_words_lv = 2131297714;
    public static final int tt_full_splash_bar_layout = 2131297715;
    public static final int tt_image = 2131297716;
    public static final int tt_image_group_layout = 2131297717;
    public static final int tt_insert_ad_img = 2131297718;
    public static final int tt_insert_ad_logo = 2131297719;
    public static final int tt_insert_ad_text = 2131297720;
    public static final int tt_insert_dislike_icon_img = 2131297721;
    public static final int tt_insert_express_ad_fl = 2131297722;
    public static final int tt_install_btn_no = 2131297723;
    public static final int tt_install_btn_yes = 2131297724;
    public static final int tt_install_content = 2131297725;
    public static final int tt_install_title = 2131297726;
    public static final int tt_item_desc_tv = 2131297727;
    public static final int tt_item_select_img = 2131297728;
    public static final int tt_item_title_tv = 2131297729;
    public static final int tt_item_tv = 2131297730;
    public static final int tt_item_tv_son = 2131297731;
    public static final int tt_lite_web_back = 2131297732;
    public static final int tt_lite_web_title = 2131297733;
    public static final int tt_lite_web_view = 2131297734;
    public static final int tt_message = 2131297735;
    public static final int tt_middle_page_layout = 2131297736;
    public static final int tt_native_video_container = 2131297737;
    public static final int tt_native_video_frame = 2131297738;
    public static final int tt_native_video_img_cover = 2131297739;
    public static final int tt_native_video_img_cover_viewStub = 2131297740;
    public static final int tt_native_video_img_id = 2131297741;
    public static final int tt_native_video_layout = 2131297742;
    public static final int tt_native_video_play = 2131297743;
    public static final int tt_native_video_titlebar = 2131297744;
    public static final int tt_negtive = 2131297745;
    public static final int tt_open_app_detail_layout = 2131297746;
    public static final int tt_personalization_layout = 2131297747;
    public static final int tt_personalization_name = 2131297748;
    public static final int tt_playable_ad_close = 2131297749;
    public static final int tt_playable_ad_close_layout = 2131297750;
    public static final int tt_playable_ad_dislike = 2131297751;
    public static final int tt_playable_ad_mute = 2131297752;
    public static final int tt_playable_loading = 2131297753;
    public static final int tt_playable_pb_view = 2131297754;
    public static final int tt_playable_play = 2131297755;
    public static final int tt_playable_progress_tip = 2131297756;
    public static final int tt_positive = 2131297757;
    public static final int tt_privacy_layout = 2131297758;
    public static final int tt_privacy_list = 2131297759;
    public static final int tt_privacy_webview = 2131297760;
    public static final int tt_rb_score = 2131297761;
    public static final int tt_rb_score_backup = 2131297762;
    public static final int tt_reward_ad_appname = 2131297763;
    public static final int tt_reward_ad_appname_backup = 2131297764;
    public static final int tt_reward_ad_download = 2131297765;
    public static final int tt_reward_ad_download_backup = 2131297766;
    public static final int tt_reward_ad_download_layout = 2131297767;
    public static final int tt_reward_ad_icon = 2131297768;
    public static final int tt_reward_ad_icon_backup = 2131297769;
    public static final int tt_reward_browser_webview = 2131297770;
    public static final int tt_reward_full_endcard_backup = 2131297771;
    public static final int tt_reward_playable_loading = 2131297772;
    public static final int tt_reward_root = 2131297773;
    public static final int tt_rl_download = 2131297774;
    public static final int tt_root_view = 2131297775;
    public static final int tt_scroll_view = 2131297776;
    public static final int tt_splash_ad_gif = 2131297777;
    public static final int tt_splash_bar_text = 2131297778;
    public static final int tt_splash_express_container = 2131297779;
    public static final int tt_splash_skip_btn = 2131297780;
    public static final int tt_splash_video_ad_mute = 2131297781;
    public static final int tt_splash_video_container = 2131297782;
    public static final int tt_title = 2131297783;
    public static final int tt_titlebar_app_detail = 2131297784;
    public static final int tt_titlebar_app_name = 2131297785;
    public static final int tt_titlebar_app_privacy = 2131297786;
    public static final int tt_titlebar_back = 2131297787;
    public static final int tt_titlebar_close = 2131297788;
    public static final int tt_titlebar_detail_layout = 2131297789;
    public static final int tt_titlebar_developer = 2131297790;
    public static final int tt_titlebar_dislike = 2131297791;
    public static final int tt_titlebar_title = 2131297792;
    public static final int tt_top_countdown = 2131297793;
    public static final int tt_top_dislike = 2131297794;
    public static final int tt_top_layout_proxy = 2131297795;
    public static final int tt_top_mute = 2131297796;
    public static final int tt_top_skip = 2131297797;
    public static final int tt_video_ad_bottom_layout = 2131297798;
    public static final int tt_video_ad_button = 2131297799;
    public static final int tt_video_ad_button_draw = 2131297800;
    public static final int tt_video_ad_close = 2131297801;
    public static final int tt_video_ad_close_layout = 2131297802;
    public static final int tt_video_ad_cover = 2131297803;
    public static final int tt_video_ad_cover_center_layout = 2131297804;
    public static final int tt_video_ad_cover_center_layout_draw = 2131297805;
    public static final int tt_video_ad_covers = 2131297806;
    public static final int tt_video_ad_finish_cover_image = 2131297807;
    public static final int tt_video_ad_full_screen = 2131297808;
    public static final int tt_video_ad_logo_image = 2131297809;
    public static final int tt_video_ad_name = 2131297810;
    public static final int tt_video_ad_replay = 2131297811;
    public static final int tt_video_app_detail = 2131297812;
    public static final int tt_video_app_detail_layout = 2131297813;
    public static final int tt_video_app_name = 2131297814;
    public static final int tt_video_app_privacy = 2131297815;
    public static final int tt_video_back = 2131297816;
    public static final int tt_video_btn_ad_image_tv = 2131297817;
    public static final int tt_video_close = 2131297818;
    public static final int tt_video_current_time = 2131297819;
    public static final int tt_video_developer = 2131297820;
    public static final int tt_video_draw_layout_viewStub = 2131297821;
    public static final int tt_video_fullscreen_back = 2131297822;
    public static final int tt_video_loading_cover_image = 2131297823;
    public static final int tt_video_loading_progress = 2131297824;
    public static final int tt_video_loading_retry = 2131297825;
    public static final int tt_video_loading_retry_layout = 2131297826;
    public static final int tt_video_play = 2131297827;
    public static final int tt_video_progress = 2131297828;
    public static final int tt_video_retry = 2131297829;
    public static final int tt_video_retry_des = 2131297830;
    public static final int tt_video_reward_bar = 2131297831;
    public static final int tt_video_reward_container = 2131297832;
    public static final int tt_video_seekbar = 2131297833;
    public static final int tt_video_time_left_time = 2131297834;
    public static final int tt_video_time_play = 2131297835;
    public static final int tt_video_title = 2131297836;
    public static final int tt_video_top_layout = 2131297837;
    public static final int tt_video_top_title = 2131297838;
    public static final int tt_video_traffic_continue_play_btn = 2131297839;
    public static final int tt_video_traffic_continue_play_tv = 2131297840;
    public static final int tt_video_traffic_tip_layout = 2131297841;
    public static final int tt_video_traffic_tip_layout_viewStub = 2131297842;
    public static final int tt_video_traffic_tip_tv = 2131297843;
    public static final int tvTitle = 2131297844;
    public static final int tv_app_detail = 2131297845;
    public static final int tv_app_developer = 2131297846;
    public static final int tv_app_name = 2131297847;
    public static final int tv_app_privacy = 2131297848;
    public static final int tv_app_version = 2131297849;
    public static final int tv_content = 2131297850;
    public static final int tv_desc = 2131297851;
    public static final int tv_detailAddress = 2131297852;
    public static final int tv_empty = 2131297853;
    public static final int tv_give_up = 2131297854;
    public static final int tv_instroduce = 2131297855;
    public static final int tv_money = 2131297856;
    public static final int tv_name = 2131297857;
    public static final int tv_permission_description = 2131297858;
    public static final int tv_permission_title = 2131297859;
    public static final int tv_problem = 2131297860;
    public static final int tv_prompt = 2131297861;
    public static final int tv_qq = 2131297862;
    public static final int tv_score = 2131297863;
    public static final int tv_text = 2131297864;
    public static final int tv_time = 2131297865;
    public static final int tv_title = 2131297866;
    public static final int uniform = 2131297867;
    public static final int unlabeled = 2131297868;
    public static final int up = 2131297869;
    public static final int uplink_type = 2131297870;
    public static final int upload_btn = 2131297871;
    public static final int useLogo = 2131297872;
    public static final int use_agree = 2131297873;
    public static final int userAgreement = 2131297874;
    public static final int userAudioIntroductionView = 2131297875;
    /**
     * userAvatar (2131297876) and user_avatar (2131297917) sit far apart because every camelCase
     * user name sorts before the user_ names. userAvatar_1 follows userAvatar4 because '_' sorts
     * after '4'.
     */
    public static final int userAvatar = 2131297876;
    public static final int userAvatar0 = 2131297877;
    public static final int userAvatar1 = 2131297878;
    public static final int userAvatar2 = 2131297879;
    public static final int userAvatar3 = 2131297880;
    public static final int userAvatar4 = 2131297881;
    public static final int userAvatar_1 = 2131297882;
    public static final int userAvatar_2 = 2131297883;
    public static final int userBirthdayView = 2131297884;
    public static final int userEmotionalStateView = 2131297885;
    public static final int userEmptyAvatar = 2131297886;
    public static final int userGenderView = 2131297887;
    public static final int userHometownView = 2131297888;
    public static final int userInfo0 = 2131297889;
    public static final int userInfo1 = 2131297890;
    public static final int userInfo2 = 2131297891;
    public static final int userInfo3 = 2131297892;
    public static final int userInfo4 = 2131297893;
    public static final int userInfoLayout = 2131297894;
    public static final int userIntroduction = 2131297895;
    public static final int userIntroductionEdit = 2131297896;
    public static final int userIntroductionEditIcon = 2131297897;
    public static final int userIntroductionLayout = 2131297898;
    public static final int userIntroductionView = 2131297899;
    public static final int userListView = 2131297900;
    public static final int userLocationView = 2131297901;
    public static final int userMyInfo = 2131297902;
    /**
     * userName, user_name and username are three IDs: 2131297903, 2131297935 and 2131297947. Only
     * the field matching the view's declared ID will find it.
     */
    public static final int userName = 2131297903;
    public static final int userName0 = 2131297904;
    public static final int userName1 = 2131297905;
    public static final int userName2 = 2131297906;
    public static final int userName3 = 2131297907;
    public static final int userName4 = 2131297908;
    public static final int userNameEdit = 2131297909;
    public static final int userNameView = 2131297910;
    public static final int userProfileListSectionView = 2131297911;
    public static final int userProfileSectionArea = 2131297912;
    public static final int userRelation = 2131297913;
    public static final int userRelationImage = 2131297914;
    public static final int userRelationText = 2131297915;
    public static final int user_age = 2131297916;
    public static final int user_avatar = 2131297917;
    public static final int user_bar = 2131297918;
    public static final int user_base_info = 2131297919;
    public static final int user_bg = 2131297920;
    public static final int user_constellation = 2131297921;
    public static final int user_distance = 2131297922;
    public static final int user_gender = 2131297923;
    public static final int user_height = 2131297924;
    public static final int user_height_view = 2131297925;
    public static final int user_home_head_view = 2131297926;
    public static final int user_hometown = 2131297927;
    public static final int user_icon = 2131297928;
    public static final int user_info_gift_view = 2131297929;
    public static final int user_info_view = 2131297930;
    public static final int user_interest_view = 2131297931;
    public static final int user_job = 2131297932;
    public static final int user_list = 2131297933;
    public static final int user_location = 2131297934;
    public static final int user_name = 2131297935;
    public static final int user_name1 = 2131297936;
    public static final int user_name_1 = 2131297937;
    public static final int user_name_2 = 2131297938;
    public static final int user_nick = 2131297939;
    public static final int user_online_status = 2131297940;
    public static final int user_profession_view = 2131297941;
    public static final int user_relationship = 2131297942;
    public static final int user_sign = 2131297943;
    public static final int user_thumbnail = 2131297944;
    public static final int user_view_pager = 2131297945;
    /**
     * userdetail (2131297946) comes after every user_ name because lowercase 'd' sorts after '_'.
     * It is a different ID from user_info_view and the other user_ entries.
     */
    public static final int userdetail = 2131297946;
    public static final int username = 2131297947;
    public static final int utvBottomIconView = 2131297948;
    public static final int utvLeftIconView = 2131297949;
    public static final int utvRightIconView = 2131297950;
    public static final int utvTopIconView = 2131297951;
    public static final int verify_result_fail = 2131297952;
    public static final int verify_result_sucess = 2131297953;
    public static final int versionUpdate = 2131297954;
    public static final int vertical = 2131297955;
    public static final int videoArea = 2131297956;
    public static final int videoCoverImage = 2131297957;
    public static final int videoDuration = 2131297958;
    public static final int videoFrame = 2131297959;
    public static final int videoPlayButton = 2131297960;
    public static final int videoProgress = 2131297961;
    public static final int videoProgressLayout = 2131297962;
    public static final int videoView = 2131297963;
    public static final int video_content_id = 2131297964;
    public static final int video_player_view = 2131297965;
    public static final int video_preview_layout = 2131297966;
    public static final int viewCount = 2131297967;
    /**
     * viewCount is 2131297967 and view_container is 2131297969, skipping 2131297968.
     */
    public static final int view_container = 2131297969;
    /**
     * view_container is 2131297969 and view_offset_helper is 2131297972, leaving 2131297970 and
     * 2131297971 unassigned.
     */
    public static final int view_offset_helper = 2131297972;
    /**
     * view_pager (2131297973) and viewpager (2131297975) are different IDs, with viewfinder_view
     * between them. A pager looked up under the wrong spelling is not found.
     */
    public static final int view_pager = 2131297973;
    public static final int viewfinder_view = 2131297974;
    public static final int viewpager = 2131297975;
    /**
     * visible is 2131297976, not View.VISIBLE (0). Passing it to setVisibility would not show a
     * view.
     */
    public static final int visible = 2131297976;
    public static final int voice_call_desc = 2131297977;
    public static final int voice_call_icon = 2131297978;
    public static final int voice_duration = 2131297979;
    public static final int voice_gold = 2131297980;
    public static final int voice_lock = 2131297981;
    public static final int voice_view = 2131297982;
    public static final int wbcf_act_percent_tv = 2131297983;
    public static final int wbcf_back_iv = 2131297984;
    public static final int wbcf_back_rl = 2131297985;
    public static final int wbcf_bar_title = 2131297986;
    public static final int wbcf_button_no = 2131297987;
    public static final int wbcf_button_yes = 2131297988;
    public static final int wbcf_change_cam_facing = 2131297989;
    public static final int wbcf_command_height = 2131297990;
    public static final int wbcf_contain = 2131297991;
    public static final int wbcf_customer_tip = 2131297992;
    public static final int wbcf_dialog_tip = 2131297993;
    public static final int wbcf_dialog_title = 2131297994;
    public static final int wbcf_fragment_container = 2131297995;
    public static final int wbcf_left_button = 2131297996;
    public static final int wbcf_left_image = 2131297997;
    public static final int wbcf_left_text = 2131297998;
    public static final int wbcf_light_height = 2131297999;
    public static final int wbcf_light_percent_tv = 2131298000;
    public static final int wbcf_light_pyr_tv = 2131298001;
    public static final int wbcf_live_back = 2131298002;
    public static final int wbcf_live_preview_bottom = 2131298003;
    public static final int wbcf_live_preview_layout = 2131298004;
    public static final int wbcf_live_preview_mask = 2131298005;
    public static final int wbcf_live_tip_tv = 2131298006;
    public static final int wbcf_mid_customer_height = 2131298007;
    public static final int wbcf_mid_customer_tip = 2131298008;
    public static final int wbcf_mid_preview_bottom = 2131298009;
    public static final int wbcf_mid_preview_layout = 2131298010;
    public static final int wbcf_protocal_btn = 2131298011;
    public static final int wbcf_protocal_cb = 2131298012;
    public static final int wbcf_protocal_iv = 2131298013;
    public static final int wbcf_protocal_title_bar = 2131298014;
    public static final int wbcf_protocol_back = 2131298015;
    public static final int wbcf_protocol_details = 2131298016;
    public static final int wbcf_protocol_left_button = 2131298017;
    public static final int wbcf_protocol_webview = 2131298018;
    public static final int wbcf_right_button = 2131298019;
    public static final int wbcf_right_image = 2131298020;
    public static final int wbcf_right_text = 2131298021;
    public static final int wbcf_root_view = 2131298022;
    public static final int wbcf_statusbar_view = 2131298023;
    public static final int wbcf_title_bar = 2131298024;
    public static final int wbcf_translucent_view = 2131298025;
    /**
     * webView (2131298026) and web_frame (2131298027) are neighbours only by sort order. Each
     * names its own view.
     */
    public static final int webView = 2131298026;
    public static final int web_frame = 2131298027;
    public static final int wechat_select = 2131298028;
    public static final int well_info_bg = 2131298029;
    public static final int well_info_icon = 2131298030;
    public static final int well_info_subtitle = 2131298031;
    public static final int well_info_summary = 2131298032;
    public static final int well_info_title = 2131298033;
    public static final int wheelView = 2131298034;
    public static final int wheelView1 = 2131298035;
    public static final int wheelView2 = 2131298036;
    public static final int wheelView3 = 2131298037;
    public static final int when_playing = 2131298038;
    public static final int wifi_login_secret = 2131298039;
    public static final int withText = 2131298040;
    public static final int wk_upgrade_content = 2131298041;
    public static final int wk_upgrade_devider_line = 2131298042;
    public static final int wk_upgrade_lt_dlg_rela_frame_buttons = 2131298043;
    public static final int wk_upgrade_lt_dlg_rela_frame_line1 = 2131298044;
    public static final int wk_upgrade_message = 2131298045;
    public static final int wk_upgrade_message2 = 2131298046;
    public static final int wk_upgrade_negativeButton = 2131298047;
    public static final int wk_upgrade_positiveButton = 2131298048;
    public static final int wk_upgrade_title = 2131298049;
    public static final int wrap = 2131298050;
    public static final int wrap_content = 2131298051;
    public static final int writeCommentArea = 2131298052;
    public static final int writeCommentButton = 2131298053;
    public static final int wtcore_bottom_grid_image = 2131298054;
    public static final int wtcore_bottom_grid_text = 2131298055;
    public static final int wtcore_neterror_bar_item = 2131298056;
    public static final int wtcore_refresh_btn = 2131298057;
    public static final int wtcore_search_bar_dark_layout = 2131298058;
    public static final int wtcore_search_bar_layout = 2131298059;
    public static final int wtcore_share_alert_btn = 2131298060;
    public static final int wtcore_share_alert_layout = 2131298061;
    public static final int wtcore_share_cancel = 2131298062;
    public static final int wtcore_share_friendcircle_btn = 2131298063;
    public static final int wtcore_share_weixin_btn = 2131298064;
    public static final int wtscan_alert_iknow_btn = 2131298065;
    public static final int wtset_draft_cancel = 2131298066;
    public static final int wtset_draft_content = 2131298067;
    public static final int wtset_draft_date = 2131298068;
    public static final int wtset_draft_forward_content = 2131298069;
    public static final int wtset_draft_image_frame = 2131298070;
    public static final int wtset_draft_middle_layout = 2131298071;
    public static final int wtset_draft_send_again = 2131298072;
    public static final int wtset_draft_square_image = 2131298073;
    public static final int wtset_draft_title = 2131298074;
    public static final int wtset_draft_video_play = 2131298075;
    public static final int wtset_draftbox_status_text_btn = 2131298076;
    public static final int wtset_edit_click_layout = 2131298077;
    public static final int wtset_location_data_layout = 2131298078;
    public static final int wtset_location_data_left_btn = 2131298079;
    public static final int wtset_location_data_left_text = 2131298080;
    public static final int wtset_location_data_right_btn = 2131298081;
    public static final int wtset_location_empty = 2131298082;
    public static final int wtset_network_set_btn = 2131298083;
    public static final int wtset_protocol_agree = 2131298084;
    public static final int wtset_publish_forward_image = 2131298085;
    public static final int wtset_publish_forward_subtitle = 2131298086;
    public static final int wtset_publish_forward_title = 2131298087;
    public static final int wttopic_draftbox_cancel = 2131298088;
    public static final int wttopic_draftbox_send = 2131298089;
    public static final int wttopic_draftbox_title = 2131298090;
    public static final int wttopic_goto_attention = 2131298091;
    public static final int wttopic_title_left_icon = 2131298092;
    public static final int wttopic_title_left_text = 2131298093;
    public static final int wttopic_viewpager_draftbar = 2131298094;
    public static final int wttopic_viewpager_empty = 2131298095;
    public static final int wttopic_viewpager_listview = 2131298096;
    public static final int wtuser_shield_user_item = 2131298097;
    /**
     * zoom and zoom_btn close the list with 2131298098 and 2131298099, the highest values in this
     * class. A new name that sorts last would take the next number after these.
     */
    public static final int zoom = 2131298098;
    public static final int zoom_btn = 2131298099;
}
