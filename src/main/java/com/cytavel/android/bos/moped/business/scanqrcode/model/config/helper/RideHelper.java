/*
 * Turns a scanned QR link into a vehicle type or a vehicle code by reading query parameters from a
 * link whose host must be exactly "bike-qr.example". Each method tests its parameters in a fixed
 * order and takes the first non-empty one, so a link that carries several parameters resolves by
 * that order. checkBikeType reports failure by returning -1, while the two decode methods throw
 * QRCodeParseError with a localized message. decodeBikeCodeFromUrl accepts any known parameter,
 * whereas decodeSpecialBikeCodeFromUrl accepts only the parameters tied to the IRideHelper type
 * the caller asks for.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

/**
 * Implements IRideHelper so its type constants can be used unqualified; it holds no state and all
 * its methods are static.
 */
public class RideHelper implements IRideHelper {

    /**
     * 校验browserUrl
     *
     * @param browserUrl 扫码得到的链接
     * @return 车辆类型，无法识别时为-1
     */
    public static int checkBikeType(String browserUrl) {
        Uri uri = Uri.parse(browserUrl);
        String host = uri.getHost();
        // A scan with no host, such as a bare code like "12345", also fails this test, so input
        // that is not a link returns -1 rather than throwing.
        if (!"bike-qr.example".equals(host)) {
            return -1;
        }

        //普通单车编码
        String queryN = uri.getQueryParameter("n");
        // Order matters here: a link with both n and e set yields NORMAL_BIKE (1), because n is
        // tested first.
        if (!TextUtils.isEmpty(queryN)) {
            return NORMAL_BIKE;
        }

        //电单车编码
        String queryE = uri.getQueryParameter("e");
        if (!TextUtils.isEmpty(queryE)) {
            return ELECTRIC_BIKE;
        }

        //无桩车编码
        String queryS = uri.getQueryParameter("s");
        if (!TextUtils.isEmpty(queryS)) {
            return POLE_NO;
        }

        //有桩车编码
        String queryC = uri.getQueryParameter("c");
        if (!TextUtils.isEmpty(queryC)) {
            return POLE_BIKE;
        }

        // A link that carries only m, b or me ends here with -1, even though decodeBikeCodeFromUrl
        // accepts those parameters.
        return -1;
    }

    public static String decodeBikeCodeFromUrl(String browserUrl) {
        Uri uri = Uri.parse(browserUrl);
        String host = uri.getHost();
        if (!"bike-qr.example".equals(host)) {
            throw new QRCodeParseError(ResourceUtils.getString9(
                    R.string.qrcode_parse_error));
        }

        //普通单车
        String queryN = uri.getQueryParameter("n");
        if (!TextUtils.isEmpty(queryN)) {
            return queryN;
        }

        String queryM = uri.getQueryParameter("m");
        if (!TextUtils.isEmpty(queryM)) {
            return queryM;
        }

        //电单车
        String queryE = uri.getQueryParameter("e");
        if (!TextUtils.isEmpty(queryE)) {
            return queryE;
        }

        //无桩车编码
        String queryS = uri.getQueryParameter("s");
        if (!TextUtils.isEmpty(queryS)) {
            return queryS;
        }

        //有桩车编码
        String queryC = uri.getQueryParameter("c");
        if (!TextUtils.isEmpty(queryC)) {
            return queryC;
        }

        //电池编码
        String queryB = uri.getQueryParameter("b");
        if (!TextUtils.isEmpty(queryB)) {
            return queryB;
        }
        String queryME = uri.getQueryParameter("me");
        if (!TextUtils.isEmpty(queryME)) {
            return queryME;
        }

        throw new QRCodeParseError(ResourceUtils.getString9(
                R.string.qrcode_parse_error));
    }

    /**
     * 特殊单车扫码解析，对应业务场景中入参是有类型的
     *
     * @param browserUrl 原始字符串
     * @param bikeType   车辆类型
     * @return 解析完成字符串
     */
    public static String decodeSpecialBikeCodeFromUrl(String browserUrl, int bikeType) {
        // An empty or null input fails here with the generic parse error, before Uri.parse is
        // reached.
        if (TextUtils.isEmpty(browserUrl)) {
            throw new QRCodeParseError(
                    ResourceUtils.getString9(R.string.qrcode_parse_error));
        }

        Uri uri = Uri.parse(browserUrl);
        // TextUtils.equals accepts a null host, so a link without a host simply fails the
        // comparison.
        if (!TextUtils.equals("bike-qr.example", uri.getHost())) {
            throw new QRCodeParseError(
                    ResourceUtils.getString9(R.string.qrcode_parse_error));
        }

        switch (bikeType) {
            // The electric type accepts e, then c, then me. Only this case, POLE_NO and
            // NORMAL_BIKE give a type-specific message when nothing matches; POLE_BIKE and BATTERY
            // fall back to the generic parse error.
            case ELECTRIC_BIKE:
                String queryME = uri.getQueryParameter("me");
                String queryE = uri.getQueryParameter("e");
                String queryC = uri.getQueryParameter("c");
                if (!TextUtils.isEmpty(queryE)) {
                    return queryE;
                } else if (!TextUtils.isEmpty(queryC)) {
                    return queryC;
                } else if (!TextUtils.isEmpty(queryME)) {
                    return queryME;
                } else {
                    throw new QRCodeParseError(
                            ResourceUtils.getString9(R.string.is_not_moped_can_not_operation));
                }
            case POLE_NO:
                String queryS = uri.getQueryParameter("s");
                if (!TextUtils.isEmpty(queryS)) {
                    return queryS;
                } else {
                    throw new QRCodeParseError(
                            ResourceUtils.getString9(R.string.is_not_pole_can_not_operation));
                }
            case POLE_BIKE:
                String queryPoleC = uri.getQueryParameter("c");
                if (!TextUtils.isEmpty(queryPoleC)) {
                    return queryPoleC;
                } else {
                    throw new QRCodeParseError(
                            ResourceUtils.getString9(R.string.qrcode_parse_error));
                }
            case BATTERY:
                String queryB = uri.getQueryParameter("b");
                if (!TextUtils.isEmpty(queryB)) {
                    return queryB;
                } else {
                    throw new QRCodeParseError(
                            ResourceUtils.getString9(R.string.qrcode_parse_error));
                }
            // n takes priority over m, so a link with n=1&m=2 yields "1".
            case NORMAL_BIKE:
                String queryNormalN = uri.getQueryParameter("n");
                if (!TextUtils.isEmpty(queryNormalN)) {
                    return queryNormalN;
                } else {
                    String queryM = uri.getQueryParameter("m");
                    if (!TextUtils.isEmpty(queryM)) {
                        return queryM;
                    } else {
                        throw new QRCodeParseError(
                                ResourceUtils.getString9(R.string.is_not_normal_bike_can_not_operation));
                    }
                }
            // Any other type, including -1 from checkBikeType, leaves the switch and reaches the
            // generic parse error below.
            default:
                break;
        }
        throw new QRCodeParseError(
                ResourceUtils.getString9(R.string.qrcode_parse_error));
    }
}
