/*
 * Builds the transfer-out part of a battery-store bill: a destination city chosen through
 * CitySelectActivity, a destination depot chosen from a list fetched per city, and edit fields for
 * receiver, driver, car number, express company and logistics number. The city pick returns
 * through the host's activity result, which must be passed on to isCanHandlerPageRequest and
 * handlePageRequestData. A new city clears the depot and preloads that city's depots into
 * depotList, which the store field then shows in a sheet dialog. initData must run first because
 * it stores the presenter the depot request uses. assembleRequestData copies the selection into
 * the request and caches receiver and car number in preferences, which initData restores for a new
 * bill.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talrelia.cknetworking.utils.JsonUtils;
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
import com.cytavel.android.bos.moped.business.cityselecter.CitySelectActivity;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.views.commondialog.MopedCommonSheetListDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class EBikeBatteryStoreBillTransfersOutView extends FrameLayout implements IStoreBillView {

    private CombineShowInfoView civReceiverCity;
    private CombineShowInfoView civReceiverStore;

    private CombineEditInfoView civReceiverMan;
    private CombineEditInfoView civDriver;
    private CombineEditInfoView civCarNo;

    private CombineEditInfoView civExpressCompany;
    private CombineEditInfoView civLogisticsNo;

    /**
     * City and depot name and guid are the current selection. They are set only through
     * onReciveCityChanged, onReciveDepotChanged and the depot dialog click, and the guids are what
     * go into requests.
     */
    private String reciveCityName;
    private String reciveDepotName;

    private String reciveCityGuid;
    private String reciveDepotGuid;

    /**
     * Refreshed on each assembly and persisted by cacheData; driverName is set only when restoring
     * an existing bill.
     */
    private String toUserName;
    private String driverCarNo;
    private String driverName;

    /**
     * Set by initData and handed to the depot request callback, so it is still null if a depot
     * load starts before initData.
     */
    private NewBatteryStoreOutPresenterImpl presenter;

    /**
     * Holds the in-flight depot request so a newer load can cancel it and a stale response for an
     * old city cannot refill depotList.
     */
    private Task depotsCommand;

    /**
     * 0x0800 + 1 = 2049, used both to start the city picker and to recognise its result.
     */
    private final int REQUEST_SELECT_CITY_ID = 0x0800 + 1;

    /**
     * Depots of the current city, in the same order as the dialog rows, so a clicked position
     * indexes straight into this list.
     */
    private List<BatteryDepotListBean.ListBean> depotList = new ArrayList<>();

    public EBikeBatteryStoreBillTransfersOutView(@NonNull Context context) {
        super(context);
        init();
    }

    public EBikeBatteryStoreBillTransfersOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EBikeBatteryStoreBillTransfersOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each value gets its own editor and a synchronous commit; initData reads both keys back when
     * a new bill is opened.
     */
    private void cacheData() {
        PreferenceUtil.getMaintainEditor(getContext()).putString("key_battery_store_receiver", toUserName).commit();
        PreferenceUtil.getMaintainEditor(getContext()).putString("key_battery_store_car_number", driverCarNo).commit();
    }

    /**
     * With isShowList false, for example right after a city change, a success only fills
     * depotList. A later tap on the store field then finds the list non-empty and opens the dialog
     * without a new request. An empty result shows the no-depot toast only when the list was asked
     * for.
     */
    private void getDepotsInCity(String reciveCityGuid, final boolean isShowList) {
        if (depotsCommand != null) {
            depotsCommand.cancel();
            depotsCommand = null;
        }
        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(reciveCityGuid);
        request.setIngorePermissionCheck(true);
        depotsCommand = request.buildCmd(getContext(), new PresenterCommandCallback<GetBatteryDepotListResponse>(presenter) {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                BatteryDepotListBean batteryDepotListBean = response.getData();
                // Clearing before adding keeps repeated responses from duplicating depots.
                depotList.clear();
                if (!CollectionUtils.isEmpty(batteryDepotListBean.getList())) {
                    depotList.addAll(batteryDepotListBean.getList());
                    showDepotList(isShowList);
                } else {
                    if (isShowList) {
                        ToastMaster.showToast(ResourceUtils.getString(R.string.ebike_current_city_no_sotre_house));
                    }
                }
            }
        });
        // The command is stored before it runs so that the next call can cancel it.
        depotsCommand.execute();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_transfers_out_view, this);
        civReceiverCity = findViewById(R.id.civ_receiver_city);
        civReceiverStore = findViewById(R.id.civ_receiver_store);
        civReceiverMan = findViewById(R.id.civ_receiver_man);
        civDriver = findViewById(R.id.civ_driver);
        civCarNo = findViewById(R.id.civ_car_no);
        civExpressCompany = findViewById(R.id.civ_express_company);
        civLogisticsNo = findViewById(R.id.civ_logistics_no);

        civReceiverCity.getTvShow().setHint(R.string.info_service_area_empty);
        civReceiverStore.getTvShow().setHint(R.string.please_choice);
        civDriver.getEtShow().setHint(R.string.please_input);

        civReceiverCity.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
            @Override
            public void onTextClick() {
                // start needs an Activity. With any other context the tap does nothing.
                if (getContext() instanceof Activity) {
                    // The result goes to the host Activity's onActivityResult under
                    // REQUEST_SELECT_CITY_ID and reaches this view only if the host forwards it.
                    CitySelectActivity.start((Activity) getContext(), false, false, true, true, REQUEST_SELECT_CITY_ID);
                }
            }
        });
        civReceiverStore.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
            @Override
            public void onTextClick() {
                // 列出目的仓库
                if (CollectionUtils.isEmpty(depotList)) {
                    getDepotsInCity(reciveCityGuid, true);
                } else {
                    showDepotList(true);
                }
            }
        });
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        return requestCode == REQUEST_SELECT_CITY_ID;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {
        // The result must match the request code and pass isResultOk. A null intent, an empty
        // "selectedCity" extra or a failed JSON parse each leave the current selection unchanged.
        if (requestCode == REQUEST_SELECT_CITY_ID && CitySelectActivity.isResultOk(resultCode)) {
            if (data != null) {
                String ciystr = data.getStringExtra("selectedCity");
                if (!TextUtils.isEmpty(ciystr)) {
                    CityInService city = JsonUtils.fromJson(ciystr, CityInService.class);
                    if (city != null) {
                        String cityName = city.getName();
                        String cityGuid = city.getCityGuid();
                        onReciveCityChanged(cityName, cityGuid);
                        // Resetting the depot and emptying depotList before the silent preload
                        // stops an old city's depot from being submitted; checkParams then fails
                        // on the store field until one is picked.
                        onReciveDepotChanged("", "");
                        depotList.clear();
                        getDepotsInCity(cityGuid, false);
                    }
                }
            }
        }
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        this.presenter = presenter;
        // A null detail means a new bill, so only receiver and car number are prefilled from
        // preferences; a car number of spaces alone is not restored, while the receiver is checked
        // only for emptiness.
        if (storeBatteryDetail == null) {
            String receiver = PreferenceUtil.getMaintainPrefs(getContext()).getString("key_battery_store_receiver", "");
            String carNo = PreferenceUtil.getMaintainPrefs(getContext()).getString("key_battery_store_car_number", "");
            if (!TextUtils.isEmpty(receiver)) {
                civReceiverMan.getEtShow().setText(receiver);
            }
            if (!TextUtils.isEmpty(carNo.trim())) {
                civCarNo.getEtShow().setText(carNo);
            }
        } else {
            // An existing bill restores every field, but depotList stays empty, so the first store
            // tap loads depots for the restored city guid.
            onReciveCityChanged(storeBatteryDetail.getCityName(), storeBatteryDetail.getCityGuid());
            onReciveDepotChanged(storeBatteryDetail.getToDepotName(), storeBatteryDetail.getToDepotGuid());
            civReceiverMan.getEtShow().setText(storeBatteryDetail.getToUserName());
            driverName = storeBatteryDetail.getDriverName();
            onDriverChanged(driverName);
            civCarNo.getEtShow().setText(storeBatteryDetail.getDriverCarNo());
            civExpressCompany.getEtShow().setText(storeBatteryDetail.getDeliveryCompany());
            civLogisticsNo.getEtShow().setText(storeBatteryDetail.getLogisticsNumber());
        }
    }

    @Override
    public boolean checkParams() {
        // Checks run in form order and stop at the first empty field, showing its toast. For
        // example, a chosen city with a blank depot gives the choose-store toast and false. They
        // test displayed text, and the city and depot text is set together with its guid.
        if (TextUtils.isEmpty(civReceiverCity.getTvShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.msg_empty_receive_city_error));
            return false;
        }

        if (TextUtils.isEmpty(civReceiverStore.getTvShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_choose_receive_store_house));
            return false;
        }

        if (TextUtils.isEmpty(civReceiverMan.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_input_receiver));
            return false;
        }

        if (TextUtils.isEmpty(civDriver.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_select_driver));
            return false;
        }

        if (TextUtils.isEmpty(civCarNo.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_input_car_number));
            return false;
        }

        if (TextUtils.isEmpty(civExpressCompany.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.ebike_please_input_express_company));
            return false;
        }

        if (TextUtils.isEmpty(civLogisticsNo.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.ebike_please_input_logistics_no));
            return false;
        }
        return true;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest updateDeliveryRequest) {
        // Caching happens on every assembly, before the request is filled. City and depot come
        // from the stored fields, while driver, express company and logistics number are read
        // straight from their edit texts.
        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();
        updateDeliveryRequest.setToDepotGuid(reciveDepotGuid);
        updateDeliveryRequest.setToUserName(toUserName);
        updateDeliveryRequest.setDriverCarNo(driverCarNo);
        updateDeliveryRequest.setCityGuid(reciveCityGuid);
        updateDeliveryRequest.setCityName(reciveCityName);
        updateDeliveryRequest.setDeliveryCompany(civExpressCompany.getEtShow().getText().toString());
        updateDeliveryRequest.setLogisticsNumber(civLogisticsNo.getEtShow().getText().toString());
        updateDeliveryRequest.setDriverName(civDriver.getEtShow().getText().toString());
        return updateDeliveryRequest;
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest createDeliveryRequest) {
        // Same steps as the update overload, applied to a create request.
        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();
        createDeliveryRequest.setToDepotGuid(reciveDepotGuid);
        createDeliveryRequest.setToUserName(toUserName);
        createDeliveryRequest.setDriverCarNo(driverCarNo);
        createDeliveryRequest.setCityGuid(reciveCityGuid);
        createDeliveryRequest.setCityName(reciveCityName);
        createDeliveryRequest.setDeliveryCompany(civExpressCompany.getEtShow().getText().toString());
        createDeliveryRequest.setLogisticsNumber(civLogisticsNo.getEtShow().getText().toString());
        createDeliveryRequest.setDriverName(civDriver.getEtShow().getText().toString());
        return createDeliveryRequest;
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        // There is no pre-upload step; success is reported at once with an empty message.
        callback.doUploadData(true, "");
    }

    public void onReciveCityChanged(String reciveCityName, String reciveCityGuid) {
        this.reciveCityGuid = reciveCityGuid;
        this.reciveCityName = reciveCityName;
        // The guid is stored even when the name is empty. An empty name clears the text and uses
        // color_b4b4b4, and a non-empty name uses color_474747.
        if (TextUtils.isEmpty(reciveCityName)) {
            civReceiverCity.getTvShow().setText("");
            civReceiverCity.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
        } else {
            civReceiverCity.getTvShow().setText(reciveCityName);
            civReceiverCity.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
    }

    public void onReciveDepotChanged(String reciveDepotName, String reciveDepotGuid) {
        this.reciveDepotName = reciveDepotName;
        this.reciveDepotGuid = reciveDepotGuid;
        // Same display rule as the city field, applied to the depot name and guid.
        if (TextUtils.isEmpty(reciveDepotName)) {
            civReceiverStore.getTvShow().setText("");
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
        } else {
            civReceiverStore.getTvShow().setText(reciveDepotName);
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
    }

    /**
     * There is no empty branch, so a null or empty driver still gets color_474747.
     */
    public void onDriverChanged(String driver) {
        civDriver.getEtShow().setText(driver);
        civDriver.getEtShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
    }

    public void showDepotList(boolean isShowList) {
        if (!isShowList) {
            return;
        }

        // Names are added in depotList order, so dialog position i matches depotList index i.
        ArrayList<String> strs = new ArrayList<>();
        if (!CollectionUtils.isEmpty(depotList)) {
            for (int i = 0; i < depotList.size(); i++) {
                strs.add(depotList.get(i).getDepotName());
            }
        }
        new MopedCommonSheetListDialog.Builder(getContext()).setItems(strs).setOnItemClickListener(new MopedCommonSheetListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String name, int position) {
                // The bound check ignores a click whose position no longer exists, for example
                // after a city change cleared depotList while the dialog was open. With depots [A,
                // B], tapping B gives position 1, depotList[1]'s guid and the name "B".
                if (position < depotList.size()) {
                    reciveDepotGuid = depotList.get(position).getGuid();
                    onReciveDepotChanged(name, reciveDepotGuid);
                }
            }
        }).show();
    }
}
