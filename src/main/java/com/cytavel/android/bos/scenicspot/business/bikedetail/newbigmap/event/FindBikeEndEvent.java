package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.event;

/**
 * Posted on the event bus when a bike search ends; the find-bike presenter then hides its empty
 * view.
 */
public class FindBikeEndEvent {
}
