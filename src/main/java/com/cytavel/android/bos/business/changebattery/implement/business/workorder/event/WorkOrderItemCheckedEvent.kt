package com.cytavel.android.bos.business.changebattery.implement.business.workorder.event

/**
 * A work order item was checked: the work order screens that wait on it close. Posted on the default EventBus.
 */
class WorkOrderItemCheckedEvent
