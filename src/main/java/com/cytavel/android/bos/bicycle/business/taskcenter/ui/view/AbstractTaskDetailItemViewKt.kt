/*
 * Adds notNull(), which maps a null String to an empty string.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

fun String?.notNull() = if (this == null) "" else this
