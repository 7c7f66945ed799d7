package com.cytavel.android.bos.evehicle.ui.utils;

/**
 * The delivery order's statuses, by the code the server sends as deliveryOrderType, in the order
 * of the delivery list's tabs (the order item colours 1 and 3 alike, 2 and 4 each their own).
 */
public enum DeliveryOrderStatus {
    UNDELIVERY(1),
    DELIVERYING(2),
    UNCONFIRM(3),
    COMPLETED(4),
    CANCELED(5);

    private final int code;

    DeliveryOrderStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
