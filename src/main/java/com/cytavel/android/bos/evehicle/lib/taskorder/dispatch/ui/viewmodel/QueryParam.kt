/*
 * Wraps a single search string as an immutable value with data-class equality.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

data class QueryParam(
        val search: String
)
