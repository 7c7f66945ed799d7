package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

/**
 * Gives a vehicle's order status, picture, number and model spec, and receives the confirm or
 * cancel choice; DeliveryTaskScanViewModel implements it.
 */
public interface VehicleInfoListener {
    int getOrderStatus();

    String getBikePic();

    String getBikeNo();

    String getBikeModelSpec();

    void onConfirm();

    void onCancel();
}
