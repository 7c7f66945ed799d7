/*
 * Shows the batteries and relay boxes bound to one order, and ends either by submitting a recycle
 * order or by opening the empty-battery scan screen. The launch extras pick the mode and the order
 * number, and init loads the order's binding data through loadOrderBindRelayBox. That load fills
 * two shared lists: a flat list of generation header entries and boxes for the rows, and
 * per-generation totals for the summary header. The adapter puts a summary header at position 0
 * and the flat list after it. Picking a warehouse comes back through onActivityResult, and
 * submitRecycleOrder needs it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BatteryBackToStoreApplicationFormOnlyForShowActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BatteryBoxInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BatteryGenerationBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderMainReqBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.StoreListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.OrderInfoRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.RecycleCreateRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OrderInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets.BoxBatteryWidget;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets.BoxItemWidget;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mapbundle.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class RecycleBatteryListActivity extends BusinessChangeBatteryBaseBackActivity {

    private RecycleAdapter adapter;
    /**
     * Flat row list: each generation header entry is followed by that generation's boxes. It stays
     * null until the first successful load, which keeps the adapter empty.
     */
    private List<BatteryBoxInfoBean> batteryBoxList;
    /**
     * One summary entry per bound generation with box and battery counts. The header widget shows
     * it, and mode 2 hands it to the scan screen.
     */
    private ArrayList<BoxMainInfo> boxMainInfoList;
    /**
     * Set only from the store picker result, and required before a recycle order can be submitted.
     */
    private StoreListBean.StoreInfoBean storeInfo;
    /**
     * Read from the "type" extra, default 1. Mode 1 submits a recycle order, mode 2 opens the
     * empty-battery scan, and it also picks the request type sent when loading.
     */
    private int operationType;
    private String orderNo;
    private OrderInfoBean orderInfo;
    /**
     * View types used by the adapter: the summary header sits at position 0, and every other row
     * uses the box type.
     */
    private final int headerViewType = 1;
    private final int batteryViewType = 0;

    private void submitRecycleOrder() {
        // Without a selected warehouse no request is sent. The user only gets a prompt.
        if (storeInfo == null) {
            ToastMaster.showToast("请选择仓库");
        } else {
            showLoading();
            RecycleCreateRequest request = new RecycleCreateRequest();
            request.setOrderMainReq(buildOrderMainReq());
            request.setCityGuid(PrefsUtil.getPreferences(this).getString("last_city_guid", ""));
            request.setUserType(PrefsUtil.getPreferences(this).getInt("userRolePosition", -1));
            // On success the activity always closes. It opens the read-only form for the returned
            // order number only when the response carries data. On error the screen stays open so
            // the user can retry.
            request.buildCmd(this, false, new AbstractOperatorCallback<HandOverResponse>() {
                @Override
                public void onSuccess(HandOverResponse response) {
                    hideLoading();
                    if (response != null && response.getData() != null) {
                        BatteryBackToStoreApplicationFormOnlyForShowActivity.Companion.start(RecycleBatteryListActivity.this, response.getData().getOrderNo());
                        finish();
                    }
                    finish();
                }

                @Override
                public void onError(int status, String msg) {
                    ToastMaster.showToast(msg);
                    hideLoading();
                }
            }).execute();
        }
    }

    public static void launch(Context context, int type, String orderNo) {
        // Null contexts and empty order numbers are ignored, because the screen cannot load
        // anything without an order number.
        if (context != null && !TextUtils.isEmpty(orderNo)) {
            Intent intent = new Intent(context, RecycleBatteryListActivity.class);
            // Starting an activity from a non-Activity context needs a new task, or the platform
            // rejects the start.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("type", type);
            intent.putExtra("order_no", orderNo);
            context.startActivity(intent);
        }
    }

    private void loadOrderBindRelayBox(String orderNo) {
        // An empty order number skips the request, so the lists keep their previous state and no
        // loading indicator is shown.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        showLoading();
        OrderInfoRequest request = new OrderInfoRequest("switchTransport.orderBindRelayBox.getOrderBindRelayBox");
        // The request type is the reverse of the mode: mode 1 sends "2", and mode 2 sends "1".
        request.setType(operationType == 1 ? "2" : "1");
        request.setOrderNo(orderNo);
        request.setUserType(PrefsUtil.getPreferences(this).getInt("userRolePosition", -1));
        request.buildCmd(this, false, new AbstractOperatorCallback<OrderInfoResponse>() {
            @Override
            public void onSuccess(OrderInfoResponse response) {
                hideLoading();
                // Both lists are rebuilt only when the bind-info list is present. Otherwise the
                // old rows stay and only the loading indicator is hidden.
                if (response != null && response.getData() != null && response.getData().getOrderBindRelayBoxInfoList() != null) {
                    orderInfo = response.getData();
                    batteryBoxList = new ArrayList<>();
                    boxMainInfoList = new ArrayList<>();
                    List<OrderInfoBean.OrderBindInfoBean> orderBindInfoBeans = orderInfo.getOrderBindRelayBoxInfoList();
                    // Example: generations A with 3 boxes and B with 2 boxes give [A-header, 3
                    // boxes, B-header, 2 boxes], so 7 entries and 8 adapter rows counting the
                    // summary header.
                    if (orderInfo.getBatteryGenerationList() != null && orderInfo.getBatteryGenerationList().size() > 0) {
                        for (BatteryGenerationBean batteryGenerationBean : orderInfo.getBatteryGenerationList()) {
                            // a "generation" entry acts as the section header before the boxes of that generation
                            BatteryBoxInfoBean headerInfoBean = new BatteryBoxInfoBean();
                            headerInfoBean.setBoxNo("generation");
                            headerInfoBean.setGeneration(batteryGenerationBean.getBatteryGeneration());
                            batteryBoxList.add(headerInfoBean);
                            batteryBoxList.addAll(batteryGenerationBean.getRelayBoxBatteryInfoList());
                        }
                    }
                    // Counts are turned into strings for the summary widget. One entry is built
                    // per bind record, kept apart from the generation list above.
                    for (OrderInfoBean.OrderBindInfoBean bindInfoBean : orderBindInfoBeans) {
                        BoxMainInfo boxMainInfo = new BoxMainInfo(bindInfoBean.getGeneration(), String.valueOf(bindInfoBean.getBoxAmount()), String.valueOf(bindInfoBean.getBatteryAmount()));
                        boxMainInfoList.add(boxMainInfo);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int status, String msg) {
                ToastMaster.showToast(msg);
                hideLoading();
            }
        }).execute();
    }

    private OrderMainReqBean buildOrderMainReq() {
        // The request body comes from the logged-in user session and the selected warehouse, plus
        // the fixed subtype, sweep type and source codes below.
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        OrderMainReqBean orderMainReqBean = new OrderMainReqBean();
        // When user or warehouse is missing, the caller still gets a bean, but with none of these
        // fields set.
        if (userInfo == null || storeInfo == null) {
            ToastMaster.showToast("请选择仓库");
        } else {
            // The order number is sent in the battery-number field of the request.
            orderMainReqBean.setBatteryNo(orderNo);
            orderMainReqBean.setCreator(userInfo.getGuid());
            orderMainReqBean.setCreatorName(userInfo.getUserName());
            orderMainReqBean.setCreatorPhone(userInfo.getUserPhone());
            orderMainReqBean.setSubType(1);
            orderMainReqBean.setSweepType(1);
            orderMainReqBean.setSource(5);
            orderMainReqBean.setWhName(storeInfo.getDepotName());
            orderMainReqBean.setWhSn(storeInfo.getGuid());
        }
        return orderMainReqBean;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_recycle_battery_list;
    }

    @Override
    protected void init() {
        super.init();
        // The click handler reads operationType when clicked, so assigning it further down in init
        // still takes effect. Other mode values do nothing.
        findViewById(R.id.recycler_battery_list_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operationType == 1) {
                    submitRecycleOrder();
                } else if (operationType == 2) {
                    EmptyBatteryScanActivity.startWithBoxes(RecycleBatteryListActivity.this, 2, boxMainInfoList, orderNo);
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_battery_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data exists. getItemCount returns 0 until the first
        // load replaces the null list.
        adapter = new RecycleAdapter();
        recyclerView.setAdapter(adapter);
        operationType = getIntent().getIntExtra("type", 1);
        orderNo = getIntent().getStringExtra("order_no");
        // Mode 2 relabels the bottom button and the title bar. Mode 1 keeps the layout defaults.
        if (operationType == 2) {
            TextView button = (TextView) findViewById(R.id.recycler_battery_list_button_view);
            button.setText(R.string.change_battery_empty_scan_driver);
            TopBar topBar = (TopBar) findViewById(R.id.top_bar);
            topBar.setTitle(R.string.change_battery_empty_oper_order_list);
        }
        loadOrderBindRelayBox(orderNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 1000 matches the request code passed to the store picker from the header row. The
        // selected store arrives as a Serializable extra.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            storeInfo = (StoreListBean.StoreInfoBean) data.getSerializableExtra("store_info");
            // Rebinding lets the header row show the newly chosen warehouse name.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private class BoxViewHolder extends RecyclerView.ViewHolder {

        BoxViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * data is null for the summary header. The widget type the adapter created, not the data,
         * decides which branch runs.
         */
        public void bind(final BatteryBoxInfoBean data) {
            if (itemView instanceof BoxItemWidget) {
                BoxItemWidget itemView = (BoxItemWidget) this.itemView;
                // Each box row can unbind its box from the order through this action, using the
                // current order number.
                itemView.setAction("switchTransport.orderBindRelayBox.orderUnBindRelayBox");
                itemView.updateBoxInfo(data, orderNo, new BoxItemWidget.ActionCallback() {
                    // After an unbind, the rows are emptied at once and then refetched. Stale
                    // boxes vanish while loading, and the header counts reload with them.
                    @Override
                    public void onComplete() {
                        // reload the whole list after a box was unbound
                        batteryBoxList.clear();
                        boxMainInfoList.clear();
                        adapter.notifyDataSetChanged();
                        loadOrderBindRelayBox(orderNo);
                    }
                });
            } else {
                // The header gets the live summary list, so it reflects the latest load.
                BoxBatteryWidget itemView = (BoxBatteryWidget) this.itemView;
                itemView.setData(boxMainInfoList);
                if (storeInfo != null) {
                    // The warehouse name is pushed only after one has been picked, so the widget
                    // keeps its initial text before that.
                    itemView.setStore(storeInfo.getDepotName());
                }
                // Only recycle mode lets the user pick a warehouse. Other modes turn selection off
                // and pass no listener.
                if (operationType == 1) {
                    itemView.setOnStoreSelectListener(true, new BoxBatteryWidget.StoreSelectListener() {
                        @Override
                        public void onStoreSelect() {
                            StoreSelectActivity.start(RecycleBatteryListActivity.this, 1000);
                        }
                    });
                } else {
                    itemView.setOnStoreSelectListener(false, null);
                }
            }
        }
    }

    private class RecycleAdapter extends RecyclerView.Adapter {


        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header. Generation header entries inside the flat list still
            // use the box view type.
            if (position == 0) {
                return headerViewType;
            }
            return batteryViewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createBatteryViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindBatteryViewHolder((BoxViewHolder) holder, position);
        }

        public BoxViewHolder createBatteryViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // A box view type gets a box widget. Any other type gets the summary widget created
            // for position 0.
            if (viewType == batteryViewType) {
                itemView = new BoxItemWidget(RecycleBatteryListActivity.this);
            } else {
                itemView = new BoxBatteryWidget(RecycleBatteryListActivity.this);
            }
            return new BoxViewHolder(itemView);
        }

        // position 0 is the summary header, the list items follow it
        public void bindBatteryViewHolder(BoxViewHolder holder, int position) {
            // The summary header takes up row 0, so list index = position − 1. For example,
            // position 3 binds batteryBoxList.get(2).
            holder.bind(position == 0 ? null : batteryBoxList.get(position - 1));
        }

        @Override
        public int getItemCount() {
            // One extra row for the summary header once data exists. An empty list still shows the
            // header alone (count 1).
            return batteryBoxList == null ? 0 : batteryBoxList.size() + 1;
        }

    }
}
