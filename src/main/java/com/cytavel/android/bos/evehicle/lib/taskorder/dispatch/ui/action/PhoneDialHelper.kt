/*
 * Shows the common call dialog for a phone number, through the Activity that hosts the given view.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action

import android.app.Activity
import android.view.View

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog
import com.tencent.matrix.trace.core.AppMethodBeat

class PhoneDialHelper {

  fun dialPhone(view: View, phone: String) {
    AppMethodBeat.i(64963);
    // The view's context must itself be an Activity, or this cast throws.
    val context = view.context as Activity
    CommonDialog.showCallDialog(context, phone)
    AppMethodBeat.o(64963);
  }
}
