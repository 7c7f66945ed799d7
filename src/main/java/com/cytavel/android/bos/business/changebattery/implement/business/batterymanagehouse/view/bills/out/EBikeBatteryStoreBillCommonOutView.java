/*
 * Builds the general outbound section of a battery delivery bill: receiving depot, receiver name,
 * driver and car number. initData fills the fields from an existing bill or, for a new one, from
 * values saved in shared preferences. It also starts loading the city's depots, and that list
 * feeds the depot picker. A driver is chosen through DriverSearchActivity and arrives as a
 * GetUserGuidResultItem on the default EventBus, which the view receives only while attached.
 * checkParams validates the four fields, and preUploadData has nothing to upload.
 * assembleRequestData copies the values into the request and saves the receiver and car number for
 * the next new bill.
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

/**
 * 通用的电池出库的控件
 *
 */
public class EBikeBatteryStoreBillCommonOutView extends FrameLayout implements IStoreBillView {

    /**
     * Depots of the current city, replaced by every successful getDepotsInCity response. Positions
     * in the picker index into this list.
     */
    private List<ListBean> depotList = new ArrayList<>();

    /**
     * Pending depot request, kept so a new city query can cancel the previous one.
     */
    private Task depotsCommand;

    // 接收仓库选择
    private CombineShowInfoView civReceiverStore;
    // 接收人输入框
    private CombineEditInfoView civReceiverMan;
    // 司机选择
    private CombineShowInfoView civDriver;
    // 车牌号输入
    private CombineEditInfoView civCarNo;

    private String driverName;

    /**
     * Set in initData before any depot query, because the depot request's PresenterCallback is
     * built with it.
     */
    private NewBatteryStoreOutPresenterImpl presenter;
    /**
     * Guid sent as the driver; civDriver shows only the name.
     */
    private String driverGuid;
    private String cityGuid;
    private String cityName;
    // 接收仓库
    private String reciveDepotGuid;
    private String reciveDepotName;

    private Context context;

    // 接收人
    private String toUserName;
    // 车牌号
    private String driverCarNo;

    public EBikeBatteryStoreBillCommonOutView(@NonNull Context context) {
        super(context);
        init();
    }

    public EBikeBatteryStoreBillCommonOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EBikeBatteryStoreBillCommonOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Kept for the driver click listeners that initData installs.
        context = getContext();
        LayoutInflater.from(getContext())
                .inflate(R.layout.business_changebattery_view_battery_sotre_common_out_view, this);

        civReceiverStore =
                (CombineShowInfoView) findViewById(R.id.civ_receiver_store);
        civReceiverMan =
                (CombineEditInfoView) findViewById(R.id.civ_receiver_man);
        civDriver = (CombineShowInfoView) findViewById(R.id.civ_driver);
        civCarNo = (CombineEditInfoView) findViewById(R.id.civ_car_no);

        civReceiverStore.getTvShow().setHint(R.string.change_battery_hint_et_select);
        civDriver.getTvShow().setHint(R.string.change_battery_hint_et_select);

        civReceiverStore.setTextClickListener(new CombineShowInfoView.TextClickListener() {

            @Override
            public void onTextClick() {
                // The names are rebuilt from depotList on every tap, so the sheet is empty until a
                // depot response with entries has arrived.
                final List<String> strDepots = new ArrayList<>();
                if (!CollectionUtils.isEmpty(depotList)) {
                    for (int i = 0; i < depotList.size(); i++) {
                        strDepots.add(depotList.get(i).getDepotName());
                    }
                }

                new ChangeBatteryCommonSheetListDialog.Builder(getContext()).setItems(strDepots)
                        .setOnItemClickListener(new ChangeBatteryCommonSheetListDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String content, int position) {
                                // Checks the index against the snapshot of names; the guid is then
                                // read from depotList at the same position.
                                if (position < strDepots.size()) {

                                    reciveDepotGuid = depotList.get(position).getGuid();

                                    // Passing the tapped name shows it in the field and stores the
                                    // name and guid together.
                                    onReciveDepotChanged(content, reciveDepotGuid);
                                }
                            }
                        }).show();
            }
        });
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest createDeliveryRequest) {

        // Text fields are read at assembly time, while the depot and driver values come from
        // fields set by the pickers and initData.
        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();
        // Saving here means the next new bill is prefilled by initData with the receiver and car
        // number from the last assembled request.
        cacheData();

        createDeliveryRequest.setToDepotGuid(reciveDepotGuid);
        createDeliveryRequest.setToUserName(toUserName);
        createDeliveryRequest.setDriverGuid(driverGuid);
        createDeliveryRequest.setDriverCarNo(driverCarNo);
        return createDeliveryRequest;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest updateDeliveryRequest) {

        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();
        cacheData();
        updateDeliveryRequest.setToDepotGuid(reciveDepotGuid);
        updateDeliveryRequest.setToUserName(toUserName);
        updateDeliveryRequest.setDriverGuid(driverGuid);
        updateDeliveryRequest.setDriverCarNo(driverCarNo);

        return updateDeliveryRequest;
    }

    private void cacheData() {
        // Each value is written with its own editor and commit. The keys match those read in
        // initData.
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_receiver", toUserName).commit();

        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_car_number", driverCarNo).commit();
    }

    @Override
    public boolean checkParams() {
        // -1 means no error. The checks run in screen order and only the first empty field is
        // reported. Example: with both the depot and the car number empty, only the choose-depot
        // message is shown.
        int resId = -1;
        // Depot and driver are checked by their displayed text, which onReciveDepotChanged and
        // onDriverChanged set alongside the stored guids.
        if (TextUtils.isEmpty(civReceiverStore.getTvShow().getText().toString())) {
            resId = R.string.change_battery_please_choose_receive_store_house;
        } else if (TextUtils.isEmpty(civReceiverMan.getEtShow().getText().toString())) {
            resId = R.string.change_battery_please_input_receiver;
        } else if (TextUtils.isEmpty(civDriver.getTvShow().getText().toString())) {
            resId = R.string.change_battery_please_select_driver;
        } else if (TextUtils.isEmpty(civCarNo.getEtShow().getText().toString())) {
            resId = R.string.change_battery_please_input_car_number;
        }

        if (resId == -1) {
            return true;
        }

        String errToast = ResourceUtils.getString(resId);
        ToastMaster.showToast(errToast);
        return false;
    }

    /**
     * No page results are handled here, and isCanHandlerPageRequest returns false for every code.
     */
    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenterImpl, StoreBatteryDetail storeBatteryDetail) {
        // The presenter must be stored before getDepotsInCity, which hands it to
        // PresenterCallback.
        presenter = presenterImpl;
        // A null detail means a new bill prefilled from preferences. Blank cached values leave the
        // field empty so its hint shows.
        if (storeBatteryDetail == null) {
            String cacheUser =
                    PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_receiver", "");

            String carCardNo =
                    PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_car_number", "");

            if (!TextUtils.isEmpty(cacheUser)) {
                civReceiverMan.getEtShow().setText(cacheUser);
            }

            if (!TextUtils.isEmpty(carCardNo)) {
                civCarNo.getEtShow().setText(carCardNo);
            }

            // The city comes from the last saved city selection and decides which depots are
            // loaded and where the driver search looks.
            cityGuid = PreferencesHelper.getPreferences(getContext()).getString("last_city_guid", "");
            cityName = PreferencesHelper.getPreferences(getContext()).getString("last_city_name", "");

            getDepotsInCity(cityGuid);

            // Driver name and guid come from the last onDriverSelected. The name is shown only
            // when it is non-empty.
            driverName =
                    PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_driver_name", "");
            driverGuid =
                    PreferencesHelper.getPreferences(getContext()).getString("key_battery_store_driver_guid", "");
            if (!TextUtils.isEmpty(driverName)) {
                onDriverChanged(driverName);
            }

            civDriver.setTextClickListener(new CombineShowInfoView.TextClickListener() {
                @Override
                public void onTextClick() {
                    DriverSearchActivity.Companion.openActivity(context, cityGuid);
                }
            });
        } else {
            // For an existing bill every field comes from the detail, and the driver search opens
            // for the bill's own city.
            cityGuid = storeBatteryDetail.getCityGuid();
            cityName = storeBatteryDetail.getCityName();

            getDepotsInCity(cityGuid);

            driverName = storeBatteryDetail.getDriverName();
            driverGuid = storeBatteryDetail.getDriverGuid();
            onDriverChanged(driverName);

            civCarNo.getEtShow().setText(storeBatteryDetail.getDriverCarNo());
            // Going through onReciveDepotChanged keeps the name, guid and text colour consistent;
            // an empty name clears the field.
            onReciveDepotChanged(storeBatteryDetail.getToDepotName(), storeBatteryDetail.getToDepotGuid());
            civReceiverMan.getEtShow().setText(storeBatteryDetail.getToUserName());

            civDriver.setTextClickListener(new CombineShowInfoView.TextClickListener() {
                @Override
                public void onTextClick() {
                    DriverSearchActivity.Companion.openActivity(context, storeBatteryDetail.getCityGuid());
                }
            });
        }
    }

    @Override public boolean isCanHandlerPageRequest(int requestCode) {
        return false;
    }

    /**
     * Registering on attach and unregistering on detach tie the subscription to the window. The
     * isRegistered checks avoid a second registration when the view is attached again.
     */
    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets only the shown text and colour, not driverGuid.
     */
    public void onDriverChanged(String driverName) {
        civDriver.getTvShow().setText(driverName);
        civDriver.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
    }

    public void onReciveDepotChanged(String depotName, String depotGuid) {
        this.reciveDepotName = depotName;
        this.reciveDepotGuid = depotGuid;

        // An empty name resets the text to empty with the color_b4b4b4 colour, and checkParams
        // then rejects the depot.
        if (TextUtils.isEmpty(depotName)) {
            civReceiverStore.getTvShow().setText("");
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
        } else {
            civReceiverStore.getTvShow().setText(depotName);
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
    }

    @Subscribe
    public void onDriverSelected(GetUserGuidResultItem getUserGuidResultItem) {
        driverGuid = getUserGuidResultItem.getGuid();
        driverName = getUserGuidResultItem.getUserName();
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_driver_name", driverName).commit();
        PreferencesHelper.getEditor(getContext()).putString("key_battery_store_driver_guid", driverGuid).commit();
        onDriverChanged(driverName);
    }

    /**
     * This section has no files to upload, so the host is told to continue at once.
     */
    @Override public void preUploadData(StoreBillViewCallback callback) {
        callback.doUploadData(true, "");
    }

    // 查询仓库
    private void getDepotsInCity(String cityGuid) {
        // Any earlier request is cancelled and dropped before the new one is built, so only the
        // newest task is held.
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
                BatteryDepotListBean data = response.getData();

                // The list is cleared even when the response has no depots, so an empty answer
                // leaves the picker empty.
                depotList.clear();
                if (!CollectionUtils.isEmpty(data.getList())) {
                    depotList.addAll(data.getList());
                }
            }
        });
        depotsCommand.execute();
    }
}
