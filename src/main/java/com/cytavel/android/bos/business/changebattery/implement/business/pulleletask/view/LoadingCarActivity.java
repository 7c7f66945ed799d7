/*
 * Runs the screen for filling in a vehicle loading sheet for a battery order. It shows the order,
 * area and person details passed in the launch intent, and lets the user edit the vehicle number,
 * a person's name, the vehicle type, the depot and a list of battery rows. Everything is then
 * handed to the presenter for submission. openActivity packs the extras that init reads back under
 * the same keys, and init must bind views, create the presenter and read extras before it builds
 * the list, loads cached inputs and sets up the form. mBatteryList is shared by the adapter, the
 * per-row text watchers, the row click handler and the BatteryAssignView callbacks, and all of
 * them address rows by position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.helper.CarTypeUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.presenter.CreatePullElePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.contract.BatteryAssignPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写装车单
 */
public class LoadingCarActivity extends BusinessChangeBatteryBaseBackActivity
        implements View.OnClickListener, BatteryAssignPresenter.BatteryAssignView {

    /**
     * Intent extra keys: openActivity writes each value and init reads it back under the same
     * string, so changing a key on only one side means init gets no value for it.
     */
    private static final String ORDER_ID = "orderId";
    private static final String CREATE_NAME = "createName";
    private static final String AREA_NAME = "areaName";
    private static final String DEPOT_NAME = "depotName";
    private static final String BATTERY_LIST = "battertList";
    private static final String DEPOT_GUID = "depotGuid";
    /**
     * Battery type and count given to each row created by addBattery.
     */
    private static final String DEFAULT_VERSION = "E20";
    /**
     * Checked with String.matches, which must match the whole text, so only a trimmed value of
     * exactly "0" matches; "05" or "10" do not.
     */
    private static final String ZERO = "^0";
    private static final int DEFAULT_COUNT = 1;
    private static final String ORDER_NO = "orderNo";
    private static final String ORDER_TYPE = "orederType";

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private BatteryAssignPresenter presenter;
    private TextView tvDrvieName;
    private TextView tvCarTypeSelect;
    private SingleTypeRecycleAdapter mAdapter;
    /**
     * Rows being edited: init replaces this initial empty list with the one from the intent, and
     * every adapter update is fed from whichever list this field holds.
     */
    private List<AddBatteryBean> mBatteryList = new ArrayList<>();
    private EditText etDriveNumber;
    private EditText etName;
    private TextView areaTypeSelect;
    /**
     * Last-used vehicle number and vehicle type name, read from shared preferences in initCache;
     * an empty string means there is nothing to prefill.
     */
    private String cacheDriveNumber;
    private String cacheCarType;
    /**
     * Vehicle type code sent on submit: 0 until a type is known, then set from the cached name
     * through CarTypeUtils or by updateBatteryCarType (1 for van, 2 for truck).
     */
    private int driverCarType = 0;
    // 1: 发车, 2: 回收
    private int titleType;
    private String orderId;
    private String createName;
    private String areaName;
    private String depotName;
    private String depotGuid;
    private String orderNo;

    public LoadingCarActivity() {
        AppMethodBeat.i(107093);
        AppMethodBeat.o(107093);
    }

    @OnClick(R.id.tv_add_battery)
    public void addBattery() {
        AppMethodBeat.i(107100);
        // A new row is built from DEFAULT_COUNT, DEFAULT_VERSION and the status text for code 1,
        // then appended both to mBatteryList and to the adapter before the list is redrawn.
        AddBatteryBean addBattery = new AddBatteryBean(
                DEFAULT_COUNT,
                1,
                DEFAULT_VERSION,
                BatteryStatusConfig.getStatusText(1));
        mBatteryList.add(addBattery);
        mAdapter.addData(addBattery);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(107100);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_loading_car;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(107095);
        super.init();
        // Binding must happen before topBar is used below; it also wires tv_add_battery to
        // addBattery.
        ButterKnife.bind(this);
        // The presenter is created before the extras are read because selectStore is called with
        // the depot GUID straight after them.
        presenter = new CreatePullElePresenter(this, this, getSupportFragmentManager());
        if (getIntent() != null) {
            // A missing extra defaults to 1; a value other than 1 or 2 leaves the title and the
            // role labels in initLeftText unset.
            titleType = getIntent().getIntExtra(ORDER_TYPE, 1);
            if (titleType == 1) {
                topBar.setTitle(getString(R.string.change_battery_battery_start_car_title));
            } else if (titleType == 2) {
                topBar.setTitle(getString(R.string.change_battery_battery_recycle_car_title));
            }
            orderId = getIntent().getStringExtra(ORDER_ID);
            createName = getIntent().getStringExtra(CREATE_NAME);
            areaName = getIntent().getStringExtra(AREA_NAME);
            depotName = getIntent().getStringExtra(DEPOT_NAME);
            depotGuid = getIntent().getStringExtra(DEPOT_GUID);
            orderNo = getIntent().getStringExtra(ORDER_NO);
            // This replaces the initial empty list, so initRv must run after it for these rows to
            // appear.
            mBatteryList = getIntent().getParcelableArrayListExtra(BATTERY_LIST);
            presenter.selectStore(depotGuid);
        }
        // initCache must run before initLeftText, which prefills the vehicle number and vehicle
        // type from the cached values.
        initRv();
        initCache();
        initLeftText();
        AppMethodBeat.o(107095);
    }

    protected void initCache() {
        AppMethodBeat.i(107096);
        // Both keys default to an empty string, so a first run leaves the fields blank.
        cacheDriveNumber = PreferencesHelper.getSharedPreferences(this)
                .getString("key_create_pull_ele_select_driver_number", "");
        cacheCarType = PreferencesHelper.getSharedPreferences(this)
                .getString("key_create_pull_ele_select_car_type", "");
        AppMethodBeat.o(107096);
    }

    private void initLeftText() {
        AppMethodBeat.i(107097);
        View userInfoLayout = findViewById(R.id.user_info_layout);
        TextView tvTitle = (TextView) userInfoLayout.findViewById(R.id.tv_title);
        TextView tvAreaDesc = (TextView) userInfoLayout.findViewById(R.id.tv_area_desc);
        TextView tvArea = (TextView) userInfoLayout.findViewById(R.id.tv_area);
        TextView tvUserNameDesc = (TextView) userInfoLayout.findViewById(R.id.tv_user_name_desc);
        TextView tvUserName = (TextView) userInfoLayout.findViewById(R.id.tv_user_name);
        TextView orderIdText = (TextView) userInfoLayout.findViewById(R.id.tv_order_id);
        // The info block shows receiving labels for dispatch (1) and delivery labels for recycle
        // (2); the editable name field and depot field below take the opposite role for the same
        // type.
        if (titleType == 1) {
            tvTitle.setText(getString(R.string.change_battery_receiving_info));
            tvAreaDesc.setText(getString(R.string.change_battery_receiving_area_text));
            tvUserNameDesc.setText(getString(R.string.change_battery_receiving_person));
        } else if (titleType == 2) {
            tvTitle.setText(getString(R.string.change_battery_delivery_info));
            tvAreaDesc.setText(getString(R.string.change_battery_delivery_area_text));
            tvUserNameDesc.setText(getString(R.string.change_battery_delivery_person));
        }
        orderIdText.setText(orderNo);
        tvArea.setText(areaName);
        tvUserName.setText(createName);

        View driveLayout = findViewById(R.id.business_drive_layout);
        TextView driveNameLeft = (TextView) driveLayout.findViewById(R.id.tv_left);
        tvDrvieName = (TextView) driveLayout.findViewById(R.id.tv_right);
        driveNameLeft.setText(getString(R.string.change_battery_battery_drive_name));
        tvDrvieName.setCompoundDrawables(null, null, null, null);
        // The driver is the logged-in user, and the compound drawables are cleared so this field
        // shows only the name.
        tvDrvieName.setText(DbUserSessionStore.getInstance().getUserInfo().getUserName());

        View driveNumberLayout = findViewById(R.id.drive_number_layout);
        TextView driveNumberLeft = (TextView) driveNumberLayout.findViewById(R.id.tv_left);
        etDriveNumber = (EditText) driveNumberLayout.findViewById(R.id.tv_right);
        etDriveNumber.setHint(getString(R.string.change_battery_please_input_opt));
        driveNumberLeft.setText(getString(R.string.change_battery_item_input_car_no));
        if (!TextUtils.isEmpty(cacheDriveNumber)) {
            etDriveNumber.setText(cacheDriveNumber);
        }

        View nameLayout = findViewById(R.id.name_layout);
        TextView nameLeft = (TextView) nameLayout.findViewById(R.id.tv_left);
        etName = (EditText) nameLayout.findViewById(R.id.tv_right);
        if (titleType == 1) {
            nameLeft.setText(getString(R.string.change_battery_delivery_person));
        } else if (titleType == 2) {
            nameLeft.setText(getString(R.string.change_battery_receiving_person));
        }

        View carTypeLayout = findViewById(R.id.businss_car_type_layout);
        TextView carTypeLeft = (TextView) carTypeLayout.findViewById(R.id.tv_left);
        tvCarTypeSelect = (TextView) carTypeLayout.findViewById(R.id.tv_right);
        carTypeLeft.setText(getString(R.string.change_battery_item_select_type));
        if (!TextUtils.isEmpty(cacheCarType)) {
            tvCarTypeSelect.setText(cacheCarType);
            // The cached name is turned back into its code, so a submit without a new selection
            // still sends a driverCarType that matches the shown text.
            driverCarType = CarTypeUtils.getCarTypeCode(cacheCarType);
        }

        View areaLayout = findViewById(R.id.area_layout);
        TextView areaType = (TextView) areaLayout.findViewById(R.id.tv_left);
        areaTypeSelect = (TextView) areaLayout.findViewById(R.id.tv_right);
        if (titleType == 1) {
            areaType.setText(getString(R.string.change_battery_delivery_area_text));
        } else if (titleType == 2) {
            areaType.setText(getString(R.string.change_battery_receiving_area_text));
        }
        if (!TextUtils.isEmpty(depotName)) {
            // The depot passed in is shown first; storeSelected may replace it later.
            areaTypeSelect.setText(depotName);
        }
        tvCarTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(107086);
                ClickTracker.trackViewClick(v);
                // Tapping vehicle type or depot only calls the presenter; after setup, these
                // fields change only when updateBatteryCarType or storeSelected is called.
                presenter.loadData();
                AppMethodBeat.o(107086);
            }
        });
        areaTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(107087);
                ClickTracker.trackViewClick(v);
                presenter.loadNextPage();
                AppMethodBeat.o(107087);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(107088);
                ClickTracker.trackViewClick(v);
                // Sends the raw vehicle number and name texts, the type code together with its
                // label, the current battery list and the order id; no checks are done here before
                // the call.
                presenter.submitBatteries(etDriveNumber.getText().toString(),
                        driverCarType, mBatteryList, etName.getText().toString(),
                        orderId, tvCarTypeSelect.getText().toString());
                AppMethodBeat.o(107088);
            }
        });
        AppMethodBeat.o(107097);
    }

    private void initRv() {
        AppMethodBeat.i(107098);
        // Single-layout adapter for battery rows; each bind rewires the row's clicks and its count
        // watcher for the bean at that position.
        mAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(this,
                R.layout.business_changebattery_list_item_add_battery) {
            @Override
            public boolean onItemClick(View view, AddBatteryBean data, int position) {
                return true;
            }

            @Override
            public void onBind(CommonViewHolder holder, final AddBatteryBean data, final int position) {
                AppMethodBeat.i(107090);
                final EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);

                // 先移除复用视图上旧的监听，避免 setText 触发
                Object textWatcherTag = etNumber.getTag();
                if (textWatcherTag instanceof TextWatcher) {
                    etNumber.removeTextChangedListener((TextWatcher) textWatcherTag);
                }

                // Row values are written only after the old watcher is removed and before the new
                // one is added, so these setText calls never write back into mBatteryList.
                holder.setText(R.id.tv_battery_version, data.getBatteryType())
                        .setText(R.id.tv_battery_status,
                                BatteryStatusConfig.getStatusText(data.getBatteryStatus()))
                        .setText(R.id.et_battery_count, String.valueOf(data.getBatteryAmount()));

                TextView tvBatteryVersion = (TextView) holder.getView(R.id.tv_battery_version);
                TextView tvBatteryStatus = (TextView) holder.getView(R.id.tv_battery_status);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);

                // All three row views share the activity's onClick, which tells them apart by view
                // id.
                tvBatteryVersion.setOnClickListener(LoadingCarActivity.this);
                tvBatteryStatus.setOnClickListener(LoadingCarActivity.this);
                ivDelete.setOnClickListener(LoadingCarActivity.this);

                // Each bean records its current position and is tagged on the three clickable
                // views, so onClick can find which row was tapped.
                data.setPosition(position);
                tvBatteryVersion.setTag(R.id.create_battery_demand, data);
                tvBatteryStatus.setTag(R.id.create_battery_demand, data);
                ivDelete.setTag(R.id.create_battery_demand, data);

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(107089);
                        // Typing "0" clears the field, which fires this watcher again with empty
                        // text and sets the amount to 0; "10" stays as typed.
                        if (s.toString().trim().matches(ZERO)) {
                            etNumber.setText("");
                        }
                        // Empty text sets the amount to 0; otherwise the text is parsed with
                        // DecimalUtils.toInt, so "12" sets 12 on the row at the position captured
                        // when this watcher was created.
                        if (!TextUtils.isEmpty(s)) {
                            int num = DecimalUtils.toInt(s.toString());
                            mBatteryList.get(position).setBatteryAmount(num);
                        } else {
                            mBatteryList.get(position).setBatteryAmount(0);
                        }
                        mAdapter.updateData(mBatteryList);
                        AppMethodBeat.o(107089);
                    }
                };

                etNumber.addTextChangedListener(textWatcher);
                // The watcher is kept in the view's tag so the next bind of this recycled view can
                // find it and remove it.
                etNumber.setTag(textWatcher);
                AppMethodBeat.o(107090);
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ColorDrawable drawable = new ColorDrawable(
                ResourceUtils.getColor(R.color.color_split));
        DividerDecoration dividerDecoration = new DividerDecoration(1, drawable, 1);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(mAdapter);
        // Loads the rows read from the intent into the adapter.
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(107098);
    }


    /**
     * Starts this screen with every value init expects; type selects dispatch (1) or recycle (2)
     * titles and labels.
     */
    public static void openActivity(Context context, String orderId, int type,
                                    String createName, String areaName, String depotName,
                                    String depotGuid, String orderNo, ArrayList<AddBatteryBean> batteryBeans) {
        AppMethodBeat.i(107094);
        Intent intent = new Intent(context, LoadingCarActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_TYPE, type);
        intent.putExtra(CREATE_NAME, createName);
        intent.putExtra(AREA_NAME, areaName);
        intent.putExtra(DEPOT_NAME, depotName);
        intent.putExtra(DEPOT_GUID, depotGuid);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putParcelableArrayListExtra(BATTERY_LIST, batteryBeans);
        context.startActivity(intent);
        AppMethodBeat.o(107094);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(107105);
        super.onActivityResult(requestCode, resultCode, data);
        // Results go straight to the presenter; note the argument order is data, request code,
        // result code.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(107105);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(107099);
        ClickTracker.trackViewClick(v);
        // Only the row views set this tag in this class, so clicks on any other view fall through
        // with no action.
        Object tag = v.getTag(R.id.create_battery_demand);
        if (tag instanceof AddBatteryBean) {
            final AddBatteryBean data = (AddBatteryBean) v.getTag(R.id.create_battery_demand);
            if (v.getId() == R.id.tv_battery_version) {
                presenter.selectStatus(data.getPosition());
            } else if (v.getId() == R.id.tv_battery_status) {
                presenter.selectBatteryType(data.getPosition());
            } else if (v.getId() == R.id.iv_delete) {
                // Removes by the bean's stored position, so deleting the third row removes index
                // 2; the redraw then rebinds later rows with their shifted positions.
                mBatteryList.remove(data.getPosition());
                mAdapter.updateData(mBatteryList);
                mAdapter.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(107099);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(107106);
        super.onDestroy();
        // The presenter is told to finish after the activity's own teardown.
        presenter.onDestroy();
        AppMethodBeat.o(107106);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void updateBatteryType(int position, String typeName) {
        AppMethodBeat.i(107102);
        // Sets the type name on the row at the given position, then rebuilds the adapter data from
        // mBatteryList and redraws the list.
        mBatteryList.get(position).setBatteryType(typeName);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(107102);
    }

    @Override
    public void updateBatteryCarType(String name) {
        AppMethodBeat.i(107103);
        tvCarTypeSelect.setText(name);
        // Only the van and truck labels change the code; any other name updates the shown text but
        // keeps the previous driverCarType.
        if (name.equals(getString(R.string.change_battery_car_type_van))) {
            driverCarType = 1;
        } else if (name.equals(getString(R.string.change_battery_car_type_track))) {
            driverCarType = 2;
        }
        AppMethodBeat.o(107103);
    }

    @Override
    public void updateBatteryStatus(int position, String batteryVersion, int statusCode) {
        AppMethodBeat.i(107104);
        // Stores the new status code on the row at the given position, then redraws the list from
        // mBatteryList.
        mBatteryList.get(position).setBatteryStatus(statusCode);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(107104);
    }

    @Override
    public void storeSelected(String selectedName) {
        AppMethodBeat.i(107101);
        // Shows the chosen depot name in the depot field.
        areaTypeSelect.setText(selectedName);
        AppMethodBeat.o(107101);
    }
}
