/*
 * Creates a fresh CancellableScope on every invocation and exposes this as a no-argument function.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode

import com.cytavel.coroutine.CancellableScope

internal object RefurbishHelperFactory : () -> CancellableScope {
    override fun invoke(): CancellableScope {
        return CancellableScope()
    }
}
