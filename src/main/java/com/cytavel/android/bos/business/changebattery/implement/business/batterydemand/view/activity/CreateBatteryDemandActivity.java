/*
 * Lets the user build a battery demand: three header rows choose area, driver and storehouse, a
 * list holds battery rows (type, status, count), and a radio group picks the demand kind before
 * submit. init() restores the last selections from preferences, labels the headers from them,
 * builds the list, and only then creates the presenter with the cached GUIDs and names. Clicks go
 * to the presenter, which opens pickers and dialogs and reports back through the view callbacks
 * (areaSelected, driverSelected, storeHouseSelect, updateBatteryType, updateBatteryStatus) to
 * relabel headers or edit rows. mBatteryList is the list the activity edits and submits, and after
 * each change it is pushed back into the adapter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.activity;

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
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.presenter.CreateBatteryDemandPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.contract.CreateBatteryDemandContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.BatteryStatusConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CreateBatteryDemandActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, CreateBatteryDemandContract.CreateBatteryDemandView {

    private TextView mTvAreaSelect;
    private TextView mTvDriver;
    private TextView mTvStoreHouse;

    private RadioGroup mSelectGroup;

    private RecyclerView mRecyclerView;
    private SingleTypeRecycleAdapter mAdapter;

    /**
     * Integer tags set on the three header labels; onClick compares v.getTag() against them to
     * decide which picker to open.
     */
    private final int TAG_AREA = 1;
    private final int TAG_DRIVER = 2;
    private final int TAG_STORE_HOUSE = 3;
    /**
     * Defaults for a newly added row: a count of 1 and type "E20".
     */
    private final int DEFAULT_COUNT = 1;
    private final String DEFAULT_VERSION = "E20";

    private String mAreaGuid;
    private String mAreaName;

    private String mStoreHouseGuid;
    private String mStoreHouseName;

    private String mDriverGuid;
    private String mDriverName;

    /**
     * Rows being edited, indexed the same as adapter positions, so the positions stored on items
     * and captured by text watchers index straight into it.
     */
    private List<AddBatteryBean> mBatteryList = new ArrayList<>();

    private CreateBatteryDemandContract mPresenter;

    public CreateBatteryDemandActivity() {
        AppMethodBeat.i(103230);
        AppMethodBeat.o(103230);
    }

    private void initRv() {
        AppMethodBeat.i(103235);
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(this, R.layout.business_changebattery_list_item_add_battery) {
            @Override
            public void onBind(CommonViewHolder holder, AddBatteryBean item, int position) {
                AppMethodBeat.i(103227);
                EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);
                // drop the watcher from a previous bind so it does not write into another row
                if (etNumber.getTag() instanceof TextWatcher) {
                    etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                }

                holder.setText(R.id.tv_battery_version, item.getBatteryType())
                        .setText(R.id.tv_battery_status, BatteryStatusConfig.getStatusText(item.getBatteryStatus()))
                        .setText(R.id.et_battery_count, String.valueOf(item.getBatteryAmount()));

                TextView tvVersion = (TextView) holder.getView(R.id.tv_battery_version);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_battery_status);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);

                tvVersion.setOnClickListener(CreateBatteryDemandActivity.this);
                tvStatus.setOnClickListener(CreateBatteryDemandActivity.this);
                ivDelete.setOnClickListener(CreateBatteryDemandActivity.this);

                // The bound position is stored on the item itself because onClick only sees the
                // clicked view and needs it to find the row in mBatteryList; each rebind refreshes
                // it.
                item.setPosition(position);
                tvVersion.setTag(R.id.create_battery_demand, item);
                tvStatus.setTag(R.id.create_battery_demand, item);
                ivDelete.setTag(R.id.create_battery_demand, item);

                // The watcher captures the position from this bind and writes the typed count into
                // mBatteryList at that index.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(103226);
                        // String.matches needs the whole trimmed text to be "0", so a lone zero is
                        // cleared, which fires this watcher again with empty text and sets the
                        // amount to 0; text such as "05" or "10" is kept and parsed.
                        if (s.toString().trim().matches("^0")) {
                            etNumber.setText("");
                        }
                        // Empty text, including the text just cleared above, is stored as an
                        // amount of 0.
                        if (!TextUtils.isEmpty(s)) {
                            int count = DecimalUtils.parseIntValue(s.toString());
                            mBatteryList.get(position).setBatteryAmount(count);
                        } else {
                            mBatteryList.get(position).setBatteryAmount(0);
                        }
                        mAdapter.updateData(mBatteryList);
                        AppMethodBeat.o(103226);
                    }
                };
                etNumber.addTextChangedListener(textWatcher);
                // Kept as the plain tag so the next bind of this holder can find and remove it
                // first.
                etNumber.setTag(textWatcher);
                AppMethodBeat.o(103227);
            }

            @Override
            public boolean onItemClick(View v, AddBatteryBean item, int position) {
                return true;
            }
        };

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(mAdapter);
        AppMethodBeat.o(103235);
    }

    public static void openActivity(Context context) {
        AppMethodBeat.i(103231);
        Intent intent = new Intent(context, CreateBatteryDemandActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(103231);
    }

    /**
     * Adds the row both to mBatteryList, which submit and the row edits use, and to the adapter;
     * it starts with the default count and type, status 1, and the label BatteryStatusConfig gives
     * for status 1.
     */
    @OnClick(R.id.tv_add_battery)
    public void addBattery() {
        AppMethodBeat.i(103237);
        AddBatteryBean bean = new AddBatteryBean(DEFAULT_COUNT, 1, DEFAULT_VERSION, BatteryStatusConfig.getStatusText(1));
        mBatteryList.add(bean);
        mAdapter.addData(bean);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(103237);
    }

    @Override
    public void areaSelected(boolean isSelect, String areaName, String areaGuid) {
        AppMethodBeat.i(103240);
        if (isSelect && !TextUtils.isEmpty(areaName)) {
            mTvAreaSelect.setText(areaName);
        } else {
            mTvAreaSelect.setText(R.string.change_battery_select_area);
        }
        AppMethodBeat.o(103240);
    }

    @Override
    public void driverSelected(GetUserGuidResultItem bean) {
        AppMethodBeat.i(103242);
        mTvDriver.setText(bean.getUserName());
        AppMethodBeat.o(103242);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_view_activity_create_battery_demand;
    }


    /**
     * Order matters: initCache must run before initText, which labels the headers from the cached
     * names, and before the presenter is built from the cached GUIDs and names; initRv creates
     * mAdapter, which addBattery and the update callbacks use.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(103232);
        super.init();
        ButterKnife.bind(this);
        initCache();
        initText();
        initRv();

        mPresenter = new CreateBatteryDemandPresenter(this, this, getSupportFragmentManager(), mAreaGuid, mStoreHouseGuid, mDriverGuid, mDriverName, mStoreHouseName);
        mPresenter.initialize();
        AppMethodBeat.o(103232);
    }

    /**
     * Each key falls back to an empty string, which initText treats as no saved selection.
     */
    protected void initCache() {
        AppMethodBeat.i(103233);
        mAreaGuid = PreferencesHelper.getPreferences(this).getString("key_create_battery_demand_select_area_guid", "");
        mAreaName = PreferencesHelper.getPreferences(this).getString("key_create_battery_demand_select_area_name", "");

        mDriverGuid = PreferencesHelper.getPreferences(this).getString("key_create_battery_demand_select_driver_guid", "");
        mStoreHouseGuid = PreferencesHelper.getPreferences(this).getString("key_create_battery_demand_select_store_house_guid", "");

        mDriverName = PreferencesHelper.getPreferences(this).getString("key_create_battery_demand_select_driver_name", "");
        mStoreHouseName = PreferencesHelper.getPreferences(this).getString("key_create_battery_demand_select_store_house_name", "");
        AppMethodBeat.o(103233);
    }

    /**
     * Each header row is a layout with tv_left as its title and tv_right as the clickable value;
     * the area shows its cached name only when both GUID and name are present, while driver and
     * storehouse need only the name and otherwise keep the layout's text.
     */
    protected void initText() {
        AppMethodBeat.i(103234);

        View areaLayout = findViewById(R.id.area_layout);
        TextView tvTitle = areaLayout.findViewById(R.id.tv_left);
        mTvAreaSelect = areaLayout.findViewById(R.id.tv_right);
        tvTitle.setText(R.string.change_battery_elec_area);
        mTvAreaSelect.setTag(TAG_AREA);
        mTvAreaSelect.setOnClickListener(this);
        if (!TextUtils.isEmpty(mAreaGuid) && !TextUtils.isEmpty(mAreaName)) {
            mTvAreaSelect.setText(mAreaName);
        } else {
            mTvAreaSelect.setText(R.string.change_battery_select_area);
        }

        View driverLayout = findViewById(R.id.driver_layout);
        TextView tvDriver = driverLayout.findViewById(R.id.tv_left);
        tvDriver.setText(R.string.change_battery_driver);
        mTvDriver = driverLayout.findViewById(R.id.tv_right);
        mTvDriver.setOnClickListener(this);
        mTvDriver.setTag(TAG_DRIVER);
        if (!TextUtils.isEmpty(mDriverName)) {
            mTvDriver.setText(mDriverName);
        }

        View houseLayout = findViewById(R.id.business_house_layout);
        TextView tvHouse = houseLayout.findViewById(R.id.tv_left);
        tvHouse.setText(R.string.change_battery_store_house_opt);
        mTvStoreHouse = houseLayout.findViewById(R.id.tv_right);
        mTvStoreHouse.setOnClickListener(this);
        mTvStoreHouse.setTag(TAG_STORE_HOUSE);
        if (!TextUtils.isEmpty(mStoreHouseName)) {
            mTvStoreHouse.setText(mStoreHouseName);
        }

        mSelectGroup = findViewById(R.id.select_layout);
        AppMethodBeat.o(103234);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(103239);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the intent first, then the request and result codes.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(103239);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(103236);
        ClickTracker.trackClick(v);
        // Header labels carry an Integer plain tag, while row views carry their AddBatteryBean
        // under the create_battery_demand key and no plain tag, so row clicks fall through to the
        // second branch.
        if (v.getTag() instanceof Integer) {
            int tag = (int) v.getTag();
            if (tag == TAG_AREA) {
                mPresenter.openAreaSelect(this);
            } else if (tag == TAG_DRIVER) {
                mPresenter.openDriverSearch();
            } else if (tag == TAG_STORE_HOUSE) {
                mPresenter.openDepotSelect();
            }
        } else if (v.getTag(R.id.create_battery_demand) instanceof AddBatteryBean) {
            AddBatteryBean bean = (AddBatteryBean) v.getTag(R.id.create_battery_demand);
            if (v.getId() == R.id.tv_battery_version) {
                mPresenter.showCancelTypeDialog(bean.getPosition());
            } else if (v.getId() == R.id.tv_battery_status) {
                mPresenter.showBatteryStatusDialog(bean.getPosition());
            } else if (v.getId() == R.id.iv_delete) {
                // Removes by the position stored at bind time; notifyDataSetChanged rebinds every
                // row, renumbering item positions and replacing the watchers so later indexes
                // match the shortened list.
                mBatteryList.remove(bean.getPosition());
                mAdapter.updateData(mBatteryList);
                mAdapter.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(103236);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(103245);
        super.onDestroy();
        mPresenter.onDestroy();
        AppMethodBeat.o(103245);
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        AppMethodBeat.i(103238);
        // Maps the radio choice to the demand type: give_out gives 1, recycle gives 2, and no
        // checked button (an id of -1) also gives 1.
        int type;
        int id = mSelectGroup.getCheckedRadioButtonId();
        if (id == R.id.give_out) {
            type = 1;
        } else if (id == R.id.recycle) {
            type = 2;
        } else {
            type = 1;
        }
        mPresenter.submitDemand(mBatteryList, type);
        AppMethodBeat.o(103238);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void storeHouseSelect(String name) {
        AppMethodBeat.i(103241);
        mTvStoreHouse.setText(name);
        AppMethodBeat.o(103241);
    }

    /**
     * The position is the one the row click passed to the presenter; the full rebind refreshes
     * that row's type label.
     */
    @Override
    public void updateBatteryType(int position, String batteryType) {
        AppMethodBeat.i(103243);
        mBatteryList.get(position).setBatteryType(batteryType);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(103243);
    }

    @Override
    public void updateBatteryStatus(int position, String batteryStatusName, int status) {
        AppMethodBeat.i(103244);
        mBatteryList.get(position).setBatteryStatus(status);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(103244);
    }

}
