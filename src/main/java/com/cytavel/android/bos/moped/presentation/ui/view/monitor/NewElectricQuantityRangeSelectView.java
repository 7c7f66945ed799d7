/*
 * Builds a vertical battery-level filter panel from an inflated layout. The panel holds a
 * two-thumb seek bar, a row of preset tags built from ElectricityBikeEleRange values, a
 * lost-vehicle checkbox and a mode toggle. Tapping a tag moves the seek bar to the range 0 through
 * that tag's value. Finishing a drag updates the range label, highlights the matching tag, and
 * reports to the Callback only when the range crosses between full and narrowed. fillMapSelected
 * copies the current choices into a caller's map, while cancelAllSelection and the setters restore
 * state programmatically. A flag kept in preferences makes the mode toggle post a
 * ChangeBatteryFindBikeModeEvent only on its first toggle.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.monitor;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.config.screening.electricbike.ElectricityBikeEleRange;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.activity.event.ChangeBatteryFindBikeModeEvent;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ScreeningTagAdapter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.RangeSeekBar;
import com.cytavel.mopedmaintain.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 电量范围筛选控件
 *
 */
public class NewElectricQuantityRangeSelectView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, RangeSeekBar.OnRangeChangeListener,
        TagFlowLayout.OnTagClickListener{

    /**
     * Map keys written by fillMapSelected, which also writes the same values under snake_case
     * keys.
     */
    private static final String E_START_RANGE = "sElecRange";

    private static final String E_END_RANGE = "eElecRange";

    private static final String SHOW_MISS = "showNoMiss";

    private TagFlowLayout rangeTfl;

    private ScreeningTagAdapter electricQuantityRangeTagAdapter;

    private RangeSeekBar rangeSeekBar;

    private CheckBox noSeeLostVehicleCheckBox;

    private TextView rangeShowTv;

    private CheckBox btnStatus;

    /**
     * True until the mode toggle has been flipped once; init loads it from preferences with a
     * default of true.
     */
    private boolean firstTime;

    /**
     * Receives filter-change notifications; it may be null, and every use checks for that.
     */
    private Callback callback;

    public NewElectricQuantityRangeSelectView(Context context) {
        super(context);
        init(context);
    }

    public NewElectricQuantityRangeSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewElectricQuantityRangeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public NewElectricQuantityRangeSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor nothing is inflated, so every view field stays null.
        if (isInEditMode()) {
            return;
        }
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_electric_range_select, this, true);
        rangeSeekBar = (RangeSeekBar) findViewById(R.id.rs_range_seek_bar);
        rangeShowTv = (TextView) findViewById(R.id.tv_show_ele_range);
        rangeTfl = (TagFlowLayout) findViewById(R.id.tfl_ele_vehicle);
        btnStatus = (CheckBox)findViewById(R.id.btn_status);
        // Each toggle notifies the callback and records a tracking click with 1 for checked or 0
        // for unchecked.
        btnStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // only the first toggle posts the event and persists the flag
                if (firstTime) {
                    EventBus.getDefault().post(new ChangeBatteryFindBikeModeEvent());
                    firstTime = false;
                    // commit writes the flag synchronously, so a view created later reads false
                    // and never posts the event again.
                    PreferenceUtil.getMaintainEditor(getContext()).putBoolean("moped_key_change_battery_find_bike_mode", firstTime).commit();
                }
                if (callback != null) {
                    callback.onSelectedConditionChanged(isChecked);
                }
                UbtUtil.trackClickButton(context, BosTrackingPoints.mapModeTaskTagEntry(isChecked ? String.valueOf(1) : String.valueOf(0)));
            }
        });
        noSeeLostVehicleCheckBox = (CheckBox) findViewById(R.id.cb_no_see_lost_vehicle);
        noSeeLostVehicleCheckBox.setOnCheckedChangeListener(this);

        // Builds one tag per enum constant in declaration order, with its value as the tag;
        // onTagClick and onRangeChangeEnd cast that value back to int.
        ElectricityBikeEleRange[] ranges = ElectricityBikeEleRange.values();
        List<SelectItemData> selectItemDataList = new ArrayList<>();
        for (int i = 0; i < ranges.length; i++) {
            SelectItemData itemData = new SelectItemData(ranges[i].getText(), ranges[i].getValue());
            selectItemDataList.add(itemData);
        }

        electricQuantityRangeTagAdapter = new ScreeningTagAdapter(selectItemDataList);
        rangeTfl.setAdapter(electricQuantityRangeTagAdapter);
        rangeTfl.setOnTagClickListener(this);
        rangeSeekBar.setOnRangeChangeListener(this);
        firstTime = PreferenceUtil.getMaintainPrefs(getContext()).getBoolean("moped_key_change_battery_find_bike_mode", true);
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The tag's value becomes the upper thumb and the lower thumb goes to 0, so a tag valued
        // 50 gives the range 0 to 50.
        SelectItemData selectItemData = (SelectItemData) electricQuantityRangeTagAdapter.getItem(position);
        int rangeMaxValue = (int) selectItemData.getTag();
        rangeSeekBar.setRange(0, rangeMaxValue);
        return false;
    }

    /**
     * Intermediate drag positions are ignored; all work happens when the drag ends.
     */
    @Override
    public void onRangeChange(int currentMin, int currentMax) {

    }

    @Override
    public void onRangeChangeEnd(int currentMin, int currentMax) {
        // The label shows both ends with a percent sign, for example 0% and 80%, formatted into
        // the screening_moped_range string.
        rangeShowTv.setText(String.format(ResourceUtils.getString(R.string.screening_moped_range), currentMin + "%", currentMax + "%"));
        //如果选中范围和tag对应的数据一致，则要选中
        if (!CollectionUtils.isEmpty(electricQuantityRangeTagAdapter.getItems())) {
            Iterator<SelectItemData> iterator = electricQuantityRangeTagAdapter.getItems().iterator();
            int index = 0;
            // Finds the first tag whose value is at least the upper end, but only while the lower
            // end is 0; otherwise index ends as -1. For tag values 20 then 50 and a range of 0 to
            // 30, the first tag fails, index reaches 1 and the second tag is selected; for a range
            // of 10 to 30 no tag matches.
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                SelectItemData data = iterator.next();
                if (currentMin == 0 && (int) data.getTag() >= currentMax) {
                    break;
                } else {
                    index++;
                }
            }
            if (index != -1) {
                electricQuantityRangeTagAdapter.selectItem(index);
            } else {
                electricQuantityRangeTagAdapter.selectItem(-1);
            }
        }
        // The tag highlighting above runs even without a callback; the notifications below need
        // one.
        if (callback == null ) return;
        // Notifies only on a transition between the full 0 to 100 range and a narrowed one.
        // Dragging to 0 to 80 reports true once, a further drag to 0 to 60 reports nothing, and
        // returning to 0 to 100 reports false.
        if (rangeChecked && currentMin == 0 && currentMax == 100){
            rangeChecked = false;
            callback.onSelectedConditionChanged(false);
        } else if (!rangeChecked && (currentMin != 0 || currentMax != 100)) {
            rangeChecked = true;
            callback.onSelectedConditionChanged(true);
        }
    }

    /**
     * Adds nothing when the toggle and checkbox are both off and the range is the full 0 to 100.
     * Otherwise it writes the range ends and the checkbox state under both key styles, plus the
     * toggle state under change_battery_mode. It then records tracking: one click when the
     * lost-vehicle box is checked, and one event carrying the upper end as a percentage.
     */
    public void fillMapSelected(Map<String, Object> mayBeSelectedMap) {
        if (!btnStatus.isChecked()
                && !noSeeLostVehicleCheckBox.isChecked()
                && rangeSeekBar.getCurrentRangeMinimumValue() == 0
                && rangeSeekBar.getCurrentRangeMaxValue() == 100) {
            return;
        }
        mayBeSelectedMap.put(E_START_RANGE, rangeSeekBar.getCurrentRangeMinimumValue());
        mayBeSelectedMap.put(E_END_RANGE, rangeSeekBar.getCurrentRangeMaxValue());
        mayBeSelectedMap.put(SHOW_MISS, noSeeLostVehicleCheckBox.isChecked());

        mayBeSelectedMap.put("s_elec_range", rangeSeekBar.getCurrentRangeMinimumValue());
        mayBeSelectedMap.put("e_elec_range", rangeSeekBar.getCurrentRangeMaxValue());
        mayBeSelectedMap.put("show_no_miss", noSeeLostVehicleCheckBox.isChecked());
        mayBeSelectedMap.put("change_battery_mode", btnStatus.isChecked());
        if (noSeeLostVehicleCheckBox.isChecked()) {
            UbtUtil.trackClickButton(getContext(), BosTrackingPoints.platformKey165);
        }
        UbtUtil.trackWithParams(getContext(), BosTrackingPoints.platformKey175, new String[]{"additionType",
                "电量值", "additionValue", rangeSeekBar.getCurrentRangeMaxValue() + "%"});
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * onSelectedConditionChanged comes from the mode toggle and from range transitions;
     * onCheckedChanged comes only from the lost-vehicle checkbox.
     */
    public interface Callback {
        public void onSelectedConditionChanged(boolean isChecked);
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * Registered only on the lost-vehicle checkbox; it forwards that box's state to the callback.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (callback!=null){
            callback.onCheckedChanged(isChecked);
        }
    }

    /**
     * Tells whether the last known range differs from 0 to 100. onRangeChangeEnd compares against
     * it to detect transitions, and setCurrentRange sets it without notifying.
     */
    private boolean rangeChecked = false;

    /**
     * The range reset raises no callback. The two setChecked calls fire their listeners only if
     * the state actually changes, so unchecking the toggle still reports false and, on its first
     * recorded toggle, posts the mode event.
     */
    public void cancelAllSelection() {
        setCurrentRange(0,100);
        selectShowLostVehicle(false);
        setBtnStatus(false);
    }

    public void setBtnStatus(boolean isChecked){
        btnStatus.setChecked(isChecked);
    }

    /**
     * Moves the seek bar and syncs rangeChecked directly, so a later drag that ends in the same
     * full-or-narrowed state produces no notification.
     */
    public void setCurrentRange(int start,int end){
        rangeSeekBar.setRange(start,end);
        boolean selectedRange = (start!=0||end!=100);
        rangeChecked = selectedRange;
    }

    public void selectShowLostVehicle(boolean checked){
        this.noSeeLostVehicleCheckBox.setChecked(checked);
    }
}
