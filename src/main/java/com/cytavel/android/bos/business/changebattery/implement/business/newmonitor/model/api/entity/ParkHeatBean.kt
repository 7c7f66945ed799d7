/*
 * Wraps a MonitorConfig in services for Jackson parsing; unknown fields are ignored, and services
 * stays null if absent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config.MonitorConfig

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ParkHeatBean {
    var services: MonitorConfig? = null
}
