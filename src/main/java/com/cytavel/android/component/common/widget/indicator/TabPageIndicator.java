/*
 * A horizontal RecyclerView shows one tab per ViewPager page and keeps the selected tab and the
 * pager in step. setViewPager makes the indicator the pager's page-change listener and calls
 * updateTabs. updateTabs rebuilds the TabItem list from the adapter's page titles, and also from
 * its icons when the adapter implements TabIconProvider. Tab clicks, page selections and setup all
 * go through setCurrentItem. setCurrentItem stores currentIndex, moves the pager, re-marks the
 * selected item in TabAdapter and posts a smooth scroll to that tab. Until a pager that has an
 * adapter is set, setCurrentItem does nothing.
 */
package com.cytavel.android.component.common.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.component.common.R2;
import com.cytavel.android.component.common.adapter.recycler.StretchesChildLinearLayoutManager;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class TabPageIndicator extends RecyclerView implements PageIndicator {
    /**
     * Used in place of a null page title, so the title.toString() call in updateTabs cannot throw.
     */
    private static final CharSequence EMPTY_TITLE = "";
    /**
     * These defaults hold when no attribute set is given or when an attribute is missing from it;
     * the colors are ARGB ints.
     */
    private int textColor = 0xFF646471;
    private int bottomPadding = 0;
    private int topPadding = 0;
    private int selectedColor = 0xFF646471;
    private int bgColor = 0xFFFFFFFF;
    /**
     * When true, the selected tab shows its icon above or below its title, as lineIndicatorGravity
     * chooses.
     */
    private boolean showLineIndicator = false;
    /**
     * When false, tab clicks are ignored, and setTabClickable greys the unselected text.
     */
    private boolean tabClickable = true;
    // 2: indicator above the title, 4: indicator below the title
    private int lineIndicatorGravity = 4;
    private TabAdapter tabAdapter;
    private ViewPager viewPager;
    /**
     * This is the last index given to setCurrentItem. updateTabs clamps it when the page count
     * shrinks, and onTabClick compares it with the clicked position to decide between reselect and
     * select.
     */
    private int currentIndex;
    /**
     * The indicator takes the pager's page-change listener slot, so callers listen through this
     * field, and every callback is forwarded to it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabReselectedListener reselectedListener;
    private OnTabSelectedListener selectedListener;
    /**
     * Size in pixels; when the attribute is absent, the default is 16sp converted by ScreenUtils.
     */
    private int textSize;
    /**
     * Holds at most one queued smooth scroll. The reference is kept so the scroll can be cancelled
     * when replaced or on detach, and posted again on attach.
     */
    private Runnable pendingScroll;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R2.Styleable.TabPageIndicator);
            if (typedArray != null) {
                textColor = typedArray.getColor(
                    R2.Styleable.TabPageIndicator_textColor,
                    textColor
                );
                bottomPadding = typedArray.getDimensionPixelSize(
                    R2.Styleable.TabPageIndicator_bottomPadding,
                    bottomPadding
                );
                topPadding = typedArray.getDimensionPixelSize(
                    R2.Styleable.TabPageIndicator_topPadding,
                    topPadding
                );
                selectedColor = typedArray.getColor(
                    R2.Styleable.TabPageIndicator_selectedColor,
                    selectedColor
                );
                bgColor = typedArray.getColor(
                    R2.Styleable.TabPageIndicator_bgColor,
                    bgColor
                );
                textSize = typedArray.getDimensionPixelSize(
                    R2.Styleable.TabPageIndicator_textSize,
                    ScreenUtils.spToPx(context, 16.0F)
                );
                showLineIndicator = typedArray.getBoolean(
                    R2.Styleable.TabPageIndicator_showLineIndicator,
                    false
                );
                lineIndicatorGravity = typedArray.getInt(
                    R2.Styleable.TabPageIndicator_lineIndicatorGravity,
                    4
                );
                // The TypedArray is recycled only after every attribute has been read from it.
                typedArray.recycle();
            }
        }
        // The adapter receives copies of these primitive values now. Changing the fields later has
        // no effect on it, except for the text color that setTabClickable pushes through.
        tabAdapter = new TabAdapter(
            context,
            showLineIndicator,
            lineIndicatorGravity,
            topPadding,
            bottomPadding,
            textColor,
            selectedColor,
            bgColor,
            textSize
        );
        tabAdapter.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(TabItem item, int position) {
                // The listener runs before setCurrentItem, so during the callback currentIndex
                // still holds the old tab. For example, with currentIndex 2, a click on 2 fires
                // onTabReselected(2) and a click on 0 fires onTabSelected(0). Either way the pager
                // and the strip then move.
                if (tabClickable) {
                    if (currentIndex == position && reselectedListener != null) {
                        reselectedListener.onTabReselected(position);
                    }
                    if (currentIndex != position && selectedListener != null) {
                        selectedListener.onTabSelected(position);
                    }
                    setCurrentItem(position);
                }
            }
        });
        setAdapter(tabAdapter);
        StretchesChildLinearLayoutManager layoutManager = new StretchesChildLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
    }

    /**
     * Any earlier queued scroll is removed first, so only the latest position is scrolled to.
     * Posting runs the scroll on a later turn of the UI thread's queue, not inside the current
     * call.
     */
    private void scrollToPositionDelayed(final int position) {
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
        pendingScroll = new Runnable() {
            @Override
            public void run() {
                smoothScrollToPosition(position);
                // Clearing the field marks the scroll as done, so onAttachedToWindow does not post
                // it again.
                pendingScroll = null;
            }
        };
        post(pendingScroll);
    }

    /**
     * Requires viewPager and its adapter to be non-null, since both are dereferenced. The old
     * items are dropped, and one TabItem is built per page.
     */
    public void updateTabs() {
        tabAdapter.clearItems();
        PagerAdapter adapter = viewPager.getAdapter();
        TabIconProvider iconProvider =
            adapter instanceof TabIconProvider ? (TabIconProvider) adapter : null;
        int count = adapter.getCount();
        List<TabItem> tabItemList = new ArrayList<>();
        TabItem tabItem;
        // Keeps the selection inside a shrunken list: 5 pages reduced to 3 with currentIndex 4
        // becomes 2. With 0 pages, currentIndex is left as it is.
        if (count > 0 && currentIndex >= count) {
            currentIndex = count - 1;
        }
        for (int i = 0; i < count; i++) {
            tabItem = new TabItem();
            CharSequence title = adapter.getPageTitle(i);
            if (title == null) {
                title = EMPTY_TITLE;
            }
            // A resource id of 0 means no drawable when it is later passed to
            // setCompoundDrawablesWithIntrinsicBounds.
            int iconResId = iconProvider != null ? iconProvider.getIconRes(i) : 0;
            tabItem.setSelected(i == currentIndex);
            tabItem.setIconRes(iconResId);
            tabItem.setIndex(i);
            tabItem.setTitle(title.toString());
            tabItemList.add(tabItem);
        }
        tabAdapter.setItems(tabItemList);
        // Applies the selection again through updateSelection, which also notifies the adapter and
        // scrolls to the tab.
        setCurrentItem(currentIndex);
    }

    /**
     * pos is applied after updateTabs has built the tabs, so it overrides the currentIndex used
     * while building them.
     */
    public void setupWithViewPager(ViewPager viewPager, int pos) {
        setViewPager(viewPager);
        setCurrentItem(pos);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Posts again a scroll that onDetachedFromWindow removed, so it still runs once the view
        // is attached.
        if (pendingScroll != null) {
            post(pendingScroll);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The queued scroll is removed while detached, but the reference is kept so it can be
        // posted again on attach.
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * The strip is synced before the caller's listener is told, so the listener sees the new tab
     * already selected.
     */
    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Silently ignored until setViewPager has succeeded. The index is not bounded here;
     * updateSelection clamps only the highlight, so index 7 with 3 tabs highlights tab 2.
     */
    public void setCurrentItem(int index) {
        if (viewPager == null) {
            return;
        }
        currentIndex = index;
        viewPager.setCurrentItem(index);
        tabAdapter.updateSelection(index);
        scrollToPositionDelayed(index);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        reselectedListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListener = listener;
    }

    /**
     * The fixed grey and normal colors replace any textColor read from XML once this is called.
     * The full refresh redraws every tab with the new color.
     */
    public void setTabClickable(boolean tabClickable) {
        this.tabClickable = tabClickable;
        if (tabAdapter != null) {
            tabAdapter.setNormalTextColor(this.tabClickable ? 0xFF646471 : 0xFFB2B2B8);
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passing the same pager does nothing. The old pager's listener is cleared first. If the new
     * pager has no adapter, the method returns without attaching, because updateTabs needs an
     * adapter.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }

        PagerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }

        viewPager = view;
        // This replaces any page-change listener already set on the pager; other listeners should
        // go through setOnPageChangeListener on the indicator.
        view.setOnPageChangeListener(this);
        updateTabs();
    }

    /**
     * Holds the TabItem list and the style values. Each bind resets every view property it
     * touches, because holders are recycled between tabs.
     */
    private static class TabAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<TabItem> items = new ArrayList<>();
        private OnTabClickListener clickListener;
        private boolean showSelectedStyle;
        private int gravity;
        private int topPadding;
        private int bottomPadding;
        private int textColor;
        private int selectedTextColor;
        private int backgroundColor;
        private int textSize;
        /**
         * One listener is shared by all tabs. The item and the position are read back from the
         * view tags that bindTabView sets. Only clicks on the container id reach onTabClick, and
         * only after ClickTracker has recorded the click.
         */
        private OnClickListener itemClickListener = new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (v.getId() == R2.Id.ll_container && clickListener != null) {
                    TabItem tabItem = (TabItem) v.getTag(R2.Id.extra_adapter_item_data);
                    int position = (int) v.getTag(R2.Id.extra_item_position);
                    clickListener.onTabClick(tabItem, position);
                }
            }
        };

        public TabAdapter(Context context,
                          boolean showSelectedStyle,
                          int gravity,
                          int topPadding,
                          int bottomPadding,
                          int textColor,
                          int selectedTextColor,
                          int backgroundColor,
                          int textSize) {
            this.context = context;
            this.showSelectedStyle = showSelectedStyle;
            this.gravity = gravity;
            this.topPadding = topPadding;
            this.bottomPadding = bottomPadding;
            this.textColor = textColor;
            this.selectedTextColor = selectedTextColor;
            this.backgroundColor = backgroundColor;
            this.textSize = textSize;
        }

        public TabViewHolder createTabViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                .inflate(R2.Layout.component_common_view_item_tab_page_indicator,
                    parent, false);
            return new TabViewHolder(view);
        }

        /**
         * Does not notify the adapter. updateTabs follows this with setItems and then
         * setCurrentItem, which notifies.
         */
        public void clearItems() {
            items.clear();
        }

        /**
         * Takes effect only on the next bind, so the caller must notify the adapter.
         */
        public void setNormalTextColor(int color) {
            textColor = color;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createTabViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindTabView(((TabViewHolder) holder), position);
        }

        public void bindTabView(TabViewHolder holder, int position) {
            TabItem tabItem = items.get(position);

            holder.container.setBackgroundColor(backgroundColor);
            holder.container.setTag(R2.Id.extra_adapter_item_data, tabItem);
            holder.container.setTag(R2.Id.extra_item_position, position);
            holder.container.setOnClickListener(itemClickListener);

            holder.titleView.setText(tabItem.getTitle());
            holder.titleView.setTextColor(
                tabItem.isSelected() ? selectedTextColor : textColor);
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Clears any icon left on a recycled holder by a previously selected tab.
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (showSelectedStyle && tabItem.isSelected()) {
                switch (gravity) {
                    // indicator below the title
                    case 4:
                        // With gravity 4, topPadding sits above the text, bottomPadding is the gap
                        // between the text and the icon, and the icon is drawn at the bottom.
                        holder.titleView.setPadding(0, topPadding, 0, 0);
                        holder.titleView.setCompoundDrawablePadding(bottomPadding);
                        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, tabItem.getIconRes());
                        break;
                    // indicator above the title
                    case 2:
                        // With gravity 2, the icon is drawn at the top, topPadding is the gap
                        // between it and the text, and bottomPadding sits below the text.
                        holder.titleView.setPadding(0, 0, 0, bottomPadding);
                        holder.titleView.setCompoundDrawablePadding(topPadding);
                        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, tabItem.getIconRes(), 0, 0);
                        break;
                    default:
                        holder.titleView.setPadding(0, topPadding, 0, bottomPadding);
                        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                holder.titleView.setPadding(0, topPadding, 0, bottomPadding);
            }
        }

        /**
         * The items are copied into the adapter's own list, and a null or empty list leaves the
         * adapter empty. No notification is sent here.
         */
        public void setItems(List<TabItem> items) {
            this.items.clear();
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Selection is clamped to the last tab, so index 5 with 3 items selects item 2. The
         * adapter is notified even when the list is empty, so a cleared list is drawn.
         */
        public void updateSelection(int index) {
            int childCount = items.size();

            if (childCount <= 0) {
                notifyDataSetChanged();
                return;
            }
            if (index >= childCount) {
                index = childCount - 1;
            }
            for (int i = 0; i < childCount; i++) {
                TabItem tabItem = items.get(i);
                tabItem.setSelected(index == i);
            }
            notifyDataSetChanged();
        }

        public void setOnTabClickListener(OnTabClickListener listener) {
            clickListener = listener;
        }

    }

    /**
     * The container and the title are looked up once per holder instead of on every bind.
     */
    private static class TabViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView titleView;

        public TabViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R2.Id.ll_container);
            titleView = (TextView) itemView.findViewById(R2.Id.tv_title);
        }
    }

    /**
     * Model for one tab. The selected flag drives the title color and whether the icon is drawn.
     */
    public static class TabItem {
        public String getTitle() {
            return title;
        }

        private String title;
        @DrawableRes
        private int iconRes;
        private boolean selected = false;
        private int index;

        public void setIndex(int index) {
            this.index = index;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
        }

        public boolean isSelected() {
            return selected;
        }

        @DrawableRes
        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * Internal callback from TabAdapter's shared click listener to the indicator.
     */
    private interface OnTabClickListener {
        void onTabClick(TabItem tabItem, int position);
    }

    /**
     * Fires only when the user taps the tab that is already current, never for swipes.
     */
    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    /**
     * Fires only when the user taps a tab other than the current one, never for swipes.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
