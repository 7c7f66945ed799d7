/*
 * Lets the user pick a city, big areas or small areas as a filter for the electric bike monitor
 * map, and returns that choice to the calling activity. start serializes any existing filter to
 * JSON under "filterConditions"; init reads it back and passes it to the presenter, which fills
 * the city row through showCityItem and the expandable list through showAreaGroups. The city row
 * stores its item as a view tag, and the handlers read that tag and keep the city and the list
 * from being chosen together. submitSelection merges the city and adapter selections into one area
 * filter, returns it as JSON under "selectedConditions" with RESULT_OK, and finishes.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.bikeselect.adapter.BusinessScenicElectricBikeAreaSelectAdapter;
import com.cytavel.android.bos.scenicspot.business.bikeselect.contract.BikeSelectAreaPresenter;
import com.cytavel.android.bos.scenicspot.business.bikeselect.contract.BikeSelectAreaPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicCityAreaConditionItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicEBikeAreaSelectGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BusinessScenicEBikeSelectAreaActivity extends BaseBackActivity implements View.OnClickListener,
        ExpandableListView.OnChildClickListener, TopBar.OnRightActionClickListener, BikeSelectAreaPresenter.BikeSelectAreaView {

    TextView cityText;
    ImageView checkStatusView;
    LinearLayout cityLayout;
    ExpandableListView listView;
    private BusinessScenicElectricBikeAreaSelectAdapter adapter;
    private BikeSelectAreaPresenter presenter;


    /**
     * Opens the screen for a result, so the caller gets the chosen filter in onActivityResult with
     * this requestCode; a null filter, or one that serializes to an empty string, adds no extra,
     * and init then loads with no preselection.
     */
    public static void start(Activity activity, ElectricBikeMonitorMapFilter filters, int requestCode) {
        AppMethodBeat.i(2084);
        Intent intent = new Intent(activity, BusinessScenicEBikeSelectAreaActivity.class);
        if (filters != null) {
            String json = JacksonUtils.toJson(filters);
            if (!TextUtils.isEmpty(json))
                intent.putExtra("filterConditions", json);
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(2084);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_electric_bike_select_area;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(2085);
        super.init();
        cityText = (TextView) findViewById(R.id.tv_city);
        checkStatusView = (ImageView) findViewById(R.id.iv_check_status);
        cityLayout = (LinearLayout) findViewById(R.id.ll_city);
        listView = (ExpandableListView) findViewById(R.id.elv_list);
        // Clicks on the city row and the submit button both go to onClick, which tells them apart
        // by view id.
        initViewClick(this, R.id.ll_city, R.id.submit);
        topBar.setOnRightActionClickListener(this);
        adapter = new BusinessScenicElectricBikeAreaSelectAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(this);
        Intent intent = getIntent();
        ElectricBikeMonitorMapFilter filters = null;
        // Without the extra, or with an empty string, filters stays null and the presenter marks
        // nothing as preselected.
        if (intent != null && intent.hasExtra("filterConditions")) {
            String json = intent.getStringExtra("filterConditions");
            if (!TextUtils.isEmpty(json))
                filters = JacksonUtils.fromJson(json, ElectricBikeMonitorMapFilter.class);
        }
        // The views and adapter are set up before this point because loading the list ends in
        // showCityItem and showAreaGroups, which use them.
        presenter = new BikeSelectAreaPresenterImpl(this, this);
        presenter.loadAreaList(filters);
        AppMethodBeat.o(2085);
    }

    @Override
    public void showCityItem(BusinessScenicCityAreaConditionItem item) {
        AppMethodBeat.i(2090);
        // The row is shown only for a non-null item whose chosen flag is true; a hidden row gets
        // no tag here, so the click handlers find no city item and skip their city steps.
        if (item != null && item.isChosenFlag()) {
            cityLayout.setVisibility(View.VISIBLE);
            cityText.setText(item.getName());
            cityLayout.setTag(R.id.extra_adapter_item_data, item);
            // The text and the check icon always take the same selected state, so together they
            // show whether the city is part of the filter.
            cityText.setSelected(item.isSelected());
            checkStatusView.setSelected(item.isSelected());
        } else {
            cityLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(2090);
    }

    @Override
    public void showAreaGroups(List<BusinessScenicEBikeAreaSelectGroupItem> groupItemList) {
        AppMethodBeat.i(2086);
        // The new groups replace the adapter's data, and notifyDataSetChanged redraws the list.
        adapter.setGroups(groupItemList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(2086);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(2087);
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.ll_city) {
            toggleCitySelection();

        } else if (id == R.id.submit) {
            submitSelection();

        }
        AppMethodBeat.o(2087);
    }

    /**
     * Acts only when the row holds a city item with its chosen flag set. Turning the city on
     * clears every list selection, so the whole city and single areas are never submitted
     * together; turning it off leaves the list empty.
     */
    public void toggleCitySelection() {
        AppMethodBeat.i(2088);
        Object o = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (o != null && o instanceof BusinessScenicCityAreaConditionItem) {
            BusinessScenicCityAreaConditionItem item = (BusinessScenicCityAreaConditionItem) o;
            if (item.isChosenFlag()) {
                item.setSelected(!item.isSelected());
                cityText.setSelected(item.isSelected());
                checkStatusView.setSelected(item.isSelected());
                if (item.isSelected())
                    adapter.clearSelection();
            }
        }
        AppMethodBeat.o(2088);
    }

    /**
     * The city guid is added only when the city is selected, then the adapter adds its own
     * selections to the same filter. With nothing selected, an empty area filter is still returned
     * as the result.
     */
    public void submitSelection() {
        AppMethodBeat.i(2089);
        Object o = cityLayout.getTag(R.id.extra_adapter_item_data);
        ElectricBikeMonitorMapAreaFilter areaFilter = new ElectricBikeMonitorMapAreaFilter();
        if (o != null && o instanceof BusinessScenicCityAreaConditionItem) {
            BusinessScenicCityAreaConditionItem city = (BusinessScenicCityAreaConditionItem) o;
            if (city.isSelected()) {
                areaFilter.getAreaCityGuids().add(city.getValue());
            }
        }
        adapter.buildFilter(areaFilter, true);
        Intent data = new Intent();
        data.putExtra("selectedConditions", JacksonUtils.toJson(areaFilter));
        setResult(RESULT_OK, data);
        finish();
        AppMethodBeat.o(2089);
    }

    @Override
    @Instrumented
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AppMethodBeat.i(2091);
        ClickTracker.trackChildClick(parent, v, groupPosition, childPosition);
        Object o = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (o != null && o instanceof BusinessScenicCityAreaConditionItem) {
            BusinessScenicCityAreaConditionItem item = (BusinessScenicCityAreaConditionItem) o;
            if (item.isChosenFlag()) {
                item.setSelected(false);
                cityText.setSelected(item.isSelected());
                checkStatusView.setSelected(item.isSelected());
            }
        }
        adapter.updateChildSelection(groupPosition, childPosition, adapter.getSmallAreaItem(groupPosition, childPosition));
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(2091);
        return true;
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(2092);
        Object o = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (o != null && o instanceof BusinessScenicCityAreaConditionItem) {
            BusinessScenicCityAreaConditionItem item = (BusinessScenicCityAreaConditionItem) o;
            item.setSelected(false);
            cityText.setSelected(item.isSelected());
            checkStatusView.setSelected(item.isSelected());
        }
        adapter.clearSelection();
        AppMethodBeat.o(2092);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
