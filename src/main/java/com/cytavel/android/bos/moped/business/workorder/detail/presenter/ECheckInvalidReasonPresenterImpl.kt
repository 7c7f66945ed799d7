/*
 * Runs the invalid-reason step of a work-order check. It loads the allowed reasons for a small
 * work type, offers them in a single-choice dialog, and submits the check with the chosen reason.
 * The chooser only reads the cached reasons list, so a reason fetch must have succeeded before it
 * shows anything. The reason path (order type "0") and the plain path through showWorkOrderTitle
 * (order type "1") both end in submitCheckOrder, which reports the result to the combined view.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NameCodeBean
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.SingleChoceDialogFragment
import com.cytavel.android.bos.moped.business.workorder.detail.presenter.contract.WorkOrderDetailView
import com.cytavel.android.bos.moped.business.workorder.model.request.ECheckOrderRequest
import com.cytavel.android.bos.moped.business.workorder.model.request.EGetInvalidReasonRequest
import com.cytavel.android.bos.moped.business.workorder.model.services.EGetCheckOrderService
import com.cytavel.android.bos.moped.business.workorder.model.services.EGetInvalidReasonService
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

class ECheckInvalidReasonPresenterImpl(context: Context?,
                                       view: WorkOrderDetailView.WorkOrderDetailCombinedView,
                                       lifecycleOwner: LifecycleOwner?)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), WorkOrderDetailView {

    val contractView: WorkOrderDetailView.WorkOrderDetailCombinedView = view
    /**
     * Remembered so the chooser can fetch reasons again later when none have been loaded.
     */
    private var smallWorkType = 0;

    /**
     * Filled only by a successful fetch. A failed or empty-data response leaves the previous
     * contents in place.
     */
    val reasons: MutableList<NameCodeBean> = mutableListOf()
    private val primaryOrderType = "1"
    private val secondaryOrderType = "0"

    override fun showDialog3(manager: FragmentManager, guid: String) {
        AppMethodBeat.i(58243)
        showReasonChooser(manager, guid)
        AppMethodBeat.o(58243)
    }

    /**
     * Returns at once, and the fetch completes later inside the presenter's coroutine scope.
     */
    override fun showWorkOrderType(smallWorkType: Int) {
        AppMethodBeat.i(58241)
        this.smallWorkType = smallWorkType
        mCoroutineSupport.launch {
            val request = EGetInvalidReasonRequest()
            request.smallWorkType = smallWorkType
            val response = ServiceLocator.getService(EGetInvalidReasonService::class.java).getGetInvalidReason(request).await()
            if (response.isSuccess) {
                response.data?.let {
                    reasons.clear()
                    // Each returned code becomes an unselected bean, replacing any earlier list in
                    // full.
                    it.onEach { code ->
                        val nameCodeBean = NameCodeBean(code, 0, false, false)
                        reasons.add(nameCodeBean)
                    }
                }
            }
        }
        AppMethodBeat.o(58241)
    }

    fun showReasonChooser(manager: FragmentManager, guid: String) {
        AppMethodBeat.i(58242)
        // With nothing cached, this call only starts a fetch and shows no dialog, so the user must
        // trigger the chooser again after the reasons arrive.
        if (reasons.isEmpty()) {
            showWorkOrderType(smallWorkType)
        } else {
            // The value 20 is the input length limit, paired with the max-length hint string.
            SingleChoceDialogFragment.getInstance(
                reasons,
                ResourceUtils.getResourceString(R.string.business_moped_invalid_reason),
                ResourceUtils.getResourceString(R.string.business_moped_confirm),
                ResourceUtils.getResourceString(R.string.business_moped_cancel),
                "", ResourceUtils.getResourceString(R.string.business_moped_max_length_20), ResourceUtils.getResourceString(R.string.business_moped_task_cancel_desc),
                20, false
            )
                .showDialog(false, manager) { t, u ->
                    AppMethodBeat.i(58240)
                    // Here t is the selected reason, or null when none is picked, and u is the
                    // typed text. The lambda returns true only after a submit and false on each
                    // error path.
                    val errorRes: Int
                    if (t == null) {
                        errorRes = R.string.business_moped_please_select_reason
                    } else {
                        // "Others" needs a typed reason before it can be submitted
                        if (!t.cancelName.orEmpty().contains(ResourceUtils.getResourceString(R.string.others), false)
                            || !TextUtils.isEmpty(u)
                        ) {
                            // The request carries the bean's cancelName, not the typed text u.
                            submitCheckOrder(secondaryOrderType, t, guid)
                            // The trace exit is called here too, so the early return still pairs
                            // with the entry above.
                            AppMethodBeat.o(58240)
                            return@showDialog true
                        }
                        errorRes = R.string.business_moped_please_select_reason_invalid
                    }
                    contractView.showError(ResourceUtils.getResourceString(errorRes))
                    AppMethodBeat.o(58240)
                    false
                }
        }
        AppMethodBeat.o(58242)
    }

    /**
     * Submits the check with order type "1" and no reason, skipping the chooser.
     */
    override fun showWorkOrderTitle(guid: String) {
        AppMethodBeat.i(58244)
        submitCheckOrder(primaryOrderType, null, guid)
        AppMethodBeat.o(58244)
    }

    private fun submitCheckOrder(orderType: String, reason: NameCodeBean?, guid: String) {
        AppMethodBeat.i(58245)
        // Loading shows before the request and is hidden once the response arrives. A failed
        // response shows its message as an error, with no toast and no finish.
        contractView.showLoading(false, false)
        mCoroutineSupport.launch {
            val request = ECheckOrderRequest()
            request.guid = guid
            // With a null reason, request.reason keeps whatever value ECheckOrderRequest starts
            // with.
            reason?.let {
                request.reason = it.cancelName
            }
            request.orderType = orderType
            val response = ServiceLocator.getService(EGetCheckOrderService::class.java).getCheckOrder(request).await()
            contractView.hideLoading()
            if (response.isSuccess) {
                ToastMaster.showToast(response.msg)
                // On success, the server message is shown before the view is finished.
                contractView.finish()
            } else {
                contractView.showError(response.msg)
            }
        }
        AppMethodBeat.o(58245)
    }
}
