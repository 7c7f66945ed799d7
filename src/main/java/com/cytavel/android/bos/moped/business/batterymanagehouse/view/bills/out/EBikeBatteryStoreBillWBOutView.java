/*
 * Shows and collects the logistics part of an outbound battery bill. wlgsView and wldhView hold
 * typed text that goes to the logistics company name and the tracking number, and cjmcView holds a
 * battery producer picked from a list. initData must run first: it stores the presenter the
 * factory request is bound to, starts that request and fills the fields from an existing bill. The
 * fetched names are cached in batteryFactoryList, which the picker dialog opened from cjmcView
 * reads. Before submitting, checkParams validates the three fields, and assembleRequestData copies
 * their current text into a create or an update request.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryFactoryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryFactoryListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryFactoryListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.views.commondialog.MopedCommonSheetListDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EBikeBatteryStoreBillWBOutView extends FrameLayout implements IStoreBillView {

    private CombineEditInfoView wlgsView;
    /**
     * Holds the last values read by assembleRequestData; every call overwrites them.
     */
    private String wlgsStr;

    private CombineEditInfoView wldhView;
    private String wldhStr;

    private CombineShowInfoView cjmcView;
    private String cjmcStr;

    /**
     * Producer names from the latest successful factory-list response. It is empty until that
     * response arrives and is cleared and refilled on each response.
     */
    private List<String> batteryFactoryList = new ArrayList<>();

    private NewBatteryStoreOutPresenterImpl presenter;
    private Task depotsCommand;

    public EBikeBatteryStoreBillWBOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(41468);
        init();
        AppMethodBeat.o(41468);
    }

    public EBikeBatteryStoreBillWBOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(41469);
        init();
        AppMethodBeat.o(41469);
    }

    public EBikeBatteryStoreBillWBOutView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(41470);
        init();
        AppMethodBeat.o(41470);
    }

    /**
     * 获取电池厂列表
     */
    private void getBatteryFactoryList() {
        AppMethodBeat.i(41478);
        // The callback is bound to presenter, so initData must set it before this runs. Only the
        // success path touches the list, so a failed request leaves the previous names in place.
        new GetBatteryFactoryListRequest().buildCmd(getContext(), new PresenterCommandCallback<GetBatteryFactoryListResponse>(presenter) {
            @Override
            public void onApiSuccess(GetBatteryFactoryListResponse response) {
                AppMethodBeat.i(41465);
                BatteryFactoryListBean data = response.getData();
                List<String> beans = data.getList();
                // Clearing before the empty check means a response with no names empties the
                // picker rather than keeping stale entries.
                batteryFactoryList.clear();
                if (!CollectionUtils.isEmpty(beans)) {
                    batteryFactoryList.addAll(beans);
                }
                AppMethodBeat.o(41465);
            }
        }).execute();
        AppMethodBeat.o(41478);
    }

    private String getTipStr(int actionRes, int fieldRes) {
        AppMethodBeat.i(41476);
        // Joins an action word and a field label, for example the please_input text followed by a
        // field's label, to build the toasts shown by checkParams.
        String tip = ResourceUtils.getString(actionRes) + ResourceUtils.getString(fieldRes);
        AppMethodBeat.o(41476);
        return tip;
    }

    private void init() {
        AppMethodBeat.i(41471);
        // Every constructor routes here, and the three child views below exist only after this
        // inflate into the FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_wb_out_view, this);
        wlgsView = findViewById(R.id.bill_wlgs_id);
        wldhView = findViewById(R.id.bill_wldh_id);
        cjmcView = findViewById(R.id.bill_cjmc_id);
        // A hint is not part of getText, so until a producer is chosen or prefilled, the empty
        // check in checkParams still catches this field.
        cjmcView.getTvShow().setHint(R.string.please_choice);
        cjmcView.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(41464);
                showBatteryFactoryListDialog();
                AppMethodBeat.o(41464);
            }
        });
        AppMethodBeat.o(41471);
    }

    /**
     * 电池厂列表弹窗
     */
    private void showBatteryFactoryListDialog() {
        AppMethodBeat.i(41479);
        // The dialog gets a snapshot copy of the cached names. If the factory request has not
        // returned yet, the dialog opens with no items.
        ArrayList<String> strings = new ArrayList<>();
        if (!CollectionUtils.isEmpty(batteryFactoryList)) {
            for (int i = 0; i < batteryFactoryList.size(); i++) {
                strings.add(batteryFactoryList.get(i));
            }
        }
        new MopedCommonSheetListDialog.Builder(getContext()).setItems(strings).setOnItemClickListener(new MopedCommonSheetListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                AppMethodBeat.i(41467);
                // The cached list can be refilled while the dialog is open, so a position beyond
                // its current size is ignored rather than written into the field.
                if (position < batteryFactoryList.size()) {
                    cjmcView.getTvShow().setText(text);
                    // Switches from the hint colour to the regular text colour, the same colour
                    // initData uses for a prefilled producer.
                    cjmcView.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
                }
                AppMethodBeat.o(41467);
            }
        }).show();
        AppMethodBeat.o(41479);
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        // Returning false claims no page results for this view, which matches the empty
        // handlePageRequestData above.
        return false;
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail billInfo) {
        AppMethodBeat.i(41472);
        this.presenter = presenter;
        // The factory list is requested on every call, with or without a bill. With a null bill
        // the fields keep their hints and empty text.
        getBatteryFactoryList();
        if (billInfo != null) {
            wlgsView.getEtShow().setText(billInfo.getLogisticsCompanyName());
            wldhView.getEtShow().setText(billInfo.getTrackingNo());
            cjmcView.getTvShow().setText(billInfo.getBatteryProducer());
            cjmcView.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
        AppMethodBeat.o(41472);
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        AppMethodBeat.i(41474);
        // Reads the live text at call time and does no validation, so empty fields reach the
        // request as empty strings.
        wlgsStr = wlgsView.getEtShow().getText().toString();
        wldhStr = wldhView.getEtShow().getText().toString();
        cjmcStr = cjmcView.getTvShow().getText().toString();
        request.setLogisticsCompanyName(wlgsStr); //物流公司
        request.setTrackingNo(wldhStr); //物流单号
        request.setBatteryProducer(cjmcStr); //厂家名
        AppMethodBeat.o(41474);
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        AppMethodBeat.i(41473);
        wlgsStr = wlgsView.getEtShow().getText().toString();
        wldhStr = wldhView.getEtShow().getText().toString();
        cjmcStr = cjmcView.getTvShow().getText().toString();
        request.setLogisticsCompanyName(wlgsStr); //物流公司
        request.setTrackingNo(wldhStr); //物流单号
        request.setBatteryProducer(cjmcStr); //厂家名
        AppMethodBeat.o(41473);
        return request;
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(41477);
        // Nothing needs preparing before upload, so the callback is told to proceed at once, with
        // an empty message.
        callback.doUploadData(true, "");
        AppMethodBeat.o(41477);
    }

    @Override
    public boolean checkParams() {
        AppMethodBeat.i(41475);
        // Fields are checked in the order of the three views. The first empty one ends the check,
        // so each call shows at most one toast.
        if (TextUtils.isEmpty(wlgsView.getEtShow().getText().toString())) {
            ToastMaster.showToast(getTipStr(R.string.please_input, R.string.business_moped_bill_wlgs_str));
            AppMethodBeat.o(41475);
            return false;
        }
        if (TextUtils.isEmpty(wldhView.getEtShow().getText().toString())) {
            ToastMaster.showToast(getTipStr(R.string.please_input, R.string.business_moped_bill_wldh_str));
            AppMethodBeat.o(41475);
            return false;
        }
        if (TextUtils.isEmpty(cjmcView.getTvShow().getText().toString())) {
            ToastMaster.showToast(getTipStr(R.string.please_choice, R.string.business_moped_bill_cjmc_str));
            AppMethodBeat.o(41475);
            return false;
        }
        AppMethodBeat.o(41475);
        return true;
    }
}
