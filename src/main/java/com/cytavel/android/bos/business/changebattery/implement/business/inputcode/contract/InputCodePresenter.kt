/*
 * Pairs a lifecycle-aware presenter with the Ui it drives. The Ui combines the activity, dialog,
 * error, progress and message view roles, and adds setters for button text and visibility, info
 * text, top-bar action text, and input activation or clearing. The host screen passes in Intents,
 * activity results and back presses. The empty companion object gives extension functions a place
 * to attach.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract

import android.content.Intent
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface InputCodePresenter : PresenterLifecycle {

    interface Ui : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        fun onInputBottomBtn1TextChanged(text: String)

        fun onInputBottomBtn1Visible(visible: Boolean)

        fun onInputCodeInfoTextChanged(text: String)

        fun onActionBtnVisibleChanged(visible: Boolean)

        /**
         * 激活输入
         */
        fun activeInputGroup()

        fun clearInput()

        fun onTopBarRightActionTextChanged(text: String)

        fun hideTopTip()

        fun onUIMessageStateChanged(state: Int)

    }

    fun initView()

    /**
     * The data parameter is non-null, so a caller forwarding Activity.onActivityResult must deal
     * with a null Intent before calling.
     */
    fun onActivityResult4(requestCode: Int, resultCode: Int, data: Intent)

    fun handleIntent(intent: Intent)

    fun showTip(text: String)

    fun showLoading()

    fun onBackPressed()

    fun finishPage()

    companion object

}
