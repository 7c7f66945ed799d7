/*
 * Runs a goods-receiving screen in two stages. First the user picks a staff member to receive the
 * goods, and that person's current stock is loaded. Then the user picks accessories and tools,
 * which are sent to the server as one receive operation for the warehouse. loadDetail must run
 * first, because confirm and saveAccessories read the warehouse fields it sets. Picker screens are
 * opened with request codes, and their results come back through onActivityResult.
 * showAccessoryList then flattens the picked items into one list with header rows, told apart by
 * layout id. saveAccessories filters by that same layout id before submitting.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStaffStockRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.ReceiveGoodsRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffStockResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryDetailPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewAccessoryPickActivity
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ReceiveSelectStaffActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bicyclemaintain.R

class ReceivePresenterImpl(context: Context?, private val view: AccessoryDetailPresenter.AccessoryDetailView) :
    AbstractMustLoginPresenterImpl(context, view), AccessoryDetailPresenter {
    /**
     * Set by loadDetail; reading these lateinit fields before that call throws an
     * uninitialized-property exception.
     */
    private lateinit var repertoryId: String
    private lateinit var repertoryTitle: String
    /**
     * Null until a staff selection comes back; submit and saveAccessories refuse to go on while it
     * is null.
     */
    private var receiveStaff: ReceiveStaff? = null
    /**
     * Maps accessory guid to the selected staff member's current stock. The map is cleared
     * whenever a staff member is selected, so it holds only that staff member's stock.
     */
    private var personalStockMap = hashMapOf<String, Int>()

    /**
     * A null staff leaves the current selection as it was, for example when the result has no
     * "selected_staff" extra. The name and selection are stored before the stock request, so they
     * stay set even if the request does not succeed.
     */
    private fun loadStaffStock(staff: ReceiveStaff?) {
        if (staff == null) return
        view.showStaff(staff.userName)
        view.showLoading()
        receiveStaff = staff
        // Clearing first keeps the previous staff member's counts from showing against the new
        // one.
        personalStockMap.clear()
        val request = GetStaffStockRequest()
        request.userGuid = staff.guid
        request.buildCmd(context, object : PresenterCallback<StaffStockResponse>(this) {
            override fun onSuccess(response: StaffStockResponse) {
                view.hideLoading()
                response.data?.forEach { item ->
                    personalStockMap[item.accessoryGuid] = item.accessoryAmount
                }
            }
        }).execute()
    }

    /**
     * Builds the view's list as a header row and then the accessories, followed by a header row
     * and then the tools. Each section is added only when its list is non-empty. personalStock
     * takes whatever personalStockMap holds at the moment of the call.
     */
    private fun showAccessoryList(
        accessoryList: ArrayList<AccessoryDetail>?,
        toolList: ArrayList<AccessoryDetail>?
    ) {
        var sum = 0
        val nameList = arrayListOf<AccessoryDetail>()
        if (!CollectionUtils.isEmpty(accessoryList)) {
            val group = AccessoryDetail()
            group.type = R.layout.business_bicycle_item_group_receive
            group.accessoryName = getString(R.string.accessory_type_accessory)
            nameList.add(group)
            accessoryList?.forEach { detail ->
                detail.type = R.layout.business_bicycle_item_receive
                // With no stock entry for this guid, the selected staff member holds none of it.
                detail.personalStock = personalStockMap[detail.accessoryGuid] ?: 0
                // Example: accessories with amounts 2 and 3 plus one tool with amount 1 give a sum
                // of 6, which is shown with the sum text and an enabled confirm button.
                sum += detail.accessoryAmount
            }
            nameList.addAll(accessoryList!!)
        }
        if (!CollectionUtils.isEmpty(toolList)) {
            val group = AccessoryDetail()
            group.type = R.layout.business_bicycle_item_group_receive
            group.accessoryName = getString(R.string.accessory_type_tool)
            nameList.add(group)
            toolList?.forEach { detail ->
                detail.type = R.layout.business_bicycle_item_receive
                detail.personalStock = personalStockMap[detail.accessoryGuid] ?: 0
                sum += detail.accessoryAmount
            }
            nameList.addAll(toolList!!)
        }
        view.showList(nameList)

        // A sum of 0, which includes the case where both lists are empty, shows the empty text and
        // disables confirm.
        if (sum == 0) {
            view.showSum(getString(R.string.warehouse_receive_sum_empty))
            view.setConfirmBtnState(false)
        } else {
            view.showSum(getString(R.string.warehouse_receive_sum_text, sum))
            view.setConfirmBtnState(true)
        }
    }

    override fun loadDetail(repertoryGuid: String, repertoryName: String) {
        this.repertoryId = repertoryGuid
        this.repertoryTitle = repertoryName
    }

    /**
     * Only rows with the item layout are sent, so the header rows added by showAccessoryList are
     * dropped. An empty list, no selected staff, or a list of only headers returns without a
     * request or a message. The operator is the logged-in user from the user database, and the
     * receiver is the selected staff member.
     */
    override fun saveAccessories(list: List<AccessoryDetail>) {
        if (CollectionUtils.isEmpty(list)) return
        if (null == receiveStaff) return
        val accessoryList = arrayListOf<AccessoryDetail>()
        list?.forEach { detail ->
            if (detail.type == R.layout.business_bicycle_item_receive) {
                accessoryList.add(detail)
            }
        }
        if (CollectionUtils.isEmpty(accessoryList)) return
        view.showLoading()

        val userInfo = BicycleApp.component().userDBAccessor.getUserInfo()
        val request = ReceiveGoodsRequest()
        request.repertoryGuid = repertoryId
        request.repertoryName = repertoryTitle
        request.operatorGuid = userInfo.guid
        request.operatorName = userInfo.userName
        request.receiveUserGuid = receiveStaff!!.guid
        request.receiverUserName = receiveStaff!!.userName
        request.accessoryArray = accessoryList
        request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onSuccess(response: EmptyApiResponse?) {
                view.hideLoading()
                // The screen closes only when the server call succeeds.
                view.finish()
            }
        }).execute()
    }

    /**
     * Opens the picker on the row to be replaced; the list is cast, so at runtime it must be an
     * ArrayList.
     */
    override fun replaceAccessory(list: List<AccessoryDetail>, detail: AccessoryDetail) {
        NewAccessoryPickActivity.openActivityForResult(
            context as Activity?,
            list as ArrayList<AccessoryDetail?>,
            detail,
            REQUEST_REPLACE_ACCESSORY,
            REQUEST_ADD_ACCESSORY
        )
    }

    /**
     * The staff picker is given this warehouse's id, and its result returns under
     * REQUEST_SELECT_STAFF.
     */
    override fun confirm() {
        ReceiveSelectStaffActivity.openActivityForResult(
            context as Activity,
            repertoryId,
            REQUEST_SELECT_STAFF
        )
    }

    /**
     * Staff must be chosen before items, since their stock fills personalStock. Unlike
     * replaceAccessory, this passes no detail row to the picker.
     */
    override fun submit(list: List<AccessoryDetail>) {
        if (null == receiveStaff) {
            ToastMaster.showToastRes(R.string.warehouse_receive_staff_empty_tips)
            return
        }
        NewAccessoryPickActivity.openActivityForResult(
            context as Activity?,
            list as ArrayList<AccessoryDetail?>,
            null,
            REQUEST_REPLACE_ACCESSORY,
            REQUEST_ADD_ACCESSORY
        )
    }

    /**
     * Only RESULT_OK results are acted on. The extra keys must match what the picker screens put;
     * ReceiveQueryStaffPresenterImpl sets "selected_staff".
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_ADD_ACCESSORY -> {
                    val accessoryList =
                        data!!.getParcelableArrayListExtra<AccessoryDetail>("receive_accessory_list")
                    val toolList =
                        data.getParcelableArrayListExtra<AccessoryDetail>("receive_tool_list")
                    showAccessoryList(accessoryList, toolList)
                }
                REQUEST_SELECT_STAFF -> {
                    val staff: ReceiveStaff? = data?.getParcelableExtra("selected_staff")
                    loadStaffStock(staff)
                }
            }
        }
    }

    /**
     * Request codes passed to the picker screens; onActivityResult branches on the add and
     * select-staff codes.
     */
    companion object {
        private const val REQUEST_ADD_ACCESSORY = 100
        private const val REQUEST_REPLACE_ACCESSORY = 5
        private const val REQUEST_SELECT_STAFF = 101
    }
}
