/*
 * Contract for a scan result screen whose presenter is the contract type itself, with lifecycle
 * callbacks and processInput. The view declares no methods of its own, only shared activity,
 * error, loading and message display.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ScanResultContract : PresenterLifecycleCallbacks {

    /**
     * Takes the entered text as a non-null String.
     */
    fun processInput(input: String)

    /**
     * 视图层
     */
    interface ScanResultView : LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView
}
