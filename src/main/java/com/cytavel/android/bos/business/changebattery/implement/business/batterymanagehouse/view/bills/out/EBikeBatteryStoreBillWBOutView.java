/*
 * A FrameLayout form for an outbound store bill with two free-text fields (wlgsView, wldhView) and
 * one battery producer (cjmcView) picked from a list fetched from the server. initData must run
 * first: it stores the presenter that the fetch callback is built with, starts that fetch and
 * prefills the fields from an existing detail. The host then calls checkParams, which toasts a
 * prompt for the first empty field, and assembleRequestData, which copies the three texts into a
 * create or an update request. preUploadData has no work of its own and reports success at once.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryFactoryListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryFactoryListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.ChangeBatteryCommonSheetListDialog;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EBikeBatteryStoreBillWBOutView extends FrameLayout implements IStoreBillView {

    /**
     * Null until initData assigns it; getBatteryFactoryList hands it to PresenterCallback, so the
     * fetch must not start earlier.
     */
    private NewBatteryStoreOutPresenterImpl presenter;

    private CombineEditInfoView wlgsView;

    private CombineEditInfoView wldhView;

    private CombineShowInfoView cjmcView;

    /**
     * This and the next two cache the texts last copied into a request; only the
     * assembleRequestData overloads write them.
     */
    private String wlgsStr;

    private String wldhStr;

    private String cjmcStr;

    /**
     * Options for the producer dialog. It stays empty until the fetch succeeds, so a dialog opened
     * before then lists nothing.
     */
    private List<String> batteryFactoryList = new ArrayList<>();

    public EBikeBatteryStoreBillWBOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(104308);
        init();
        AppMethodBeat.o(104308);
    }

    public EBikeBatteryStoreBillWBOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104309);
        init();
        AppMethodBeat.o(104309);
    }

    public EBikeBatteryStoreBillWBOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(104310);
        init();
        AppMethodBeat.o(104310);
    }

    /**
     * Asynchronous: the list is replaced only when onApiSuccess runs, and this class handles no
     * failure case. A null or empty server list leaves the options empty after the clear.
     */
    private void getBatteryFactoryList() {
        AppMethodBeat.i(104318);
        new GetBatteryFactoryListRequest().buildCmd(getContext(), new PresenterCallback<GetBatteryFactoryListResponse>(presenter) {
            @Override
            public void onApiSuccess(GetBatteryFactoryListResponse data) {
                AppMethodBeat.i(104305);
                List<String> list = data.getData().getList();
                batteryFactoryList.clear();
                if (!CollectionUtils.isEmpty(list)) {
                    batteryFactoryList.addAll(list);
                }
                AppMethodBeat.o(104305);
            }

        }).execute();
        AppMethodBeat.o(104318);
    }

    /**
     * Concatenates two string resources with no separator, e.g. the "please input" prompt followed
     * by the wlgs field label.
     */
    private String getTipStr(int startStrId, int endStrId) {
        AppMethodBeat.i(104316);
        String tipStr = ResourceUtils.getString(startStrId) + ResourceUtils.getString(endStrId);
        AppMethodBeat.o(104316);
        return tipStr;
    }

    /**
     * Shared by all three constructors. Inflating into this view is what lets the findViewById
     * calls below find the three child fields. The producer text starts with a "please select"
     * hint and is filled only through the dialog or initData.
     */
    private void init() {
        AppMethodBeat.i(104311);
        LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_view_battery_sotre_wb_out_view, this);
        wlgsView = findViewById(R.id.bill_wlgs_id);
        wldhView = findViewById(R.id.bill_wldh_id);
        cjmcView = findViewById(R.id.bill_cjmc_id);
        cjmcView.getTvShow().setHint(R.string.change_battery_please_select);
        cjmcView.setTextClickListener(new CombineShowInfoView.TextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(104304);
                showBatteryFactoryListDialog();
                AppMethodBeat.o(104304);
            }
        });
        AppMethodBeat.o(104311);
    }

    private void showBatteryFactoryListDialog() {
        AppMethodBeat.i(104319);
        // Copies the options into a new list rather than passing batteryFactoryList to the dialog.
        ArrayList<String> options = new ArrayList<>();
        if (!CollectionUtils.isEmpty(batteryFactoryList)) {
            options.addAll(batteryFactoryList);
        }
        new ChangeBatteryCommonSheetListDialog.Builder(getContext()).setDataList(options).setOnItemClickListener(new ChangeBatteryCommonSheetListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                AppMethodBeat.i(104307);
                // Checks the position against the current list size, so a click that lands past
                // the end of a list shrunk by a later fetch is ignored. Setting the colour marks
                // the text as a chosen value rather than a hint.
                if (position < batteryFactoryList.size()) {
                    cjmcView.getTvShow().setText(text);
                    cjmcView.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
                }
                AppMethodBeat.o(104307);
            }
        }).show();
        AppMethodBeat.o(104319);
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest createDeliveryRequest) {
        AppMethodBeat.i(104314);
        wlgsStr = wlgsView.getEtShow().getText().toString();
        wldhStr = wldhView.getEtShow().getText().toString();
        cjmcStr = cjmcView.getTvShow().getText().toString();
        createDeliveryRequest.setLogisticsCompanyName(wlgsStr);
        createDeliveryRequest.setTrackingNo(wldhStr);
        createDeliveryRequest.setBatteryProducer(cjmcStr);
        AppMethodBeat.o(104314);
        return createDeliveryRequest;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        AppMethodBeat.i(104313);
        wlgsStr = wlgsView.getEtShow().getText().toString();
        wldhStr = wldhView.getEtShow().getText().toString();
        cjmcStr = cjmcView.getTvShow().getText().toString();
        request.setLogisticsCompanyName(wlgsStr);
        request.setTrackingNo(wldhStr);
        request.setBatteryProducer(cjmcStr);
        AppMethodBeat.o(104313);
        return request;
    }

    @Override
    public boolean checkParams() {
        AppMethodBeat.i(104315);
        String errorStr = "";
        if (TextUtils.isEmpty(wlgsView.getEtShow().getText().toString())) {
            errorStr = getTipStr(R.string.change_battery_please_input, R.string.change_battery_bill_wlgs_str);
            ToastMaster.showToast(errorStr);
            AppMethodBeat.o(104315);
            return false;
        } else if (TextUtils.isEmpty(wldhView.getEtShow().getText().toString())) {
            errorStr = getTipStr(R.string.change_battery_please_input, R.string.change_battery_bill_wldh_str);
            ToastMaster.showToast(errorStr);
            AppMethodBeat.o(104315);
            return false;
        } else if (TextUtils.isEmpty(cjmcView.getTvShow().getText().toString())) {
            errorStr = getTipStr(R.string.change_battery_please_select, R.string.change_battery_bill_cjmc_str);
            ToastMaster.showToast(errorStr);
            AppMethodBeat.o(104315);
            return false;
        }
        AppMethodBeat.o(104315);
        return true;
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter,StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(104312);
        this.presenter = presenter;
        getBatteryFactoryList();
        if(storeBatteryDetail!=null){
            wlgsView.getEtShow().setText(storeBatteryDetail.getLogisticsCompanyName());
            wldhView.getEtShow().setText(storeBatteryDetail.getTrackingNo());
            cjmcView.getTvShow().setText(storeBatteryDetail.getBatteryProducer());
            // Uses the same colour as a dialog selection, so a prefilled producer looks like a
            // chosen one.
            cjmcView.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
        AppMethodBeat.o(104312);
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(104317);
        callback.doUploadData(true, "");
        AppMethodBeat.o(104317);
    }

}
