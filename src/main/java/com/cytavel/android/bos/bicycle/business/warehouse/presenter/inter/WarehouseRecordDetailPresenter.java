/*
 * Declares the contract for a warehouse record detail. The presenter shows a WarehouseRecordDetail
 * with an item count, warehouse id and address, and shows outgoing items for a named outgoing
 * warehouse. The view has one callback of its own, which takes the outgoing list and an item
 * count, plus alert, loading and message support.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseRecordDetailOutgoingListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface WarehouseRecordDetailPresenter extends ActivityResultHandler {
    void showRecordDetail(WarehouseRecordDetail warehouseRecord, int itemCount, String wareHouseId, String address);

    void showOutgoingItems(List<WarehouseRecordDetailOutgoingListItem> wareHouseManagerOutgoingList, String outgoingWarehouse);

    interface WarehouseRecordDetailView extends ActivityView, AlertView, LoadingStateView, MessageView {

        void showOutgoingList(List<WarehouseRecordDetailOutgoingListItem> wareHouseManagerOutgoingList, int itemCount);
    }
}
