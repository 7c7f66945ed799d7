/*
 * Extracts an identifier from a scanned code string parsed as a URI, and throws QRCodeParseError
 * with a localized message when it cannot. Each entry point compares the URI host to a fixed value
 * and then reads query parameters. parseCode takes whichever known parameter is set, in a fixed
 * priority, while parseCodeOfType reads only the parameters tied to a numeric type. isBatteryUrl,
 * isBikeUrl and isPoleUrl use the same host test but return a Boolean instead of throwing. All
 * members live in the companion object and keep no state.
 */
package com.cytavel.android.bos.changebattery.business.scan.qrcode

import android.net.Uri
import android.text.TextUtils
import com.cytavel.android.bos.changebattery.business.scancode.model.IRideHelper
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.common.res.R

class ScanCodeParser : IRideHelper {

    companion object {

        /**
         * 处理条码或二维码
         */
        @JvmStatic
        fun parseCode(code: String?): String? {
            // TextUtils.isEmpty treats null and an empty string alike, so both are rejected before
            // any parsing.
            if (TextUtils.isEmpty(code)) {
                throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_qrcode_parse_error))
            }
            val uri = Uri.parse(code)
            // A URI whose host differs from the fixed value is rejected outright, before any
            // parameter is read.
            if ("" != uri.host) {
                throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_qrcode_parse_error))
            }
            // Uri.getQueryParameter returns null when a parameter is absent, and the isEmpty
            // checks below treat that the same as an empty value.
            val normalVehicleNo = uri.getQueryParameter("")
            val bluetoothMac = uri.getQueryParameter("")
            val bikeNo = uri.getQueryParameter("")
            val eBikeNo = uri.getQueryParameter("")
            val bluetoothSn = uri.getQueryParameter("")
            val batteryNo = uri.getQueryParameter("")
            val leaseBikeNo = uri.getQueryParameter("")
            val swapTouch = uri.getQueryParameter("")
            var thirdPartyCode = uri.getQueryParameter("")
            // first non-empty parameter wins
            when {
                // Priority follows the branch order, not the order the values are read, so
                // swapTouch is checked before bikeNo. For example, a code with both bikeNo and
                // batteryNo set returns bikeNo.
                !TextUtils.isEmpty(normalVehicleNo) -> thirdPartyCode = normalVehicleNo
                !TextUtils.isEmpty(bluetoothMac) -> thirdPartyCode = bluetoothMac
                !TextUtils.isEmpty(swapTouch) -> thirdPartyCode = swapTouch
                !TextUtils.isEmpty(bikeNo) -> thirdPartyCode = bikeNo
                !TextUtils.isEmpty(eBikeNo) -> thirdPartyCode = eBikeNo
                !TextUtils.isEmpty(bluetoothSn) -> thirdPartyCode = bluetoothSn
                !TextUtils.isEmpty(batteryNo) -> thirdPartyCode = batteryNo
                !TextUtils.isEmpty(leaseBikeNo) -> thirdPartyCode = leaseBikeNo
                // thirdPartyCode already holds its own value, so it is returned only when none of
                // the eight earlier parameters is set.
                !TextUtils.isEmpty(thirdPartyCode) -> { }
                else -> throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_qrcode_parse_error))
            }
            // Every path that reaches here holds a non-empty value, so despite the nullable type
            // this never returns null or an empty string.
            return thirdPartyCode
        }

        /**
         * Returns false on a host mismatch instead of throwing, and true only when the host
         * matches and the checked parameter is non-empty.
         */
        fun isBatteryUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return if ("" == uri.host) {
                !TextUtils.isEmpty(uri.getQueryParameter(""))
            } else false
        }

        /**
         * Same host and non-empty parameter test as isBatteryUrl.
         */
        fun isBikeUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return if ("" == uri.host) {
                !TextUtils.isEmpty(uri.getQueryParameter(""))
            } else false
        }

        /**
         * Same test again, returning false on any host mismatch.
         */
        fun isPoleUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return if ("" == uri.host) {
                !TextUtils.isEmpty(uri.getQueryParameter(""))
            } else false
        }

        /**
         * Unlike parseCode, this reads only the parameters that belong to the given type. A type
         * outside 1 to 7, or a host mismatch, ends at the generic error at the end.
         */
        @JvmStatic
        fun parseCodeOfType(code: String?, type: Int): String? {
            if (TextUtils.isEmpty(code)) {
                throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_qrcode_parse_error))
            }
            val uri = Uri.parse(code)
            if (TextUtils.equals("", uri.host)) {
                // the type selects which query parameter is expected
                when (type) {
                    // Types 1, 2 and 7 do not throw inside their branch: an empty value drops out
                    // of the when to the generic error at the end.
                    1 -> {
                        val batteryNo = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(batteryNo)) {
                            return batteryNo
                        }
                    }
                    2 -> {
                        val eBikeNo = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(eBikeNo)) {
                            return eBikeNo
                        }
                    }
                    // Type 3 prefers bikeNo, falls back to bikeMac, and throws the is_not_moped
                    // message only when both are empty.
                    3 -> {
                        val bikeNo = uri.getQueryParameter("")
                        val bikeMac = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(bikeNo)) {
                            return bikeNo
                        }
                        if (TextUtils.isEmpty(bikeMac)) {
                            throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_is_not_moped_can_not_operation))
                        }
                        return bikeMac
                    }
                    // Type 4 throws its own pole message, not the generic one, when the parameter
                    // is empty.
                    4 -> {
                        val thirdPartyCode = uri.getQueryParameter("")
                        if (TextUtils.isEmpty(thirdPartyCode)) {
                            throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_is_not_pole_can_not_operation))
                        }
                        return thirdPartyCode
                    }
                    5 -> {
                        val normalVehicleNo = uri.getQueryParameter("")
                        if (TextUtils.isEmpty(normalVehicleNo)) {
                            throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_qrcode_parse_error))
                        }
                        return normalVehicleNo
                    }
                    // Type 6 checks leaseBikeNo before bikeNo, so a code carrying both returns
                    // leaseBikeNo. With neither set it throws the is_not_normal_bike message.
                    6 -> {
                        val leaseBikeNo = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(leaseBikeNo)) {
                            return leaseBikeNo
                        }
                        val bikeNo = uri.getQueryParameter("")
                        if (TextUtils.isEmpty(bikeNo)) {
                            throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_is_not_normal_bike_can_not_operation))
                        }
                        return bikeNo
                    }
                    7 -> {
                        val normalVehicleNo = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(normalVehicleNo)) {
                            return normalVehicleNo
                        }
                    }
                    else -> {}
                }
            }
            // Reached on a host mismatch, an unknown type, or an empty value for types 1, 2 and 7.
            throw QRCodeParseError(ResourceUtils.getString(R.string.scan_change_battery_qrcode_parse_error))
        }
    }
}
