/*
 * Mutable latitude and longitude pair giving a task's location.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class TaskPos(var lat: Double, var lng: Double)
