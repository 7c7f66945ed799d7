/*
 * Drives the screen where a maintainer sets the used amount of each accessory for one maintenance
 * subclass. The goods list and the subclass id arrive as intent extras on the view.
 * clearGoodsSelection must run before showSelectedGoods, because it fills the lateinit
 * subclassGuid that both the check request and the returned result read. Selected goods with
 * positive amounts are checked on the server, and the full list is handed back to the caller and
 * the screen closed only when that check succeeds.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.CheckMaintainAccessoryRequest
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainGoodInfo
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGood
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainGoodsListView
import com.cytavel.android.bos.bicycle.service.api.MaintenanceApi
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.bicyclemaintain.R
import com.cytavel.networking.http.core.awaitWithHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaintainUseAmountPresenterImpl(
  context: Context,
  private val mView: MaintainGoodsListView.MaintainGoodsPickerView,
  lifecycle: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, mView as ErrorView, lifecycle), MaintainGoodsListView {

    /**
     * Set only by clearGoodsSelection, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subclassGuid: String
    private lateinit var subclassName: String

    override fun clearGoodsSelection() {
        // A missing extra yields null, which is passed to the picker as it is.
        val goods = mView.intent.getParcelableArrayListExtra<MaintainGoodInfo>("maintain_good_info_list")
        subclassGuid = mView.intent.getStringExtra("maintain_subclass_guid")
        subclassName = mView.intent.getStringExtra("maintain_subclass_name")
        mView.showGoodsPicker(goods)
    }

    override fun showSelectedGoods(goods: List<MaintainGoodInfo>?) {
        // Only goods with a positive amount are sent for checking
        val accessoryList = goods!!.mapNotNull { MaintainUseGood(it.accessoryAmount, it.accesoriesGuid, it.accesoriesName).apply { if (it.accessoryAmount <= 0) return@mapNotNull null } }.takeIf { it.isNotEmpty() }
        if (accessoryList == null) {
            mView.showMessage(getString(R.string.accessory_empty))
        }else {
            mView.showLoading()
            mCoroutineSupport.launch(Dispatchers.Main) {
                val checkAccessoryCell = CheckMaintainAccessoryRequest().apply {
                    fixSubTypeGuid = subclassGuid
                    // Falls back to 0 when the launching intent has no fix type.
                    fixType = mView.intent.getIntExtra("maintain_fix_type", 0)
                    consumes = accessoryList
                }
                val result = ApiServiceProvider.createService(MaintenanceApi::class.java).checkMaintainAccessory(checkAccessoryCell).awaitWithHandler(this@MaintainUseAmountPresenterImpl)
                // When the result is not a success the screen stays open with the user's amounts,
                // and nothing is returned to the caller.
                mView.hideLoading()
                if (result.isSuccess) {
                    mView.setResult(Activity.RESULT_OK, Intent().apply {
                        // The whole goods list goes back to the caller, including the zero-amount
                        // items that were left out of the request.
                        putParcelableArrayListExtra("back_data_accessory", goods as ArrayList<MaintainGoodInfo>?)
                        putExtra("back_data_subclass_guid", subclassGuid)
                    })
                    mView.finish()
                }
            }
        }
    }

    companion object
}
