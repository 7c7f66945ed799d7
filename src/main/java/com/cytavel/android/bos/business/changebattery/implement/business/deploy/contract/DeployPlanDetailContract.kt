/*
 * Links a plan-detail screen to its presenter. Every presenter request is keyed by a plan id
 * string. The view gets its results through two separate callbacks, one for the plan info and one
 * for the plan's dealers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract

import android.arch.lifecycle.LifecycleOwner

import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.Dealer
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.PlanInfo
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

import java.util.ArrayList

interface DeployPlanDetailContract {
    interface DeployPlanDetailView : LifecycleOwner, ActivityView, ErrorView, MessageView {
        fun showDeployPlanDetail(planInfo: PlanInfo)

        fun showDealerList(dealerList: ArrayList<Dealer>)
    }


    /**
     * Offers the same two dealer operations as DealerListPresenter, plus loading the plan itself.
     */
    interface Presenter : PresenterLifecycleCallbacks {
        fun loadDeployPlanDetail(planId: String)
        fun openDealerDetail(id: String, planId: String)
        fun loadDealerList(planId: String)
    }

}
