/*
 * A receipt view for this outbound bill type that collects nothing. Both assembleRequestData
 * overloads return the request unchanged, checkParams always passes, and preUploadData reports
 * success straight away. The page that hosts these bill views can therefore treat this type like
 * the others without any extra checks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EBikeBatteryStoreBillDSOutView extends FrameLayout implements IStoreBillView {

    public EBikeBatteryStoreBillDSOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(104234);
        init();
        AppMethodBeat.o(104234);
    }

    public EBikeBatteryStoreBillDSOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104235);
        init();
        AppMethodBeat.o(104235);
    }

    public EBikeBatteryStoreBillDSOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(104236);
        init();
        AppMethodBeat.o(104236);
    }

    private void init() {

    }

    /**
     * Hands the request back untouched, so the create request carries only the fields the hosting
     * page set itself.
     */
    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        return request;
    }

    /**
     * This form has no inputs, so validation can never block submission.
     */
    @Override
    public boolean checkParams() {
        return true;
    }

    /**
     * Has nothing to do, because isCanHandlerPageRequest returns false and no page result is meant
     * for this view.
     */
    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Neither the presenter nor an existing bill detail is kept, since the view has nothing to
     * fill in.
     */
    @Override
    public void initData(NewBatteryStoreOutPresenterImpl implPresenter, StoreBatteryDetail storeBatteryDetail) {

    }

    /**
     * Returning false for every request code tells the host to route activity results elsewhere.
     */
    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        return false;
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(104237);
        // Passing true with an empty message lets the upload go ahead at once, with no preparation
        // step.
        callback.doUploadData(true, "");
        AppMethodBeat.o(104237);
    }

}
