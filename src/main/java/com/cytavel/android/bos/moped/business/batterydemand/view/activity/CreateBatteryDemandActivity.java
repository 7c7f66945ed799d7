/*
 * Screen for building a battery demand. It restores the last chosen area, driver and store house
 * from preferences and shows them in three selector rows. It also keeps an editable list of
 * battery lines (version, status, count) in mBatteryList, which is shown through a RecyclerView
 * adapter. Clicks on the rows and on each line's views go through onClick to the
 * DriverSelectPresenter, which answers through areaSelected, driverSelected, storeHouseSelect,
 * updateBatteryType and updateBatteryStatus. init must run initCache before initText and before
 * building the presenter, because both read the cached fields.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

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

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.presenter.CreateBatteryDemandPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.contract.DriverSelectPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CreateBatteryDemandActivity extends BaseBackActivity implements View.OnClickListener, DriverSelectPresenter.DriverSelectView {
    /**
     * Integer tags set on the three selector labels; onClick tells the rows apart by these values,
     * so they must stay distinct.
     */
    private final int TAG_AREA = 1;
    private final int TAG_DRIVER = 2;
    private final int TAG_STORE_HOUSE = 3;
    /**
     * Defaults for a newly added battery line: a count of 1 and version "E20".
     */
    private final int DEFAULT_COUNT = 1;
    private final String DEFAULT_VERSION = "E20";
    /**
     * Selections restored by initCache, each an empty string when nothing was saved; mAreaName is
     * only used for the area label and is not passed to the presenter.
     */
    private String mAreaGuid;
    private String mDriverGuid;
    private String mStoreHouseGuid;
    private String mDriverName;
    private String mStoreHouseName;
    private String mAreaName;
    private TextView mTvAreaSelect;
    private TextView mTvDriver;
    private TextView mTvStoreHouse;
    private RecyclerView mRecyclerView;
    private SingleTypeRecycleAdapter mAdapter;
    private DriverSelectPresenter mPresenter;
    private RadioGroup mSelectGroup;
    /**
     * Backing list for the battery lines; the positions stored on each bean in onBind, and the
     * positions used by the text watcher, the delete click and the presenter callbacks, are
     * indices into this list.
     */
    private List<AddBatteryBean> mBatteryList = new ArrayList<>();

    public CreateBatteryDemandActivity() {
        AppMethodBeat.i(40065);
        AppMethodBeat.o(40065);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40067);
        super.init();
        // Binds the add and submit click handlers before the rest of the screen is set up.
        ButterKnife.bind(this);
        initCache();
        initText();
        initRv();
        // The presenter receives the cached guids and names, so it has to be created after
        // initCache has filled them.
        mPresenter = new CreateBatteryDemandPresenter(this, this,
                getSupportFragmentManager(), mAreaGuid, mStoreHouseGuid, mDriverGuid, mDriverName, mStoreHouseName);
        mPresenter.loadInitialData();
        AppMethodBeat.o(40067);
    }

    private void initRv() {
        AppMethodBeat.i(40070);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(this, R.layout.business_moped_list_item_add_battery) {
            @Override
            public boolean onItemClick(View view, AddBatteryBean item, int position) {
                // Taps on a whole row do nothing here; clicks are handled by the line's own views,
                // which get listeners in onBind.
                return true;
            }

            @Override
            public void onBind(CommonViewHolder holder, AddBatteryBean item, final int position) {
                AppMethodBeat.i(40062);
                EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);
                // Rows are recycled, so the EditText may still carry the watcher from an earlier
                // bind; removing it before setText stops the new text from being written into the
                // old line's amount.
                if (etNumber.getTag() instanceof TextWatcher) {
                    etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
                }
                holder.setText(R.id.tv_battery_version, item.getBatteryType())
                        .setText(R.id.tv_battery_status, BatteryHelper.getBatteryTypeText(item.getBatteryStatus()))
                        .setText(R.id.et_battery_count, String.valueOf(item.getBatteryAmount()));
                TextView tvVersion = (TextView) holder.getView(R.id.tv_battery_version);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_battery_status);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
                tvVersion.setOnClickListener(CreateBatteryDemandActivity.this);
                tvStatus.setOnClickListener(CreateBatteryDemandActivity.this);
                ivDelete.setOnClickListener(CreateBatteryDemandActivity.this);
                // Stores the adapter position on the bean and tags the three clickable views with
                // the bean, so onClick can map a click back to an index in mBatteryList.
                item.setPosition(position);
                tvVersion.setTag(R.id.create_battery_demand, item);
                tvStatus.setTag(R.id.create_battery_demand, item);
                ivDelete.setTag(R.id.create_battery_demand, item);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        AppMethodBeat.i(40061);
                        // matches needs the whole trimmed string to match, so only an input of
                        // exactly "0" is cleared, while "05" or "10" pass; clearing fires this
                        // watcher again with empty text, which sets the amount to 0.
                        if (s.toString().trim().matches("^0")) {
                            etNumber.setText("");
                        }
                        if (!TextUtils.isEmpty(s)) {
                            // Non-empty text is parsed by DecimalUtils and stored on the line at
                            // the position captured in this bind, so typing "12" sets that line's
                            // amount to 12.
                            int count = DecimalUtils.parseIntValue(s.toString());
                            mBatteryList.get(position).setBatteryAmount(count);
                        } else {
                            mBatteryList.get(position).setBatteryAmount(0);
                        }
                        // Only updateData is called here, without the notifyDataSetChanged that
                        // the other list changes use.
                        mAdapter.updateData(mBatteryList);
                        AppMethodBeat.o(40061);
                    }
                };
                etNumber.addTextChangedListener(textWatcher);
                // Keeping the watcher as the view's tag is what lets the next bind find it and
                // remove it.
                etNumber.setTag(textWatcher);
                AppMethodBeat.o(40062);
            }
        };
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        mRecyclerView.addItemDecoration(dividerDecoration);
        mRecyclerView.setAdapter(mAdapter);
        AppMethodBeat.o(40070);
    }

    /**
     * Starts this screen from any Context with no extras, so all initial state comes from
     * preferences.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(40066);
        context.startActivity(new Intent(context, CreateBatteryDemandActivity.class));
        AppMethodBeat.o(40066);
    }

    @OnClick(R.id.tv_add_battery)
    public void addBattery() {
        AppMethodBeat.i(40072);
        // A new line starts with count 1, status 1 and version E20; it is added to mBatteryList
        // and also passed separately to the adapter.
        AddBatteryBean bean = new AddBatteryBean(DEFAULT_COUNT, 1, DEFAULT_VERSION, BatteryHelper.getBatteryTypeText(1));
        mBatteryList.add(bean);
        mAdapter.addData(bean);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(40072);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(40074);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter without filtering; the presenter reports back
        // through the view callbacks.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(40074);
    }

    @Override
    public void updateBatteryType(int position, String batteryType) {
        AppMethodBeat.i(40078);
        mBatteryList.get(position).setBatteryType(batteryType);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(40078);
    }

    @Override
    public void updateBatteryStatus(int position, String driverGuid, int status) {
        AppMethodBeat.i(40079);
        mBatteryList.get(position).setBatteryStatus(status);
        mAdapter.updateData(mBatteryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(40079);
    }

    /**
     * Reads the last saved selections from the maintain preferences; a missing key yields an empty
     * string.
     */
    protected void initCache() {
        AppMethodBeat.i(40068);
        mAreaGuid = PreferenceUtil.getMaintainPrefs(this).getString("key_create_battery_demand_select_area_guid", "");
        mAreaName = PreferenceUtil.getMaintainPrefs(this).getString("key_create_battery_demand_select_area_name", "");
        mDriverGuid = PreferenceUtil.getMaintainPrefs(this).getString("key_create_battery_demand_select_driver_guid", "");
        mStoreHouseGuid = PreferenceUtil.getMaintainPrefs(this).getString("key_create_battery_demand_select_store_house_guid", "");
        mDriverName = PreferenceUtil.getMaintainPrefs(this).getString("key_create_battery_demand_select_driver_name", "");
        mStoreHouseName = PreferenceUtil.getMaintainPrefs(this).getString("key_create_battery_demand_select_store_house_name", "");
        AppMethodBeat.o(40068);
    }

    /**
     * The three included rows reuse the tv_left and tv_right ids, so each lookup is scoped to its
     * container; the right-hand label becomes the clickable selector, tagged for onClick.
     */
    protected void initText() {
        AppMethodBeat.i(40069);
        TextView tvTitle;
        {
            View view = findViewById(R.id.area_layout);
            tvTitle = (TextView) view.findViewById(R.id.tv_left);
            mTvAreaSelect = (TextView) view.findViewById(R.id.tv_right);
            tvTitle.setText(R.string.elec_area);
            mTvAreaSelect.setTag(TAG_AREA);
            mTvAreaSelect.setOnClickListener(this);
            // The area label falls back to the select prompt unless both the guid and the name
            // were cached; the driver and store house rows keep their layout text when their name
            // is empty.
            if (TextUtils.isEmpty(mAreaGuid) || TextUtils.isEmpty(mAreaName)) {
                mTvAreaSelect.setText(R.string.select_area);
            } else {
                mTvAreaSelect.setText(mAreaName);
            }
        }
        {
            View view = findViewById(R.id.driver_layout);
            tvTitle = (TextView) view.findViewById(R.id.tv_left);
            tvTitle.setText(R.string.driver);
            mTvDriver = (TextView) view.findViewById(R.id.tv_right);
            mTvDriver.setOnClickListener(this);
            mTvDriver.setTag(TAG_DRIVER);
            if (!TextUtils.isEmpty(mDriverName)) {
                mTvDriver.setText(mDriverName);
            }
        }
        {
            View view = findViewById(R.id.business_house_layout);
            tvTitle = (TextView) view.findViewById(R.id.tv_left);
            tvTitle.setText(R.string.store_house_opt);
            mTvStoreHouse = (TextView) view.findViewById(R.id.tv_right);
            mTvStoreHouse.setOnClickListener(this);
            mTvStoreHouse.setTag(TAG_STORE_HOUSE);
            if (!TextUtils.isEmpty(mStoreHouseName)) {
                mTvStoreHouse.setText(mStoreHouseName);
            }
        }
        // Read only in onSubmit to choose the demand status.
        mSelectGroup = (RadioGroup) findViewById(R.id.select_layout);
        AppMethodBeat.o(40069);
    }

    @Override
    public void driverSelected(GetUserGuidResultItem item) {
        AppMethodBeat.i(40077);
        // Only the label changes; this activity does not store the chosen driver in its fields.
        mTvDriver.setText(item.getUserName());
        AppMethodBeat.o(40077);
    }

    @Override
    public void storeHouseSelect(String storeHouseName) {
        AppMethodBeat.i(40076);
        mTvStoreHouse.setText(storeHouseName);
        AppMethodBeat.o(40076);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_view_activity_create_battery_demand;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(40071);
        ClickTracker.trackClick(v);
        if (v.getTag() instanceof Integer) {
            int tag = (int) v.getTag();
            // The area row opens the selector with this activity, the driver row calls
            // refreshPage, and the store house row calls clearSelection on the presenter.
            if (tag == TAG_AREA) {
                mPresenter.openSelector(this);
            } else if (tag == TAG_DRIVER) {
                mPresenter.refreshPage();
            } else if (tag == TAG_STORE_HOUSE) {
                mPresenter.clearSelection();
            }
        } else if (v.getTag(R.id.create_battery_demand) instanceof AddBatteryBean) {
            AddBatteryBean item = (AddBatteryBean) v.getTag(R.id.create_battery_demand);
            // A version tap passes the line's position to setSelectedPosition, and a status tap
            // passes it to removeItem.
            if (v.getId() == R.id.tv_battery_version) {
                mPresenter.setSelectedPosition(item.getPosition());
            } else if (v.getId() == R.id.tv_battery_status) {
                mPresenter.removeItem(item.getPosition());
            } else if (v.getId() == R.id.iv_delete) {
                // Delete removes the line by its stored position; the remaining lines get new
                // positions when notifyDataSetChanged rebinds them.
                mBatteryList.remove(item.getPosition());
                mAdapter.updateData(mBatteryList);
                mAdapter.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(40071);
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        AppMethodBeat.i(40073);
        int status;
        // Maps the radio group to a status: give_out gives 1, recycle gives 2, and no selection
        // (-1) or any other id falls back to 1.
        int id = mSelectGroup.getCheckedRadioButtonId();
        if (id == R.id.give_out) {
            status = 1;
        } else if (id == R.id.recycle) {
            status = 2;
        } else {
            status = 1;
        }
        // The whole list is submitted as is, including lines whose amount is 0.
        mPresenter.updateBatteryItem(mBatteryList, status);
        AppMethodBeat.o(40073);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(40080);
        super.onDestroy();
        mPresenter.onDestroy();
        AppMethodBeat.o(40080);
    }

    @Override
    public void areaSelected(boolean result, String areaName, String areaGuid) {
        AppMethodBeat.i(40075);
        // A failed result or an empty name resets the label to the prompt; areaGuid is not kept
        // here.
        if (result && !TextUtils.isEmpty(areaName)) {
            mTvAreaSelect.setText(areaName);
        } else {
            mTvAreaSelect.setText(R.string.select_area);
        }
        AppMethodBeat.o(40075);
    }
}
