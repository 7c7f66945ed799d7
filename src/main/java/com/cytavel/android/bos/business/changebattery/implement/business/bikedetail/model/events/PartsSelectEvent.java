package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events;

/**
 * Posted when a material model is chosen; the parts presenters narrow their next listing by it.
 */
public class PartsSelectEvent {

    private final String kind;

    public PartsSelectEvent(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
