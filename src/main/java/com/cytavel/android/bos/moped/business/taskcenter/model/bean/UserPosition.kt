/*
 * Mutable user latitude and longitude, both defaulting to 0.0 when omitted.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

class UserPosition(var lat: Double = 0.0, var lng: Double = 0.0)
