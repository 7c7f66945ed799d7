/*
 * Loads the subclasses of the current type from the maintenance API and hands them to the view.
 * showGoodsError reads any earlier selections from the intent, then fetches the list for typeGuid
 * in a coroutine. When earlier selections exist, they are restored through markSelectedSubclasses
 * and onMapLoaded. showMaintainGoods opens the amount screen under requestCode, so the base
 * class's onActivityResult handles its answer.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.bicycle.config.MaintainAccessoryCheckConfig
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetRepairedSubclassTypeListRequest
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainGoodInfo
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainGoodsView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainUseAmountActivity
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.service.api.MaintenanceApi
import com.cytavel.bicyclemaintain.R
import com.cytavel.networking.http.core.awaitWithHandler
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

class MaintainSubclassSelectPresenterImpl constructor(context: Context, mView: MaintainGoodsView.MaintainSubclassView, lifecycle: LifecycleOwner) : MaintainBaseSubclassSelectPresenterImpl(context, mView, lifecycle) {

    private val view: MaintainGoodsView.MaintainSubclassView

    init {
        AppMethodBeat.i(99472)
        this.view = mView
        AppMethodBeat.o(99472)
    }

    override fun showMaintainGoods(goodInfoList: List<MaintainGoodInfo>, subclassGuid: String, subclassName: String) {
        AppMethodBeat.i(99471)
        // Always passes the LIVE check type. It requires context to be an Activity and
        // goodInfoList to be an ArrayList, otherwise the casts throw ClassCastException.
        MaintainUseAmountActivity.start(context as Activity, goodInfoList as ArrayList<MaintainGoodInfo>, subclassGuid, subclassName, MaintainAccessoryCheckConfig.LIVE.fixType, requestCode)
        AppMethodBeat.o(99471)
    }

    override fun showGoodsError() {
        AppMethodBeat.i(99470)
        view.showLoading()
        // Both extras are read before the launch and may be null.
        val subtypeGuidList = view.intent.getStringArrayListExtra("subtype_guid_list")
        val subTypeAccessoryList = view.intent.getParcelableArrayListExtra<MaintainUseGoodInfo>("subtype_accessory_list")
        mCoroutineSupport.launch {
            AppMethodBeat.i(99467)
            val request = GetRepairedSubclassTypeListRequest()
            request.guid = typeGuid
            val call = ApiServiceProvider.createService(MaintenanceApi::class.java).getRepairedSubclassTypeList(request)
            val response = call.awaitWithHandler(this@MaintainSubclassSelectPresenterImpl)
            // Runs before the success check, so the loading state ends once the call returns,
            // whatever the outcome.
            view.hideLoading()
            if (response.isSuccess) {
                val nonNullSubTypes = response.data.subTypes
                // A null subTypes shows neither the list nor a message.
                if (nonNullSubTypes != null)
                    if (nonNullSubTypes.isEmpty()) {
                        view.showMessage(getString(R.string.maintain_subclass_empty))
                    } else {
                        // With no earlier selection, the list is stored and shown as received.
                        if (subtypeGuidList == null || subtypeGuidList.isEmpty()) {
                            subclassTypes = nonNullSubTypes
                            view.showMaintainSubclasses(nonNullSubTypes)
                        } else {
                            // Restoration runs before onMapLoaded so that the restored amounts are
                            // summed into useAmount and mark those subclasses selected.
                            subclassTypes = markSelectedSubclasses(subtypeGuidList, subTypeAccessoryList, nonNullSubTypes)
                            onMapLoaded()
                            view.showMaintainSubclasses(subclassTypes)
                        }
                    }
            }
            AppMethodBeat.o(99467)
        }
        AppMethodBeat.o(99470)
    }

}
