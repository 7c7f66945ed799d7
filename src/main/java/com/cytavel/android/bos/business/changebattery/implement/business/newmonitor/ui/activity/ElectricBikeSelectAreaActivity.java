/*
 * Shows a city row and an expandable list of areas so the user can pick a filter for the electric
 * bike monitor map, then returns the choice to the calling fragment. start serialises the current
 * ElectricBikeMonitorMapFilter to JSON under "filterConditions", and init reads it back and passes
 * it to a BigAreaConditionPresenter that has this activity as its view. showCityAreaCondition
 * stores the city item as a tag on cityLayout, and toggleCurrentArea, onChildClick, onAction and
 * submitSelection all read that shared tag. Selecting the city clears the area selection, and
 * picking an area deselects the city, so the two choices exclude each other. submitSelection
 * returns the result as JSON under "selectedConditions" with RESULT_OK.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.ElectricBikeAreaSelectAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.CityAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.MonitorMapFilterPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.BigAreaConditionPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeSelectAreaActivity extends BusinessChangeBatteryBaseBackActivity implements ExpandableListView.OnChildClickListener, MonitorMapFilterPresenter.MonitorMapFilterView, TopBar.OnRightActionClickListener {

    /**
     * These views are assigned by findViewById in init and are null until it runs.
     */
    TextView cityTv;
    ImageView checkStatusIv;
    LinearLayout cityLayout;
    ExpandableListView listView;
    View submitView;

    /**
     * The adapter owns the group and child selection state that submitSelection later turns into a
     * filter.
     */
    private ElectricBikeAreaSelectAdapter adapter;

    private MonitorMapFilterPresenter presenter;

    /**
     * 打开区域选择页面
     * @param fragment
     * @param filter 当前过滤条件
     * @param requestCode fragment中的requestCode
     */
    public static void start(Fragment fragment, ElectricBikeMonitorMapFilter filter, int requestCode) {
        AppMethodBeat.i(106406);
        Intent intent = new Intent(fragment.getContext(), ElectricBikeSelectAreaActivity.class);
        // A null filter, or one that serialises to an empty string, adds no extra, and init then
        // passes null to the presenter.
        if (filter != null) {
            String filterConditions = JacksonUtils.toJson(filter);
            if (!TextUtils.isEmpty(filterConditions)) {
                intent.putExtra("filterConditions", filterConditions);
            }
        }
        fragment.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(106406);
    }

    /**
     * 切换城市的选中状态，选中城市时清除区域选择
     */
    public void toggleCurrentArea() {
        AppMethodBeat.i(106409);
        // The tag exists only after showCityAreaCondition has stored a city item, so before that
        // this method does nothing.
        Object object = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (object != null && object instanceof CityAreaConditionItem) {
            CityAreaConditionItem item = (CityAreaConditionItem)object;
            // A city whose chosenFlag is false cannot be toggled, matching showCityAreaCondition,
            // which hides the row for such a city.
            if (item.getChosenFlag()) {
                item.setSelected(!item.getSelected());
                cityTv.setSelected(item.getSelected());
                checkStatusIv.setSelected(item.getSelected());
                // For example, tapping an unselected city selects it and clears every area, while
                // tapping it again deselects it and leaves the areas as they are.
                if (item.getSelected()) {
                    adapter.clearSelection();
                }
            }
        }
        AppMethodBeat.o(106409);
    }

    @Override
    public void showCityAreaCondition(CityAreaConditionItem cityAreaConditionItem) {
        AppMethodBeat.i(106411);
        // The row is shown only for a non-null city that can be chosen, and the else branch hides
        // the row without clearing any tag stored earlier.
        if (cityAreaConditionItem != null && cityAreaConditionItem.getChosenFlag()) {
            cityLayout.setVisibility(View.VISIBLE);
            cityTv.setText(cityAreaConditionItem.getName());
            cityLayout.setTag(R.id.extra_adapter_item_data, cityAreaConditionItem);
            cityTv.setSelected(cityAreaConditionItem.getSelected());
            checkStatusIv.setSelected(cityAreaConditionItem.getSelected());
        } else {
            cityLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(106411);
    }

    @Override
    public void showAreaSelectGroups(List<ElectricBikeAreaSelectGroupItem> electricBikeAreaSelectGroupItems) {
        AppMethodBeat.i(106408);
        adapter.setGroups(electricBikeAreaSelectGroupItems);
        // The adapter's groups are replaced, and the notify call makes the list redraw with them.
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(106408);
    }

    /**
     * 提交选择好的过滤条件
     */
    public void submitSelection() {
        AppMethodBeat.i(106410);
        Object object = cityLayout.getTag(R.id.extra_adapter_item_data);
        ElectricBikeMonitorMapAreaFilter filter = new ElectricBikeMonitorMapAreaFilter();
        // The city GUID is added only when the city is selected, and the adapter then adds its own
        // selections to the same filter.
        if (object != null && object instanceof CityAreaConditionItem) {
            CityAreaConditionItem item = (CityAreaConditionItem)object;
            if (item.getSelected()) {
                filter.getAreaCityGuids().add(item.getValue());
            }
        }
        adapter.buildAreaFilter(filter, true);
        Intent intent = new Intent();
        // The result uses a different extra key than the input, "selectedConditions" instead of
        // "filterConditions".
        String filterConditions = JacksonUtils.toJson(filter);
        intent.putExtra("selectedConditions", filterConditions);
        // The result is set before finish so that the caller receives RESULT_OK with this intent.
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(106410);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_select_area;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106407);
        super.init();
        cityTv = findViewById(R.id.tv_city);
        checkStatusIv = findViewById(R.id.iv_check_status);
        cityLayout = findViewById(R.id.ll_city);
        listView = findViewById(R.id.elv_list);
        submitView = findViewById(R.id.submit);
        topBar.setOnRightActionClickListener(this);

        // The adapter is attached before the presenter is built, so showAreaSelectGroups has an
        // adapter to fill if the presenter calls it during applyFilter.
        adapter = new ElectricBikeAreaSelectAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(this);
        Intent intent = getIntent();
        // source stays null when the intent carries no extra or an empty string.
        ElectricBikeMonitorMapFilter source = null;
        if (intent != null && intent.hasExtra("filterConditions")) {
            String filterConditions = intent.getStringExtra("filterConditions");
            if (!TextUtils.isEmpty(filterConditions)) {
                source = JacksonUtils.fromJson(filterConditions, ElectricBikeMonitorMapFilter.class);
            }
        }
        presenter = new BigAreaConditionPresenter(this, this);
        presenter.applyFilter(source);
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(106404);
                // The click is recorded before the selection changes.
                ClickTracker.trackClick(v);
                toggleCurrentArea();
                AppMethodBeat.o(106404);
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(106405);
                ClickTracker.trackClick(v);
                submitSelection();
                AppMethodBeat.o(106405);
            }
        });
        AppMethodBeat.o(106407);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(106413);
        Object object = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (object != null && object instanceof CityAreaConditionItem) {
            CityAreaConditionItem item = (CityAreaConditionItem)object;
            item.setSelected(false);
            cityTv.setSelected(item.getSelected());
            checkStatusIv.setSelected(item.getSelected());
        }
        adapter.clearSelection();
        AppMethodBeat.o(106413);
    }

    @Override
    @Instrumented
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
        AppMethodBeat.i(106412);
        ClickTracker.trackChildClick(expandableListView, view, groupPosition, childPosition);
        // Picking an area deselects a choosable city, which keeps city and area choices mutually
        // exclusive.
        Object object = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (object != null && object instanceof CityAreaConditionItem) {
            CityAreaConditionItem cityAreaConditionItem = (CityAreaConditionItem)object;
            if (cityAreaConditionItem.getChosenFlag()) {
                cityAreaConditionItem.setSelected(false);
                cityTv.setSelected(cityAreaConditionItem.getSelected());
                checkStatusIv.setSelected(cityAreaConditionItem.getSelected());
            }
        }
        // The adapter toggles the clicked child using the item at that position, and the notify
        // call redraws the check states.
        adapter.toggleChildSelection(groupPosition, childPosition, adapter.getChildItem(groupPosition, childPosition));
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(106412);
        // Returning true marks the click as handled by this listener.
        return true;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is forwarded to AppMethodBeat after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

}
