package com.lidroid.xutils;

public final class R {
	public static final class attr {
		/**
		 * hlv_absHListViewStyle
		 */
		public static final int hlv_absHListViewStyle=0x7f010002;
		/**
		 * hlv_expandableListViewStyle
		 */
		public static final int hlv_expandableListViewStyle=0x7f010003;
		/**
		 * hlv_listPreferredItemWidth
		 */
		public static final int hlv_listPreferredItemWidth=0x7f010004;
		/**
		 * hlv_listViewStyle
		 */
		public static final int hlv_listViewStyle=0x7f010005;
		/**
		 * numberPickerStyle
		 */
		public static final int numberPickerStyle=0x7f01000e;
		/**
		 * hlv_stackFromRight
		 */
		public static final int hlv_stackFromRight=0x7f01002c;
		/**
		 * hlv_transcriptMode
		 */
		public static final int hlv_transcriptMode=0x7f01002d;
		/**
		 * hlv_childDivider
		 */
		public static final int hlv_childDivider=0x7f010120;
		/**
		 * hlv_childIndicator
		 */
		public static final int hlv_childIndicator=0x7f010122;
		/**
		 * hlv_childIndicatorGravity
		 */
		public static final int hlv_childIndicatorGravity=0x7f01011f;
		/**
		 * hlv_childIndicatorPaddingLeft
		 */
		public static final int hlv_childIndicatorPaddingLeft=0x7f010125;
		/**
		 * hlv_childIndicatorPaddingTop
		 */
		public static final int hlv_childIndicatorPaddingTop=0x7f010126;
		/**
		 * hlv_groupIndicator
		 */
		public static final int hlv_groupIndicator=0x7f010121;
		/**
		 * hlv_indicatorGravity
		 */
		public static final int hlv_indicatorGravity=0x7f01011e;
		/**
		 * hlv_indicatorPaddingLeft
		 */
		public static final int hlv_indicatorPaddingLeft=0x7f010123;
		/**
		 * hlv_indicatorPaddingTop
		 */
		public static final int hlv_indicatorPaddingTop=0x7f010124;
		/**
		 * hlv_dividerWidth
		 */
		public static final int hlv_dividerWidth=0x7f010139;
		/**
		 * hlv_footerDividersEnabled
		 */
		public static final int hlv_footerDividersEnabled=0x7f01013b;
		/**
		 * hlv_headerDividersEnabled
		 */
		public static final int hlv_headerDividersEnabled=0x7f01013a;
		/**
		 * hlv_measureWithChild
		 */
		public static final int hlv_measureWithChild=0x7f01013e;
		/**
		 * hlv_overScrollFooter
		 */
		public static final int hlv_overScrollFooter=0x7f01013d;
		/**
		 * hlv_overScrollHeader
		 */
		public static final int hlv_overScrollHeader=0x7f01013c;
		/**
		 * internalLayout
		 */
		public static final int internalLayout=0x7f01015e;
		/**
		 * internalMaxHeight
		 */
		public static final int internalMaxHeight=0x7f01015b;
		/**
		 * internalMaxWidth
		 */
		public static final int internalMaxWidth=0x7f01015d;
		/**
		 * internalMinHeight
		 */
		public static final int internalMinHeight=0x7f01015a;
		/**
		 * internalMinWidth
		 */
		public static final int internalMinWidth=0x7f01015c;
		/**
		 * selectionDivider
		 */
		public static final int selectionDivider=0x7f010157;
		/**
		 * selectionDividerHeight
		 */
		public static final int selectionDividerHeight=0x7f010158;
		/**
		 * selectionDividersDistance
		 */
		public static final int selectionDividersDistance=0x7f010159;
		/**
		 * solidColor
		 */
		public static final int solidColor=0x7f010156;
		/**
		 * virtualButtonPressedDrawable
		 */
		public static final int virtualButtonPressedDrawable=0x7f01015f;
		/**
		 * border
		 */
		public static final int border=0x7f0100d3;
		/**
		 * border_width
		 */
		public static final int border_width=0x7f0100d4;
		/**
		 * border_color
		 */
		public static final int border_color=0x7f0100d5;
		/**
		 * shadow
		 */
		public static final int shadow=0x7f0100d6;
		/**
		 * ptrRefreshableViewBackground
		 */
		public static final int ptrRefreshableViewBackground=0x7f01016c;
		/**
		 * ptrHeaderBackground
		 */
		public static final int ptrHeaderBackground=0x7f01016d;
		/**
		 * ptrHeaderTextColor
		 */
		public static final int ptrHeaderTextColor=0x7f01016e;
		/**
		 * ptrHeaderSubTextColor
		 */
		public static final int ptrHeaderSubTextColor=0x7f01016f;
		/**
		 * ptrMode
		 */
		public static final int ptrMode=0x7f010170;
		/**
		 * ptrShowIndicator
		 */
		public static final int ptrShowIndicator=0x7f010171;
		/**
		 * ptrDrawable
		 */
		public static final int ptrDrawable=0x7f010172;
		/**
		 * ptrDrawableStart
		 */
		public static final int ptrDrawableStart=0x7f010173;
		/**
		 * ptrDrawableEnd
		 */
		public static final int ptrDrawableEnd=0x7f010174;
		/**
		 * ptrOverScroll
		 */
		public static final int ptrOverScroll=0x7f010175;
		/**
		 * ptrHeaderTextAppearance
		 */
		public static final int ptrHeaderTextAppearance=0x7f010176;
		/**
		 * ptrSubHeaderTextAppearance
		 */
		public static final int ptrSubHeaderTextAppearance=0x7f010177;
		/**
		 * ptrAnimationStyle
		 */
		public static final int ptrAnimationStyle=0x7f010178;
		/**
		 * ptrScrollingWhileRefreshingEnabled
		 */
		public static final int ptrScrollingWhileRefreshingEnabled=0x7f010179;
		/**
		 * ptrListViewExtrasEnabled
		 */
		public static final int ptrListViewExtrasEnabled=0x7f01017a;
		/**
		 * ptrRotateDrawableWhilePulling
		 */
		public static final int ptrRotateDrawableWhilePulling=0x7f01017b;
		/**
		 * ptrAdapterViewBackground
		 */
		public static final int ptrAdapterViewBackground=0x7f01017c;
		/**
		 * ptrDrawableTop
		 */
		public static final int ptrDrawableTop=0x7f01017d;
		/**
		 * ptrDrawableBottom
		 */
		public static final int ptrDrawableBottom=0x7f01017e;
		/**
		 * customImageViewStyle
		 */
		public static final int customImageViewStyle=0x7f0101ce;
		/**
		 * codeTextSize
		 */
		public static final int codeTextSize=0x7f0101ec;
		/**
		 * codeBackground
		 */
		public static final int codeBackground=0x7f0101ed;
		/**
		 * codeLength
		 */
		public static final int codeLength=0x7f0101ee;
		/**
		 * isContainChar
		 */
		public static final int isContainChar=0x7f0101ef;
		/**
		 * pointNum
		 */
		public static final int pointNum=0x7f0101f0;
		/**
		 * linNum
		 */
		public static final int linNum=0x7f0101f1;
		/**
		 * gravity
		 */
		public static final int gravity=0x7f010202;
		/**
		 * textColorOut
		 */
		public static final int textColorOut=0x7f010203;
		/**
		 * textColorCenter
		 */
		public static final int textColorCenter=0x7f010204;
		/**
		 * dividerColor
		 */
		public static final int dividerColor=0x7f010205;
	}
	public static final class id {
		/**
		 * tvTitle
		 */
		public static final int tvTitle=0x7f10044d;
		/**
		 * btnSubmit
		 */
		public static final int btnSubmit=0x7f10044e;
		/**
		 * btnCancel
		 */
		public static final int btnCancel=0x7f10044c;
		/**
		 * timepicker
		 */
		public static final int timepicker=0x7f10058f;
		/**
		 * year
		 */
		public static final int year=0x7f100590;
		/**
		 * month
		 */
		public static final int month=0x7f100591;
		/**
		 * day
		 */
		public static final int day=0x7f100592;
		/**
		 * hour
		 */
		public static final int hour=0x7f100593;
		/**
		 * min
		 */
		public static final int min=0x7f100594;
		/**
		 * restart_preview
		 */
		public static final int restart_preview=0x7f1000c8;
		/**
		 * return_scan_result
		 */
		public static final int return_scan_result=0x7f1000c9;
		/**
		 * launch_product_query
		 */
		public static final int launch_product_query=0x7f10005e;
		/**
		 * preview_view
		 */
		public static final int preview_view=0x7f1001af;
		/**
		 * viewfinder_view
		 */
		public static final int viewfinder_view=0x7f1001b0;
		/**
		 * auto_focus
		 */
		public static final int auto_focus=0x7f100006;
		/**
		 * decode
		 */
		public static final int decode=0x7f100015;
		/**
		 * quit
		 */
		public static final int quit=0x7f100086;
		/**
		 * decode_succeeded
		 */
		public static final int decode_succeeded=0x7f100017;
		/**
		 * decode_failed
		 */
		public static final int decode_failed=0x7f100016;
		/**
		 * search_book_contents_succeeded
		 */
		public static final int search_book_contents_succeeded=0x7f1000d0;
		/**
		 * search_book_contents_failed
		 */
		public static final int search_book_contents_failed=0x7f1000cf;
		/**
		 * encode_succeeded
		 */
		public static final int encode_succeeded=0x7f100020;
		/**
		 * encode_failed
		 */
		public static final int encode_failed=0x7f10001f;
	    /**
	     * split
	     */
		public static final int split=0x7f1000d5;
		 /**
		  * include1
		  */
        public static final int include1 = 0x7f1001b1;
		/**
		 * head_view
		 */
		public static final int head_view=0x7f10066c;
		public static final int webview=0x7f1000f0;
		public static final int outmost_container=0x7f10049f;
		public static final int np__numberpicker_input=0x7f10055b;
		public static final int center=0x7f100111;
		public static final int gridview=0x7f100041;
		public static final int hListView1=0x7f10042e;
		public static final int button2=0x7f100430;
		public static final int button1=0x7f10042f;
		public static final int button3=0x7f100431;
		public static final int list=0x7f100432;
		public static final int scrollview=0x7f1000cd;
		public static final int content_container=0x7f1004a0;
		public static final int message=0x7f100599;
		public static final int tip=0x7f10059c;
		public static final int spinnerImageView=0x7f100598;
		public static final int arrow=0x7f10059e;
		public static final int lastUpdate=0x7f10059d;



		/**
		 * about_version_code
		 */
		public static final int about_version_code=0x7f100000;
		public static final int np__decrement=0x7f10007b;
		public static final int np__increment=0x7f10007c;
		/**
		 * image
		 */
		public static final int image=0x7f10014d;
		public static final int tv_title=0x7f1001bf;

		public static final int progress_message=0x7f1002b7;
		public static final int progress=0x7f1002b8;
		public static final int progress_number=0x7f1002ba;
		public static final int progress_percent=0x7f1002b9;

		public static final int top=0x7f100119;
		public static final int center_vertical=0x7f100113;
		public static final int bottom=0x7f100110;
		public static final int right=0x7f100117;

		public static final int btn_friends=0x7f1002e4;
		public static final int image_friends=0x7f1002e5;
		public static final int btn_wx_friend=0x7f1002e6;
		public static final int image_wx_friend=0x7f1002e7;
		public static final int image_dialog_view=0x7f1002e8;
		public static final int hint_internet=0x7f1002e9;

		public static final int rl_item3=0x7f1002f3;

		public static final int rl_btn_content=0x7f1002f6;
		public static final int tv_content=0x7f1002f7;
		public static final int rl_btn_finish=0x7f1002f8;

		public static final int link_finish=0x7f1002ea;
		public static final int link_OK=0x7f1002eb;
		public static final int tv_morning=0x7f1002ed;
		public static final int afternoon=0x7f1002ee;

		public static final int rl_item1=0x7f1002ef;
		public static final int tv_item1=0x7f1002f0;
		public static final int tv_item2=0x7f1002f2;
		public static final int rl_item2=0x7f1002f1;

		public static final int tv_hint_content=0x7f1006da;

		public static final int p_image=0x7f10055f;
		public static final int alwaysScroll=0x7f1000fa;


		public static final int ll_dialog_bg=0x7f1002ec;
		public static final int noData=0x7f1004ad;
		public static final int loading=0x7f1004af;
		public static final int pullup_icon=0x7f1004b1;
		public static final int loading_icon=0x7f1004b3;
		public static final int loadstate_tv=0x7f1004b2;
		public static final int loadstate_iv=0x7f1004b4;



		public static final int rl_winning_layout=0x7f100733;
		public static final int tv_winning_content=0x7f100734;

		public static final int fl_inner=0x7f10059f;
		public static final int pull_icon=0x7f10066d;
		public static final int state_tv=0x7f10066e;
		public static final int state_iv=0x7f100670;
		public static final int refreshing_icon=0x7f10066f;
		public static final int layout=0x7f10059a;
		public static final int pull_to_refresh_progress=0x7f1005a1;
		public static final int pull_to_refresh_image=0x7f1005a0;
		public static final int pull_to_refresh_sub_text=0x7f1005a3;
		public static final int pull_to_refresh_text=0x7f1005a2;
		public static final int more= 0x7f1004ae;

		public static final int both=0x7f100132;
		public static final int center_horizontal=0x7f100112;
		public static final int clip_horizontal=0x7f100122;
		public static final int clip_vertical=0x7f100123;
		public static final int disabled=0x7f1000fb;
		public static final int end=0x7f100114;
		public static final int fill=0x7f100124;
		public static final int fill_horizontal=0x7f100125;
		public static final int fill_vertical=0x7f100115;
		public static final int flip=0x7f100138;
		public static final int left=0x7f100116;
		public static final int loadFull=0x7f1004ac;
		public static final int loadmore_view=0x7f1004b0;
		public static final int manualOnly=0x7f100133;
		public static final int normal=0x7f1000fc;
		public static final int pullDownFromTop=0x7f100134;
		public static final int pullFromEnd=0x7f100135;
		public static final int pullFromStart=0x7f100136;
		public static final int pullUpFromBottom=0x7f100137;
		public static final int refreshing=0x7f10059b;
		public static final int rl_btn_title=0x7f1002fe;
		public static final int rl_top=0x7f1006d9;
		public static final int rotate=0x7f100139;
		public static final int start=0x7f100118;
		public static final int tv_item3=0x7f1002f4;
		public static final int tv_item4=0x7f1002f5;
	}
	public static final class drawable {
		public static final int child_divider = 0x7f020093;
		public static final int child_indicator = 0x7f020094;
		public static final int choose_eara_item_selector = 0x7f020095;
		public static final int choose_item_right = 0x7f020096;
		public static final int choose_item_selected = 0x7f020097;
		public static final int choose_plate_item_selector = 0x7f020098;
		public static final int choosearea_bg_left = 0x7f020099;
		public static final int choosearea_bg_mid = 0x7f02009a;
		public static final int choosearea_bg_right = 0x7f02009b;
		public static final int choosebar_down = 0x7f02009c;
		public static final int choosebar_line = 0x7f02009d;
		public static final int choosebar_press_down = 0x7f02009e;
		public static final int choosebar_press_up = 0x7f02009f;
		public static final int cursor_color = 0x7f0200b1;
		public static final int custom_progress_bar = 0x7f0200b3;
		public static final int default_ptr_flip = 0x7f0200bf;
		public static final int default_ptr_rotate = 0x7f0200c0;
		public static final int dialog_line = 0x7f0200cc;
		public static final int dialog_white_left = 0x7f0200cd;
		public static final int dialog_white_left_right = 0x7f0200ce;
		public static final int dialog_white_right = 0x7f0200cf;
		public static final int dot_focus = 0x7f0200de;
		public static final int dot_normal = 0x7f0200df;
		public static final int group_collapse = 0x7f020109;
		public static final int group_divider = 0x7f02010a;
		public static final int group_expand = 0x7f02010b;
		public static final int group_indicator = 0x7f02010c;
		public static final int h_line = 0x7f02010e;
		public static final int indicator_arrow = 0x7f02012c;
		public static final int indicator_bg_bottom = 0x7f02012d;
		public static final int indicator_bg_top = 0x7f02012e;
		public static final int item_background_holo_dark = 0x7f020131;
		public static final int item_background_holo_light = 0x7f020132;
		public static final int layout_back = 0x7f02013a;
		public static final int layout_bg = 0x7f02013b;
		public static final int layout_blue = 0x7f02013c;
		public static final int layout_border = 0x7f02013d;
		public static final int layout_clear = 0x7f02013e;
		public static final int layout_dark_blue = 0x7f02013f;
		public static final int layout_fillet = 0x7f020140;
		public static final int layout_gray = 0x7f020141;
		public static final int layout_red = 0x7f020142;
		public static final int list_focused_holo = 0x7f020145;
		public static final int list_item_bg_normal = 0x7f020148;
		public static final int list_item_bg_pressed = 0x7f020149;
		public static final int list_longpressed_holo = 0x7f02014a;
		public static final int list_pressed_holo_dark = 0x7f02014b;
		public static final int list_pressed_holo_light = 0x7f02014c;
		public static final int list_selector = 0x7f02014e;
		public static final int list_selector_background_selected = 0x7f02014f;
		public static final int list_selector_background_transition_holo_dark = 0x7f020150;
		public static final int list_selector_background_transition_holo_light = 0x7f020151;
		public static final int list_selector_disabled_holo_dark = 0x7f020152;
		public static final int list_selector_disabled_holo_light = 0x7f020153;
		public static final int load_failed = 0x7f020155;
		public static final int load_succeed = 0x7f020156;
		public static final int loading = 0x7f020157;
		public static final int loading_0 = 0x7f020158;
		public static final int loading_1 = 0x7f020159;
		public static final int loading_2 = 0x7f02015a;
		public static final int loading_3 = 0x7f02015b;
		public static final int loading_4 = 0x7f02015c;
		public static final int loading_5 = 0x7f02015d;
		public static final int loading_6 = 0x7f02015e;
		public static final int loading_7 = 0x7f02015f;
		public static final int mm_title_back_btn = 0x7f020167;
		public static final int mm_title_back_focused = 0x7f020168;
		public static final int mm_title_back_normal = 0x7f020169;
		public static final int mm_title_back_pressed = 0x7f02016a;
		public static final int mmtitle_bg_alpha = 0x7f02016b;
		public static final int np_numberpicker_selection_divider = 0x7f020182;
		public static final int product_t_bg = 0x7f02018f;
		public static final int property_button = 0x7f020193;
		public static final int property_radio_left = 0x7f020194;
		public static final int property_radio_right = 0x7f020195;
		public static final int propertyradio_middle = 0x7f020196;
		public static final int pull_to_refresh_arrow = 0x7f020199;
		public static final int refresh_failed = 0x7f0202f7;
		public static final int refresh_succeed = 0x7f0202f8;
		public static final int wheel_bg = 0x7f020413;
		public static final int wheel_val = 0x7f020414;
		public static final int black_bg = 0x7f02006e;
		public static final int blue_border = 0x7f020072;
		public static final int blue_round_line_border = 0x7f020075;
		public static final int bright_red_layout = 0x7f020077;
		public static final int bt_bgd = 0x7f020078;
		public static final int bt_nobgd = 0x7f020079;
		public static final int btn_red_border = 0x7f02007c;
		public static final int check_dot_false = 0x7f02008b;
		public static final int check_dot_true = 0x7f02008c;
		public static final int checkselect_false = 0x7f020091;
		public static final int checkselect_true = 0x7f020092;
		public static final int common_progressdialog_progressbar_background = 0x7f0200a9;
		public static final int cursor_color_gray = 0x7f0200b2;
		public static final int cyan_line_border = 0x7f0200b5;
		public static final int dialog_white_top = 0x7f0200d0;
		public static final int download_dialog_bg = 0x7f0200e0;
		public static final int download_progress = 0x7f0200e1;
		public static final int download_progress_bg = 0x7f0200e2;
		public static final int expand_tab_selector = 0x7f0200ea;
		public static final int friends = 0x7f0200f7;
		public static final int gray_line_border = 0x7f0200fb;
		public static final int gray_round_line_border = 0x7f0200fe;
		public static final int gray_stroke = 0x7f020100;
		public static final int gray_white_button = 0x7f020102;
		public static final int green_line_border = 0x7f020105;
		public static final int green_plants_border_layout = 0x7f020106;
		public static final int ic_delete = 0x7f020122;
		public static final int image_3 = 0x7f020129;
		public static final int image_test = 0x7f02012b;
		public static final int item_delete = 0x7f020133;
		public static final int list_white_selector = 0x7f020154;
		public static final int progress_custom_bg = 0x7f020191;
		public static final int progress_layout_border = 0x7f020192;
		public static final int pull_icon_big = 0x7f020198;
		public static final int pullup_icon_big = 0x7f02019a;
		public static final int radio_button = 0x7f0201a3;
		public static final int red_dark_border_layout = 0x7f0202ee;
		public static final int red_line_border = 0x7f0202f3;
		public static final int refreshing = 0x7f0202f9;
		public static final int segment_grey = 0x7f020308;
		public static final int segment_grey_focus = 0x7f020309;
		public static final int segment_grey_press = 0x7f02030a;
		public static final int segment_radio_grey_left = 0x7f02030b;
		public static final int segment_radio_grey_left_focus = 0x7f02030c;
		public static final int segment_radio_grey_left_press = 0x7f02030d;
		public static final int segment_radio_grey_middle = 0x7f02030e;
		public static final int segment_radio_grey_middle_focus = 0x7f02030f;
		public static final int segment_radio_grey_middle_press = 0x7f020310;
		public static final int segment_radio_grey_right = 0x7f020311;
		public static final int segment_radio_grey_right_focus = 0x7f020312;
		public static final int segment_radio_grey_right_press = 0x7f020313;
		public static final int selector_pickerview_btn = 0x7f020317;
		public static final int sidebar_background = 0x7f02031f;
		public static final int spinner_0 = 0x7f020321;
		public static final int spinner_1 = 0x7f020322;
		public static final int spinner_10 = 0x7f020323;
		public static final int spinner_11 = 0x7f020324;
		public static final int spinner_2 = 0x7f020325;
		public static final int spinner_3 = 0x7f020326;
		public static final int spinner_4 = 0x7f020327;
		public static final int spinner_5 = 0x7f020328;
		public static final int spinner_6 = 0x7f020329;
		public static final int spinner_7 = 0x7f02032a;
		public static final int spinner_8 = 0x7f02032b;
		public static final int spinner_9 = 0x7f02032c;
		public static final int stroke_gray = 0x7f020332;
		public static final int text_background_selector = 0x7f02033b;
		public static final int text_black_gray_button = 0x7f02033c;
		public static final int text_blue_button = 0x7f02033d;
		public static final int text_gray_black_button = 0x7f02033e;
		public static final int wash_car = 0x7f02040c;
		public static final int weixin = 0x7f020411;
		public static final int white_bg = 0x7f020416;
		public static final int white_border = 0x7f020417;
		public static final int white_button_left = 0x7f020418;
		public static final int white_button_right = 0x7f020419;
		public static final int white_left = 0x7f02041c;
		public static final int white_right = 0x7f02041f;
		public static final int white_top = 0x7f020422;
	}
	public static final class string {
		public static final int pickerview_year=0x7f0901f1;
		public static final int pickerview_month=0x7f0901ee;
		public static final int pickerview_day=0x7f0901eb;
		public static final int pickerview_hours=0x7f0901ec;
		public static final int pickerview_minutes=0x7f0901ed;
		public static final int pickerview_seconds=0x7f0901ef;
		public static final int pickerview_cancel=0x7f0901ea;
		public static final int pickerview_submit=0x7f0901f0;
		public static final int lastUpdateTime=0x7f09019e;
		public static final int pull_to_refresh_release_label=0x7f09021d;
		public static final int refreshing=0x7f090245;
		public static final int release_to_refresh=0x7f09024d;
		public static final int pullup_to_load=0x7f09021e;
		public static final int release_to_load=0x7f09024c;
		public static final int loading=0x7f0901ac;
		public static final int refresh_succeed=0x7f090244;
		public static final int refresh_fail=0x7f090243;
		public static final int load_succeed=0x7f0901ab;
		public static final int load_fail=0x7f0901a9;
		public static final int morning=0x7f0901bb;
		public static final int afternoon=0x7f09011e;
		public static final int hint_internet=0x7f09018b;


		public static final int no_data=0x7f0901d4;

		public static final int pull_to_refresh_pull_label = 0x7f09021b;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f09021a;
		public static final int OK = 0x7f090111;
		public static final int d = 0x7f09015e;
		public static final int finish = 0x7f090176;
		public static final int load_full = 0x7f0901aa;
		public static final int more = 0x7f0901b8;
		public static final int pull_to_refresh = 0x7f090217;
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f090218;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f090219;
		public static final int pull_to_refresh_refreshing_label = 0x7f09021c;
		public static final int scan_text = 0x7f090253;
	}
	public static final class style {
		/**
		 * Custom_Progress
		 */
		public static final int Custom_Progress=0x7f0c00c3;
		/**
		 * Them
		 */
		public static final int Them=0x7f0c0117;
		public static final int car_wash_map_button=0x7f0c0188;
		public static final int coupon_tab_button=0x7f0c0189;

		/**
		 * image_gray_line
		 */
		public static final int image_gray_line=0x7f0c018d;
		/**
		 * main_btn
		 */
		public static final int main_btn=0x7f0c018e;
		/**
		 * main_tab_bottom
		 */
		public static final int main_tab_bottom=0x7f0c018f;
		/**
		 * AbsHListView
		 */
		public static final int AbsHListView=0x7f0c008a;
		/**
		 * ContentOverlay
		 */
		public static final int ContentOverlay=0x7f0c00bf;
		public static final int DialogStyle=0x7f0c00c4;
		/**
		 * HListView
		 */
		public static final int HListView=0x7f0c00c5;
		/**
		 * NPWidget
		 */
		public static final int NPWidget=0x7f0c00cb;
		/**
		 * NPWidget_Holo_Light_NumberPicker
		 */
		public static final int NPWidget_Holo_Light_NumberPicker=0x7f0c00cc;
		/**
		 * NPWidget_Holo_NumberPicker
		 */
		public static final int NPWidget_Holo_NumberPicker=0x7f0c00cd;
		/**
		 * NPWidget_NumberPicker
		 */
		public static final int NPWidget_NumberPicker=0x7f0c00ce;

		public static final int PopupWindowAnimation=0x7f0c00d0;
		public static final int anim_style=0x7f0c0185;
		public static final int bottom_dialog=0x7f0c0186;
		public static final int AppBaseTheme=0x7f0c000c;
		public static final int AppTheme=0x7f0c0090;
		public static final int SampleTheme_Light=0x7f0c00de;
		public static final int bottom_dialogstyle=0x7f0c0187;
		public static final int customProgressBar=0x7f0c018a;
		public static final int radio_button_search=0x7f0c0195;
	}
	public static final class raw {
		public static final int qr_code=0x7f080000;
	}
	public static final class layout {
		/**
		 * include_pickerview_topbar
		 */
		public static final int include_pickerview_topbar=0x7f0400f7;
		/**
		 * layout_basepickerview
		 */
		public static final int layout_basepickerview=0x7f04010e;
		public static final int number_picker_with_selector_wheel=0x7f040152;
		/**
		 * pickerview_time
		 */
		public static final int pickerview_time=0x7f040161;
		/**
		 * p_viewpager_item
		 */
		public static final int p_viewpager_item=0x7f040154;
		/**
		 * choose_eara_item_selector
		 */
		public static final int choose_eara_item_selector=0x7f040060;

		public static final int horizontal_main=0x7f0400df;
		public static final int horizontal_main2=0x7f0400e0;
		/**
		 * test_item_1
		 */
		public static final int test_item_1=0x7f0401f0;
		/**
		 * dialog_internet
		 */
		public static final int dialog_internet=0x7f040082;
		/**
		 * dialog_bottom_layout
		 */
		public static final int dialog_bottom_layout=0x7f040080;
		/**
		 * dialog_image_layout
		 */
		public static final int dialog_image_layout=0x7f040081;
		/**
		 * dialog_last_afternoon_layout
		 */
		public static final int dialog_last_afternoon_layout=0x7f040083;
		/**
		 * dialog_more_item_layout
		 */
		public static final int dialog_more_item_layout=0x7f040084;
		/**
		 * dialog_only_item_layout
		 */
		public static final int dialog_only_item_layout=0x7f040085;
		/**
		 * dialog_two_item_layout
		 */
		public static final int dialog_two_item_layout=0x7f040087;
		/**
		 * show_dialog_edittext_layout
		 */
		public static final int show_dialog_edittext_layout=0x7f0401e9;
		/**
		 * show_dialog_layout
		 */
		public static final int show_dialog_layout=0x7f0401ea;
		/**
		 * show_no_finish_dialog_layout
		 */
		public static final int show_no_finish_dialog_layout=0x7f0401eb;
		/**
		 * choose_item
		 */
		public static final int choose_item=0x7f040061;

		public static final int progress_custom=0x7f040163;
		/**
		 * pull_to_refresh_header
		 */
		public static final int pull_to_refresh_header=0x7f040164;
		public static final int pull_to_refresh_header_horizontal=0x7f040165;
		public static final int pull_to_refresh_header_vertical=0x7f040166;
		public static final int common_progress_dialog=0x7f04006a;
		/**
		 * refresh_head
		 */
		public static final int refresh_head=0x7f0401cf;
		/**
		 * load_more
		 */
		public static final int load_more=0x7f040118;
		/**
		 * toggle_button
		 */
		public static final int toggle_button=0x7f0401fa;
		public static final int winning_item=0x7f040215;
		public static final int activity_capture=0x7f040022;
		public static final int activity_title=0x7f040040;
		public static final int bootstrap=0x7f040056;
		public static final int listview_footer=0x7f040117;

	}

	public static final class integer {
		/**
		 * half_slide_up_down_duration
		 */
		public static final int half_slide_up_down_duration=0x7f0d0009;
		/**
		 * card_flip_time_full
		 */
		public static final int card_flip_time_full=0x7f0d0007;
		/**
		 * card_flip_time_half
		 */
		public static final int card_flip_time_half=0x7f0d0008;
		public static final int slide_up_down_duration=0x7f0d0013;
		public static final int animation_default_duration=0x7f0d0004;
		public static final int slide_up_down_final_value=0x7f0d0014;

	}
	public static final class dimen {
		/**
		 * activity_vertical_margin
		 */
		public static final int activity_vertical_margin=0x7f0b004c;
		/**
		 * header_footer_left_right_padding
		 */
		public static final int header_footer_left_right_padding=0x7f0b006d;
		/**
		 * header_footer_top_bottom_padding
		 */
		public static final int header_footer_top_bottom_padding=0x7f0b006e;
		/**
		 * indicator_corner_radius
		 */
		public static final int indicator_corner_radius=0x7f0b007a;
		/**
		 * indicator_internal_padding
		 */
		public static final int indicator_internal_padding=0x7f0b007b;
		/**
		 * indicator_right_padding
		 */
		public static final int indicator_right_padding=0x7f0b007c;
		public static final int activity_horizontal_margin=0x7f0b0018;
		public static final int address=0x7f0b004d;
		public static final int bottom_tab_font_size=0x7f0b004f;
		public static final int bottom_tab_padding_drawable=0x7f0b0050;
		public static final int bottom_tab_padding_up=0x7f0b0051;
		public static final int historyscore_tb=0x7f0b0072;
		public static final int item_size_1=0x7f0b007d;
		public static final int item_size_2=0x7f0b007e;
		public static final int item_size_3=0x7f0b007f;
		public static final int line=0x7f0b0083;
		public static final int main_btn_height=0x7f0b0084;
		public static final int main_btn_textsize=0x7f0b0085;
		public static final int margin=0x7f0b0086;
		public static final int margin_1=0x7f0b0087;
		public static final int margin_100=0x7f0b0088;
		public static final int margin_11=0x7f0b0089;
		public static final int margin_12=0x7f0b008b;
		public static final int margin_13=0x7f0b008c;
		public static final int margin_14=0x7f0b008d;
		public static final int margin_15=0x7f0b008f;
		public static final int margin_16=0x7f0b0090;
		public static final int margin_17=0x7f0b0091;
		public static final int margin_18=0x7f0b0092;
		public static final int margin_19=0x7f0b0093;
		public static final int margin_20=0x7f0b0094;
		public static final int margin_21=0x7f0b0095;
		public static final int margin_22=0x7f0b0096;
		public static final int margin_23=0x7f0b0097;
		public static final int margin_24=0x7f0b0098;
		public static final int margin_25=0x7f0b0099;
		public static final int margin_26=0x7f0b009a;
		public static final int margin_27=0x7f0b009b;
		public static final int margin_28=0x7f0b009c;
		public static final int margin_29=0x7f0b009d;
		public static final int margin_30=0x7f0b009e;
		public static final int margin_32=0x7f0b009f;
		public static final int margin_33=0x7f0b00a0;
		public static final int margin_34=0x7f0b00a1;
		public static final int margin_35=0x7f0b00a2;
		public static final int margin_37=0x7f0b00a3;
		public static final int margin_38=0x7f0b00a4;
		public static final int margin_39=0x7f0b00a5;
		public static final int margin_40=0x7f0b00a7;
		public static final int margin_42=0x7f0b00a8;
		public static final int margin_43=0x7f0b00a9;
		public static final int margin_44=0x7f0b00aa;
		public static final int margin_45=0x7f0b00ab;
		public static final int margin_47=0x7f0b00ac;
		public static final int margin_48=0x7f0b00ad;
		public static final int margin_5=0x7f0b00ae;
		public static final int margin_50=0x7f0b00af;
		public static final int margin_51=0x7f0b00b0;
		public static final int margin_52=0x7f0b00b1;
		public static final int margin_53=0x7f0b00b2;
		public static final int margin_55=0x7f0b00b3;
		public static final int margin_56=0x7f0b00b4;
		public static final int margin_57=0x7f0b00b5;
		public static final int margin_58=0x7f0b00b6;
		public static final int margin_6=0x7f0b00b7;
		public static final int margin_60=0x7f0b00b8;
		public static final int margin_61=0x7f0b00b9;
		public static final int margin_62=0x7f0b00ba;
		public static final int margin_63=0x7f0b00bb;
		public static final int margin_66=0x7f0b00bc;
		public static final int margin_67=0x7f0b00bd;
		public static final int margin_68=0x7f0b00be;
		public static final int margin_7=0x7f0b00bf;
		public static final int margin_70=0x7f0b00c0;
		public static final int margin_75=0x7f0b00c1;
		public static final int margin_8=0x7f0b00c2;
		public static final int margin_80=0x7f0b00c3;
		public static final int margin_81=0x7f0b00c4;
		public static final int margin_82=0x7f0b00c5;
		public static final int margin_83=0x7f0b00c6;
		public static final int margin_85=0x7f0b00c7;
		public static final int margin_86=0x7f0b00c8;
		public static final int margin_9=0x7f0b00c9;
		public static final int margin_90=0x7f0b00ca;
		public static final int margin_92=0x7f0b00cb;
		public static final int nickname=0x7f0b00cc;
		public static final int photo=0x7f0b00d0;
		public static final int pickerview_topbar_btn_textsize=0x7f0b00d1;
		public static final int pickerview_topbar_height=0x7f0b00d2;
		public static final int pickerview_topbar_paddingleft=0x7f0b00d3;
		public static final int pickerview_topbar_paddingright=0x7f0b00d4;
		public static final int pickerview_topbar_title_textsize=0x7f0b00d5;
		public static final int sex=0x7f0b00e5;
		public static final int sign=0x7f0b00e6;
	}
	public static final class animator  {
		public static final int card_flip_horizontal_left_in=0x7f060004;
		public static final int card_flip_horizontal_left_out=0x7f060005;
		public static final int card_flip_horizontal_right_in=0x7f060006;
		public static final int card_flip_horizontal_right_out=0x7f060007;
		public static final int card_flip_vertical_left_in=0x7f060008;
		public static final int card_flip_vertical_left_out=0x7f060009;
		public static final int card_flip_vertical_right_in=0x7f06000a;
		public static final int card_flip_vertical_right_out=0x7f06000b;
		public static final int accordion_right_out = 0x7f060003;
		public static final int accordion_right_in = 0x7f060002;
		public static final int accordion_left_out = 0x7f060001;
		public static final int accordion_left_in = 0x7f060000;
		public static final int cube_left_in = 0x7f06000d;
		public static final int cube_left_out = 0x7f06000e;
		public static final int cube_right_in = 0x7f06000f;
		public static final int cube_right_out = 0x7f060010;
		public static final int glide_fragment_horizontal_in = 0x7f060011;
		public static final int glide_fragment_horizontal_out = 0x7f060012;
		public static final int rotatedown_left_in = 0x7f060013;
		public static final int rotatedown_left_out = 0x7f060014;
		public static final int rotatedown_right_in = 0x7f060015;
		public static final int rotatedown_right_out = 0x7f060016;
		public static final int rotateup_left_in = 0x7f060017;
		public static final int rotateup_left_out = 0x7f060018;
		public static final int rotateup_right_in = 0x7f060019;
		public static final int rotateup_right_out = 0x7f06001a;
		public static final int scalex_enter = 0x7f06001b;
		public static final int scalex_exit = 0x7f06001c;
		public static final int stack_left_out = 0x7f06002c;
		public static final int stack_left_in = 0x7f06002b;
		public static final int stack_right_out = 0x7f06002e;
		public static final int stack_right_in = 0x7f06002d;
		public static final int table_horizontal_left_int = 0x7f06002f;
		public static final int table_horizontal_left_out = 0x7f060030;
		public static final int table_horizontal_right_out = 0x7f060032;
		public static final int table_horizontal_right_in = 0x7f060031;
		public static final int table_vertical_right_in = 0x7f060035;
		public static final int table_vertical_right_out = 0x7f060036;
		public static final int table_vertical_left_int = 0x7f060033;
		public static final int table_vertical_left_out = 0x7f060034;
		public static final int zoom_from_left_corner_left_in = 0x7f060037;
		public static final int zoom_from_left_corner_left_out = 0x7f060038;
		public static final int zoom_from_left_corner_right_out = 0x7f06003a;
		/**
		 * zoom_from_left_corner_right_in
		 */
		public static final int zoom_from_left_corner_right_in = 0x7f060039;
		/**
		 * zoom_from_right_corner_left_out
		 */
		public static final int zoom_from_right_corner_left_out = 0x7f06003c;
		/**
		 * zoom_from_right_corner_left_in
		 */
		public static final int zoom_from_right_corner_left_in = 0x7f06003b;
		/**
		 * zoom_from_right_corner_right_in
		 */
		public static final int zoom_from_right_corner_right_in = 0x7f06003d;
		public static final int zoom_from_right_corner_right_out = 0x7f06003e;
		public static final int slide_fragment_vertical_right_out = 0x7f06002a;
		public static final int slide_fragment_vertical_right_in = 0x7f060029;
		public static final int slide_fragment_vertical_left_out = 0x7f060028;
		public static final int slide_fragment_vertical_left_in = 0x7f060027;
		public static final int slide_fragment_horizontal_left_in = 0x7f060021;
		public static final int	 slide_fragment_horizontal_left_out = 0x7f060022;
		public static final int slide_fragment_horizontal_right_out = 0x7f060024;
		public static final int slide_fragment_horizontal_right_in = 0x7f060023;
		public static final int check_select = 0x7f06000c;
		public static final int slide_fragment_in = 0x7f060025;
		public static final int  slide_fragment_out = 0x7f060026;
		public static final int scaley_exit = 0x7f060020;
		public static final int scaley_enter = 0x7f06001f;
		public static final int  scalexy_exit = 0x7f06001e;
		public static final int scalexy_enter = 0x7f06001d;


	}
	public static final  class anim {
		public static final int anim_no = 0x7f05000a;
		public static final int bottom_from_top_anim = 0x7f05000b;
		public static final int check_dot = 0x7f05000e;
		public static final int dialog_bottom_enter = 0x7f050015;
		public static final int dialog_bottom_exit = 0x7f050016;
		public static final int dialog_enter = 0x7f050017;
		public static final int dialog_exit = 0x7f050018;
		/**
		 * pophidden_anim
		 */
		public static final int pophidden_anim = 0x7f050020;
		/**
		 * popshow_anim
		 */
		public static final int popshow_anim = 0x7f050021;
		/**
		 * reverse_anim
		 */
		public static final int reverse_anim = 0x7f050022;
		public static final int rotating = 0x7f050025;
		public static final int slide_bottom_in = 0x7f050029;
		public static final int slide_in_bottom = 0x7f05002a;
		public static final int slide_in_from_bottom = 0x7f05002b;
		/**
		 * slide_in_from_left
		 */
		public static final int slide_in_from_left = 0x7f05002c;
		/**
		 * slide_in_from_right
		 */
		public static final int slide_in_from_right = 0x7f05002d;
		public static final int slide_in_from_top = 0x7f05002e;
		public static final int slide_left_in = 0x7f05002f;
		/**
		 * slide_left_out
		 */
		public static final int slide_left_out = 0x7f050030;
		/**
		 * slide_out_bottom
		 */
		public static final int slide_out_bottom = 0x7f050031;
		/**
		 * slide_out_to_bottom
		 */
		public static final int slide_out_to_bottom = 0x7f050032;
		/**
		 * slide_out_to_left
		 */
		public static final int slide_out_to_left = 0x7f050033;
		/**
		 * slide_out_to_right
		 */
		public static final int slide_out_to_right = 0x7f050034;
		public static final int slide_out_to_top = 0x7f050035;
		public static final int slide_right_in = 0x7f050036;
		public static final int slide_right_out = 0x7f050037;
		/**
		 * slide_top_out
		 */
		public static final int slide_top_out = 0x7f050038;
		/**
		 * spinner
		 */
		public static final int spinner = 0x7f050039;
		/**
		 * top_from_bottom_anim
		 */
		public static final int top_from_bottom_anim = 0x7f05003a;
	}
	public static final class color {
		/**
		 * clearcolor
		 */
		public static final int clearcolor=0x7f0f002f;
		/**
		 * no_color
		 */
		public static final int no_color=0x7f0f00a6;
		public static final int background_color=0x7f0f0008;
		public static final int backgreen=0x7f0f0007;
		public static final int bgColor_overlay=0x7f0f000d;
		public static final int black=0x7f0f000e;
		public static final int black_bg=0x7f0f000f;
		public static final int black_day=0x7f0f0010;
		public static final int black_progress_bg=0x7f0f0013;
		public static final int black_somegray_text=0x7f0f0014;
		public static final int black_text=0x7f0f0015;
		public static final int blue=0x7f0f0016;
		public static final int blue_bg=0x7f0f0017;
		public static final int blue_dark=0x7f0f0018;
		public static final int blue_dark_ok_text=0x7f0f0019;
		public static final int blue_dark_text=0x7f0f001a;
		public static final int blue_deep=0x7f0f001b;
		public static final int blue_green=0x7f0f001c;
		public static final int blue_line=0x7f0f001d;
		public static final int blue_list_bg=0x7f0f001e;
		public static final int blue_login=0x7f0f001f;
		public static final int blue_navy=0x7f0f0020;
		public static final int blue_text=0x7f0f0021;
		public static final int blue_title=0x7f0f0022;
		public static final int blue_type=0x7f0f0023;
		public static final int brown=0x7f0f002a;
		public static final int brown2=0x7f0f002b;
		public static final int choose_eara_item_press_color=0x7f0f002e;
		public static final int cyan_text=0x7f0f004c;
		public static final int gray_line=0x7f0f0070;
		public static final int dark_blue=0x7f0f004d;
		public static final int dark_blue2=0x7f0f004e;
		public static final int dark_gray=0x7f0f004f;
		public static final int dark_green=0x7f0f0050;
		public static final int dark_green2=0x7f0f0051;
		public static final int dark_green3=0x7f0f0052;
		public static final int dark_red=0x7f0f0053;
		public static final int dark_red2=0x7f0f0054;
		public static final int darker_gray=0x7f0f0055;
		public static final int dialog_gray=0x7f0f0060;
		public static final int gray=0x7f0f0068;
		public static final int gray_bg=0x7f0f0069;
		public static final int gray_black_text=0x7f0f006a;
		public static final int gray_blue_bg=0x7f0f006b;
		public static final int gray_heng=0x7f0f006d;
		public static final int gray_hint=0x7f0f006e;
		public static final int gray_left=0x7f0f006f;
		public static final int gray_order_line=0x7f0f0071;
		public static final int gray_scroll=0x7f0f0072;
		public static final int gray_small_text=0x7f0f0074;
		public static final int gray_text=0x7f0f0075;
		public static final int gray_title_bg=0x7f0f0078;
		public static final int gray_white=0x7f0f0079;
		public static final int gray_white_bg=0x7f0f007a;
		public static final int gray_white_line=0x7f0f007b;
		public static final int gray_white_text=0x7f0f007c;
		public static final int green=0x7f0f007d;
		public static final int green2=0x7f0f007e;
		public static final int green_item=0x7f0f007f;
		public static final int green_item_bg=0x7f0f0080;
		public static final int green_line_border=0x7f0f0081;
		public static final int green_plants=0x7f0f0082;
		public static final int green_text=0x7f0f0083;
		public static final int half_transparent=0x7f0f0084;
		public static final int hui=0x7f0f0089;
		public static final int kpdefaultcolor=0x7f0f008a;
		public static final int light_blue=0x7f0f008b;
		public static final int lighter_black=0x7f0f008c;
		public static final int lighter_gray=0x7f0f008d;
		public static final int lighter_green=0x7f0f008e;
		public static final int lighter_orange=0x7f0f008f;
		public static final int line_color=0x7f0f0090;
		public static final int more_lighter_gray=0x7f0f009d;
		public static final int my_blue=0x7f0f009e;
		public static final int my_dark_orange=0x7f0f009f;
		public static final int my_green=0x7f0f00a0;
		public static final int my_orange=0x7f0f00a1;
		public static final int my_pink=0x7f0f00a2;
		public static final int my_purple=0x7f0f00a3;
		public static final int my_purple_light=0x7f0f00a4;
		public static final int myhcblue=0x7f0f00a5;
		public static final int orange=0x7f0f00a7;
		public static final int pickerview_bg_topbar=0x7f0f00a9;
		public static final int pickerview_timebtn_nor=0x7f0f00aa;
		public static final int pickerview_timebtn_pre=0x7f0f00ab;
		public static final int pickerview_topbar_title=0x7f0f00ac;
		/**
		 * pickerview_wheelview_textcolor_center
		 */
		public static final int pickerview_wheelview_textcolor_center=0x7f0f00ad;
		/**
		 * pickerview_wheelview_textcolor_divider
		 */
		public static final int pickerview_wheelview_textcolor_divider=0x7f0f00ae;
		/**
		 * pickerview_wheelview_textcolor_out
		 */
		public static final int pickerview_wheelview_textcolor_out=0x7f0f00af;
		/**
		 * popup_main_background
		 */
		public static final int popup_main_background=0x7f0f00b0;
		public static final int possible_result_points=0x7f0f00b1;
		public static final int purple_dark=0x7f0f00ba;
		public static final int qianlan=0x7f0f00bb;
		public static final int qianlan2=0x7f0f00bc;
		public static final int red=0x7f0f00ee;
		public static final int red_bright=0x7f0f00ef;
		public static final int red_btn=0x7f0f00f0;
		public static final int red_btn_dark=0x7f0f00f1;
		public static final int red_dark=0x7f0f00f2;
		public static final int red_dark_text=0x7f0f00f3;
		public static final int red_follow_bg=0x7f0f00f4;
		public static final int red_line=0x7f0f00f5;
		public static final int red_text=0x7f0f00f6;
		public static final int red_title_bg=0x7f0f00f7;
		public static final int red_title_text=0x7f0f00f8;
		public static final int result_view=0x7f0f00f9;
		public static final int text_gray=0x7f0f0107;
		public static final int text_green=0x7f0f0108;
		public static final int text_orange=0x7f0f0109;
		public static final int text_red=0x7f0f010a;
		/**
		 * text_yellow
		 */
		public static final int text_yellow=0x7f0f010b;
		public static final int black_gray=0x7f0f0011;
		public static final int black_gray_text=0x7f0f0012;
		public static final int translucent=0x7f0f010e;
		public static final int transparent=0x7f0f010f;
		public static final int viewfinder_mask=0x7f0f0121;
		public static final int white=0x7f0f0122;
		public static final int white_bg=0x7f0f0123;
		public static final int white_btn_bg=0x7f0f0124;
		public static final int white_button=0x7f0f0125;
		public static final int white_et=0x7f0f0126;
		public static final int yellow=0x7f0f0127;
		public static final int yellow2=0x7f0f0128;
	}
	public static final class styleable {
		public static final int[] AbsHListView = {0x010100fb, 0x010100fc, 0x010100fe, 0x01010101, 0x0101012b, 0x01010231, 0x7f01002c, 0x7f01002d};
		public static final int AbsHListView_android_listSelector = 0;
		public static final int AbsHListView_android_drawSelectorOnTop = 1;
		public static final int AbsHListView_android_scrollingCache = 2;
		public static final int AbsHListView_android_cacheColorHint = 3;
		public static final int AbsHListView_android_choiceMode = 4;
		public static final int AbsHListView_android_smoothScrollbar = 5;
		public static final int AbsHListView_hlv_stackFromRight = 6;
		public static final int AbsHListView_hlv_transcriptMode = 7;
		public static final int[] CircularImageView = {0x7f0100d3, 0x7f0100d4, 0x7f0100d5, 0x7f0100d6};
		public static final int CircularImageView_border = 0;
		public static final int CircularImageView_border_width = 1;
		public static final int CircularImageView_border_color = 2;
		public static final int CircularImageView_shadow = 3;
		public static final int[] ExpandableHListView = {0x7f01011e, 0x7f01011f, 0x7f010120, 0x7f010121, 0x7f010122, 0x7f010123, 0x7f010124, 0x7f010125, 0x7f010126};
		public static final int ExpandableHListView_hlv_indicatorGravity = 0;
		public static final int ExpandableHListView_hlv_childIndicatorGravity = 1;
		public static final int ExpandableHListView_hlv_childDivider = 2;
		public static final int ExpandableHListView_hlv_groupIndicator = 3;
		public static final int ExpandableHListView_hlv_childIndicator = 4;
		public static final int ExpandableHListView_hlv_indicatorPaddingLeft = 5;
		public static final int ExpandableHListView_hlv_indicatorPaddingTop = 6;
		public static final int ExpandableHListView_hlv_childIndicatorPaddingLeft = 7;
		public static final int ExpandableHListView_hlv_childIndicatorPaddingTop = 8;
		public static final int[] HListView = {0x010100b2, 0x01010129, 0x7f010139, 0x7f01013a, 0x7f01013b, 0x7f01013c, 0x7f01013d, 0x7f01013e};
		public static final int HListView_android_entries = 0;
		public static final int HListView_android_divider = 1;
		public static final int HListView_hlv_dividerWidth = 2;
		public static final int HListView_hlv_headerDividersEnabled = 3;
		public static final int HListView_hlv_footerDividersEnabled = 4;
		public static final int HListView_hlv_overScrollHeader = 5;
		public static final int HListView_hlv_overScrollFooter = 6;
		public static final int HListView_hlv_measureWithChild = 7;
		public static final int[] NumberPicker = {0x7f010156, 0x7f010157, 0x7f010158, 0x7f010159, 0x7f01015a, 0x7f01015b, 0x7f01015c, 0x7f01015d, 0x7f01015e, 0x7f01015f};
		public static final int NumberPicker_solidColor = 0;
		public static final int NumberPicker_selectionDivider = 1;
		public static final int NumberPicker_selectionDividerHeight = 2;
		public static final int NumberPicker_selectionDividersDistance = 3;
		public static final int NumberPicker_internalMinHeight = 4;
		public static final int NumberPicker_internalMaxHeight = 5;
		public static final int NumberPicker_internalMinWidth = 6;
		public static final int NumberPicker_internalMaxWidth = 7;
		public static final int NumberPicker_internalLayout = 8;
		public static final int NumberPicker_virtualButtonPressedDrawable = 9;
		public static final int[] PullToRefresh = {0x7f01016c, 0x7f01016d, 0x7f01016e, 0x7f01016f, 0x7f010170, 0x7f010171, 0x7f010172, 0x7f010173, 0x7f010174, 0x7f010175, 0x7f010176, 0x7f010177, 0x7f010178, 0x7f010179, 0x7f01017a, 0x7f01017b, 0x7f01017c, 0x7f01017d, 0x7f01017e};
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int[] Theme = {0x7f0101ce};
		public static final int Theme_customImageViewStyle = 0;
		public static final int[] VerifyCode = {0x7f0101ec, 0x7f0101ed, 0x7f0101ee, 0x7f0101ef, 0x7f0101f0, 0x7f0101f1};
		public static final int VerifyCode_codeTextSize = 0;
		public static final int VerifyCode_codeBackground = 1;
		public static final int VerifyCode_codeLength = 2;
		public static final int VerifyCode_isContainChar = 3;
		public static final int VerifyCode_pointNum = 4;
		public static final int VerifyCode_linNum = 5;
		public static final int[] wheelview = {0x7f010202, 0x7f010203, 0x7f010204, 0x7f010205};
		public static final int wheelview_gravity = 0;
		public static final int wheelview_textColorOut = 1;
		public static final int wheelview_textColorCenter = 2;
		public static final int wheelview_dividerColor = 3;
	}
}
