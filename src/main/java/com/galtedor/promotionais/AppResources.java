/*
 * Holds view id constants in one nested class, IdConstants, so code can name a view id through
 * AppResources.IdConstants. Each field is either a fixed literal or a copy of the matching R.id
 * value. The literals climb by one per field in declaration order. Wherever a run of R.id fields
 * appears, the literal sequence skips exactly as many numbers as the run has fields. The class has
 * no behaviour or state beyond these constants, and the tests in this document find views through
 * R.id directly rather than through it.
 */
package com.galtedor.promotionais;

//region View Id
public final class AppResources {
    /**
     * Ids written as literals are fixed numbers and will not follow the generated resources if
     * they are rebuilt. Ids taken from R.id always match the current layouts. Every id must stay
     * unique, or view lookups can return the wrong view.
     */
    public static final class IdConstants {
        /**
         * ALT holds the lowest literal, and each later literal is one above the literal field
         * before it. The literal numbers therefore run in the same alphabetical order as the
         * names, so a literal added anywhere else can repeat a number already in use.
         */
        public static final int ALT = 0x7f090000;
        public static final int CTRL = 0x7f090001;
        public static final int FUNCTION = 0x7f090002;
        public static final int META = 0x7f090003;
        public static final int SHIFT = 0x7f090004;
        public static final int SYM = 0x7f090005;
        public static final int action0 = 0x7f090006;
        public static final int action_bar = 0x7f090007;
        public static final int action_bar_activity_content = 0x7f090008;
        public static final int action_bar_container = 0x7f090009;
        public static final int action_bar_root = 0x7f09000a;
        public static final int action_bar_spinner = 0x7f09000b;
        public static final int action_bar_subtitle = 0x7f09000c;
        public static final int action_bar_title = 0x7f09000d;
        public static final int action_container = 0x7f09000e;
        public static final int action_context_bar = 0x7f09000f;
        public static final int action_divider = 0x7f090010;
        public static final int action_image = 0x7f090011;
        public static final int action_menu_divider = 0x7f090012;
        public static final int action_menu_presenter = 0x7f090013;
        public static final int action_mode_bar = 0x7f090014;
        public static final int action_mode_bar_stub = 0x7f090015;
        public static final int action_mode_close_button = 0x7f090016;
        public static final int action_text = 0x7f090017;
        public static final int actions = 0x7f090018;
        public static final int activity_chooser_view_content = 0x7f090019;
        public static final int add = 0x7f09001a;
        public static final int alertTitle = 0x7f09001b;
        public static final int all = 0x7f09001c;
        public static final int always = 0x7f09001d;
        public static final int async = 0x7f09001e;
        public static final int auto = 0x7f09001f;
        public static final int barrier = 0x7f090020;
        public static final int beginning = 0x7f090021;
        public static final int blank = 0x7f090022;
        public static final int blocking = 0x7f090023;
        public static final int bottom = 0x7f090024;
        /**
         * The literal values jump from 0x7f090024 to 0x7f09002a here, leaving five unused numbers
         * in the sequence across these five R.id entries.
         */
        public static final int btnCancelBefore = R.id.btnCancelBefore;
        /**
         * In the detail tests, btnConfirm opens either the phone number dialog or the confirm
         * popup, and btnConfirmBefore and btnCancelBefore are that popup's own two buttons.
         */
        public static final int btnConfirm = R.id.btnConfirm;
        public static final int btnConfirmBefore = R.id.btnConfirmBefore;
        public static final int btnRegister = R.id.btnRegister;
        public static final int btnShare = R.id.btnShare;
        public static final int buttonPanel = 0x7f09002a;
        public static final int cancel_action = 0x7f09002b;
        public static final int center = 0x7f09002c;
        public static final int center_horizontal = 0x7f09002d;
        public static final int center_vertical = 0x7f09002e;
        public static final int chains = 0x7f09002f;
        public static final int checkbox = 0x7f090030;
        public static final int chronometer = 0x7f090031;
        public static final int clip_horizontal = 0x7f090032;
        public static final int clip_vertical = 0x7f090033;
        public static final int collapseActionView = 0x7f090034;
        public static final int container = 0x7f090035;
        /**
         * The literals skip 0x7f090036 to 0x7f090039 across these four R.id entries.
         */
        public static final int containerCalling = R.id.containerCalling;
        /**
         * In the tests, containerFacebook and containerPromotion are tappable rows of the contact
         * screen, and containerCalling and containerMessenger are rows of the guide screens; each
         * starts an intent when clicked.
         */
        public static final int containerFacebook = R.id.containerFacebook;
        public static final int containerMessenger = R.id.containerMessenger;
        public static final int containerPromotion = R.id.containerPromotion;
        /**
         * Taken from R.id like the other container ids, so it follows the layout; public.xml
         * keeps the generated id at 0x7f09003a.
         */
        public static final int containerService = R.id.containerService;
        public static final int contentPanel = 0x7f09003b;
        public static final int coordinator = 0x7f09003c;
        public static final int custom = 0x7f09003d;
        public static final int customPanel = 0x7f09003e;
        public static final int decor_content_parent = 0x7f09003f;
        public static final int default_activity_button = 0x7f090040;
        public static final int design_bottom_sheet = 0x7f090041;
        public static final int design_menu_item_action_area = 0x7f090042;
        public static final int design_menu_item_action_area_stub = 0x7f090043;
        public static final int design_menu_item_text = 0x7f090044;
        public static final int design_navigation_view = 0x7f090045;
        public static final int dimensions = 0x7f090046;
        public static final int direct = 0x7f090047;
        public static final int disableHome = 0x7f090048;
        /**
         * Seven R.id entries sit between literal 0x7f090048 and 0x7f090050.
         */
        public static final int dividerBottom = R.id.dividerBottom;
        /**
         * The divider ids carry the suffixes of the tab ids (ProCall, ProNet, ProNetCall, ProSOS,
         * ProSocial) plus a top and a bottom divider.
         */
        public static final int dividerProCall = R.id.dividerProCall;
        public static final int dividerProNet = R.id.dividerProNet;
        public static final int dividerProNetCall = R.id.dividerProNetCall;
        public static final int dividerProSOS = R.id.dividerProSOS;
        public static final int dividerProSocial = R.id.dividerProSocial;
        public static final int dividerTop = R.id.dividerTop;
        public static final int edit_query = 0x7f090050;
        public static final int end = 0x7f090051;
        public static final int end_padder = 0x7f090052;
        public static final int enterAlways = 0x7f090053;
        public static final int enterAlwaysCollapsed = 0x7f090054;
        /**
         * etPhoneNumber is the only R.id field between enterAlwaysCollapsed at 0x7f090054 and
         * exitUntilCollapsed at 0x7f090056, so the literal 0x7f090055 is skipped. The detail tests
         * look for this id inside the phone number dialog.
         */
        public static final int etPhoneNumber = R.id.etPhoneNumber;
        public static final int exitUntilCollapsed = 0x7f090056;
        public static final int expand_activities_button = 0x7f090057;
        public static final int expanded_menu = 0x7f090058;
        public static final int fill = 0x7f090059;
        public static final int fill_horizontal = 0x7f09005a;
        public static final int fill_vertical = 0x7f09005b;
        public static final int fixed = 0x7f09005c;
        public static final int forever = 0x7f09005d;
        public static final int ghost_view = 0x7f09005e;
        public static final int gone = 0x7f09005f;
        public static final int groups = 0x7f090060;
        public static final int home = 0x7f090061;
        public static final int homeAsUp = 0x7f090062;
        public static final int icon = 0x7f090063;
        public static final int icon_group = 0x7f090064;
        public static final int ifRoom = 0x7f090065;
        public static final int image = 0x7f090066;
        public static final int info = 0x7f090067;
        public static final int invisible = 0x7f090068;
        public static final int italic = 0x7f090069;
        public static final int item_touch_helper_previous_elevation = 0x7f09006a;
        public static final int largeLabel = 0x7f09006b;
        public static final int left = 0x7f09006c;
        public static final int line1 = 0x7f09006d;
        public static final int line3 = 0x7f09006e;
        public static final int listMode = 0x7f09006f;
        public static final int list_item = 0x7f090070;
        public static final int masked = 0x7f090071;
        public static final int media_actions = 0x7f090072;
        /**
         * Ten R.id entries sit between literal 0x7f090072 and 0x7f09007d.
         */
        public static final int menuCheckCall = R.id.menuCheckCall;
        /**
         * menuProNet, menuProCall, menuProNetCall, menuProSocial and menuSOS are the five tabs the
         * start test expects on screen. The menuCheck ids, menuContact and menuOther are the main
         * screen shortcuts that dial codes or open screens.
         */
        public static final int menuCheckMoney = R.id.menuCheckMoney;
        public static final int menuCheckNet = R.id.menuCheckNet;
        public static final int menuContact = R.id.menuContact;
        public static final int menuOther = R.id.menuOther;
        public static final int menuProCall = R.id.menuProCall;
        public static final int menuProNet = R.id.menuProNet;
        public static final int menuProNetCall = R.id.menuProNetCall;
        public static final int menuProSocial = R.id.menuProSocial;
        public static final int menuSOS = R.id.menuSOS;
        public static final int message = 0x7f09007d;
        public static final int middle = 0x7f09007e;
        public static final int mini = 0x7f09007f;
        public static final int multiply = 0x7f090080;
        public static final int navigation_header_container = 0x7f090081;
        public static final int never = 0x7f090082;
        public static final int none = 0x7f090083;
        public static final int normal = 0x7f090084;
        public static final int notification_background = 0x7f090085;
        public static final int notification_main_column = 0x7f090086;
        public static final int notification_main_column_container = 0x7f090087;
        public static final int packed = 0x7f090088;
        public static final int parallax = 0x7f090089;
        public static final int parent = 0x7f09008a;
        public static final int parentPanel = 0x7f09008b;
        public static final int parent_matrix = 0x7f09008c;
        public static final int percent = 0x7f09008d;
        public static final int pin = 0x7f09008e;
        public static final int progress_circular = 0x7f09008f;
        public static final int progress_horizontal = 0x7f090090;
        public static final int radio = 0x7f090091;
        public static final int right = 0x7f090092;
        public static final int right_icon = 0x7f090093;
        public static final int right_side = 0x7f090094;
        /**
         * rvPromotion and rvTopic take the place of 0x7f090095 and 0x7f090096, which the literals
         * skip between right_side and save_image_matrix. rvTopic is the topic list the tests find
         * both in the main pager and inside containerService.
         */
        public static final int rvPromotion = R.id.rvPromotion;
        public static final int rvTopic = R.id.rvTopic;
        public static final int save_image_matrix = 0x7f090097;
        public static final int save_non_transition_alpha = 0x7f090098;
        public static final int save_scale_type = 0x7f090099;
        public static final int screen = 0x7f09009a;
        public static final int scroll = 0x7f09009b;
        public static final int scrollIndicatorDown = 0x7f09009c;
        public static final int scrollIndicatorUp = 0x7f09009d;
        public static final int scrollView = 0x7f09009e;
        public static final int scrollable = 0x7f09009f;
        public static final int search_badge = 0x7f0900a0;
        public static final int search_bar = 0x7f0900a1;
        public static final int search_button = 0x7f0900a2;
        public static final int search_close_btn = 0x7f0900a3;
        public static final int search_edit_frame = 0x7f0900a4;
        public static final int search_go_btn = 0x7f0900a5;
        public static final int search_mag_icon = 0x7f0900a6;
        public static final int search_plate = 0x7f0900a7;
        public static final int search_src_text = 0x7f0900a8;
        public static final int search_voice_btn = 0x7f0900a9;
        public static final int select_dialog_listview = 0x7f0900aa;
        public static final int shortcut = 0x7f0900ab;
        public static final int showCustom = 0x7f0900ac;
        public static final int showHome = 0x7f0900ad;
        public static final int showTitle = 0x7f0900ae;
        public static final int smallLabel = 0x7f0900af;
        public static final int snackbar_action = 0x7f0900b0;
        public static final int snackbar_text = 0x7f0900b1;
        public static final int snap = 0x7f0900b2;
        /**
         * spaceBottom and spaceTop stand where 0x7f0900b3 and 0x7f0900b4 would be, between snap
         * and spacer.
         */
        public static final int spaceBottom = R.id.spaceBottom;
        public static final int spaceTop = R.id.spaceTop;
        public static final int spacer = 0x7f0900b5;
        public static final int split_action_bar = 0x7f0900b6;
        public static final int spread = 0x7f0900b7;
        public static final int spread_inside = 0x7f0900b8;
        public static final int src_atop = 0x7f0900b9;
        public static final int src_in = 0x7f0900ba;
        public static final int src_over = 0x7f0900bb;
        public static final int standard = 0x7f0900bc;
        public static final int start = 0x7f0900bd;
        public static final int status_bar_latest_event_content = 0x7f0900be;
        public static final int submenuarrow = 0x7f0900bf;
        public static final int submit_area = 0x7f0900c0;
        public static final int tabMode = 0x7f0900c1;
        public static final int tag_transition_group = 0x7f0900c2;
        public static final int text = 0x7f0900c3;
        public static final int text2 = 0x7f0900c4;
        public static final int text3 = 0x7f0900c5;
        public static final int textSpacerNoButtons = 0x7f0900c6;
        public static final int textSpacerNoTitle = 0x7f0900c7;
        public static final int text_input_password_toggle = 0x7f0900c8;
        public static final int textinput_counter = 0x7f0900c9;
        public static final int textinput_error = 0x7f0900ca;
        public static final int time = 0x7f0900cb;
        public static final int title = 0x7f0900cc;
        public static final int titleDividerNoCustom = 0x7f0900cd;
        public static final int title_template = 0x7f0900ce;
        /**
         * Only toolbar uses R.id between literal 0x7f0900ce and 0x7f0900d0.
         */
        public static final int toolbar = R.id.toolbar;
        public static final int top = 0x7f0900d0;
        public static final int topPanel = 0x7f0900d1;
        public static final int touch_outside = 0x7f0900d2;
        public static final int transition_current_scene = 0x7f0900d3;
        public static final int transition_layout_save = 0x7f0900d4;
        public static final int transition_position = 0x7f0900d5;
        public static final int transition_scene_layoutid_cache = 0x7f0900d6;
        public static final int transition_transform = 0x7f0900d7;
        /**
         * The 27 R.id fields from tvAmount to tvWifi fill the span from 0x7f0900d8 to 0x7f0900f2.
         * 0xf2 minus 0xd8 is 26, and adding one for the inclusive end gives 27, matching the count
         * of fields, so uniform resumes the literals at 0x7f0900f3.
         */
        public static final int tvAmount = R.id.tvAmount;
        public static final int tvCall = R.id.tvCall;
        public static final int tvCallingTrue = R.id.tvCallingTrue;
        public static final int tvCode = R.id.tvCode;
        public static final int tvCondition = R.id.tvCondition;
        public static final int tvDay = R.id.tvDay;
        public static final int tvFacebook = R.id.tvFacebook;
        public static final int tvInstagram = R.id.tvInstagram;
        public static final int tvInternet = R.id.tvInternet;
        public static final int tvLine = R.id.tvLine;
        public static final int tvMessengerTrue = R.id.tvMessengerTrue;
        public static final int tvNote = R.id.tvNote;
        public static final int tvParentheses = R.id.tvParentheses;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvROV = R.id.tvROV;
        public static final int tvSocial = R.id.tvSocial;
        public static final int tvTime = R.id.tvTime;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tvTitleHeader = R.id.tvTitleHeader;
        public static final int tvTitleHowTo = R.id.tvTitleHowTo;
        public static final int tvTitleNote = R.id.tvTitleNote;
        public static final int tvTittleWeb = R.id.tvTittleWeb;
        public static final int tvTopic2 = R.id.tvTopic2;
        public static final int tvTopic3 = R.id.tvTopic3;
        public static final int tvTotal = R.id.tvTotal;
        /**
         * Taken from R.id like its neighbours; public.xml keeps it at 0x7f0900f1.
         */
        public static final int tvTotalConfirm = R.id.tvTotalConfirm;
        public static final int tvWifi = R.id.tvWifi;
        public static final int uniform = 0x7f0900f3;
        public static final int up = 0x7f0900f4;
        /**
         * updateApp sits alone between up at 0x7f0900f4 and useLogo at 0x7f0900f6, in the place of
         * 0x7f0900f5.
         */
        public static final int updateApp = R.id.updateApp;
        public static final int useLogo = 0x7f0900f6;
        /**
         * The 13 fields from viewCall to viewWifi cover 0x7f0900f7 through 0x7f090103, which is
         * why view_offset_helper continues at 0x7f090104. Apart from viewPager, they are the
         * detail screen's section containers, which the detail tests expect to be either visible
         * or gone.
         */
        public static final int viewCall = R.id.viewCall;
        public static final int viewCondition = R.id.viewCondition;
        public static final int viewDay = R.id.viewDay;
        public static final int viewFacebook = R.id.viewFacebook;
        public static final int viewInstagram = R.id.viewInstagram;
        public static final int viewInternet = R.id.viewInternet;
        public static final int viewLine = R.id.viewLine;
        public static final int viewNote = R.id.viewNote;
        public static final int viewPager = R.id.viewPager;
        public static final int viewROV = R.id.viewROV;
        public static final int viewSocial = R.id.viewSocial;
        public static final int viewTitleNote = R.id.viewTitleNote;
        public static final int viewWifi = R.id.viewWifi;
        public static final int view_offset_helper = 0x7f090104;
        public static final int visible = 0x7f090105;
        public static final int withText = 0x7f090106;
        public static final int wrap = 0x7f090107;
        /**
         * wrap_content carries the highest literal, so a literal appended after it has to continue
         * above 0x7f090108 to stay distinct from every other literal.
         */
        public static final int wrap_content = 0x7f090108;
    }
}
//endregion
