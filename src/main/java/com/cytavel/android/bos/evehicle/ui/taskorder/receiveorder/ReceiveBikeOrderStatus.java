package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

/**
 * Status of a receive-bike order; the order models map the server's codes onto it.
 */
public enum ReceiveBikeOrderStatus {
    UNRECEIVE,
    COMPLETE,
    CANCEL,
    NONE
}
