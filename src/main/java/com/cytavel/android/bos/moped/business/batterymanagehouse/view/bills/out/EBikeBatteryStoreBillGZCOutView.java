/*
 * Outbound bill form section where the user picks the receiving depot from a sheet dialog and
 * types the receiver's name. initData must run first: it stores the presenter and fills the
 * fields, either from a saved bill or, for a new bill, from the receiver name and last city cached
 * in preferences. It then starts an asynchronous load of that city's depots into depotList, which
 * the depot picker reads when tapped. The chosen depot's name and guid are held by
 * onReciveDepotChanged. checkParams validates what is shown on screen, and assembleRequestData
 * copies the guid and receiver name into a create or update request and caches the name for the
 * next new bill.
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

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.views.commondialog.MopedCommonSheetListDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 出库
 */
public class EBikeBatteryStoreBillGZCOutView extends FrameLayout implements IStoreBillView {

    private CombineShowInfoView civReceiverStore;

    private CombineEditInfoView civReceiverMan;

    /**
     * Selection state for the form. reciveDepotGuid and toUserName are the values written into
     * requests.
     */
    private String reciveDepotName;
    private String reciveDepotGuid;
    private String toUserName;

    /**
     * City whose depots are listed. It comes from the saved bill, or from the last_city_guid
     * preference for a new bill.
     */
    private String cityGuid;

    /**
     * Only the depot-list success callback changes this list, and it clears the list before each
     * refill so entries do not pile up across reloads. The list stays empty until the first load
     * succeeds.
     */
    private List<BatteryDepotListBean.ListBean> depotList = new ArrayList<>();

    /**
     * Handle to the depot-list task, kept so that starting a new load can cancel the one before
     * it.
     */
    private Task depotsCommand;
    /**
     * Passed to the depot-list callback, so initData has to set it before any load starts.
     */
    private NewBatteryStoreOutPresenterImpl presenter;

    public EBikeBatteryStoreBillGZCOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(41407);
        init();
        AppMethodBeat.o(41407);
    }
    public EBikeBatteryStoreBillGZCOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(41408);
        init();
        AppMethodBeat.o(41408);
    }

    public EBikeBatteryStoreBillGZCOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(41409);
        init();
        AppMethodBeat.o(41409);
    }

    private void init() {
        AppMethodBeat.i(41410);
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_common_out_view,
                this);
        civReceiverStore = findViewById(R.id.civ_receiver_store);
        civReceiverMan = findViewById(R.id.civ_receiver_man);
        // The shared out-view layout also holds driver and car-number fields, which this form
        // hides.
        findViewById(R.id.civ_driver).setVisibility(GONE);
        findViewById(R.id.civ_car_no).setVisibility(GONE);

        civReceiverStore.getTvShow().setHint(R.string.please_choice);
        civReceiverStore.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(41404);
                // Names are built from depotList at tap time. If the picker opens before the load
                // finishes, it shows an empty list.
                ArrayList<String> depotNames = new ArrayList<>();
                if (!CollectionUtils.isEmpty(depotList)) {
                    for (int i = 0; i < depotList.size(); i++) {
                        String name = depotList.get(i).getDepotName();
                        depotNames.add(name);
                    }
                }
                new MopedCommonSheetListDialog.Builder(
                        getContext()).setItems(depotNames).setOnItemClickListener(
                        new MopedCommonSheetListDialog.OnItemClickListener() {

                            @Override
                            public void onItemClick(String name, int position) {
                                AppMethodBeat.i(41403);
                                // Guards against a position outside the current list, since a
                                // later load can clear and refill depotList while the dialog is
                                // open. The guid is taken from the list and passed on together
                                // with the name the dialog reports.
                                if (position < depotList.size()) {
                                    reciveDepotGuid = depotList.get(position).getGuid();
                                    onReciveDepotChanged(name, reciveDepotGuid);
                                }
                                AppMethodBeat.o(41403);
                            }
                        }).show();
                AppMethodBeat.o(41404);
            }
        });
        AppMethodBeat.o(41410);
    }

    @Override
    public boolean checkParams() {
        AppMethodBeat.i(41415);
        // Checks the displayed depot text rather than the stored guid. That text stays empty until
        // onReciveDepotChanged receives a non-empty name.
        String receiverStr = civReceiverStore.getTvShow().getText().toString();
        if (TextUtils.isEmpty(receiverStr)) {
            ToastMaster.showToast(ResourceUtils.getString9(R.string.please_choose_receive_store_house));
            AppMethodBeat.o(41415);
            return false;
        }
        // The receiver name must be non-empty. A name of only spaces still passes, because
        // TextUtils.isEmpty does not trim.
        String receiverNameStr = civReceiverMan.getEtShow().getText().toString();
        if (TextUtils.isEmpty(receiverNameStr)) {
            ToastMaster.showToast(ResourceUtils.getString9(R.string.please_input_receiver));
            AppMethodBeat.o(41415);
            return false;
        }
        AppMethodBeat.o(41415);
        return true;
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        AppMethodBeat.i(41413);
        // 存输入内容，下次可直接回显
        toUserName = civReceiverMan.getEtShow().getText().toString();
        // Caches the name before building the request, so the next new bill (info == null in
        // initData) is prefilled with it.
        cacheData();
        request.setToDepotGuid(reciveDepotGuid);
        request.setToUserName(toUserName);
        AppMethodBeat.o(41413);
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        AppMethodBeat.i(41412);
        // Same steps as the create variant, applied to an update request, including caching the
        // name.
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();
        request.setToDepotGuid(reciveDepotGuid);
        request.setToUserName(toUserName);
        AppMethodBeat.o(41412);
        return request;
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail info) {
        AppMethodBeat.i(41411);
        // Stored first because getDepotsInCity hands the presenter to its command callback.
        this.presenter = presenter;
        //电池信息
        if (info == null) {
            // New bill: prefill the receiver from the name cached by the last assembled request.
            // An empty cache leaves the field empty.
            String cacheStr =
                    PreferenceUtil.getMaintainPrefs(getContext()).getString("key_battery_store_receiver", "");
            if (!TextUtils.isEmpty(cacheStr)) {
                civReceiverMan.getEtShow().setText(cacheStr);
            }
            //城市guid
            cityGuid = PreferenceUtil.getMaintainPrefs(getContext()).getString("last_city_guid", "");
            // With no saved city the preference default is an empty string, and that empty string
            // is still sent as the city guid.
            getDepotsInCity(cityGuid);
        } else {
            // Existing bill: reload the depots of its city, then show its saved depot and
            // receiver. The saved depot appears right away, without waiting for the load to
            // finish.
            cityGuid = info.getCityGuid();
            getDepotsInCity(cityGuid);
            onReciveDepotChanged(info.getToDepotName(), info.getToDepotGuid());
            civReceiverMan.getEtShow().setText(info.getToUserName());
        }
        AppMethodBeat.o(41411);
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(41416);
        // There is no extra upload step, so this reports success at once with an empty message.
        callback.doUploadData(true,"");
        AppMethodBeat.o(41416);
    }

    /**
     * Sets both fields and the visible text. An empty or null name clears the text and uses the
     * color_b4b4b4 colour; any other name is shown in color_474747.
     */
    public void onReciveDepotChanged(String depotName, String depotGuid) {
        AppMethodBeat.i(41417);
        this.reciveDepotName = depotName;
        this.reciveDepotGuid = depotGuid;
        if (TextUtils.isEmpty(depotName)) {
            civReceiverStore.getTvShow().setText("");
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor4(R.color.color_b4b4b4));
        } else {
            civReceiverStore.getTvShow().setText(depotName);
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor4(R.color.color_474747));
        }
        AppMethodBeat.o(41417);
    }

    private void cacheData() {
        AppMethodBeat.i(41414);
        // commit() writes the preference synchronously. Its boolean result is not checked here.
        PreferenceUtil.getMaintainEditor(getContext()).putString("key_battery_store_receiver", toUserName).commit();
        AppMethodBeat.o(41414);
    }

    private void getDepotsInCity(String cityGuid) {
        AppMethodBeat.i(41418);
        // Cancels any load still held before starting a new one, so the field only ever points at
        // the newest task.
        if (depotsCommand != null) {
            depotsCommand.cancel();
            depotsCommand = null;
        }
        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        request.setIngorePermissionCheck(true);
        depotsCommand = request.buildCmd(getContext(), new PresenterCommandCallback<GetBatteryDepotListResponse>(presenter) {

            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                AppMethodBeat.i(41405);
                // Only the success callback is overridden. Since nothing else writes depotList, a
                // failed load leaves its previous contents in place.
                BatteryDepotListBean resp = response.getData();
                depotList.clear();
                if (!CollectionUtils.isEmpty(resp.getList())) {
                    depotList.addAll(resp.getList());
                }
                AppMethodBeat.o(41405);
            }
        });
        depotsCommand.execute();
        AppMethodBeat.o(41418);
    }
}
