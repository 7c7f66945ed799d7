/*
 * Shows a two-field form inside an outbound battery-store bill, copies those two edit texts into
 * create or update delivery requests, and prefills them from an existing bill's
 * StoreBatteryDetail. It has no validation, no page-result handling and no pre-upload work, so the
 * host's call sequence (initData, checkParams, preUploadData, assembleRequestData) always passes
 * straight through it.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

public class EBikeBatteryStoreBillLYOutView extends FrameLayout implements IStoreBillView {
    private CombineEditInfoView lyrView;
    private CombineEditInfoView receiverReasonView;
    /**
     * Both strings are written only by the assembleRequestData overloads and hold the field texts
     * from the last assembly; nothing here reads them back.
     */
    private String lyyyStr;
    private String lyrStr;

    public EBikeBatteryStoreBillLYOutView(@NonNull Context context) {
        super(context);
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
     * Joins the two resource strings in order, prefix first, with no separator.
     */
    private String getTipStr(int prefixStrId, int inputTypeTipId) {
        return ResourceUtils.getString(prefixStrId) + ResourceUtils.getString(inputTypeTipId);
    }

    /**
     * Every constructor calls this, so both field references are set before any interface method
     * runs; inflate with this as root attaches the layout directly to the FrameLayout.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_ly_out_view, this);
        lyrView = findViewById(R.id.bill_lyr_id);
        receiverReasonView = findViewById(R.id.bill_lyyy_id);
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        // Returning false means the host should never route an activity result here, which is why
        // handlePageRequestData is empty.
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        // A null detail (a new bill) leaves both fields as inflated; the presenter argument is not
        // kept.
        if (storeBatteryDetail != null) {
            lyrView.getEtShow().setText(storeBatteryDetail.getReceiverName());
            receiverReasonView.getEtShow().setText(storeBatteryDetail.getReceiverReason());
        }
    }

    @Override
    public boolean checkParams() {
        // No field is required, so empty receiver name and reason both pass.
        return true;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest updateDeliveryRequest) {
        // Text is read at assembly time, so an untouched field sends "" rather than null; the same
        // request object is changed and returned.
        lyrStr = lyrView.getEtShow().getText().toString();
        lyyyStr = receiverReasonView.getEtShow().getText().toString();
        updateDeliveryRequest.setReceiverName(lyrStr);
        updateDeliveryRequest.setReceiverReason(lyyyStr);
        return updateDeliveryRequest;
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest createDeliveryRequest) {
        lyrStr = lyrView.getEtShow().getText().toString();
        lyyyStr = receiverReasonView.getEtShow().getText().toString();
        createDeliveryRequest.setReceiverName(lyrStr);
        createDeliveryRequest.setReceiverReason(lyyyStr);
        return createDeliveryRequest;
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        // Reports success at once with an empty message, so upload is never held back by this
        // view.
        callback.doUploadData(true, "");
    }
}
