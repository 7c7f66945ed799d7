/*
 * Dismiss handler for the rack-off battery-occupied prompt; dismissing sends no request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import com.cytavel.android.bos.component.platform.presentation.view.DialogView

internal object OffScanDuplicateDismissListener : DialogView.DismissListener {
  override fun onDismiss() {
}
}
