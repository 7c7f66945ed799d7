package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.event;

/**
 * Posted on the default EventBus when a bike search ends as not found; the find-bike presenter
 * then tells its listener.
 */
public class FindBikeEndEvent {
}
