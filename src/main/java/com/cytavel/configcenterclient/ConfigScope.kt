/*
 * Shared coroutine scope whose work runs on the IO dispatcher.
 */
package com.cytavel.configcenterclient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object ConfigScope {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
}
