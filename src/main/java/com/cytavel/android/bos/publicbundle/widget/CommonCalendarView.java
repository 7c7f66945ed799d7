/*
 * Shows a swipeable month calendar in which each pager page is one month, and the page at
 * centerPosition is the month that was current when setDateRange ran. Callers call setDateRange
 * first, which captures today, the bounds and any preselected day, and then initView, which
 * inflates the layout, installs a MonthPagerAdapter and opens on the preselected or current month.
 * Each page is a seven-column GridView fed by a DayAdapter over a MonthPager's cells. Cell and
 * arrow clicks share one listener, which updates selectedPage and selectedPosition and redraws the
 * cached grids. getSelectedDate turns those indices, or the shown month in month mode, back into a
 * date.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonCalendarView extends LinearLayout {

    // Page index of the current month in the practically unbounded pager
    private int centerPosition = Integer.MAX_VALUE / 2;
    /**
     * Page of the selected day, or -1 when nothing is selected; it is used together with
     * selectedPosition, and both are set or both cleared.
     */
    private int selectedPage = -1;
    /**
     * Index of the selected cell inside that page's day list, including the leading blank cells,
     * so it is not the day of the month.
     */
    private int selectedPosition = -1;

    private LinearLayout weekLayout;
    private ViewPager viewPager;
    private ImageButton leftMonthBtn;
    private ImageButton rightMonthBtn;
    private TextView monthText;

    /**
     * Reference month for every page-to-month conversion; it is captured once in setDateRange, so
     * pages stay tied to that month even if the clock later moves on.
     */
    private SelectedDate today;
    private SelectedDate minDate;
    private SelectedDate maxDate;
    /**
     * Month of the page now shown; only the page-change listener assigns it, so it is null until a
     * page has been selected.
     */
    private SelectedDate currentDate;
    private SelectedDate selectedDate;
    private boolean monthMode;
    private OnDateSelectedListener callback;

    public CommonCalendarView(@NonNull Context context) {
        super(context);
    }

    public CommonCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Converts a date to its pager page by counting months as year*12+month relative to today; a
     * date two months after today's month maps to centerPosition+2. Requires setDateRange to have
     * set today.
     */
    private int getPageOfDate(SelectedDate date) {
        int month = date.year * 12 + date.month;
        int currentMonth = today.year * 12 + today.month;
        return centerPosition + month - currentMonth;
    }

    /**
     * Inverse of getPageOfDate; the returned date carries only year and month, and its day stays
     * 0.
     */
    private SelectedDate getDateOfPage(int pagePosition) {
        int offset = pagePosition - centerPosition;

        int month = today.year * 12 + today.month + offset;
        SelectedDate date = new SelectedDate();

        // Because months are 1-based, a month count that is an exact multiple of 12 means December
        // of the previous year; e.g. year 5, month 12 gives 72, then 72/12=6 with remainder 0,
        // which is corrected to year 5, month 12.
        date.year = (month / 12);
        int mod = month % 12;
        if (mod == 0) {
            date.year -= 1;
            date.month = 12;
        } else {
            date.month = mod;
        }

        return date;
    }

    /**
     * Builds a midnight Calendar for the cell and compares it with the bounds built the same way;
     * a bound fails the day and, when needToast is true and no listener is set, shows a toast
     * naming that bound's date.
     */
    private boolean isDayValid(DayItem d, boolean needToast) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, d.year);
        date.set(Calendar.MONTH, d.month - 1);
        date.set(Calendar.DATE, d.day);
        date.set(Calendar.HOUR, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);

        // minDate is an all-zero SelectedDate when setDateRange got no start, so year 0 means no
        // lower bound; maxDate stays null without an end and is skipped.
        if (minDate != null && minDate.year > 0) {
            Calendar min = Calendar.getInstance();
            min.set(Calendar.YEAR, minDate.year);
            min.set(Calendar.MONTH, minDate.month - 1);
            min.set(Calendar.DATE, minDate.day);
            min.set(Calendar.HOUR, 0);
            min.set(Calendar.MINUTE, 0);
            min.set(Calendar.SECOND, 0);
            min.set(Calendar.MILLISECOND, 0);

            if (date.compareTo(min) > 0) {
                if (needToast && callback == null) {
                    ToastMaster.showToast(String.format(getResources().getString(R.string.calendar_select_date_valid_toast), minDate.year, minDate.month, minDate.day));
                }
                return false;
            }
        }

        if (maxDate != null) {
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, maxDate.year);
            max.set(Calendar.MONTH, maxDate.month - 1);
            max.set(Calendar.DATE, maxDate.day);
            max.set(Calendar.HOUR, 0);
            max.set(Calendar.MINUTE, 0);
            max.set(Calendar.SECOND, 0);
            max.set(Calendar.MILLISECOND, 0);

            if (date.compareTo(max) < 0) {
                if (needToast && callback == null) {
                    ToastMaster.showToast(String.format(getResources().getString(R.string.calendar_select_date_valid_toast_min), maxDate.year, maxDate.month, maxDate.day));
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Guards month-mode arrows by comparing the first day of currentDate's month with the first
     * day of a bound's month. The left arrow (left true) checks only maxDate and the right arrow
     * only minDate; a toast appears only when no listener is set.
     */
    private boolean isMonthValid(boolean left) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.YEAR, currentDate.year);
        date.set(Calendar.MONTH, currentDate.month - 1);
        date.set(Calendar.DATE, 1);
        date.set(Calendar.HOUR, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);

        if (minDate != null && minDate.year > 0 && !left) {
            Calendar min = Calendar.getInstance();
            min.set(Calendar.YEAR, minDate.year);
            min.set(Calendar.MONTH, minDate.month - 1);
            min.set(Calendar.DATE, 1);
            min.set(Calendar.HOUR, 0);
            min.set(Calendar.MINUTE, 0);
            min.set(Calendar.SECOND, 0);
            min.set(Calendar.MILLISECOND, 0);

            if (date.compareTo(min) >= 0) {
                if (callback == null) {
                    ToastMaster.showToast(String.format(getResources().getString(R.string.calendar_select_date_month_valid_toast), minDate.year, minDate.month));
                }
                return false;
            }
        }

        if (maxDate != null && left) {
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, maxDate.year);
            max.set(Calendar.MONTH, maxDate.month - 1);
            max.set(Calendar.DATE, 1);
            max.set(Calendar.HOUR, 0);
            max.set(Calendar.MINUTE, 0);
            max.set(Calendar.SECOND, 0);
            max.set(Calendar.MILLISECOND, 0);

            if (date.compareTo(max) <= 0) {
                if (callback == null) {
                    ToastMaster.showToast(String.format(getResources().getString(R.string.calendar_select_date_month_valid_toast_min), maxDate.year, maxDate.month));
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Converts selectedDate into selectedPage and selectedPosition by rebuilding that month's
     * cells; if several cells matched, the last one would win, and blank cells (day 0) never match
     * a real day.
     */
    private void locateSelected() {
        selectedPage = getPageOfDate(selectedDate);

        MonthPager monthPager = new MonthPager(selectedDate.year, selectedDate.month);
        List<DayItem> dayItems = monthPager.dayItems;
        for (int i = 0, len = dayItems.size(); i < len; i++) {
            DayItem item = dayItems.get(i);
            if (item.day == selectedDate.day) {
                selectedPosition = i;
            }
        }
    }

    /**
     * Seven columns give one column per weekday, matching MonthPager's layout that starts each row
     * on Sunday.
     */
    private GridView createGridView() {
        GridView dayGridView = new GridView(getContext());
        dayGridView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dayGridView.setNumColumns(7);
        dayGridView.setClickable(true);
        dayGridView.setGravity(Gravity.CENTER);
        int padding = ScreenUtils.dpToPx(getContext(), 5.0f);
        dayGridView.setPadding(padding, padding, padding, padding);
        dayGridView.setHorizontalFadingEdgeEnabled(false);
        dayGridView.setVerticalFadingEdgeEnabled(false);
        dayGridView.setSelected(false);
        // An empty BitmapDrawable replaces the grid's default selector, so no press highlight is
        // drawn over the custom day backgrounds.
        dayGridView.setSelector(new BitmapDrawable());

        return dayGridView;
    }

    private void setYearAndMonthTv(SelectedDate date) {
        // Pads the month to two digits, so month 3 is shown as 03.
        monthText.setText(String.format(getResources().getString(R.string.calendar_month_txt), String.valueOf(date.year), StringPadUtils.padLeftWithString(String.valueOf(date.month), 2, "0")));
    }

    /**
     * Must run before initView, because initView reads selectedPage, selectedPosition and
     * monthMode, and page mapping needs today. Returns this so it can be chained.
     */
    public CommonCalendarView setDateRange(Date start, Date end, Date selected, boolean monthMode) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        today = new SelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        if (start != null) {
            calendar.setTime(start);
            minDate = new SelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        } else {
            // An all-zero minDate stands for no lower bound, which the year > 0 checks rely on.
            minDate = new SelectedDate();
        }
        if (end != null) {
            calendar.setTime(end);
            maxDate = new SelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        }
        // The start date is used for the selection when start is earlier than selected; otherwise
        // selected itself is used.
        if (selected != null) {
            if (start != null && start.getTime() < selected.getTime()) {
                calendar.setTime(start);
            } else {
                calendar.setTime(selected);
            }
            selectedDate = new SelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            // Precomputes the page and cell so initView can open the pager directly on the
            // selected month.
            locateSelected();
        } else {
            selectedDate = new SelectedDate();
        }

        this.monthMode = monthMode;

        return this;
    }

    /**
     * One listener serves the arrow buttons and every day cell, told apart by view id; day cells
     * carry their item, page and position as tags set in DayAdapter.getView.
     */
    private View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.left_month_btn) {
                // In month mode the arrows refuse to leave the allowed month range; in day mode
                // they always scroll.
                if (monthMode && !isMonthValid(true)) {
                    return;
                }

                viewPager.arrowScroll(View.FOCUS_BACKWARD);
            } else if (v.getId() == R.id.right_month_btn) {
                if (monthMode && !isMonthValid(false)) {
                    return;
                }

                viewPager.arrowScroll(View.FOCUS_FORWARD);
            } else if (v.getId() == R.id.ll_container) {
                DayItem data = (DayItem) v.getTag(R.id.extra_adapter_item_data);
                int pageIndex = (int) v.getTag(R.id.extra_page_position);
                int itemPosition = (int) v.getTag(R.id.extra_item_position);

                // Clicking a valid day toggles it. Because only one page and position pair is
                // stored, selecting a new day replaces the old one, and refreshAll rebinds every
                // cached grid so the previous highlight disappears.
                if (isDayValid(data, true)) {
                    data.selected = !data.selected;
                    if (data.selected) {
                        selectedPage = pageIndex;
                        selectedPosition = itemPosition;
                    } else {
                        selectedPage = -1;
                        selectedPosition = -1;
                    }

                    MonthPagerAdapter adapter = (MonthPagerAdapter) viewPager.getAdapter();
                    adapter.refreshAll();
                } else if (callback != null) {
                    callback.onDateSelected(data.year, data.month, data.day);
                }
            }
        }
    };

    /**
     * Call after setDateRange. The page-change listener is added before the adapter and current
     * item are set, so moving to the start page can update currentDate and the month title.
     */
    public void initView() {
        View.inflate(getContext(), R.layout.publicbundle_view_common_calendar, this);

        leftMonthBtn = findViewById(R.id.left_month_btn);
        monthText = findViewById(R.id.month_tv);
        rightMonthBtn = findViewById(R.id.right_month_btn);

        leftMonthBtn.setOnClickListener(dayClickListener);
        rightMonthBtn.setOnClickListener(dayClickListener);

        viewPager = findViewById(R.id.viewPager);
        weekLayout = findViewById(R.id.week_layout);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.setAdapter(new MonthPagerAdapter());

        if (selectedPage >= 0 && selectedPosition >= 0) {
            viewPager.setCurrentItem(selectedPage);
        } else {
            viewPager.setCurrentItem(centerPosition);
        }

        // Month mode hides the day grid and weekday header, leaving only the arrows and the month
        // title, so the shown month is the value.
        if (monthMode) {
            weekLayout.setVisibility(GONE);
            viewPager.setVisibility(GONE);
        }
    }

    /**
     * In month mode this returns currentDate itself with day set to 1, so the caller shares and
     * may change that object. In day mode it rebuilds the selected page's cells to read the day,
     * and returns null when nothing is selected.
     */
    public SelectedDate getSelectedDate() {
        SelectedDate date = null;
        MonthPager monthPager;

        if (monthMode) {
            date = currentDate;
            date.day = 1;
        } else {
            if (selectedPage >= 0 && selectedPosition >= 0) {
                date = getDateOfPage(selectedPage);
                monthPager = new MonthPager(date.year, date.month);
                date.day = monthPager.dayItems.get(selectedPosition).day;
            }
        }

        return date;
    }

    public static class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 0) {
                // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) {
                // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between 0.75 and 1)
                float scaleFactor = 0.75f + (1 - 0.75f) * (1 - Math.abs(position));
                // At position 0.5 the page is half transparent and scaled to 0.75+0.25*0.5=0.875,
                // shrinking toward 0.75 as it reaches 1.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else {
                view.setAlpha(0);
            }
        }
    }

    /**
     * Month is 1-based; the no-argument form leaves every field 0, which the view treats as unset.
     */
    public class SelectedDate {
        public int year, month, day;

        public SelectedDate() {
        }

        public SelectedDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public String toString() {
            return "SelectedDate [year=" + year + ", month=" + month
                    + ", day=" + day + "]";
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentDate and the title in step with the shown page; month-mode validation
            // and getSelectedDate read currentDate.
            currentDate = getDateOfPage(position);
            setYearAndMonthTv(currentDate);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Offers Integer.MAX_VALUE pages so the user can swipe far in either direction from
     * centerPosition.
     */
    class MonthPagerAdapter extends PagerAdapter {

        /**
         * Live grids keyed by page position; refreshAll walks them to redraw selection, so entries
         * must be removed when the pager destroys a page.
         */
        private SparseArray<GridView> pageViews = new SparseArray<>();

        public void refreshAll() {
            for (int i = 0; i < pageViews.size(); i++) {
                GridView gridView = pageViews.get(pageViews.keyAt(i));
                DayAdapter adapter = (DayAdapter) gridView.getAdapter();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView gridView = pageViews.get(position);

            if (gridView == null) {
                gridView = createGridView();
                pageViews.put(position, gridView);
            }

            // A fresh MonthPager and DayAdapter are built on each instantiation, so any cached
            // grid is shown with newly computed cells.
            SelectedDate date = getDateOfPage(position);
            MonthPager monthPager = new MonthPager(date.year, date.month);

            DayAdapter adapter = new DayAdapter(monthPager.dayItems, position);
            gridView.setAdapter(adapter);
            container.addView(gridView);

            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pageViews.remove(position);
        }
    }

    public class MonthPager {
        public List<DayItem> dayItems = new ArrayList<>();
        public int year, month;
        public int minDay, maxDay;

        /**
         * Builds the cells of one month: blank cells until the first day's weekday, one cell per
         * day, then blank cells until the list holds 24 items.
         */
        public MonthPager(int year, int month) {
            this.year = year;
            this.month = month;

            Calendar cal = Calendar.getInstance();
            // The day is pinned to 1 so the computed month is the requested one, whatever today's
            // day of the month is.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month - 1);

            minDay = cal
                    .getActualMinimum(Calendar.DAY_OF_MONTH);
            maxDay = cal
                    .getActualMaximum(Calendar.DAY_OF_MONTH);

            cal.set(Calendar.DAY_OF_MONTH, minDay);
            int weekDay = cal.get(Calendar.DAY_OF_WEEK);

            // DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) gets 3 blank
            // cells before day 1.
            for (int i = 1; i < weekDay; i++) {
                DayItem dayItem = new DayItem(year, month, 0);
                dayItem.index = dayItems.size();
                dayItems.add(dayItem);
            }

            for (int day = minDay; day <= maxDay; day++) {
                DayItem dayItem = new DayItem(year, month, day);
                dayItem.index = dayItems.size();
                dayItems.add(dayItem);
            }

            cal.set(Calendar.DAY_OF_MONTH, maxDay);

            // Pads only up to 24 cells; a month whose blanks and days already reach 24 gets no
            // trailing blanks.
            for (int i = dayItems.size(); i < 24; i++) {
                DayItem dayItem = new DayItem(year, month, 0);
                dayItem.index = dayItems.size();
                dayItems.add(dayItem);
            }
        }

        @Override
        public String toString() {
            return "MonthPager [year=" + year + ", month=" + month
                    + ", minDay=" + minDay + ", maxDay=" + maxDay
                    + ", dayItems=" + dayItems + "]";
        }
    }

    /**
     * One grid cell; day 0 marks a blank padding cell. index is the cell's place in its MonthPager
     * list.
     */
    public class DayItem {
        public boolean today;
        public boolean selected;
        public boolean visible;
        public boolean inRange;

        public int index;
        public int year;
        public int month;
        public int day;
        public int week;

        public DayItem(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
            initState();
        }

        /**
         * Runs in the constructor, so the state is fixed when the cell is built and reflects the
         * bounds at that moment.
         */
        private void initState() {
            if (day == 0) {
                visible = false;
            } else {
                Calendar cal = Calendar.getInstance();
                cal.set(year, month - 1, day);
                week = cal.get(Calendar.DAY_OF_WEEK);
                visible = true;

                today = isToday();
            }

            // Runs for blank cells too, with toasts off, so building cells never shows a toast.
            inRange = isDayValid(this, false);
        }

        /**
         * Compares the cell with the calendar date of DateTimeUtils.now(), with month shifted from
         * Calendar's 0-based value.
         */
        public boolean isToday() {
            Calendar cal = Calendar.getInstance();
            cal.setTime(DateTimeUtils.now());

            return (year == cal.get(Calendar.YEAR)
                    && month == (cal.get(Calendar.MONTH) + 1)
                    && day == cal.get(Calendar.DAY_OF_MONTH));
        }

        @Override
        public String toString() {
            return "DayItem [today=" + today + ", selected=" + selected
                    + ", isVisible=" + visible + ", index=" + index
                    + ", year=" + year + ", month=" + month + ", day=" + day
                    + ", week=" + week
                    + "]";
        }
    }

    public class DayViewHolder {
        public LinearLayout container;
        public TextView dayText;
    }

    /**
     * pageIndex ties the adapter to its pager page so getView can compare it with selectedPage.
     */
    class DayAdapter extends BaseAdapter {

        private List<DayItem> days;
        private int pageIndex;

        public DayAdapter(List<DayItem> days, int pageIndex) {
            this.days = days;
            this.pageIndex = pageIndex;
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is stored as the row's tag so a recycled row skips inflation and the
            // findViewById lookups.
            DayViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.publicbundle_grid_item_day, null);
                holder = new DayViewHolder();
                holder.container = convertView.findViewById(R.id.ll_container);
                holder.dayText = convertView.findViewById(R.id.tv_day);
                convertView.setTag(holder);
            } else {
                holder = (DayViewHolder) convertView.getTag();
            }

            DayItem item = days.get(position);

            if (item.visible) {
                holder.container.setVisibility(VISIBLE);
                holder.container.setClickable(true);
                holder.dayText.setText(String.valueOf(item.day));

                // Selection is recomputed from the shared page and position on every bind, so the
                // flag toggled in the click listener is overwritten here from selectedPage and
                // selectedPosition.
                if (selectedPage == pageIndex && selectedPosition == position) {
                    item.selected = true;
                } else {
                    item.selected = false;
                }

                // Styling priority: selected, then today, then in-range or out-of-range text
                // colour.
                if (item.selected) {
                    holder.container.setBackgroundResource(R.drawable.publicbundle_shape_calendar_view_day_bg);
                    holder.dayText.setTextColor(0xFFFFFFFF);
                } else if (item.today) {
                    holder.container.setBackgroundColor(Color.TRANSPARENT);
                    holder.dayText.setTextColor(0xFFF03C3C);
                } else {
                    holder.container.setBackgroundColor(Color.TRANSPARENT);
                    if (item.inRange) {
                        holder.dayText.setTextColor(0xFF323232);
                    } else {
                        holder.dayText.setTextColor(0xFFB2B2B8);
                    }
                }

                // These tags are what the shared click listener reads back to find the item, page
                // and cell.
                holder.container.setTag(R.id.extra_item_position, position);
                holder.container.setTag(R.id.extra_page_position, pageIndex);
                holder.container.setTag(R.id.extra_adapter_item_data, item);
                holder.container.setOnClickListener(dayClickListener);
            } else {
                // INVISIBLE rather than GONE keeps blank cells taking up space, so days stay under
                // the right weekday column.
                holder.container.setVisibility(INVISIBLE);
                holder.container.setClickable(false);
            }

            return convertView;
        }

    }

    /**
     * Setting a listener also stops the range toasts in isDayValid and isMonthValid, which show
     * only when no listener is set.
     */
    public void setCallback(OnDateSelectedListener callback) {
        this.callback = callback;
    }

    /**
     * Receives the clicked day with a 1-based month when a day outside the range is clicked.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
