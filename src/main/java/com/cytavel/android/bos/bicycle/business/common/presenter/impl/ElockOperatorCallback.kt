/*
 * Callback contract for an e-lock operation's progress, errors, start, finish and retry events.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.impl

interface ElockOperatorCallback {

    fun onProgress(progress: Int)

    fun onProgressUpdate(progress: Int, total: Int)

    fun onError(errorCode: Int)

    fun onStart2()

    fun onFinish2()

    fun onRetry2()
}
