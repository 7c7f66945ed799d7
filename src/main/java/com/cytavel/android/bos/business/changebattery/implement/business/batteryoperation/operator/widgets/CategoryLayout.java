/*
 * Shows a horizontal strip of text tabs, each with an underline, and splits the strip's width
 * equally among them. `setCategories` replaces the tabs and selects the first one. A tap reports
 * the tab's index to the listener, then moves the selection to the tapped tab. The width used for
 * splitting is the value stored by `setWidth`; it starts at the screen width.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class CategoryLayout extends LinearLayout {
    /**
     * Last width passed to `setWidth`; it is read only when `setCategories` runs, so later width
     * changes do not resize existing tabs.
     */
    private int width;
    
    // 分类项点击监听接口
    public interface OnCategoryClickListener {
        void onCategorySelected(int position);
    }
    
    public CategoryLayout(Context context) {
        super(context);
        initLayout();
    }
    
    public CategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }
    
    private void initLayout() {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
         // 宽度设为屏幕宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Replaces any layout params with MATCH-less pixel width and WRAP_CONTENT height, so
        // params from XML attributes are overwritten here.
        setWidth(screenWidth);
    }

    private void clearSelection() {
        // 清除所有选中状态
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // The cast assumes every child is a `CategoryTab`; adding any other view to this
            // layout would fail here on the next tap.
            CategoryTab tab = (CategoryTab) getChildAt(i);
            tab.setChecked(false);
        }
    }

    public void setCategories(List<String> categories, OnCategoryClickListener listener) {
        // With null or empty input, the method returns before `removeAllViews`, so the current
        // tabs stay.
        if (categories == null || categories.size() == 0) return;
        
        // 清除现有的分类
        removeAllViews();
        
        // 分配宽度
        int itemWidth = this.width / categories.size();
        
        // 添加分类项
        for (int i = 0; i < categories.size(); i++) {
            // Width per tab uses integer division, e.g. 1080 px / 7 = 154, so 2 px are left unused
            // at the end.
            CategoryTab tab = new CategoryTab(getContext());
            tab.setTitle(categories.get(i));
            tab.setChecked(i == 0);  // 设置默认选中
            
            // 设置布局参数 - 分配宽度
            LayoutParams params = new LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
            // Height MATCH_PARENT makes every tab as tall as the strip.
            addView(tab, params);
            
            final int position = i;
            // The listener hears the new index before the visual selection changes; a tap on the
            // tab already selected still reports it again.
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategorySelected(position);
                }
                
                // 更新选中状态
                clearSelection();

                ((CategoryTab)v).setChecked(true);
            });
        }
    }
    
    public void setWidth(int width) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        this.width = width;
    }
    
    /**
     * Inner class, so it is reached only through `setCategories`; `setChecked` both recolors the
     * title and shows or hides the underline.
     */
    private class CategoryTab extends LinearLayout {
        private TextView titleText;
        private View indicator;
        
        public CategoryTab(Context context) {
            super(context);
            initViews();
        }
        
        private void initViews() {
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);  // 设置水平居中
            
            // 标题
            titleText = new TextView(getContext());
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            titleText.setTextColor(Color.parseColor(""));
            titleText.setGravity(Gravity.CENTER);  // 设置文本居中
            
            // 底部指示条
            indicator = new View(getContext());
            indicator.setBackgroundColor(Color.parseColor(""));
            // Sizes are raw pixels, not dp: a 70 by 2 underline, 20 px below the title.
            LayoutParams indicatorParams = new LayoutParams(70, 2);
            indicatorParams.topMargin = 20;
            indicator.setLayoutParams(indicatorParams);
            
            addView(titleText);
            addView(indicator);
        }
        
        public void setTitle(String title) {
            titleText.setText(title);
        }
        
        public void setChecked(boolean checked) {
            // The ternary picks one of two text colors by state; the underline shows only when the
            // tab is checked.
            int color = Color.parseColor(checked ? "" : "");
            titleText.setTextColor(color);
            indicator.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }
}
