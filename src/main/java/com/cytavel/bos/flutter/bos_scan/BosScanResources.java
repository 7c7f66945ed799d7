/*
 * Holds fixed integer identifiers for the bos_scan package, split into one nested class of layout
 * ids and one of view ids. Every field is a static final int, so Java copies each value into any
 * class that reads it at compile time. Editing a number here therefore changes nothing in callers
 * until they are recompiled. Within each group the names run in alphabetical order and the values
 * rise with them.
 */
package com.cytavel.bos.flutter.bos_scan;

/**
 * Acts only as a namespace for the two nested groups; final stops subclassing, although nothing
 * here prevents creating an instance.
 */
public final class BosScanResources {
    /**
     * Seventeen layout identifiers. The smallest, 2131492960, is above the largest view id,
     * 2131302894, so a layout id and a view id never share a value.
     */
    public static final class BosScanLayoutIds {
        public static final int bos_scan_avtivity = 2131492960;
        /**
         * notification_action through notification_template_part_time form one unbroken run,
         * 2131495677 to 2131495691: fifteen values, each one more than the last, in name order.
         */
        public static final int notification_action = 2131495677;
        public static final int notification_action_tombstone = 2131495678;
        public static final int notification_media_action = 2131495679;
        public static final int notification_media_cancel_action = 2131495680;
        public static final int notification_template_big_media = 2131495681;
        public static final int notification_template_big_media_custom = 2131495682;
        public static final int notification_template_big_media_narrow = 2131495683;
        public static final int notification_template_big_media_narrow_custom = 2131495684;
        public static final int notification_template_custom_big = 2131495685;
        public static final int notification_template_icon_group = 2131495686;
        public static final int notification_template_lines_media = 2131495687;
        public static final int notification_template_media = 2131495688;
        public static final int notification_template_media_custom = 2131495689;
        public static final int notification_template_part_chronometer = 2131495690;
        public static final int notification_template_part_time = 2131495691;
        /**
         * view_scancodev2 falls outside that run. Its value, 2131495758, is 67 past
         * notification_template_part_time.
         */
        public static final int view_scancodev2 = 2131495758;
    }

    /**
     * Fifty-five view identifiers between 2131296304 and 2131302894. None repeats, and being
     * compile-time constants they can serve as case labels in a switch without duplicate-label
     * errors.
     */
    public static final class BosScanViewIds {
        public static final int action0 = 2131296304;
        public static final int action_container = 2131296315;
        public static final int action_divider = 2131296318;
        public static final int action_image = 2131296319;
        public static final int action_text = 2131296325;
        public static final int actions = 2131296328;
        public static final int async = 2131296397;
        public static final int auto_focus = 2131296401;
        public static final int blocking = 2131296588;
        public static final int bottom = 2131296591;
        public static final int cancel_action = 2131297311;
        public static final int chronometer = 2131297403;
        /**
         * decode, decode_failed and decode_succeeded take 2131297615 to 2131297617 in a row.
         * Later, encode_failed, encode_succeeded and end take 2131297779 to 2131297781.
         */
        public static final int decode = 2131297615;
        public static final int decode_failed = 2131297616;
        public static final int decode_succeeded = 2131297617;
        public static final int encode_failed = 2131297779;
        public static final int encode_succeeded = 2131297780;
        public static final int end = 2131297781;
        public static final int end_padder = 2131297783;
        public static final int forever = 2131298193;
        public static final int icon = 2131298380;
        public static final int icon_group = 2131298382;
        public static final int info = 2131298424;
        public static final int italic = 2131298496;
        public static final int launch_product_query = 2131298804;
        public static final int left = 2131298954;
        public static final int line1 = 2131298963;
        public static final int line3 = 2131298965;
        public static final int media_actions = 2131299415;
        public static final int none = 2131299518;
        public static final int normal = 2131299519;
        public static final int notification_background = 2131299525;
        public static final int notification_main_column = 2131299526;
        public static final int notification_main_column_container = 2131299527;
        public static final int quit = 2131299738;
        public static final int restart_preview = 2131299957;
        public static final int return_scan_result = 2131299963;
        public static final int right = 2131299999;
        public static final int right_icon = 2131300007;
        public static final int right_side = 2131300013;
        public static final int scanCode_view = 2131300254;
        public static final int scanner_view = 2131300281;
        public static final int search_book_contents_failed = 2131300346;
        public static final int search_book_contents_succeeded = 2131300347;
        public static final int start = 2131300535;
        public static final int status_bar_latest_event_content = 2131300555;
        /**
         * The three tag_ fields are also consecutive, 2131300646 to 2131300648.
         */
        public static final int tag_transition_group = 2131300646;
        public static final int tag_unhandled_key_event_manager = 2131300647;
        public static final int tag_unhandled_key_listeners = 2131300648;
        public static final int text = 2131300787;
        public static final int text2 = 2131300788;
        public static final int time = 2131300866;
        public static final int title = 2131300892;
        public static final int top = 2131300927;
        public static final int viewfinder_content = 2131302894;
    }
}
