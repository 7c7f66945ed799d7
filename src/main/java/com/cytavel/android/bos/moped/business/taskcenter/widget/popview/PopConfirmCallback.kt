/*
 * Callback taking a pop view type and its model, in the same shape as OnConfirmListener.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

interface PopConfirmCallback {
    fun onPopConfirm(type: PopViewGroup.Type, model: PopViewModel)
}
