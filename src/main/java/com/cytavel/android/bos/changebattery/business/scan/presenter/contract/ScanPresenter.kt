/*
 * Contract between the scan presenter and its screen: the presenter gets lifecycle callbacks and a
 * ScanResult object through attachScanView, and drives a view that combines scan actions with
 * activity, error, loading and message abilities.
 */
package com.cytavel.android.bos.changebattery.business.scan.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ScanPresenter : PresenterLifecycleCallbacks {

    interface ScanPresenterView : ScanActions, ActivityView, ErrorView, HideLoadingView, LoadingView, MessageView

    /**
     * The parameter is nullable, so callers may attach null.
     */
    fun attachScanView(scanView: ScanResult?)
}
