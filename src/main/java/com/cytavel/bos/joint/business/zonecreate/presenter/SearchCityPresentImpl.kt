/*
 * Searches the values of one field by keyword and shows the matches. search launches a coroutine
 * on the inherited mCoroutineSupport, builds a GetValueFieldSearchRequest from the stored
 * fieldGuid and the typed text, awaits getValueFieldSearch from AreaManageApi, hides the view's
 * loading indicator and then passes on any returned data.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.content.Context
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.api.AreaManageApi
import com.cytavel.bos.joint.business.zonecreate.model.request.GetValueFieldSearchRequest
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

class SearchCityPresentImpl constructor(context: Context, private val view: FieldSearchContract.FieldSearchView,
                                        private val fieldGuid: String?) :
        JointMustLoginPresenter(context, view, view), FieldSearchContract {
    override fun search(content: String) {
        mCoroutineSupport.launch {
            mCoroutineSupport.launch {
                val request = GetValueFieldSearchRequest()
                // fieldGuid may be null and goes into the request as it is.
                request.fieldGuid = fieldGuid
                request.keywords = content
                val response = ServiceLocator.getService(AreaManageApi::class.java).getValueFieldSearch(request).await()
                // Loading is hidden before the null check, so it is dismissed even when no data
                // comes back.
                view.hideLoading()
                response.data?.let {
                    view.showResults(it)
                }
            }
        }
    }
}
