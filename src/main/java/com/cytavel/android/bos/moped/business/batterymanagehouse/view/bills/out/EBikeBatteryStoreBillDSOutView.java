/*
 * A bill-detail view for the outbound form that collects no extra fields. It has no layout and no
 * state, so every check passes, both request types come back unchanged, and the upload step
 * reports ready at once. It follows the same IStoreBillView contract as the other out-bill views,
 * so a caller can drive it with the same sequence of calls and needs no special case for it.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EBikeBatteryStoreBillDSOutView extends FrameLayout implements IStoreBillView {

    public EBikeBatteryStoreBillDSOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(41399);
        init();
        AppMethodBeat.o(41399);
    }

    public EBikeBatteryStoreBillDSOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(41400);
        init();
        AppMethodBeat.o(41400);
    }

    public EBikeBatteryStoreBillDSOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(41401);
        init();
        AppMethodBeat.o(41401);
    }

    /**
     * Left empty, so this view inflates no layout and holds no child views. All three constructors
     * still call it.
     */
    private void init() {
    }

    @Override
    public boolean checkParams() {
        // There is nothing to validate, so the form always counts as complete.
        return true;
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        // There are no fields to add, so the same request object is handed back without changes.
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        return request;
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail info) {

    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        // Returns false for every request code, and handlePageRequestData below ignores any result
        // it is given.
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(41402);
        // Reports success straight away with an empty message. The callback must be non-null, or
        // this throws NullPointerException.
        callback.doUploadData(true,"");
        AppMethodBeat.o(41402);
    }
}
