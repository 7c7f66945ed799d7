/*
 * Android resource ids kept as integer constants assigned in static blocks. MapController passes a
 * DrawableIds value to BitmapDescriptorFactory.fromResource to choose its location icon, so each
 * value must match a resource packaged with the app.
 */
package com.cytavel.mapbundle;

public final class ResIds {

    public static final class ColorIds {

        public static final int color_B;

        static {
            color_B = 2131100031;
        }
    }
    public static final class DrawableIds {

        public static final int component_map_bundle_cur_position;

        public static final int component_map_bundle_cur_position_no_angle;

        public static final int component_map_bundle_dingwei_flag;

        public static final int component_map_bundle_route_none;


        static {
            component_map_bundle_cur_position = 2131233561;
            component_map_bundle_cur_position_no_angle = 2131233562;
            component_map_bundle_dingwei_flag = 2131233563;
            component_map_bundle_route_none = 2131233564;
        }
    }
}
