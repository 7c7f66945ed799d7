/*
 * Shows the receiver name and receiver reason fields of a receipt-type outbound bill, and moves
 * their text into delivery requests. Each constructor calls init, which inflates the layout and
 * binds both edit views. initData fills the fields from a StoreBatteryDetail, and both
 * assembleRequestData overloads copy the field text back into a create or update request.
 * checkParams and preUploadData never block upload, and no page results are handled.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;

/**
 * 领用出库
 */
public class EBikeBatteryStoreBillLYOutView extends FrameLayout implements IStoreBillView {

    /**
     * Hold the text read by the most recent assembleRequestData call.
     */
    private String lyrStr;
    private String lyyyStr;

    /**
     * Bound in init; null until init has run.
     */
    private CombineEditInfoView lyrView;
    private CombineEditInfoView receiverReasonView;

    public EBikeBatteryStoreBillLYOutView(@NonNull Context context) {
        super(context);
        // Every constructor calls init, so the child views are bound whichever constructor the
        // inflater or code uses.
        init();
    }

    public EBikeBatteryStoreBillLYOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EBikeBatteryStoreBillLYOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Joins two string resources with no separator.
     */
    private String getTipStr(int stringResourceID1, int stringResourceID2) {
        return ResourceUtils.getString9(stringResourceID1) + ResourceUtils.getString9(stringResourceID2);
    }

    private void init() {
        // Inflating with this view as root attaches the children directly here, so the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_view_battery_sotre_ly_out_view, this);
        //领用人
        lyrView = (CombineEditInfoView) findViewById(R.id.bill_lyr_id);
        //领用原因
        receiverReasonView = (CombineEditInfoView) findViewById(R.id.bill_lyyy_id);
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        // Returns false for every request code, which matches the empty handlePageRequestData
        // below.
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl batteryStoreOutPresenter, StoreBatteryDetail storeBatteryDetail) {
        // A null detail leaves both fields as inflated.
        if (storeBatteryDetail == null) {
            return;
        }
        //领用人
        lyrView.getEtShow().setText(storeBatteryDetail.getReceiverName());
        //领用原因
        receiverReasonView.getEtShow().setText(storeBatteryDetail.getReceiverReason());
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        // Reports success with an empty message straight away, without checking the fields.
        callback.doUploadData(true, "");
    }


    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        //领用人
        lyrStr = lyrView.getEtShow().getText().toString();
        // Empty fields give empty strings, not null.
        lyyyStr = receiverReasonView.getEtShow().getText().toString();
        request.setReceiverName(lyrStr);
        request.setReceiverReason(lyyyStr);
        // The given request object is changed in place and returned.
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        //领用人
        lyrStr = lyrView.getEtShow().getText().toString();
        lyyyStr = receiverReasonView.getEtShow().getText().toString();
        request.setReceiverName(lyrStr);
        request.setReceiverReason(lyyyStr);
        return request;
    }

    @Override
    public boolean checkParams() {
        // Always passes; no field is required.
        return true;
    }
}
