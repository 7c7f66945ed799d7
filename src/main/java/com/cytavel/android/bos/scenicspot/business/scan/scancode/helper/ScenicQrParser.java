/*
 * Turns a scanned QR string into a bike number by parsing it as a URI, requiring the host
 * qr.example and reading the first non-empty query parameter from a fixed list of keys.
 * parseQrCode accepts any of the six keys, while parseQrCodeByType allows only the keys that
 * belong to a given type code and throws a type-specific QRCodeParseError when they are missing.
 * Every exit, whether it returns or throws, first closes the AppMethodBeat trace opened at method
 * entry with the same id, so the error is built before the trace closes and thrown after it.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.resource.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScenicQrParser {

    /**
     * Checks the keys in the order n, m, e, s, c, me and returns the first non-empty value, so a
     * code that carries both n and c yields the n value; an absent or empty parameter moves on to
     * the next key.
     */
    public static String parseQrCode(String qrCode) {
        AppMethodBeat.i(3128);
        String bikeNo;
        Uri u = Uri.parse(qrCode);

        // A null host, as Uri.parse gives for a string with no scheme and authority, also fails
        // here.
        if (!"qr.example".equals(u.getHost())) {
            QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_qrcode_parse_error));
            AppMethodBeat.o(3128);
            throw error;
        }

        bikeNo = u.getQueryParameter("n");
        if (!TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(3128);
            return bikeNo;
        }

        bikeNo = u.getQueryParameter("m");
        if (!TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(3128);
            return bikeNo;
        }

        bikeNo = u.getQueryParameter("e");
        if (!TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(3128);
            return bikeNo;
        }

        bikeNo = u.getQueryParameter("s");
        if (!TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(3128);
            return bikeNo;
        }

        bikeNo = u.getQueryParameter("c");
        if (!TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(3128);
            return bikeNo;
        }

        bikeNo = u.getQueryParameter("me");
        if (!TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(3128);
            return bikeNo;
        }

        // None of the six keys had a value.
        QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_qrcode_parse_error));
        AppMethodBeat.o(3128);
        throw error;
    }

    public static String parseQrCodeByType(String url, int asyncType) {
        AppMethodBeat.i(3129);
        // Null or empty input fails before any parsing.
        if (TextUtils.isEmpty(url)) {
            QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_qrcode_parse_error));
            AppMethodBeat.o(3129);
            throw error;
        }

        Uri u = Uri.parse(url);
        String bikeNo = "";
        if (TextUtils.equals("qr.example", u.getHost())) {
            switch (asyncType) {
                case 1:
                    bikeNo = u.getQueryParameter("n");
                    if (!TextUtils.isEmpty(bikeNo)) {
                        AppMethodBeat.o(3129);
                        return bikeNo;
                    }
                    bikeNo = u.getQueryParameter("m");
                    if (TextUtils.isEmpty(bikeNo)) {
                        QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_is_not_normal_bike_can_not_operation));
                        AppMethodBeat.o(3129);
                        throw error;
                    }
                    AppMethodBeat.o(3129);
                    return bikeNo;
                case 3:
                    // Pile codes prefer e and fall back to c; both values are read before either
                    // is checked.
                    bikeNo = u.getQueryParameter("e");
                    String fallbackNo = u.getQueryParameter("c");
                    if (!TextUtils.isEmpty(bikeNo)) {
                        AppMethodBeat.o(3129);
                        return bikeNo;
                    }
                    if (TextUtils.isEmpty(fallbackNo)) {
                        QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_is_not_moped_can_not_operation));
                        AppMethodBeat.o(3129);
                        throw error;
                    }
                    AppMethodBeat.o(3129);
                    return fallbackNo;
                case 4:
                    bikeNo = u.getQueryParameter("s");
                    if (TextUtils.isEmpty(bikeNo)) {
                        QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_is_not_pole_can_not_operation));
                        AppMethodBeat.o(3129);
                        throw error;
                    }
                    AppMethodBeat.o(3129);
                    return bikeNo;
                case 5:
                    // If both c and me are missing, a school code ends with the scenic e-bike
                    // error, not a school-specific one.
                    bikeNo = u.getQueryParameter("c");
                    if (!TextUtils.isEmpty(bikeNo)) {
                        AppMethodBeat.o(3129);
                        return bikeNo;
                    }
                    // no "c" parameter: fall through to the "me" lookup
                case 11:
                    bikeNo = u.getQueryParameter("me");
                    if (TextUtils.isEmpty(bikeNo)) {
                        QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_not_scenic_ebike_can_not_operation));
                        AppMethodBeat.o(3129);
                        throw error;
                    }
                    AppMethodBeat.o(3129);
                    return bikeNo;
            }
        }

        // Reached for a host other than qr.example, or for a type code that has no case.
        QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString(AppResources.string.business_scenic_qrcode_parse_error));
        AppMethodBeat.o(3129);
        throw error;
    }

    /**
     * True only for 0 through 5 inclusive; UNKNOW (-1) and 11 both give false.
     */
    public static boolean isValidBikeNoType(@AsyncBikeNoType int type) {
        return type >= AsyncBikeNoType.CITY && type <= AsyncBikeNoType.SCHOOL;
    }

}
