package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.event;

/**
 * Posted on the default EventBus when the mark scan has looked up the nearest mark site, so an open
 * big map reloads its covers.
 */
public class NewBigMapEvent {
}
