/*
 * Maps a device brand string to a fixed two-digit code by comparing it, ignoring case, against a
 * list of known brand names, and falls back to UNKNOW_CODE for empty or unmatched input.
 */
package com.talrelia.cknetworking.utils;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BrandUtils {
    /**
     * Codes are strings rather than ints so they keep their leading zero, such as "03".
     */
    public static final String UNKNOW_CODE = "00";
    public static final String APPLE_CODE = "99";


    /**
     * Each brand name is paired with the _CODE constant declared after it; the names are
     * lowercase, but getCode ignores case when matching.
     */
    public static final String GOOGLE_NEXUS = "nexus";
    public static final String GOOGLE_NEXUS_CODE = "01";

    public static final String GOOGLE_PIXEL = "pixel";
    public static final String GOOGLE_PIXEL_CODE = "02";

    public static final String XIAOMI = "xiaomi";
    public static final String XIAOMI_CODE = "03";

    public static final String HUAWEI = "huawei";
    public static final String HUAWEI_CODE = "04";

    public static final String OPPO = "oppo";
    public static final String OPPO_CODE = "05";

    public static final String VIVO = "vivo";
    public static final String VIVO_CODE = "06";

    public static final String MEIZU = "meizu";
    public static final String MEIZU_CODE = "07";

    public static final String HONOR = "honor";
    public static final String HONOR_CODE = "08";

    public static final String SMARTISAN = "smartisan";
    public static final String SMARTISAN_CODE = "09";

    public static final String REDMI = "redmi";
    public static final String REDMI_CODE = "10";

    public static final String ZTE = "zte";
    public static final String ZTE_CODE = "11";


    /**
     * Tests each known name in turn and returns the code of the first match; for example "Xiaomi"
     * or "XIAOMI" gives "03", while "samsung", null or an empty string gives "00". Only
     * whole-string matches count, so "Redmi Note" stays "00".
     */
    public static String getCode(String buildBrand) {
        AppMethodBeat.i(81049);
        // Starting from the unknown code means any input that reaches no branch returns "00"
        // without a final else.
        String brandCode = UNKNOW_CODE;
        if (!TextUtils.isEmpty(buildBrand)) {
            if (GOOGLE_NEXUS.equalsIgnoreCase(buildBrand)) {
                brandCode = GOOGLE_NEXUS_CODE;
            } else if (GOOGLE_PIXEL.equalsIgnoreCase(buildBrand)) {
                brandCode = GOOGLE_PIXEL_CODE;
            } else if (XIAOMI.equalsIgnoreCase(buildBrand)) {
                brandCode = XIAOMI_CODE;
            } else if (HUAWEI.equalsIgnoreCase(buildBrand)) {
                brandCode = HUAWEI_CODE;
            } else if (OPPO.equalsIgnoreCase(buildBrand)) {
                brandCode = OPPO_CODE;
            } else if (VIVO.equalsIgnoreCase(buildBrand)) {
                brandCode = VIVO_CODE;
            } else if (MEIZU.equalsIgnoreCase(buildBrand)) {
                brandCode = MEIZU_CODE;
            } else if (HONOR.equalsIgnoreCase(buildBrand)) {
                brandCode = HONOR_CODE;
            } else if (SMARTISAN.equalsIgnoreCase(buildBrand)) {
                brandCode = SMARTISAN_CODE;
            } else if (REDMI.equalsIgnoreCase(buildBrand)) {
                brandCode = REDMI_CODE;
            } else if (ZTE.equalsIgnoreCase(buildBrand)) {
                brandCode = ZTE_CODE;
            }
        }
        AppMethodBeat.o(81049);
        return brandCode;
    }
}
