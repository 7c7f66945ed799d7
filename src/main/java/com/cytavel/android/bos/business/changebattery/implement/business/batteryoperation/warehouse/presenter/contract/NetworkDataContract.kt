/*
 * Generic contract that joins the presenter lifecycle callbacks with
 * java.lang.reflect.InvocationHandler. An implementation therefore has to provide invoke(proxy,
 * method, args). The nested view is generic on its own R, because a nested Kotlin interface does
 * not see the outer T.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import java.lang.reflect.InvocationHandler

interface NetworkDataContract<T> : PresenterLifecycleCallbacks , InvocationHandler{

    /**
     * R is independent of the outer T, so nothing links the presenter's type to the data this view
     * receives.
     */
    interface View<R> : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        /**
         * Carries an Int code and a nullable message, so the view can react to the code even when
         * no text arrives.
         */
        fun netWorkError(code: Int, msg: String?)

        /**
         * The data is nullable, so the view must accept a null payload.
         */
        fun updateData(data: R?)
    }

}
