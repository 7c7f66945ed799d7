package com.cytavel.android.bos.evehicle.lib.scanview;

/**
 * Resource ids of the scan view library by type, under the names its code uses; each value is the
 * app's own R id. MessageCodes holds the ids that the scan handlers send as message codes and the
 * view ids that the scan view looks up.
 */
public final class ScanMessages {

    private ScanMessages() {
    }

    public static final class Colors {
        public static final int indicate_title_color = R.color.indicate_title_color;
    }

    public static final class Layouts {
        public static final int business_evehicle_rent_bike_scan_view_indicator_item = R.layout.business_evehicle_rent_bike_scan_view_indicator_item;
        public static final int business_evehicle_view_scancode = R.layout.business_evehicle_view_scancode;
    }

    public static final class MessageCodes {
        public static final int business_evehicle_rent_bike_scan_indicator_line = R.id.business_evehicle_rent_bike_scan_indicator_line;
        public static final int business_evehicle_rent_bike_scan_indicator_name = R.id.business_evehicle_rent_bike_scan_indicator_name;
        public static final int business_evehicle_scanner_view = R.id.business_evehicle_scanner_view;
        public static final int business_evehicle_viewfinder_content = R.id.business_evehicle_viewfinder_content;
        public static final int decode = R.id.decode;
        public static final int decode_failed = R.id.decode_failed;
        public static final int decode_succeeded = R.id.decode_succeeded;
        public static final int quit = R.id.quit;
        public static final int restart_preview = R.id.restart_preview;
    }

    public static final class Raw {
        public static final int beep = R.raw.beep;
    }

    public static final class Strings {
        public static final int cancel = R.string.cancel;
        public static final int ok = R.string.ok;
    }

    public static final class Styleable {
        public static final int[] EvehicleScanCodeView = R.styleable.EvehicleScanCodeView;
        public static final int EvehicleScanCodeView_auto_light = R.styleable.EvehicleScanCodeView_auto_light;
    }
}
