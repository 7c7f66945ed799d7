/*
 * Drives a cabinet detail screen: it shows confirmation dialogs, sends ChangeBatteryApi requests
 * and hands the results back to the CabinetDetailView on the main thread. Opening a hatch is a
 * chain: confirmOpenHatch asks the user, openGrid sends the open request, and pollOpenGridStatus
 * checks the outcome repeatedly using the operation id that openGrid gets back. pollCount is the
 * only mutable state shared between calls; openGrid resets it and each poll increments it.
 * Refreshing details, loading records and opening the repair lock are each a single request with
 * no shared state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetRecordBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.PollStatus
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.CabinetRecordRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.GetCabinetDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.OpenCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.PollOpenGridStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.CabinetDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.MaintenanceHistoryActivity
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.RepairOpenRequest
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class CabinetDetailPresenterImpl(context: Context, view: CabinetDetailContract.CabinetDetailView, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), CabinetDetailContract.CabinetDetailPresenter {

    /**
     * Number of status polls sent for the current hatch opening. openGrid resets it to 0 before
     * the first poll, so each new opening gets its own polling budget.
     */
    private var pollCount
            = 0

    val view: CabinetDetailContract.CabinetDetailView

    init {
        AppMethodBeat.i(114009);
        this.view = view
        AppMethodBeat.o(114009);
    }

    /**
     * Does nothing for a hatch whose offLineGlag is true. Otherwise it picks the dialog text by
     * battery state. For example, batCalibrationStatus "1" with batteryLife 80 shows the
     * carry-out-battery text, while batteryLife 100 or any other status shows the standard text
     * with gridNo filled in.
     */
    override fun confirmOpenHatch(hatchListBean: HatchListBean, cabinetNo: String?) {
        AppMethodBeat.i(114005);
        if (!hatchListBean.offLineGlag) {
            val s: String? = if (hatchListBean.batCalibrationStatus == "1" && hatchListBean.batteryLife < 100) {
                getString(R.string.change_confirm_open_carry_out_battery)
            } else {
                getFormattedString(R.string.change_battery_make_sure_open_hatch, hatchListBean.gridNo)
            }
            // Only the confirm button is handled. Cancelling just closes the dialog and sends no
            // request.
            view.showAlert("", "", s, getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), object: AlertView.ConfirmCallback {
                override fun onConfirm() {
                    AppMethodBeat.i(113996);
                    // This loading indicator stays up until openGrid's response or error callback
                    // hides it.
                    view.showLoading()
                    openGrid(hatchListBean.gridNo, cabinetNo)
                    AppMethodBeat.o(113996);
                }
            }, null)
        }
        AppMethodBeat.o(114005);
    }

    override fun showMaintenanceHistory(cabinetNo: String?) {
        AppMethodBeat.i(114002);
        MaintenanceHistoryActivity.launch(context, cabinetNo)
        AppMethodBeat.o(114002);
    }

    /**
     * Shows loading, fetches the cabinet details and passes them to view.updateData. The bean may
     * be null. showSuccess only controls whether a success message is shown first, so a silent
     * reload can reuse the same path.
     */
    override fun refreshCabinetDetail(cabinetNo: String?, showSuccess: Boolean) {
        AppMethodBeat.i(114004);
        view.showLoading()

        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = GetCabinetDetailRequest()
        request.cabinetNo = (cabinetNo)

        // Results are observed on the main thread because every callback touches the view.
        api.getCabinetDetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<CabinetDetailBean>(this@CabinetDetailPresenterImpl) {
                    override fun onData(bean: CabinetDetailBean?) {
                        AppMethodBeat.i(113993);
                        view.hideLoading()
                        if (showSuccess) {
                            view.showMessage(ResourceUtils.getString(R.string.change_battery_refresh_success))
                        }
                        view.updateData(bean)
                        AppMethodBeat.o(113993);
                    }
                    // Hides the indicator first and then defers to the base observer's error
                    // handling, so the screen is not left in a loading state.
                    override fun onError2(code: Int, msg: String?) {
                        AppMethodBeat.i(113995);
                        view.hideLoading()
                        super.onError2(code, msg)
                        AppMethodBeat.o(113995);
                    }
                })
        AppMethodBeat.o(114004);
    }

    /**
     * Asks for confirmation, then sends a RepairOpenRequest. On both success and error the
     * server's message is shown, so the user sees the outcome either way.
     */
    override fun openCabinetLock(cabinetNo: String?) {
        AppMethodBeat.i(114003);
        view.showAlert("", "", getString(R.string.change_battery_make_sure_open_cabinet_lock), getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), object : AlertView.ConfirmCallback {
            override fun onConfirm() {
                AppMethodBeat.i(114001);
                val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
                val request = RepairOpenRequest()
                request.cabinetNo = (cabinetNo)
                api.openRepair(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(bindLifecycle())
                        .subscribe(object : BaseResponseObserver<Any>(this@CabinetDetailPresenterImpl) {
                            override fun onResponse(response: HiResponse<Any>) {
                                AppMethodBeat.i(113999);
                                view.hideLoading()
                                view.showMessage(response.getMsg())
                                AppMethodBeat.o(113999);
                            }

                            override fun onError2(code: Int, msg: String?) {
                                AppMethodBeat.i(114000);
                                view.hideLoading()
                                view.showMessage(msg)
                                AppMethodBeat.o(114000);
                            }
                        })
                AppMethodBeat.o(114001);
            }

        }, null)
        AppMethodBeat.o(114003);
    }

    /**
     * Increments the shared counter before sending, so the first poll after openGrid runs with
     * pollCount 1. Each call sends one PollOpenGridStatusRequest keyed by the operation id
     * returned from openGrid.
     */
    override fun pollOpenGridStatus(operateId: String) {
        AppMethodBeat.i(114007);
        pollCount++

        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = PollOpenGridStatusRequest()
        request.opSeqId = operateId
        api.pollOpenGridStatus(request)
                .delay(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<PollStatus>() {
                    override fun onData(status: PollStatus) {
                        AppMethodBeat.i(113988);
                        // Status 3005 means poll again, for at most 10 attempts
                        if (status.code == 3005) {
                            // Tracing the check: pollCount reaches 10 on the tenth request, and 10
                            // < 10 is false, so a tenth 3005 ends polling without calling the
                            // view.
                            if (pollCount < 10) {
                                pollOpenGridStatus(operateId)
                            }
                        } else {
                            // Any code other than 3005 is treated as the final result, and its
                            // message is shown to the user.
                            view.showMessage(status.msg)
                        }
                        AppMethodBeat.o(113988);
                    }

                    override fun onError2(code: Int, msg: String?) {
                        AppMethodBeat.i(113990);
                        // A null error message is skipped rather than passed to showMessage.
                        if (msg != null) {
                            view.showMessage(msg)
                        }
                        AppMethodBeat.o(113990);
                    }
                })
        AppMethodBeat.o(114007);
    }

    /**
     * Loads the cabinet's recent operation records in the background and passes the record list to
     * the view. A null bean leaves the view unchanged.
     */
    override fun loadCabinetRecords(cabinetNo: String?) {
        AppMethodBeat.i(114008);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = CabinetRecordRequest()
        request.cabinetNo = (cabinetNo)
        api.getCabinetRecord(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<CabinetRecordBean>(this@CabinetDetailPresenterImpl) {
                    override fun onData(bean: CabinetRecordBean?) {
                        AppMethodBeat.i(113991);
                        if (bean != null) {
                            // Only the list inside pageInfo is forwarded; any other paging fields
                            // in the response are not used here.
                            view.updateRecentCabinetOperation(bean.pageInfo.list)
                        }
                        AppMethodBeat.o(113991);
                    }
                })
        AppMethodBeat.o(114008);
    }

    /**
     * Sends the request to open one grid of the cabinet. It is called only from the dialog
     * confirmation in confirmOpenHatch, after the loading indicator is shown.
     */
    private fun openGrid(gridNo: String?, cabinetNo: String?) {
        AppMethodBeat.i(114006);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = OpenCabinetRequest()
        request.gridNo = (gridNo)
        request.cabinetNo = (cabinetNo)

        api.openCabinet(request)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<String>(this@CabinetDetailPresenterImpl) {
                    override fun onResponse(response: HiResponse<String>) {
                        AppMethodBeat.i(113997);
                        view.hideLoading()
                        // Resetting pollCount here lets each opening get its full set of polls,
                        // even if an earlier opening used up the limit.
                        pollCount = 0
                        // The response data is the operation id that the status poll uses as
                        // opSeqId.
                        pollOpenGridStatus(response.getData())
                        AppMethodBeat.o(113997);
                    }

                    override fun onError2(code: Int, msg: String?) {
                        AppMethodBeat.i(113998);
                        view.hideLoading()
                        // On failure no polling starts; the error message is shown and the flow
                        // ends.
                        view.showMessage(msg)
                        AppMethodBeat.o(113998);
                    }
                })
        AppMethodBeat.o(114006);
    }

    companion object
}
