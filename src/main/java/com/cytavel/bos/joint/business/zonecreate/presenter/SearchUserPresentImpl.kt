/*
 * Searches the values of one field by keyword for a FieldSearchAltView. A coroutine on the
 * inherited mCoroutineSupport builds a GetValueFieldSearchRequest from the nullable fieldGuid and
 * the typed text, awaits getValueFieldSearch from AreaManageApi, hides loading and shows the
 * results.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.zonecreate.api.AreaManageApi
import com.cytavel.bos.joint.business.zonecreate.model.request.GetValueFieldSearchRequest
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

class SearchUserPresentImpl constructor(context: Activity, private val view: FieldSearchAltContract.FieldSearchAltView,
                                        private val fieldGuid: String?) :
        JointMustLoginPresenter(context, view, view), FieldSearchAltContract {
    override fun search(content: String) {
        mCoroutineSupport.launch {
            val request = GetValueFieldSearchRequest()
            request.fieldGuid = fieldGuid
            request.keywords = content
            val response = ServiceLocator.getService(AreaManageApi::class.java).getValueFieldSearch(request).await()
            // This runs before the data check, so the loading indicator also goes away on an empty
            // response.
            view.hideLoading()
            // showResults is skipped when data is null.
            response.data?.let {
                view.showResults(it)
            }
        }
    }
}
