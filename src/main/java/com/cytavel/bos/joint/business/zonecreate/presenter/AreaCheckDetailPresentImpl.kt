/*
 * Loads an area's approval detail, its detail info and its labels over the network, each in its
 * own coroutine, and passes every non-null result to the detail view. The approval detail and the
 * labels are requested by mGuid, and the detail info by detailGuid. The three loads share no state
 * but the view, so they can be called alone or in any order.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.content.Context
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.api.AreaApprovalDetailApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaLabelApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaManageApi
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaApprovalDetailRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaLabelsRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetDetailInfoRequest
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

class AreaCheckDetailPresentImpl(
    context: Context?,
    val view: AreaCheckDetailPresenter.DetailView,
    private val mGuid: String,
    private val detailGuid: String?,
) : JointMustLoginPresenter(context, view, view), AreaCheckDetailPresenter {

    /**
     * Only this load shows and hides the loading indicator, while the other two loads update the
     * view without it.
     */
    override fun loadApprovalDetail() {
        view.showLoading()
        mCoroutineSupport.launch {
            val areaListBean: AreaListBean? = ServiceLocator.getService(AreaApprovalDetailApi::class.java)
                .getAreaApprovalDetail(GetAreaApprovalDetailRequest().apply { this.guid = mGuid })
                .await().data
            // A null data payload skips every view update here, but hideLoading below still runs.
            areaListBean?.let { areaListBeans ->
                areaListBeans.approvalType?.toInt()?.let { view.showVerifyState(it) }
                // The loop only picks out the matching entry for showAddress; updateFieldValues
                // still receives the whole list, that entry included.
                areaListBeans.fields?.let { detailInfo ->
                    detailInfo.forEach {
                        // this field's value is also shown on its own
                        if (it.guid == "1000000018") {
                            view.showAddress(it.fieldValueStr)
                        }
                    }
                    view.updateFieldValues(detailInfo)
                }
            }
            view.hideLoading()
        }
    }

    /**
     * detailGuid may be null and is put into the request as it is; a null data payload leaves the
     * view unchanged.
     */
    override fun loadDetailInfo() {
        mCoroutineSupport.launch {
            val detailInfo: DetailInfoBean? = ServiceLocator.getService(AreaManageApi::class.java)
                .getDetailInfo(GetDetailInfoRequest().apply { this.guid = detailGuid })
                .await().data
            detailInfo?.let { detailInfoBean ->
                view.showDetailInfo(detailInfoBean)
            }
        }
    }

    /**
     * Labels are keyed by the same mGuid as the approval detail, not by detailGuid.
     */
    override fun loadAreaLabels() {
        mCoroutineSupport.launch {
            val labels = ServiceLocator.getService(AreaLabelApi::class.java)
                .getAreaLabels(GetAreaLabelsRequest().apply { this.guid = mGuid })
                .await().data
            labels?.let { areaLabels ->
                view.showAreaTags(areaLabels)
            }
        }
    }
}
