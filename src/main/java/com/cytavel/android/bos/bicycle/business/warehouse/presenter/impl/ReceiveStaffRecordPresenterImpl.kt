/*
 * Loads a staff member's stock by info guid, groups it into accessory and tool sections with
 * header rows, and lets the user open the return screen with that list. submitAccessoryRequest
 * stores the ids and starts loadStock, and confirm reloads with the same stored infoGuid. Each
 * successful load runs groupAccessories, which rebuilds accessoryList and the shown list.
 * loadAccessories opens ReceiveReturnActivity only after a load produced rows, and an OK result
 * from that screen closes this one.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStaffStockByInfoGuidRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffStockResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryListPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryListPresenter.AccessoryListView
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ReceiveReturnActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.bicyclemaintain.R

/**
 * @staff申请记录
 */
class ReceiveStaffRecordPresenterImpl(context: Context?, view: AccessoryListView) : AbstractMustLoginPresenterImpl(context, view), AccessoryListPresenter {
    private val view: AccessoryListView = view
    /**
     * Holds the grouped rows last shown, headers included, and is cleared and refilled on each
     * successful load.
     */
    private val accessoryList: ArrayList<AccessoryDetail>
    private var orderGuid: String? = null
    private var orderName: String? = null
    private var repertoryGuid: String? = null
    private var repertoryName: String? = null
    private var infoGuid: String? = null

    init {
        accessoryList = ArrayList()
    }

    override fun submitAccessoryRequest(guid: String, maintainerId: String?, maintainerName: String?, repertoryGuid: String, repertoryName: String) {
        this.infoGuid = guid
        // The maintainer id and name are kept as orderGuid and orderName and forwarded to
        // ReceiveReturnActivity.
        this.orderGuid = maintainerId
        this.orderName = maintainerName
        this.repertoryGuid = repertoryGuid
        this.repertoryName = repertoryName
        loadStock()
    }

    override fun loadAccessories() {
        // Before the first load finishes, or when it yields no rows, this does nothing.
        if (!CollectionUtils.isEmpty(accessoryList)) {
            ReceiveReturnActivity.openActivityForResult(context as Activity, orderGuid, orderName, repertoryGuid,
                    repertoryName, accessoryList, REQUEST_RETURN_GOOD)
        }
    }

    override fun confirm() {
        // Re-requests using the stored infoGuid, which is null if submitAccessoryRequest has not
        // run.
        loadStock()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_RETURN_GOOD) {
            view.finish()
        }
    }

    /**
     * Types 0 and 1 both go to the accessory section and type 2 to tools; any other type is
     * dropped. A header is added only for a non-empty section, accessories first. Example: types
     * [2, 0, 5, 1] give [accessory header, 0, 1, tool header, 2].
     */
    private fun groupAccessories(accessoriesList: ArrayList<AccessoryDetail>) {
        accessoryList.clear()
        val groupList = ArrayList<AccessoryDetail>()
        val accessories = ArrayList<AccessoryDetail>()
        val tools = ArrayList<AccessoryDetail>()
        for (accessory in accessoriesList) {
            if (accessory.accessoryType == 1) {
                accessory.type = R.layout.business_bicycle_item_receive_staff_record
                accessories.add(accessory)
            } else if (accessory.accessoryType == 2) {
                accessory.type = R.layout.business_bicycle_item_receive_staff_record
                tools.add(accessory)
            } else if (accessory.accessoryType == 0) {
                accessory.type = R.layout.business_bicycle_item_receive_staff_record
                accessories.add(accessory)
            }
        }
        if (!CollectionUtils.isEmpty(accessories)) {
            val accessoryGroup = AccessoryDetail()
            accessoryGroup.type = R.layout.business_bicycle_item_group_receive_staff_record
            accessoryGroup.accessoryName = getStringById(R.string.accessory_type_accessory)
            groupList.add(accessoryGroup)
            groupList.addAll(accessories)
        }
        if (!CollectionUtils.isEmpty(tools)) {
            val toolGroup = AccessoryDetail()
            toolGroup.type = R.layout.business_bicycle_item_group_receive_staff_record
            toolGroup.accessoryName = getStringById(R.string.accessory_type_tool)
            groupList.add(toolGroup)
            groupList.addAll(tools)
        }
        // The view gets groupList itself, while accessoryList gets its own copy of the references,
        // so the next clear does not empty the shown list.
        view.showList(groupList)
        accessoryList.addAll(groupList)
    }

    private fun loadStock() {
        view.showLoading()
        val request = GetStaffStockByInfoGuidRequest()
        request.infoGuid = (infoGuid)
        request.buildCmd(context, object : PresenterCallback<StaffStockResponse>(this) {
            override fun onSuccess(response: StaffStockResponse) {
                view.hideLoading()
                // Null data leaves the previous list and view unchanged; the cast needs the data
                // to be an ArrayList at runtime.
                response.data?.let { groupAccessories(it as ArrayList<AccessoryDetail>) }
            }
        }).execute()
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the return screen.
         */
        private const val REQUEST_RETURN_GOOD = 100
    }
}
