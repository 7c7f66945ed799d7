package com.cytavel.android.bos.moped.business.taskcenter.event;

/**
 * Posted on the default EventBus when a task check changed; the transfer task screen closes on it.
 */
public class CheckRefreshEvent {
}
