package com.cytavel.evehicle.lib.common;

/**
 * Resource ids of the evehicle common library by type, named as its code names them; each value is the app's own R id.
 */
public final class AppResources {
    public static final class color {
        public static final int color_W = R.color.color_W;
    }

    public static final class dimen {
        public static final int evehicle_input_code_widget_input_box_height = R.dimen.evehicle_input_code_widget_input_box_height;
        public static final int evehicle_input_code_widget_input_box_text_size = R.dimen.evehicle_input_code_widget_input_box_text_size;
        public static final int evehicle_input_code_widget_input_box_width = R.dimen.evehicle_input_code_widget_input_box_width;
        public static final int padding_7 = R.dimen.padding_7;
    }

    public static final class drawable {
        public static final int business_evehicle_qr_flashlight_off = R.drawable.business_evehicle_qr_flashlight_off;
        public static final int business_evehicle_qr_flashlight_on = R.drawable.business_evehicle_qr_flashlight_on;
        public static final int business_evehicle_selector_bg_input_code = R.drawable.business_evehicle_selector_bg_input_code;
    }

    public static final class id {
        public static final int business_evehicle_dialog_btn_text = R.id.business_evehicle_dialog_btn_text;
        public static final int business_evehicle_fragment_container = R.id.business_evehicle_fragment_container;
        public static final int business_evehicle_input_bike_code_title = R.id.business_evehicle_input_bike_code_title;
        public static final int business_evehicle_qr_btn_bluetooth = R.id.business_evehicle_qr_btn_bluetooth;
        public static final int business_evehicle_qr_btn_flash_light = R.id.business_evehicle_qr_btn_flash_light;
        public static final int business_evehicle_qr_btn_flash_light_text = R.id.business_evehicle_qr_btn_flash_light_text;
        public static final int business_evehicle_qr_btn_input_number = R.id.business_evehicle_qr_btn_input_number;
        public static final int business_evehicle_qr_sub_title = R.id.business_evehicle_qr_sub_title;
        public static final int guideline = R.id.guideline;
        public static final int input_code_group = R.id.input_code_group;
        public static final int restart_preview = R.id.restart_preview;
        public static final int scanner_view = R.id.scanner_view;
        public static final int toolbar = R.id.toolbar;
        public static final int tv_toolbar_title = R.id.tv_toolbar_title;
        public static final int viewfinder_content = R.id.viewfinder_content;
    }

    public static final class layout {
        public static final int business_evehicle_activity_equipment_scanner = R.layout.business_evehicle_activity_equipment_scanner;
        public static final int business_evehicle_activity_scanner = R.layout.business_evehicle_activity_scanner;
        public static final int business_evehicle_confimation_dialog = R.layout.business_evehicle_confimation_dialog;
        public static final int business_evehicle_dialog_with_button = R.layout.business_evehicle_dialog_with_button;
        public static final int business_evehicle_fragment_input_code = R.layout.business_evehicle_fragment_input_code;
    }

    public static final class raw {
        public static final int beep = R.raw.beep;
    }

    public static final class string {
        public static final int business_evehicle_common_network_error = R.string.business_evehicle_common_network_error;
        public static final int business_evehicle_common_not_login = R.string.business_evehicle_common_not_login;
        public static final int cancel = R.string.cancel;
        public static final int confirm = R.string.confirm;
        public static final int evehicle_common_permission_push_no_permission = R.string.evehicle_common_permission_push_no_permission;
        public static final int evehicle_qr_close_flash_light = R.string.evehicle_qr_close_flash_light;
        public static final int evehicle_qr_input_number = R.string.evehicle_qr_input_number;
        public static final int evehicle_qr_open_flash_light = R.string.evehicle_qr_open_flash_light;
        public static final int is_not_evehicle_can_not_operation = R.string.is_not_evehicle_can_not_operation;
        public static final int is_not_moped_can_not_operation = R.string.is_not_moped_can_not_operation;
        public static final int is_not_normal_bike_can_not_operation = R.string.is_not_normal_bike_can_not_operation;
        public static final int loading_msg = R.string.loading_msg;
        public static final int network_error = R.string.network_error;
        public static final int ok = R.string.ok;
        public static final int photo_tag_time_address = R.string.photo_tag_time_address;
        public static final int qrcode_parse_error = R.string.qrcode_parse_error;
    }

    public static final class style {
        public static final int AppTheme_Dark_Immersion_TranslucentToolbar = R.style.AppTheme_Dark_Immersion_TranslucentToolbar;
        public static final int AppTheme_Dark_TranslucentToolbar = R.style.AppTheme_Dark_TranslucentToolbar;
        public static final int AppTheme_Dialog_LoadingDialog = R.style.AppTheme_Dialog_LoadingDialog;
    }

    public static final class styleable {
        public static final int[] BicycleInputGroup = R.styleable.BicycleInputGroup;
        public static final int BicycleInputGroup_input_count = R.styleable.BicycleInputGroup_input_count;
    }
}
