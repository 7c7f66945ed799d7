/*
 * An outbound bill form where the user picks a receiving depot from the depots of a city and types
 * the receiver's name. initData must be called first. It stores the presenter and starts an
 * asynchronous depot query whose result fills depotList, and the picker dialog reads that list. If
 * the query has not returned yet, the dialog opens with no entries. At submit time, checkParams
 * validates the two fields and the assembleRequestData overloads copy the depot guid and receiver
 * name into the request. The receiver name is also cached in preferences so the next new bill is
 * prefilled with it.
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
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.ChangeBatteryCommonSheetListDialog;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EBikeBatteryStoreBillGZCOutView extends FrameLayout implements IStoreBillView {

    /**
     * Shows the chosen depot name. checkParams tests this displayed text, not the stored guid.
     */
    private CombineShowInfoView civReceiverStore;
    private CombineEditInfoView civReceiverMan;

    private String reciveDepotName;
    /**
     * The guid sent as the target depot. It is set by the picker or by onReciveDepotChanged when
     * an existing bill is loaded.
     */
    private String reciveDepotGuid;

    /**
     * Read from the input field only at assemble time, then persisted by cacheData.
     */
    private String toUserName;

    /**
     * Handed to the PresenterCallback of the depot query. It stays null until initData runs.
     */
    private NewBatteryStoreOutPresenterImpl presenter;
    /**
     * Its index order matches the dialog rows, so a clicked position maps straight to a depot.
     * Each successful response replaces its contents.
     */
    private List<ListBean> depotList = new ArrayList<>();
    /**
     * The depot query currently running, kept so a new query can cancel it first.
     */
    private Task depotsCommand;

    private String cityGuid;

    public EBikeBatteryStoreBillGZCOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(104242);
        init();
        AppMethodBeat.o(104242);
    }

    public EBikeBatteryStoreBillGZCOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104243);
        init();
        AppMethodBeat.o(104243);
    }

    public EBikeBatteryStoreBillGZCOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(104244);
        init();
        AppMethodBeat.o(104244);
    }

    /**
     * Writes the receiver name under the key that initData reads back for new bills. commit()
     * writes synchronously before returning.
     */
    private void cacheData() {
        AppMethodBeat.i(104249);
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_receiver", toUserName).commit();
        AppMethodBeat.o(104249);
    }

    /**
     * Any earlier query is cancelled and dropped before a new one starts, so at most one depot
     * request is held at a time.
     */
    private void getDepotsInCity(String cityGuid) {
        AppMethodBeat.i(104253);
        if (depotsCommand != null) {
            depotsCommand.cancel();
            depotsCommand = null;
        }
        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        request.setIngorePermissionCheck(true);
        depotsCommand = request.buildCmd(getContext(), new PresenterCallback<GetBatteryDepotListResponse>(presenter) {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                AppMethodBeat.i(104240);
                // The list is cleared before it is refilled. An empty response therefore leaves
                // depotList empty instead of keeping depots from an earlier query.
                BatteryDepotListBean depotListBean = response.getData();

                depotList.clear();
                if (!CollectionUtils.isEmpty(depotListBean.getList())) {
                    depotList.addAll(depotListBean.getList());
                }
                AppMethodBeat.o(104240);
            }
        });
        depotsCommand.execute();
        AppMethodBeat.o(104253);
    }

    private void init() {
        AppMethodBeat.i(104245);
        // Reuses the shared outbound layout and hides the driver and car-number rows, which this
        // form does not submit.
        LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_view_battery_sotre_common_out_view, this);

        civReceiverStore = findViewById(R.id.civ_receiver_store);
        civReceiverMan = findViewById(R.id.civ_receiver_man);

        findViewById(R.id.civ_driver).setVisibility(GONE);
        findViewById(R.id.civ_car_no).setVisibility(GONE);

        civReceiverStore.getTvShow().setHint(R.string.change_battery_please_select);

        civReceiverStore.setTextClickListener(new CombineShowInfoView.TextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(104239);
                // Names are added in depotList order. For depotList [A, B], tapping the second row
                // gives position 1, which selects B's guid.
                ArrayList<String> receivers = new ArrayList<>();
                if (!CollectionUtils.isEmpty(depotList)) {
                    for (int i = 0; i < depotList.size(); i++) {
                        receivers.add(depotList.get(i).getDepotName());
                    }
                }
                new ChangeBatteryCommonSheetListDialog.Builder(getContext()).setData(receivers).setOnItemClickListener(new ChangeBatteryCommonSheetListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String item, int position) {
                        AppMethodBeat.i(104238);
                        // The bounds check covers the case where depotList was refilled with fewer
                        // entries after the dialog's names were built.
                        if (position < depotList.size()) {
                            reciveDepotGuid = depotList.get(position).getGuid();
                            // Sets the guid, then lets onReciveDepotChanged store the name and
                            // guid together and refresh the displayed text.
                            onReciveDepotChanged(item, reciveDepotGuid);
                        }
                        AppMethodBeat.o(104238);
                    }
                }).show();
                AppMethodBeat.o(104239);
            }
        });
        AppMethodBeat.o(104245);
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        AppMethodBeat.i(104248);
        // The name is taken from the field at submit time and cached right away, so even a failed
        // submit updates the prefill. The Update overload below does the same.
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();

        request.setToDepotGuid(reciveDepotGuid);
        request.setToUserName(toUserName);
        AppMethodBeat.o(104248);
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        AppMethodBeat.i(104247);
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();

        request.setToDepotGuid(reciveDepotGuid);
        request.setToUserName(toUserName);
        AppMethodBeat.o(104247);
        return request;
    }

    /**
     * Fields are checked in order, depot first and then receiver, and only the first missing one
     * is reported. If both are empty, only the depot prompt is toasted.
     */
    @Override
    public boolean checkParams() {
        AppMethodBeat.i(104250);
        String tipStr = "";
        if (TextUtils.isEmpty(civReceiverStore.getTvShow().getText().toString())) {
            tipStr = ResourceUtils.getString9(R.string.change_battery_please_choose_receive_store_house);
        } else if (TextUtils.isEmpty(civReceiverMan.getEtShow().getText().toString())) {
            tipStr = ResourceUtils.getString9(R.string.change_battery_please_input_receiver);
        } else {
            AppMethodBeat.o(104250);
            return true;
        }
        ToastMaster.showToast(tipStr);
        AppMethodBeat.o(104250);
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    /**
     * presenter is assigned before getDepotsInCity, because the query callback is built with it.
     */
    @Override
    public void initData(NewBatteryStoreOutPresenterImpl implPresenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(104246);
        presenter = implPresenter;
        // A null detail means a new bill: the receiver is prefilled from the cache and the city
        // comes from the stored last city guid, with an empty string if none was saved.
        if (storeBatteryDetail == null) {
            String receiver = PreferencesHelper.getPreferences(getContext()).
                    getString("key_battery_store_receiver", "");
            if (!TextUtils.isEmpty(receiver)) {
                civReceiverMan.getEtShow().setText(receiver);
            }
            cityGuid = PreferencesHelper.getPreferences(getContext()).getString("last_city_guid", "");

            // 查询城市下仓库
            getDepotsInCity(cityGuid);
        } else {
            // For an existing bill, the city, depot and receiver come from the saved detail
            // instead of preferences.
            cityGuid = storeBatteryDetail.getCityGuid();
            // 查询城市下仓库
            getDepotsInCity(cityGuid);
            // The saved depot is shown immediately, without waiting for the depot list, so a
            // resubmit keeps it even if the user never opens the picker.
            onReciveDepotChanged(storeBatteryDetail.getToDepotName(), storeBatteryDetail.getToDepotGuid());
            civReceiverMan.getEtShow().setText(storeBatteryDetail.getToUserName());
        }
        AppMethodBeat.o(104246);
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        return false;
    }

    /**
     * Stores the name and guid together. An empty name clears the text and uses color_b4b4b4; a
     * real name uses color_474747.
     */
    public void onReciveDepotChanged(String depotName, String depotGuid) {
        AppMethodBeat.i(104252);
        reciveDepotName = depotName;
        reciveDepotGuid = depotGuid;
        if (TextUtils.isEmpty(depotName)) {
            civReceiverStore.getTvShow().setText("");
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
        } else {
            civReceiverStore.getTvShow().setText(depotName);
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }

        AppMethodBeat.o(104252);
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        // No preparation is needed before upload, so the callback is told to continue with an
        // empty message.
        AppMethodBeat.i(104251);
        callback.doUploadData(true, "");
        AppMethodBeat.o(104251);
    }

}
