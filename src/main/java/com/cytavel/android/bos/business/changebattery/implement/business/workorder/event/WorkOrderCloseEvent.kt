package com.cytavel.android.bos.business.changebattery.implement.business.workorder.event

/**
 * Asks the open work order screens to close. Posted on the default EventBus.
 */
class WorkOrderCloseEvent
