/*
 * Shows a confirmation of goods being returned to a warehouse and then sends the return.
 * submitReturn must run first. It stores who is returning and to which warehouse, tags each row as
 * a header or an item, and totals the amounts and discard amounts. It also shows today's date with
 * its weekday. loadReturnGoods then picks out the rows tagged as items and sends only those. If
 * loadReturnGoods runs without submitReturn, the list it sends is empty and the user and warehouse
 * fields are null.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.ReturnGoodsRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReturnGoodsInfo
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReturnGoodsPresenter
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import java.util.Date

class ReceiveReturnConfirmPresenterImpl(context: Context?, private val view: ReturnGoodsPresenter.ReturnGoodsView) :
    AbstractMustLoginPresenterImpl(context, view), ReturnGoodsPresenter {
    private var returnGoodsList = arrayListOf<ReturnGoodsInfo>()
    private var userGuid: String? = null
    private var userName: String? = null
    private var repertoryGuid: String? = null
    private var repertoryName: String? = null

    override fun submitReturn(
        userGuid: String?,
        userName: String?,
        repertoryGuid: String,
        repertoryName: String,
        dataList: ArrayList<ReturnGoodsInfo>
    ) {
        this.userGuid = userGuid
        this.userName = userName
        this.repertoryGuid = repertoryGuid
        this.repertoryName = repertoryName
        // The caller's list and its objects are kept as they are, so the type tags below are set
        // on those same objects.
        returnGoodsList = dataList
        var amount = 0
        var discardAmount = 0
        // entries without an accessory guid are group headers
        for (info in returnGoodsList) {
            if (TextUtils.isEmpty(info.accessoryGuid)) {
                info.type = R.layout.business_bicycle_item_group_receive_return
            } else {
                info.type = R.layout.business_bicycle_item_receive_return_confirm
                // Example: a header, then row A with amount 3 and discard 1, then row B with
                // amount 2 and discard 0, gives showTotalText(5, 1).
                amount += info.accessoryAmount
                discardAmount += info.accessoryDiscardAmount
            }
        }
        view.showTotalText(amount, discardAmount)
        // Uses the time of this call, formatted as "yyyy-MM-dd" plus the weekday name, filled into
        // the pick-time string.
        val date = ResourceUtils.getResourceString(
            R.string.accessory_pick_time, DateTimeUtils.formatTime(
                System.currentTimeMillis(),
                "yyyy-MM-dd"
            ), DateTimeUtils.weekdayName(Date(System.currentTimeMillis()))
        )
        view.showDate(date)
        view.showReturnList(returnGoodsList)
    }

    /**
     * Relies on the type tags set by submitReturn to leave out header rows.
     */
    override fun loadReturnGoods() {
        view.showLoading()
        val dataList = ArrayList<ReturnGoodsInfo>()
        for (info in returnGoodsList) {
            if (info.type == R.layout.business_bicycle_item_receive_return_confirm) {
                dataList.add(info)
            }
        }
        val request = ReturnGoodsRequest()
        request.userGuid = userGuid
        request.userName = userName
        request.repertoryGuid = repertoryGuid
        request.repertoryName = repertoryName
        request.backAccessories = dataList
        request.buildCmd(
            context,
            false,
            object : PresenterCallback<EmptyApiResponse>(this) {
                override fun onSuccess(response: EmptyApiResponse?) {
                    view.hideLoading()
                    // The success toast, the RESULT_OK result and closing the screen all happen
                    // only after the server accepts the return.
                    ToastMaster.showToastRes(R.string.warehouse_return_ok)
                    view.setResult(Activity.RESULT_OK)
                    view.finish()
                }
            })
            .execute()
    }
}
