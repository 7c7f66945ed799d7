/*
 * Lets the user build a battery stock-out or stock-in bill. It takes either a saved
 * StoreBatteryDetail or depot and type extras from the launching Intent, fills the header
 * (creator, depot, order type), puts a type-specific bill view in the middle and keeps an editable
 * list of battery rows. init runs initView first, then creates the presenter, binds the views and
 * only then calls presenter.init. The presenter owns the battery list and sends it back through
 * updateBatteryListView. Row edits change the same BatteryDetailBean objects in place, and
 * submission hands the middle view and remark text to presenter.commitBatteries.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore;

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

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.ProductQualityText;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.EBikeBatteryBillManager;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.moped.views.commondialog.MopedCommonSheetListDialog;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewBatteryStoreOutActivity extends BaseBackActivity implements View.OnClickListener, NewBatteryStoreOutPresenter.View {
    /**
     * Starting values for a row added with the add-battery button; that row also gets quality type
     * 1.
     */
    private final int DEFAULT_COUNT = 1;
    private final String DEFAULT_VERSION = "E20";
    private CombineShowInfoView headCreator;
    private CombineShowInfoView headSendStore;
    private CombineShowInfoView headOrderType;
    private RecyclerView mBatteryListRecyclerView;
    private MyRecyclyViewAdapter mBatteryListAdapter;
    private EditText bottomRemark;
    private TextView bottomMarkLimitTv;
    private IStoreBillView middleBillView;

    private NewBatteryStoreOutPresenter presenter;
    /**
     * Intent extra keys. If BATTERY_DETAIL is present, init reads only the parcel and ignores the
     * other three keys.
     */
    private static final String FROM_DEPOT_GUID = "fromDepotGuid";
    private static final String FROM_DEPOT_NAME = "fromDepotName";
    private static final String DELIVERY_TYPE = "deliveryType";
    private static final String BATTERY_DETAIL = "batteryDetail";


    /**
     * Opens the screen for a new bill. A deliveryType of CREATE_OUT or CREATE_INNER is swapped by
     * init for a concrete type, and it makes the order type tappable.
     */
    public static void openBatteryStorePage(Context context, String fromDepotGuid, String fromDepotName,
                                            int deliveryType) {
        AppMethodBeat.i(41531);
        Intent intent = new Intent(context, NewBatteryStoreOutActivity.class);
        intent.putExtra(FROM_DEPOT_GUID, fromDepotGuid);
        intent.putExtra(FROM_DEPOT_NAME, fromDepotName);
        intent.putExtra(DELIVERY_TYPE, deliveryType);
        context.startActivity(intent);
        AppMethodBeat.o(41531);
    }

    /**
     * Opens the screen for an existing bill; creator, type, depot and remark all come from the
     * parcel.
     */
    public static void openBatteryStorePage(Context context, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41532);
        Intent intent = new Intent(context, NewBatteryStoreOutActivity.class);
        intent.putExtra(BATTERY_DETAIL, storeBatteryDetail);
        context.startActivity(intent);
        AppMethodBeat.o(41532);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_new_battery_store_out;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41533);
        super.init();
        initView();
        String sendStore = "";
        String createName = "";
        String sendStoreGuid = "";
        // Used when no type is supplied, so a launch without a DELIVERY_TYPE extra is treated as a
        // battery issue-out bill.
        int deliveryType = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();
        String remark = "";
        StoreBatteryDetail storeBatteryDetail = null;
        if (getIntent().hasExtra(BATTERY_DETAIL)) {
            storeBatteryDetail = (StoreBatteryDetail) getIntent().getParcelableExtra(BATTERY_DETAIL);
            if (storeBatteryDetail != null) {
                createName = storeBatteryDetail.getCreateUserName();
                deliveryType = storeBatteryDetail.getDeliveryType();
                // Group 1 is the outgoing side, which matches the title chosen below: the depot
                // shown is the source depot, otherwise the destination depot. The header tag text
                // follows the same split in bindHeadView.
                if (NewDeliveryType.getGroupId(deliveryType) == 1) {
                    sendStoreGuid = storeBatteryDetail.getFromDepotGuid();
                    sendStore = storeBatteryDetail.getFromDepotName();
                } else {
                    sendStoreGuid = storeBatteryDetail.getToDepotGuid();
                    sendStore = storeBatteryDetail.getToDepotName();
                }
                remark = storeBatteryDetail.getUserRemark();
            }
        } else {
            if (getIntent().hasExtra(FROM_DEPOT_NAME)) {
                sendStore = getIntent().getStringExtra(FROM_DEPOT_NAME);
            }
            if (getIntent().hasExtra(FROM_DEPOT_GUID)) {
                sendStoreGuid = getIntent().getStringExtra(FROM_DEPOT_GUID);
            }
            if (getIntent().hasExtra(DELIVERY_TYPE)) {
                // The 0 default is never used, because hasExtra was checked first.
                deliveryType = getIntent().getIntExtra(DELIVERY_TYPE, 0);
            }
            // For a new bill the creator is the logged-in user; with no stored user the creator
            // field stays blank.
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getCurrentUserInfo();
            if (userInfo != null) {
                createName = userInfo.getUserName();
            }
        }
        // CREATE_OUT and CREATE_INNER never reach the presenter; they become BATTERY_ISSUE_OUT and
        // BATTERY_CG_INNER. Only in these two cases can the user tap the order type to pick
        // another; every other type, including any from a saved bill, is fixed.
        if (deliveryType == NewDeliveryType.CREATE_OUT.getDeliveryType()) {
            deliveryType = NewDeliveryType.BATTERY_ISSUE_OUT.getDeliveryType();
            headOrderType.getTvShow().setClickable(true);
        } else if (deliveryType == NewDeliveryType.CREATE_INNER.getDeliveryType()) {
            deliveryType = NewDeliveryType.BATTERY_CG_INNER.getDeliveryType();
            headOrderType.getTvShow().setClickable(true);
        } else {
            headOrderType.getTvShow().setClickable(false);
        }
        if (NewDeliveryType.getGroupId(deliveryType) == 1) {
            topBar.setTitle(R.string.electric_bike_store_title_list_out);
        } else {
            topBar.setTitle(R.string.electric_bike_store_title_list_in);
        }
        // The presenter must exist before bindHeadView. getMiddleView casts it to
        // NewBatteryStoreOutPresenterImpl and passes it to the bill manager, so binding first
        // would hand over null.
        presenter = new NewBatteryStoreOutPresenterImpl(this, this, sendStoreGuid, deliveryType, getSupportFragmentManager(), storeBatteryDetail);
        bindHeadView(createName, sendStore, deliveryType, storeBatteryDetail);
        bindBottomView(remark);
        // Called last, so the presenter starts with all views bound and the header already filled.
        presenter.init();
        AppMethodBeat.o(41533);
    }

    private void initView() {
        AppMethodBeat.i(41534);
        headCreator = findViewById(R.id.civ_creator);
        headSendStore = findViewById(R.id.civ_send_store);
        headOrderType = findViewById(R.id.civ_order_type);
        // The null check matters because initView runs before init creates the presenter.
        headOrderType.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(41512);
                if (presenter != null) {
                    presenter.showTypeChooseDialog();
                }
                AppMethodBeat.o(41512);
            }
        });

        findViewById(R.id.tv_add_battery).setOnClickListener(this);

        mBatteryListRecyclerView = findViewById(R.id.recycler_view);
        // Turns off the list's own nested scrolling, so it does not take over scroll gestures from
        // a parent that supports nested scrolling.
        mBatteryListRecyclerView.setNestedScrollingEnabled(false);
        mBatteryListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(
                ResourceUtils.getColor4(R.color.color_split)), 1);

        mBatteryListRecyclerView.addItemDecoration(dividerDecoration);
        mBatteryListAdapter = new MyRecyclyViewAdapter();
        mBatteryListRecyclerView.setAdapter(mBatteryListAdapter);

        bottomRemark = findViewById(R.id.remark);
        bottomMarkLimitTv = findViewById(R.id.tv_mark_limit);
        // The counter uses two strings. With text it shows the formatted limit with the current
        // length; once emptied it shows the plain battery_remark_limit text. bindBottomView
        // instead formats with 0, so an empty field can show either string depending on how it got
        // empty.
        bottomRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(41513);
                if (editable.length() > 0) {
                    bottomMarkLimitTv.setText(ResourceUtils.getFormattedString(R.string.each_battery_remark_limit, editable.length()));
                } else {
                    bottomMarkLimitTv.setText(ResourceUtils.getString9(R.string.battery_remark_limit));
                }
                AppMethodBeat.o(41513);
            }
        });

        // The create button goes through this activity's onClick, like the add-battery button.
        setViewOnClickListener(R.id.tv_create);
        AppMethodBeat.o(41534);
    }

    /**
     * Sets the depot tag to "send out" or "receiver" by type group, then passes the type on to
     * selectOrderType, which also builds the middle view.
     */
    private void bindHeadView(String createUserName, String fromDepotName, int deliveryTpe,
                              StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41535);
        headCreator.getTvShow().setText(createUserName);
        headSendStore.getTvShow().setText(fromDepotName);
        headSendStore.getTvShow().setTextColor(ResourceUtils.getColor4(R.color.color_474747));
        if (NewDeliveryType.getGroupId(deliveryTpe) == 1) {
            headSendStore.getTvTag().setText(getString(R.string.send_out_sore));
        } else {
            headSendStore.getTvTag().setText(getString(R.string.text_receiver_store));
        }
        selectOrderType(NewDeliveryType.getName(deliveryTpe), deliveryTpe, storeBatteryDetail);
        AppMethodBeat.o(41535);
    }

    @Override
    public void selectOrderType(String orderTypeName, int deliveryType, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41536);
        headOrderType.getTvShow().setText(orderTypeName);
        headOrderType.getTvShow().setTextColor(ResourceUtils.getColor4(R.color.color_474747));

        getMiddleView(deliveryType, storeBatteryDetail);
        AppMethodBeat.o(41536);
    }

    @Override
    public void resetData() {
        AppMethodBeat.i(41537);
        bindBottomView("");
        AppMethodBeat.o(41537);
    }

    private void bindBottomView(String remark) {
        AppMethodBeat.i(41538);
        bottomRemark.setText(remark);
        // A null or empty remark counts as length 0, so the counter reads 0 instead of failing on
        // null.
        bottomMarkLimitTv.setText(ResourceUtils.getFormattedString(R.string.each_battery_remark_limit, TextUtils.isEmpty(remark) ? 0 :
                remark.length()));
        AppMethodBeat.o(41538);
    }

    /**
     * Each call builds a new bill view and replaces the container's contents. The container is
     * emptied before the null check, so a null result leaves it blank, and middleBillView is
     * overwritten even with null.
     */
    private void getMiddleView(int deliveryType, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41539);
        FrameLayout middleViewLayout = findViewById(R.id.middle_view_contain_id);
        middleBillView = new EBikeBatteryBillManager().getView(this, (NewBatteryStoreOutPresenterImpl) presenter, deliveryType, storeBatteryDetail);
        middleViewLayout.removeAllViews();
        if (middleBillView != null) {
            middleViewLayout.addView((View) middleBillView);
        }
        AppMethodBeat.o(41539);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(41541);

        super.onActivityResult(requestCode, resultCode, data);
        // Only results whose request code the current middle view accepts are passed to it; any
        // other result is handled by super alone.
        if (middleBillView.isCanHandlerPageRequest(requestCode)) {
            middleBillView.handlePageRequestData(requestCode, resultCode, data);
        }
        AppMethodBeat.o(41541);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(41540);

        ClickTracker.trackViewClick(v);
        if (R.id.tv_create == v.getId()) {
            // Sends the current middle view and the raw remark text; validation and the upload are
            // left to the presenter.
            presenter.commitBatteries(middleBillView, bottomRemark.getText().toString());
        } else if (R.id.tv_add_battery == v.getId()) {
            // Creates a row with quality 1, DEFAULT_COUNT and DEFAULT_VERSION. It goes to the
            // presenter rather than the adapter, and the list is redrawn when the presenter calls
            // updateBatteryListView.
            BatteryDetailBean batteryDetailBean = new BatteryDetailBean(1, DEFAULT_COUNT, DEFAULT_VERSION, ProductQualityText.getProductQualityName(1));
            presenter.addBattery(batteryDetailBean);
        }
        AppMethodBeat.o(41540);
    }

    private void setViewOnClickListener(int... resIds) {
        AppMethodBeat.i(41544);
        for (int res : resIds) {
            this.findViewById(res).setOnClickListener(this);
        }
        AppMethodBeat.o(41544);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(41542);
        super.onDestroy();
        // Releases the presenter after the base teardown.
        presenter.release();
        AppMethodBeat.o(41542);
    }

    @Override
    public void updateBatteryListView(List<BatteryDetailBean> datas) {
        AppMethodBeat.i(41543);
        mBatteryListAdapter.updateData(datas);
        mBatteryListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(41543);
    }

    private class MyRecyclyViewAdapter extends RecyclerView.Adapter<MyViewHolder> {
        /**
         * Holds references to the presenter's beans, so edits made in a row holder change those
         * same objects.
         */
        private List<BatteryDetailBean> data;

        private MyRecyclyViewAdapter() {
            AppMethodBeat.i(41514);
            data = new ArrayList<>();
            AppMethodBeat.o(41514);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(41515);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_list_item_add_battery, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);

            AppMethodBeat.o(41515);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            AppMethodBeat.i(41516);
            holder.bind(getItemData(position));
            AppMethodBeat.o(41516);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(41517);
            int count = data.size();
            AppMethodBeat.o(41517);
            return count;
        }

        public BatteryDetailBean getItemData(int position) {
            AppMethodBeat.i(41518);
            BatteryDetailBean d = data.get(position);
            AppMethodBeat.o(41518);
            return d;
        }

        /**
         * Clears first, so a null or empty list leaves the adapter empty. The list is copied but
         * the beans are not, so later edits still reach the presenter's objects.
         */
        public void updateData(List<BatteryDetailBean> newData) {
            AppMethodBeat.i(41519);
            data.clear();
            if (newData != null && newData.size() > 0) {
                data.addAll(newData);
            }
            AppMethodBeat.o(41519);
        }

        /**
         * Ignores null beans.
         */
        public void addData(BatteryDetailBean batteryDetailBean) {
            AppMethodBeat.i(41520);
            if (batteryDetailBean != null) {
                data.add(batteryDetailBean);
            }
            AppMethodBeat.o(41520);
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView delectIv;
        private TextView batteryVersionTv;
        private TextView batteryStatusTv;
        private EditText batteryCountTv;
        /**
         * Set by bind. Holders are recycled, so the listeners always act on the bean currently
         * bound, not the one the holder was created for.
         */
        private BatteryDetailBean batteryDetailBean;

        public MyViewHolder(View view) {
            super(view);
            AppMethodBeat.i(41526);
            delectIv = view.findViewById(R.id.iv_delete);
            batteryVersionTv = view.findViewById(R.id.tv_battery_version);
            batteryStatusTv = view.findViewById(R.id.tv_battery_status);
            batteryCountTv = view.findViewById(R.id.et_battery_count);

            delectIv.setOnClickListener(this);
            batteryVersionTv.setOnClickListener(this);
            batteryStatusTv.setOnClickListener(this);
            // Added once in the constructor and kept across rebinds. bind's setText also fires it,
            // which writes the same amount back to the bean.
            batteryCountTv.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    AppMethodBeat.i(41523);

                    // matches needs the whole trimmed text to equal "0", so only a lone zero is
                    // cleared. Typing "0" calls setText(""), which re-enters this watcher and sets
                    // the amount to 0. The outer call then sees the same Editable now empty and
                    // sets 0 again.
                    if (s.toString().trim().matches("^0")) {
                        batteryCountTv.setText("");
                    }

                    if (!TextUtils.isEmpty(s)) {
                        // Any non-empty text is parsed and stored as the row's battery amount; an
                        // empty field stores 0.
                        int count = DecimalUtils.parseIntValue(s.toString());
                        batteryDetailBean.setBatteryAmount(count);
                    } else {
                        batteryDetailBean.setBatteryAmount(0);
                    }
                    AppMethodBeat.o(41523);
                }
            });
            AppMethodBeat.o(41526);
        }

        public void bind(BatteryDetailBean batteryDetailBean) {
            AppMethodBeat.i(41527);
            this.batteryDetailBean = batteryDetailBean;
            batteryVersionTv.setText(batteryDetailBean.getBatteryType());
            // The stored quality type is shown through its display name, not as the number.
            batteryStatusTv.setText(ProductQualityText.getProductQualityName(batteryDetailBean.getBatteryQualityType()));
            batteryCountTv.setText(String.valueOf(batteryDetailBean.getBatteryAmount()));
            AppMethodBeat.o(41527);
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(41528);
            ClickTracker.trackViewClick(view);

            if (view.getId()==R.id.tv_battery_version) {
                showBatteryVersionDialog();
            } else if (view.getId()==R.id.tv_battery_status) {
                showBatteryStatusDialog();
            } else if (view.getId()==R.id.iv_delete) {
                // Deletion goes through the presenter, which owns the list and refreshes the
                // adapter.
                presenter.delectBattery(batteryDetailBean);
            }
            AppMethodBeat.o(41528);
        }

        private void showBatteryVersionDialog() {
            AppMethodBeat.i(41529);

            // The options come from a string array resource, and the picked title is stored as the
            // battery type word for word.
            final List<String> batteryTypeList = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray2(R.array.battery_version_type)));
            new MopedCommonSheetListDialog.Builder(NewBatteryStoreOutActivity.this).
                    setItems(batteryTypeList).
                    setCancelVisible(false).
                    setOnItemClickListener(new MopedCommonSheetListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String title, int position) {
                            AppMethodBeat.i(41524);

                            // Ignores any position outside the options list.
                            if (position < batteryTypeList.size()) {
                                batteryDetailBean.setBatteryType(title);
                                // The bean is shared with the presenter, so only a redraw is
                                // needed here. notifyDataSetChanged redraws every row.
                                mBatteryListAdapter.notifyDataSetChanged();
                            }
                            AppMethodBeat.o(41524);
                        }
                    }).show();
            AppMethodBeat.o(41529);
        }

        private void showBatteryStatusDialog() {
            AppMethodBeat.i(41530);

            final List<String> batteryStatusList = new ArrayList<>(Arrays.asList(ResourceUtils.getStringArray2(R.array.battery_quality_status)));
            new MopedCommonSheetListDialog.Builder(NewBatteryStoreOutActivity.this).
                    setItems(batteryStatusList).
                    setCancelVisible(false).
                    setOnItemClickListener(new MopedCommonSheetListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String title, int position) {
                            AppMethodBeat.i(41525);

                            if (position < batteryStatusList.size()) {
                                // The quality type is the position plus one, so the first entry
                                // maps to 1, the same value used for new rows. For example,
                                // picking the third entry (position 2) stores type 3.
                                batteryDetailBean.setBatteryQualityType(position + 1);
                                mBatteryListAdapter.notifyDataSetChanged();
                            }
                            AppMethodBeat.o(41525);
                        }
                    }).show();
            AppMethodBeat.o(41530);
        }
    }
}
