package com.cytavel.android.bos.evehicle.model.api.response;

/**
 * The answer to rent.bos.virtualphone.getbindphone: the virtual number bound for a work order's
 * contact (empty when none could be bound).
 */
public class EVehicleVirtualPhoneResponse {

    private String virtualPhone;

    public String getVirtualPhone() {
        return virtualPhone;
    }
}
