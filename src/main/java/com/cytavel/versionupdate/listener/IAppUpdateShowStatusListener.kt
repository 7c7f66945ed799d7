/*
 * Hands an implementer confirm and cancel actions to run later.
 */
package com.cytavel.versionupdate.listener

interface IAppUpdateShowStatusListener {
    fun showCallback(confirm: () -> Unit, cancel: () -> Unit)
}
