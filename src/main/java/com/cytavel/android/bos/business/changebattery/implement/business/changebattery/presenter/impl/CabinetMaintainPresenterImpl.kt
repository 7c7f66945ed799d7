/*
 * Drives a cabinet's grid maintenance screen: it loads the cabinet detail, hands the grid list to
 * the view, and lets the user open a grid door or disable a grid. openGridDoor is the entry point
 * for a tapped grid. A status of 0 leads to a confirm alert and then openGrid; any other status
 * leads to fetchDisableReasons, a reason dialog, a second confirm alert and then stopGrid.
 * openGrid and stopGrid both call loadCabinetDetail on success, so the list shows the grid's new
 * state. Every request is handled on the main thread and is bound through bindLifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v4.app.FragmentManager

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.StopReasonBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.DisableCabinetReasonRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.GetCabinetDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.OpenGridRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.StopGridRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.HatchListContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.widget.StopReasonDialog
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CabinetMaintainPresenterImpl : AbsLifeMustLoginPresenter, HatchListContract {
    /**
     * Set once in the constructor. The same view is also passed to the base presenter, and every
     * callback here reports to it.
     */
    var view: HatchListContract.HatchListView
        private set
    /**
     * Used only to show the StopReasonDialog in fetchDisableReasons.
     */
    private val fragmentManager: FragmentManager

    constructor(context: Context, view: HatchListContract.HatchListView, lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager) : super(context, view, lifecycleOwner) {
        AppMethodBeat.i(114031);
        this.view = view;
        this.fragmentManager = fragmentManager;
        AppMethodBeat.o(114031);
    }

    /**
     * Sends the open request for one grid. On success it reloads the whole cabinet through
     * loadCabinetDetail rather than changing the single row, and on failure it passes the server
     * message to showError. cabinetNo may be null and is passed through unchecked.
     */
    private fun openGrid(cabinetNo: String?, gridNo: String) {
        AppMethodBeat.i(114027);
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .openGrid(OpenGridRequest().apply {
                    this.cabinetNo = cabinetNo
                    this.gridNo = gridNo
                }).observeOn(AndroidSchedulers.mainThread())!!.`as`(bindLifecycle()!!)!!
                .subscribe(object : BaseResponseObserver<Any>(this) {
                    override fun onError2(errCode: Int, errMsg: String?) {
                        AppMethodBeat.i(114024);
                        view.showError(errMsg)
                        AppMethodBeat.o(114024);
                    }

                    override fun onResponse(result: HiResponse<Any>) {
                        AppMethodBeat.i(114023);
                        // This reload is the only way the opened grid's new state reaches the
                        // view.
                        loadCabinetDetail(cabinetNo)
                        AppMethodBeat.o(114023);
                    }
                })
        AppMethodBeat.o(114027);
    }

    /**
     * Disables one grid with the reason picked in the dialog. Replies are handled as in openGrid:
     * an error message goes to showError, and success ends in a reload of the cabinet detail.
     */
    private fun stopGrid(cabinetNo: String?, gridNo: String, reason: String?) {
        AppMethodBeat.i(114029);
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .stopGrid(StopGridRequest().apply {
                    this.cabinetNo = cabinetNo
                    this.gridNo = gridNo
                    this.reason = reason
                }).observeOn(AndroidSchedulers.mainThread())!!.`as`(bindLifecycle()!!)!!
                .subscribe(object : BaseResponseObserver<Any>(this) {
                    override fun onError2(errCode: Int, errMsg: String?) {
                        AppMethodBeat.i(114019);
                        view.showError(errMsg)
                        AppMethodBeat.o(114019);
                    }

                    override fun onResponse(result: HiResponse<Any>) {
                        AppMethodBeat.i(114018);
                        loadCabinetDetail(cabinetNo)
                        AppMethodBeat.o(114018);
                    }
                })
        AppMethodBeat.o(114029);
    }

    /**
     * Fetches the list of disable reasons and then shows the reason dialog. stopGrid runs only
     * after the user picks a reason and also confirms the alert that follows, so two user steps
     * stand between this call and the request.
     */
    private fun fetchDisableReasons(cabinetNo: String?, gridNo: String) {
        AppMethodBeat.i(114028);
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getDisableCabinetReasons(DisableCabinetReasonRequest()).subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.`as`(bindLifecycle()!!)!!
                .subscribe(object : BaseResponseObserver<List<String>>() {
                    override fun onData(reasons: List<String>) {
                        AppMethodBeat.i(114015);
                        // Wraps each reason string in a StopReasonBean with its selected flag
                        // false, keeping the server's order. An empty list still opens the dialog,
                        // with no choices in it.
                        val reasonList = ArrayList<StopReasonBean>()
                        for (i in reasons.indices) {
                            reasonList.add(StopReasonBean(reasons[i], false))
                        }
                        val dialog = StopReasonDialog.newInstance(reasonList)
                        dialog.setOnReasonSelectListener(object : StopReasonDialog.OnReasonSelectListener {
                            override fun onReasonSelected(reason: String?) {
                                AppMethodBeat.i(114014);
                                // This second confirmation warns that a disabled grid is out of
                                // service. The chosen reason is captured here and used by the
                                // confirm callback when it calls stopGrid.
                                view.showAlert("",
                                        context.getString(R.string.change_battery_disable_reason),
                                        context.getString(R.string.change_battery_not_service_after_disable),
                                        context.getString(R.string.change_battery_confirm),
                                        context.getString(R.string.change_battery_cancel),
                                        AlertView.ConfirmCallback {
                                            AppMethodBeat.i(114013);
                                            stopGrid(cabinetNo, gridNo, reason)
                                            // The dialog is dismissed only on confirm. The cancel
                                            // callback is null, so cancelling the alert leaves the
                                            // reason dialog to its own handling.
                                            dialog.dismiss()
                                            AppMethodBeat.o(114013);
                                        }, null)
                                AppMethodBeat.o(114014);
                            }
                        })
                        dialog.showDialog(fragmentManager)
                        AppMethodBeat.o(114015);
                    }

                    override fun onError2(errCode: Int, errMsg: String?) {
                        AppMethodBeat.i(114017);
                        // A null message is skipped here, while openGrid and stopGrid pass errMsg
                        // to showError unchanged.
                        if (errMsg != null) view.showError(errMsg)
                        AppMethodBeat.o(114017);
                    }
                })
        AppMethodBeat.o(114028);
    }

    /**
     * Shows the loading state, requests the cabinet detail and passes its gridDTOS list to
     * updateData. On error only the loading state is hidden: no message is shown and updateData is
     * not called.
     */
    override fun loadCabinetDetail(cabinetNo: String?) {
        AppMethodBeat.i(114030);
        view.showLoading()
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getCabinetDetail(GetCabinetDetailRequest().apply {
                    this.cabinetNo = cabinetNo
                }).observeOn(AndroidSchedulers.mainThread())!!.`as`(bindLifecycle()!!)!!
                .subscribe(object : BaseResponseObserver<CabinetDetailBean>(this) {
                    override fun onError2(errCode: Int, errMsg: String?) {
                        AppMethodBeat.i(114022);
                        view.hideLoading()
                        AppMethodBeat.o(114022);
                    }

                    override fun onData(cabinetDetailBean: CabinetDetailBean?) {
                        AppMethodBeat.i(114020);
                        view.hideLoading()
                        // A null body only hides the loading state; the view keeps whatever list
                        // it had.
                        cabinetDetailBean?.apply {
                            view.updateData(gridDTOS)
                        }
                        AppMethodBeat.o(114020);
                    }
                })
        AppMethodBeat.o(114030);
    }

    /**
     * Routes a tapped grid by its gridStatus. A status of 0 asks the user to confirm opening the
     * door, and openGrid runs only inside that confirm callback. Any other value, for example 1,
     * goes straight to the disable-reason flow.
     */
    override fun openGridDoor(cabinetNo: String?, hatchListBean: HatchListBean) {
        AppMethodBeat.i(114026);
        if (hatchListBean.gridStatus == 0) view.showAlert("",
                "",
                ResourceUtils.getString(R.string.change_battery_make_sure_open_cabinet_door),
                getString(R.string.change_battery_ok),
                getString(R.string.change_battery_cancel),
                AlertView.ConfirmCallback {
                    AppMethodBeat.i(114025);
                    openGrid(cabinetNo, hatchListBean.gridNo)
                    AppMethodBeat.o(114025);
                }, null) else fetchDisableReasons(cabinetNo, hatchListBean.gridNo)
        AppMethodBeat.o(114026);
    }
}
