/*
 * Lets the user pick either a whole city or individual areas from an expandable, grouped list, and
 * turns the choice into an area filter. On init it binds the views, creates the adapter and
 * presenter, and decodes an optional JSON filter from the "filterConditions" argument. It then
 * asks the presenter to load areas with that filter. The city item lives only as a tag on the city
 * row, and every handler reads it back from there. Tapping the city to select it clears the list
 * selection, and picking a list child deselects the city, so these tap paths keep the two choices
 * apart. getFilter collects whichever is selected.
 */
package com.cytavel.android.bos.moped.business.selectarea.bigsmallarea;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.selectarea.MopedAreaSelect;
import com.cytavel.android.bos.moped.business.selectarea.bigsmallarea.areafilter.BigSmallAreaFilterView;
import com.cytavel.android.bos.moped.business.selectarea.bigsmallarea.areafilter.BigSmallAreaPresenter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ElectricBikeAreaSelectAdapter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 区域选择Fragment
 */

public class MopedBigSmallAreaSelectFragment extends MopedFragmentBase
        implements View.OnClickListener, ExpandableListView.OnChildClickListener, MopedAreaSelect,
        BigSmallAreaFilterView.BigSmallAreaSelectView {

    private TextView tvCity;
    private ImageView checkStatusIv;
    private LinearLayout cityLayout;
    private ExpandableListView listView;

    private ElectricBikeAreaSelectAdapter adapter;

    /**
     * Assigned only in initWithBundle, as are the views and adapter above, so every other method
     * assumes init has already run.
     */
    private BigSmallAreaFilterView presenter;

    @Override
    @NotNull
    public ElectricBikeMonitorMapAreaFilter getFilter() {
        AppMethodBeat.i(46408);
        // The filter is always returned non-null. If neither the city nor any area is selected, it
        // carries no selection from here.
        Object cityData = cityLayout.getTag(R.id.extra_adapter_item_data);
        ElectricBikeMonitorMapAreaFilter filter = new ElectricBikeMonitorMapAreaFilter();
        if (cityData != null && cityData instanceof CityAreaConditionItem) {
            CityAreaConditionItem cityAreaConditionItem = (CityAreaConditionItem) cityData;
            if (cityAreaConditionItem.isSelected()) {
                // The city's value goes in only while the city is selected, and the tracking event
                // fires only in that case. The adapter then adds its own selection to the same
                // filter.
                filter.getAreaCityGuids().add(cityAreaConditionItem.getValue());
                UbtUtil.trackWithParams(getContext(), BosTrackingPoints.platformKey235,
                        new String[]{"additionValue", StringPadUtils.emptyIfNull(cityAreaConditionItem.getName())});
            }
        }
        adapter.fillAreaFilter(filter, true);
        AppMethodBeat.o(46408);
        return filter;
    }

    @Override
    public void showCityArea(CityAreaConditionItem cityArea) {
        AppMethodBeat.i(46406);
        // The row is shown only for a non-null city whose chosen flag is set. Otherwise it is
        // hidden, and the tag is left as it was.
        if (cityArea != null && cityArea.isChosenFlag()) {
            cityLayout.setVisibility(View.VISIBLE);
            tvCity.setText(cityArea.getName());
            // The tag is the fragment's only copy of the city item. Later taps flip selection on
            // this same object.
            cityLayout.setTag(R.id.extra_adapter_item_data, cityArea);
            tvCity.setSelected(cityArea.isSelected());
            checkStatusIv.setSelected(cityArea.isSelected());
        } else {
            cityLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(46406);
    }

    @Override
    public void showAreaGroups(List<ElectricBikeAreaSelectGroupItem> items) {
        AppMethodBeat.i(46403);
        adapter.setGroupItems(items);
        // setGroupItems alone does not redraw the list. The notify call makes the new groups
        // appear.
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(46403);
    }

    @Override
    public void confirm() {
        // Despite its name, this clears rather than applies: it unselects the city, syncs both
        // city views, and clears the adapter's selection. It builds no filter.
        AppMethodBeat.i(46409);
        Object cityData = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (cityData != null && cityData instanceof CityAreaConditionItem) {
            CityAreaConditionItem cityAreaConditionItem = (CityAreaConditionItem) cityData;
            cityAreaConditionItem.setSelected(false);
            tvCity.setSelected(cityAreaConditionItem.isSelected());
            checkStatusIv.setSelected(cityAreaConditionItem.isSelected());
        }
        adapter.clearSelection();
        AppMethodBeat.o(46409);
    }

    /**
     * Acts only when the city's chosen flag is set. Example: city unselected, tap, city selected
     * and list selection cleared; tap again, city unselected and the list is left as it is.
     */
    public void toggleCitySelection() {
        AppMethodBeat.i(46405);
        Object cityData = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (cityData != null && cityData instanceof CityAreaConditionItem) {
            CityAreaConditionItem cityAreaConditionItem = (CityAreaConditionItem) cityData;
            if (cityAreaConditionItem.isChosenFlag()) {
                cityAreaConditionItem.setSelected(!cityAreaConditionItem.isSelected());
                tvCity.setSelected(cityAreaConditionItem.isSelected());
                checkStatusIv.setSelected(cityAreaConditionItem.isSelected());
                if (cityAreaConditionItem.isSelected()) {
                    adapter.clearSelection();
                }
            }
        }
        AppMethodBeat.o(46405);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_bigsmall_select_area;
    }

    @Override
    protected void initWithBundle(View contentView, Bundle bundle) {
        AppMethodBeat.i(46402);
        // The base class initialises first, before this fragment binds its views.
        super.initWithBundle(contentView, bundle);

        tvCity = (TextView) contentView.findViewById(R.id.tv_city);
        checkStatusIv = (ImageView) contentView.findViewById(R.id.iv_check_status);
        cityLayout = (LinearLayout) contentView.findViewById(R.id.ll_city);
        listView = (ExpandableListView) contentView.findViewById(R.id.elv_list);

        cityLayout.setOnClickListener(this);

        adapter = new ElectricBikeAreaSelectAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(this);

        // Stays null when there are no arguments, when the key is absent, or when the text is null
        // or empty. The presenter then receives null.
        ElectricBikeMonitorMapAreaFilter filter = null;
        Bundle data = getArguments();
        if (data != null && data.containsKey("filterConditions")) {
            String areaFilterText = data.getString("filterConditions");
            if (!TextUtils.isEmpty(areaFilterText)) {
                filter = JacksonUtils.fromJson(areaFilterText, ElectricBikeMonitorMapAreaFilter.class);
            }
        }

        // Hands this fragment to the presenter as its view, then starts loading with the decoded
        // filter or null.
        presenter = new BigSmallAreaPresenter(getContext(), this);
        presenter.loadAreas(filter);
        AppMethodBeat.o(46402);
    }

    @Override
    @Instrumented
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        AppMethodBeat.i(46407);
        ClickTracker.trackChildClick(parent, view, groupPosition, childPosition);
        Object cityData = cityLayout.getTag(R.id.extra_adapter_item_data);
        if (cityData != null && cityData instanceof CityAreaConditionItem) {
            CityAreaConditionItem cityAreaConditionItem = (CityAreaConditionItem) cityData;
            // Picking any child deselects the city first, so a city and an area are not both
            // chosen by this tap.
            if (cityAreaConditionItem.isChosenFlag()) {
                cityAreaConditionItem.setSelected(false);
                tvCity.setSelected(cityAreaConditionItem.isSelected());
                checkStatusIv.setSelected(cityAreaConditionItem.isSelected());
            }
        }
        // The adapter gets the child item with its position, then the list is redrawn. Returning
        // true marks the click as handled.
        adapter.updateChildSelection(groupPosition, childPosition, adapter.getChildItem(groupPosition, childPosition));
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(46407);
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(46404);
        ClickTracker.trackClick(v);
        // Only the city row registers this listener, so the id check just routes its taps to the
        // toggle.
        if (v.getId() == R.id.ll_city) {
            toggleCitySelection();
        }
        AppMethodBeat.o(46404);
    }
}
