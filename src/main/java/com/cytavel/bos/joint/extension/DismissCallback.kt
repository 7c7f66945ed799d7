/*
 * Adapts a Kotlin lambda to the dialog's dismiss listener, and runs the lambda on every dismiss.
 */
package com.cytavel.bos.joint.extension

import com.cytavel.android.bos.component.platform.presentation.view.DialogView

class DismissCallback(private val block: () -> Unit) : DialogView.DismissListener {
    override fun onDismiss() {
        block()
    }
}
