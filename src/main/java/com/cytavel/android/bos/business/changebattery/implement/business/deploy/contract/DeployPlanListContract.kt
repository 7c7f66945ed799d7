/*
 * Links a screen that shows a paged list of deployment plans, filtered by city, to its presenter.
 * Only setCityCode takes an argument, so the chosen city is state the presenter keeps between
 * calls. refreshPlans, loadNextPage and reloadPlans then use it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract

import android.arch.lifecycle.LifecycleOwner

import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.City
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DeployPlan
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

import java.util.ArrayList

interface DeployPlanListContract {
    interface DeployPlanListView : LifecycleOwner, ActivityView, ErrorView, MessageView {
        /**
         * isRefresh tells a full refresh of the list apart from a further page.
         */
        fun showDeployPlanList(deployPlanList: ArrayList<DeployPlan>, isRefresh: Boolean)

        fun showDeploySupportCity(cityList: ArrayList<City>)
    }


    interface Presenter : PresenterLifecycleCallbacks {
        fun loadSupportCities()
        fun setCityCode(cityCode: String)
        fun refreshPlans()
        fun loadNextPage()
        fun reloadPlans()
    }


}
