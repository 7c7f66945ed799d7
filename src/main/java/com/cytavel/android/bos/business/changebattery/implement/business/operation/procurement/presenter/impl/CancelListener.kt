/*
 * Shared alert cancel callback whose onCancel does nothing when a dialog is cancelled.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import com.cytavel.android.bos.comopent.base.contract.AlertView

internal object CancelListener : AlertView.CancelCallback {
    override fun onCancel() {
    }
}
