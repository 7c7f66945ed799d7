/*
 * Drives a material-picking form: it opens screens for choosing inventory and viewing history, and
 * it adds each RecordBean posted on the EventBus to the view's list as a material. It sends the
 * filled form as a MaterialConfirmPickingRequest. Submission is gated by the view's
 * checkSubmitEnable, and on success the view hides its loading state, shows a message and
 * finishes. onMaterialSelected only receives events between onCreate and onDestroy, so a record
 * chosen in CommonInventoryActivity arrives only while this presenter is still registered.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.CommonInventoryActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialOrderBean
import com.cytavel.android.bos.moped.business.taskcenter.model.request.MaterialConfirmPickingRequest
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MaterialOrderPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.MaterialHistoryActivity
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MaterialConfirmPickingPresenter(context: Context?, view: MaterialOrderPresenter.MaterialOrderView) : BaseLoginPresenter(context, view), MaterialOrderPresenter {

    companion object {

    }

    val view: MaterialOrderPresenter.MaterialOrderView

    init {
        AppMethodBeat.i(57017)
        this.view = view
        AppMethodBeat.o(57017)
    }

    override fun clearMaterials() {
        AppMethodBeat.i(57012)

        CommonInventoryActivity.openActivity(context)

        AppMethodBeat.o(57012)
    }

    override fun setOrderNo(orderNo: String?) {
        AppMethodBeat.i(57013)

        // A null order number opens nothing.
        orderNo?.let { MaterialHistoryActivity.open(context, it) }

        AppMethodBeat.o(57013)
    }

    override fun submitMaterials(vDepotGuid: String, pickingDate: Long, userName: String, markText: String, dataSource: MutableList<MaterialOrderBean>) {
        AppMethodBeat.i(57011)

        // When the view reports the form as incomplete, only a message is shown, and neither a
        // loading state nor a request is started.
        if (!view.checkSubmitEnable()) {
            view.showMessage(getString(R.string.business_moped_check_params_str))
        } else {

            view.showLoading()

            val request = MaterialConfirmPickingRequest()
            request.depotGuid = vDepotGuid
            request.pickingUserName = userName
            request.pickingDate = pickingDate
            request.materialsList = dataSource

            // An empty remark leaves userRemark at the request's own default instead of setting an
            // empty string.
            if (markText.isNotEmpty()) request.userRemark = markText

            // Only onApiSuccess is overridden, so any failure is handled by
            // PresenterCommandCallback's default behaviour.
            request.buildCmd(context, false, object : PresenterCommandCallback<EmptyApiResponse>(this) {
                override fun onApiSuccess(response: EmptyApiResponse?) {
                    AppMethodBeat.i(57009)
                    view.hideLoading()
                    view.showMessage(getString(R.string.business_moped_create_material_order_success))
                    view.finish()
                    AppMethodBeat.o(57009)
                }
            }).execute()

        }

        AppMethodBeat.o(57011)
    }

    override fun getMaterialCount(): Int {
        // Returns a fixed 50 whatever the presenter's state.
        return 50
    }


    override fun onCreate() {
        AppMethodBeat.i(57016)
        super.onCreate()
        EventBus.getDefault().register(this)
        AppMethodBeat.o(57016)
    }

    override fun onDestroy() {
        AppMethodBeat.i(57015)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(57015)
    }

    @Subscribe
    fun onMaterialSelected(event: RecordBean) {
        AppMethodBeat.i(57014)
        // Each event becomes a new MaterialOrderBean built from the record's guid and name.
        // Nothing here checks whether that material is already listed, so repeated events reach
        // the view as repeated additions.
        view.addMaterial(MaterialOrderBean(event.materialsGuid, event.materialsName))
        AppMethodBeat.o(57014)
    }



}
