/*
 * Shared flow for screens where the user enters a bike code. showTip stores the code, shows
 * loading and sends a SimpleInfoCommand with this presenter as its callback, which answers through
 * onSimpleInfo or onRetry. onSimpleInfo rejects a bike whose type does not fit actionType, and
 * accepts it at once when its city code equals the saved last_city_code. For any other city it
 * asks the user whether to continue or enter another code. Subclasses set actionType and override
 * onBikeResolved to decide what happens to an accepted bike.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.impl

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity.SimpleInfo
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodeContract
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodePresenter
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.tencent.matrix.trace.core.AppMethodBeat

abstract class BaseInputCodePresenter(context: Context, private val view: InputCodePresenter.Ui) : LoginAwarePresenter(context, view), InputCodeContract.Callback, InputCodePresenter {
    /**
     * -1 means any bike type is accepted; subclasses change it through setActionType.
     */
    private var actionType = -1
    /**
     * Assigned only in showTip, so reading it earlier through getBikeCode or onSimpleInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bikeCode: String


    override fun initView() {

    }

    protected fun setActionType(actionType: Int) {
        this.actionType = actionType
    }

    override fun onActivityResult4(requestCode: Int, resultCode: Int, data: Intent) {

    }


    override fun handleIntent(intent: Intent) {

    }

    override fun onSimpleInfo(simpleInfo: SimpleInfo) {
        view.hideLoading()
        val bikeType = simpleInfo.bikeType
        //action类型非任意类型 同时任意类型和单车或电瓶车的匹配不上 需要给提示
        if (actionType != -1 && (actionType == 1 && bikeType != 1
                        || actionType != 1 && bikeType == 1)) {
            view.showMessage(getString(R.string.change_battery_is_not_moped_can_not_operation))
            return
        }

        val pp = PreferencesHelper.getPreferences(context)
        val cityCodeInPreferencesHelp = pp.getString("last_city_code", "")

        // A null or empty city code in the response never matches, so it always leads to the
        // dialog.
        if (!TextUtils.isEmpty(simpleInfo.cityCode) && simpleInfo.cityCode == cityCodeInPreferencesHelp) {
            onBikeResolved(bikeCode, bikeType)
            return
        }
        // The message names the bike's city when cityName is present; otherwise a general message
        // carries only the code.
        val message = if (!TextUtils.isEmpty(simpleInfo.cityName)) {
            getString(R.string.change_battery_msg_bike_city_different, bikeCode, simpleInfo.cityName)
        } else {
            getString(R.string.change_battery_is_not_current_city_bike_please_care, bikeCode)
        }
        // Confirm accepts the bike anyway through onBikeResolved. Cancel reopens the input group
        // so another code can be typed.
        view.showAlert("", "",
                message, getString(R.string.ok),
                getString(R.string.change_battery_btn_input_code_again),
                object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        AppMethodBeat.i(116721);
                        onBikeResolved(bikeCode, bikeType)
                        AppMethodBeat.o(116721);
                    }
                }, object : DialogView.CancelListener {
            override fun onCancel() {
                AppMethodBeat.i(116722);
                view.activeInputGroup()
                AppMethodBeat.o(116722);
            }
        }, null)
    }

    override fun showTip(code: String) {
        bikeCode = code
        view.showLoading()
        SimpleInfoCommand(context, bikeCode, this).execute()
    }

    /**
     * on bike resolved
     *
     * @param bikeNo bike no
     */
    protected open fun onBikeResolved(bikeNo: String, bikeType: Int) {
        // By default this only moves the UI to state 2; subclasses replace it to hand the bike on.
        view.onUIMessageStateChanged(2)
    }

    override fun showLoading() {

    }

    protected fun getBikeCode(): String {
        return bikeCode
    }

    /**
     * Reached when the command's response has no data; hides loading and returns the screen to
     * input in state 1.
     */
    override fun onRetry() {
        view.hideLoading()
        view.activeInputGroup()
        view.onUIMessageStateChanged(1)
    }

    override fun onBackPressed() {
        view.onUIMessageStateChanged(0)
    }

    override fun finishPage() {

    }

    protected fun getView(): InputCodePresenter.Ui {
        return view
    }
}
