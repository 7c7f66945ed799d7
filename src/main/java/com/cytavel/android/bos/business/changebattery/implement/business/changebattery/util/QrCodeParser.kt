/*
 * Pulls a code out of a scanned QR URL and classifies which kind of code it carries. Every entry
 * point runs Uri.parse on the string, requires the host to match one fixed value, then looks for a
 * non-empty query parameter. extractCode and detectType try parameters in a fixed priority, while
 * extractCodeByType reads only the parameters tied to a caller-given type; the types 1 to 7 it
 * accepts are the values detectType returns. The extract methods report failure as
 * QRCodeParseError with a localized message, whereas the is-checks and detectType report a
 * mismatch as false or -1.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util

import android.net.Uri
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.scancode.model.IRideHelper
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

import kotlin.jvm.JvmStatic

class QrCodeParser : IRideHelper {
    companion object parser {
        @JvmStatic
        fun extractCode(url: String?): String? {
            // Null and empty input are rejected up front, so Uri.parse below only ever sees a
            // non-empty string.
            if (TextUtils.isEmpty(url)) {
                throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
            }
            val uri = Uri.parse(url)
            // A URL whose host differs from the expected one is rejected before any parameter is
            // read.
            if ("" != uri.host) {
                throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
            }
            // Every candidate is read eagerly. The when below then picks the first non-empty one
            // in its own order, which is not declaration order: code8 is checked third.
            val code1: String? = uri.getQueryParameter("")
            val code2: String? = uri.getQueryParameter("")
            val code3: String? = uri.getQueryParameter("")
            val code4: String? = uri.getQueryParameter("")
            val code5: String? = uri.getQueryParameter("")
            val code6: String? = uri.getQueryParameter("")
            val code7: String? = uri.getQueryParameter("")
            val code8: String? = uri.getQueryParameter("")
            var code9: String? = uri.getQueryParameter("")
            var qrCode: String = ""
            // When code1 and code2 are both non-empty, code1 wins. If every candidate is null or
            // empty, the parse error is thrown, so a returned value is never empty.
            when {
                !TextUtils.isEmpty(code1) -> qrCode = code1!!
                !TextUtils.isEmpty(code2) -> qrCode = code2!!
                !TextUtils.isEmpty(code8) -> qrCode = code8!!
                !TextUtils.isEmpty(code3) -> qrCode = code3!!
                !TextUtils.isEmpty(code4) -> qrCode = code4!!
                !TextUtils.isEmpty(code5) -> qrCode = code5!!
                !TextUtils.isEmpty(code6) -> qrCode = code6!!
                !TextUtils.isEmpty(code7) -> qrCode = code7!!
                !TextUtils.isEmpty(code9) -> qrCode = code9!!
                else -> throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
            }
            return qrCode
        }

        /**
         * Unlike extractCode, this reads only the parameters belonging to the given type. A URL
         * carrying a code of another kind therefore fails even with a valid host. Any value it
         * returns is non-empty.
         */
        @JvmStatic
        fun extractCodeByType(url: String?, type:Int): String? {
            if (TextUtils.isEmpty(url)) {
                throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
            }
            val uri = Uri.parse(url)
            var result: String = ""
            when {
                // The host is checked first; a wrong host falls to the outer else and throws the
                // generic parse error whatever the type.
                TextUtils.equals("", uri.host) -> when(type){
                    1->{
                        val code1: String? = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(code1)) {
                            result = code1!!
                        }else{
                            throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                        }
                    }
                    2->{
                        val code1: String? = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(code1)) {
                            result = code1!!
                        }else{
                            throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                        }
                    }
                    // Type 3 accepts either of two parameters, preferring code1, and on failure
                    // uses its own message resource instead of the generic parse error.
                    3 -> {
                        val code1: String? = uri.getQueryParameter("")
                        val code2: String? = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(code1)) {
                            result = code1!!
                        } else if (!TextUtils.isEmpty(code2)) {
                            result = code2!!
                        }else{
                            throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_is_not_moped_can_not_operation))
                        }
                    }
                    // Type 4 likewise throws a dedicated message resource when its parameter is
                    // missing.
                    4 -> {
                        val code1: String? = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(code1)) {
                            result = code1!!
                        }else{
                            throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_is_not_pole_can_not_operation))
                        }
                    }
                    5 -> {
                        val code1: String? = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(code1)) {
                            result = code1!!
                        }else{
                            throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                        }
                    }
                    // Type 6 falls back to a second parameter like type 3, but through a nested
                    // check, and also throws its own message resource.
                    6->{
                        val code1: String? = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(code1)) {
                            result = code1!!
                        } else {
                            val code2: String? = uri.getQueryParameter("")
                            if (!TextUtils.isEmpty(code2)) {
                                result = code2!!
                            } else {
                                throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_is_not_normal_bike_can_not_operation))
                            }
                        }
                    }
                    7 -> {
                        val code1: String? = uri.getQueryParameter("")
                        if (!TextUtils.isEmpty(code1)) {
                            result = code1!!
                        } else {
                            throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                        }
                    }
                    else -> {
                        // Types outside 1 to 7 end here with the generic error, including -1
                        // passed straight from detectType.
                        throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                    }
                }
                else -> {
                    throw QRCodeParseError(ResourceUtils.getString(R.string.change_battery_qrcode_parse_error))
                }
            }
            return result
        }

        fun isChildBoardCode(url: String): Boolean {
            val uri = Uri.parse(url)
            return "" == uri.host && !TextUtils.isEmpty(uri.getQueryParameter(""))
        }

        fun isMainBoardCode(url: String): Boolean {
            val uri = Uri.parse(url)
            return "" == uri.host && !TextUtils.isEmpty(uri.getQueryParameter(""))
        }


        fun isBatteryCode(url: String): Boolean {
            val uri = Uri.parse(url)
            return ("" == uri.host && !TextUtils.isEmpty(uri.getQueryParameter("")))
        }

        fun isBatterySetCode(url: String): Boolean {
            val uri = Uri.parse(url)
            return ("" == uri.host && !TextUtils.isEmpty(uri.getQueryParameter("")))
        }

        /**
         * Returns the code type of the url, or -1 if the host does not match
         * or no known parameter is present.
         */
        @JvmStatic
        fun detectType(url: String): Int {
            val uri = Uri.parse(url)
            return if ("" == uri.host){
                // The first non-empty parameter decides when a URL carries several. The returned
                // numbers do not follow check order: 6 is tested third, ahead of 3, 4 and 5.
                when{
                    !TextUtils.isEmpty(uri.getQueryParameter("")) -> 1
                    !TextUtils.isEmpty(uri.getQueryParameter("")) -> 2
                    !TextUtils.isEmpty(uri.getQueryParameter("")) -> 6
                    !TextUtils.isEmpty(uri.getQueryParameter("")) -> 3
                    !TextUtils.isEmpty(uri.getQueryParameter("")) -> 4
                    !TextUtils.isEmpty(uri.getQueryParameter("")) -> 5
                    !TextUtils.isEmpty(uri.getQueryParameter("")) -> 7
                    else -> -1
                }

            }else {
                -1
            }
        }

    }
}
