/*
 * Loads and shows the maintenance subclasses for one warehouse type, building on a base
 * subclass-select presenter that supplies typeGuid, warehouseMaintainType, requestCode and
 * subclassTypes. showGoodsError fetches the subclass list for that guid and type. When the
 * launching intent carries subclass guids chosen earlier, the fetched list is first marked with
 * them and onMapLoaded runs before it is displayed. Opening a subclass's goods goes through
 * showMaintainGoods, which starts the amount screen with an accessory-check type that matches the
 * warehouse type.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.bicycle.config.MaintainAccessoryCheckConfig
import com.cytavel.android.bos.bicycle.config.MaintainWarehouseTypeConfig
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetWarehouseSubclassTypeListRequest
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainGoodInfo
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainGoodsView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainUseAmountActivity
import com.cytavel.android.bos.bicycle.service.api.MaintenanceApi
import com.cytavel.bicyclemaintain.R
import com.cytavel.networking.http.core.awaitWithHandler
import kotlinx.coroutines.launch

class MaintainWarehouseSubclassSelectPresenterImpl(context: Context, private val mView: MaintainGoodsView.MaintainSubclassView, lifecycle: LifecycleOwner) :
    MaintainBaseSubclassSelectPresenterImpl(context, mView, lifecycle) {

    override fun showMaintainGoods(goodInfoList: List<MaintainGoodInfo>, subclassGuid: String, subclassName: String) {
        // EXCHANGE maps to WAREHOUSE_EXCHANGE and TECHNOLOGY maps to WAREHOUSE_TECHNOLOGY. Any
        // other warehouseMaintainType value falls through the when and opens nothing.
        when (warehouseMaintainType) {
            MaintainWarehouseTypeConfig.EXCHANGE.fixType -> {
                MaintainUseAmountActivity.start(context as Activity, goodInfoList as ArrayList<MaintainGoodInfo>, subclassGuid, subclassName, MaintainAccessoryCheckConfig.WAREHOUSE_EXCHANGE.fixType, requestCode)
            }
            MaintainWarehouseTypeConfig.TECHNOLOGY.fixType -> {
                MaintainUseAmountActivity.start(context as Activity, goodInfoList as ArrayList<MaintainGoodInfo>, subclassGuid, subclassName, MaintainAccessoryCheckConfig.WAREHOUSE_TECHNOLOGY.fixType, requestCode)
            }
        }
    }

    override fun showGoodsError() {
        mView.showLoading()
        // Either extra may be null. The guid list decides whether earlier selections are restored,
        // and the accessory list is used only when marking them.
        val selectedGuidList = mView.intent.getStringArrayListExtra("subtype_guid_list")
        val subTypeAccessoryList = mView.intent.getParcelableArrayListExtra<MaintainUseGoodInfo>("subtype_accessory_list")

        mCoroutineSupport.launch {
            val typeListCell = GetWarehouseSubclassTypeListRequest().apply {
                guid = typeGuid
                fixType = warehouseMaintainType
            }
            val result = ApiServiceProvider.createService(MaintenanceApi::class.java).getWarehouseSubclassTypeList(typeListCell)
                    .awaitWithHandler(this@MaintainWarehouseSubclassSelectPresenterImpl)
            mView.hideLoading()
            if (result.isSuccess) {
                // A null subTypes shows nothing at all, while an empty list shows the
                // empty-subclass message instead.
                result.data.subTypes?.run {
                    if (isEmpty()) {
                        mView.showMessage(getString(R.string.maintain_subclass_empty))
                    } else {
                        if (selectedGuidList == null || selectedGuidList.isEmpty()) {

                            // Stored so the presenter keeps the same list that is shown.
                            subclassTypes = this
                            mView.showMaintainSubclasses(this)
                        } else {
                            // Applies the earlier picks and their accessories to the freshly
                            // fetched list. onMapLoaded is called only on this path, and only
                            // after subclassTypes holds the marked list.
                            val newList = markSelectedSubclasses(selectedGuidList, subTypeAccessoryList, this)
                            subclassTypes = newList
                            onMapLoaded()
                            mView.showMaintainSubclasses(subclassTypes)
                        }
                    }
                }
            }
        }
    }

}
