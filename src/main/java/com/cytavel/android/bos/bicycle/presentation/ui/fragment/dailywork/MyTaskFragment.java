/*
 * Shows a worker's bicycle tasks as two switchable panels, pending assigned tasks and completed
 * tasks, and acts as the passive view for a presenter that holds the logic. Clicks and list
 * selections go to the presenter, which answers through the view callbacks below; those callbacks
 * fill the three adapters, toggle visibility and set the counts. init builds the presenter and the
 * adapters before the first load is started, because the callbacks write into those adapters. A
 * history date in the arguments turns the first load from loadTasks into a date search, and
 * readOnly hides the role row.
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
import com.cytavel.android.bos.bicycle.config.dailywork.MyAssignedTaskConfig;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.DailyWorkTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.MyTaskPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.MyAssignedTaskPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.ThreeLineListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.AssignedTaskListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.DailyWorkTaskTypeAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.component.common.widget.HorizontalListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MyTaskFragment
        extends BicycleFragmentBase
        implements MyAssignedTaskPresenter.MyAssignedTaskView {
    /**
     * Builds the fragment with both arguments, which init reads back; a null or empty historyDate
     * makes init run a normal loadTasks instead of a date search.
     */
    public static MyTaskFragment newInstance(boolean readOnly, String historyDate){
        AppMethodBeat.i(95296);
        MyTaskFragment fragment = new MyTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("readOnly", readOnly);
        bundle.putString("historyDate", historyDate);
        fragment.setArguments(bundle);
        AppMethodBeat.o(95296);
        return fragment;
    }

    /**
     * An empty Bundle still gives init non-null arguments, so readOnly falls back to false and
     * historyDate reads as null, which leads to loadTasks.
     */
    public static MyTaskFragment newInstance(){
        AppMethodBeat.i(95297);
        MyTaskFragment fragment = new MyTaskFragment();
        fragment.setArguments(new Bundle());
        AppMethodBeat.o(95297);
        return fragment;
    }

    @BindView(R.id.role_layout)
    RelativeLayout roleLayout;
    @BindView(R.id.role_name)
    TextView roleNameTV;
    @BindView(R.id.assigned_task)
    DailyWorkTaskItemView assignedTaskItem;
    @BindView(R.id.task_done)
    DailyWorkTaskItemView taskDoneItem;

    @BindView(R.id.task_list)
    ListView taskListView;
    @BindView(R.id.task_type_list)
    HorizontalListView taskTypeListView;
    @BindView(R.id.task_done_list)
    ListView taskDoneListView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;

    /**
     * Load-more footer of the completed list. It is inflated lazily by showEmpty and stays null
     * until that first call.
     */
    private View footerView;

    private AssignedTaskListAdapter assignedTaskAdapter;
    private DailyWorkTaskTypeAdapter taskTypeAdapter;
    private ThreeLineListAdapter taskDoneAdapter;

    /**
     * Created in init. Every click handler and onShow call into it, so none of them may run before
     * init.
     */
    private MyAssignedTaskPresenter presenter;

    /**
     * The help click only asks the presenter to reset.
     */
    @OnClick(R.id.help)
    public void onHelpClick() {
        AppMethodBeat.i(95301);
        presenter.reset();
        AppMethodBeat.o(95301);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_frag_daily_work_my_task;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95298);
        super.init(view);
        // Binding must come before any view field is used below; the returned Unbinder is stored
        // in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);

        // Arguments are assumed non-null, which both factory methods ensure; a fragment built
        // without arguments would fail on the next line.
        Bundle bundle = getArguments();
        boolean readOnly = bundle.getBoolean("readOnly", false);
        // The presenter gets this fragment as its view, so the adapters are set up before
        // loadTasks or search, which may call back into showTasks or showItems.
        presenter = new MyTaskPresenterImpl(getContext(), readOnly, this);

        assignedTaskItem.setTitle(MyAssignedTaskConfig.MY_TASK.getTitle());
        taskDoneItem.setTitle(MyAssignedTaskConfig.DONE_TASK.getTitle());

        assignedTaskAdapter = new AssignedTaskListAdapter();
        taskListView.setAdapter(assignedTaskAdapter);

        taskTypeAdapter = new DailyWorkTaskTypeAdapter();
        taskTypeListView.setAdapter(taskTypeAdapter);

        taskDoneAdapter = new ThreeLineListAdapter();
        taskDoneListView.setAdapter(taskDoneAdapter);

        // Example: historyDate null or "" runs loadTasks; a non-empty date runs search(date), the
        // same call the public search method makes.
        String date = bundle.getString("historyDate");
        if (TextUtils.isEmpty(date)){
            presenter.loadTasks();
        }else{
            presenter.search(date);
        }

        // Read-only mode hides the role row, though showToast can still set its text.
        if (readOnly) {
            roleLayout.setVisibility(View.GONE);
        }

        // refresh follows the first load call on every creation, and onShow repeats it later.
        presenter.refresh();

        // The visit event is reported once per init, not on each onShow.
        UbtReporter.onEvent(getContext(), BosUbtEvents.myBikeTaskHomeVisit);
        AppMethodBeat.o(95298);
    }

    @Override
    public void onShow() {
        AppMethodBeat.i(95299);
        super.onShow();

        // Reloads each time the fragment is shown again, not only on creation.
        presenter.refresh();
        AppMethodBeat.o(95299);
    }

    @Override
    public void clearTasks() {
        AppMethodBeat.i(95312);
        // Both the empty message and the pending list are hidden, leaving that panel blank until
        // showTaskListEmpty or showConfig makes a view visible again.
        listEmptyMsgTV.setVisibility(View.GONE);
        taskListView.setVisibility(View.GONE);
        AppMethodBeat.o(95312);
    }

    /**
     * Public entry for a date search from outside the fragment; it goes straight to the presenter
     * and does not read the historyDate argument.
     */
    public void search(String date){
        AppMethodBeat.i(95300);
        presenter.search(date);
        AppMethodBeat.o(95300);
    }

    @OnClick(R.id.assigned_task)
    public void onAssignedTaskClick() {
        AppMethodBeat.i(95302);
        presenter.selectConfig(MyAssignedTaskConfig.MY_TASK);
        AppMethodBeat.o(95302);
    }

    @OnClick(R.id.task_done)
    public void onTaskDoneClick() {
        AppMethodBeat.i(95303);
        presenter.selectConfig(MyAssignedTaskConfig.DONE_TASK);
        AppMethodBeat.o(95303);
    }

    @OnItemClick(R.id.task_type_list)
    public void onTaskTypeItemClick(int position) {
        AppMethodBeat.i(95304);
        // The adapter item must be a DailyWorkTaskItem whose code is non-null, since intValue
        // unboxes it; the presenter gets that code, not the list position.
        DailyWorkTaskItem item = (DailyWorkTaskItem) taskTypeAdapter.getItem(position);
        presenter.selectTab(item.getCode().intValue());
        AppMethodBeat.o(95304);
    }

    @OnItemClick(R.id.task_list)
    public void onTaskItemList(int position) {
        AppMethodBeat.i(95305);
        // The pending list has no header or footer added, so the position maps directly onto the
        // adapter item.
        AssignedTaskItem item = (AssignedTaskItem) assignedTaskAdapter.getItem(position);
        presenter.selectTask(item);
        AppMethodBeat.o(95305);
    }

    @Override
    public void showToast(String toast) {
        AppMethodBeat.i(95306);
        // The presenter's message is shown in the role-name label through a formatted string
        // resource, not as a transient popup.
        roleNameTV.setText(getString(R.string.info_role_name, toast));
        AppMethodBeat.o(95306);
    }

    @Override
    public void showTaskInfo(String taskInfo, String doneInfo) {
        AppMethodBeat.i(95307);
        assignedTaskItem.setTaskCount(taskInfo);
        taskDoneItem.setTaskCount(doneInfo);
        AppMethodBeat.o(95307);
    }

    @Override
    public void showConfig(MyAssignedTaskConfig config) {
        AppMethodBeat.i(95308);
        // MY_TASK shows only the pending list; DONE_TASK shows the task-type strip and the
        // completed list. Any other value, including null, changes nothing, because equals is
        // called on the constant.
        if (MyAssignedTaskConfig.MY_TASK.equals(config)){
            assignedTaskItem.setSelected(true);
            taskDoneItem.setSelected(false);
            taskListView.setVisibility(View.VISIBLE);
            taskTypeListView.setVisibility(View.GONE);
            taskDoneListView.setVisibility(View.GONE);
        }else if (MyAssignedTaskConfig.DONE_TASK.equals(config)){
            assignedTaskItem.setSelected(false);
            taskDoneItem.setSelected(true);
            taskListView.setVisibility(View.GONE);
            taskTypeListView.setVisibility(View.VISIBLE);
            taskDoneListView.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(95308);
    }

    @Override
    public void showTasks(List<AssignedTaskItem> tasks) {
        AppMethodBeat.i(95309);
        // Both configs are set before notifyDataSetChanged so the redraw already uses them.
        assignedTaskAdapter.updateSource(tasks);
        assignedTaskAdapter.setTaskConfig(AssignedTaskConfig.UNDO_TASK);
        assignedTaskAdapter.setProcessTypeConfig(AssignedProcessTypeConfig.TASK_TYPE);
        assignedTaskAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95309);
    }

    @Override
    public void showTaskListEmpty(boolean empty) {
        AppMethodBeat.i(95310);
        // Afterwards exactly one of the empty message and the pending list is visible: true shows
        // the message, false shows the list.
        listEmptyMsgTV.setVisibility(empty?View.VISIBLE : View.GONE);
        taskListView.setVisibility(empty?View.GONE:View.VISIBLE);
        AppMethodBeat.o(95310);
    }

    @Override
    public void showRefreshing(boolean showRefreshing) {
        AppMethodBeat.i(95311);
        // While refreshing, the shared empty-message view is shown and the completed list hidden;
        // false brings the completed list back and hides the message.
        listEmptyMsgTV.setVisibility(showRefreshing?View.VISIBLE : View.GONE);
        taskDoneListView.setVisibility(showRefreshing?View.GONE:View.VISIBLE);
        AppMethodBeat.o(95311);
    }

    @Override
    public void showItems(List<ThreeLineListItem> threeLineListItems) {
        AppMethodBeat.i(95315);
        // Unlike appendItems, which calls addSource, this passes the list to updateSource before
        // redrawing.
        taskDoneAdapter.updateSource(threeLineListItems);
        taskDoneAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95315);
    }

    @Override
    public void showEmpty(boolean isMore) {
        AppMethodBeat.i(95313);
        // The load-more footer is created once and reused
        if (footerView == null) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
            // The null check means only one footer is ever added, so repeated calls reuse it
            // instead of stacking more.
            taskDoneListView.addFooterView(footerView);
        }

        // Example: isMore true labels the footer load_more and wires a tap to presenter.loadMore;
        // false labels it no_more and removes the listener, so a tap on the last page does
        // nothing. Each true call replaces the previous listener.
        if (isMore) {
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(95295);
                    // The click is recorded for tracking before the presenter is asked for the
                    // next page.
                    ClickTracker.trackViewClick(v);
                    presenter.loadMore();
                    AppMethodBeat.o(95295);
                }
            });
            TextView textView = footerView.findViewById(R.id.footview_tv);
            textView.setText(R.string.load_more);
        } else {
            TextView textView = footerView.findViewById(R.id.footview_tv);
            textView.setText(R.string.no_more);
            footerView.setOnClickListener(null);
        }
        AppMethodBeat.o(95313);
    }

    @Override
    public void appendTasks(List<DailyWorkTaskItem> items) {
        AppMethodBeat.i(95314);
        // The task-type strip receives the list through updateSource and is redrawn.
        taskTypeAdapter.updateSource(items);
        taskTypeAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95314);
    }

    @Override
    public void appendItems(List<ThreeLineListItem> threeLineListItems) {
        AppMethodBeat.i(95316);
        // Passes the page to addSource, unlike showItems, then redraws the completed list.
        taskDoneAdapter.addSource(threeLineListItems);
        taskDoneAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95316);
    }
}
