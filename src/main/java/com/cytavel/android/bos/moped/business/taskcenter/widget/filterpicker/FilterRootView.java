/*
 * Builds a row of equal-width filter tabs, one per filter button, where tapping a tab dims the
 * screen with a mask and opens the WheelPicker popup registered for it. The caller passes the
 * button list, and optionally drawables, colors and a listener, before initView. initView inflates
 * the layout, adds one tab per button keyed by its option text, and loads default drawables and
 * colors for any left unset. addPopup registers each picker under that same text key. Tapping a
 * tab records it in selectedButton, shows the mask, highlights the tab and shows the popup;
 * dismissing the popup hides the mask and restores the tab's look through updateOption.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.WheelPicker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.LinkedHashMap;
import java.util.List;

public class FilterRootView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private Context context;
    private View rootView;
    private View maskView;
    private boolean globalLayoutDone;
    private Drawable defaultOptionOpenRes;
    private Drawable defaultOptionCloseRes;
    private Drawable defaultOptionConfirmRes;
    private int defaultOptionTitleColor;
    private int defaultOptionTitleHighColor;

    private OnFilterRootCreatedListener statusListener;

    /**
     * Horizontal row that receives every tab from createOptionView; it is also the view handed to
     * the created listener.
     */
    private LinearLayout topLayout;
    //Button对应的弹窗容器
    private LinkedHashMap<String, WheelPicker> popupMap = new LinkedHashMap<>();
    //Button对应的布局容器
    private LinkedHashMap<String, View> optionMap;
    //筛选条件的内容
    private List<FilterType.FILTERBUTTON> filterButtonList;
    //筛选条件的选中内容，配合取消关闭弹窗才使用
    private FilterType.FILTERBUTTON selectedButton = FilterType.FILTERBUTTON.DEFAULT;

    public FilterRootView(Context context) {
        super(context);
        this.context = context;
    }

    public FilterRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private View createOptionView(final FilterType.FILTERBUTTON option) {
        // Width 0, height -1 (MATCH_PARENT) and weight 1 split the row evenly, so three tabs each
        // take a third of its width.
        LinearLayout.LayoutParams optionParam = new LinearLayout.LayoutParams(0, -1, 1);
        optionParam.gravity = Gravity.CENTER;
        // Inflated with no parent, so the weighted params set below are the only layout params the
        // tab gets.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.business_moped_filter_option_item, null);
        TextView tvOption = frameLayout.findViewById(R.id.tv_filter_option);
        tvOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvOption.setEllipsize(TextUtils.TruncateAt.END);
        tvOption.setSingleLine();
        tvOption.setGravity(Gravity.CENTER);
        tvOption.setText(option.getOption());
        tvOption.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        frameLayout.setLayoutParams(optionParam);
        topLayout.addView(frameLayout);
        frameLayout.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                selectOption(option);
            }
        });
        return frameLayout;
    }

    private void selectOption(FilterType.FILTERBUTTON option) {
        // Kept so that the shared dismiss listener from addPopup knows which tab to restore, since
        // the popup itself does not report it.
        selectedButton = option;
        showMask();
        //更新文字颜色
        updateOption(selectedButton.getOption(), null, true);

        //显示popwindow
        popupMap.get(option.getOption()).show();
    }

    public void hideMask() {
        maskView.setVisibility(GONE);
    }

    public void initView(Activity root) {
        // Passing this as the parent attaches the inflated layout directly to this view, so
        // rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.bussiness_moped_final_picker_view, this);
        topLayout = (LinearLayout) rootView.findViewById(R.id.llTop);
        maskView = rootView.findViewById(R.id.maskView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // A non-empty map supplied through setOptionMap is kept and no tabs are built here.
        // Otherwise tabs are keyed by option text, so two buttons with the same text both appear
        // in the row but only the later one stays reachable through the map.
        if (optionMap == null || optionMap.isEmpty()) {
            optionMap = new LinkedHashMap<>();
            if (CollectionUtils.isEmpty(filterButtonList)) {
                // Returning here also skips the default drawables and colors below, so with no
                // buttons they remain whatever the setters left, possibly null.
                return;
            }
            for (FilterType.FILTERBUTTON filterButton : filterButtonList) {
                View view = createOptionView(filterButton);
                optionMap.put(filterButton.getOption(), view);
            }
        }

        // If any one drawable is missing, all three are reloaded, so a drawable set through a
        // setter survives only when all three were set.
        if (defaultOptionOpenRes == null ||
                defaultOptionCloseRes == null ||
                defaultOptionConfirmRes == null) {
            defaultOptionOpenRes = root.getResources().getDrawable(R.drawable.business_moped_filter_option_selected, null);
            defaultOptionCloseRes = root.getResources().getDrawable(R.drawable.business_moped_filter_option_normal, null);
            defaultOptionConfirmRes = root.getResources().getDrawable(R.drawable.business_moped_filter_option_unselected, null);
        }

        // Zero counts as unset, so both colors are reloaded when either is 0, including a color a
        // caller set to 0 on purpose.
        if (defaultOptionTitleColor == 0 ||
                defaultOptionTitleHighColor == 0) {
            defaultOptionTitleColor = this.getResources().getColor(R.color.color_333333);
            defaultOptionTitleHighColor = this.getResources().getColor(R.color.color_0084FF);
        }
    }

    public void setOptionEnabled(FilterType.FILTERBUTTON option, boolean enabled) {
        // Disabling only stops the tab from taking clicks and focus; it stays visible with its
        // current text and look.
        View optionView = optionMap.get(option.getOption());
        if (optionView != null) {
            optionView.setClickable(enabled);
            optionView.setFocusable(enabled);
        }
    }

    public void addPopup(String tag, WheelPicker pickerView) {
        // Every picker gets the same handler, and it restores selectedButton, which is whichever
        // tab was tapped last.
        pickerView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideMask();
                // A null buttonName keeps the label and lets updateOption choose the plain or the
                // chosen look from the current text.
                updateOption(selectedButton.getOption(), null, false);
            }
        });

        popupMap.put(tag, pickerView);
    }

    /**
     * @param defaultName 筛选条件名称
     * @param buttonName  要显示的名称，为空时不修改文字
     * @param selected    弹窗是否展开
     */
    public void updateOption(String defaultName, String buttonName, Boolean selected) {
        // Nothing to update before initView has built tabs; after that, defaultName must be a key
        // of optionMap or view is null.
        if (optionMap == null || optionMap.size() == 0) {
            return;
        }
        View view = optionMap.get(defaultName);
        TextView tvOption = view.findViewById(R.id.tv_filter_option);
        Drawable d;
        // Open popup gives the highlight color and open icon. When closed, a label equal to the
        // filter name means nothing is chosen, which gives the plain color and close icon.
        // Example: a tab named "Status" showing "Done" after a pick keeps the highlight and
        // confirm icon when its popup is dismissed.
        if (selected) {
            tvOption.setTextColor(defaultOptionTitleHighColor);
            d = defaultOptionOpenRes;
        } else if (defaultName.equals(buttonName) || (tvOption.getText().equals(defaultName) && TextUtils.isEmpty(buttonName))) {
            tvOption.setTextColor(defaultOptionTitleColor);
            d = defaultOptionCloseRes;
        } else {
            tvOption.setTextColor(defaultOptionTitleHighColor);
            d = defaultOptionConfirmRes;
        }
        tvOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);

        // An empty buttonName leaves the label as is, so a chosen value stays shown across later
        // open and dismiss cycles.
        if (TextUtils.isEmpty(buttonName)) {
            return;
        }
        tvOption.setText(buttonName);
    }

    public void showMask() {
        maskView.setVisibility(VISIBLE);
    }

    @Override
    public void onGlobalLayout() {
        if (globalLayoutDone) {
            return;
        }
        // The flag is set before the listener check, so the callback fires at most once, and only
        // if a listener is set by the first layout pass. The observer is removed only when a
        // listener was present.
        globalLayoutDone = true;
        if (statusListener == null) {
            return;
        }
        statusListener.onFilterRootCreated(topLayout);
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setDefaultOptionCloseRes(Drawable defaultOptionCloseRes) {
        this.defaultOptionCloseRes = defaultOptionCloseRes;
    }

    public void setDefaultOptionConfrimRes(Drawable defaultOptionConfirmRes) {
        this.defaultOptionConfirmRes = defaultOptionConfirmRes;
    }

    public void setDefaultOptionOpenRes(Drawable defaultOptionOpenRes) {
        this.defaultOptionOpenRes = defaultOptionOpenRes;
    }

    public void setDefaultOptionTitleColor(int defaultOptionTitleColor) {
        this.defaultOptionTitleColor = defaultOptionTitleColor;
    }

    public void setDefaultOptionTitleHighColor(int defaultOptionTitleHighColor) {
        this.defaultOptionTitleHighColor = defaultOptionTitleHighColor;
    }

    public void setFilterButtonList(List<FilterType.FILTERBUTTON> filterButtonList) {
        this.filterButtonList = filterButtonList;
    }

    public void setOnStatusListener(OnFilterRootCreatedListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setOptionMap(LinkedHashMap<String, View> optionMap) {
        this.optionMap = optionMap;
    }

    public interface OnFilterRootCreatedListener {
        void onFilterRootCreated(View topLayout);
    }
}
