/*
 * Annotation kept only in source and dropped from compiled class files; it declares no members.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class BatteryAreaType
