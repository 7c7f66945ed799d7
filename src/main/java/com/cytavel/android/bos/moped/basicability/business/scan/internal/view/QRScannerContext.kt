/*
 * Gives a scan result receiver control of the scanner: finish it, resume scanning or reach its
 * activity.
 */
package com.cytavel.android.bos.moped.basicability.business.scan.internal.view

import android.app.Activity

interface QRScannerContext {
    fun complete()

    fun continueScan()

    fun activity(): Activity
}
