/*
 * Starts phone calls through InternalMakeCallActivity and masks 11-digit numbers. Each call method
 * passes the caller number plus a callee number, an order id or a user id. The object keeps no
 * state of its own; each call method fetches the application instance when it runs and hands it on
 * as the context.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall

import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.view.InternalMakeCallActivity
import com.cytavel.android.bos.moped.hybridge.kernal.utils.StringUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic

object MobileCallHelper {

    init {
        AppMethodBeat.i(54846)
        AppMethodBeat.o(54846)
    }

    /**
     * 打电话
     * @param callerNum 主叫号码
     * @param calleeNum 被叫号码
     */
    @JvmStatic
    fun makeCall(callerNum: String, calleeNum: String) {
        AppMethodBeat.i(54842)
        // The application object, not an Activity, is used, so callers need not supply a context.
        val context = MopedApp.getInstance()
        InternalMakeCallActivity.makeCall(context, callerNum, calleeNum)
        AppMethodBeat.o(54842)
    }

    /**
     * 打电话
     * @param callerNum 主叫号码
     * @param orderId 订单号
     */
    @JvmStatic
    fun makeCallByOrderId(callerNum: String, orderId: String) {
        AppMethodBeat.i(54843)
        val context = MopedApp.getInstance()
        InternalMakeCallActivity.makeCallByOrderId(context, callerNum, orderId)
        AppMethodBeat.o(54843)
    }

    /**
     * 打电话
     * @param callerNum 主叫号码
     * @param userId 用户ID
     */
    @JvmStatic
    fun makeCallByUserId(callerNum: String, userId: String) {
        AppMethodBeat.i(54844)
        val context = MopedApp.getInstance()
        InternalMakeCallActivity.makeCallByUserId(context, callerNum, userId)
        AppMethodBeat.o(54844)
    }

    /**
     * 脱敏处理
     * @param phoneNumber 原始号码
     * @return 脱敏后的号码，非“11位明文”格式的号码不会被打码
     */
    @JvmStatic
    fun maskPhoneNumber(phoneNumber: String): String? {
        AppMethodBeat.i(54845)
        // Input comes back unchanged when it already holds an asterisk, is empty, or is not
        // exactly 11 characters long. Otherwise 13812345678 becomes 138****5678, keeping the first
        // three and last four digits. An 11-character string containing a non-digit fails the
        // regex and is also returned as is.
        val maskPhoneNumber = if (
            phoneNumber.contains("*") ||
            StringUtils.isEmpty(phoneNumber) ||
            phoneNumber.length != 11
        ) phoneNumber else phoneNumber.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "\$1****\$2")
        AppMethodBeat.o(54845)
        return maskPhoneNumber
    }

}
