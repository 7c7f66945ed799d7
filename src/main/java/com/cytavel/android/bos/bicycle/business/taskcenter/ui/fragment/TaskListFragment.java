/*
 * Shows a paged, pull-to-refresh list of tasks with a filter bar, and a selection mode that leads
 * to a follow-up screen. init binds the views, creates the adapter and the presenter, and routes
 * every filter change to the presenter. The presenter answers through the TaskListView callbacks,
 * which fill the adapter, stop loading indicators and update the filter bar. enterReassignMode and
 * exitSelectionMode switch selection on and off. In selection mode, updateSelectionUi keeps the
 * bottom bar's counter, select-all box and next-step button in step with the adapter's selection.
 * The next-step button starts another activity with request code 1001 or 1002, and
 * onActivityResult acts on whichever one returns OK.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskListPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskListPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskCenterActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskReassignActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskSelectMemberActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.TaskListAdapter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.AbstractFilterCallback;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskFilterGroupView;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskListFragment extends BicycleFragmentBase
        implements TaskListPresenter.TaskListView, TaskListAdapter.ActionListener {
    /**
     * These two flags decide whether selection UI is kept up to date and which limit message and
     * follow-up screen apply.
     */
    private boolean isReassignMode;
    private boolean isAssignMode;

    private TaskListPresenter presenter;
    private TaskListAdapter adapter;

    @BindView(R.id.plrv_task_list)
    PullLoadRecyclerView mTaskListView;

    @BindView(R.id.rl_bottom_layout)
    ViewGroup mBottomLayout;
    @BindView(R.id.tv_task_select_count_text)
    TextView mSelectCountText;
    @BindView(R.id.cb_select_all)
    CheckBox mSelectAll;
    @BindView(R.id.tv_reassign_next_step_btn)
    TextView mTvReassignNextStepBtn;

    @BindView(R.id.tfgv_task_filter)
    TaskFilterGroupView mFilterGroup;

    private PullLoadRecyclerView.OnPullLoadMoreListener loadMoreListener;

    public TaskListFragment() {
        AppMethodBeat.i(85296);
        // Created before the presenter exists; the callbacks read the presenter field only when a
        // pull gesture fires, by which time init has assigned it.
        loadMoreListener = new PullLoadRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(85294);
                presenter.loadMore();
                AppMethodBeat.o(85294);
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(85295);
                presenter.refreshList();
                AppMethodBeat.o(85295);
            }
        };
        AppMethodBeat.o(85296);
    }

    /**
     * The manager flag is stored only when true, so a reader using a default value sees false for
     * non-manager lists.
     */
    public static TaskListFragment newInstance(boolean isManager) {
        AppMethodBeat.i(85297);
        Bundle bundle = new Bundle();
        if (isManager) {
            bundle.putBoolean("bundle_key_manage_task", true);
        }
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(bundle);
        AppMethodBeat.o(85297);
        return fragment;
    }

    @Override
    public void setRefreshing(boolean successful) {
        AppMethodBeat.i(85301);
        mTaskListView.setHasMore(successful);
        AppMethodBeat.o(85301);
    }

    /**
     * Stops whichever indicator is running, so a single call covers both a pull-refresh and a
     * load-more request.
     */
    @Override
    public void dismissLoading() {
        AppMethodBeat.i(85300);
        if (mTaskListView.isRefreshing()) {
            mTaskListView.setRefreshing(false);
        }
        if (mTaskListView.isLoadingMore()) {
            mTaskListView.finishLoadMore();
        }
        AppMethodBeat.o(85300);
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        AppMethodBeat.i(85302);
        if (hasMore) {
            adapter.resetItems();
            adapter.notifyDataSetChanged();
        }
        mTaskListView.setEmptyState(hasMore);
        AppMethodBeat.o(85302);
    }

    @Override
    public void showLoadError() {
        AppMethodBeat.i(85303);
        // The cast requires the host activity to be a TaskCenterActivity; while the fragment is
        // detached nothing happens.
        if (getActivity() != null) {
            ((TaskCenterActivity) getActivity()).cancelEdit();
        }
        AppMethodBeat.o(85303);
    }

    @Override
    public void showTaskItems(List<TaskItemBean> subList, int page, int totalCount) {
        AppMethodBeat.i(85299);
        adapter.setItems(subList, page);
        AppMethodBeat.o(85299);
    }

    @Override
    public void showFilterResult(List<Integer> statuses, int timeIndex, List<String> grids) {
        AppMethodBeat.i(85304);
        mFilterGroup.updateFilterValue(statuses, timeIndex, grids);
        AppMethodBeat.o(85304);
    }

    /**
     * The filter accepts every item, so every row becomes selectable. The status filter is then
     * locked to to-be-done tasks, with type filtering disabled, before the bottom bar appears.
     */
    public void enterReassignMode() {
        AppMethodBeat.i(85308);
        adapter.enterSelectionMode(new TaskListAdapter.ItemFilter() {
            @Override
            public boolean matches(TaskItemBean item) {
                return true;
            }
        });
        mFilterGroup.setFilterInitValue(null, TaskStatusEntity.STATUS_TO_BE_DO.getValue(), null);
        mFilterGroup.setTypeFilterEnable(false);
        presenter.applyFilter(TaskStatusEntity.STATUS_TO_BE_DO);
        isReassignMode = true;
        mBottomLayout.setVisibility(View.VISIBLE);
        updateSelectionUi();
        AppMethodBeat.o(85308);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        AppMethodBeat.i(85310);
        // Outside selection mode there is no bottom bar to update. When the list becomes empty,
        // the selection is cleared so the counter cannot show rows that are gone.
        if (isReassignMode || isAssignMode) {
            if (isEmpty) {
                adapter.clearSelection();
            }
            updateSelectionUi();
        }
        AppMethodBeat.o(85310);
    }

    /**
     * Resets both mode flags and restores type filtering, so updateSelectionUi stops running on
     * later list changes.
     */
    public void exitSelectionMode() {
        AppMethodBeat.i(85309);
        isAssignMode = false;
        isReassignMode = false;
        mFilterGroup.setTypeFilterEnable(true);
        mBottomLayout.setVisibility(View.GONE);
        adapter.exitSelectionMode();
        AppMethodBeat.o(85309);
    }

    @Override
    public void onItemAction(TaskItemBean item, boolean selectionEnabled, boolean overLimit) {
        AppMethodBeat.i(85307);
        // Once selection is enabled, a tap either reports the selection limit, with the message
        // chosen by mode, or refreshes the counter. Outside selection, a tap opens the task's
        // detail screen by guid and task type.
        if (selectionEnabled) {
            if (overLimit) {
                showMessage(getString(isReassignMode ? R.string.reassign_task_count_limit_notify
                        : R.string.assign_task_count_limit_notify));
            } else {
                updateSelectionUi();
            }
        } else {
            TaskDetailActivity.Companion.start(getContext(), item.getCommonTaskInfo().getGuid(), item.getCommonTaskInfo().getTaskType());
        }
        AppMethodBeat.o(85307);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_task_list_new;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(85298);
        // The returned Unbinder is the generated TaskListFragment_ViewBinding, which fills every
        // @BindView field used below.
        unbinder = ButterKnife.bind(this, contentView);
        UbtReporter.report(getContext(), UbtPageConfig.myTask);
        adapter = new TaskListAdapter(getContext());
        adapter.setActionListener(this);
        mTaskListView.initLayout();
        mTaskListView.setPullRefreshEnable(true);
        mTaskListView.setPushRefreshEnable(true);
        mTaskListView.setOnPullLoadMoreListener(loadMoreListener);
        // The listener and the adapter are attached before the presenter exists; both reach the
        // presenter only through later callbacks.
        mTaskListView.setAdapter(adapter);
        mTaskListView.setEmptyMsg(R.string.task_list_empty_tips);

        // The same instance serves as this fragment's presenter and as the filter group's
        // presenter, so filter state and list loading share one object.
        TaskListPresenterImpl presenterImpl = new TaskListPresenterImpl(getContext(), this, false);
        presenter = presenterImpl;
        mFilterGroup.setPresenter(presenterImpl);
        mFilterGroup.setFilterVisible(false, true, true, true, true, false);
        // The initial status filter matches the one enterReassignMode applies, to-be-done tasks.
        mFilterGroup.setFilterInitValue(null, TaskStatusEntity.STATUS_TO_BE_DO.getValue(), null);
        mFilterGroup.setFilterCallback(new AbstractFilterCallback() {
            @Override
            public void onTypeFilterChange(List<Integer> statuses) {
                AppMethodBeat.i(85290);
                presenter.setSelectedStatuses(statuses);
                AppMethodBeat.o(85290);
            }

            @Override
            public void onStatusFilterChange(@NotNull FilterData filter) {
                AppMethodBeat.i(85292);
                presenter.applyFilter(filter);
                AppMethodBeat.o(85292);
            }

            @Override
            public void onTimeStatusFilterChange(@NotNull FilterData filter) {
                AppMethodBeat.i(85293);
                presenter.resetFilter(filter);
                AppMethodBeat.o(85293);
            }

            @Override
            public void onGridFilterChange(@NotNull List<String> grids) {
                AppMethodBeat.i(85291);
                presenter.setSelectedTasks(grids);
                AppMethodBeat.o(85291);
            }
        });
        AppMethodBeat.o(85298);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(85312);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; the trace exit is recorded before the early
        // return so every entry has a matching exit.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(85312);
            return;
        }
        // 1001 is the request code onNextStepClick passes when reassigning. A successful return
        // leaves edit mode on the host and reloads through the presenter.
        if (requestCode == 1001) {
            if (getActivity() != null) {
                ((TaskCenterActivity) getActivity()).cancelEdit();
            }
            presenter.loadMore();
        } else if (requestCode == 1002) {
            // 1002 comes from the member picker; the chosen user's guid is sent together with the
            // guids currently selected in the adapter.
            String selectedUserGuid = data.getStringExtra("selectedUserGuid");
            presenter.searchTasks(adapter.getSelectedGuids(), selectedUserGuid);
        }
        AppMethodBeat.o(85312);
    }

    @OnClick(R.id.tv_reassign_next_step_btn)
    void onNextStepClick() {
        AppMethodBeat.i(85305);
        if (isReassignMode) {
            TaskReassignActivity.start(this, adapter.getSelectedWorkOrderGuids(), 1001);
        } else if (isAssignMode) {
            TaskSelectMemberActivity.startFromFragment(this, 1002,
                    getString(R.string.please_choice_assign_person));
        }
        AppMethodBeat.o(85305);
    }

    @OnClick(R.id.cb_select_all)
    void onSelectAllClick() {
        AppMethodBeat.i(85306);
        if (mSelectAll.isChecked()) {
            // The adapter's item count less one is compared with 100. For example, 101 items give
            // 100 and are all selected, while 102 give 101, show the limit message and leave the
            // box unchecked.
            if (adapter.getItemCount() - 1 > 100) {
                showMessage(getString(isReassignMode ? R.string.reassign_task_count_limit_notify
                        : R.string.assign_task_count_limit_notify));
                mSelectAll.setChecked(false);
            } else {
                adapter.selectAll();
                adapter.notifyDataSetChanged();
                updateSelectionUi();
            }
        } else {
            // Unchecking clears every selection, and the full rebind refreshes every row's check
            // state.
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
            updateSelectionUi();
        }
        AppMethodBeat.o(85306);
    }

    /**
     * Recomputes the bottom bar from the adapter alone, so it can follow any change to the
     * selection.
     */
    private void updateSelectionUi() {
        AppMethodBeat.i(85311);
        List<String> selectedItems = adapter.getSelectedGuids();
        // A null or empty selection both count as 0.
        int selectedCount = CollectionUtils.isEmpty(selectedItems) ? 0 : selectedItems.size();
        mSelectCountText.setText(Html.fromHtml(getString(R.string.task_selected_count_text, selectedCount)));
        // Checked only when every selectable row is selected: with 6 items in the adapter, 5
        // selected checks the box and 4 leaves it clear; 0 never checks it.
        mSelectAll.setChecked(selectedCount != 0 && selectedCount == adapter.getItemCount() - 1);
        mTvReassignNextStepBtn.setEnabled(selectedCount != 0);
        AppMethodBeat.o(85311);
    }
}
