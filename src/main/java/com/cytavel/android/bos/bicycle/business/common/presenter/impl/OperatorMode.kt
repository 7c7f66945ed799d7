package com.cytavel.android.bos.bicycle.business.common.presenter.impl

/**
 * What the e-lock presenter last asked the lock to do, so that a failed Bluetooth connection reports
 * the matching result.
 */
enum class OperatorMode {
    OPEN,
    CLOSE
}
