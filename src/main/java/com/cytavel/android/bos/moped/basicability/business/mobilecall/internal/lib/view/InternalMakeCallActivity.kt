/*
 * Runs a translucent, untitled screen that turns a call request into a phone call. The three
 * companion launchers start it in a new task with a "type" extra, a caller number and one of a
 * callee number, order id or user id. init() reads these back and passes them to a
 * VirtualNumPresenter, which calls makeCall(phoneNum) with the number to dial. The presenter is
 * also told about onResume and onDestroy, so it follows the activity's lifecycle.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.presenter.VirtualNumPresenter
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.presentation.presenter.MobileCallBridge
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic

/**
 * Values of the "type" extra. TYPE_CALL is 0, which is also the default init() uses when the extra
 * is missing.
 */
private const val TYPE_CALL = 0
private const val TYPE_CALL_BY_ORDER = 1
private const val TYPE_CALL_BY_USER = 2

/**
 * 拨号逻辑
 *
 */
class InternalMakeCallActivity : BaseBackActivity(), MobileCallBridge.Dialer {

    /**
     * Assigned only in init(). onResume and onDestroy read it, so they depend on init() having run
     * first, or the lateinit read throws.
     */
    private lateinit var presenter: MobileCallBridge

    companion object {

        /**
         * 拨打电话
         *
         * @param context
         * @param callerNum 主叫号码
         * @param calleeNum 被叫号码
         */
        @JvmStatic
        fun makeCall(context: Context, callerNum: String, calleeNum: String) {
            AppMethodBeat.i(54897);
            val intent = Intent(context, InternalMakeCallActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-Activity context such as the
            // application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("type", TYPE_CALL)
            intent.putExtra("callerNum", callerNum)
            intent.putExtra("calleeNum", calleeNum)
            context.startActivity(intent)
            AppMethodBeat.o(54897);
        }

        /**
         * 拨打电话，通过订单关联
         *
         * @param context
         * @param callerNum 主叫号码
         * @param orderId 订单ID
         */
        @JvmStatic
        fun makeCallByOrderId(context: Context, callerNum: String, orderId: String) {
            AppMethodBeat.i(54898);
            val intent = Intent(context, InternalMakeCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("type", TYPE_CALL_BY_ORDER)
            intent.putExtra("callerNum", callerNum)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
            AppMethodBeat.o(54898);
        }

        /**
         * 拨打电话，通过用户关联
         *
         * @param context
         * @param callerNum 主叫号码
         * @param userId 用户ID
         */
        @JvmStatic
        fun makeCallByUserId(context: Context, callerNum: String, userId: String) {
            AppMethodBeat.i(54899);
            val intent = Intent(context, InternalMakeCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("type", TYPE_CALL_BY_USER)
            intent.putExtra("callerNum", callerNum)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
            AppMethodBeat.o(54899);
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(54900);
        // The theme is set before super.onCreate so the window is built translucent and without a
        // title bar.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar)
        super.onCreate(savedInstanceState)
        AppMethodBeat.o(54900);
    }

    override fun getContentView(): Int {
        return 0
    }

    override fun init() {
        AppMethodBeat.i(54901);
        super.init()

        // The activity is passed as both arguments, giving the presenter a context and the Dialer
        // it calls back with the number to dial.
        presenter = VirtualNumPresenter(this, this)

        // A missing type reads as 0 and takes the TYPE_CALL branch. Any other unknown value
        // matches no branch, so nothing is requested. The string extras may be null if a caller
        // did not supply them.
        when (intent.getIntExtra("type", 0)) {
            // Each branch reads only the extras its launcher wrote. For example, a launch from
            // makeCallByOrderId carries callerNum and orderId but no calleeNum.
            TYPE_CALL_BY_ORDER -> {
                val callerNum = intent.getStringExtra("callerNum")
                val orderId = intent.getStringExtra("orderId")
                presenter.unbindNumbers(callerNum, orderId)
            }
            TYPE_CALL_BY_USER -> {
                val callerNum = intent.getStringExtra("callerNum")
                val userId = intent.getStringExtra("userId")
                presenter.updateBinding(callerNum, userId)
            }
            TYPE_CALL -> {
                val callerNum = intent.getStringExtra("callerNum")
                val calleeNum = intent.getStringExtra("calleeNum")
                presenter.bindNumbers(callerNum, calleeNum)
            }
        }


        AppMethodBeat.o(54901);
    }

    override fun makeCall(phoneNum: String) {
        AppMethodBeat.i(54902);
        // Dialer callback: the presenter supplies the number, and SystemUtils places the call from
        // this activity.
        SystemUtils.callPhone(this, phoneNum)
        AppMethodBeat.o(54902);
    }

    override fun onResume() {
        AppMethodBeat.i(54903);
        super.onResume()
        presenter.onResume()
        AppMethodBeat.o(54903);
    }

    override fun onDestroy() {
        AppMethodBeat.i(54904);
        super.onDestroy()
        presenter.onDestroy()
        AppMethodBeat.o(54904);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

}
