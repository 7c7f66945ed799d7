package com.cytavel.android.bos.bicycle.presentation.ui.view

/**
 * What the scan screen does to the lock once a bike is scanned, as SelectHandleLockModeView offers it.
 */
enum class HandelLockMode {
    OPEN_LOCK,
    CLOSE_LOCK
}
