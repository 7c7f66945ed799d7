/*
 * Asks the user to confirm a call, then requests an allotted virtual number for the callee, with
 * the signed-in user's phone as caller, and dials that number. callPhone builds the dialog text
 * and hands it to showCallDialog. The confirm callback launches a coroutine in the shared scope,
 * which calls the lazily created AllotNumberApi service and awaits the response. Dialing happens
 * only when the response reports success and carries data.
 */
package com.cytavel.bos.component.webview.util

import android.app.Activity
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.comopent.base.alert.AlertDialogFactory
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.bos.component.webview.R
import com.cytavel.bos.component.webview.api.AllotNumberApi
import com.cytavel.bos.component.webview.api.request.GetAllotNumberRequest
import com.cytavel.coroutine.CancellableScope
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

/**
 * 描述：PhoneCallHelper
 *
 */
object PhoneCallHelper {

    /**
     * One scope shared by every callPhone request made through this object.
     */
    private var scope = CancellableScope()

    /**
     * Read again on each access, so the caller number comes from the current session at request
     * time.
     */
    private val userInfo get() = UserServices.userService().userInfo

    private val mService get() = serviceLazy.value

    /**
     * The service is created on the first read of mService rather than when the object loads;
     * Kotlin's default lazy mode synchronizes that creation.
     */
    private val serviceLazy = lazy {
        AppMethodBeat.i(102118)
        NetworkFacade.createService(AllotNumberApi::class.java).also {
            AppMethodBeat.o(102118)
        }
    }

    private fun showCallDialog(
            activity: Activity,
            title: String,
            message: String,
            confirmText: String,
            cancelText: String,
            listener: AlertView.ConfirmCallback) {
        AppMethodBeat.i(102128)
        // A finishing activity gets no dialog, so the confirm callback never runs and no number is
        // requested.
        if (activity.isFinishing) {
            AppMethodBeat.o(102128)
            return
        }
        // Platform activities show the alert themselves; any other activity gets a dialog built by
        // the factory.
        if (activity is BasePlatformActivity) {
            activity.showAlert(
                    "",
                    title,
                    message, confirmText, cancelText, listener, null)
        } else {
            AlertDialogFactory.createDialog(activity,
                    title,
                    message,
                    confirmText,
                    cancelText,
                    listener,
                    null,
                    null,
                    false)
        }
        AppMethodBeat.o(102128)
    }


    fun callPhone(activity: Activity, phoneNumber: String) {
        AppMethodBeat.i(102127)
        showCallDialog(
                activity,
                activity.getString(R.string.bos_web_contact_user),
                activity.getString(R.string.bos_web_contact_user_tips),
                activity.getString(R.string.bos_web_call_virtual_num),
                activity.getString(R.string.cancel),
                AlertView.ConfirmCallback {
                    scope.launch {
                        val virtualNumResult = mService.requestAllotNumber(GetAllotNumberRequest().apply {
                            calleeNum = phoneNumber
                            callerNum = userInfo.userPhone
                        }).await()
                        // A failed response or one without data ends silently, with no call
                        // placed.
                        if (virtualNumResult.isSuccess && virtualNumResult.data != null)
                            SystemUtils.callPhone(
                                    activity,
                                    virtualNumResult.data!!.dstVirtualNum)
                    }
                })
        AppMethodBeat.o(102127)
    }
}
