/*
 * Gathers layout resource ids as int constants in the nested LayoutIds class so that code can
 * refer to layouts by name. Most are compile-time constants with literal initialisers. The last
 * two are blank finals assigned in a static initialiser, so they are not compile-time constants:
 * reads of them are not inlined into other classes, and they take their values when LayoutIds is
 * initialised.
 */
package com.cytavel.resources;

/**
 * Nothing here checks these values against the packaged resources; a value that does not match
 * would point to a different layout or to none.
 */
public final class ResourceIds {
    /**
     * A static nested class, so each id is reached as ResourceIds.LayoutIds.name without creating
     * any instance.
     */
    public static final class LayoutIds {
        public static final int c_buoycircle_download_progress = 2131495563;
        public static final int c_buoycircle_hide_guide_dialog = 2131495564;
        public static final int c_buoycircle_hide_notice = 2131495565;
        public static final int c_buoycircle_window_small = 2131495566;
        public static final int hms_download_progress = 2131495622;
        public static final int hms_game_buoy_window_small = 2131495623;
        public static final int hms_game_top_async_login = 2131495624;
        public static final int hwpush_buttons_layout = 2131495625;
        public static final int hwpush_icons_layout = 2131495626;
        public static final int hwpush_layout2 = 2131495627;
        public static final int hwpush_layout4 = 2131495628;
        public static final int hwpush_layout7 = 2131495629;
        public static final int hwpush_layout8 = 2131495630;
        public static final int jpush_popwin_layout = 2131495638;
        public static final int jpush_webview_layout = 2131495639;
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
        public static final int push_notification = 2131495746;
        public static final int upsdk_app_dl_progress_dialog = 2131495755;
        public static final int upsdk_ota_update_view = 2131495756;
        /**
         * These two have no initialiser, so Java requires the static block below to assign each
         * one exactly once.
         */
        public static final int push_activity_hmsnotification;
        public static final int push_activity_opponotification;

        static {
            // Assigned at class initialisation rather than at compile time, so classes that read
            // these ids always see the values stored here.
            push_activity_hmsnotification = 2131495744;
            push_activity_opponotification = 2131495745;
        }
    }
}
