/*
 * Declares a fixed table of named int constants in the scan module's package, one per identifier.
 * There are no methods and no state beyond the values themselves. Other code reads a field by name
 * to get its number; nothing in this class looks values up, checks them or maps a number back to a
 * name. Each field is a static final int set from a literal, so the values are compile-time
 * constants that can appear in switch case labels, and the compiler copies each number into every
 * class that uses it. No call order applies, because there is nothing to set up or change.
 */
package com.elbebex.module.scan;

/**
 * The class is final, so it cannot be extended to add or shadow constants, and no instance is
 * needed because every member is static. A read such as R$id.zoom is replaced by 2131298098 at
 * compile time and does not load or initialise this class. If a value here changes, any class
 * compiled against the old value keeps the old number until it is recompiled.
 */
public final class R$id {
  /**
   * Although it is declared first, its value 2131296793 falls between forward_dialog_top_arrow
   * (2131296791) and fullScreenCommentToolBar (2131296810). Declaration order is therefore not
   * value order, so code that needs these constants in numeric order must sort them by value
   * rather than by field order.
   */
  public static final int fragmentContainer = 2131296793;
  
  /**
   * From here down the values mostly rise from field to field, but not by a fixed step. This field
   * and the next three are 2131296257, 2131296258, 2131296259 and 2131296260, then FixedBehind
   * jumps to 2131296263. A number between two neighbours need not belong to any field, so the
   * range cannot be treated as contiguous.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296257;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296258;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296259;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296260;
  
  public static final int FixedBehind = 2131296263;
  
  public static final int FixedFront = 2131296264;
  
  public static final int MatchLayout = 2131296266;
  
  /**
   * NO_DEBUG, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are plain ints like every other field, not an
   * enum. Any of them compiles wherever any other constant here is accepted. Their values are
   * 2131296267, 2131296269, 2131296270 and 2131296271, so 2131296268 falls in the gap and is not
   * one of them.
   */
  public static final int NO_DEBUG = 2131296267;
  
  public static final int SHOW_ALL = 2131296269;
  
  public static final int SHOW_PATH = 2131296270;
  
  public static final int SHOW_PROGRESS = 2131296271;
  
  public static final int Scale = 2131296273;
  
  public static final int Translate = 2131296274;
  
  public static final int accelerate = 2131296277;
  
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
  
  public static final int add = 2131296301;
  
  public static final int alertTitle = 2131296303;
  
  public static final int aligned = 2131296304;
  
  /**
   * always, never, none, gone, visible and invisible read like option words, but they are spread
   * through the file in name order with unrelated values. For example, always is 2131296309 and
   * never is 2131297119. Nothing here groups them as a set or gives their relative size any
   * meaning.
   */
  public static final int always = 2131296309;
  
  public static final int animateToEnd = 2131296310;
  
  public static final int animateToStart = 2131296311;
  
  public static final int asConfigured = 2131296321;
  
  public static final int async = 2131296328;
  
  public static final int atCommentUser = 2131296329;
  
  public static final int auto = 2131296357;
  
  public static final int autoComplete = 2131296358;
  
  public static final int autoCompleteToEnd = 2131296359;
  
  public static final int autoCompleteToStart = 2131296360;
  
  public static final int baseline = 2131296373;
  
  public static final int blocking = 2131296377;
  
  /**
   * bottom (2131296378) and bottomBar (2131296379) are separate constants one apart, not an alias
   * and a variant. Picking the wrong one of two similar names still compiles but yields a
   * different number.
   */
  public static final int bottom = 2131296378;
  
  public static final int bottomBar = 2131296379;
  
  public static final int bottomTopicInfoArea = 2131296381;
  
  public static final int bounce = 2131296386;
  
  public static final int btn_content = 2131296390;
  
  public static final int btn_title = 2131296392;
  
  public static final int buttonPanel = 2131296393;
  
  public static final int cancel = 2131296413;
  
  public static final int cancelTopDivider = 2131296415;
  
  public static final int cancel_action = 2131296416;
  
  public static final int cancel_tv = 2131296418;
  
  public static final int captureTip = 2131296422;
  
  public static final int center = 2131296423;
  
  public static final int chain = 2131296431;
  
  public static final int checkbox = 2131296456;
  
  public static final int chronometer = 2131296471;
  
  public static final int click_btn = 2131296475;
  
  /**
   * close is 2131296479 and close_btn is 2131296480, so the underscore form is a distinct
   * identifier with its own value.
   */
  public static final int close = 2131296479;
  
  public static final int close_btn = 2131296480;
  
  public static final int commentAreaFullscreen = 2131296489;
  
  public static final int commentContent = 2131296492;
  
  public static final int commentInput = 2131296501;
  
  public static final int commentInputArea = 2131296502;
  
  /**
   * commentInputLengthTip and commentInputLengthTip2 differ only by the trailing digit and have
   * adjacent values, 2131296503 and 2131296504.
   */
  public static final int commentInputLengthTip = 2131296503;
  
  public static final int commentInputLengthTip2 = 2131296504;
  
  public static final int commentSendArea = 2131296513;
  
  public static final int commentSendBtn = 2131296514;
  
  public static final int commentTime = 2131296516;
  
  public static final int commentUserAvatar = 2131296518;
  
  public static final int commentUserName = 2131296519;
  
  public static final int complete_button = 2131296525;
  
  public static final int confirm_purchase = 2131296529;
  
  public static final int confirm_tv = 2131296530;
  
  public static final int container = 2131296546;
  
  public static final int content = 2131296548;
  
  public static final int contentPanel = 2131296549;
  
  public static final int contentView = 2131296550;
  
  public static final int contentViewContainer = 2131296551;
  
  public static final int coordinator = 2131296555;
  
  public static final int cos = 2131296557;
  
  public static final int custom = 2131296567;
  
  public static final int customPanel = 2131296568;
  
  public static final int dash_line = 2131296571;
  
  public static final int dataBinding = 2131296572;
  
  public static final int decelerate = 2131296575;
  
  public static final int decelerateAndComplete = 2131296576;
  
  /**
   * decode, decode_failed and decode_succeeded take three consecutive values, 2131296577 to
   * 2131296579. Code that tells them apart should compare each value for equality; nothing here
   * defines a meaning for which one is larger.
   */
  public static final int decode = 2131296577;
  
  public static final int decode_failed = 2131296578;
  
  public static final int decode_succeeded = 2131296579;
  
  public static final int decor_content_parent = 2131296580;
  
  public static final int default_activity_button = 2131296581;
  
  public static final int deltaRelative = 2131296586;
  
  public static final int design_bottom_sheet = 2131296589;
  
  public static final int design_menu_item_action_area = 2131296590;
  
  public static final int design_menu_item_action_area_stub = 2131296591;
  
  public static final int design_menu_item_text = 2131296592;
  
  public static final int design_navigation_view = 2131296593;
  
  public static final int dialogContents = 2131296597;
  
  public static final int dialogLine1 = 2131296598;
  
  public static final int dialogLine2 = 2131296599;
  
  public static final int dialogNoBtn = 2131296600;
  
  public static final int dialogTitle = 2131296601;
  
  public static final int dialogYesBtn = 2131296602;
  
  public static final int divider = 2131296612;
  
  public static final int dividerTop = 2131296614;
  
  public static final int dm_notfy = 2131296616;
  
  public static final int dm_state = 2131296617;
  
  public static final int dm_title = 2131296618;
  
  public static final int dragDown = 2131296623;
  
  public static final int dragEnd = 2131296624;
  
  public static final int dragLeft = 2131296625;
  
  public static final int dragRight = 2131296626;
  
  public static final int dragStart = 2131296627;
  
  public static final int dragUp = 2131296628;
  
  public static final int easeIn = 2131296632;
  
  public static final int easeInOut = 2131296633;
  
  public static final int easeOut = 2131296634;
  
  public static final int editViewEmotionPanel = 2131296639;
  
  public static final int editViewEmotionViewPager = 2131296640;
  
  public static final int editViewEmotionViewPagerIndicator = 2131296641;
  
  public static final int edit_query = 2131296649;
  
  public static final int emotionImage = 2131296653;
  
  public static final int emptyBottomButton = 2131296655;
  
  public static final int emptyImageTop = 2131296657;
  
  public static final int emptyInfo = 2131296658;
  
  public static final int emptyInfoArea = 2131296661;
  
  public static final int emptyInfoSub = 2131296662;
  
  public static final int emptyLoading = 2131296664;
  
  public static final int emptyLoadingText = 2131296665;
  
  public static final int empty_hint = 2131296668;
  
  public static final int empty_image = 2131296670;
  
  public static final int end = 2131296674;
  
  public static final int end_padder = 2131296675;
  
  public static final int exit_button = 2131296687;
  
  /**
   * The exo_ fields run upward one at a time with no gaps, from 2131296688 here to 2131296709 at
   * exo_track_selection_view, which makes 22 values. The next field, expand_activities_button,
   * continues at 2131296710.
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
  
  public static final int fail_info = 2131296714;
  
  public static final int fill = 2131296730;
  
  public static final int filled = 2131296733;
  
  public static final int first_item_layout = 2131296737;
  
  public static final int fit = 2131296738;
  
  public static final int fixed = 2131296741;
  
  public static final int fixed_height = 2131296742;
  
  public static final int fixed_width = 2131296743;
  
  public static final int flip = 2131296744;
  
  public static final int follow_btn = 2131296774;
  
  public static final int forever = 2131296778;
  
  public static final int forward_dialog_bottom_arrow = 2131296787;
  
  public static final int forward_dialog_fast_forward = 2131296788;
  
  public static final int forward_dialog_normal_forward = 2131296789;
  
  public static final int forward_dialog_share = 2131296790;
  
  public static final int forward_dialog_top_arrow = 2131296791;
  
  public static final int fullScreenCommentToolBar = 2131296810;
  
  public static final int ghost_view = 2131296815;
  
  public static final int gone = 2131296830;
  
  public static final int group_divider = 2131296835;
  
  public static final int guideline = 2131296842;
  
  public static final int hint = 2131296847;
  
  public static final int home = 2131296848;
  
  public static final int homeTabBarLayout = 2131296850;
  
  public static final int homeTabBarLayoutTopShadow = 2131296851;
  
  public static final int honorRequest = 2131296853;
  
  public static final int icon = 2131296864;
  
  public static final int icon_group = 2131296869;
  
  public static final int ignore = 2131296874;
  
  public static final int ignoreRequest = 2131296875;
  
  public static final int image = 2131296876;
  
  public static final int imageError = 2131296877;
  
  public static final int imageView = 2131296879;
  
  public static final int image_url = 2131296883;
  
  public static final int img_bg = 2131296887;
  
  public static final int info = 2131296894;
  
  public static final int invisible = 2131296905;
  
  public static final int italic = 2131296906;
  
  public static final int item_touch_helper_previous_elevation = 2131296923;
  
  public static final int iv_app_icon = 2131296927;
  
  public static final int iv_detail_back = 2131296929;
  
  public static final int iv_privacy_back = 2131296931;
  
  public static final int jumpToEnd = 2131296934;
  
  public static final int jumpToStart = 2131296935;
  
  public static final int labeled = 2131296936;
  
  public static final int largeLabel = 2131296937;
  
  public static final int layout = 2131296942;
  
  public static final int left = 2131296962;
  
  public static final int leftIcon = 2131296964;
  
  public static final int leftLayout = 2131296965;
  
  public static final int leftTextBtn = 2131296966;
  
  public static final int line = 2131296979;
  
  public static final int line1 = 2131296980;
  
  public static final int line3 = 2131296982;
  
  public static final int line_view = 2131296983;
  
  public static final int linear = 2131296984;
  
  public static final int listEmptyView = 2131296987;
  
  public static final int listMode = 2131296989;
  
  public static final int listView = 2131296990;
  
  public static final int list_item = 2131296992;
  
  public static final int ll_download = 2131296993;
  
  public static final int load_more_load_end_view = 2131296997;
  
  public static final int load_more_load_fail_view = 2131296998;
  
  public static final int load_more_loading_view = 2131296999;
  
  /**
   * loading is 2131297000, loadingText is 2131297002 and loading_text is 2131297005. loadingText
   * and loading_text differ only in spelling style yet are distinct constants, so copying the
   * wrong name between call sites gives a different number.
   */
  public static final int loading = 2131297000;
  
  public static final int loadingLayout = 2131297001;
  
  public static final int loadingText = 2131297002;
  
  public static final int loadingView = 2131297003;
  
  public static final int loading_progress = 2131297004;
  
  public static final int loading_text = 2131297005;
  
  public static final int lt_dlg_rela_frame_line0 = 2131297059;
  
  public static final int lt_dlg_rela_frame_message = 2131297060;
  
  public static final int lt_dlg_rela_frame_title = 2131297061;
  
  public static final int masked = 2131297065;
  
  public static final int media_actions = 2131297066;
  
  public static final int menuGrid = 2131297067;
  
  public static final int menuList = 2131297069;
  
  public static final int message = 2131297070;
  
  public static final int message_tv = 2131297078;
  
  public static final int mid_face_command = 2131297080;
  
  public static final int mid_tipHeight = 2131297081;
  
  public static final int middle = 2131297082;
  
  public static final int middleAlertText = 2131297083;
  
  public static final int middleBaseLine = 2131297084;
  
  public static final int middleDesc = 2131297085;
  
  public static final int middleLayout = 2131297086;
  
  public static final int middleText = 2131297087;
  
  public static final int mini = 2131297088;
  
  public static final int motion_base = 2131297099;
  
  public static final int mtrl_child_content_container = 2131297106;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297107;
  
  public static final int multiply = 2131297108;
  
  public static final int myProfile = 2131297114;
  
  public static final int navigation_header_container = 2131297118;
  
  public static final int never = 2131297119;
  
  public static final int nine_grid_origin_height = 2131297125;
  
  public static final int nine_grid_origin_width = 2131297126;
  
  public static final int none = 2131297127;
  
  public static final int normal = 2131297128;
  
  public static final int notification_background = 2131297130;
  
  public static final int notification_main_column = 2131297131;
  
  public static final int notification_main_column_container = 2131297132;
  
  public static final int onAttachStateChangeListener = 2131297134;
  
  public static final int onDateChanged = 2131297135;
  
  public static final int online_status = 2131297137;
  
  public static final int outline = 2131297144;
  
  public static final int packed = 2131297145;
  
  public static final int parallax = 2131297148;
  
  public static final int parent = 2131297149;
  
  public static final int parentPanel = 2131297150;
  
  public static final int parentRelative = 2131297151;
  
  public static final int parent_matrix = 2131297152;
  
  public static final int path = 2131297153;
  
  public static final int pathRelative = 2131297154;
  
  public static final int percent = 2131297156;
  
  public static final int permission_list = 2131297160;
  
  public static final int pin = 2131297170;
  
  public static final int pop_head = 2131297172;
  
  public static final int popuplayout = 2131297173;
  
  public static final int position = 2131297174;
  
  public static final int postLayout = 2131297175;
  
  public static final int preview_view_layout = 2131297189;
  
  public static final int privacy_webview = 2131297191;
  
  /**
   * progressBar (2131297193) and progressbar (2131297197) differ only in the case of one letter.
   * Java names are case-sensitive, so these are two fields with different values, and a reflective
   * lookup by field name must match case exactly.
   */
  public static final int progressBar = 2131297193;
  
  public static final int progress_circular = 2131297195;
  
  public static final int progress_horizontal = 2131297196;
  
  public static final int progressbar = 2131297197;
  
  public static final int quit = 2131297246;
  
  public static final int radio = 2131297247;
  
  public static final int reason = 2131297253;
  
  public static final int reason2 = 2131297254;
  
  public static final int reason3 = 2131297255;
  
  public static final int reasonLl = 2131297256;
  
  public static final int recharge_btn_tip = 2131297263;
  
  public static final int rectangles = 2131297287;
  
  public static final int refres_sign = 2131297303;
  
  public static final int refresh_header_progressbar = 2131297306;
  
  public static final int refresh_text_view = 2131297309;
  
  public static final int repliedContent = 2131297314;
  
  public static final int replyComment = 2131297315;
  
  public static final int restart_preview = 2131297321;
  
  public static final int retry_button = 2131297324;
  
  public static final int reverseSawtooth = 2131297325;
  
  /**
   * right (2131297327), rightIcon (2131297328) and right_icon (2131297335) are three separate
   * values even though two of them differ only by an underscore.
   */
  public static final int right = 2131297327;
  
  public static final int rightIcon = 2131297328;
  
  public static final int rightLayout = 2131297329;
  
  public static final int rightTextBtn = 2131297330;
  
  public static final int rightToggleBtn = 2131297332;
  
  public static final int right_icon = 2131297335;
  
  public static final int right_side = 2131297337;
  
  public static final int save_image_matrix = 2131297343;
  
  public static final int save_non_transition_alpha = 2131297344;
  
  public static final int save_scale_type = 2131297345;
  
  public static final int sawtooth = 2131297346;
  
  public static final int scanResultTips = 2131297355;
  
  public static final int screen = 2131297358;
  
  public static final int scrollIndicatorDown = 2131297360;
  
  public static final int scrollIndicatorUp = 2131297361;
  
  public static final int scrollView = 2131297363;
  
  public static final int scrollable = 2131297364;
  
  /**
   * searchButton is 2131297368 while search_button is 2131297380, so the camel-case and underscore
   * spellings point at different numbers.
   */
  public static final int searchButton = 2131297368;
  
  public static final int searchButtonDark = 2131297369;
  
  public static final int search_badge = 2131297378;
  
  public static final int search_bar = 2131297379;
  
  public static final int search_button = 2131297380;
  
  public static final int search_close_btn = 2131297382;
  
  public static final int search_edit_frame = 2131297383;
  
  public static final int search_go_btn = 2131297385;
  
  public static final int search_mag_icon = 2131297387;
  
  public static final int search_plate = 2131297388;
  
  public static final int search_src_text = 2131297389;
  
  public static final int search_voice_btn = 2131297391;
  
  public static final int select_dialog_listview = 2131297397;
  
  public static final int selected = 2131297400;
  
  public static final int shape_id = 2131297413;
  
  public static final int shortcut = 2131297418;
  
  public static final int sin = 2131297424;
  
  public static final int smallLabel = 2131297427;
  
  public static final int snackbar_action = 2131297429;
  
  public static final int snackbar_text = 2131297430;
  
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
  
  public static final int startHorizontal = 2131297452;
  
  public static final int startVertical = 2131297453;
  
  public static final int staticLayout = 2131297455;
  
  public static final int staticPostLayout = 2131297456;
  
  public static final int status_bar_latest_event_content = 2131297457;
  
  public static final int status_text = 2131297459;
  
  public static final int stop = 2131297462;
  
  public static final int stretch = 2131297466;
  
  public static final int subText = 2131297467;
  
  public static final int sub_title = 2131297468;
  
  public static final int submenuarrow = 2131297469;
  
  public static final int submit_area = 2131297470;
  
  public static final int surface_view = 2131297478;
  
  public static final int swipeRefreshLayout = 2131297479;
  
  public static final int tabMode = 2131297483;
  
  public static final int tag_ignore = 2131297492;
  
  public static final int tag_transition_group = 2131297493;
  
  public static final int tag_unhandled_key_event_manager = 2131297494;
  
  public static final int tag_unhandled_key_listeners = 2131297495;
  
  public static final int tag_view_name = 2131297497;
  
  /**
   * text (2131297498), text2 (2131297499) and textArea (2131297500) are adjacent values, but each
   * is an independent constant. Adding 1 to text to reach text2 happens to give the right number
   * here, but nothing in the class keeps that true.
   */
  public static final int text = 2131297498;
  
  public static final int text2 = 2131297499;
  
  public static final int textArea = 2131297500;
  
  public static final int textSpacerNoButtons = 2131297501;
  
  public static final int textSpacerNoTitle = 2131297502;
  
  public static final int textWatcher = 2131297504;
  
  public static final int text_input_password_toggle = 2131297514;
  
  public static final int textinput_counter = 2131297519;
  
  public static final int textinput_error = 2131297520;
  
  public static final int textinput_helper_text = 2131297521;
  
  public static final int texture_view = 2131297522;
  
  public static final int time = 2131297525;
  
  public static final int tip_type = 2131297527;
  
  /**
   * title is 2131297530, titleBar is 2131297532 and title_bar is 2131297539, three distinct values
   * for names that look alike. wbcf_title_bar further down is a fourth, different value.
   */
  public static final int title = 2131297530;
  
  public static final int titleBar = 2131297532;
  
  public static final int titleBottomDividerLine = 2131297534;
  
  public static final int titleDividerNoCustom = 2131297535;
  
  public static final int title_bar = 2131297539;
  
  public static final int title_bar_rl = 2131297542;
  
  public static final int title_template = 2131297544;
  
  public static final int toast_image = 2131297545;
  
  public static final int toast_normal = 2131297546;
  
  public static final int toast_subtitle = 2131297547;
  
  public static final int toast_title = 2131297548;
  
  public static final int top = 2131297551;
  
  public static final int topPanel = 2131297553;
  
  public static final int top_right_image = 2131297557;
  
  public static final int top_right_text = 2131297558;
  
  public static final int topicArea = 2131297562;
  
  public static final int topicAuthorName = 2131297563;
  
  public static final int topicContent = 2131297566;
  
  public static final int topicImage = 2131297584;
  
  public static final int topicOutArea = 2131297591;
  
  public static final int touch_outside = 2131297627;
  
  public static final int transition_current_scene = 2131297630;
  
  public static final int transition_layout_save = 2131297631;
  
  public static final int transition_position = 2131297632;
  
  public static final int transition_scene_layoutid_cache = 2131297633;
  
  public static final int transition_transform = 2131297634;
  
  public static final int triangle = 2131297636;
  
  /**
   * The tt_ fields rise one at a time from 2131297637 here up to tt_video_traffic_tip_tv at
   * 2131297843. The following field, tv_app_detail, is 2131297845, so 2131297844 is skipped. The
   * run is long, so any arithmetic on these IDs must stay exact.
   */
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
  
  /**
   * tt_negtive is 2131297745 and tt_positive is 2131297757, twelve apart with other fields in
   * between. Neither value can be derived from the other by a fixed offset.
   */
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
  
  public static final int tv_app_detail = 2131297845;
  
  public static final int tv_app_developer = 2131297846;
  
  public static final int tv_app_name = 2131297847;
  
  public static final int tv_app_privacy = 2131297848;
  
  public static final int tv_app_version = 2131297849;
  
  public static final int tv_empty = 2131297853;
  
  public static final int tv_give_up = 2131297854;
  
  public static final int tv_permission_description = 2131297858;
  
  public static final int tv_permission_title = 2131297859;
  
  public static final int tv_prompt = 2131297861;
  
  public static final int uniform = 2131297867;
  
  public static final int unlabeled = 2131297868;
  
  public static final int up = 2131297869;
  
  public static final int user_avatar = 2131297917;
  
  public static final int utvBottomIconView = 2131297948;
  
  public static final int utvLeftIconView = 2131297949;
  
  public static final int utvRightIconView = 2131297950;
  
  public static final int utvTopIconView = 2131297951;
  
  public static final int verify_result_fail = 2131297952;
  
  public static final int verify_result_sucess = 2131297953;
  
  public static final int videoCoverImage = 2131297957;
  
  public static final int videoView = 2131297963;
  
  /**
   * Here the value drops: viewfinder_view is 2131297974 but the next field, view_offset_helper, is
   * 2131297972. As with fragmentContainer at the top, declaration order and value order disagree.
   * Code that walks the fields expecting rising numbers would misplace these two.
   */
  public static final int viewfinder_view = 2131297974;
  
  public static final int view_offset_helper = 2131297972;
  
  public static final int visible = 2131297976;
  
  /**
   * The wbcf_ fields run upward one at a time from 2131297983 here to wbcf_translucent_view at
   * 2131298025, 43 consecutive values. Their left and right pairs, such as wbcf_left_button
   * (2131297996) and wbcf_right_button (2131298019), are not a fixed distance apart.
   */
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
  
  public static final int web_frame = 2131298027;
  
  public static final int when_playing = 2131298038;
  
  /**
   * The wk_upgrade_ fields take nine consecutive values, from 2131298041 to 2131298049, and wrap
   * and wrap_content follow at 2131298050 and 2131298051.
   */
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
  
  /**
   * The wtcore_ fields are not contiguous. wtcore_refresh_btn is 2131298057 and the next one,
   * wtcore_share_alert_btn, is 2131298060, so 2131298058 and 2131298059 belong to no field here.
   */
  public static final int wtcore_bottom_grid_image = 2131298054;
  
  public static final int wtcore_bottom_grid_text = 2131298055;
  
  public static final int wtcore_neterror_bar_item = 2131298056;
  
  public static final int wtcore_refresh_btn = 2131298057;
  
  public static final int wtcore_share_alert_btn = 2131298060;
  
  public static final int wtcore_share_alert_layout = 2131298061;
  
  public static final int wtcore_share_cancel = 2131298062;
  
  public static final int wtcore_share_friendcircle_btn = 2131298063;
  
  public static final int wtcore_share_weixin_btn = 2131298064;
  
  public static final int wtscan_alert_iknow_btn = 2131298065;
  
  /**
   * zoom has the largest value in the table, 2131298098, which is 33 above wtscan_alert_iknow_btn
   * (2131298065). The smallest, BaseQuickAdapter_databinding_support, is 2131296257, so every
   * value lies within a span of 1841. All values are positive ints only 16185549 below
   * Integer.MAX_VALUE (2147483647). Adding a larger offset to zoom would overflow to a negative
   * int.
   */
  public static final int zoom = 2131298098;
}
