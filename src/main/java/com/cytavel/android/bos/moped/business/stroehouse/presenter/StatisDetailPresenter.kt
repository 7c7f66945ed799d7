/*
 * Loads delivery statistics for one depot and opens the order detail page for a chosen row.
 * loadDetail runs on every onResume: it shows loading, then passes the response list to the view,
 * or an empty list when data is null. addOrder decides which depot is the source and which is the
 * destination from statisType, then calls StoreOrderDetailActivity.openPage.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter

import android.content.Context

import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotOrderView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotOrderBean
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDeliveryStatisDetailRequest
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDeliveryStatisDetailResponse
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreOrderDetailActivity
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter

class StatisDetailPresenter(
    context: Context?,
    private val view: DepotOrderView.OrderListView,
    private var depotGuid: String,
    private var statisType: Int
) : BaseLoginPresenter(context, view), DepotOrderView {

    fun loadDetail() {
        view.showLoading()

        GetDeliveryStatisDetailRequest().apply {
            guid = depotGuid
            // The qualified reference is needed because inside apply the bare name would refer to
            // the request's own statisType.
            statisType = this@StatisDetailPresenter.statisType
            buildCmd(context, object : PresenterCommandCallback<GetDeliveryStatisDetailResponse>(this@StatisDetailPresenter) {
                override fun onApiSuccess(response: GetDeliveryStatisDetailResponse) {
                    getView().hideLoading()
                    getView().updateRecyclerData(response.data ?: emptyList())
                }
            }).execute()
        }
    }

    override fun addOrder(data: DepotOrderBean) {
        var from = ""
        var toDepotGuid = ""
        // Type 1 treats this presenter's depot as the destination and the row's depot as the
        // source; types 2 and 3 reverse that. Any other type passes two empty strings.
        when(statisType){
            1 -> {
                toDepotGuid = depotGuid
                from = data.depotGuid
            }
            2, 3 -> {
                from = depotGuid
                toDepotGuid = data.depotGuid
            }
            else -> {

            }
        }
        StoreOrderDetailActivity.openPage(context, statisType, from, toDepotGuid)
    }

    fun getView(): DepotOrderView.OrderListView {
        return view
    }

    /**
     * Every resume, including the first, triggers a full reload with its loading indicator.
     */
    override fun onResume() {
        super.onResume()
        loadDetail()
    }

}
