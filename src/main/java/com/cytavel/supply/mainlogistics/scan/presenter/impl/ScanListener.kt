/*
 * Declares callbacks for scan start and stop, connection, typed actions and error codes.
 */
package com.cytavel.supply.mainlogistics.scan.presenter.impl

interface ScanListener {

    fun onScanStarted()

    fun onScanStopped()

    fun onConnected()

    fun onActionStarted(type: Int)

    fun onActionEnded(type: Int, code: Int)

    fun onError(code: Int)
}
