/*
 * Supplies a QualityCheckApi client from ApiServiceProvider.createService on each invocation, so
 * callers can depend on a plain no-argument function.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.service.api.QualityCheckApi

internal object QualityCheckServiceFactory : () -> QualityCheckApi {
    override fun invoke(): QualityCheckApi {
        return ApiServiceProvider.createService(QualityCheckApi::class.java)
    }
}
