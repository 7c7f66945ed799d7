package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.content.Context;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairItemProvider;

/**
 * What a repair order row asks of its list's view model: open the bike, show a message, take the
 * order after confirming, and handle the order.
 */
public interface RepairOrderItemCallback {

    void showMessage(Context context, String orderId);

    void showToast(String message);

    void onItemSelected(IRepairItemProvider item);

    void openPage(String bikeNo);
}
