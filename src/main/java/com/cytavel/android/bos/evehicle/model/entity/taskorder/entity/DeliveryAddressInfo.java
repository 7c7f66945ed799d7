package com.cytavel.android.bos.evehicle.model.entity.taskorder.entity;

/**
 * A delivery order's address and its distance, as the order's row shows them.
 */
public class DeliveryAddressInfo {

    private String address;
    private String distance;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
