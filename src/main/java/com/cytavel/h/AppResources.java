package com.cytavel.h;

/**
 * Resource ids of the scenic-spot screens by type, named as their code names them; each value is the
 * app's own R id.
 */
public final class AppResources {
    public static final class color {
        public static final int color_B = R.color.color_B;
        public static final int color_M = R.color.color_M;
    }

    public static final class drawable {
        public static final int business_scenic_icon_more = R.drawable.business_scenic_icon_more;
        public static final int business_scenic_pull_down = R.drawable.business_scenic_pull_down;
    }

    public static final class id {
        public static final int child_issue_cbx = R.id.child_issue_cbx;
        public static final int issue_item_title = R.id.issue_item_title;
        public static final int right_arrow = R.id.right_arrow;
        public static final int title = R.id.title;
    }

    public static final class id2 {
        public static final int bottom_line = R.id.bottom_line;
        public static final int clear = R.id.clear;
        public static final int confirm = R.id.confirm;
        public static final int right_row = R.id.right_row;
        public static final int space_view = R.id.space_view;
        public static final int split = R.id.split;
        public static final int sub_title = R.id.sub_title;
        public static final int title = R.id.title;
        public static final int top_bar = R.id.top_bar;
        public static final int tv_end_time = R.id.tv_end_time;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_start_time = R.id.tv_start_time;
    }

    public static final class layout {
        public static final int business_scenic_dialog_start_end_time_select = R.layout.business_scenic_dialog_start_end_time_select;
        public static final int business_scenic_item_bike_falt_tag = R.layout.business_scenic_item_bike_falt_tag;
        public static final int business_scenic_item_choice = R.layout.business_scenic_item_choice;
        public static final int business_scenic_item_city = R.layout.business_scenic_item_city;
        public static final int business_scenic_item_screening_group = R.layout.business_scenic_item_screening_group;
        public static final int business_scenic_switch_btn = R.layout.business_scenic_switch_btn;
    }

    public static final class string {
        public static final int business_scenic_time_format_1 = R.string.business_scenic_time_format_1;
    }

    public static final class style {
        public static final int[] TopSwitchBtn = R.styleable.TopSwitchBtn;
        public static final int TopSwitchBtn_switch_sub_title = R.styleable.TopSwitchBtn_switch_sub_title;
        public static final int TopSwitchBtn_switch_title = R.styleable.TopSwitchBtn_switch_title;
    }
}
