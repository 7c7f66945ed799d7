/*
 * Converts accessory details into return rows, lets the view show and fill them, then sends only
 * the filled rows and their group headers to a confirmation screen. submitAccessories stores the
 * source and repertory values, builds the rows and shows them. bindReturnGoods filters the filled
 * list and opens ReceiveReturnConfirmActivity with the stored values, so submitAccessories must
 * run first or those values are null. When the confirmation screen returns OK, onActivityResult
 * closes this screen with OK too.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReturnGoodsInfo
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReturnGoodsListPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReturnGoodsListPresenter.ReturnGoodsListView
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ReceiveReturnConfirmActivity
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bicyclemaintain.R

/**
 *@汇总待退货配件
 */
class ReceiveReturnPresenterImpl(context: Context?, view: ReturnGoodsListView) : AbstractMustLoginPresenterImpl(context, view), ReturnGoodsListPresenter {
    private val view: ReturnGoodsListView = view
    /**
     * Rows handed to the view; showList receives this same list instance, and submitAccessories
     * appends to it without clearing.
     */
    private val returnGoodsList: ArrayList<ReturnGoodsInfo>
    /**
     * These four values are set only by submitAccessories and are passed on unchanged to the
     * confirmation screen.
     */
    private var sourceGuid: String? = null
    private var sourceName: String? = null
    private var repertoryGuid: String? = null
    private var repertoryName: String? = null

    init {
        returnGoodsList = ArrayList()
    }

    override fun submitAccessories(sourceGuid: String?, sourceName: String?,
                                   repertoryGuid: String, repertoryName: String,
                                   dataList: ArrayList<AccessoryDetail>) {
        this.sourceGuid = sourceGuid
        this.sourceName = sourceName
        this.repertoryGuid = repertoryGuid
        this.repertoryName = repertoryName
        for (accessoryDetail in dataList) {
            val accessory = ReturnGoodsInfo(accessoryDetail.accessoryModule,accessoryDetail.accessoryGuid,accessoryDetail.accessoryName)
            // An empty accessoryGuid marks a group header row; the layout id stored in type is
            // what bindReturnGoods tests to tell headers from items.
            accessory.type = if (TextUtils.isEmpty(accessory.accessoryGuid)) R.layout.business_bicycle_item_group_receive_return else R.layout.business_bicycle_item_receive_return
            returnGoodsList.add(accessory)
        }
        view.showList(returnGoodsList)
    }

    override fun bindReturnGoods(dataList: MutableList<ReturnGoodsInfo>) {
        // walk from the bottom so a group header is met after its filled items
        dataList.reverse()
        val result = ArrayList<ReturnGoodsInfo>()
        // True while no filled item has been kept since the last header kept, so each header is
        // added at most once and only above kept items. Example: [G1, a(0,0), b(2,0), G2, c(0,0)]
        // reversed is [c, G2, b, a, G1]; c and G2 are skipped, b is kept, a is skipped, G1 is
        // kept, giving [G1, b] after the final reverse.
        var hasInResult = true
        for (info in dataList) {
            if (info.type == R.layout.business_bicycle_item_receive_return
                    && (info.accessoryAmount != 0 || info.accessoryDiscardAmount != 0)) {
                hasInResult = false
                result.add(info)
            }
            if (info.type == R.layout.business_bicycle_item_group_receive_return) {
                if (!hasInResult) {
                    result.add(info)
                    hasInResult = true
                }
            }
        }
        // Restores the caller's list to its original order, and puts result back in top-to-bottom
        // order.
        dataList.reverse()
        result.reverse()
        // If no row has a nonzero amount, the user gets a hint and no screen opens.
        if (CollectionUtils.isEmpty(result)) {
            ToastMaster.showToastRes(R.string.warehouse_staff_fill_return_empty_tips)
            return
        }
        // The cast requires the presenter to be built with an Activity context; any other Context
        // throws here.
        ReceiveReturnConfirmActivity.openActivityForResult(context as Activity, sourceGuid, sourceName, repertoryGuid,
                repertoryName, result, REQUEST_TO_CONFIRM)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        // Only an OK result for this request code closes the screen; a cancelled confirmation
        // leaves the list open for editing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TO_CONFIRM) {
            view.setResult(Activity.RESULT_OK)
            view.finish()
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the confirmation screen.
         */
        private const val REQUEST_TO_CONFIRM = 100
    }
}
