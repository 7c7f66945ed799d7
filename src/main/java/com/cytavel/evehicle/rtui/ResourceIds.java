package com.cytavel.evehicle.rtui;

/**
 * Resource ids of the evehicle widget library by type, named as its code names them; each value is the app's own R id.
 */
public final class ResourceIds {
    public static final class LayoutIds {
        public static final int business_evehicle_query_top = R.layout.business_evehicle_query_top;
    }

    public static final class attr {
        public static final int editTextStyle = R.attr.editTextStyle;
    }

    public static final class color {
        public static final int business_evehicle_bg_delivery_end = R.color.business_evehicle_bg_delivery_end;
        public static final int business_evehicle_bg_delivery_end_gray = R.color.business_evehicle_bg_delivery_end_gray;
        public static final int color_split = R.color.color_split;
    }

    public static final class dimen {
        public static final int business_evehicle_image_add_vertical_spacing = R.dimen.business_evehicle_image_add_vertical_spacing;
    }

    public static final class drawable {
        public static final int icon_success = R.drawable.icon_success;
    }

    public static final class id {
        public static final int business_evehicle_bike_pick_up_order_cancel = R.id.business_evehicle_bike_pick_up_order_cancel;
        public static final int business_evehicle_bike_pick_up_order_take_pic = R.id.business_evehicle_bike_pick_up_order_take_pic;
        public static final int business_evehicle_bike_pick_up_order_upload_pic = R.id.business_evehicle_bike_pick_up_order_upload_pic;
        public static final int business_evehicle_image_add_close = R.id.business_evehicle_image_add_close;
        public static final int business_evehicle_image_add_img = R.id.business_evehicle_image_add_img;
        public static final int business_evehicle_image_add_img_pane = R.id.business_evehicle_image_add_img_pane;
        public static final int business_evehicle_image_add_pic_pane = R.id.business_evehicle_image_add_pic_pane;
        public static final int ivImageToast = R.id.ivImageToast;
        public static final int loading_text = R.id.loading_text;
        public static final int tvTextToast = R.id.tvTextToast;
        public static final int tv_toast_text = R.id.tv_toast_text;
        public static final int tv_toolbar_title = R.id.tv_toolbar_title;
    }

    public static final class layout {
        public static final int business_evehicle_dialog_pick_up_upload_pic = R.layout.business_evehicle_dialog_pick_up_upload_pic;
        public static final int business_evehicle_edit_confimation_dialog = R.layout.business_evehicle_edit_confimation_dialog;
        public static final int business_evehicle_edittext_with_number = R.layout.business_evehicle_edittext_with_number;
        public static final int business_evehicle_image_add_view = R.layout.business_evehicle_image_add_view;
        public static final int business_evehicle_img_add_view_item = R.layout.business_evehicle_img_add_view_item;
        public static final int business_evehicle_query_top = R.layout.business_evehicle_query_top;
        public static final int business_evehicle_view_loading_bg = R.layout.business_evehicle_view_loading_bg;
        public static final int business_evehicle_widget_title_value_item = R.layout.business_evehicle_widget_title_value_item;
        public static final int business_toast_layout = R.layout.business_toast_layout;
        public static final int toast_style = R.layout.toast_style;
    }

    public static final class string {
        public static final int business_evehicle_edittext_max_length = R.string.business_evehicle_edittext_max_length;
    }

    public static final class style {
        public static final int AppDialog_TakePictureChooser = R.style.AppDialog_TakePictureChooser;
    }

    public static final class styleable {
        public static final int[] editTextWithNum = R.styleable.editTextWithNum;
        public static final int editTextWithNum_edHint = R.styleable.editTextWithNum_edHint;
        public static final int editTextWithNum_maxLength = R.styleable.editTextWithNum_maxLength;
        public static final int[] imageAdderView = R.styleable.imageAdderView;
        public static final int imageAdderView_boxHeight = R.styleable.imageAdderView_boxHeight;
        public static final int imageAdderView_boxWidth = R.styleable.imageAdderView_boxWidth;
        public static final int imageAdderView_horizontalSpacing = R.styleable.imageAdderView_horizontalSpacing;
        public static final int imageAdderView_maxNum = R.styleable.imageAdderView_maxNum;
        public static final int imageAdderView_modeType = R.styleable.imageAdderView_modeType;
        public static final int imageAdderView_numCount = R.styleable.imageAdderView_numCount;
        public static final int imageAdderView_placeholder = R.styleable.imageAdderView_placeholder;
        public static final int imageAdderView_verticalSpacing = R.styleable.imageAdderView_verticalSpacing;
    }
}
