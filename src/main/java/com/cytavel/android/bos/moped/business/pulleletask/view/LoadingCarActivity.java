/*
 * Form screen for a car trip against an order, opened as type 1 or type 2; the type picks the
 * title and swaps the delivery and receiving labels. openActivity packs the order fields and a
 * parcelable battery list into the intent. init reads them back, creates the presenter, then
 * builds the battery list, loads the cached car number and car type from preferences and fills the
 * info rows, in that order. The presenter runs the pickers and the submit, and reports choices
 * back through the BatteryTaskView callbacks, which edit mBatteryList and refresh the adapter.
 * Each row's clickable views carry its bean as a tag, and the bean's stored position indexes
 * mBatteryList.
 */
package com.cytavel.android.bos.moped.business.pulleletask.view;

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

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.pulleletask.display.CarTypeUtil;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.PullEleLoadUpPresenter;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.inter.BatteryTaskPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class LoadingCarActivity extends BaseBackActivity implements View.OnClickListener, BatteryTaskPresenter.BatteryTaskView {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private TextView areaTypeSelect, tvCarTypeSelect, tvDrvieName;
    private EditText etDriveNumber, etName;
    /**
     * Order values copied from the intent in init; cacheDriveNumber and cacheCarType hold the last
     * saved entries from preferences, and are empty when none were saved.
     */
    private String orderId, createName, areaName, depotName, depotGuid, orderNo, cacheDriveNumber, cacheCarType;
    /**
     * 1 or 2 from the intent extra, defaulting to 1; any other value leaves the default title and
     * the labels untouched.
     */
    private int titleType;
    private SingleTypeRecycleAdapter mAdapter;
    /**
     * Rows shown in the battery list. init replaces this empty list with the one from the intent,
     * so callers of openActivity must pass a non-null list for adding, deleting and editing rows
     * to work.
     */
    private List<AddBatteryBean> mBatteryList = new ArrayList<>();
    private BatteryTaskPresenter presenter;
    /**
     * openActivity and init both use these intent extra keys, so their spelling only has to agree
     * between those two. DEFAULT_VERSION is the battery type given to rows added by the add
     * button.
     */
    private static final String ORDER_ID = "orderId", ORDER_TYPE = "orederType",
            CREATE_NAME = "createName", AREA_NAME = "areaName",
            DEPOT_NAME = "depotName", DEPOT_GUID = "depotGuid",
            ORDER_NO = "orderNo", BATTERY_LIST = "battertList",
            DEFAULT_VERSION = "E20";
    /**
     * Car type code sent on submit. It is 0 until set, then either parsed from the cached car type
     * text in initLeftText or set to 1 or 2 by updateBatteryCarType.
     */
    private int driverCarType = 0;

    /**
     * String.matches needs the whole string to match, so this pattern only matches an entry of
     * exactly "0"; "05" or "10" do not match.
     */
    private static final String ZERO = "^0";
    private static final int DEFAULT_COUNT = 1;

    public LoadingCarActivity() {
        AppMethodBeat.i(46189);
        AppMethodBeat.o(46189);
    }

    /**
     * Packs the order fields into extras under the shared keys. The battery list goes in as a
     * parcelable list, so AddBatteryBean must be Parcelable.
     */
    public static void openActivity(Context context, String orderId, int orderType, String createName,
                                    String areaName, String depotName, String depotGuid, String orderNo,
                                    ArrayList<AddBatteryBean> batteryList) {
        AppMethodBeat.i(46190);
        Intent intent = new Intent(context, LoadingCarActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_TYPE, orderType);
        intent.putExtra(CREATE_NAME, createName);
        intent.putExtra(AREA_NAME, areaName);
        intent.putExtra(DEPOT_NAME, depotName);
        intent.putExtra(DEPOT_GUID, depotGuid);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putParcelableArrayListExtra(BATTERY_LIST, batteryList);
        context.startActivity(intent);
        AppMethodBeat.o(46190);
    }

    @OnClick(R.id.tv_add_battery)
    public void addBattery() {
        AppMethodBeat.i(46196);
        AddBatteryBean addBattery = new AddBatteryBean(DEFAULT_COUNT, 1, DEFAULT_VERSION, BatteryHelper.getBatteryTypeText(1));
        mBatteryList.add(addBattery);
        mAdapter.addData(addBattery);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(46196);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_loading_car;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(46191);
        super.init();
        ButterKnife.bind(this);
        // The presenter is created before the extras are read because selectStore is called on it
        // below.
        presenter = new PullEleLoadUpPresenter(this, this, getSupportFragmentManager());
        if (getIntent() != null) {
            titleType = getIntent().getIntExtra(ORDER_TYPE, 1);
            if (titleType == 1) {
                topBar.setTitle(getString(R.string.ebike_battery_start_car_title));
            } else if (titleType == 2) {
                topBar.setTitle(getString(R.string.ebike_battery_recycle_car_title));
            }
            orderId = getIntent().getStringExtra(ORDER_ID);
            createName = getIntent().getStringExtra(CREATE_NAME);
            areaName = getIntent().getStringExtra(AREA_NAME);
            depotName = getIntent().getStringExtra(DEPOT_NAME);
            depotGuid = getIntent().getStringExtra(DEPOT_GUID);
            orderNo = getIntent().getStringExtra(ORDER_NO);
            mBatteryList = getIntent().getParcelableArrayListExtra(BATTERY_LIST);
            // Hands the intent's depot id to the presenter once the extras are in place.
            presenter.selectStore(depotGuid);
        }
        // initRv must follow the extras so the adapter gets the intent's list. initCache must run
        // before initLeftText, which prefills the car number and car type from the cached values.
        initRv();
        initCache();
        initLeftText();
        AppMethodBeat.o(46191);
    }

    protected void initCache() {
        AppMethodBeat.i(46192);
        // Both reads default to empty, which initLeftText treats as nothing cached, leaving those
        // fields unfilled.
        cacheDriveNumber = PreferenceUtil.getMaintainPrefs(this).getString("key_create_pull_ele_select_driver_number", "");
        cacheCarType = PreferenceUtil.getMaintainPrefs(this).getString("key_create_pull_ele_select_car_type", "");
        AppMethodBeat.o(46192);
    }

    /**
     * Fills the order summary and the editable rows; each row layout uses tv_left for its label
     * and tv_right for its value. It also wires the picker and submit clicks to the presenter. For
     * type 1 the summary uses receiving labels while the name and area inputs use delivery labels,
     * and type 2 swaps both.
     */
    private void initLeftText() {
        AppMethodBeat.i(46193);
        View viewUser = findViewById(R.id.user_info_layout);
        TextView tvTitle = viewUser.findViewById(R.id.tv_title);
        TextView tvAreaDesc = viewUser.findViewById(R.id.tv_area_desc);
        TextView tvAreaValue = viewUser.findViewById(R.id.tv_area);
        TextView tvUserNameDesc = viewUser.findViewById(R.id.tv_user_name_desc);
        TextView tvUserNameValue = viewUser.findViewById(R.id.tv_user_name);
        TextView tvOrderId = viewUser.findViewById(R.id.tv_order_id);
        if (titleType == 1) {
            tvTitle.setText(getString(R.string.receiving_info));
            tvAreaDesc.setText(getString(R.string.receiving_area_text));
            tvUserNameDesc.setText(getString(R.string.receiving_person));
        } else if (titleType == 2) {
            tvTitle.setText(getString(R.string.delivery_info));
            tvAreaDesc.setText(getString(R.string.delivery_area_text));
            tvUserNameDesc.setText(getString(R.string.delivery_person));
        }
        tvOrderId.setText(orderNo);
        tvAreaValue.setText(areaName);
        tvUserNameValue.setText(createName);

        View viewDrive = findViewById(R.id.business_drive_layout);
        TextView tvDrive = viewDrive.findViewById(R.id.tv_left);
        tvDrvieName = viewDrive.findViewById(R.id.tv_right);
        tvDrive.setText(getString(R.string.ebike_battery_drive_name));
        // The driver value is the signed-in user's name; its drawables are cleared and it gets no
        // click listener here.
        tvDrvieName.setCompoundDrawables(null, null, null, null);
        tvDrvieName.setText(MopedApp.component().getUserDBAccessor().getUserInfo().getUserName());

        View viewDriveNumber = findViewById(R.id.drive_number_layout);
        TextView tvDriveNumber = viewDriveNumber.findViewById(R.id.tv_left);
        etDriveNumber = viewDriveNumber.findViewById(R.id.tv_right);
        etDriveNumber.setHint(getString(R.string.please_input_opt));

        tvDriveNumber.setText(getString(R.string.item_input_car_no));
        // Prefills the car number only when one was cached; otherwise the field stays empty and
        // shows its hint.
        if (!TextUtils.isEmpty(cacheDriveNumber)) {
            etDriveNumber.setText(cacheDriveNumber);
        }

        View viewName = findViewById(R.id.name_layout);
        TextView tvNameDesc = viewName.findViewById(R.id.tv_left);
        etName = viewName.findViewById(R.id.tv_right);

        if (titleType == 1) {
            tvNameDesc.setText(getString(R.string.delivery_person));
        } else if (titleType == 2) {
            tvNameDesc.setText(getString(R.string.receiving_person));
        }

        View viewCarType = findViewById(R.id.businss_car_type_layout);
        TextView tvTypeDesc = viewCarType.findViewById(R.id.tv_left);
        tvCarTypeSelect = viewCarType.findViewById(R.id.tv_right);
        tvTypeDesc.setText(getString(R.string.item_select_type));
        if (!TextUtils.isEmpty(cacheCarType)) {
            tvCarTypeSelect.setText(cacheCarType);
            // Parsing the cached text keeps driverCarType in step with the shown label, so a
            // submit without reopening the picker still sends the matching code.
            driverCarType = CarTypeUtil.parseCarType(cacheCarType);
        }

        View viewArea = findViewById(R.id.area_layout);
        TextView tvAreaDescName = viewArea.findViewById(R.id.tv_left);
        areaTypeSelect = viewArea.findViewById(R.id.tv_right);

        if (titleType == 1) {
            tvAreaDescName.setText(getString(R.string.delivery_area_text));
        } else if (titleType == 2) {
            tvAreaDescName.setText(getString(R.string.receiving_area_text));
        }

        if (!TextUtils.isEmpty(depotName)) {
            areaTypeSelect.setText(depotName);
        }


        tvCarTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(46182);
                ClickTracker.trackClick(v);
                // The presenter offers the car type choices and reports the pick through
                // updateBatteryCarType.
                presenter.loadBatteryTypes();
                AppMethodBeat.o(46182);
            }
        });

        areaTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(46183);
                ClickTracker.trackClick(v);
                // The chosen store comes back through storeSelected.
                presenter.loadStores();
                AppMethodBeat.o(46183);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(46184);
                ClickTracker.trackClick(v);
                // The field texts are read at click time. The car type goes out twice, as the code
                // in driverCarType and as the label text.
                presenter.submitBatteryTask(etDriveNumber.getText().toString(), driverCarType,
                        mBatteryList, etName.getText().toString(), orderId, tvCarTypeSelect.getText().toString());
                AppMethodBeat.o(46184);
            }
        });
        AppMethodBeat.o(46193);
    }

    /**
     * Builds the battery row adapter and fills it from mBatteryList, so the intent's list must
     * already be assigned.
     */
    private void initRv() {
        AppMethodBeat.i(46194);
        mAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(this, R.layout.business_moped_list_item_add_battery) {
            @Override
            public void onBind(CommonViewHolder holder, AddBatteryBean item, final int position) {
                AppMethodBeat.i(46186);
                final EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);
                // drop the watcher left over from an earlier bind of this view
                if (etNumber.getTag() instanceof TextWatcher) {
                    etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                }
                holder.setText(R.id.tv_battery_version, item.getBatteryType());
                holder.setText(R.id.tv_battery_status, BatteryHelper.getBatteryTypeText(item.getBatteryStatus()));
                // The count is set after the old watcher is removed and before the new one is
                // added, so this text change updates no row.
                holder.setText(R.id.et_battery_count, String.valueOf(item.getBatteryAmount()));
                TextView tvVersion = (TextView) holder.getView(R.id.tv_battery_version);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_battery_status);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
                tvVersion.setOnClickListener(LoadingCarActivity.this);
                tvStatus.setOnClickListener(LoadingCarActivity.this);
                ivDelete.setOnClickListener(LoadingCarActivity.this);
                // Stores the bound position in the bean and tags the three clickable views with
                // it. onClick reads the position from the tag, and each full rebind renumbers it.
                item.setPosition(position);
                tvVersion.setTag(R.id.create_battery_demand, item);
                tvStatus.setTag(R.id.create_battery_demand, item);
                ivDelete.setTag(R.id.create_battery_demand, item);

                // Writes typed amounts into mBatteryList at this bind's position. This is why the
                // earlier watcher must be removed on rebind: otherwise typing into a recycled view
                // would also update the row it showed before.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(46185);
                        // An entry of exactly "0" is cleared. Clearing the text runs this method
                        // again with empty text, which stores amount 0.
                        if (s.toString().trim().matches(ZERO)) {
                            etNumber.setText("");
                        }

                        // Non-empty text is converted by DecimalUtils.toInt; empty text stores 0,
                        // so a cleared field submits 0 for that row.
                        if (!TextUtils.isEmpty(s)) {
                            int max = DecimalUtils.toInt(s.toString());
                            mBatteryList.get(position).setBatteryAmount(max);
                        } else {
                            mBatteryList.get(position).setBatteryAmount(0);
                        }
                        // Only the data is pushed here, with no notifyDataSetChanged call as in
                        // the other edits, so the row being typed in is not explicitly rebound.
                        mAdapter.updateData(mBatteryList);
                        AppMethodBeat.o(46185);
                    }
                };
                etNumber.addTextChangedListener(watcher);
                etNumber.setTag(watcher);
                AppMethodBeat.o(46186);
            }

            @Override
            public boolean onItemClick(View v, AddBatteryBean item, int position) {
                // Row clicks do nothing; the version, status and delete views in each row handle
                // their own clicks through onClick.
                return true;
            }
        };

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(mAdapter);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(46194);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(46201);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the presenter, with the data intent moved to the first
        // argument.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(46201);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(46195);
        ClickTracker.trackClick(v);
        // Only views tagged with an AddBatteryBean are handled, which are the three per-row views
        // set up in onBind. The version and status views ask the presenter for a choice, which
        // comes back with the same position through updateBatteryType or updateBatteryStatus.
        if (v.getTag(R.id.create_battery_demand) instanceof AddBatteryBean) {
            AddBatteryBean item = (AddBatteryBean) v.getTag(R.id.create_battery_demand);
            if (v.getId() == R.id.tv_battery_version) {
                presenter.selectBatteryType(item.getPosition());
            } else if (v.getId() == R.id.tv_battery_status) {
                presenter.loadBatteryStatus(item.getPosition());
            } else if (v.getId() == R.id.iv_delete) {
                // Removes by the stored index. Later rows keep stale positions until the full
                // rebind below renumbers them: deleting row 1 of rows 0, 1, 2 moves the old row 2
                // to index 1, and onBind then gives it position 1.
                mBatteryList.remove(item.getPosition());
                mAdapter.updateData(mBatteryList);
                mAdapter.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(46195);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(46202);
        super.onDestroy();
        // Lets the presenter release its resources after the activity is torn down.
        presenter.onDestroy();
        AppMethodBeat.o(46202);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void storeSelected(String storeName) {
        AppMethodBeat.i(46197);
        areaTypeSelect.setText(storeName);
        AppMethodBeat.o(46197);
    }

    @Override
    public void updateBatteryCarType(String carType) {
        AppMethodBeat.i(46199);
        tvCarTypeSelect.setText(carType);
        // The code is chosen by comparing with the localized van and track strings: van gives 1
        // and track gives 2. Any other text changes the label but leaves driverCarType as it was.
        if (carType.equals(getString(R.string.car_type_van))) {
            driverCarType = 1;
        } else if (carType.equals(getString(R.string.car_type_track))) {
            driverCarType = 2;
        }
        AppMethodBeat.o(46199);
    }

    @Override
    public void updateBatteryStatus(int position, String batteryStatusText, int status) {
        AppMethodBeat.i(46200);
        // Stores only the status code; onBind rebuilds the row's status text from that code
        // through BatteryHelper.
        mBatteryList.get(position).setBatteryStatus(status);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(46200);
    }

    @Override
    public void updateBatteryType(int position, String batteryType) {
        AppMethodBeat.i(46198);
        // Sets the type string on the row at the position that was passed to selectBatteryType,
        // then redraws the list.
        mBatteryList.get(position).setBatteryType(batteryType);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(46198);
    }
}
