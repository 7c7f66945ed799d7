/*
 * Receives the outcome of a lock open or close as one boolean each.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.impl

interface OperatorResultListener {

    fun onOpenResult(isOpen: Boolean)

    fun onCloseResult(isClose: Boolean)
}
