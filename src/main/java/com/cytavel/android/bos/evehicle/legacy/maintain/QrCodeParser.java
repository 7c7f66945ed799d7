/*
 * Extracts a vehicle number from a scanned code string. The string is parsed as a URI whose host
 * must equal qrcode.example, and the query parameter that is read depends on the requested type.
 * Any failure throws QRCodeParseError with a localized message.
 */
package com.cytavel.android.bos.evehicle.legacy.maintain;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.evehicle.R;

public class QrCodeParser {

    public static String parseQrCode(Context context, String qrCode) throws QRCodeParseError {
        // Uses type 4, which reads the x parameter.
        return parseQrCodeByType(context, qrCode, 4);
    }

    public static String parseQrCodeByType(Context context, String qrCode, int type) throws QRCodeParseError {
        if (TextUtils.isEmpty(qrCode)) {
            throw new QRCodeParseError(ResourceUtils.getString(R.string.qrcode_parse_error));
        }
        else {
            Uri uri = Uri.parse(qrCode);
            // A different or missing host skips the switch and falls through to the generic error
            // below.
            if (TextUtils.equals("qrcode.example", uri.getHost())) {
                String bikeNo;
                switch (type) {
                    case 4:
                        bikeNo = uri.getQueryParameter("x");
                        if (!TextUtils.isEmpty(bikeNo)) {
                            return bikeNo;
                        }
                        throw new QRCodeParseError(context.getString(R.string.is_not_evehicle_can_not_operation));
                    case 3:
                        bikeNo = uri.getQueryParameter("e");
                        if (TextUtils.isEmpty(bikeNo)) {
                            throw new QRCodeParseError(context.getString(R.string.is_not_moped_can_not_operation));
                        }
                        return bikeNo;
                    case 1:
                        // Type 1 tries n first and falls back to m, so a code that carries both
                        // returns n.
                        String bikeNoN = uri.getQueryParameter("n");
                        if (!TextUtils.isEmpty(bikeNoN)) {
                            return bikeNoN;
                        }
                        bikeNo = uri.getQueryParameter("m");
                        if (!TextUtils.isEmpty(bikeNo)) {
                            return bikeNo;
                        }
                        throw new QRCodeParseError(context.getString(R.string.is_not_normal_bike_can_not_operation));
                }
            }

            // Also reached on a matching host for any type other than 1, 3 or 4.
            throw new QRCodeParseError(context.getString(R.string.qrcode_parse_error));
        }
    }
}
