/*
 * Cleans user-entered text with fixed regular expressions. Each call compiles its pattern, removes
 * every match and trims the result. The Chinese range is the CJK ideograph block U+4E00 to U+9FA5,
 * so Chinese punctuation and full-width characters are removed too.
 */
package com.cytavel.android.bos.business.changebattery.implement.util

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.regex.Pattern

/**
 * 文本过滤器
 */
object TextFilter {
    /**
     * 保留字母数字及汉字
     */
    fun keepAlnumAndChinese(str: String): String {
        AppMethodBeat.i(120363);
        val aRegular = "[^A-Za-z0-9\u4e00-\u9fa5]"
        // Example: "A1-你好!" becomes "A1你好".
        val matcher = Pattern.compile(aRegular).matcher(str)
        val output = matcher.replaceAll("").trim()
        AppMethodBeat.o(120363);
        return output
    }

    /**
     * 整串仅由0、2-9及逗号组成且长度不超过10时返回空串，否则原样返回
     */
    fun stripDigitsExceptOne(str: String): String {
        AppMethodBeat.i(120364);
        // The anchored pattern matches the whole string or nothing. For example, "2,30" becomes
        // empty, "123" or an 11-character "22222222222" is only trimmed, and empty input returns
        // empty.
        val aRegular = "^[0,2-9]{0,10}$"
        val matcher = Pattern.compile(aRegular).matcher(str)
        val output = matcher.replaceAll("").trim()
        AppMethodBeat.o(120364);
        return output
    }

    /**
     * 除去数字字母外剩下的都去掉
     */
    fun stripNonAlphanumeric(str: String): String {
        AppMethodBeat.i(120365);
        val aRegular = "[^a-zA-Z0-9]"
        val matcher = Pattern.compile(aRegular).matcher(str)
        val output = matcher.replaceAll("").trim()
        AppMethodBeat.o(120365);
        return output
    }

    /**
     * 保留字母及汉字
     */
    fun keepLettersAndChinese(str: String): String {
        AppMethodBeat.i(120366);
        val aRegular = "[^A-Za-z\u4e00-\u9fa5]"
        val matcher = Pattern.compile(aRegular).matcher(str)
        val output = matcher.replaceAll("").trim()
        AppMethodBeat.o(120366);
        return output
    }

    init {
        AppMethodBeat.i(120367);
        AppMethodBeat.o(120367);
    }
}
