/*
 * Shows a vertical filter panel for electric bikes: a seek bar sets a battery percentage range, a
 * row of preset tags selects common ranges, and two checkboxes toggle the no-lost-vehicle and
 * change-battery options. When the seek bar finishes moving, the label and the tag selection are
 * updated. Tapping a tag pushes the range 0..value into the seek bar. fillFilter copies the
 * current widget state into an ElectricBikeMonitorMapFilter. Any registered FilterStateCallback
 * hears each checkbox change, and also hears the range move between full and narrowed.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.RangeSeekBar;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter.FilterFlowAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ElectricityBikeEleRange;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.config.MonitorConfig;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.resources.AppResources;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 电量范围筛选(电量筛选)
 */

public class ElectricQuantityRangeSelectView extends LinearLayout
        implements CompoundButton.OnCheckedChangeListener,
        RangeSeekBar.OnRangeChangeListener,
        TagFlowLayout.OnTagClickListener {

    private RangeSeekBar rangeSeekBar;
    private TextView rangeText;
    private TagFlowLayout tagLayout;
    private FilterFlowAdapter rangeAdapter;
    private CheckBox noLostVehicleBox, changeBatteryBox;
    private FilterStateCallback statusCallback;
    /**
     * Last filtered state sent to the callback, so a range change is reported only when it crosses
     * between 0..100 and any other range.
     */
    private boolean rangeFiltered;
    /**
     * Loaded from preferences with a default of true; the first change-battery toggle while it is
     * true posts a MonitorConfig event and stores false, so the post happens once per stored flag.
     */
    private boolean findBikeMode;

    public ElectricQuantityRangeSelectView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // In the layout editor no view is looked up, so every widget field stays null there.
        if (isInEditMode()) {
            return;
        }
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated layout's children become children of this
        // LinearLayout and findViewById below can reach them.
        LayoutInflater.from(context).inflate(
                AppResources.layout.business_scenic_view_electric_range_select,
                this,
                true
        );
        rangeSeekBar = findViewById(AppResources.id2.rs_range_seek_bar);
        rangeText = findViewById(AppResources.id2.tv_show_ele_range);
        tagLayout = findViewById(AppResources.id2.tfl_ele_vehicle);
        changeBatteryBox = findViewById(AppResources.id2.btn_status);
        changeBatteryBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (findBikeMode) {
                    EventBus.getDefault().post(new MonitorConfig());
                    findBikeMode = false;
                    // commit writes synchronously, so a new view built right after this reads
                    // false.
                    MaintainPreferences.getElectricEditor(getContext()).putBoolean("moped_key_change_battery_find_bike_mode", findBikeMode).commit();
                }
                if (statusCallback != null)
                    statusCallback.onStatusChanged(b);
            }
        });
        noLostVehicleBox = findViewById(AppResources.id2.cb_no_see_lost_vehicle);
        noLostVehicleBox.setOnCheckedChangeListener(this);
        // Each enum constant becomes one tag in declaration order, with its value stored as the
        // tag; onRangeChangeEnd and onTagClick later cast that tag to int.
        ElectricityBikeEleRange[] temp = ElectricityBikeEleRange.values();
        List<SelectItemData> data = new ArrayList<>();
        for (int i = 0; i < temp.length; i++) {
            data.add(new SelectItemData(temp[i].getText(), temp[i].getValue()));
        }
        rangeAdapter = new FilterFlowAdapter(data);
        tagLayout.setAdapter(rangeAdapter);
        tagLayout.setOnTagClickListener(this);
        rangeSeekBar.setOnRangeChangeListener(this);
        findBikeMode = MaintainPreferences.getElectricPreferences(getContext()).getBoolean("moped_key_change_battery_find_bike_mode", true);
    }

    /**
     * Restores the unfiltered state: the full 0..100 range and both checkboxes cleared.
     */
    public void reset() {
        setRange(0, 100);
        setNoLostChecked(false);
        setBtnStatus(false);
    }

    public void setRange(int min, int max) {
        rangeSeekBar.setRange(min, max);
    }

    /**
     * A null filter is ignored. Otherwise the current seek bar values are read directly, not the
     * last values reported through onRangeChangeEnd.
     */
    public void fillFilter(ElectricBikeMonitorMapFilter rangeFilter) {
        if (rangeFilter == null) {
            return;
        }
        rangeFilter.setSElecRange(rangeSeekBar.getCurrentRangeMinimumValue());
        rangeFilter.setEElecRange(rangeSeekBar.getCurrentRangeMaxValue());
        rangeFilter.setShowNoMiss(noLostVehicleBox.isChecked());
        rangeFilter.setChangeBatteryMode(changeBatteryBox.isChecked());
        if (rangeFilter.isShowNoMiss()) {
        }
    }

    public void setNoLostChecked(boolean checked) {
        noLostVehicleBox.setChecked(checked);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (statusCallback != null)
            statusCallback.onStatusChanged(b);
    }

    @Override
    public void onRangeChange(int minValue, int maxValue) {

    }

    /**
     * Updates the label with both ends as percentages, then selects the first tag, in enum order,
     * whose value is at least maxValue, but only when minValue is 0. For example, with tag values
     * 20, 50, 80, the range 0..40 selects the 50 tag, while 10..40 clears the selection through
     * selectSingle(-1).
     */
    @Override
    public void onRangeChangeEnd(int minValue, int maxValue) {
        rangeText.setText(String.format(ResourceUtils.getString(AppResources.string.screening_moped_range),
                minValue + "%",
                maxValue + "%"));
        if (!CollectionUtils.isEmpty(rangeAdapter.getItems())) {
            List<SelectItemData> itemDataList = rangeAdapter.getItems();
            int index = 0;
            boolean itemSelected = false;
            for (SelectItemData item : itemDataList) {
                if (minValue == 0 && (int) (item.getTag()) >= maxValue) {
                    itemSelected = true;
                    break;
                }
                index++;
            }
            if (itemSelected) {
                rangeAdapter.selectSingle(index);
            } else {
                rangeAdapter.selectSingle(-1);
            }
        }
        //监听到范围变化  改变刷屏状态
        boolean filtered = minValue != 0 || maxValue != 100;
        // For example, moving 0..100 to 0..60 reports true once, 0..60 to 0..40 reports nothing,
        // and returning to 0..100 reports false.
        if (statusCallback != null && rangeFiltered != filtered)
            statusCallback.onStatusChanged(filtered);
        rangeFiltered = filtered;

    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        SelectItemData item = (SelectItemData) rangeAdapter.getItem(position);
        // The tag must hold an Integer, or this cast throws ClassCastException; the lower end is
        // always reset to 0.
        int value = (Integer) item.getTag();
        rangeSeekBar.setRange(0, value);
        return false;
    }

    public void setBtnStatus(boolean checked) {
        changeBatteryBox.setChecked(checked);
    }

    public interface FilterStateCallback {
        void onStatusChanged(boolean status);
    }

    public void setCallback(FilterStateCallback callback) {
        statusCallback = callback;
    }
}
