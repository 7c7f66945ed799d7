package com.talrelia.ckubt.event;

/**
 * Debug entry: getType reports "debug". Its value is kept only for the deprecated callers.
 */
public class UBTDebug extends UBTBaseEvent {

    private double value;

    public UBTDebug(String eventID, String description) {
        super(eventID, description);
    }

    public String getType() {
        return "debug";
    }

    @Deprecated
    public void setValue(double value) {
        this.value = value;
    }
}
