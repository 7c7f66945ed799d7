/*
 * Concrete event whose type is "info"; its constructors only forward to UBTBaseEvent, and the
 * Double-taking constructor and setValue accept a value without keeping it.
 */
package com.talrelia.ckubt.event;

import java.util.Map;

public class UBTEvent extends UBTBaseEvent {

    public UBTEvent(String eventID, String description) {
        super(eventID, description);
    }

    public UBTEvent(String eventID, String description, Map<String, Object> params) {
        super(eventID, description, params);
    }

    @Deprecated
    public UBTEvent(String eventID, String description, Double value) {
        super(eventID, description);
    }

    public String getType() {
        return "info";
    }

    @Deprecated
    public void setValue(Double value) {

    }
}
