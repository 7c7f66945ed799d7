/*
 * Pairs a nullable timestamp with a nullable status text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.model.entity

class TransportStatus(var date: Long?, var status: String?)
