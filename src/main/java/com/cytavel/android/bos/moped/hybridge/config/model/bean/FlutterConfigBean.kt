/*
 * Immutable data class with three Boolean flags, marked with the NoArgNoFinal annotation.
 */
package com.cytavel.android.bos.moped.hybridge.config.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class FlutterConfigBean(
        val factoryCheck: Boolean,
        val bikefFaultHistory: Boolean,
        val workOrderCenter: Boolean
)
