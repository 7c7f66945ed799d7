/*
 * Declares an operator-config contract built on ActivityResultHandler rather than presenter
 * lifecycle callbacks, with a nested page view that only combines CommonInterfaceView and the
 * dialog-package LoadingView and adds no methods of its own.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools

import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView
import com.cytavel.android.bos.bicycle.config.BluetoothPileOperatorConfig
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView

interface BluetoothPileConfigView : ActivityResultHandler {

    interface BluetoothPileConfigPageView : CommonInterfaceView, LoadingView

    fun showOperatorConfig(operatorConfig: BluetoothPileOperatorConfig)
}
