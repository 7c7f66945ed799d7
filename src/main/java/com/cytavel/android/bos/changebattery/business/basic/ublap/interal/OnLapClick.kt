/*
 * Marks a method with the view ids whose clicks should invoke it; runtime retention lets
 * LapClickBinder read it by reflection.
 */
package com.cytavel.android.bos.changebattery.business.basic.ublap.interal

import android.view.View

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
public annotation class OnLapClick(
  val value: IntArray = [ View.NO_ID ]
)
