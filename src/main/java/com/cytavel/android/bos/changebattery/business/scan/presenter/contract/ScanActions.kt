/*
 * Actions a scan screen exposes, with ErrorView error reporting included.
 */
package com.cytavel.android.bos.changebattery.business.scan.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ErrorView

interface ScanActions : ErrorView {

    fun startPhoto()

    fun restartScan()
}
