/*
 * Cancel handler for the rack-on box-occupied prompt; cancelling sends no request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import com.cytavel.android.bos.component.platform.presentation.view.DialogView

internal object OnScanOccupiedCancelListener : DialogView.CancelListener {
  override fun onCancel() {
}
}
