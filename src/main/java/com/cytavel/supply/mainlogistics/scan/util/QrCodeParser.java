/*
 * Extracts a code from a scanned QR string, which must be a URI whose host is SHORT_URL_HOST.
 * parseCode tries a fixed list of query keys, and parseCodeByKeys lets the caller choose the keys
 * and the failure message. parseValidCode also accepts a bare code whose length is 13 or 15.
 * Failures are thrown as QRCodeParseError, which BaseScanQRCodePresenterImpl catches to show the
 * message.
 */
package com.cytavel.supply.mainlogistics.scan.util;

import android.net.Uri;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.supply.mainlogistics.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class QrCodeParser {

    public static final String SHORT_URL_HOST = "qr.example";
    public static final String URL_QUERY_PARAM_NORMAL_CODE = "n";
    public static final String URL_QUERY_PARAM_MANAGER_CODE = "m";
    public static final String URL_QUERY_PARAM_NEWCAR_CODE = "u";
    public static final String URL_QUERY_PARAM_MICROMOTO_CODE = "e";

    public static String parseCode(String codeUrl) {
        AppMethodBeat.i(15611);
        Uri uri = Uri.parse(codeUrl);
        // A string with no host, such as a bare code, has a null host, so this check fails and the
        // parse error is thrown.
        if (!SHORT_URL_HOST.equals(uri.getHost())) {
            AppMethodBeat.o(15611);
            throw new QRCodeParseError(ResourceUtils.getString(R.string.business_supply_scan_parse_error));
        }
        // Keys are tried in the order n, m, u, e, and the first non-empty value wins. An empty
        // value is skipped, so n=&m=B returns B.
        String normalCode = uri.getQueryParameter(URL_QUERY_PARAM_NORMAL_CODE);
        if (!TextUtils.isEmpty(normalCode)) {
            AppMethodBeat.o(15611);
            return normalCode;
        }
        String managerCode = uri.getQueryParameter(URL_QUERY_PARAM_MANAGER_CODE);
        if (!TextUtils.isEmpty(managerCode)) {
            AppMethodBeat.o(15611);
            return managerCode;
        }
        String newCarCode = uri.getQueryParameter(URL_QUERY_PARAM_NEWCAR_CODE);
        if (!TextUtils.isEmpty(newCarCode)) {
            AppMethodBeat.o(15611);
            return newCarCode;
        }
        String mopedCode = uri.getQueryParameter(URL_QUERY_PARAM_MICROMOTO_CODE);
        if (!TextUtils.isEmpty(mopedCode)) {
            AppMethodBeat.o(15611);
            return mopedCode;
        }
        AppMethodBeat.o(15611);
        throw new QRCodeParseError(ResourceUtils.getString(R.string.business_supply_scan_parse_error));
    }

    // can specify query param keys, message
    public static String parseCodeByKeys(String codeUrl, String message, String... keys) {
        AppMethodBeat.i(15612);
        // Empty input and a wrong host throw the generic parse error. Only the final no-match case
        // uses the caller's message.
        if (TextUtils.isEmpty(codeUrl)) {
            AppMethodBeat.o(15612);
            throw new QRCodeParseError(ResourceUtils.getString(R.string.business_supply_scan_parse_error));
        }

        Uri uri = Uri.parse(codeUrl);
        if (!TextUtils.equals(SHORT_URL_HOST, uri.getHost())) {
            AppMethodBeat.o(15612);
            throw new QRCodeParseError(ResourceUtils.getString(R.string.business_supply_scan_parse_error));
        }
        // With no keys the loop does nothing and the caller's message is thrown.
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(value)) {
                AppMethodBeat.o(15612);
                return value;
            }
        }

        AppMethodBeat.o(15612);
        throw new QRCodeParseError(message);
    }

    public static String parseValidCode(String codeUrl) {
        AppMethodBeat.i(15613);
        // Example: a bare 15-character code has no host and is returned unchanged. A short URL is
        // parsed first, so it can throw, and its value must also be 13 or 15 characters long, or
        // null is returned.
        final boolean isShortUrl = SHORT_URL_HOST.equals(Uri.parse(codeUrl).getHost());
        if (isShortUrl) {
            final String key = parseCode(codeUrl);
            if (isValidCodeLength(key)) {
                AppMethodBeat.o(15613);
                return key;
            }
        } else {
            if (isValidCodeLength(codeUrl)) {
                AppMethodBeat.o(15613);
                return codeUrl;
            }
        }

        AppMethodBeat.o(15613);
        return null;
    }

    // Valid codes are 13 or 15 characters long
    public static boolean isValidCodeLength(String key) {
        AppMethodBeat.i(15614);
        // key must be non-null, because its length is read directly.
        final boolean isNewKeyLength = key.length() == 13 || key.length() == 15;
        AppMethodBeat.o(15614);
        return isNewKeyLength;
    }

}
