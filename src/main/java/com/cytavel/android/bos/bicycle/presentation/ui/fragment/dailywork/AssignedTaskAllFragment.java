/*
 * Shows the list of assigned tasks, with "undo" and "done" tabs, two filter buttons (by assigned
 * worker or by task type) and a load-more footer, either live or read-only for a history date.
 * init reads the arguments, binds the views, creates the presenter and adapter, and then starts
 * the first load. The presenter reports back through the AssignedTaskView callbacks, which restyle
 * the tabs and filters and fill the adapter. Each click handler only forwards a choice to the
 * presenter, so all task state lives there. The adapter must exist before the first load call,
 * because showTasks and appendTasks use it directly.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.config.dailywork.AssignedProcessTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.AssignedTaskConfig;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AssignedAllTaskPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.AssignedTaskPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.AssignedTaskListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.android.bos.bicycle.ubt.UbtPageEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AssignedTaskAllFragment extends BicycleFragmentBase
        implements AssignedTaskPresenter.AssignedTaskView {
    @BindView(R.id.role_layout)
    RelativeLayout roleLayout;
    @BindView(R.id.role_name)
    TextView roleNameTV;
    @BindView(R.id.assigned_task)
    DailyWorkTaskItemView undoTaskItem;
    @BindView(R.id.task_done)
    DailyWorkTaskItemView taskDoneItem;
    @BindView(R.id.filter_with_assigned_user)
    TextView filterWithAssignedUserTV;
    @BindView(R.id.filer_with_task_type)
    TextView filterWithTaskTypeTV;
    @BindView(R.id.task_list)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    @BindView(R.id.add_assigned_task)
    TextView addAssignedTaskTV;
    /**
     * Created in init. showTasks and appendTasks dereference it, so neither may run before init.
     */
    private AssignedTaskListAdapter listAdapter;
    private AssignedTaskPresenter presenter;
    /**
     * Null until the first showLoadMore call inflates it. After that the same view is reused and
     * only its text and click listener change.
     */
    private View loadMoreFooterView;

    /**
     * An empty bundle is still set so that init's getArguments() is non-null. readOnly then
     * defaults to false and historyDate is null, so init takes the loadTasks path.
     */
    public static AssignedTaskAllFragment newInstance() {
        AppMethodBeat.i(95206);
        AssignedTaskAllFragment fragment = new AssignedTaskAllFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        AppMethodBeat.o(95206);
        return fragment;
    }

    /**
     * The keys "readOnly" and "historyDate" must match the ones read in init. A null or empty date
     * makes init fall back to loadTasks instead of search.
     */
    public static AssignedTaskAllFragment newHistoryInstance(boolean disableClick, String assignedTaskDate) {
        AppMethodBeat.i(95205);
        AssignedTaskAllFragment fragment = new AssignedTaskAllFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("readOnly", disableClick);
        bundle.putString("historyDate", assignedTaskDate);
        fragment.setArguments(bundle);
        AppMethodBeat.o(95205);
        return fragment;
    }

    @Override
    public void showProcessTypes(AssignedProcessTypeConfig config) {
        AppMethodBeat.i(95224);
        if (AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME.equals(config)) {
            filterWithAssignedUserTV.setTextColor(getResources().getColor(R.color.color_B));
            filterWithAssignedUserTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    getResources().getDrawable(R.drawable.business_bicycle_triangle_up_white));
            filterWithTaskTypeTV.setTextColor(getResources().getColor(R.color.color_M));
            filterWithTaskTypeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (AssignedProcessTypeConfig.TASK_TYPE.equals(config)) {
            filterWithAssignedUserTV.setTextColor(getResources().getColor(R.color.color_M));
            filterWithAssignedUserTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            filterWithTaskTypeTV.setTextColor(getResources().getColor(R.color.color_B));
            filterWithTaskTypeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    getResources().getDrawable(R.drawable.business_bicycle_triangle_up_white));
        }
        AppMethodBeat.o(95224);
    }

    @Override
    public void showTaskConfig(AssignedTaskConfig config) {
        AppMethodBeat.i(95223);
        if (AssignedTaskConfig.UNDO_TASK.equals(config)) {
            undoTaskItem.setSelected(true);
            taskDoneItem.setSelected(false);
        } else if (AssignedTaskConfig.DONE_TASK.equals(config)) {
            undoTaskItem.setSelected(false);
            taskDoneItem.setSelected(true);
        }

        AppMethodBeat.o(95223);
    }

    @Override
    public void showTasks(AssignedTaskConfig config, AssignedProcessTypeConfig processTypeConfig,
            List<AssignedTaskItem> list) {
        AppMethodBeat.i(95219);
        listAdapter.updateSource(list);
        listAdapter.setTaskConfig(config);
        listAdapter.setProcessTypeConfig(processTypeConfig);
        listAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95219);
    }

    @Override
    public void showToast(String msg) {
        AppMethodBeat.i(95217);
        roleNameTV.setText(getString(R.string.info_role_name, msg));
        AppMethodBeat.o(95217);
    }

    @Override
    public void showTaskInfo(String undoCount, String doneCount) {
        AppMethodBeat.i(95218);
        undoTaskItem.setTaskCount(undoCount);
        taskDoneItem.setTaskCount(doneCount);
        AppMethodBeat.o(95218);
    }

    @Override
    public void showLoadMore(boolean isLoading) {
        AppMethodBeat.i(95222);
        // The footer is created once and then switched between "load more" and "no more".
        if (loadMoreFooterView == null) {
            loadMoreFooterView = LayoutInflater.from(getContext())
                    .inflate(R.layout.business_bicycle_layout_footer_load_more, null);
            // Added once because of the null guard, so repeated calls never stack footers.
            listView.addFooterView(loadMoreFooterView);
        }
        if (isLoading) {
            // A new listener replaces the old one on each loading call; tapping the footer asks
            // the presenter to refresh.
            loadMoreFooterView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(95204);
                    ClickTracker.trackClick(v);
                    presenter.refresh();
                    AppMethodBeat.o(95204);
                }
            });
            ((TextView) loadMoreFooterView.findViewById(R.id.footview_tv)).setText(R.string.load_more);
        } else {
            ((TextView) loadMoreFooterView.findViewById(R.id.footview_tv)).setText(R.string.no_more);
            // Removing the listener makes the "no more" footer ignore taps.
            loadMoreFooterView.setOnClickListener(null);
        }
        AppMethodBeat.o(95222);
    }

    @OnClick(R.id.add_assigned_task)
    public void addAssignedTaskClick() {
        AppMethodBeat.i(95215);
        presenter.finishTask();
        AppMethodBeat.o(95215);
    }

    @OnClick(R.id.assigned_task)
    public void assignedTaskClick() {
        AppMethodBeat.i(95211);
        presenter.selectTaskConfig(AssignedTaskConfig.UNDO_TASK);
        AppMethodBeat.o(95211);
    }

    @Override
    public void appendTasks(AssignedTaskConfig assignedTaskConfig,
            AssignedProcessTypeConfig processTypeConfig, List<AssignedTaskItem> list) {
        AppMethodBeat.i(95220);
        listAdapter.addSource(list);
        listAdapter.setTaskConfig(assignedTaskConfig);
        listAdapter.setProcessTypeConfig(processTypeConfig);
        listAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95220);

    }

    /**
     * Reuses the presenter built in init, so it may only be called after init has run.
     */
    public void loadHistory(String assignedTaskDate) {
        AppMethodBeat.i(95209);
        presenter.search(assignedTaskDate);
        AppMethodBeat.o(95209);
    }

    @Override
    public void showRefreshing(boolean isRefreshing) {
        AppMethodBeat.i(95221);
        listEmptyMsgTV.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
        listView.setVisibility(isRefreshing ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(95221);
    }

    @OnClick(R.id.filter_with_assigned_user)
    public void filterWithAssignedUserClick() {
        AppMethodBeat.i(95213);
        presenter.selectProcessType(AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME);
        AppMethodBeat.o(95213);
    }

    @OnClick(R.id.filer_with_task_type)
    public void filterWithTaskTypeClick() {
        AppMethodBeat.i(95214);
        presenter.selectProcessType(AssignedProcessTypeConfig.TASK_TYPE);
        AppMethodBeat.o(95214);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_frag_assigned_tasks;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(95207);
        super.init(contentView);
        // Binding must come before anything else here, because every later step touches bound
        // views. The returned unbinder is kept in the base-class field.
        unbinder = ButterKnife.bind(this, contentView);
        // Non-null only when the fragment was built by one of the factory methods. A fragment
        // constructed directly would fail on the next line.
        Bundle bundle = getArguments();
        boolean readOnly = bundle
                .getBoolean("readOnly", false);
        // The presenter receives readOnly and this view, so it can call back as soon as loading
        // starts.
        presenter = new AssignedAllTaskPresenterImpl(getContext(), readOnly, this);

        undoTaskItem.setTitle(AssignedTaskConfig.UNDO_TASK.getTitle());
        taskDoneItem.setTitle(AssignedTaskConfig.DONE_TASK.getTitle());
        // Set on the list before any load call, because the presenter's callbacks write into this
        // adapter.
        listAdapter = new AssignedTaskListAdapter();
        listView.setAdapter(listAdapter);

        String historyDate = bundle.getString("historyDate");
        // TextUtils.isEmpty treats both null and "" as "no history date", so only a real date
        // triggers search.
        if (TextUtils.isEmpty(historyDate)) {
            presenter.loadTasks();
        } else {
            presenter.search(historyDate);
        }
        // Read-only mode hides the role area and the add button. The list, tabs and filters stay
        // active.
        if (readOnly) {
            roleLayout.setVisibility(View.GONE);
            addAssignedTaskTV.setVisibility(View.GONE);
        }

        // loadMore runs after the initial load request, and runs again on every onShow.
        presenter.loadMore();

        // The dailyTargetSet event is recorded on every init, not once per app session.
        UbtReporter.recordClickEvent(getContext(), UbtPageEvents.dailyTargetSet);
        AppMethodBeat.o(95207);
    }

    @OnClick(R.id.help)
    public void onHelpClick() {
        AppMethodBeat.i(95210);
        presenter.startTask();
        AppMethodBeat.o(95210);
    }

    @OnItemClick(R.id.task_list)
    public void onItemClick(int position) {
        AppMethodBeat.i(95216);
        presenter.selectTask((AssignedTaskItem) listAdapter.getItem(position));
        AppMethodBeat.o(95216);
    }

    @Override
    public void onShow() {
        AppMethodBeat.i(95208);
        super.onShow();
        presenter.loadMore();
        AppMethodBeat.o(95208);
    }

    @OnClick(R.id.task_done)
    public void taskDoneClick() {
        AppMethodBeat.i(95212);
        presenter.selectTaskConfig(AssignedTaskConfig.DONE_TASK);
        AppMethodBeat.o(95212);
    }
}
