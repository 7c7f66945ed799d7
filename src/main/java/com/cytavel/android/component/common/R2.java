/*
 * Holds int values, grouped into nested classes with no methods, that other code reads by name.
 * All the scalar fields are static final ints with literal initializers, so they are compile-time
 * constants: code that reads them keeps the value from its own compile, and must be recompiled if
 * one changes here. Only Styleable does any work: its static block builds int arrays the first
 * time that class is initialized. In each array, a value's position is given by an index constant
 * named after the array, so slot BubbleSeekBar_bsb_max of BubbleSeekBar holds the same value as
 * Attr.bsb_max.
 */
package com.cytavel.android.component.common;

/**
 * Has no fields or methods of its own and serves only as a namespace, so callers write R2.Attr,
 * R2.Id, R2.Styleable and so on.
 */
public final class R2
{
  /**
   * Each value rises with the alphabetical order of the names. Many of these values reappear
   * inside the Styleable arrays, where the matching index constant gives their slot. Because they
   * are compile-time constants, they can be used as switch case labels and annotation arguments,
   * which the Styleable int arrays cannot.
   */
  public static final class Attr
  {
    public static final int bgColor = 2130968668;
    public static final int bottomPadding = 2130968675;
    /**
     * The thirty bsb_ fields hold consecutive values from 2130968691 to 2130968720, in this same
     * order. Styleable's static block writes exactly these values into BubbleSeekBar, so the nth
     * bsb_ field here is slot n-1 of that array.
     */
    public static final int bsb_always_show_bubble = 2130968691;
    public static final int bsb_anim_duration = 2130968692;
    public static final int bsb_auto_adjust_section_mark = 2130968693;
    public static final int bsb_bubble_color = 2130968694;
    public static final int bsb_bubble_text_color = 2130968695;
    public static final int bsb_bubble_text_size = 2130968696;
    public static final int bsb_is_float_type = 2130968697;
    public static final int bsb_max = 2130968698;
    public static final int bsb_min = 2130968699;
    public static final int bsb_progress = 2130968700;
    public static final int bsb_second_track_color = 2130968701;
    public static final int bsb_second_track_size = 2130968702;
    public static final int bsb_section_count = 2130968703;
    public static final int bsb_section_text_color = 2130968704;
    public static final int bsb_section_text_interval = 2130968705;
    public static final int bsb_section_text_position = 2130968706;
    public static final int bsb_section_text_size = 2130968707;
    public static final int bsb_seek_by_section = 2130968708;
    public static final int bsb_show_progress_in_float = 2130968709;
    public static final int bsb_show_section_mark = 2130968710;
    public static final int bsb_show_section_text = 2130968711;
    public static final int bsb_show_thumb_text = 2130968712;
    public static final int bsb_thumb_color = 2130968713;
    public static final int bsb_thumb_radius = 2130968714;
    public static final int bsb_thumb_radius_on_dragging = 2130968715;
    public static final int bsb_thumb_text_color = 2130968716;
    public static final int bsb_thumb_text_size = 2130968717;
    public static final int bsb_touch_to_seek = 2130968718;
    public static final int bsb_track_color = 2130968719;
    public static final int bsb_track_size = 2130968720;
    /**
     * clipPadding reappears as slot 3 of TitlePageIndicator, the first slot there after the three
     * smaller values.
     */
    public static final int clipPadding = 2130968768;
    /**
     * dividerWidth is the only value here that HorizontalListView uses, at slot 3 after three
     * smaller values.
     */
    public static final int dividerWidth = 2130968870;
    /**
     * These five fields, together with layoutManager, reverseLayout, spanCount and stackFromEnd
     * below, fill RecyclerView slots 2 to 10, in the same ascending order.
     */
    public static final int fastScrollEnabled = 2130968925;
    public static final int fastScrollHorizontalThumbDrawable = 2130968926;
    public static final int fastScrollHorizontalTrackDrawable = 2130968927;
    public static final int fastScrollVerticalThumbDrawable = 2130968928;
    public static final int fastScrollVerticalTrackDrawable = 2130968929;
    /**
     * font, fontStyle and fontWeight fill FontFamilyFont slots 5, 6 and 8. The value 2130968943
     * between fontStyle and fontWeight has no field here, but it sits at FontFamilyFont slot 7.
     */
    public static final int font = 2130968934;
    /**
     * These six consecutive values, 2130968936 to 2130968941, make up the whole FontFamily array,
     * in this order.
     */
    public static final int fontProviderAuthority = 2130968936;
    public static final int fontProviderCerts = 2130968937;
    public static final int fontProviderFetchStrategy = 2130968938;
    public static final int fontProviderFetchTimeout = 2130968939;
    public static final int fontProviderPackage = 2130968940;
    public static final int fontProviderQuery = 2130968941;
    public static final int fontStyle = 2130968942;
    public static final int fontWeight = 2130968944;
    /**
     * The six footer fields fill TitlePageIndicator slots 4 to 9, in this order.
     */
    public static final int footerColor = 2130968945;
    public static final int footerIndicatorHeight = 2130968946;
    public static final int footerIndicatorStyle = 2130968947;
    public static final int footerIndicatorUnderlinePadding = 2130968948;
    public static final int footerLineHeight = 2130968949;
    public static final int footerPadding = 2130968950;
    /**
     * hasStickyHeaders, isDrawingListUnderStickyHeader and stickyListHeadersListViewStyle fill the
     * last three StickyListHeadersListView slots, 22 to 24, after its 22 smaller values.
     */
    public static final int hasStickyHeaders = 2130968958;
    public static final int isDrawingListUnderStickyHeader = 2130969014;
    public static final int layoutManager = 2130969058;
    /**
     * lineIndicatorGravity is TabPageIndicator slot 2, between bottomPadding and selectedColor,
     * because the array is sorted by value.
     */
    public static final int lineIndicatorGravity = 2130969138;
    public static final int linePosition = 2130969142;
    public static final int reverseLayout = 2130969312;
    /**
     * The twelve riv_ fields hold consecutive values 2130969331 to 2130969342, which fill
     * RoundedImageView slots 1 to 12 after its one smaller value at slot 0.
     */
    public static final int riv_border_color = 2130969331;
    public static final int riv_border_width = 2130969332;
    public static final int riv_corner_radius = 2130969333;
    public static final int riv_corner_radius_bottom_left = 2130969334;
    public static final int riv_corner_radius_bottom_right = 2130969335;
    public static final int riv_corner_radius_top_left = 2130969336;
    public static final int riv_corner_radius_top_right = 2130969337;
    public static final int riv_mutate_background = 2130969338;
    public static final int riv_oval = 2130969339;
    public static final int riv_tile_mode = 2130969340;
    public static final int riv_tile_mode_x = 2130969341;
    public static final int riv_tile_mode_y = 2130969342;
    public static final int selectedBold = 2130969360;
    /**
     * selectedColor appears in two arrays: at slot 3 of TabPageIndicator and at slot 12 of
     * TitlePageIndicator. Each array therefore has its own index constant for this one value.
     */
    public static final int selectedColor = 2130969361;
    public static final int showLineIndicator = 2130969370;
    public static final int spanCount = 2130969383;
    public static final int stackFromEnd = 2130969444;
    public static final int stickyListHeadersListViewStyle = 2130969453;
    /**
     * textColor and textSize feed only TabPageIndicator, at slots 5 and 6. TitlePageIndicator
     * reads its text color and size through its android_ slots 1 and 0 instead.
     */
    public static final int textColor = 2130969531;
    public static final int textSize = 2130969536;
    public static final int titlePadding = 2130969560;
    /**
     * topPadding is shared in the same way as selectedColor: it is slot 7 of TabPageIndicator and
     * slot 14, the last slot, of TitlePageIndicator.
     */
    public static final int topPadding = 2130969618;
    /**
     * These two values are the entire ViewPagerIndicator array, at slots 0 and 1.
     */
    public static final int vpiTabPageIndicatorStyle = 2130969649;
    public static final int vpiTitlePageIndicatorStyle = 2130969650;
  }

  /**
   * None of these nine values appears in any Styleable array, and nothing in this file reads them.
   * The values rise in name order.
   */
  public static final class Color
  {

    public static final int color_607d8b = 2131099973;

    public static final int color_ff9800 = 2131100253;

    /**
     * The three default_title_indicator_ colors hold consecutive values 2131100305 to 2131100307.
     */
    public static final int default_title_indicator_footer_color = 2131100305;

    public static final int default_title_indicator_selected_color = 2131100306;

    public static final int default_title_indicator_text_color = 2131100307;

    /**
     * The notification_ colors are consecutive, 2131100392 and 2131100393.
     */
    public static final int notification_action_color_filter = 2131100392;

    public static final int notification_icon_bg_color = 2131100393;

    public static final int ripple_material_light = 2131100417;

    public static final int secondary_text_default_material_light = 2131100419;
  }

  /**
   * Values rise in name order, with gaps between some groups. No Dimen value appears in any
   * Styleable array.
   */
  public static final class Dimen
  {
    public static final int compat_button_inset_horizontal_material = 2131165413;
    public static final int compat_button_inset_vertical_material = 2131165414;
    public static final int compat_button_padding_horizontal_material = 2131165415;
    public static final int compat_button_padding_vertical_material = 2131165416;
    public static final int compat_control_corner_material = 2131165417;
    /**
     * The eight default_title_indicator_ dimensions hold consecutive values 2131165429 to
     * 2131165436, one more field than TitlePageIndicator has footer fields plus clipPadding and
     * titlePadding.
     */
    public static final int default_title_indicator_clip_padding = 2131165429;
    public static final int default_title_indicator_footer_indicator_height = 2131165430;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131165431;
    public static final int default_title_indicator_footer_line_height = 2131165432;
    public static final int default_title_indicator_footer_padding = 2131165433;
    public static final int default_title_indicator_text_size = 2131165434;
    public static final int default_title_indicator_title_padding = 2131165435;
    public static final int default_title_indicator_top_padding = 2131165436;
    /**
     * The three fastscroll_ values are consecutive, 2131165695 to 2131165697.
     */
    public static final int fastscroll_default_thickness = 2131165695;
    public static final int fastscroll_margin = 2131165696;
    public static final int fastscroll_minimum_range = 2131165697;
    /**
     * The three item_touch_helper_ values are consecutive, 2131165714 to 2131165716.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165714;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165715;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165716;
    /**
     * The notification_ dimensions hold fifteen consecutive values, from 2131165820 to 2131165834.
     */
    public static final int notification_action_icon_size = 2131165820;
    public static final int notification_action_text_size = 2131165821;
    public static final int notification_big_circle_margin = 2131165822;
    public static final int notification_content_margin_start = 2131165823;
    public static final int notification_large_icon_height = 2131165824;
    public static final int notification_large_icon_width = 2131165825;
    public static final int notification_main_column_padding_top = 2131165826;
    public static final int notification_media_narrow_margin = 2131165827;
    public static final int notification_right_icon_size = 2131165828;
    public static final int notification_right_side_padding_top = 2131165829;
    public static final int notification_small_icon_background_padding = 2131165830;
    public static final int notification_small_icon_size_as_large = 2131165831;
    public static final int notification_subtext_size = 2131165832;
    public static final int notification_top_pad = 2131165833;
    public static final int notification_top_pad_large_text = 2131165834;
  }

  /**
   * Values rise in name order but are not consecutive, so two nearby names can be far apart in
   * value. None of them appears in a Styleable array.
   */
  public static final class Id
  {

    public static final int action_container = 2131296315;

    public static final int action_divider = 2131296318;

    public static final int action_image = 2131296319;

    public static final int action_text = 2131296325;

    public static final int actions = 2131296328;

    public static final int async = 2131296397;

    public static final int below_section_mark = 2131296516;

    public static final int blocking = 2131296588;

    public static final int bottom = 2131296591;

    public static final int bottom_sides = 2131296608;

    public static final int chronometer = 2131297403;

    public static final int clamp = 2131297483;

    public static final int extra_adapter_item_data = 2131298080;

    public static final int extra_item_position = 2131298083;

    public static final int forever = 2131298193;

    public static final int icon = 2131298380;

    public static final int icon_group = 2131298382;

    public static final int info = 2131298424;

    public static final int italic = 2131298496;

    /**
     * This field shares the item_touch_helper_ prefix with the three Dimen fields, but it holds a
     * separate value in the Id range.
     */
    public static final int item_touch_helper_previous_elevation = 2131298533;

    public static final int line1 = 2131298963;

    public static final int line3 = 2131298965;

    public static final int ll_container = 2131299088;

    public static final int mirror = 2131299435;

    public static final int none = 2131299518;

    public static final int normal = 2131299519;

    public static final int notification_background = 2131299525;

    public static final int notification_main_column = 2131299526;

    public static final int notification_main_column_container = 2131299527;

    public static final int repeat = 2131299955;

    public static final int right_icon = 2131300007;

    public static final int right_side = 2131300013;

    public static final int sides = 2131300443;

    public static final int tag_transition_group = 2131300646;

    public static final int text = 2131300787;

    public static final int text2 = 2131300788;

    public static final int time = 2131300866;

    public static final int title = 2131300892;

    public static final int top = 2131300927;

    public static final int triangle = 2131300976;

    public static final int tv_title = 2131302589;

    public static final int underline = 2131302746;

    /**
     * view_holder_item holds the largest Id value, 2131302861.
     */
    public static final int view_holder_item = 2131302861;
  }

  /**
   * Seven values, rising in name order. None of them appears in a Styleable array.
   */
  public static final class Layout
  {

    public static final int component_common_view_item_tab_page_indicator = 2131495577;

    public static final int notification_action = 2131495677;

    public static final int notification_action_tombstone = 2131495678;

    public static final int notification_template_custom_big = 2131495685;

    public static final int notification_template_icon_group = 2131495686;

    public static final int notification_template_part_chronometer = 2131495690;

    public static final int notification_template_part_time = 2131495691;
  }

  /**
   * Holds two kinds of field: int arrays, set in the static block below, and index constants named
   * Array_attr that give a slot within the array of that name. The index constants are declared
   * alphabetically, not in slot order. For example, FontFamilyFont_android_* runs 0, 2, 4, 1, 3.
   * Use an index constant only with its own array, since a shared value sits at different slots in
   * different arrays.
   */
  public static final class Styleable
  {
    /**
     * Thirty slots, indexed 0 to 29 by the constants below. Each slot n holds the value of the nth
     * bsb_ field in Attr.
     */
    public static final int[] BubbleSeekBar;
    public static final int BubbleSeekBar_bsb_always_show_bubble = 0;
    public static final int BubbleSeekBar_bsb_anim_duration = 1;
    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 2;
    public static final int BubbleSeekBar_bsb_bubble_color = 3;
    public static final int BubbleSeekBar_bsb_bubble_text_color = 4;
    public static final int BubbleSeekBar_bsb_bubble_text_size = 5;
    public static final int BubbleSeekBar_bsb_is_float_type = 6;
    public static final int BubbleSeekBar_bsb_max = 7;
    public static final int BubbleSeekBar_bsb_min = 8;
    public static final int BubbleSeekBar_bsb_progress = 9;
    public static final int BubbleSeekBar_bsb_second_track_color = 10;
    public static final int BubbleSeekBar_bsb_second_track_size = 11;
    public static final int BubbleSeekBar_bsb_section_count = 12;
    public static final int BubbleSeekBar_bsb_section_text_color = 13;
    public static final int BubbleSeekBar_bsb_section_text_interval = 14;
    public static final int BubbleSeekBar_bsb_section_text_position = 15;
    public static final int BubbleSeekBar_bsb_section_text_size = 16;
    public static final int BubbleSeekBar_bsb_seek_by_section = 17;
    public static final int BubbleSeekBar_bsb_show_progress_in_float = 18;
    public static final int BubbleSeekBar_bsb_show_section_mark = 19;
    public static final int BubbleSeekBar_bsb_show_section_text = 20;
    public static final int BubbleSeekBar_bsb_show_thumb_text = 21;
    public static final int BubbleSeekBar_bsb_thumb_color = 22;
    public static final int BubbleSeekBar_bsb_thumb_radius = 23;
    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 24;
    public static final int BubbleSeekBar_bsb_thumb_text_color = 25;
    public static final int BubbleSeekBar_bsb_thumb_text_size = 26;
    public static final int BubbleSeekBar_bsb_touch_to_seek = 27;
    public static final int BubbleSeekBar_bsb_track_color = 28;
    public static final int BubbleSeekBar_bsb_track_size = 29;
    /**
     * Declared before the FontFamilyFont constants, but its own index constants,
     * FontFamily_fontProvider*, come after them. Field order has no effect, because the static
     * block assigns every array.
     */
    public static final int[] FontFamily;
    /**
     * Slots 0 to 4 of FontFamilyFont carry the android_ prefix. Their values are the five smaller
     * numbers in the array, and none of them has a field in Attr.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    /**
     * Ten slots: the five android_ slots first, then the five slots without that prefix. The
     * values at slots 7 and 9, 2130968943 and 2130969623, have no matching field in Attr.
     */
    public static final int[] FontFamilyFont;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    /**
     * Slots 0 to 5 line up one to one with the six consecutive fontProvider values in Attr.
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    /**
     * Four slots: three android_ slots holding smaller values, then dividerWidth at slot 3, which
     * holds the same value as Attr.dividerWidth.
     */
    public static final int[] HorizontalListView;
    public static final int HorizontalListView_android_divider = 1;
    public static final int HorizontalListView_android_fadingEdgeLength = 0;
    public static final int HorizontalListView_android_requiresFadingEdge = 2;
    public static final int HorizontalListView_dividerWidth = 3;
    /**
     * Eleven slots. The two android_ slots come first because their values are the smallest; slots
     * 2 to 10 hold Attr values.
     */
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    public static final int RecyclerView_layoutManager = 7;
    public static final int RecyclerView_reverseLayout = 8;
    public static final int RecyclerView_spanCount = 9;
    public static final int RecyclerView_stackFromEnd = 10;
    /**
     * Thirteen slots: android_scaleType at slot 0, then the twelve riv_ values at slots 1 to 12.
     */
    public static final int[] RoundedImageView;
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_riv_border_color = 1;
    public static final int RoundedImageView_riv_border_width = 2;
    public static final int RoundedImageView_riv_corner_radius = 3;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
    public static final int RoundedImageView_riv_corner_radius_top_left = 6;
    public static final int RoundedImageView_riv_corner_radius_top_right = 7;
    public static final int RoundedImageView_riv_mutate_background = 8;
    public static final int RoundedImageView_riv_oval = 9;
    public static final int RoundedImageView_riv_tile_mode = 10;
    public static final int RoundedImageView_riv_tile_mode_x = 11;
    public static final int RoundedImageView_riv_tile_mode_y = 12;
    /**
     * Twenty-five slots: 22 android_ slots, then three Attr values. The value at slot 7, 16842976,
     * also sits at HorizontalListView slot 0, and both slots are named android_fadingEdgeLength.
     * Slot 15 and slot 21 are likewise shared with HorizontalListView slots 1 and 2.
     */
    public static final int[] StickyListHeadersListView;
    public static final int StickyListHeadersListView_android_cacheColorHint = 14;
    public static final int StickyListHeadersListView_android_choiceMode = 17;
    public static final int StickyListHeadersListView_android_clipToPadding = 8;
    public static final int StickyListHeadersListView_android_divider = 15;
    public static final int StickyListHeadersListView_android_dividerHeight = 16;
    public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
    public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
    public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
    public static final int StickyListHeadersListView_android_fastScrollEnabled = 18;
    public static final int StickyListHeadersListView_android_listSelector = 9;
    public static final int StickyListHeadersListView_android_overScrollMode = 19;
    public static final int StickyListHeadersListView_android_padding = 1;
    public static final int StickyListHeadersListView_android_paddingBottom = 5;
    public static final int StickyListHeadersListView_android_paddingLeft = 2;
    public static final int StickyListHeadersListView_android_paddingRight = 4;
    public static final int StickyListHeadersListView_android_paddingTop = 3;
    public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
    public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
    public static final int StickyListHeadersListView_android_scrollbars = 6;
    public static final int StickyListHeadersListView_android_scrollingCache = 12;
    public static final int StickyListHeadersListView_android_stackFromBottom = 11;
    public static final int StickyListHeadersListView_android_transcriptMode = 13;
    public static final int StickyListHeadersListView_hasStickyHeaders = 22;
    public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 23;
    public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 24;
    /**
     * Eight slots, every one filled from an Attr field. Their order follows the values, so slot 0
     * is bgColor and slot 7 is topPadding.
     */
    public static final int[] TabPageIndicator;
    public static final int TabPageIndicator_bgColor = 0;
    public static final int TabPageIndicator_bottomPadding = 1;
    public static final int TabPageIndicator_lineIndicatorGravity = 2;
    public static final int TabPageIndicator_selectedColor = 3;
    public static final int TabPageIndicator_showLineIndicator = 4;
    public static final int TabPageIndicator_textColor = 5;
    public static final int TabPageIndicator_textSize = 6;
    public static final int TabPageIndicator_topPadding = 7;
    /**
     * Fifteen slots: three android_ slots, numbered 0 to 2 in ascending value order, then twelve
     * Attr values from clipPadding at slot 3 to topPadding at slot 14.
     */
    public static final int[] TitlePageIndicator;
    public static final int TitlePageIndicator_android_background = 2;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_clipPadding = 3;
    public static final int TitlePageIndicator_footerColor = 4;
    public static final int TitlePageIndicator_footerIndicatorHeight = 5;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
    public static final int TitlePageIndicator_footerLineHeight = 8;
    public static final int TitlePageIndicator_footerPadding = 9;
    public static final int TitlePageIndicator_linePosition = 10;
    public static final int TitlePageIndicator_selectedBold = 11;
    public static final int TitlePageIndicator_selectedColor = 12;
    public static final int TitlePageIndicator_titlePadding = 13;
    public static final int TitlePageIndicator_topPadding = 14;
    /**
     * Two slots, holding the two vpi values from Attr.
     */
    public static final int[] ViewPagerIndicator;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;

    /**
     * Runs once, when Styleable is first initialized, and before any caller can read one of its
     * arrays. Java requires each static final field declared without an initializer to be assigned
     * exactly once here. Every array is kept in ascending order. Inserting a value therefore moves
     * every later slot, and all index constants past that point must be renumbered to match, or
     * reads land on the wrong slot.
     */
    static
    {
      // The length 30 covers index constants 0 to 29. Reading with an index past the end throws
      // ArrayIndexOutOfBoundsException.
      int[] bubbleSeekBarAttrs = new int[30];
      bubbleSeekBarAttrs[0] = 2130968691;
      bubbleSeekBarAttrs[1] = 2130968692;
      bubbleSeekBarAttrs[2] = 2130968693;
      bubbleSeekBarAttrs[3] = 2130968694;
      bubbleSeekBarAttrs[4] = 2130968695;
      bubbleSeekBarAttrs[5] = 2130968696;
      bubbleSeekBarAttrs[6] = 2130968697;
      bubbleSeekBarAttrs[7] = 2130968698;
      bubbleSeekBarAttrs[8] = 2130968699;
      bubbleSeekBarAttrs[9] = 2130968700;
      bubbleSeekBarAttrs[10] = 2130968701;
      bubbleSeekBarAttrs[11] = 2130968702;
      bubbleSeekBarAttrs[12] = 2130968703;
      bubbleSeekBarAttrs[13] = 2130968704;
      bubbleSeekBarAttrs[14] = 2130968705;
      bubbleSeekBarAttrs[15] = 2130968706;
      bubbleSeekBarAttrs[16] = 2130968707;
      bubbleSeekBarAttrs[17] = 2130968708;
      bubbleSeekBarAttrs[18] = 2130968709;
      bubbleSeekBarAttrs[19] = 2130968710;
      bubbleSeekBarAttrs[20] = 2130968711;
      bubbleSeekBarAttrs[21] = 2130968712;
      bubbleSeekBarAttrs[22] = 2130968713;
      bubbleSeekBarAttrs[23] = 2130968714;
      bubbleSeekBarAttrs[24] = 2130968715;
      bubbleSeekBarAttrs[25] = 2130968716;
      bubbleSeekBarAttrs[26] = 2130968717;
      bubbleSeekBarAttrs[27] = 2130968718;
      bubbleSeekBarAttrs[28] = 2130968719;
      bubbleSeekBarAttrs[29] = 2130968720;
      BubbleSeekBar = bubbleSeekBarAttrs;
      // Six slots, taking the fontProvider values in the order that FontFamily_fontProvider*
      // indexes them.
      int[] fontFamilyAttrs = new int[6];
      fontFamilyAttrs[0] = 2130968936;
      fontFamilyAttrs[1] = 2130968937;
      fontFamilyAttrs[2] = 2130968938;
      fontFamilyAttrs[3] = 2130968939;
      fontFamilyAttrs[4] = 2130968940;
      fontFamilyAttrs[5] = 2130968941;
      FontFamily = fontFamilyAttrs;
      // The five smaller values go first, in slots 0 to 4, matching the android_ index constants.
      // Slots 5 to 9 hold the larger values.
      int[] fontFamilyFontAttrs = new int[10];
      fontFamilyFontAttrs[0] = 16844082;
      fontFamilyFontAttrs[1] = 16844083;
      fontFamilyFontAttrs[2] = 16844095;
      fontFamilyFontAttrs[3] = 16844143;
      fontFamilyFontAttrs[4] = 16844144;
      fontFamilyFontAttrs[5] = 2130968934;
      fontFamilyFontAttrs[6] = 2130968942;
      fontFamilyFontAttrs[7] = 2130968943;
      fontFamilyFontAttrs[8] = 2130968944;
      fontFamilyFontAttrs[9] = 2130969623;
      FontFamilyFont = fontFamilyFontAttrs;
      // The length of 4 matches indices 0 to 3. Slot 3 receives Attr.dividerWidth's value.
      int[] horizontalListViewAttrs = new int[4];
      horizontalListViewAttrs[0] = 16842976;
      horizontalListViewAttrs[1] = 16843049;
      horizontalListViewAttrs[2] = 16843685;
      horizontalListViewAttrs[3] = 2130968870;
      HorizontalListView = horizontalListViewAttrs;
      // The array-initializer form gives the same result as the element-by-element writes above.
      // The literal order is the slot order, so 16842948 is slot 0,
      // RecyclerView_android_orientation.
      RecyclerView = new int[] { 16842948, 16842993, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130969058, 2130969312, 2130969383, 2130969444 };
      // 16843037 is slot 0, android_scaleType, followed by the twelve riv_ values in order.
      RoundedImageView = new int[] { 16843037, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342 };
      // The first 22 literals fill slots 0 to 21, matching the android_ index constants. The last
      // three are the Attr values for slots 22 to 24.
      StickyListHeadersListView = new int[] { 16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130968958, 2130969014, 2130969453 };
      // Every literal here equals an Attr field. For example, the fourth one, 2130969361, is
      // Attr.selectedColor at slot 3.
      TabPageIndicator = new int[] { 2130968668, 2130968675, 2130969138, 2130969361, 2130969370, 2130969531, 2130969536, 2130969618 };
      // Three smaller values fill slots 0 to 2, then twelve Attr values follow. The literal
      // 2130969361 appears at slot 12 here, against slot 3 in TabPageIndicator.
      TitlePageIndicator = new int[] { 16842901, 16842904, 16842964, 2130968768, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130969142, 2130969360, 2130969361, 2130969560, 2130969618 };
      // The two vpi values, at slots 0 and 1.
      ViewPagerIndicator = new int[] { 2130969649, 2130969650 };
    }
  }
}
