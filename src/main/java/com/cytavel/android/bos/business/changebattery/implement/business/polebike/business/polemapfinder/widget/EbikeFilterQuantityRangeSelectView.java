/*
 * Builds a battery-level filter panel for the map. It has a seek bar over 0 to 100 percent, a row
 * of preset range tags, a change-mode checkbox and a no-see-lost checkbox. Tag taps and seek-bar
 * releases meet in onRangeChangeEnd, which updates the label, highlights the matching preset and
 * tells the QuantityChangeListener when the range narrows or returns to full. Checkbox changes go
 * to the same listener; the change-mode box also saves its state to preferences and, in grey mode,
 * locks or unlocks the range controls. Callers read the current choice through fillFilterParams
 * and restore defaults with resetFilter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter.ScreeningTagAdapter;
import com.cytavel.android.bos.moped.config.screening.electricbike.ElectricityBikeEleRange;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.holder.PoleMapFinderHolder;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.RangeSeekBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EbikeFilterQuantityRangeSelectView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, RangeSeekBar.OnRangeChangeListener, TagFlowLayout.OnTagClickListener {

    private TextView eleRangeText;
    private RangeSeekBar rangeSeekBar;
    private ScreeningTagAdapter adapter;
    private TagFlowLayout tagLayout;
    private CheckBox noSeeLostCheckBox;
    private CheckBox changeModeCheckBox;
    private QuantityChangeListener callback;

    /**
     * True while the last reported range was narrower than 0 to 100. onRangeChangeEnd uses it so
     * the listener hears only the switches between full and narrowed range, not every release. It
     * is only updated while a callback is set.
     */
    private boolean rangeFiltered = false;

    public EbikeFilterQuantityRangeSelectView(Context context) {
        super(context);
        AppMethodBeat.i(106994);
        initView(context);
        AppMethodBeat.o(106994);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        AppMethodBeat.i(106995);
        // In the layout editor nothing is inflated and every view field stays null, which is why
        // the public setters check for null before use.
        if (isInEditMode()) {
            AppMethodBeat.o(106995);
            return;
        }
        setOrientation(VERTICAL);
        // findBikeMode starts from the saved flag; the change-mode listener clears it after the
        // first toggle.
        findBikeMode = PreferencesHelper.getPreferences(context).getBoolean("key_change_battery_find_bike_mode", false);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_electric_range_select, this, true);
        rangeSeekBar = findViewById(R.id.rs_range_seek_bar);
        eleRangeText = findViewById(R.id.tv_show_ele_range);
        eleRangeText.setText(String.format(ResourceUtils.getString(R.string.change_battery_screening_moped_range), "0%", "100%"));
        tagLayout = findViewById(R.id.tfl_ele_vehicle);
        changeModeCheckBox = findViewById(R.id.btn_status);
        // Grey mode is a stored preference. When it is off, the role check is skipped and the
        // controls keep their default enabled state.
        if(PreferencesHelper.getPreferences(context).getBoolean("is_grey_change_battery_mode", false)) {
            // Users whose job property equals the MaintUserRoleTmp code cannot switch change mode.
            if (DbUserSessionStore.getInstance().getUserInfo().getUserJobProperties() == UserRoleConfig.MaintUserRoleTmp.code) {
                changeModeCheckBox.setEnabled(false);
            } else {
                changeModeCheckBox.setEnabled(true);
            }
            // a touch listener returning true keeps the seek bar from reacting
            if (DbUserSessionStore.getInstance().getUserInfo().getUserJobProperties() == UserRoleConfig.MaintUserRoleTmp.code) {
                tagLayout.setEnabled(false);
                rangeSeekBar.setOnTouchListener((v, event) -> true);
            } else {
                tagLayout.setEnabled(true);
                rangeSeekBar.setOnTouchListener((v, event) -> false);
            }
        }
        // Each toggle saves is_check_change_battery_mode and reports the new state through
        // onNoSeeLostChanged. In grey mode, a user with the MaintUserRoleTmp code gets neither.
        changeModeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppMethodBeat.i(107004);
            if(PreferencesHelper.getPreferences(context).getBoolean("is_grey_change_battery_mode", false)) {
                if (DbUserSessionStore.getInstance().getUserInfo().getUserJobProperties() != UserRoleConfig.MaintUserRoleTmp.code) {
                    // A PoleMapFinderHolder event is posted only while findBikeMode is set. The
                    // flag is then cleared and saved, so later toggles, and views built later from
                    // the same preference, skip the event.
                    if (findBikeMode) {
                        EventBus.getDefault().post(new PoleMapFinderHolder());
                        findBikeMode = false;
                        PreferencesHelper.getEditor(getContext()).putBoolean("key_change_battery_find_bike_mode", findBikeMode).commit();
                    }
                    if (callback != null) {
                        callback.onNoSeeLostChanged(isChecked);
                    }
                    // In grey mode the range controls follow the box: checked disables the tags
                    // and blocks seek-bar touches, and unchecked enables both.
                    if (!isChecked) {
                        tagLayout.setEnabled(true);
                        rangeSeekBar.setOnTouchListener((v, event) -> false);
                        PreferencesHelper.getEditor(getContext()).putBoolean("is_check_change_battery_mode", false).commit();
                    } else {
                        tagLayout.setEnabled(false);
                        rangeSeekBar.setOnTouchListener((v, event) -> true);
                        PreferencesHelper.getEditor(getContext()).putBoolean("is_check_change_battery_mode", true).commit();
                    }
                }
            }else {
                if (findBikeMode) {
                    EventBus.getDefault().post(new PoleMapFinderHolder());
                    findBikeMode = false;
                    PreferencesHelper.getEditor(getContext()).putBoolean("key_change_battery_find_bike_mode", findBikeMode).commit();
                }
                if (callback != null) {
                    callback.onNoSeeLostChanged(isChecked);
                }
                if (!isChecked) {
                    PreferencesHelper.getEditor(getContext()).putBoolean("is_check_change_battery_mode", false).commit();
                } else {
                    PreferencesHelper.getEditor(getContext()).putBoolean("is_check_change_battery_mode", true).commit();
                }
            }
            AppMethodBeat.o(107004);
        });
        noSeeLostCheckBox = findViewById(R.id.cb_no_see_lost_vehicle);
        noSeeLostCheckBox.setOnCheckedChangeListener(this);
        // One preset tag per ElectricityBikeEleRange constant, in enum order. The constant's value
        // becomes the tag, which is later cast to int and used as the upper bound of a 0-to-bound
        // range.
        ElectricityBikeEleRange[] ranges = ElectricityBikeEleRange.values();
        List<SelectItemData> list = new ArrayList<>();
        for (ElectricityBikeEleRange range : ranges) {
            list.add(new SelectItemData(range.getText(), range.getValue()));
        }
        adapter = new ScreeningTagAdapter(list);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(this);

        rangeSeekBar.setOnRangeChangeListener(this);
        AppMethodBeat.o(106995);
    }

    /**
     * Loaded from the persisted flag at construction and only ever cleared in this class.
     */
    private boolean findBikeMode;

    /**
     * Restores the defaults: full range, no-see-lost off, change mode on. Setting a box fires its
     * listener when the state actually changes, so a reset can save preferences and notify the
     * callback.
     */
    public void resetFilter() {
        AppMethodBeat.i(106999);
        setRange(0, 100);
        setNoSeeLostChecked(false);
        setChangeModeChecked(true);
        AppMethodBeat.o(106999);
    }

    /**
     * A zero maximum with a non-zero minimum is widened to 100. For example, setRange(20, 0)
     * becomes 20..100, while setRange(0, 0) is passed on unchanged.
     */
    public void setRange(int minValue, int maxValue) {
        AppMethodBeat.i(107000);
        if (rangeSeekBar == null) {
            AppMethodBeat.o(107000);
            return;
        }
        int max = maxValue;
        if (maxValue == 0 && minValue != 0) {
            max = 100;
        }
        rangeSeekBar.setRange(minValue, max);
        AppMethodBeat.o(107000);
    }

    /**
     * Leaves params untouched when the panel is at its defaults: change mode on, no-see-lost off
     * and range 0..100. Any other combination writes all four keys, so a missing sElecRange means
     * the defaults are in effect.
     */
    public void fillFilterParams(Map<String, Object> params) {
        AppMethodBeat.i(107003);
        if (changeModeCheckBox.isChecked()) {
            if (!noSeeLostCheckBox.isChecked()) {
                if (rangeSeekBar.getCurrentRangeMinimumValue() == 0 && rangeSeekBar.getCurrentRangeMaxValue() == 100) {
                    AppMethodBeat.o(107003);
                    return;
                }
            }
        }

        params.put("sElecRange", rangeSeekBar.getCurrentRangeMinimumValue());
        params.put("eElecRange", rangeSeekBar.getCurrentRangeMaxValue());
        params.put("showNoMiss", noSeeLostCheckBox.isChecked());
        params.put("changeBatteryMode", changeModeCheckBox.isChecked());
        AppMethodBeat.o(107003);
    }

    public void setNoSeeLostChecked(boolean checked) {
        AppMethodBeat.i(107001);
        if (noSeeLostCheckBox == null) {
            AppMethodBeat.o(107001);
            return;
        }
        noSeeLostCheckBox.setChecked(checked);
        AppMethodBeat.o(107001);
    }

    public void setChangeModeChecked(boolean checked) {
        AppMethodBeat.i(107002);
        if (changeModeCheckBox == null) {
            AppMethodBeat.o(107002);
            return;
        }
        changeModeCheckBox.setChecked(checked);
        AppMethodBeat.o(107002);
    }

    /**
     * Registered only on the no-see-lost box. After click tracking, its state is forwarded through
     * onChangeModeChanged.
     */
    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        AppMethodBeat.i(106998);
        ClickTracker.trackViewClick(compoundButton);
        if (callback != null) {
            callback.onChangeModeChanged(checked);
        }
        AppMethodBeat.o(106998);
    }

    /**
     * Drag positions along the way are ignored; all work happens when the drag ends.
     */
    @Override
    public void onRangeChange(int minValue, int maxValue) {

    }

    @Override
    public void onRangeChangeEnd(int minValue, int maxValue) {
        AppMethodBeat.i(106997);
        eleRangeText.setText(String.format(ResourceUtils.getString(R.string.change_battery_screening_moped_range), minValue + "%", maxValue + "%"));

        // Preset highlighting only applies to ranges that start at 0, where the first tag whose
        // bound is at least maxValue is selected. With tags 20 then 50 in that order, a range of
        // 0..30 selects the 50 tag. A non-zero minimum, or a maximum above every bound, clears the
        // selection.
        if (!CollectionUtils.isEmpty(adapter.getItems())) {
            int pos = -1;
            int index = 0;
            for (SelectItemData data : adapter.getItems()) {
                if (minValue == 0) {
                    int maxData = (int) data.getTag();
                    if (maxData >= maxValue) {
                        pos = index;
                        break;
                    }
                }
                index++;
            }

            if (pos != -1) {
                adapter.setSelectedPosition(pos);
            } else {
                adapter.setSelectedPosition(-1);
            }
        }

        if (callback == null) {
            AppMethodBeat.o(106997);
            return;
        }
        // Fires only on a switch between full and narrowed range. Going from 0..100 to 10..100
        // reports true once, further narrowing reports nothing, and returning to 0..100 reports
        // false.
        if (rangeFiltered) {
            if (minValue == 0 && maxValue == 100) {
                rangeFiltered = false;
                callback.onNoSeeLostChanged(false);
            }
        } else {
            if (!(minValue == 0 && maxValue == 100)) {
                rangeFiltered = true;
                callback.onNoSeeLostChanged(true);
            }
        }
        AppMethodBeat.o(106997);
    }

    /**
     * Moves the seek bar to 0..bound for the tapped preset, where the bound is the tag taken from
     * the enum value.
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        AppMethodBeat.i(106996);
        SelectItemData data = (SelectItemData) adapter.getItem(position);
        int max = (int) data.getTag();
        rangeSeekBar.setRange(0, max);
        AppMethodBeat.o(106996);
        return false;
    }

    public void setCallback(QuantityChangeListener callback) {
        this.callback = callback;
    }

    public interface QuantityChangeListener {

        void onNoSeeLostChanged(boolean enable);

        void onChangeModeChanged(boolean enable);
    }
}
