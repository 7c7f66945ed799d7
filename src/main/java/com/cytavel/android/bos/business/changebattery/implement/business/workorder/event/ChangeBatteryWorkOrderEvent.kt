package com.cytavel.android.bos.business.changebattery.implement.business.workorder.event

/**
 * A work order changed: the battery-swap work order lists reload. Posted on the default EventBus.
 */
class ChangeBatteryWorkOrderEvent
