package com.talrelia.ckubt.event;

/**
 * Debug entry about an API response.
 */
public class UBTApiDebug extends UBTDebug {

    public UBTApiDebug(String eventID, String description) {
        super(eventID, description);
    }
}
