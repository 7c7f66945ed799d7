package com.syvoro.ebikemaintain.presentation.ui.view.surroundtab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, one per {@link SurroundTabItem}, the selected one marked. A tap selects the tab
 * and tells the listener the ids of the tab left and the tab chosen ({@link SurroundTabItem#getId},
 * which the city picker hands on to its presenter's showCityIndex).
 */
public class SurroundTabLayout extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(int lastPosition, int position);
    }

    private final List<SurroundTabItem> items = new ArrayList<>();
    private OnTabSelectListener listener;

    public SurroundTabLayout(Context context) {
        this(context, null);
    }

    public SurroundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<? extends SurroundTabItem> tabs) {
        items.clear();
        removeAllViews();
        if (tabs == null) {
            return;
        }
        items.addAll(tabs);
        for (final SurroundTabItem item : items) {
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelection();
    }

    private void select(SurroundTabItem chosen) {
        if (chosen.isSelect()) {
            return;
        }
        int lastId = -1;
        for (SurroundTabItem item : items) {
            if (item.isSelect()) {
                lastId = item.getId();
            }
            item.setSelect(item == chosen);
        }
        showSelection();
        if (listener != null) {
            listener.onTabSelected(lastId, chosen.getId());
        }
    }

    private void showSelection() {
        for (int i = 0; i < items.size(); i++) {
            boolean selected = items.get(i).isSelect();
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.TRANSPARENT);
        }
    }
}
