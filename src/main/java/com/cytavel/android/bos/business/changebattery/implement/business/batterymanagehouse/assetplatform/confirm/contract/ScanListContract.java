/*
 * Defines what the confirm screen asks of whichever list fragment it shows: loading an order,
 * opening Bluetooth settings, starting a phone scan and submitting a confirmation with a callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;

import java.util.List;

public interface ScanListContract {

    void loadOrder(String orderGuid);

    void openBluetoothSettings();

    void startPhoneScan();

    void submitConfirm(ConfirmCallback callback);

    interface ConfirmCallback{

        void onConfirmed(boolean shouldShowUnusualList, List<ImageItem> images);
    }
}
