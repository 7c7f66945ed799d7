/*
 * Fills the receiving depot, receiver name, driver and car number of an outbound battery bill into
 * create or update delivery requests. initData pre-fills the fields either from cached preferences
 * for a new bill or from a StoreBatteryDetail for an edit, and in both cases loads the depots of
 * the city into depotList, which the depot picker lists. The driver is chosen in
 * DriverSearchActivity and arrives through EventBus in onDriverSelected while the view is
 * attached. assembleRequestData caches receiver and car number so the next new bill starts with
 * them, and preUploadData has nothing to upload and reports success at once.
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

import com.cytavel.android.bos.moped.business.batterydemand.view.activity.DriverSearchActivity;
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
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.views.commondialog.MopedCommonSheetListDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EBikeBatteryStoreBillCommonOutView extends FrameLayout implements IStoreBillView
{
    private CombineShowInfoView civReceiverStore;
    private CombineEditInfoView civReceiverMan;
    private CombineShowInfoView civDriver;
    private CombineEditInfoView civCarNo;

    private String toUserName;
    private String driverCarNo;

    private String driverGuid;
    private String driverName;

    /**
     * Set either by the depot picker or by onReciveDepotChanged; this guid, not the shown name,
     * goes into the request.
     */
    private String reciveDepotGuid;
    private String reciveDepotName;

    /**
     * Assigned in initData before getDepotsInCity runs, since the depot request callback is built
     * with it.
     */
    private NewBatteryStoreOutPresenterImpl presenter;

    private String cityGuid;
    private String cityName;

    /**
     * Replaced on every successful depot response; its order matches the names shown in the
     * picker.
     */
    private List<BatteryDepotListBean.ListBean> depotList = new ArrayList<>();
    /**
     * The depot request in flight, kept so a newer request can cancel it.
     */
    private Task depotsCommand;

    private Context context;

    public EBikeBatteryStoreBillCommonOutView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public EBikeBatteryStoreBillCommonOutView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public EBikeBatteryStoreBillCommonOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Stores the values most recently read from the fields; initData reads them back under the
     * same keys for new bills.
     */
    private void cacheData()
    {
        PreferenceUtil.getMaintainEditor(getContext()).
                putString("key_battery_store_receiver", toUserName).commit();
        PreferenceUtil.getMaintainEditor(getContext()).
                putString("key_battery_store_car_number", driverCarNo).commit();
    }


    private void getDepotsInCity(String cityGuid)
    {
        // Cancels an earlier request so a late response for the previous city cannot overwrite the
        // list.
        if(depotsCommand != null)
        {
            depotsCommand.cancel();
            depotsCommand = null;
        }

        GetBatteryDepotListRequest request = new GetBatteryDepotListRequest();
        request.setCityGuid(cityGuid);
        request.setIngorePermissionCheck(true);
        depotsCommand = request.buildCmd(getContext(), new PresenterCommandCallback<GetBatteryDepotListResponse>(presenter)
        {
            @Override
            public void onApiSuccess(GetBatteryDepotListResponse response)
            {
                // The list is cleared first, so a response with no depots leaves the picker empty
                // instead of showing the old city's depots.
                BatteryDepotListBean depotListBeans = response.getData();
                depotList.clear();
                if (!CollectionUtils.isEmpty(depotListBeans.getList()))
                {
                    depotList.addAll(depotListBeans.getList());
                }
            }
        });

        depotsCommand.execute();
    }

    private void init()
    {
        context = getContext();
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_common_out_view, this);

        civReceiverStore = findViewById(R.id.civ_receiver_store);
        civReceiverMan = findViewById(R.id.civ_receiver_man);
        civDriver = findViewById(R.id.civ_driver);
        civCarNo = findViewById(R.id.civ_car_no);

        civReceiverStore.getTvShow().setHint(R.string.please_choice);
        civDriver.getTvShow().setHint(R.string.please_choice);

        civReceiverStore.setTextClickListener(new CombineShowInfoView.OnTextClickListener()
        {
            @Override
            public void onTextClick()
            {
                // Names are built at tap time from the current depotList, so before the depot
                // response arrives the picker opens empty.
                List<String> strDepots = new ArrayList<>();
                if (!CollectionUtils.isEmpty(depotList))
                {
                    for (int j = 0; j < depotList.size(); j++)
                    {
                        strDepots.add(depotList.get(j).getDepotName());
                    }
                }
                new MopedCommonSheetListDialog.Builder(getContext())
                        .setItems(strDepots)
                        .setOnItemClickListener(new MopedCommonSheetListDialog.OnItemClickListener()
                        {

                            @Override
                            public void onItemClick(String item, int position)
                            {
                                // Position indexes depotList directly because strDepots was built
                                // from it in the same order.
                                if (position < strDepots.size())
                                {
                                    reciveDepotGuid = depotList.get(position).getGuid();
                                    onReciveDepotChanged(item, reciveDepotGuid);
                                }
                            }
                        }).show();
            }
        });

        civDriver.setTextClickListener(new CombineShowInfoView.OnTextClickListener()
        {
            @Override
            public void onTextClick()
            {
                // The chosen driver comes back through EventBus to onDriverSelected, not through
                // an activity result.
                DriverSearchActivity.openActivity(context);
            }
        });
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest createDeliveryRequest)
    {
        // Both request builders read the edit fields and cache them before filling the request, so
        // every submit attempt updates the remembered receiver and car number.
        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();

        cacheData();

        createDeliveryRequest.setToDepotGuid(reciveDepotGuid);
        createDeliveryRequest.setToUserName(toUserName);

        createDeliveryRequest.setDriverGuid(driverGuid);
        createDeliveryRequest.setDriverCarNo(driverCarNo);
        return createDeliveryRequest;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest updateDeliveryRequest)
    {
        driverCarNo = civCarNo.getEtShow().getText().toString();
        toUserName = civReceiverMan.getEtShow().getText().toString();

        cacheData();
        updateDeliveryRequest.setToDepotGuid(reciveDepotGuid);
        updateDeliveryRequest.setToUserName(toUserName);

        updateDeliveryRequest.setDriverGuid(driverGuid);
        updateDeliveryRequest.setDriverCarNo(driverCarNo);
        return updateDeliveryRequest;
    }

    @Override
    public boolean checkParams()
    {
    // Checks the shown texts in a fixed order and toasts only the first empty one; the depot and
    // driver guids themselves are not checked.
    if (TextUtils.isEmpty(civReceiverStore.getTvShow().getText().toString()))
        {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_choose_receive_store_house));
            return false;
        } else if (TextUtils.isEmpty(civReceiverMan.getEtShow().getText().toString()))
        {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_input_receiver));
            return false;
        }
        else if (TextUtils.isEmpty(civDriver.getTvShow().getText().toString()))
        {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_select_driver));
            return false;
        }

        else if (TextUtils.isEmpty(civCarNo.getEtShow().getText().toString()))
        {
            ToastMaster.showToast(ResourceUtils.getString(R.string.please_input_car_number));
            return false;
        }
        return true;
    }

    /**
     * Nothing is handled here; isCanHandlerPageRequest returns false, so results are never routed
     * to this view.
     */
    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data)
    {

    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail detail)
    {
        this.presenter = presenter;
        if (detail == null)
        {
            // New bill: restores the receiver and car number cached by the last submit, leaving
            // the fields untouched when nothing was cached.
            String receiver = PreferenceUtil.getMaintainPrefs(getContext()).getString("key_battery_store_receiver", "");
            String carNumber = PreferenceUtil.getMaintainPrefs(getContext()).getString("key_battery_store_car_number", "");

            if (!TextUtils.isEmpty(receiver))
            {
                civReceiverMan.getEtShow().setText(receiver);
            }
            if (!TextUtils.isEmpty(carNumber))
            {
                civCarNo.getEtShow().setText(carNumber);
            }

            // Falls back to an empty city guid when no last city was saved, and the depot list is
            // still requested with it.
            cityGuid = PreferenceUtil.getMaintainPrefs(getContext()).getString("last_city_guid", "");
            cityName = PreferenceUtil.getMaintainPrefs(getContext()).getString("last_city_name", "");

            getDepotsInCity(cityGuid);

            driverName = PreferenceUtil.getMaintainPrefs(getContext()).getString("key_battery_store_driver_name", "");
            // The cached guid is restored even when the name is empty; only the shown driver text
            // depends on the name.
            driverGuid = PreferenceUtil.getMaintainPrefs(getContext()).getString("key_battery_store_driver_guid", "");

            if(!TextUtils.isEmpty(driverName))
            {
                onDriverChanged(driverName);
            }
        } else
        {
            //更新
            cityGuid = detail.getCityGuid();
            cityName = detail.getCityName();

            getDepotsInCity(cityGuid);

            driverName = detail.getDriverName();
            driverGuid = detail.getDriverGuid();
            // For an edit the driver text is set unconditionally, even if the detail has no driver
            // name.
            onDriverChanged(driverName);

            civCarNo.getEtShow().setText(detail.getDriverCarNo());

            onReciveDepotChanged(detail.getToDepotName(), detail.getToDepotGuid());

            civReceiverMan.getEtShow().setText(detail.getToUserName());
        }


    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode)
    {
        return false;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Attaching can happen more than once, so registration is guarded to avoid registering
        // this view twice.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives the driver chosen in the search screen only while this view is attached and
     * registered, and caches it for the next new bill.
     */
    @Subscribe
    public void onDriverSelected(GetUserGuidResultItem getUserGuidResultItem)
    {
        driverGuid = getUserGuidResultItem.getGuid();
        driverName = getUserGuidResultItem.getUserName();

        PreferenceUtil.getMaintainEditor(getContext()).
                putString("key_battery_store_driver_name", driverName).commit();
        PreferenceUtil.getMaintainEditor(getContext()).
                putString("key_battery_store_driver_guid", driverGuid).commit();
        onDriverChanged(driverName);
    }

    public void onDriverChanged(String driverName)
    {
        civDriver.getTvShow().setText(driverName);
        civDriver.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
    }

    public void onReciveDepotChanged(String depotName, String depotGuid)
    {
        this.reciveDepotName = depotName;
        this.reciveDepotGuid = depotGuid;
        // An empty name clears the shown text and greys it, so checkParams then treats the depot
        // as not chosen.
        if (TextUtils.isEmpty(depotName))
        {
            civReceiverStore.getTvShow().setText("");
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
        }
        else {
            civReceiverStore.getTvShow().setText(depotName);
            civReceiverStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        }
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback)
    {
        // There are no images on this part of the bill, so the upload step always succeeds at
        // once.
        callback.doUploadData(true, "");
    }
}
