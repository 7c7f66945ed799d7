package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

/**
 * Status of a receive-bike order; the order models map the server's codes onto it.
 */
public enum ReceiveBikeOrderStatus {
    UNRECEIVE(0, "待收车"),
    COMPLETE(1, "已完成"),
    CANCEL(4, "已取消"),
    NONE(-1, "");

    /** The server's recoverBikeStatus (0, 1 and 4, as the order models read them back). */
    private final int code;
    /** The caption a list row shows. */
    private final String value;

    ReceiveBikeOrderStatus(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
