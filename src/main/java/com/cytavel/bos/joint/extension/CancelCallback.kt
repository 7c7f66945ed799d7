/*
 * Adapts a Kotlin lambda to the dialog's cancel listener, and runs the lambda on every cancel.
 */
package com.cytavel.bos.joint.extension

import com.cytavel.android.bos.component.platform.presentation.view.DialogView

class CancelCallback(private val block: () -> Unit) : DialogView.CancelListener {
    override fun onCancel() {
        block.invoke()
    }
}
