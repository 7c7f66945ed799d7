/*
 * Mutable record holding bikeNo, logTime and scheduleUserName, each nullable and null by default.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

data class RecoverBike(var bikeNo:String?=null,
                       var logTime:Long?=null,
                       var scheduleUserName:String?=null)
