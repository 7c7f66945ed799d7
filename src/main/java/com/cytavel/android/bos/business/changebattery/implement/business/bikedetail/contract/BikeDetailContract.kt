/*
 * Defines the presenter and view pair for a bike detail screen. BikeDetailUi is what the presenter
 * drives: it combines activity, dialog, error, progress and message capabilities with render calls
 * for this screen. The outer interface is the presenter API the screen calls into. Bike info,
 * records and positions reach the view as nullable values, so implementations must accept null for
 * each.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.OpenOrCloseRecord
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PositionBean
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface BikeDetailContract : PresenterLifecycle {

    companion object

    interface BikeDetailUi : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        fun showTitle(title: String?)

        fun showEmpty()

        fun showLoadingView()

        fun hideLoadingView()

        fun showBikeDetail(bikeInfo: BikeInfo?)

        fun showBikeInfo(bikeInfo: BikeInfo?)

        fun showRecords(records: List<OpenOrCloseRecord>?)

        fun showBikeName(bikeInfo: BikeInfo?)

        fun showBikeStatus(bikeInfo: BikeInfo?)

        fun showPositions(positions: List<PositionBean>?)

        /**
         * Sets several controls in one call: report and modify availability as flags, plus a close
         * status passed as a raw Int whose values this interface does not fix.
         */
        fun updateState(isReportEnable: Boolean, closeStatus: Int, isModifyEnable: Boolean)

        fun setButtonEnabled(enabled: Boolean)

    }

    fun setScanning(scanning: Boolean)

    fun setBikeNo(bikeNo: String?)

    fun showDetail()

    /**
     * The intent parameter is non-null, so a null data Intent from onActivityResult cannot be
     * forwarded as is.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent)

    fun refresh()

    fun setRemark(remark: String?)

    fun submit()

    fun finishPage()

    fun dismiss()

    fun setPhone(phone: String?)

    fun isSelected(): Boolean

    fun formatText(text: String?): String?

    fun hideProgress()

    fun reload()

}
