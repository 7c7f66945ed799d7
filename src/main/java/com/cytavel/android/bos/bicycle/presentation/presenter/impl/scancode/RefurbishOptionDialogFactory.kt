/*
 * Builds a new BikeRefurbishOptionDialog, bound to the context given at construction, each time it
 * is invoked as a no-argument function.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import android.content.Context

import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BikeRefurbishOptionDialog

internal class RefurbishOptionDialogFactory(private val context: Context) : () -> BikeRefurbishOptionDialog {
    override fun invoke(): BikeRefurbishOptionDialog {
        return BikeRefurbishOptionDialog(context)
    }
}
