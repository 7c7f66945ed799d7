/*
 * Shows one user's work orders as a header of daily statistics, a horizontal strip of work-order
 * type tabs, filter labels and a paged list, and acts as the view side of
 * WorkOrderListPresenterNewImpl. init binds the views, creates the presenter for the user GUID
 * from the arguments (or the current user), asks it to refresh, then builds the two adapters.
 * Clicks, tab picks, pop-up filter picks and load-more requests are forwarded to the presenter,
 * which calls back through the WorkOrderListCallback methods to fill the header, tabs, labels and
 * list. The two filter pop-ups and the calendar dialog are created lazily on first use and then
 * reused.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderItem;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderStatisResult;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderSubType;
import com.cytavel.android.bos.bicycle.model.entity.workordernew.WorkOrderType;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew.WorkOrderListPresenterNewImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.WorkOrderListView;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.workordernew.WorkOrderTypeFilterAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.WorkOrderFilterPopWindow;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.WorkOrderTypeFilterPopWindow;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.UbtPageEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.CommonCalendarView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Implements four listener roles so the presenter, the type-tab adapter, the filter pop-up and the
 * load-more wrapper can all call back into this one object.
 */
public class WorkOrderListFragment extends BicycleFragmentBase implements WorkOrderListView.WorkOrderListCallback,
        WorkOrderTypeFilterAdapter.OnTypeSelectedListener, WorkOrderFilterPopWindow.FilterSelectListener,
        LoadMoreAdapter.LoadMoreListener {
    /**
     * The view fields below are filled by ButterKnife.bind in init and stay null until it runs.
     */
    @BindView(R.id.work_order_center_filter_layout_left)
    ViewGroup mFilterLeftLayout;

    @BindView(R.id.work_order_center_filter_layout)
    ViewGroup mFilterLayout;

    @BindView(R.id.work_order_center_sub_type_filter)
    TextView mSubTypeFilterTextView;

    @BindView(R.id.work_order_center_sub_type_valid)
    TextView mSubTypeValidTextView;

    @BindView(R.id.work_order_center_valid_filter)
    TextView mValidFilterTextView;

    @BindView(R.id.work_order_center_list)
    RecyclerView mWorkOrderRecyclerView;

    @BindView(R.id.work_order_center_empty_view)
    TextView mEmptyView;

    @BindView(R.id.element_work_order_header)
    ViewGroup mWorkOrderHeaderView;

    @BindView(R.id.work_order_center_type_filter)
    RecyclerView mTypeFilterRecyclerView;

    @BindView(R.id.work_order_center_total_work_order_tv)
    TextView mTotalWorkOrderTextView;

    @BindView(R.id.work_order_center_valid_work_order_tv)
    TextView mValidWorkOrderTextView;

    @BindView(R.id.work_order_center_valid_work_order_percent_tv)
    TextView mValidWorkOrderPercentTextView;

    @BindView(R.id.work_order_center_date)
    TextView mDateTextView;

    @BindView(R.id.work_order_center_type_filter_cover)
    TextView mTypeFilterCoverTextView;

    @BindView(R.id.work_order_center_coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.work_order_center_type_filter_layout)
    ViewGroup mTypeFilterLayout;

    @BindView(R.id.work_order_center_type_filter_more_icon)
    ImageView mTypeFilterMoreIcon;

    @BindView(R.id.work_order_center_appbar)
    AppBarLayout mAppBarLayout;

    /**
     * Created in init; the click and listener handlers forward to it, so none of them may run
     * before init.
     */
    private WorkOrderListView presenter;

    /**
     * Adapter for the horizontal type-tab strip; tab picks on it come back through onTypeSelected.
     */
    private WorkOrderTypeFilterAdapter typeFilterAdapter;

    /**
     * Holds the work-order rows; it is wrapped by loadMoreAdapter, which is the adapter actually
     * attached to the RecyclerView.
     */
    private SingleTypeRecycleAdapter<WorkOrderItem> workOrderAdapter;

    private LoadMoreAdapter loadMoreAdapter;

    /**
     * The two pop-ups and the calendar dialog start null and are built on first demand, then kept
     * for later calls.
     */
    private WorkOrderTypeFilterPopWindow typeFilterPopWindow;

    private WorkOrderFilterPopWindow filterPopWindow;

    private CalendarDialog calendarDialog;

    /**
     * Stores the GUID under the key that init reads back; a null GUID is stored as is, and init
     * then hands null to the presenter because arguments exist.
     */
    public static WorkOrderListFragment newInstance(String userGuid) {
        AppMethodBeat.i(95517);
        Bundle args = new Bundle();
        args.putString("key_user_guid", userGuid);

        WorkOrderListFragment fragment = new WorkOrderListFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(95517);
        return fragment;
    }

    /**
     * Tapping the left filter area only asks the presenter to scroll to the top.
     */
    @OnClick(R.id.work_order_center_filter_layout_left)
    void onSubTypeFilterClick() {
        AppMethodBeat.i(95519);
        presenter.scrollToTop();
        AppMethodBeat.o(95519);
    }

    @OnClick(R.id.work_order_center_valid_filter_layout)
    void onValidFilterClick() {
        AppMethodBeat.i(95520);
        presenter.openSearch();
        AppMethodBeat.o(95520);
    }

    @OnClick(R.id.work_order_center_type_filter_more_icon)
    void onTypeFilterMoreClick() {
        AppMethodBeat.i(95521);
        presenter.showFilter();
        AppMethodBeat.o(95521);
    }

    /**
     * Tapping the date asks the presenter to reset the filter; the calendar itself is shown only
     * from setDateRange.
     */
    @OnClick(R.id.work_order_center_date)
    void onDateClick() {
        AppMethodBeat.i(95522);
        presenter.resetFilter();
        AppMethodBeat.o(95522);
    }

    @Override
    public void showFilterOptions(List<? extends WorkOrderFilterPopWindow.FilterItem> items, WorkOrderFilterPopWindow.FilterItem selectedItem) {
        AppMethodBeat.i(95523);
        // Built once and kept; picks made in it arrive at onFilterSelected.
        if (filterPopWindow == null) {
            filterPopWindow = new WorkOrderFilterPopWindow(getContext());
            filterPopWindow.setOnFilterSelectListener(this);
        }

        // Screen coordinates of the left filter area; the pop-up's top edge is placed at its
        // bottom, flush with the window's left side.
        Rect rect = new Rect();
        mFilterLeftLayout.getGlobalVisibleRect(rect);

        // If the pop-up is already open the call does nothing, so new items are not applied until
        // it is closed and shown again.
        if (!filterPopWindow.isShowing()) {
            filterPopWindow.setItems(items, selectedItem);
            filterPopWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, rect.bottom);
        }
        AppMethodBeat.o(95523);
    }

    @Override
    public void showTypes(List<WorkOrderType> types, int selectTypeIndex) {
        AppMethodBeat.i(95524);
        if (typeFilterPopWindow == null) {
            typeFilterPopWindow = new WorkOrderTypeFilterPopWindow(getContext());
            typeFilterPopWindow.setOnTypeSelectListener(this);
        }

        // A cover view is shown over the type strip while the pop-up is open; the dismiss listener
        // below hides it again.
        mTypeFilterCoverTextView.setVisibility(View.VISIBLE);

        Rect rect = new Rect();
        mTypeFilterRecyclerView.getGlobalVisibleRect(rect);

        // Unlike the filter pop-up there is no isShowing check here, so the types are set and the
        // show is requested on every call.
        typeFilterPopWindow.setTypes(types, selectTypeIndex);
        typeFilterPopWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, rect.bottom);
        mTypeFilterMoreIcon.setImageResource(R.drawable.business_bicycle_icon_arrow_up);
        // The listener is replaced on each call; on dismissal it hides the cover and swaps the
        // arrow back to pointing down.
        typeFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(95510);
                mTypeFilterCoverTextView.setVisibility(View.GONE);
                mTypeFilterMoreIcon.setImageResource(R.drawable.business_bicycle_icon_offlinemap_download_arrow_down);
                AppMethodBeat.o(95510);
            }
        });
        AppMethodBeat.o(95524);
    }

    /**
     * Fills the header counts from the result, rebuilds the type tabs with the first one selected,
     * then calls showResult(false) so the filters and list become visible and the header scrolls
     * again.
     */
    @Override
    public void showStatistics(WorkOrderStatisResult statisResult, String date) {
        AppMethodBeat.i(95525);
        mDateTextView.setText(date);
        mTotalWorkOrderTextView.setText(String.valueOf(statisResult.getWorkOrderCount()));
        mValidWorkOrderTextView.setText(String.valueOf(statisResult.getEffectiveCount()));
        // The percentage text is shown exactly as supplied; nothing is computed here.
        mValidWorkOrderPercentTextView.setText(statisResult.getEffectivePr());
        updateTypeList(statisResult.getWorkOrderSubClassStatis());
        showResult(false, date);
        AppMethodBeat.o(95525);
    }

    @Override
    public void showWorkOrders(List<WorkOrderItem> list) {
        AppMethodBeat.i(95526);
        // The inner adapter gets the new rows, but the notification goes to the wrapper because
        // that is the adapter the RecyclerView observes.
        workOrderAdapter.updateData(list);
        loadMoreAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95526);
    }

    /**
     * A null subType shows the all label; otherwise its name is shown, plus a valid-count line
     * with count and percentage only when its count is above zero, so a count of 0 hides that
     * line.
     */
    @Override
    public void loadSubTypeList(WorkOrderSubType subType, WorkOrderListPresenterNewImpl.FilterOption filterOption) {
        AppMethodBeat.i(95527);
        if (subType != null) {
            mSubTypeFilterTextView.setText(subType.getName());
            if (subType.getCount() > 0) {
                mSubTypeValidTextView.setText(getString(R.string.work_order_valid_data, subType.getCount(), subType.getPercentage()));
                mSubTypeValidTextView.setVisibility(View.VISIBLE);
            } else {
                mSubTypeValidTextView.setVisibility(View.GONE);
            }
        } else {
            mSubTypeFilterTextView.setText(getString(R.string.all));
            mSubTypeValidTextView.setVisibility(View.GONE);
        }

        // A missing option and an option whose value is null both fall back to the generic
        // valid-or-not label, so an option with no value reads the same as no option.
        if (filterOption == null || filterOption.getValue() == null) {
            mValidFilterTextView.setText(getString(R.string.valid_or_not));
        } else {
            mValidFilterTextView.setText(filterOption.getName());
        }
        AppMethodBeat.o(95527);
    }

    /**
     * Only the first call builds the dialog, so the min, max and initial dates and the threeDays
     * flag from that call stay in force; later calls just show the same dialog again.
     */
    @Override
    public void setDateRange(Date minDate, Date maxDate, Date date, final boolean threeDays) {
        AppMethodBeat.i(95528);
        if (calendarDialog == null) {
            calendarDialog = CalendarDialog.createWithBounds(getContext(), minDate, maxDate, date,
                    new CalendarDialog.OnDateSelectedListener() {
                        @Override
                        public void onSelectDate(int year, int month, int dayOfMonth) {
                            AppMethodBeat.i(95511);
                            // The dialog's month is treated as one-based and shifted for
                            // GregorianCalendar, whose months start at zero; for example month 3
                            // becomes index 2, which is March.
                            presenter.setSelectedDate(new GregorianCalendar(year, month - 1, dayOfMonth).getTime());
                            AppMethodBeat.o(95511);
                        }
                    });
            // This second callback only shows a hint toast naming a three-day or one-day span
            // depending on threeDays; the chosen date reaches the presenter through onSelectDate
            // above.
            calendarDialog.setCalendarCallback(new CommonCalendarView.OnDateSelectedListener() {
                @Override
                public void onDateSelected(int year, int month, int day) {
                    AppMethodBeat.i(95512);
                    ToastMaster.showToast(threeDays ?
                            ResourceUtils.getFormattedString(R.string.work_order_date_pick_tips, 3) :
                            ResourceUtils.getFormattedString(R.string.work_order_date_pick_tips, 1));
                    AppMethodBeat.o(95512);
                }
            });
        }

        calendarDialog.show();
        AppMethodBeat.o(95528);
    }

    @Override
    public void showListLoaded() {
        AppMethodBeat.i(95529);
        loadMoreAdapter.onLoadComplete();
        AppMethodBeat.o(95529);
    }

    /**
     * Only calls onLoadFinish on the load-more wrapper; no pop-up is touched here.
     */
    @Override
    public void dismissFilter() {
        AppMethodBeat.i(95530);
        loadMoreAdapter.onLoadFinish();
        AppMethodBeat.o(95530);
    }

    /**
     * Switches between the empty view and the filters plus list, and sets how the statistics
     * header reacts to scrolling.
     */
    @Override
    public void showResult(boolean isEmpty, String currentDateText) {
        AppMethodBeat.i(95531);
        mTypeFilterLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mFilterLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mWorkOrderRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mWorkOrderHeaderView.getLayoutParams();
        int behavior;
        // Empty case: scroll flags of 0 keep the header fixed in the app bar, and the header shows
        // the given date with zero counts and 0%.
        if (isEmpty) {
            behavior = 0;
            params.setScrollFlags(behavior);
            mDateTextView.setText(currentDateText);
            mTotalWorkOrderTextView.setText(String.valueOf(0));
            mValidWorkOrderTextView.setText(String.valueOf(0));
            mValidWorkOrderPercentTextView.setText("0%");
        } else {
            // Non-empty case: SCROLL_FLAG_SCROLL lets the header scroll away with the list, and
            // setLayoutParams applies the change.
            behavior = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL;
            params.setScrollFlags(behavior);
            mWorkOrderHeaderView.setLayoutParams(params);
        }
        AppMethodBeat.o(95531);
    }

    /**
     * While refreshing, the empty view is shown in place of the list; the filter layouts keep
     * their current visibility.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        AppMethodBeat.i(95532);
        mEmptyView.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        mWorkOrderRecyclerView.setVisibility(refreshing ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(95532);
    }

    /**
     * Called from showStatistics, so every new statistics result clears the wrapper's refresh
     * status, puts the selection back on the first tab and scrolls the strip to it.
     */
    private void updateTypeList(List<WorkOrderType> workOrderTypes) {
        AppMethodBeat.i(95533);
        loadMoreAdapter.setRefreshStatus(false);
        typeFilterAdapter.updateData(workOrderTypes);
        typeFilterAdapter.setSelectedIndex(0);
        typeFilterAdapter.notifyDataSetChanged();
        mTypeFilterRecyclerView.smoothScrollToPosition(0);
        AppMethodBeat.o(95533);
    }

    private void initTypeFilterList() {
        AppMethodBeat.i(95534);
        // Horizontal, non-reversed layout for the tab strip.
        mTypeFilterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        typeFilterAdapter = new WorkOrderTypeFilterAdapter(getContext());
        typeFilterAdapter.setOnTypeSelectedListener(this);
        mTypeFilterRecyclerView.setAdapter(typeFilterAdapter);
        AppMethodBeat.o(95534);
    }

    private void initWorkOrderList() {
        AppMethodBeat.i(95535);
        mWorkOrderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        workOrderAdapter = new SingleTypeRecycleAdapter<WorkOrderItem>(getContext(), R.layout.business_bicycle_item_work_order_list_new) {
            // Fills one row: type name, bike number formatted into a string resource, a valid
            // label and colour chosen by getValid, and the creation time.
            @Override
            public void onBind(CommonViewHolder viewHolder, final WorkOrderItem item, int position) {
                AppMethodBeat.i(95514);
                TextView typeNameTextView = (TextView) viewHolder.getView(R.id.item_work_order_name);
                TextView bikeNoTextView = (TextView) viewHolder.getView(R.id.item_work_order_id);
                TextView validTextView = (TextView) viewHolder.getView(R.id.item_work_order_valid);
                TextView timeTextView = (TextView) viewHolder.getView(R.id.item_work_order_time);
                typeNameTextView.setText(item.getWorkOrderTypeName());
                bikeNoTextView.setText(getString(R.string.work_order_bike_no, item.getBikeNo()));
                String validText;
                int validColorRes;
                // A value of 1 gives the valid text and colour, -1 the invalid pair, and any other
                // value, 0 included, falls to the default pair.
                switch (item.getValid()) {
                    case 1:
                        validText = getString(R.string.item_work_valid_valid);
                        // validColorRes holds a colour value already resolved by getColor, not a
                        // resource id, which is why setTextColor takes it directly.
                        validColorRes = getResources().getColor(R.color.color_1DBA11);
                        break;
                    case -1:
                        validText = getString(R.string.item_work_valid_invalid);
                        validColorRes = getResources().getColor(R.color.color_F4333C);
                        break;
                    default:
                        validText = getString(R.string.item_work_valid_none_2);
                        validColorRes = getResources().getColor(R.color.color_M);
                }
                validTextView.setText(validText);
                validTextView.setTextColor(validColorRes);

                Calendar calendar = new GregorianCalendar();
                // getCreateDate is read as epoch milliseconds and turned into a Date for
                // formatting.
                calendar.setTimeInMillis(item.getCreateDate());

                timeTextView.setText(DateTimeUtils.formatDate(calendar.getTime(), ""));
                AppMethodBeat.o(95514);
            }

            // Row taps open the detail screen through the presenter; the method returns true in
            // every case.
            @Override
            public boolean onItemClick(View itemView, WorkOrderItem data, int position) {
                AppMethodBeat.i(95513);
                presenter.openWorkOrderDetail(data);
                AppMethodBeat.o(95513);
                return true;
            }
        };
        // The wrapper adds load-more handling around the row adapter and reports requests to
        // onLoadMore; it, not workOrderAdapter, is set on the RecyclerView.
        loadMoreAdapter = new LoadMoreAdapter(workOrderAdapter);
        loadMoreAdapter.setOnLoadListener(this);
        mWorkOrderRecyclerView.setAdapter(loadMoreAdapter);
        loadMoreAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95535);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_work_order_list;
    }

    /**
     * Order matters: views are bound first, then the presenter is created and asked to refresh,
     * then both adapters are built.
     */
    @Override
    protected void init(View view) {
        AppMethodBeat.i(95518);
        super.init(view);
        // Binding must come before any use of the @BindView fields; the returned unbinder is kept
        // in the inherited field.
        unbinder = ButterKnife.bind(this, view);

        // The current user's GUID serves both as the fallback and to tell whether the list being
        // viewed is the user's own.
        String selfGuid = BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getGuid();

        // Without arguments the list shows the logged-in user's work orders
        String guid;
        Bundle args = getArguments();
        if (args != null) {
            guid = args.getString("key_user_guid");
        } else {
            guid = selfGuid;
        }

        // showWorkOrders, showStatistics and the load callbacks use adapters that are created only
        // after refreshList returns, so the presenter's results must reach them after init
        // completes.
        presenter = new WorkOrderListPresenterNewImpl(getContext(), this, guid);
        presenter.refreshList();

        initWorkOrderList();
        initTypeFilterList();

        // The work-order-centre event is recorded only when viewing one's own list;
        // TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(selfGuid, guid)) {
            UbtReporter.recordClickEvent(getContext(), UbtPageEvents.UbtPageConfig.workOrderCenter);
        }
        AppMethodBeat.o(95518);
    }

    /**
     * Serves both the tab strip and the type pop-up: closes the pop-up if open, marks and scrolls
     * to the picked tab, then lets the presenter switch to that type.
     */
    @Override
    public void onTypeSelected(int index) {
        AppMethodBeat.i(95536);
        if (typeFilterPopWindow != null && typeFilterPopWindow.isShowing()) {
            typeFilterPopWindow.dismiss();
        }
        typeFilterAdapter.setSelectedIndex(index);
        mTypeFilterRecyclerView.smoothScrollToPosition(index);
        presenter.selectTab(index);
        AppMethodBeat.o(95536);
    }

    /**
     * A pick in the filter pop-up is passed straight to the presenter.
     */
    @Override
    public void onFilterSelected(WorkOrderFilterPopWindow.FilterItem filterItem) {
        AppMethodBeat.i(95537);
        presenter.applyFilter(filterItem);
        AppMethodBeat.o(95537);
    }

    /**
     * Retry and load-more both call exportList on the presenter, so a failed page is requested
     * again the same way the next page is.
     */
    @Override
    public void onRetry() {
        AppMethodBeat.i(95538);
        presenter.exportList();
        AppMethodBeat.o(95538);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(95539);
        presenter.exportList();
        AppMethodBeat.o(95539);
    }
}
