/*
 * Marker annotation for station type fields. SOURCE retention means it is dropped at compile time.
 */
package com.cytavel.android.bos.moped.model.api.request

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * It can be placed only on fields.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class StationTypeDef()
