package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.event;

/**
 * Posted on the default EventBus when a scanned bike's lock was opened or closed, so screens showing
 * that bike's state can reload it.
 */
public class LockStateChangedEvent {
}
