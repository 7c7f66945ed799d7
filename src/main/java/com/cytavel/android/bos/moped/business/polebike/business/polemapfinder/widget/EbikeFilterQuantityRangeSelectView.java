/*
 * A vertical filter panel for choosing a battery-level range, made of a seek bar, a text showing
 * the current span, a row of preset tags and a checkbox. The view listens to all three of its own
 * inputs. A tag click moves the seek bar to 0..tag value. When a drag ends, onRangeChangeEnd
 * refreshes the text, highlights the matching tag and tells the callback only when the range
 * crosses between the full 0..100 span and anything narrower. putFilterParams then copies the
 * chosen range and the checkbox into a request map.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.config.screening.electricbike.ElectricityBikeEleRange;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ScreeningTagAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.RangeSeekBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EbikeFilterQuantityRangeSelectView extends LinearLayout implements CompoundButton.OnCheckedChangeListener, RangeSeekBar.OnRangeChangeListener, TagFlowLayout.OnTagClickListener {

    private RangeSeekBar rangeSeekBar;
    private TextView rangeText;
    private TagFlowLayout tagLayout;
    private CheckBox noSeeLostCheckBox;
    private ScreeningTagAdapter adapter;
    /**
     * True once the callback has been told the range left 0..100, so onRangeReset fires only on
     * each crossing and not on every drag.
     */
    private boolean rangeChanged = false;
    private RangeSelectCallback callback;

    public EbikeFilterQuantityRangeSelectView(Context context) {
        super(context);
        AppMethodBeat.i(45937);
        initView(context);
        AppMethodBeat.o(45937);
    }

    private void initView(Context context) {
        AppMethodBeat.i(45938);
        // In the layout editor nothing is inflated, so every child field stays null; the null
        // guards in setRange and setNoSeeLostChecked rely on this.
        if (isInEditMode()) {
            AppMethodBeat.o(45938);
            return;
        }
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_pole_electric_range_select, this, true);
        rangeSeekBar = findViewById(R.id.rs_range_seek_bar);
        rangeText = findViewById(R.id.tv_show_ele_range);
        // Seeds the text with the full span, because it is otherwise only rewritten when a drag
        // ends.
        rangeText.setText(String.format(ResourceUtils.getString(R.string.screening_moped_range), "0%", "100%"));
        tagLayout = findViewById(R.id.tfl_ele_vehicle);
        noSeeLostCheckBox = findViewById(R.id.cb_no_see_lost_vehicle);
        noSeeLostCheckBox.setOnCheckedChangeListener(this);

        // One tag per enum constant in declaration order, so a tag's adapter position equals the
        // count that onRangeChangeEnd passes to selectItem.
        ElectricityBikeEleRange[] array = ElectricityBikeEleRange.values();
        List<SelectItemData> list = new ArrayList<>();
        for(int i = 0; i < array.length; i++) {
            list.add(new SelectItemData(array[i].getText(), array[i].getValue()));
        }

        adapter = new ScreeningTagAdapter(list);
        tagLayout.setAdapter(adapter);
        tagLayout.setOnTagClickListener(this);
        rangeSeekBar.setOnRangeChangeListener(this);
        AppMethodBeat.o(45938);
    }

    public void reset() {
        AppMethodBeat.i(45942);
        // setNoSeeLostChecked(false) fires onCheckedChanged if the box was checked, so the
        // callback also hears about the reset.
        setRange(0, 100);
        setNoSeeLostChecked(false);
        AppMethodBeat.o(45942);
    }

    public void setRange(int start, int end) {
        AppMethodBeat.i(45943);
        if (rangeSeekBar == null) {
            AppMethodBeat.o(45943);
            return;
        }
        // an upper bound of 0 with a non-zero lower bound means "no upper limit"
        end = end == 0 && start != 0 ? 100 : end;
        rangeSeekBar.setRange(start, end);
        AppMethodBeat.o(45943);
    }

    public void putFilterParams(Map<String, Object> params) {
        AppMethodBeat.i(45945);
        // At the default state (box unchecked, range 0..100) the map is left untouched, so no
        // range keys are sent at all.
        if (!noSeeLostCheckBox.isChecked() && rangeSeekBar.getCurrentRangeMinimumValue() == 0
                && rangeSeekBar.getCurrentRangeMaxValue() == 100) {
            AppMethodBeat.o(45945);
            return;
        }
        // Once anything differs from the default, all three keys are written together, even the
        // full 0..100 range when only the box is checked.
        params.put("sElecRange", rangeSeekBar.getCurrentRangeMinimumValue());
        params.put("eElecRange", rangeSeekBar.getCurrentRangeMaxValue());
        params.put("showNoMiss", noSeeLostCheckBox.isChecked());
        AppMethodBeat.o(45945);
    }

    public void setNoSeeLostChecked(boolean isChecked) {
        AppMethodBeat.i(45944);
        if (noSeeLostCheckBox == null) {
            AppMethodBeat.o(45944);
            return;
        }
        noSeeLostCheckBox.setChecked(isChecked);
        AppMethodBeat.o(45944);
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(45941);
        // CompoundButton also calls this for programmatic setChecked, so reset reaches the
        // callback too.
        ClickTracker.trackClick(buttonView);
        if(callback != null) {
            callback.onNoSeeLostChanged(isChecked);
        }
        AppMethodBeat.o(45941);
    }

    @Override
    public void onRangeChange(int start, int end) {

    }

    @Override
    public void onRangeChangeEnd(int start, int end) {
        AppMethodBeat.i(45940);
        rangeText.setText(String.format(ResourceUtils.getString(R.string.screening_moped_range), start + "%", end + "%"));

        // highlight the first tag whose value covers the selected upper bound, if the range starts at 0
        if(!CollectionUtils.isEmpty(adapter.getItems())) {
            boolean selected = false;
            int count = 0;
            Iterator<SelectItemData> it = adapter.getItems().iterator();
            while (it.hasNext()) {

                SelectItemData data = it.next();
                // Tags must be Integers, as built in initView. For example, with tag values 20 and
                // 50 and a range 0..30, the first tag is skipped (count becomes 1), and 50 >= 30
                // selects position 1. If start is above 0 the loop never breaks and no tag is
                // highlighted.
                if (start == 0 && ((Integer) data.getTag()).intValue() >= end) {
                    selected = true;
                    break;
                }

                count++;
            }

            if (selected) {
                adapter.selectItem(count);
            } else {
                // -1 clears any highlighted tag.
                adapter.selectItem(-1);
            }
        }

        if(callback == null){
            AppMethodBeat.o(45940);
            return;
        }

        // Example: dragging from 0..100 to 0..60 sets the flag and sends true, dragging on to
        // 0..40 sends nothing, and returning to 0..100 sends false.
        if(rangeChanged && start == 0 && end == 100) {
            rangeChanged = false;
            callback.onRangeReset(false);
        }else if(!rangeChanged && !(start == 0 && end == 100)) {
            rangeChanged = true;
            callback.onRangeReset(true);
        }
        AppMethodBeat.o(45940);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        AppMethodBeat.i(45939);
        SelectItemData itemData = (SelectItemData) adapter.getItem(position);
        Integer value = (Integer) itemData.getTag();
        // Preset tags always start the range at 0.
        rangeSeekBar.setRange(0, value);
        AppMethodBeat.o(45939);
        // Returns false from the tag-click handler.
        return false;
    }

    public void setCallback(RangeSelectCallback callback) {
        this.callback = callback;
    }

    public interface RangeSelectCallback {

        void onNoSeeLostChanged(boolean isChecked);

        void onRangeReset(boolean showBtn);
    }
}
