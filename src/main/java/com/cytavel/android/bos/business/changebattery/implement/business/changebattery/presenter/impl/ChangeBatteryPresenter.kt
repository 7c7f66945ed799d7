/*
 * Sends cabinet requests to take a battery, return a battery or reopen a box, then polls for the
 * door-open result and reports each outcome to the view. The three request methods fill a request
 * with the bike, cabinet and operation numbers plus the phone's city and area codes. When the call
 * succeeds they pass the returned notifyKey to view.onScanSuccess. checkOpenResult posts such a
 * key with the session token and routes the decoded result code to view calls. The paused flag,
 * written only by setPaused, is the only mutable state; it silences some failure branches of that
 * query.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CheckOpenResult
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.ChangeBatteryGet
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.ChangeBatteryReturn
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.CheckOpenResultRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.ReOpenBox
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response.CheckoutOpenResultResponse
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.response.OpenBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.MainBoardActionContract
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.platform.PlatformManager
import com.cytavel.android.bos.component.platform.net.ApiCallback
import com.cytavel.android.bos.component.platform.net.MainThreadCallback
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.mapbundle.LocationManagerImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class ChangeBatteryPresenter(context: Context, view: MainBoardActionContract.MainBoardActionView) : LoginAwarePresenter(context, view), MainBoardActionContract {

    // 暂停时忽略开门结果查询的失败提示
    private var paused = false

    /**
     * Declared without an initializer and assigned once in the init block. Inside init the name
     * refers to the constructor parameter; everywhere else it refers to this property.
     */
    val view: MainBoardActionContract.MainBoardActionView

    /*
        检查开门状态
     */
    override fun checkOpenResult(notifyKey: String?) {
        AppMethodBeat.i(114080);
        val reqest = CheckOpenResultRequest()
        reqest.notifyKey = notifyKey
        // Needs a stored login. A null loginInfo throws here, before any request is sent.
        reqest.token = DbUserSessionStore.getInstance().loginInfo!!.token
        val platform = PlatformManager.getPlatform()
        // MainThreadCallback wraps the listener, so the view calls below go through that wrapper
        // rather than straight from the network callback.
        platform.service.send(ChangeBatteryConfig.getSwitchPowerUrl(), reqest, MainThreadCallback(object : ApiCallback<CheckoutOpenResultResponse> {
            override fun onSuccess(t: CheckoutOpenResultResponse?) {
                AppMethodBeat.i(114065);
                // isEmpty is true both for a null response and for null or empty data. Either way
                // the else branch sends the same query again.
                if (!TextUtils.isEmpty(t?.data)) {
                    // The payload arrives as a JSON string inside data and is decoded here, so the
                    // server's result code is read from the inner object, not the outer response.
                    val resultEntity = JacksonUtils.fromJson<CheckOpenResult>(t?.data, CheckOpenResult::class.java)
                    // Only four codes are handled. 7002, and any code not listed, leaves the view
                    // unchanged for this poll.
                    when (resultEntity.code) {
                        7002 -> {
                        }
                        // Example: code 7001 with status true and gridNo "12" shows cabinet 12.
                        // With status false the user is asked to click and rescan.
                        7001 -> {
                            if (resultEntity.data?.status!!) {
                                // 开门成功
                                view.showCabinetNo(resultEntity.data!!.gridNo)
                            } else {
                                view.showWarning(getString(R.string.change_battery_click_and_rescan))
                            }
                        }
                        // Like 7001, but it shows success and then hands the new notifyKey from
                        // the result to onScanSuccess. A missing key skips that hand-off.
                        7003 -> {
                            if (resultEntity.data?.status!!) {
                                // 开门成功
                                view.showSuccess(resultEntity.data!!.gridNo)
                                resultEntity.data!!.notifyKey?.let { view.onScanSuccess(it) }
                            } else {
                                view.showWarning(getString(R.string.change_battery_click_and_rescan))
                            }
                        }
                        // Here status true means retry. With status false the branch dispatches on
                        // the string errorCode, and any value other than "1" or "2" does nothing.
                        7004 -> {
                            if (resultEntity.data?.status!!) {
                                //重试
                                view.onRetry()
                            } else {
                                when (resultEntity.data!!.errorCode) {
                                    //电池不匹配
                                    "1" -> view.onBatteryScanned(context.getString(R.string.change_battery_battery_unmatch))
                                    "2" -> view.hideActionLoading()
                                }
                            }
                        }
                    }
                } else {
                    // Re-polls with the original key, starting a fresh request and callback each
                    // time. When notifyKey is null the recursion stops silently.
                    notifyKey?.let { checkOpenResult(it) }
                }
                AppMethodBeat.o(114065);
            }

            override fun onFailed(errorCode: Int, message: String?) {
                AppMethodBeat.i(114067);
                when {
                    // A zero code with no message is handled like a successful scan of the
                    // original key, unless paused. A null notifyKey would throw on this path.
                    errorCode == 0 && message == null -> if (!paused) {
                        view.onScanSuccess(notifyKey!!)
                    }
                    // Unlike the warning branch, this runs whether or not the presenter is paused.
                    errorCode == 2006 -> view.onLoadStart()
                    // A timeout goes to onScanSuccess even while paused. A -1 code with a null
                    // message falls through to the else branch.
                    errorCode == -1 && message?.startsWith("timeout") == true ->
                        //超时
                        view.onScanSuccess(notifyKey!!)
                    else ->
                        if (!paused) {
                            // Any other failure shows the server message, but only while not
                            // paused. paused is read when the callback runs, not when the request
                            // was sent.
                            view.showWarning(message)
                        }
                }
                AppMethodBeat.o(114067);
            }
        }))
        AppMethodBeat.o(114080);
    }

    /**
     * Asks the cabinet to open the box again for the given battery. The fields match
     * requestChangeBatteryReturn; only the request class differs.
     */
    override fun requestReOpenBox(switchCabinetNo: String?, bikeNo: String?, batteryNo: String?, urgentOperationNo: String?) {
        AppMethodBeat.i(114077);
        val reOpenBox = ReOpenBox()
        reOpenBox.switchCabinetNo = switchCabinetNo
        reOpenBox.batteryNo = batteryNo
        reOpenBox.cityCode = LocationManagerImpl.getInstance().cityCode//手机所在城市code
        reOpenBox.adCode = LocationManagerImpl.getInstance().adCode//手机所在区域code
        reOpenBox.operationType = "1"
        reOpenBox.bikeNo = bikeNo
        reOpenBox.optNo = urgentOperationNo
        // The callback takes this presenter as a constructor argument. The command runs only once
        // execute() is called at the end of the chain.
        reOpenBox.buildCmd(context, object : PresenterCallback<OpenBoxResponse>(this) {
            override fun onApiSuccess(data: OpenBoxResponse?) {
                AppMethodBeat.i(114068);
                // Without a notifyKey in the response nothing follows, so the view is not moved on
                // and no warning is shown.
                if (data?.data?.notifyKey != null) {
                    view.onScanSuccess(data.data!!.notifyKey!!)
                }
                AppMethodBeat.o(114068);
            }

            override fun onFailed(errCode: Int, msg: String?) {
                AppMethodBeat.i(114070);
                // Failure code 2006 restarts loading in the view. Every other failure shows the
                // message, with no paused check here.
                if (errCode == 2006) {
                    view.onLoadStart()
                } else {
                    view.showWarning(msg)
                }
                AppMethodBeat.o(114070);
            }
        }).execute()
        AppMethodBeat.o(114077);
    }

    /*
        电池取电
     */
    override fun requestChangeBatteryGet(switchCabinetNo: String?, bikeNo: String?, urgentOperationNo: String?) {
        // Starts the take-battery step. Unlike the other two requests it sends no batteryNo, a
        // blank bikeKey and a source field instead of operationType.
        AppMethodBeat.i(114078);
        val changeBatteryGet = ChangeBatteryGet()
        changeBatteryGet.optNo = urgentOperationNo
        changeBatteryGet.bikeNo = bikeNo
        changeBatteryGet.bikeKey = ""
        changeBatteryGet.cityCode = LocationManagerImpl.getInstance().cityCode//手机所在城市code
        changeBatteryGet.adCode = LocationManagerImpl.getInstance().adCode//手机所在区域code
        changeBatteryGet.switchCabinetNo = switchCabinetNo
        changeBatteryGet.source = "2"
        changeBatteryGet.buildCmd(context, object : PresenterCallback<OpenBoxResponse>(this) {
            override fun onApiSuccess(data: OpenBoxResponse?) {
                AppMethodBeat.i(114071);
                // Reading the key into a local once avoids the repeated non-null assertions used
                // in requestReOpenBox.
                val notifyKey = data?.data?.notifyKey
                if (notifyKey != null) {
                    view.onScanSuccess(notifyKey)
                }
                AppMethodBeat.o(114071);
            }

            // Same failure handling as the other two requests: 2006 calls onLoadStart, anything
            // else shows msg.
            override fun onFailed(errCode: Int, msg: String?) {
                AppMethodBeat.i(114073);
                if (errCode == 2006) {
                    view.onLoadStart()
                } else {
                    view.showWarning(msg)
                }
                AppMethodBeat.o(114073);
            }
        }).execute()
        AppMethodBeat.o(114078);
    }

    /*
        电池还电
     */
    override fun requestChangeBatteryReturn(switchCabinetNo: String?, batteryNo: String?, bikeNo: String?, urgentOperationNo: String?) {
        // Starts the return-battery step with the battery number and the same location codes. Its
        // success path feeds the returned key to onScanSuccess, as the take step does.
        AppMethodBeat.i(114079);
        val changeBatteryReturn = ChangeBatteryReturn()
        changeBatteryReturn.switchCabinetNo = switchCabinetNo
        changeBatteryReturn.batteryNo = batteryNo
        changeBatteryReturn.cityCode = LocationManagerImpl.getInstance().cityCode//手机所在城市code
        changeBatteryReturn.adCode = LocationManagerImpl.getInstance().adCode//手机所在区域code
        changeBatteryReturn.operationType = "1"
        changeBatteryReturn.bikeNo = bikeNo
        changeBatteryReturn.optNo = urgentOperationNo
        changeBatteryReturn.buildCmd(context, object : PresenterCallback<OpenBoxResponse>(this) {
            override fun onApiSuccess(data: OpenBoxResponse?) {
                AppMethodBeat.i(114074);
                val notifyKey = data?.data?.notifyKey
                if (notifyKey != null) {
                    view.onScanSuccess(notifyKey)
                }
                AppMethodBeat.o(114074);
            }

            override fun onFailed(errCode: Int, msg: String?) {
                AppMethodBeat.i(114076);
                if (errCode == 2006) {
                    view.onLoadStart()
                } else {
                    view.showWarning(msg)
                }
                AppMethodBeat.o(114076);
            }
        }).execute()
        AppMethodBeat.o(114079);
    }

    /**
     * Changes only how checkOpenResult's failure callback behaves. Success handling and the three
     * request methods ignore this flag.
     */
    override fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    /**
     * Runs after the paused initializer above, because Kotlin runs initializers and init blocks in
     * declaration order.
     */
    init {
        AppMethodBeat.i(114081);
        this.view = view
        AppMethodBeat.o(114081);
    }
}
