package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

/**
 * Status of a repair order; the order models map the server's codes onto it.
 */
public enum RepairOrderStatus {
    UNRECEIVE,
    UNDEAL,
    COMPLETE,
    CANCEL
}
