/*
 * Source-retained annotation whose companion holds the page event codes and maps each code to the
 * name that gets reported; an unknown code maps to null.
 */
package com.cytavel.android.bos.evehicle.apm

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class Event {
    companion object {
        const val APPEAR = 1
        const val DISAPPEAR = 2

        fun nameOf(type: Int): String? {
            return when (type) {
                APPEAR -> "appear"
                DISAPPEAR -> "disappear"
                else -> null
            }
        }
    }
}
