/*
 * Builds the transfer-out section of a battery delivery bill as a FrameLayout form in which the
 * user picks a receiving city, then a depot loaded for that city, types the receiver, car number,
 * express company and logistics number, and chooses a driver. The host should call initData first:
 * it stores the presenter used by depot requests, prefills the form from saved preferences for a
 * new bill or from an existing StoreBatteryDetail, and installs the driver click listener. City
 * picks come back through handlePageRequestData, and driver picks arrive as EventBus events while
 * the view is attached. Before upload the host calls checkParams and then one of the
 * assembleRequestData overloads, which copy the form into a create or update request and save
 * receiver and car number for the next new bill.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out;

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
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.DriverSearchActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService;
import com.cytavel.android.bos.business.changebattery.implement.business.city.view.CitySelectActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.ChangeBatteryCommonSheetListDialog;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EBikeBatteryStoreBillTransfersOutView  extends FrameLayout implements IStoreBillView{

    /**
     * Request code used both to launch the city picker and, through isCanHandlerPageRequest and
     * handlePageRequestData, to claim that result from the host.
     */
    private static final int REQUEST_SELECT_CITY_ID = 0x801;

    private CombineShowInfoView civReceiverCity; // 接收方城市
    private CombineShowInfoView civReceiverStore;// 接收方仓库
    private CombineEditInfoView civReceiverMan;// 接收人
    private CombineEditInfoView civCarNo;// 车牌号
    private CombineEditInfoView civExpressCompany;// 快递公司
    private CombineEditInfoView civLogisticsNo;// 物流单号
    private CombineShowInfoView civDriver;// 司机名称

    private NewBatteryStoreOutPresenterImpl presenter = null;

    /**
     * Depots of the currently selected receiving city, in the same order as the dialog items built
     * in showDepotList, so a dialog position indexes straight into this list; it is emptied
     * whenever the city changes.
     */
    private List<ListBean> depotList = new ArrayList<>();

    /**
     * Receiving city and depot selection, written only by onReciveCityChanged,
     * onReciveDepotChanged and the depot dialog, and read when requests are assembled; the shown
     * texts are checked separately in checkParams.
     */
    private String reciveCityGuid;
    private String reciveCityName;
    private String reciveDepotGuid;
    private String reciveDepotName;
    /**
     * Copies of the car-number and receiver fields taken in assembleRequestData, kept so cacheData
     * can persist them.
     */
    private String driverCarNo;
    private String toUserName;

    // 司机相关
    private String driverGuid;
    /**
     * The driver comes from the EventBus selection, from saved preferences or from an existing
     * bill; the guid is never displayed and only goes into requests, while the request's driver
     * name is read from the displayed text.
     */
    private String driverName;

    /**
     * Handle to the running depot request, kept so a new request cancels the older one before it
     * starts.
     */
    private Task depotsCommand;

    /**
     * All three constructors call init, so the layout is inflated whether the view is built in
     * code or from XML.
     */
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
     * Saves receiver and car number under the keys initData reads back when a new bill (null data)
     * opens; each putString is committed on its own and synchronously.
     */
    private void cacheData() {
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_receiver", toUserName).commit();
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_car_number", driverCarNo).commit();
    }

    /**
     * 获取城市下的仓库列表
     *
     * @param cityGuid           接收方城市guid
     * @param isOpenListAfterSuc 请求成功是否直接打开仓库列表
     */
    private void getDepotsInCity(String cityGuid, final boolean isOpenListAfterSuc) {
        // Cancel any earlier depot request, such as one for a previously chosen city, before
        // starting the next.
        if (depotsCommand != null) {
            depotsCommand.cancel();
            depotsCommand = null;
        }
        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        request.setIngorePermissionCheck(true);
        // On success the list is replaced; a non-empty list is shown only when isOpenListAfterSuc
        // is true, and an empty one toasts only then. For example, after a city pick the call runs
        // with false, so depots load silently and a later tap on the depot field opens the dialog
        // without a new request.
        depotsCommand = request.buildCmd(getContext(), new PresenterCallback<GetBatteryDepotListResponse>(presenter) {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                BatteryDepotListBean bean = response.getData();
                depotList.clear();
                if (!CollectionUtils.isEmpty(bean.getList())) {
                    depotList.addAll(bean.getList());
                    showDepotList(isOpenListAfterSuc);
                } else if (isOpenListAfterSuc) {
                    ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_current_city_no_sotre_house));
                }
            }
        });
        depotsCommand.execute();
    }

    private void init() {

        // Inflating with this as root attaches the layout's children to this FrameLayout, which
        // the findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_view_battery_sotre_transfers_out_view, this);

        civReceiverCity = (CombineShowInfoView)findViewById(R.id.civ_receiver_city);
        civReceiverStore = (CombineShowInfoView)findViewById(R.id.civ_receiver_store);
        civReceiverMan = (CombineEditInfoView)findViewById(R.id.civ_receiver_man);
        civDriver = (CombineShowInfoView)findViewById(R.id.civ_driver);
        civCarNo = (CombineEditInfoView)findViewById(R.id.civ_car_no);
        civExpressCompany = (CombineEditInfoView)findViewById(R.id.civ_express_company);
        civLogisticsNo = (CombineEditInfoView)findViewById(R.id.civ_logistics_no);

        civReceiverCity.getTvShow().setHint(R.string.change_battery_info_service_area_empty);
        civReceiverStore.getTvShow().setHint(R.string.change_battery_please_select);
        // Prefills the driver name from preferences as soon as the view exists; initData repeats
        // this for new bills and overwrites it for existing ones.
        driverName = PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_driver_name", "");
        if (!TextUtils.isEmpty(driverName)) {
            onDriverChanged(driverName);
        }
        civDriver.getTvShow().setHint(R.string.change_battery_please_input);

        civReceiverCity.setTextClickListener(new CombineShowInfoView.TextClickListener() {
            @Override
            public void onTextClick() {
                // The picker is started for a result, which needs an Activity; in any other
                // context the tap does nothing, and the host must pass the result back through
                // handlePageRequestData.
                if (getContext() instanceof Activity) {
                    CitySelectActivity.launch((Activity)getContext(), REQUEST_SELECT_CITY_ID);
                }
            }
        });

        civReceiverStore.setTextClickListener(new CombineShowInfoView.TextClickListener() {
            @Override
            public void onTextClick() {
                // With no depots loaded yet, because no city was picked or the load gave nothing,
                // a fetch is made that opens the list on success; reciveCityGuid may still be null
                // here if no city was chosen.
                if (CollectionUtils.isEmpty(depotList)) {
                    getDepotsInCity(reciveCityGuid, true);
                } else {
                    showDepotList(true);
                }
            }
        });
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest data) {
        // Reads the two typed fields first so cacheData saves what is about to be sent; depot and
        // city values come from the selection fields, not the text views.
        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();
        data.setToDepotGuid(reciveDepotGuid);
        data.setToUserName(toUserName);
        data.setDriverCarNo(driverCarNo);
        data.setCityGuid(reciveCityGuid);
        data.setCityName(reciveCityName);
        data.setDeliveryCompany(civExpressCompany.getEtShow().getText().toString());
        data.setLogisticsNumber(civLogisticsNo.getEtShow().getText().toString());
        // The driver name is taken from the displayed text, while the guid comes from the field
        // set on selection.
        data.setDriverName(civDriver.getTvShow().getText().toString());
        data.setDriverGuid(driverGuid);
        return data;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest data) {
        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();
        data.setToDepotGuid(reciveDepotGuid);
        data.setToUserName(toUserName);
        data.setDriverCarNo(driverCarNo);
        data.setCityGuid(reciveCityGuid);
        data.setCityName(reciveCityName);
        data.setDeliveryCompany(civExpressCompany.getEtShow().getText().toString());
        data.setLogisticsNumber(civLogisticsNo.getEtShow().getText().toString());
        data.setDriverName(civDriver.getTvShow().getText().toString());
        data.setDriverGuid(driverGuid);
        return data;
    }

    @Override
    public boolean checkParams() {
        // Checks fields in display order; the first empty one shows its own toast and returns
        // false. Only the shown texts are tested, not the stored guids.
        if (TextUtils.isEmpty(civReceiverCity.getTvShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_msg_empty_receive_city_error));
            return false;
        } else if (TextUtils.isEmpty(civReceiverStore.getTvShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_please_choose_receive_store_house));
            return false;
        } else if (TextUtils.isEmpty(civReceiverMan.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_please_input_receiver));
            return false;
        } else if (TextUtils.isEmpty(civDriver.getTvShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_please_select_driver));
            return false;
        } else if (TextUtils.isEmpty(civCarNo.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_please_input_car_number));
            return false;
        } else if (TextUtils.isEmpty(civExpressCompany.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_please_input_express_company));
            return false;
        } else if (TextUtils.isEmpty(civLogisticsNo.getEtShow().getText().toString())) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_please_input_logistics_no));
            return false;
        }
        return true;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {
        // Handles only the city-picker code with a successful result and a non-null intent;
        // anything else is ignored.
        if (requestCode == REQUEST_SELECT_CITY_ID && CitySelectActivity.isSelectOk(resultCode) && data != null) {
            String cityJson = data.getStringExtra("selectedCity");
            if (!TextUtils.isEmpty(cityJson)) {
                // The picked city arrives as a JSON string extra; a parse that returns null leaves
                // the form unchanged.
                CityInService cityInService = JsonUtils.fromJson(cityJson, CityInService.class);
                if (cityInService != null) {
                    String cityName = cityInService.getName();
                    String cityGuid = cityInService.getCityGuid();
                    // A new city clears the depot name and guid, empties the list and preloads
                    // depots without opening the dialog, so a depot from the old city cannot stay
                    // selected.
                    onReciveCityChanged(cityName, cityGuid);
                    onReciveDepotChanged("", "");
                    depotList.clear();
                    getDepotsInCity(cityGuid, false);
                }
            }
        }
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail data) {
        this.presenter = presenter;
        if (data == null) {
            String receiver = PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_receiver", "");
            String carNumber = PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_car_number", "");
            if (!TextUtils.isEmpty(receiver)) {
                civReceiverMan.getEtShow().setText(receiver);
            }
            // The car number is skipped when it is blank after trimming, while the receiver is
            // skipped only when it is empty.
            if (!TextUtils.isEmpty(carNumber.trim())) {
                civCarNo.getEtShow().setText(carNumber);
            }
            driverName = PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_driver_name", "");
            driverGuid = PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_driver_guid", "");
            if (!TextUtils.isEmpty(driverName)) {
                onDriverChanged(driverName);
            }
            civDriver.setTextClickListener(new CombineShowInfoView.TextClickListener() {
                @Override
                public void onTextClick() {
                    // Passes the city guid, or an empty string before a city is picked; the chosen
                    // driver comes back through onDriverSelected.
                    DriverSearchActivity.Companion.openActivity(getContext(), reciveCityGuid == null ? "" : reciveCityGuid);
                }
            });
        } else {
            // For an existing bill the depot list is not loaded here; the first tap on the depot
            // field fetches it for this city.
            onReciveCityChanged(data.getCityName(), data.getCityGuid());
            onReciveDepotChanged(data.getToDepotName(), data.getToDepotGuid());
            civReceiverMan.getEtShow().setText(data.getToUserName());

            driverName = data.getDriverName();
            driverGuid = data.getDriverGuid();
            onDriverChanged(driverName);

            civCarNo.getEtShow().setText(data.getDriverCarNo());
            civExpressCompany.getEtShow().setText(data.getDeliveryCompany());
            civLogisticsNo.getEtShow().setText(data.getLogisticsNumber());

            civDriver.setTextClickListener(new CombineShowInfoView.TextClickListener() {
                @Override
                public void onTextClick() {
                    DriverSearchActivity.Companion.openActivity(getContext(), reciveCityGuid == null ? "" : reciveCityGuid);
                }
            });
        }
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        // Lets the host route only the city-picker result to this view.
        return requestCode == REQUEST_SELECT_CITY_ID;
    }

    /*********Event****************/
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attach and detach, so driver events reach the view only while it is
        // on screen; the isRegistered checks prevent registering or unregistering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onDriverSelected(GetUserGuidResultItem item) {
        driverGuid = item.getGuid();
        driverName = item.getUserName();
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_driver_name", driverName).commit();
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_driver_guid", driverGuid).commit();
        onDriverChanged(driverName);
    }

    public void onDriverChanged(String driverName) {
        civDriver.getTvShow().setText(driverName);
        // Dark text marks a chosen value; city and depot switch to light gray when empty, but the
        // driver text always uses the dark color.
        civDriver.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
    }

    public void onReciveCityChanged(String cityName, String cityGuid) {
        reciveCityGuid = cityGuid;
        reciveCityName = cityName;
        // An empty name clears the text, so the hint shows again, in the light gray color.
        if (TextUtils.isEmpty(cityName)) {
            civReceiverCity.getTvShow().setText("");
            civReceiverCity.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
        } else {
            civReceiverCity.getTvShow().setText(cityName);
            civReceiverCity.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
    }

    public void onReciveDepotChanged(String depotName, String depotGuid) {
        reciveDepotName = depotName;
        reciveDepotGuid = depotGuid;
        if (TextUtils.isEmpty(depotName)) {
            civReceiverStore.getTvShow().setText("");
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
        } else {
            civReceiverStore.getTvShow().setText(depotName);
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        // This section has no step before upload, so it reports success at once with an empty
        // message.
        callback.doUploadData(true, "");
    }

    public void showDepotList(boolean showSuc) {
        // A false flag returns without showing anything, which lets getDepotsInCity load the list
        // silently after a city pick.
        if (!showSuc) {
            return;
        }
        final ArrayList<String> stringList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(depotList)) {
            for (int i = 0; i < depotList.size(); i++) {
                stringList.add(depotList.get(i).getDepotName());
            }
        }
        new ChangeBatteryCommonSheetListDialog.Builder(getContext()).setItems(stringList).setOnItemClickListener(new ChangeBatteryCommonSheetListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String itemValue, int itemPosition) {
                // itemValue is the depot name shown at that position; the bound check keeps the
                // index inside depotList before reading its guid.
                if (itemPosition < depotList.size()) {
                    reciveDepotGuid = depotList.get(itemPosition).getGuid();
                    onReciveDepotChanged(itemValue, reciveDepotGuid);
                }
            }
        }).show();
    }
}
