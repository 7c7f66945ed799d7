/*
 * Adapts a Kotlin lambda to the dialog's confirm listener, and runs the lambda on every confirm.
 */
package com.cytavel.bos.joint.extension

import com.cytavel.android.bos.component.platform.presentation.view.DialogView

class ConfirmCallback(private val block: () -> Unit) : DialogView.ConfirmListener {
    override fun onConfirm() {
        block()
    }
}
