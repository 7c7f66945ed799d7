/*
 * Links a dealer-list screen to its presenter: the presenter is asked to load dealers for a plan
 * id, and the view gets them back through showDealerList. Because the view is a LifecycleOwner,
 * the presenter can tie its work to the screen's lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract

import android.arch.lifecycle.LifecycleOwner

import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.Dealer
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

import java.util.ArrayList

interface DealerListContract {
    interface DealerListView : LifecycleOwner, ActivityView, ErrorView, MessageView {
        fun showDealerList(dealerList: ArrayList<Dealer>)
    }


    interface DealerListPresenter : PresenterLifecycleCallbacks {
        fun loadDealerList(planId: String)
        /**
         * Takes the plan id along with the dealer id, so the detail step keeps the plan context.
         */
        fun openDealerDetail(id: String, planId: String)
    }
}
