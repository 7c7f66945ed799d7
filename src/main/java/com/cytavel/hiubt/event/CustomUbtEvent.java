/*
 * An event whose event ID is chosen by the caller; only categoryId is preset.
 */
package com.cytavel.hiubt.event;

import android.support.annotation.Keep;

@Keep
public class CustomUbtEvent extends BaseUbtEvent {
    public CustomUbtEvent(String eventID, String categoryID) {
        super(eventID, categoryID);
    }
}
