/*
 * Shows a screen for creating or viewing a battery stock-out or stock-in bill. It is launched
 * either with a depot guid, name and type for a new bill, or with a parcelable StoreBatteryDetail
 * for an existing one. init reads whichever extras are present and maps the placeholder create
 * types onto concrete ones. It then fills the header, middle bill view and remark, and only after
 * that builds the presenter and calls presenter.init. From then on the presenter drives the screen
 * through updateBatteryListView, selectOrderType and resetData, while the add button, the per-row
 * controls and tv_create pass user actions back to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryQualityConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.EBikeBatteryBillManager;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.ChangeBatteryCommonSheetListDialog;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewBatteryStoreOutActivity extends BusinessChangeBatteryBaseBackActivity
        implements View.OnClickListener, NewBatteryStoreOutPresenter.View {

    /**
     * Intent extra keys shared by the two openBatteryStorePage launchers and init; init checks
     * BATTERY_DETAIL first, so when it is present the other three keys are ignored.
     */
    private static final String FROM_DEPOT_GUID = "fromDepotGuid";
    private static final String FROM_DEPOT_NAME = "fromDepotName";
    private static final String DELIVERY_TYPE = "deliveryType";
    private static final String BATTERY_DETAIL = "batteryDetail";
    /**
     * Amount and battery type given to every row created by the tv_add_battery button in onClick.
     */
    private final int DEFAULT_COUNT = 1;
    private final String DEFAULT_VERSION = "E20";

    private RecyclerView mBatteryListRecyclerView;
    private MyRecyclyViewAdapter mBatteryListAdapter;
    private EditText bottomRemark;
    private TextView bottomMarkLimitTv;
    private CombineShowInfoView headCreator;
    private CombineShowInfoView headSendStore;
    private CombineShowInfoView headOrderType;
    /**
     * Rebuilt by getMiddleView each time a type is selected; it is passed to commitBatteries and
     * consulted in onActivityResult.
     */
    private IStoreBillView middleBillView;
    /**
     * Assigned only near the end of init, after bindHeadView has already run, so during that first
     * middle-view build the cast in getMiddleView passes null to the bill manager.
     */
    private NewBatteryStoreOutPresenter presenter;

    /**
     * 打开电池出入库
     * @param depotGuid 网点id
     * @param depotName 网点名称
     * @param deliveryType 类型
     */
    public static void openBatteryStorePage(Context context, String depotGuid, String depotName, int deliveryType) {
        // AppMethodBeat.i and AppMethodBeat.o with the same id mark method entry and exit for the
        // Matrix trace, and every method here pairs them around its body.
        AppMethodBeat.i(104371);
        // Starts a new bill: init takes depot and type from these extras and the creator from the
        // logged-in user.
        Intent intent = new Intent(context, NewBatteryStoreOutActivity.class);
        intent.putExtra(FROM_DEPOT_GUID, depotGuid);
        intent.putExtra(FROM_DEPOT_NAME, depotName);
        intent.putExtra(DELIVERY_TYPE, deliveryType);
        context.startActivity(intent);
        AppMethodBeat.o(104371);
    }

    /**
     * 打开电池出入库
     * @param batteryDetail 电池单详情
     */
    public static void openBatteryStorePage(Context context, StoreBatteryDetail batteryDetail) {
        AppMethodBeat.i(104372);
        // Opens an existing bill: init reads it back with getParcelableExtra and takes creator,
        // depot, type and remark from it.
        Intent intent = new Intent(context, NewBatteryStoreOutActivity.class);
        intent.putExtra(BATTERY_DETAIL, batteryDetail);
        context.startActivity(intent);
        AppMethodBeat.o(104372);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_new_battery_store_out;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104373);
        // initView must run first because everything below binds data into the views it looks up.
        super.init();
        initView();

        // 获取传参信息
        StoreBatteryDetail batteryDetail = null;
        // Fallbacks used when an extra or the detail is missing: empty texts and BATTERY_ISSUE_OUT
        // as the type.
        String creatorName="", sendStoreName="", remark="";
        int deliveryType = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();
        String depotGuid="";

        if(getIntent().hasExtra(BATTERY_DETAIL)) {
            batteryDetail = getIntent().getParcelableExtra(BATTERY_DETAIL);
            if (batteryDetail != null) {
                creatorName = batteryDetail.getCreateUserName();
                deliveryType = batteryDetail.getDeliveryType();
                // Group id 1 is the outbound group, the same test that picks the out title below,
                // so its depot is the sending (from) one; every other group uses the receiving
                // (to) depot.
                if (NewDeliveryType.getGroupId(deliveryType) == 1) {
                    sendStoreName = batteryDetail.getFromDepotName();
                    depotGuid = batteryDetail.getFromDepotGuid();
                } else {
                    sendStoreName = batteryDetail.getToDepotName();
                    depotGuid = batteryDetail.getToDepotGuid();
                }
                remark = batteryDetail.getUserRemark();
            }
        }else {
            // 默认数据 创建单 网点：传参过来的网点，用户：登录用户 类型：出库
            if (getIntent().hasExtra(FROM_DEPOT_NAME)) {
                sendStoreName = getIntent().getStringExtra(FROM_DEPOT_NAME);
            }
            if (getIntent().hasExtra(FROM_DEPOT_GUID)) {
                depotGuid = getIntent().getStringExtra(FROM_DEPOT_GUID);
            }
            if (getIntent().hasExtra(DELIVERY_TYPE)) {
                // hasExtra already guarantees the key exists, so the default 0 only applies if the
                // extra is not stored as an int.
                deliveryType = getIntent().getIntExtra(DELIVERY_TYPE, 0);
            }
            // If there is no session user, the creator text stays empty.
            UserInfo usr = DbUserSessionStore.getInstance().getUserInfo();
            if (usr != null) {
                creatorName = usr.getUserName();
            }
        }

        // CREATE_OUT and CREATE_INNER act as placeholders that are replaced by BATTERY_ISSUE_OUT
        // or BATTERY_CG_INNER. Only in those two cases does the type header become clickable,
        // opening the presenter's type dialog. Any other type, including one from an existing
        // bill, stays fixed.
        if (deliveryType == NewDeliveryType.CREATE_OUT.getDeliveryType()) {
            deliveryType = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();

            headOrderType.getTvShow().setClickable(true);
        } else if (deliveryType == NewDeliveryType.CREATE_INNER.getDeliveryType()) {
            deliveryType = NewDeliveryType.BATTERY_CG_INNER.getDeliveryType();

            headOrderType.getTvShow().setClickable(true);
        } else{
            headOrderType.getTvShow().setClickable(false);
        }

        // 动态标题
        if (NewDeliveryType.getGroupId(deliveryType) == 1) {
            topBar.setTitle(R.string.change_battery_store_title_list_out); // 出库标题
        } else {
            topBar.setTitle(R.string.change_battery_store_title_list_in);  // 入库标题
        }

        // 头部视图数据
        bindHeadView(creatorName, sendStoreName, deliveryType, batteryDetail);

        // 底部视图数据
        bindBottomView(remark);

        // 初始化presenter 数据
        presenter = new NewBatteryStoreOutPresenterImpl(this, this, depotGuid, deliveryType, getSupportFragmentManager(), batteryDetail);
        presenter.init();
        AppMethodBeat.o(104373);
    }

    private void initView() {
        AppMethodBeat.i(104374);

        headCreator = findViewById(R.id.civ_creator);

        headSendStore = findViewById(R.id.civ_send_store);

        headOrderType = findViewById(R.id.civ_order_type);
        // The null check is needed because the header exists before init assigns presenter.
        headOrderType.setTextClickListener(new CombineShowInfoView.TextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(104352);
                if (presenter != null) {
                    presenter.showTypeChooseDialog();
                }
                AppMethodBeat.o(104352);
            }
        });

        findViewById(R.id.tv_add_battery).setOnClickListener(this);

        // 电池清单添加
        mBatteryListRecyclerView = findViewById(R.id.recycler_view);
        // With nested scrolling off, a scrolling parent handles the gestures instead of the list.
        mBatteryListRecyclerView.setNestedScrollingEnabled(false);
        mBatteryListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)),
                1);
        mBatteryListRecyclerView.addItemDecoration(divider);
        mBatteryListAdapter = new MyRecyclyViewAdapter();
        mBatteryListRecyclerView.setAdapter(mBatteryListAdapter);

        // 底部视图
        bottomRemark = findViewById(R.id.remark);
        bottomMarkLimitTv = findViewById(R.id.tv_mark_limit);
        bottomRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(104353);
                // Typing "abc" shows the formatted limit text with 3, and clearing the field shows
                // the plain limit text. When bindBottomView sets the text, it overwrites this
                // result afterwards, so an empty remark set there shows the formatted text with 0.
                if (s.length() > 0) {
                    bottomMarkLimitTv.setText(ResourceUtils.getFormattedString(R.string.change_battery_each_battery_remark_limit, s.length()));
                } else {
                    bottomMarkLimitTv.setText(ResourceUtils.getString(R.string.change_battery_battery_remark_limit));
                }
                AppMethodBeat.o(104353);
            }
        });

        // Routes the create button to onClick, where it triggers commitBatteries.
        setViewOnClickListener(R.id.tv_create);

        AppMethodBeat.o(104374);
    }

    @Override
    public void updateBatteryListView(List<BatteryDetailBean> dataArray) {
        AppMethodBeat.i(104383);
        this.mBatteryListAdapter.updateData(dataArray);
        this.mBatteryListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(104383);
    }

    private void bindHeadView(String creatorName, String sendStoreName, int deliveryType, StoreBatteryDetail batteryDetail) {
        AppMethodBeat.i(104375);
        headCreator.getTvShow().setText(creatorName);
        headSendStore.getTvShow().setText(sendStoreName);
        headSendStore.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        // The tag reads as the sending store for outbound types and the receiving store otherwise,
        // matching the depot picked in init.
        if (NewDeliveryType.getGroupId(deliveryType) == 1) {
            headSendStore.getTvTag().setText(getString(R.string.change_battery_send_out_sore));
        } else {
            headSendStore.getTvTag().setText(getString(R.string.change_battery_text_receiver_store));
        }
        // Shares the same path as later type changes from the presenter, so the first binding also
        // builds the middle bill view.
        selectOrderType(NewDeliveryType.getName(deliveryType), deliveryType, batteryDetail);
        AppMethodBeat.o(104375);
    }

    @Override
    public void selectOrderType(String text, int deliveryType, StoreBatteryDetail batteryDetail) {
        AppMethodBeat.i(104376);
        headOrderType.getTvShow().setText(text);
        headOrderType.getTvShow().setTextColor(ResourceUtils.getColor(R.color.color_474747));
        getMiddleView(deliveryType, batteryDetail);
        AppMethodBeat.o(104376);
    }

    private void getMiddleView(int deliveryType, StoreBatteryDetail batteryDetail) {
        AppMethodBeat.i(104379);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.middle_view_contain_id);
        // 获取视图的配置信息
        middleBillView = new EBikeBatteryBillManager().getView(this, (NewBatteryStoreOutPresenterImpl)presenter, deliveryType, batteryDetail);
        // Step1: 清空视图的内容
        frameLayout.removeAllViews();
        // Step2: 加载新的View
        if (middleBillView != null) {
            // The cast relies on the returned IStoreBillView also being an Android View; when the
            // manager returns null, the container is left empty.
            frameLayout.addView((View) middleBillView);
        }
        AppMethodBeat.o(104379);
    }

    private void bindBottomView(String remark) {
        AppMethodBeat.i(104378);
        // setText fires the remark watcher first, and the next statement then overwrites the
        // counter text it set.
        bottomRemark.setText(remark);
        bottomMarkLimitTv.setText(ResourceUtils.getFormattedString(R.string.change_battery_each_battery_remark_limit,
                TextUtils.isEmpty(remark) ? 0 : remark.length()));
        AppMethodBeat.o(104378);
    }

    @Override
    public void resetData() {
        // Only the remark and its counter are reset here; the headers and battery list are left
        // unchanged.
        AppMethodBeat.i(104377);
        bindBottomView("");
        AppMethodBeat.o(104377);
    }

    /**
     * 设置一组view click事件
     */
    private void setViewOnClickListener(int... viewIds) {
        AppMethodBeat.i(104384);
        // Each id must exist in the layout, otherwise findViewById returns null and
        // setOnClickListener throws.
        for (int viewId : viewIds) {
            findViewById(viewId).setOnClickListener(this);
        }
        AppMethodBeat.o(104384);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(104380);
        ClickTracker.trackClick(v);
        if (R.id.tv_create == v.getId()) {
            // Hands over the current middle view and the remark text read at tap time; checks and
            // submission are left to the presenter.
            presenter.commitBatteries(middleBillView,bottomRemark.getText().toString());
        } else if (R.id.tv_add_battery == v.getId()) {
            // 添加电池
            BatteryDetailBean serId = new BatteryDetailBean(1, DEFAULT_COUNT, DEFAULT_VERSION, BatteryQualityConfig.getQualityText(1));
            presenter.addBattery(serId);
        }
        AppMethodBeat.o(104380);
    }

    /**
     * One battery row with delete, version, quality and amount controls; every edit is written
     * straight into the bean bound last.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView delectIv;
        private TextView batteryVersionTv;
        private TextView batteryStatusTv;
        private EditText batteryCountTv;

        /**
         * Set by bind; the count watcher and both dialogs write into this object, so a row must be
         * bound before it receives input.
         */
        private BatteryDetailBean batteryDetailBean;

        public MyViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(104364);
            delectIv = (ImageView) itemView.findViewById(R.id.iv_delete);
            batteryVersionTv = (TextView) itemView.findViewById(R.id.tv_battery_version);
            batteryStatusTv = (TextView) itemView.findViewById(R.id.tv_battery_status);
            batteryCountTv = (EditText) itemView.findViewById(R.id.et_battery_count);

            // 添加事件
            delectIv.setOnClickListener(this);
            batteryVersionTv.setOnClickListener(this);
            batteryStatusTv.setOnClickListener(this);

            batteryCountTv.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    AppMethodBeat.i(104363);
                    int str = 0;

                    // matches tests the whole trimmed text, so only an input of exactly 0 is
                    // cleared. Clearing re-runs this watcher with empty text, and either way the
                    // stored amount ends as 0.
                    if (s.toString().trim().matches("^0")) {
                        batteryCountTv.setText("");
                    }

                    if (!TextUtils.isEmpty(s)) {
                        // Non-empty text is parsed by DecimalUtils into the amount, and empty text
                        // stores 0.
                        str = DecimalUtils.parseIntValue(s.toString());
                        batteryDetailBean.setBatteryAmount(str);
                    } else {
                        batteryDetailBean.setBatteryAmount(0);
                    }
                    AppMethodBeat.o(104363);
                }
            });
            AppMethodBeat.o(104364);
        }

        public void bind(BatteryDetailBean item) {
            AppMethodBeat.i(104365);
            // Assigned before the setText calls below, because setting the count text fires the
            // watcher, which writes into this bean; on a recycled holder it writes the new item's
            // own amount back.
            batteryDetailBean = item;
            batteryVersionTv.setText(batteryDetailBean.getBatteryType());
            batteryStatusTv.setText(BatteryQualityConfig.getQualityText(batteryDetailBean.getBatteryQualityType()));
            batteryCountTv.setText(String.valueOf(batteryDetailBean.getBatteryAmount()));
            AppMethodBeat.o(104365);
        }

        @Instrumented
        @Override
        public void onClick(View v) {
            AppMethodBeat.i(104366);
            ClickTracker.trackClick(v);
            if(v.getId() == R.id.tv_battery_version) {
                showBatteryVersionDialog();
            } else if(v.getId() == R.id.tv_battery_status) {
                showBatteryStatusDialog();
            }else if(v.getId() == R.id.iv_delete) {
                // Deletion goes through the presenter, which decides the new list.
                presenter.deleteBattery(batteryDetailBean);
            }
            AppMethodBeat.o(104366);
        }

        /**
         * Gives the enclosing activity, used as the dialog context and to reach its adapter.
         */
        private NewBatteryStoreOutActivity getOuterActivity() {
            return NewBatteryStoreOutActivity.this;
        }

        private void showBatteryVersionDialog() {
            AppMethodBeat.i(104367);
            // Copies the resource array so the click handler can check the chosen position against
            // the same list.
            final List<String> mBatteryTypes = new ArrayList<String>(
                    Arrays.asList(ResourceUtils.getStringArray(R.array.business_changebattery_version_type)));

            new ChangeBatteryCommonSheetListDialog.Builder(getOuterActivity()).setData(mBatteryTypes).setCancelable(false).setOnItemClickListener(
                    (String type, int position) -> {
                        AppMethodBeat.i(104370);
                        // Positions outside the list are ignored. The chosen text becomes the
                        // bean's type, and the whole list is redrawn so every row re-binds.
                        if (position < mBatteryTypes.size()) {
                            batteryDetailBean.setBatteryType(type);
                            getOuterActivity().mBatteryListAdapter.notifyDataSetChanged();
                        }
                        AppMethodBeat.o(104370);
                    }).show();
            AppMethodBeat.o(104367);
        }

        private void showBatteryStatusDialog() {
            AppMethodBeat.i(104368);
            final List<String> mBatteryStatus = new ArrayList<String>(
                    Arrays.asList(ResourceUtils.getStringArray(R.array.battery_quality_status)));

            new ChangeBatteryCommonSheetListDialog.Builder(getOuterActivity()).setData(mBatteryStatus).setCancelable(false).setOnItemClickListener(
                    (String type, int position) -> {
                        AppMethodBeat.i(104369);
                        if (position < mBatteryStatus.size()) {
                            // Quality types are 1-based, so position 0 stores type 1 and position
                            // 2 stores type 3; this matches the quality 1 used for new rows.
                            batteryDetailBean.setBatteryQualityType(position+1);
                            getOuterActivity().mBatteryListAdapter.notifyDataSetChanged();
                        }
                        AppMethodBeat.o(104369);
                    }).show();
            AppMethodBeat.o(104368);
        }
    }

    /**
     * Raw adapter: the overridden create and bind methods delegate to typed helpers that build and
     * bind MyViewHolder.
     */
    private class MyRecyclyViewAdapter extends RecyclerView.Adapter {
        private List<BatteryDetailBean> data;

        private MyRecyclyViewAdapter() {
            AppMethodBeat.i(104354);
            data = new ArrayList<BatteryDetailBean>();
            AppMethodBeat.o(104354);
        }

        public void addData(BatteryDetailBean item) {
            AppMethodBeat.i(104360);
            if (item != null) {
                data.add(item);
            }
            AppMethodBeat.o(104360);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(104357);
            int count = data.size();
            AppMethodBeat.o(104357);
            return count;
        }

        public BatteryDetailBean getItemData(int position) {
            AppMethodBeat.i(104358);
            BatteryDetailBean item = data.get(position);
            AppMethodBeat.o(104358);
            return item;
        }

        public void onBindViewHolder(MyViewHolder holder, int position) {
            AppMethodBeat.i(104356);
            holder.bind(getItemData(position));
            AppMethodBeat.o(104356);
        }

        public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(104355);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_list_item_add_battery, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            AppMethodBeat.o(104355);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(104361);
            onBindViewHolder((MyViewHolder) holder, position);
            AppMethodBeat.o(104361);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(104362);
            MyViewHolder holder = createMyViewHolder(parent, viewType);
            AppMethodBeat.o(104362);
            return holder;
        }

        /**
         * Clears first, so null or an empty list leaves no rows. The incoming list's elements are
         * copied into this adapter's own list, but the bean objects themselves are shared.
         */
        public void updateData(List<BatteryDetailBean> batteryListData) {
            AppMethodBeat.i(104359);
            data.clear();
            if (batteryListData != null && batteryListData.size() > 0) {
                data.addAll(batteryListData);
            }
            AppMethodBeat.o(104359);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(104381);
        super.onActivityResult(requestCode, resultCode, data);
        // The middle bill view decides by request code which results it handles; others are not
        // handled here.
        if (middleBillView.isCanHandlerPageRequest(requestCode)) {
            middleBillView.handlePageRequestData(requestCode, resultCode, data);
        }
        AppMethodBeat.o(104381);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(104382);
        super.onDestroy();
        // The presenter is released after the base teardown.
        presenter.release();
        AppMethodBeat.o(104382);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
