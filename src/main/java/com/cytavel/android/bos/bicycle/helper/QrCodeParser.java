/*
 * Pulls a value out of scanned QR-code text. Only URIs whose host is qrcode.example are accepted,
 * and failures are reported by throwing QRCodeParseError with either a localized message or a
 * caller-supplied one. parseQrCodeValue tries a fixed list of query keys, while
 * parseQrCodeParamOrThrow tries keys the caller gives. parseBikeNumber also accepts raw text of
 * the right length that is not a URI.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QrCodeParser {

    /**
     * 解析二维码  把二维码中的值解析出来
     */
    public static String parseQrCodeValue(String result) {
        AppMethodBeat.i(87847);
        Uri uri = Uri.parse(result);
        String host = uri.getHost();
        String qrCodeValue;
        // The keys are tried in the order n, m, u, and the first non-empty value wins, so ?m=A&u=B
        // returns A. Any other host, or none of the keys present, throws.
        if ("qrcode.example".equals(host)) {
            qrCodeValue = uri.getQueryParameter("n");
            if (!TextUtils.isEmpty(qrCodeValue)) {
                AppMethodBeat.o(87847);
                return qrCodeValue;
            }

            qrCodeValue = uri.getQueryParameter("m");
            if (!TextUtils.isEmpty(qrCodeValue)) {
                AppMethodBeat.o(87847);
                return qrCodeValue;
            }

            qrCodeValue = uri.getQueryParameter("u");
            if (!TextUtils.isEmpty(qrCodeValue)) {
                AppMethodBeat.o(87847);
                return qrCodeValue;
            }

            QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString9(R.string.qrcode_parse_error));
            AppMethodBeat.o(87847);
            throw error;
        }
        QRCodeParseError error = new QRCodeParseError(ResourceUtils.getString9(R.string.qrcode_parse_error));
        AppMethodBeat.o(87847);
        throw error;
    }

    /**
     * An empty result or a wrong host throws the localized message. A matching host with no
     * non-empty value for any key throws errWord. With no keys passed, a matching host always
     * throws errWord.
     */
    public static String parseQrCodeParamOrThrow(String result, String errWord, String... qrcodeKeys) {
        AppMethodBeat.i(87848);
        if (TextUtils.isEmpty(result)) {
            QRCodeParseError extractErr = new QRCodeParseError(ResourceUtils.getString9(R.string.qrcode_parse_error));
            AppMethodBeat.o(87848);
            throw extractErr;
        }
        Uri uri = Uri.parse(result);
        if (!TextUtils.equals("qrcode.example", uri.getHost())) {
            QRCodeParseError extractErr = new QRCodeParseError(ResourceUtils.getString9(R.string.qrcode_parse_error));
            AppMethodBeat.o(87848);
            throw extractErr;
        }

        String codeValue;
        for (String qrcodeKey : qrcodeKeys) {
            codeValue = uri.getQueryParameter(qrcodeKey);
            if (!TextUtils.isEmpty(codeValue)) {
                AppMethodBeat.o(87848);
                return codeValue;
            }
        }

        QRCodeParseError error = new QRCodeParseError(errWord);
        AppMethodBeat.o(87848);
        throw error;
    }


    /**
     * A qrcode.example URI that lacks n, m and u makes parseQrCodeValue throw rather than return
     * null. Null is returned only when the extracted or raw text fails the length check.
     */
    public static String parseBikeNumber(String result) {
        AppMethodBeat.i(87849);
        String host = Uri.parse(result).getHost();

        String qrCodeValue;
        if ("qrcode.example".equals(host)) {
            qrCodeValue = QrCodeParser.parseQrCodeValue(result);
            if (isValidBikeNumber(qrCodeValue)) {
                AppMethodBeat.o(87849);
                return qrCodeValue;
            }
        } else {
            if (isValidBikeNumber(result)) {
                AppMethodBeat.o(87849);
                return result;
            }
        }
        AppMethodBeat.o(87849);
        return null;
    }

    /**
     * Checks only the length: any 13- or 15-character text passes whatever its content. text must
     * not be null.
     */
    public static boolean isValidBikeNumber(String text) {
        AppMethodBeat.i(87850);
        boolean result = (text.length() == 13 || text.length() == 15);
        AppMethodBeat.o(87850);
        return result;
    }

}
