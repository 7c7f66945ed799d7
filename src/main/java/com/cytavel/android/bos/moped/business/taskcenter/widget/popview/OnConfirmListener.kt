/*
 * Receives the pop view group type and its model on confirmation.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

interface OnConfirmListener {
    fun onConfirm(type: PopViewGroup.Type, model: PopViewModel)
}
