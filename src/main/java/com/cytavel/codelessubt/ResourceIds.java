/*
 * Copies the view-tag resource ids from R.id into constants in the nested TagIds class, so that
 * code refers to one set of names. The fields are assigned in a static initializer, not in their
 * declarations, so they are not compile-time constants. They are read from R.id when TagIds is
 * first initialized and cannot be used as switch case labels.
 */
package com.cytavel.codelessubt;

public final class ResourceIds {

    public static final class TagIds {

        public static final int sensors_analytics_tag_view_onclick_timestamp;
        public static final int ubt_tag_page_click_ignore;
        public static final int ubt_tag_view_ignore;
        public static final int sensors_analytics_tag_view_properties;
        public static final int ubt_tag_view_content;
        public static final int ubt_tag_view_id_name;
        public static final int ubt_tag_fragment_name;
        public static final int ubt_tag_fragment_obj;

        static {
            sensors_analytics_tag_view_onclick_timestamp = R.id.sensors_analytics_tag_view_onclick_timestamp;
            ubt_tag_page_click_ignore = R.id.ubt_tag_page_click_ignore;
            ubt_tag_view_ignore = R.id.ubt_tag_view_ignore;
            sensors_analytics_tag_view_properties = R.id.sensors_analytics_tag_view_properties;
            ubt_tag_view_content = R.id.ubt_tag_view_content;
            ubt_tag_view_id_name = R.id.ubt_tag_view_id_name;
            ubt_tag_fragment_name = R.id.ubt_tag_fragment_name;
            ubt_tag_fragment_obj = R.id.ubt_tag_fragment_obj;
        }
    }
}
