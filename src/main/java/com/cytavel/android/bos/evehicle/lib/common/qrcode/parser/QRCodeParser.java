/*
 * Extracts a vehicle number from a scanned QR code link. The text is parsed as a URI and accepted
 * only for one expected host; the number is then read from a query parameter chosen by vehicle
 * type. Every failure throws QRCodeParseError with a localized message, and parseQrCode is the
 * shortcut for the EVEHICLE type.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.parser;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.evehicle.lib.common.AppResources;

public class QRCodeParser {

    /**
     * 二维码对应的车辆类型
     */
    public static final int LONG_BIKE = 1;
    /**
     * Type codes passed as codeType; each selects its own query parameter, and an unlisted code
     * such as 2 matches no case and ends in the generic parse error.
     */
    public static final int MOPED = 3;
    public static final int EVEHICLE = 4;

    public static String parseQrCode(Context context, String qrCode) throws QRCodeParseError {
        String code = parseQrCodeForType(context, qrCode, EVEHICLE);

        return code;
    }

    /**
     * 从二维码链接中解析对应车辆类型的编号
     */
    public static String parseQrCodeForType(Context context, String qrCode, int codeType) throws QRCodeParseError {
        // Null or empty input fails early, with the message taken from ResourceUtils rather than
        // from the given context.
        if (TextUtils.isEmpty(qrCode))
            throw new QRCodeParseError(ResourceUtils.getString(AppResources.string.qrcode_parse_error));

        Uri uri = Uri.parse(qrCode);
        // Any other host, including text that parses without a host, skips the switch and ends in
        // the generic parse error.
        if (TextUtils.equals("qrcode.example", uri.getHost())) {
            switch (codeType) {
                case LONG_BIKE: {
                    // Example: ?n=123&m=456 returns 123; when n is missing or empty, m is used
                    // instead, so ?m=456 returns 456.
                    String mark = uri.getQueryParameter("n");
                    if (!TextUtils.isEmpty(mark)) {
                        return mark;
                    } else {
                        // The error is thrown only when both n and m are missing or empty.
                        String colorMark = uri.getQueryParameter("m");
                        if (TextUtils.isEmpty(colorMark)) {
                            throw new QRCodeParseError(context.getString(AppResources.string.is_not_normal_bike_can_not_operation));
                        } else {
                            return colorMark;
                        }
                    }
                }
                case EVEHICLE: {
                    // Electric vehicles read parameter x; a missing or empty value throws the
                    // not-an-evehicle error.
                    String mark = uri.getQueryParameter("x");
                    if (TextUtils.isEmpty(mark)) {
                        throw new QRCodeParseError(context.getString(AppResources.string.is_not_evehicle_can_not_operation));
                    } else {
                        return mark;
                    }
                }
                case MOPED: {
                    // Mopeds read parameter e, with their own error message when it is missing or
                    // empty.
                    String mark = uri.getQueryParameter("e");
                    if (TextUtils.isEmpty(mark)) {
                        throw new QRCodeParseError(context.getString(AppResources.string.is_not_moped_can_not_operation));
                    } else {
                        return mark;
                    }
                }
            }
        }

        // Reached only for a foreign host or a codeType with no case, since every case either
        // returns or throws.
        throw new QRCodeParseError(context.getString(AppResources.string.qrcode_parse_error));
    }

}
