/*
 * Holds the state for a row of drop-down filter tabs: tab and content view lists, per-tab
 * selection flags, titles, items and four ordered option maps, plus the text size and colors used
 * when a tab is built. The constructor sets every field to its empty or default value. The private
 * tab builder turns those settings into a single-line, ellipsized, centered text view labelled
 * with the filter string resource.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.item.EditFilterController;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BusinessEvehicleDropDownFilterView extends LinearLayout implements EditFilterController.FilterConfirmListener {
    private List<BusinessEvehicleDrawableRightCenterTextView> tabViews;
    private List<View> contentViews;

    private Map<Integer, Boolean> selectedStates;

    private List<String> titles;
    private List<Object> items;

    private Map<Integer, String> firstColumnOptions;
    private Map<Integer, String> secondColumnOptions;
    private Map<Integer, String> thirdColumnOptions;
    private Map<Integer, String> fourthColumnOptions;

    private int selectedIndex;
    private boolean expanded;

    private OnQueryListener onQueryListener;
    private int textSize;//标题栏文字大小:px
    private int textColor;//标题栏颜色
    private int defaultColor;//默认颜色

    public BusinessEvehicleDropDownFilterView(Context context) {
        // Passes a null attribute set, so no XML attributes are read through this constructor.
        super(context, null);
        AppMethodBeat.i(126662);
        this.expanded = false;
        this.titles = new ArrayList<>();
        this.items = new ArrayList<>();
        // LinkedHashMap keeps the options in insertion order, unlike the HashMap used for
        // selectedStates.
        this.firstColumnOptions = new LinkedHashMap<>();
        this.secondColumnOptions = new LinkedHashMap<>();
        this.thirdColumnOptions = new LinkedHashMap<>();
        this.fourthColumnOptions = new LinkedHashMap<>();

        // Applied with COMPLEX_UNIT_PX, so this is 12 raw pixels at any screen density.
        this.textSize = 12;
        // -1 lies outside every list index, so no tab starts out selected.
        this.selectedIndex = -1;
        this.defaultColor = 0xFFCCCCCC;
        // Tabs start in the opaque grey default color.
        this.textColor = this.defaultColor;
        this.tabViews = new ArrayList<>();
        this.contentViews = new ArrayList<>();
        this.selectedStates = new HashMap<>();
        AppMethodBeat.o(126662);
    }

    @NonNull
    private BusinessEvehicleDrawableRightCenterTextView getLastTabView() {
        AppMethodBeat.i(126663);
        final BusinessEvehicleDrawableRightCenterTextView tab = new BusinessEvehicleDrawableRightCenterTextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tab.setTextColor(textColor);

        // The width wraps the title while the height fills the filter bar; this LayoutParams is
        // LinearLayout's nested class.
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tab.setLayoutParams(params);
        tab.setText(getContext().getString(R.string.business_evehicle_order_filter));
        AppMethodBeat.o(126663);
        return tab;
    }

    public void setOnQueryListener(OnQueryListener onQueryListener) {
        this.onQueryListener = onQueryListener;
    }

    public interface OnQueryListener {
    }
}
