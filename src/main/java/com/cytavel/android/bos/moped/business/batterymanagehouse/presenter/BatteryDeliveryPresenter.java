/*
 * Drives a screen that fills in and submits a battery delivery order from a fixed sending depot to
 * a chosen receiving city and depot. The constructor seeds its state from an existing
 * StoreBatteryDetail or from saved preferences. It then fetches the delivery types and, where a
 * city is already set, that city's depots. The picker methods show action sheets built from those
 * lists and write the choice into fields such as deliveryType, cityGuid and toDepotGuid, and into
 * the view; the city comes back through handleActivityResult and the driver through an EventBus
 * event. submitOrder validates these fields and sends an update or a create request, closing the
 * view on success, and every pending request is cancelled before it is reissued and in onDestroy.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.batterydemand.view.activity.DriverSearchActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.OutboundTypeText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatterHomeListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.DeliveryTypeListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.GetBatteryDepotListRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.CreateDeliveryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryDepotListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryTypeListResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.UpdateDeliveryResponse;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryOrderPresenter;
import com.cytavel.android.bos.moped.business.cityselecter.CitySelectActivity;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatteryDeliveryPresenter extends BaseLoginPresenter implements BatteryOrderPresenter {
    /**
     * Receiving city; an empty string means no city is chosen, which makes submitOrder refuse the
     * order, and delivery type 3 forces it empty.
     */
    private String cityGuid;
    private String cityName;
    /**
     * Sending depot, fixed at construction; submitOrder rejects an order whose receiving depot
     * equals it.
     */
    private String fromDepotGuid;
    private int deliveryType;
    private String driverGuid;
    private String driverName;
    /**
     * Receiving depot picked in refreshOrder; it is reset to "" whenever the city or the delivery
     * type changes, because it belongs to the previous city's depot list.
     */
    private String toDepotGuid;
    private BatteryOrderView view;
    private Task createDeliveryCmd;
    private Task updateDeliveryCmd;
    private Task deliveryTypeListCmd;
    private Task depotListCmd;
    /**
     * When non-null, the presenter edits this order: the fields start from it, and submitOrder
     * sends an update carrying its guid instead of a create.
     */
    private StoreBatteryDetail storeBatteryDetail;
    private FragmentManager fragmentManager;
    /**
     * Each bean list and its name list stay index-aligned: name i labels bean i, and one extra
     * cancel label follows, so a sheet position below size - 1 maps straight to a bean.
     */
    private List<BatterHomeListBean> deliveryTypeBeans = new ArrayList<>();
    private List<BatteryDepotListBean.ListBean> depotBeans = new ArrayList<>();
    private ArrayList<String> deliveryTypeNames = new ArrayList<>();
    private ArrayList<String> depotNames = new ArrayList<>();

    /**
     * Loaded once at class initialisation and shared by all instances; the sheets treat the last
     * array entry as the dismiss item and never pass it to the view.
     */
    private static ArrayList<String> batteryVersionTypes = new ArrayList<String>(Arrays.asList(ResourceUtils.getStringArray2(R.array.battery_version_type)));
    private static ArrayList<String> batteryQualityStatuses = new ArrayList<String>(Arrays.asList(ResourceUtils.getStringArray2(R.array.battery_quality_status)));

    public BatteryDeliveryPresenter(Context context, BatteryOrderView view, final String fromDepotGuid, int deliveryType, FragmentManager fragmentManager, StoreBatteryDetail storeBatteryDetail) {
        super(context, view);
        this.view = view;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.fromDepotGuid = fromDepotGuid;
        this.storeBatteryDetail = storeBatteryDetail;

        // Editing path: the city is known from the order, so its depots load at once; driverName
        // is not set on this path, so onDriverChanged is not called for it below.
        if (storeBatteryDetail != null) {
            this.driverGuid = storeBatteryDetail.getDriverGuid();
            this.toDepotGuid = storeBatteryDetail.getToDepotGuid();
            this.cityGuid = storeBatteryDetail.getCityGuid();
            this.cityName = storeBatteryDetail.getCityName();
            this.deliveryType = storeBatteryDetail.getDeliveryType();
            loadDepotList();
        } else {
            this.deliveryType = deliveryType;
            // delivery type 3 starts without a receiving city
            if (3 != deliveryType) {
                // For a new order the last used city comes from preferences; if none is stored,
                // cityGuid is "" and submitOrder will ask for a city.
                this.cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                this.cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
                loadDepotList();
            }
            // Restores the driver from the keys that onDriverSelected writes, so a new order
            // starts with the previously chosen driver.
            this.driverName = PreferenceUtil.getMaintainPrefs(context).getString("key_battery_store_driver_name", "");
            this.driverGuid = PreferenceUtil.getMaintainPrefs(context).getString("key_battery_store_driver_guid", "");
        }
        if (!TextUtils.isEmpty(driverName))
            view.onDriverChanged(driverName);

        // Delivery types are fetched on both paths; until the response arrives, the list that
        // loadOrderTypes shows is still empty.
        loadDeliveryTypeList();
    }

    /**
     * Stops at the first entry whose amount is 0; for example, amounts [3, 0, 5] return true at
     * index 1. An empty list returns false, but submitOrder rejects empty lists before calling
     * this.
     */
    private boolean hasZeroBatteryAmount(List<BatteryDetailBean> batteries) {
        boolean hasZero = false;
        for (BatteryDetailBean bean : batteries) {
            if (bean.getBatteryAmount() == 0) {
                hasZero = true;
                break;
            }
        }
        return hasZero;
    }

    private void loadDepotList() {
        // Cancels any depot request still pending so that only the request for the current city is
        // running.
        if (depotListCmd != null) {
            depotListCmd.cancel();
            depotListCmd = null;
        }

        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        request.setIngorePermissionCheck(true);
        depotListCmd = request.buildCmd(context, new PresenterCommandCallback<GetBatteryDepotListResponse>(this) {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response) {
                handleDepotListResponse(response);
            }

            private void handleDepotListResponse(GetBatteryDepotListResponse response) {
                BatteryDepotListBean data = response.getData();
                // Both lists are cleared first, so an empty response leaves no depots and no
                // cancel label, rather than stale entries from the previous city.
                depotBeans.clear();
                depotNames.clear();
                if (!CollectionUtils.isEmpty(data.getList())) {
                    depotBeans.addAll(data.getList());
                    for (int i = 0; i < depotBeans.size(); i++) {
                        depotNames.add(depotBeans.get(i).getDepotName());
                    }
                    // trailing entry closes the action sheet
                    depotNames.add(BatteryDeliveryPresenter.this.getString(R.string.cancel));
                }
            }
        });
        depotListCmd.execute();
    }

    private void loadDeliveryTypeList() {
        if (deliveryTypeListCmd != null) {
            deliveryTypeListCmd.cancel();
            deliveryTypeListCmd = null;
        }

        DeliveryTypeListRequest request = new DeliveryTypeListRequest();
        request.setType(1);
        deliveryTypeListCmd = request.buildCmd(context, new PresenterCommandCallback<GetDeliveryTypeListResponse>(this) {
            @Override
            public void onApiSuccess(GetDeliveryTypeListResponse response) {
                handleDeliveryTypeResponse(response);
            }

            private void handleDeliveryTypeResponse(GetDeliveryTypeListResponse response) {
                deliveryTypeBeans.clear();
                deliveryTypeNames.clear();
                if (!CollectionUtils.isEmpty(response.getData())) {
                    deliveryTypeBeans.addAll(response.getData());
                    for (int i = 0; i < deliveryTypeBeans.size(); i++) {
                        // Labels come from OutboundTypeText, keyed by the numeric type, in bean
                        // order, so the name at index i labels deliveryTypeBeans at index i.
                        deliveryTypeNames.add(OutboundTypeText.getOutboundTypeName(deliveryTypeBeans.get(i).getDeliveryType()));
                    }
                    // trailing entry closes the action sheet
                    deliveryTypeNames.add(BatteryDeliveryPresenter.this.getString(R.string.cancel));
                }
            }
        });
        deliveryTypeListCmd.execute();
    }

    @Override
    public void loadOrderTypes() {
        // Shows the delivery type sheet; picking a type updates deliveryType, tells the view, and
        // recomputes the receiving city and depot.
        ActionSheetDialog.newInstance(deliveryTypeNames).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                if (position != deliveryTypeNames.size() - 1) {
                    view.showBatteryOrderType(text);
                    // The position indexes deliveryTypeBeans directly because the name list was
                    // built in the same order.
                    deliveryType = deliveryTypeBeans.get(position).getDeliveryType();
                    view.onChangeCivReceiveCity(deliveryType);

                    // delivery type 3 clears the receiving city and its depots
                    if (3 == deliveryType) {
                        cityGuid = "";
                        cityName = "";
                        depotBeans.clear();
                        depotNames.clear();
                    } else {
                        // Other types restore the city from the edited order or, for a new order,
                        // from preferences, and then reload that city's depots.
                        if (storeBatteryDetail != null) {
                            cityGuid = storeBatteryDetail.getCityGuid();
                            cityName = storeBatteryDetail.getCityName();
                        } else {
                            cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                            cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
                        }
                        loadDepotList();
                    }
                    // The chosen depot is dropped on every type change, so the user must pick a
                    // receiving depot again; the view receives the empty guid to clear its field.
                    toDepotGuid = "";
                    view.onCityChanged(cityName);
                    view.onDepotChanged(toDepotGuid);
                }
            }
        }).showDialog(fragmentManager);
    }

    @Override
    public void selectOrderType(final int batteryIndex) {
        // Shows the battery version sheet for the battery at batteryIndex and hands the chosen
        // text to the view; no presenter state changes.
        ActionSheetDialog.newInstance(batteryVersionTypes).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                if (position != batteryVersionTypes.size() - 1) {
                    view.updateBatteryType(batteryIndex, text);
                }
            }
        }).showDialog(fragmentManager);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return;

        // 1000 is the request code that loadCity passes to CitySelectActivity, so only results
        // from that picker are handled here.
        if (requestCode == 1000 && CitySelectActivity.isResultOk(resultCode)) {
            if (data == null) return;
            String stringExtra = data.getStringExtra("selectedCity");
            if (TextUtils.isEmpty(stringExtra)) return;

            // The chosen city arrives as a JSON string extra; if parsing yields null, the current
            // city stays as it was.
            CityInService cityBean = JacksonUtils.fromJson(stringExtra, CityInService.class);
            if (cityBean != null) {
                cityGuid = cityBean.getCityGuid();
                cityName = cityBean.getName();
                view.onCityChanged(cityName);
                // A new city invalidates the old receiving depot, so the depot is cleared before
                // the city's depot list is reloaded.
                toDepotGuid = "";
                view.onDepotChanged(toDepotGuid);

                loadDepotList();
            }
        }
    }

    @Override
    public void submitOrder(String receiver, String carNum, String remark, List<BatteryDetailBean> batteries) {
        // The checks run in order and only the first failure is shown; for example, with no city
        // and no receiver, only the city message appears. If every check passes, errMsg stays null
        // and the request is sent.
        String errMsg = null;
        if (TextUtils.isEmpty(cityGuid)) {
            errMsg = ResourceUtils.getString(R.string.msg_empty_receive_city_error);
        } else if (TextUtils.isEmpty(toDepotGuid)) {
            errMsg = ResourceUtils.getString(R.string.please_choose_receive_store_house);
        } else if (toDepotGuid.equals(fromDepotGuid)) {
            errMsg = ResourceUtils.getString(R.string.depots_cant_equals);
        } else if (TextUtils.isEmpty(receiver)) {
            errMsg = ResourceUtils.getString(R.string.please_input_receiver);
        } else if (TextUtils.isEmpty(driverGuid)) {
            errMsg = ResourceUtils.getString(R.string.please_select_driver);
        } else if (TextUtils.isEmpty(carNum)) {
            errMsg = ResourceUtils.getString(R.string.please_input_car_number);
        } else if (CollectionUtils.isEmpty(batteries)) {
            errMsg = getString(R.string.please_add_battery);
        } else if (hasZeroBatteryAmount(batteries)) {
            errMsg = getString(R.string.battery_count_can_not_be_zero);
        }

        if (errMsg != null) {
            ToastMaster.showToast(errMsg);
            return;
        }

        view.showLoading();

        // Receiver and car number are saved before the request is sent, so they persist even if
        // the request then fails.
        PreferenceUtil.getMaintainEditor(context).putString("key_battery_store_receiver", receiver).commit();
        PreferenceUtil.getMaintainEditor(context).putString("key_battery_store_car_number", carNum).commit();

        // an existing order is updated, otherwise a new one is created
        if (storeBatteryDetail != null) {
            // Cancels an update still pending so that repeated taps do not leave two update
            // requests running.
            if (updateDeliveryCmd != null) {
                updateDeliveryCmd.cancel();
                updateDeliveryCmd = null;
            }
            UpdateDeliveryRequest request = new UpdateDeliveryRequest();
            request.setGuid(storeBatteryDetail.getGuid());
            request.setDeliveryType(deliveryType);
            request.setFromDepotGuid(fromDepotGuid);
            request.setToDepotGuid(toDepotGuid);
            request.setToUserName(receiver);
            request.setDriverGuid(driverGuid);
            request.setDriverCarNo(carNum);
            request.setUserRemark(remark);
            request.setCityGuid(cityGuid);
            request.setCityName(cityName);
            request.setBatteryList(batteries);
            // Only the success callback is handled here: it clears the loading state and then
            // closes the screen.
            updateDeliveryCmd = request.buildCmd(context, false, new PresenterCommandCallback<UpdateDeliveryResponse>(this) {
                @Override
                public void onApiSuccess(UpdateDeliveryResponse response) {
                    handleUpdateResponse(response);
                }

                private void handleUpdateResponse(UpdateDeliveryResponse response) {
                    view.hideLoading();
                    view.finish();
                }
            });
            updateDeliveryCmd.execute();
        } else {
            if (createDeliveryCmd != null) {
                createDeliveryCmd.cancel();
                createDeliveryCmd = null;
            }
            // The create request carries the same fields as the update, except the order guid.
            CreateDeliveryRequest request = new CreateDeliveryRequest();
            request.setDeliveryType(deliveryType);
            request.setFromDepotGuid(fromDepotGuid);
            request.setToDepotGuid(toDepotGuid);
            request.setToUserName(receiver);
            request.setDriverGuid(driverGuid);
            request.setDriverCarNo(carNum);
            request.setUserRemark(remark);
            request.setCityGuid(cityGuid);
            request.setCityName(cityName);
            request.setBatteryList(batteries);
            createDeliveryCmd = request.buildCmd(context, false, new PresenterCommandCallback<CreateDeliveryResponse>(this) {
                @Override
                public void onApiSuccess(CreateDeliveryResponse response) {
                    handleCreateResponse(response);
                }

                private void handleCreateResponse(CreateDeliveryResponse response) {
                    view.hideLoading();
                    view.finish();
                }
            });
            createDeliveryCmd.execute();
        }
    }

    @Override
    public void refreshOrder() {
        // Shows the depot sheet for the current city; a pick puts the depot name in the view and
        // keeps its guid as toDepotGuid.
        ActionSheetDialog.newInstance(depotNames).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                if (position != depotNames.size() - 1) {
                    view.onDepotChanged(text);
                    // The position indexes depotBeans because depotNames was built in the same
                    // order; this is the only place that sets a non-empty receiving depot.
                    toDepotGuid = depotBeans.get(position).getGuid();
                }
            }
        }).showDialog(fragmentManager);
    }

    @Override
    public void setPageIndex(final int batteryIndex) {
        // Shows the quality status sheet for the battery at batteryIndex and hands the label and a
        // status number to the view.
        ActionSheetDialog.newInstance(batteryQualityStatuses).setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                if (position != batteryQualityStatuses.size() - 1) {
                    // The status number is the position plus one: the second entry (position 1) is
                    // sent as 2.
                    view.updateBatteryStatus(batteryIndex, text, position + 1);
                }
            }
        }).showDialog(fragmentManager);
    }

    @Override
    public void loadCity() {
        // Casts context to Activity, so this call needs the presenter to have been built with an
        // Activity; the result returns to handleActivityResult with request code 1000.
        CitySelectActivity.start((Activity) context, false, false, true, 1000);
    }

    @Override
    public void clearFilters() {
        // Opens driver search; the presenter takes a driver through the onDriverSelected event,
        // not through handleActivityResult.
        DriverSearchActivity.openActivity(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Pairs with the unregister in onDestroy; onDriverSelected receives events only between
        // these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of the four request tasks is cancelled and cleared so that none stays pending after
        // the presenter is destroyed.
        if (createDeliveryCmd != null) {
            createDeliveryCmd.cancel();
            createDeliveryCmd = null;
        }
        if (deliveryTypeListCmd != null) {
            deliveryTypeListCmd.cancel();
            deliveryTypeListCmd = null;
        }
        if (updateDeliveryCmd != null) {
            updateDeliveryCmd.cancel();
            updateDeliveryCmd = null;
        }
        if (depotListCmd != null) {
            depotListCmd.cancel();
            depotListCmd = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the chosen driver's guid and name, saves them under the same preference keys the
     * constructor reads for new orders, and shows the name in the view.
     */
    @Subscribe()
    public void onDriverSelected(GetUserGuidResultItem item) {
        this.driverGuid = item.getGuid();
        this.driverName = item.getUserName();
        PreferenceUtil.getMaintainEditor(context).putString("key_battery_store_driver_name", this.driverName).commit();
        PreferenceUtil.getMaintainEditor(context).putString("key_battery_store_driver_guid", this.driverGuid).commit();
        view.onDriverChanged(this.driverName);
    }
}
