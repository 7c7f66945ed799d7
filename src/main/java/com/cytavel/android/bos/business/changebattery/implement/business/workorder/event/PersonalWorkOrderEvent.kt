package com.cytavel.android.bos.business.changebattery.implement.business.workorder.event

/**
 * A work order changed: a person's work order list reloads. Posted on the default EventBus.
 */
class PersonalWorkOrderEvent
