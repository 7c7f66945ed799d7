/*
 * A header view for a daily-work task screen. It inflates a layout with status tabs (all, undo,
 * done), sub-status tabs, a fault/handle toggle and three horizontal lists, and acts as the
 * passive view of a presenter. Clicks are forwarded to the presenter. The presenter calls back
 * through the DailyWorkTaskListenerView methods to refresh counts, selection, list contents and
 * visibility. Filter changes it reports are relayed to an optional outside listener, and
 * setPageType supplies the values attached to tracking events.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkMenuConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkProcessTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskStatus;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.model.uimodel.DailyWorkTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.DailyWorkTopPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkTaskPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.DailyWorkTaskTypeAdapter;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.widget.HorizontalListView;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

public class DailyWorkTopView extends LinearLayout implements DailyWorkTaskPresenter.DailyWorkTaskListenerView {
    /**
     * ButterKnife fills these bound fields inside init, which every constructor calls, so they are
     * non-null once construction finishes.
     */
    @BindView(R.id.filter_sub_task_layout)
    LinearLayout subTaskLayout;
    @BindView(R.id.daily_task_status_layout)
    LinearLayout taskStatusLayout;
    @BindView(R.id.filter_task_type_list)
    HorizontalListView taskTypeListView;
    @BindView(R.id.today_task_all_item)
    DailyWorkTaskItemView todayTaskAllItem;
    @BindView(R.id.today_task_undo_item)
    DailyWorkTaskItemView todayTaskUndoItem;
    @BindView(R.id.today_task_done_item)
    DailyWorkTaskItemView todayTaskDoneItem;
    @BindView(R.id.sub_task_undo_item)
    DailyWorkTaskItemView subTaskUndoItem;
    @BindView(R.id.sub_task_done_item)
    DailyWorkTaskItemView subTaskDoneItem;
    @BindView(R.id.filter_by_fault_type_layout)
    LinearLayout filterTypeLayout;
    @BindView(R.id.filter_with_fault_type_button)
    TextView filterWithFaultTypeTV;
    @BindView(R.id.filter_with_handle_type_button)
    TextView filterWithHandleType;
    /**
     * Both handle lists receive the same items from onTaskHandleChanged, but onFilerTypeChanged
     * keeps at most one visible: this one for the fault type, the next one for the handle type.
     */
    @BindView(R.id.filter_by_fault_type_list)
    HorizontalListView taskHandleListView;
    @BindView(R.id.filter_by_fault_type_list_2)
    HorizontalListView taskHandleListView_2;
    /**
     * Each adapter belongs to one list, and item clicks are resolved against the adapter of the
     * list that was clicked.
     */
    private DailyWorkTaskTypeAdapter taskTypeAdapter;
    private DailyWorkTaskTypeAdapter taskHandleAdapter;
    private DailyWorkTaskTypeAdapter taskHandleAdapter_2;
    private DailyWorkTaskPresenter presenter;
    private OnDailyWorkFilterChangedListener onDailyWorkFilterChangedListener;
    /**
     * Compared against the menu texts in getPageTypeUbt; it stays null until setPageType is
     * called, which makes tracking report page "1".
     */
    private String pageType;
    private boolean isFromHistory;

    /**
     * All three constructors funnel into init, so inflation, binding and presenter creation happen
     * however the view is created.
     */
    public DailyWorkTopView(Context context) {
        super(context);
        init(context);
    }

    public DailyWorkTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DailyWorkTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // Tracking value: "1" when opened from history, otherwise "2"
    private String getPageHistory(boolean isFromHistory) {
        return isFromHistory ? "1" : "2";
    }

    // Tracking value for the page: mine / other = "1", grid = "2", city = "3"
    private String getPageTypeUbt(String pageType) {
        // The default of "1" also covers a null or unmatched page type, because equals against
        // null is false.
        String type = "1";
        if (DailyWorkMenuConfig.MINE_WORK.getMenuText().equals(pageType)) {
            type = "1";
        } else if (DailyWorkMenuConfig.GRID_WORK.getMenuText().equals(pageType)) {
            type = "2";
        } else if (DailyWorkMenuConfig.CITY_WORK.getMenuText().equals(pageType)) {
            type = "3";
        }
        return type;
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout; binding then looks them up from the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_daily_work_top, this);
        ButterKnife.bind(this, view);
        todayTaskAllItem.setTitle(DailyWorkTaskStatus.ALL.getTitle());
        todayTaskUndoItem.setTitle(DailyWorkTaskStatus.UNDO.getTitle());
        todayTaskDoneItem.setTitle(DailyWorkTaskStatus.DONE.getTitle());
        // The sub-status tabs reuse the UNDO and DONE titles, with no ALL entry.
        subTaskUndoItem.setTitle(DailyWorkTaskStatus.UNDO.getTitle());
        subTaskDoneItem.setTitle(DailyWorkTaskStatus.DONE.getTitle());
        taskTypeAdapter = new DailyWorkTaskTypeAdapter();
        taskTypeListView.setAdapter(taskTypeAdapter);
        taskHandleAdapter = new DailyWorkTaskTypeAdapter();
        taskHandleListView.setAdapter(taskHandleAdapter);
        taskHandleAdapter_2 = new DailyWorkTaskTypeAdapter();
        taskHandleListView_2.setAdapter(taskHandleAdapter_2);
        // The presenter is created last, once the views and adapters exist, because it receives
        // this view and its callbacks write to them.
        presenter = new DailyWorkTopPresenterImpl(getContext(), this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Uses the host activity's lifecycle when the context is a FragmentActivity, and returns
        // null otherwise.
        if (getContext() instanceof FragmentActivity) {
            return ((FragmentActivity) getContext()).getLifecycle();
        }
        return null;
    }

    public void iniLoadData(String type) {
        // Shorthand that uses an empty handle type and treats the user as not a grid worker.
        iniLoadData(type, "", false);
    }

    public void iniLoadData(String type, String handleType, boolean isGridWorker) {
        // Grid workers lose the All tab, so only the undo and done tabs remain selectable.
        presenter.searchTask(handleType, type);
        presenter.showStatusView(isGridWorker);
        todayTaskAllItem.setVisibility(isGridWorker ? GONE : VISIBLE);
    }

    @Override
    public void onFilerTypeChanged(DailyWorkProcessTypeConfig type) {
        // While the status view is shown, every type lands here, so the handle-type branch only
        // runs when it is hidden. For example, status shown with HANDLE_TYPE still shows the first
        // handle list. The toggle is restyled only when the status view is hidden and the type is
        // FAULT_TYPE.
        if (presenter.isStatusViewShown() || type.equals(DailyWorkProcessTypeConfig.FAULT_TYPE)) {
            if (!presenter.isStatusViewShown()) {
                filterWithFaultTypeTV.setTextColor(getResources().getColor(R.color.color_B));
                filterWithFaultTypeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.business_bicycle_triangle_up_white));
                filterWithHandleType.setTextColor(getResources().getColor(R.color.color_M));
                filterWithHandleType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                taskTypeListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_white_bg));
                taskHandleListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_bg));
            }
            // Shows the fault-type list and hides the handle-type list.
            taskHandleListView.setVisibility(VISIBLE);
            taskHandleListView_2.setVisibility(GONE);
        } else if (type.equals(DailyWorkProcessTypeConfig.HANDLE_TYPE)) {
            // Mirrors the fault-type styling: the handle button gets the highlight and the arrow,
            // and the visible list swaps.
            taskHandleListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_bg));
            taskTypeListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_bg));
            filterWithFaultTypeTV.setTextColor(getResources().getColor(R.color.color_M));
            filterWithFaultTypeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            filterWithHandleType.setTextColor(getResources().getColor(R.color.color_B));
            filterWithHandleType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.business_bicycle_triangle_up_white));
            taskHandleListView.setVisibility(GONE);
            taskHandleListView_2.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onFilterChanged(DailyWorkFilter filter) {
        // The listener is optional; without one, filter changes from the presenter are dropped.
        if (onDailyWorkFilterChangedListener != null) {
            onDailyWorkFilterChangedListener.onFilterChanged(filter);
        }
    }

    @OnClick(R.id.filter_with_handle_type_button)
    public void onFilterWithFaultHandleClick() {
        presenter.selectProcessType(DailyWorkProcessTypeConfig.HANDLE_TYPE);
    }

    @OnClick(R.id.filter_with_fault_type_button)
    public void onFilterWithFaultTypeClick() {
        presenter.selectProcessType(DailyWorkProcessTypeConfig.FAULT_TYPE);
    }

    @Override
    public void onSubTaskCountRefresh(int undoCount, int doneCount) {
        // Counts are shown as text, so 0 displays as "0".
        subTaskUndoItem.setTaskCount(String.valueOf(undoCount));
        subTaskDoneItem.setTaskCount(String.valueOf(doneCount));
    }

    @OnClick(R.id.sub_task_done_item)
    public void onSubTaskDoneClick() {
        presenter.selectSubStatus(DailyWorkTaskStatus.DONE);
    }

    @Override
    public void onSubTaskStatusSelectChanged(DailyWorkTaskStatus status) {
        // At most one sub tab ends up selected; a status of ALL deselects both.
        subTaskUndoItem.setSelected(status.equals(DailyWorkTaskStatus.UNDO));
        subTaskDoneItem.setSelected(status.equals(DailyWorkTaskStatus.DONE));
    }

    @OnClick(R.id.sub_task_undo_item)
    public void onSubTaskUndoClick() {
        presenter.selectSubStatus(DailyWorkTaskStatus.UNDO);
    }

    @Override
    public void onTaskHandleChanged(List<DailyWorkTaskItem> types) {
        // Both handle adapters get the same list, so switching the process type needs no reload.
        taskHandleAdapter.updateSource(types);
        taskHandleAdapter.notifyDataSetChanged();
        taskHandleAdapter_2.updateSource(types);
        taskHandleAdapter_2.notifyDataSetChanged();
    }

    @OnItemClick(R.id.filter_by_fault_type_list)
    public void onTaskHandleListClick(int position) {
        // The position indexes the adapter behind the clicked list, and the cast relies on that
        // adapter holding DailyWorkTaskItem objects.
        presenter.handleTask((DailyWorkTaskItem) taskHandleAdapter.getItem(position));
    }

    @OnItemClick(R.id.filter_by_fault_type_list_2)
    public void onTaskHandleListClick_2(int position) {
        presenter.handleTask((DailyWorkTaskItem) taskHandleAdapter_2.getItem(position));
    }

    @Override
    public void onTaskStatusCountRefresh(int allCount, int undoCount, int doneCount) {
        todayTaskAllItem.setTaskCount(String.valueOf(allCount));
        todayTaskUndoItem.setTaskCount(String.valueOf(undoCount));
        todayTaskDoneItem.setTaskCount(String.valueOf(doneCount));
    }

    @Override
    public void onTaskStatusSelectChanged(DailyWorkTaskStatus status) {
        // Exactly one tab is selected for ALL, UNDO or DONE.
        todayTaskAllItem.setSelected(status.equals(DailyWorkTaskStatus.ALL));
        todayTaskUndoItem.setSelected(status.equals(DailyWorkTaskStatus.UNDO));
        todayTaskDoneItem.setSelected(status.equals(DailyWorkTaskStatus.DONE));
        if (DailyWorkTaskStatus.ALL.equals(status)) {
            // ALL shows the sub-status row, hides every handle list and the toggle, and records
            // its event with no parameters.
            subTaskLayout.setVisibility(VISIBLE);
            taskHandleListView_2.setVisibility(GONE);
            taskHandleListView.setVisibility(GONE);
            filterTypeLayout.setVisibility(GONE);
            taskTypeListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_bg));
            taskHandleListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_white_bg));
            UbtReporter.recordEvent(getContext(), BosUbtEvents.todayTaskClick, new String[]{});
        } else if (DailyWorkTaskStatus.UNDO.equals(status)) {
            subTaskLayout.setVisibility(GONE);
            // UNDO shows only the fault-type handle list, with the toggle hidden.
            taskHandleListView.setVisibility(VISIBLE);
            filterTypeLayout.setVisibility(GONE);
            taskHandleListView_2.setVisibility(GONE);
            taskTypeListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_bg));
            taskHandleListView.setBackgroundColor(getContext().getResources().getColor(R.color.color_white_bg));
            // Parameters alternate key and value. For a grid page opened from history, the event
            // gets page "2" and history "1".
            UbtReporter.recordEvent(getContext(), BosUbtEvents.todoTaskClick, new String[]{"page", getPageTypeUbt(pageType), "history", getPageHistory(isFromHistory)});
        } else if (DailyWorkTaskStatus.DONE.equals(status)) {
            subTaskLayout.setVisibility(GONE);
            // DONE shows the fault/handle toggle only when the status view is hidden, and leaves
            // the handle lists' visibility as it was.
            if (presenter.isStatusViewShown()) {
                filterTypeLayout.setVisibility(GONE);
            } else {
                filterTypeLayout.setVisibility(VISIBLE);
            }
            UbtReporter.recordEvent(getContext(), BosUbtEvents.doneTaskClick, new String[]{"page", getPageTypeUbt(pageType), "history", getPageHistory(isFromHistory)});
        }
    }

    @Override
    public void onTaskStatusViewShow(boolean show) {
        // INVISIBLE rather than GONE keeps the hidden rows' space reserved, so the layout height
        // does not jump.
        taskStatusLayout.setVisibility(show ? VISIBLE : INVISIBLE);
        taskTypeListView.setVisibility(show ? VISIBLE : INVISIBLE);
        // The first handle list follows the status view only while the presenter reports it as
        // shown.
        if (presenter.isStatusViewShown()) {
            taskHandleListView.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    @OnItemClick(R.id.filter_task_type_list)
    public void onTaskTypeListClick(int position) {
        // Selecting a task type goes to the presenter, which answers through the callbacks above.
        presenter.selectTask((DailyWorkTaskItem) taskTypeAdapter.getItem(position));
    }

    @Override
    public void onTaskTypesChanged(List<DailyWorkTaskItem> types) {
        // The adapter's source is replaced before the list is told to redraw.
        taskTypeAdapter.updateSource(types);
        taskTypeAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.today_task_all_item)
    public void onTodayTaskAllClick() {
        // Tab clicks only ask the presenter; selection styling changes when it calls
        // onTaskStatusSelectChanged.
        presenter.selectStatus(DailyWorkTaskStatus.ALL);
    }

    @OnClick(R.id.today_task_done_item)
    public void onTodayTaskDoneClick() {
        presenter.selectStatus(DailyWorkTaskStatus.DONE);
    }

    @OnClick(R.id.today_task_undo_item)
    public void onTodayTaskUndoClick() {
        presenter.selectStatus(DailyWorkTaskStatus.UNDO);
    }

    public void setOnDailyWorkFilterChangedListener(OnDailyWorkFilterChangedListener onDailyWorkFilterChangedListener) {
        this.onDailyWorkFilterChangedListener = onDailyWorkFilterChangedListener;
    }

    /**
     * Both values are read only when building tracking parameters, so calling this after a status
     * change affects only later events.
     */
    public void setPageType(String pageType, boolean isFromHistory) {
        this.pageType = pageType;
        this.isFromHistory = isFromHistory;
    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    protected void toast(String msg) {
        // Null or empty messages produce no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastMaster.show(getContext(), msg, 0, 1);
    }

    /**
     * Receives filters relayed from the presenter through onFilterChanged.
     */
    public interface OnDailyWorkFilterChangedListener {
        void onFilterChanged(DailyWorkFilter filter);
    }
}
