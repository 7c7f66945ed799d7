/*
 * Searches labels by name for one business type and passes the matches to the view. search
 * launches a coroutine on the inherited mCoroutineSupport, fills a GetLabelListRequest with the
 * stored businessType and the typed text, awaits getLabelList from AreaPublishApi, and calls
 * showLabels with the returned list.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.api.AreaPublishApi
import com.cytavel.bos.joint.business.zonecreate.model.request.GetLabelListRequest
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

class SearchAreaTagPresentImpl constructor(context: Activity, private val view: LabelSearchContract.LabelSearchView, private val businessType: Int) :
        JointMustLoginPresenter(context, view, view), LabelSearchContract {
    override fun search(content: String) {
        mCoroutineSupport.launch {
            val request = GetLabelListRequest()
            // The list holds only the single business type given to the constructor.
            request.businessTypeList = listOf(businessType)
            request.tagName = content
            request.isDelete = 0
            // Only the first page of up to 1000 labels is requested, so matches past that are
            // never shown.
            request.pageNo = 1
            request.pageSize = 1000
            // If data or its list is null, showLabels is not called.
            ServiceLocator.getService(AreaPublishApi::class.java).getLabelList(request).await().data?.list?.let {
                view.showLabels(it)
            }
        }

    }
}
