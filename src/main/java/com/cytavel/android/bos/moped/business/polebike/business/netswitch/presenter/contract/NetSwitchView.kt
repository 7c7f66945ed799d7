/*
 * Declares what the net switch screen offers, on top of lifecycle callbacks: showing an integer
 * result, showing and hiding loading, reading and writing an integer switch state, enabling the
 * switch and showing a message.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.contract

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface NetSwitchView : LifecycleCallbacks {

    /**
     * 显示返回信息
     */
    fun showResult(result: Int)

    fun hideLoading()

    fun setSwitchState(state: Int)

    /**
     * Reads back the integer state that setSwitchState writes.
     */
    fun getSwitchState(): Int

    fun setSwitchEnabled(enabled: Boolean)

    fun showMessage(message: String)

    fun showLoading()

    /**
     * NetSwitchFullView and NetSwitchPresenterView extend this one interface in place of listing
     * its five roles alone.
     */
    interface NetSwitchViewFull : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView

}
