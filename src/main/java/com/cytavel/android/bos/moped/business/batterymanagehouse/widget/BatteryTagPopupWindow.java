/*
 * Shows a modal, full-width dropdown list of battery tags and tracks which one is selected. The
 * constructor copies the given tags, marks the first one selected and builds the adapter. Each tap
 * moves the selected flag to the tapped bean, refreshes the list, reports the bean to the optional
 * listener and closes the popup.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cytavel.android.bos.moped.business.batterymanagehouse.adapter.BatteryTagAdapter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryListTagBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryTagPopupWindow extends ListPopupWindow {

    /**
     * The bean currently flagged as selected. It stays null when the constructor gets an empty or
     * null list, and then there are no rows to tap.
     */
    private BatteryListTagBean selectedTag;
    private List<BatteryListTagBean> tags;

    public BatteryTagPopupWindow(@NonNull Context context, List<BatteryListTagBean> tags) {
        super(context);
        AppMethodBeat.i(41567);
        // Only the references are copied, so setSelected calls also change the beans in the
        // caller's list.
        this.tags = new ArrayList<>();
        this.tags.clear();
        if(!CollectionUtils.isEmpty(tags)) {
            this.tags.addAll(tags);
            // With a non-empty list, the first tag starts out selected.
            selectedTag = this.tags.get(0);
            selectedTag.setSelected(true);
        }
        initAdapter(context);
        AppMethodBeat.o(41567);
    }

    private void initAdapter(Context context) {
        AppMethodBeat.i(41568);
        BatteryTagAdapter adapter = new BatteryTagAdapter(context, tags);
        setAdapter(adapter);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setModal(true);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(41566);
                ClickTracker.trackItemClick(parent, view, position);
                // The old flag is cleared before the new one is set, so one row is highlighted
                // after the refresh. Tapping the row that is already selected clears and then sets
                // the same bean, so it stays selected.
                selectedTag.setSelected(false);
                BatteryListTagBean bean = tags.get(position);
                bean.setSelected(true);
                BatteryTagPopupWindow.this.selectedTag = bean;
                adapter.notifyDataSetChanged();
                if(selectedListener != null) {
                    selectedListener.selectedItem(bean);
                }
                BatteryTagPopupWindow.this.dismiss();
                AppMethodBeat.o(41566);
            }
        });
        AppMethodBeat.o(41568);
    }

    /**
     * This field is read at tap time, so the listener can be set at any point before the user
     * taps.
     */
    private OnTagSelectedListener selectedListener;
    public void setSelectedListener(OnTagSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface OnTagSelectedListener {
        void selectedItem(BatteryListTagBean bean);
    }

}
