/*
 * Defines the presenter and view contract for a bike lock action screen. The presenter takes the
 * launching Intent, activity results and the user's scan, input-code and NFC choices. It pushes
 * display changes back through the fine-grained LockActionView callbacks, which cover the title,
 * hint texts, the two action buttons and their look.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import android.content.Intent
import android.graphics.drawable.Drawable
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DepotBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.LoadingView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface LockActionContract : PresenterLifecycle {

    /**
     * Of the methods declared here, only isFromIntelligenceSwitch returns a value to the
     * presenter; the rest are pushed from the presenter to the view.
     */
    interface LockActionView : ActivityView, DialogView, ErrorView, LoadingView, ProgressView, MessageView {
        fun onMiddleTextRefresh(middleAction: String?)

        fun onLoseIconShowChange(show: Boolean)

        fun onTopFloatingMessageChanged(title: String?)

        /**
         * 界面标题改变
         */
        fun onTitleChanged(title: String?)

        fun onHintMsgChanged(text: String?)

        fun onHintMsg2Changed(text: String?)

        fun onActionEnableChanged(enable: Boolean)

        fun onActionVisibleChanged(visible: Boolean)

        fun onInputCodeBtnVisibleChanged(visible: Boolean)

        fun restartScan()

        /**
         * The overload with clearBikeNo lets the caller decide whether the current bike number is
         * cleared when scanning restarts.
         */
        fun restartScan(clearBikeNo: Boolean)

        fun onAction2EnableChanged(enable: Boolean)

        fun onAction2VisibleChanged(visible: Boolean)

        fun onBikeNoChanged(bikeNo: String?)

        fun onActionTextChanged(text: String?)

        fun onRightActionChanged(title: String?)

        fun onActionBackgroundChanged(background: Drawable?)

        fun onHintMsgTextSizeChanged(size: Int)

        fun onHintMsgTextColorChanged(color: Int)

        fun onHintMsg2TextColorChanged(color: Int)

        fun onHintMsg2TextSizeChanged(size: Int)

        fun onHintMsgTextBoldChanged(bold: Boolean)

        /**
         * The code is non-null here, whereas getMopedBikeNo on the presenter may return null.
         */
        fun setMopedBikeCode(code: String)

        fun isFromIntelligenceSwitch(): Boolean
    }

    fun handleIntent(intent: Intent)

    /**
     * data is non-null in Kotlin, so a caller forwarding onActivityResult must check for a null
     * Intent before calling.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent)

    /**
     * 显示当前网点信息
     */
    fun showDepotInfo(depot: DepotBean)

    /**
     * 错误信息
     */
    fun showErrorMessage(errorMsg: String)

    /**
     * 加载提示
     */
    fun setLoading(isShow: Boolean)

    fun dismissLoading()

    /**
     * 控制输入框启用禁用
     */
    fun setInputEnabled(enable: Boolean)

    fun openCamera()

    fun closeScan()

    fun showInputCodeDialog()

    fun showNfcHint()

    fun hideBottomBar()

    fun showBikeLockedHint()

    fun hideInputCode()

    fun refreshBikeNo()

    /**
     * The result is nullable, so callers must handle a missing number.
     */
    fun getMopedBikeNo(): String?
}
