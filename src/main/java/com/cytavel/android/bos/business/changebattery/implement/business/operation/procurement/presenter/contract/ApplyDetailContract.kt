package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ApplyDetailContract {
    interface Presenter :PresenterLifecycleCallbacks{
        fun openCreateApply()
    }
    /**
     * This view declares no methods of its own. Everything comes from the extended interfaces,
     * which include HideLoadingView alongside LoadingView.
     */
    interface View : LifecycleOwner,ErrorView,HideLoadingView,LoadingView,MessageView{

    }
}
