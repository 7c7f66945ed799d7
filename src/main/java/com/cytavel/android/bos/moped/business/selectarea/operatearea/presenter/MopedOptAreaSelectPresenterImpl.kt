/*
 * Loads the operating area for the last-used city and the current user, then hands it to the view.
 * loadOptArea starts a coroutine on the inherited mCoroutineSupport scope. It reads the city guid
 * and name from the maintenance preferences, builds a MopedGetOptAreaRequest, awaits the service
 * call, and forwards the response data to the view only when that data is non-null.
 */
package com.cytavel.android.bos.moped.business.selectarea.operatearea.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.business.selectarea.model.bean.MopedOptAreaResponesBean
import com.cytavel.android.bos.moped.business.selectarea.model.request.MopedGetOptAreaRequest
import com.cytavel.android.bos.moped.business.selectarea.model.service.MopedSelectOptAreaService
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

class MopedOptAreaSelectPresenterImpl(context: Context, val view: MopedOptAreaSelectPresenter.OptAreaSelectView?, lifecycleOwner: LifecycleOwner?) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), MopedOptAreaSelectPresenter {

    init {
        AppMethodBeat.i(56276);
        AppMethodBeat.o(56276);
    }

    override fun loadOptArea(){
        AppMethodBeat.i(56275);
        mCoroutineSupport.launch {
            AppMethodBeat.i(56272);
            val cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
            val cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
            // If the user accessor, the user info or its guid is missing, the value falls back to
            // an empty string, so the request is still sent.
            var userGuid= MopedApp.component().userDBAccessor?.userInfo?.guid ?:"";
            val request=MopedGetOptAreaRequest(cityGuid,cityName,userGuid);
            val optArea =  ServiceLocator.getService(MopedSelectOptAreaService::class.java).getOptArea(request).await();
            // When the response carries no data, the view is not called at all, so this path never
            // passes null to showOptArea.
            optArea.data?.let {
                view?.showOptArea(it);
            }
            AppMethodBeat.o(56272);
        }
        AppMethodBeat.o(56275);
    }
}
