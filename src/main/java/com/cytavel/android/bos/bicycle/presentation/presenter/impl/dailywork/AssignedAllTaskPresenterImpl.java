/*
 * Drives the assigned-task overview for the current city. Tasks are filtered by undone or done,
 * grouped by assigned worker or by task type, and can be limited to a history date. The
 * taskConfig, processTypeConfig, historyDate and pageIndex fields hold that state.
 * selectTaskConfig and selectProcessType store the new choice, update the view, and reload from
 * page 1 through loadTasks(boolean). Worker grouping sends page parameters and shows results with
 * showResult. Task-type grouping sends none and goes through showPagedResult. selectTask opens the
 * detail screen with a mode chosen from the current filter and grouping. loadTasks() and search
 * only push the current selections to the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.config.dailywork.AssignedProcessTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.AssignedTaskConfig;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignViewByBeAssignedRequest;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.AssignViewByTypeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignViewResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignViewResult;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.AssignedTaskPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.AddAssignedTaskActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.TaskDetailActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedAllTaskPresenterImpl extends AbstractMustLoginPresenterImpl implements AssignedTaskPresenter {
	private AssignedTaskPresenter.AssignedTaskView view;
	private int pageIndex;
	private boolean initialFlag;
	private AssignedTaskConfig taskConfig;
	private AssignedProcessTypeConfig processTypeConfig;
	/**
	 * Null until search sets it; it is passed unchanged to both requests.
	 */
	private String historyDate;

	public AssignedAllTaskPresenterImpl(Context context, boolean initialFlag, AssignedTaskPresenter.AssignedTaskView view) {
		super(context, view);
		this.initialFlag = initialFlag;
		this.view = view;
		// The screen starts on undone tasks grouped by assigned worker.
		this.taskConfig = AssignedTaskConfig.UNDO_TASK;
		this.processTypeConfig = AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME;
	}

	/**
	 * Used for worker grouping. It always replaces the list and turns load-more off, and it leaves
	 * pageIndex unchanged. An empty list is reported through showRefreshing(true) and no tasks are
	 * shown.
	 */
	private void showResult(AssignViewResult result) {
		AppMethodBeat.i(89793);
		this.view.hideLoading();
		this.view.showTaskInfo(String.valueOf(result.getAllNum()), String.valueOf(result.getFinishNum()));
		if (CollectionUtils.isEmpty(result.getList())) {
			this.view.showRefreshing(true);
		} else {
			this.view.showRefreshing(false);
			this.view.showTasks(this.taskConfig, this.processTypeConfig, result.getList());
		}
		this.view.showLoadMore(false);
		AppMethodBeat.o(89793);
	}

	private void loadTasks(boolean isRefresh) {
		AppMethodBeat.i(89788);
		// Only a refresh resets the page; otherwise pageIndex keeps the value left by the last
		// showPagedResult.
		if (isRefresh) {
			this.pageIndex = 1;
		}
		// The city is read on every load, so a city changed elsewhere is picked up by the next
		// request.
		String cityGuid = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", "");
		// The grouping decides which request is sent. If it matches neither option, no request is
		// made and no loading indicator is shown.
		if (AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME.equals(this.processTypeConfig)) {
			this.view.showLoading();
			new AssignViewByBeAssignedRequest()
					.setCityGuid(cityGuid)
					.setHistoryDate(this.historyDate)
					.setFinished(this.taskConfig.getCode())
					.setPageIndex(this.pageIndex)
					.setPageSize(10)
					.buildCmd(this.context, new PresenterCallback<AssignViewResponse>(this) {
						@Override
						public void onSuccess(AssignViewResponse result) {
							AppMethodBeat.i(89780);
							showResult(result.getData());
							AppMethodBeat.o(89780);
						}
					})
					.execute();
		} else if (AssignedProcessTypeConfig.TASK_TYPE.equals(this.processTypeConfig)) {
			this.view.showLoading();
			new AssignViewByTypeRequest()
					.setCityGuid(cityGuid)
					.setHistoryDate(this.historyDate)
					.setFinished(this.taskConfig.getCode())
					.buildCmd(this.context, new PresenterCallback<AssignViewResponse>(this) {
						@Override
						public void onSuccess(AssignViewResponse result) {
							AppMethodBeat.i(89782);
							showPagedResult(result.getData());
							AppMethodBeat.o(89782);
						}
					})
					.execute();
		}
		AppMethodBeat.o(89788);
	}

	/**
	 * Used for task-type grouping. Page 1 replaces the list, and later pages append or show "no
	 * more". For example, a first page of 10 items turns load-more on and moves pageIndex to 2,
	 * while 4 items turn it off.
	 */
	private void showPagedResult(AssignViewResult result) {
		AppMethodBeat.i(89794);
		this.view.hideLoading();
		this.view.showTaskInfo(String.valueOf(result.getAllNum()), String.valueOf(result.getFinishNum()));
		if (this.pageIndex == 1) {
			if (CollectionUtils.isEmpty(result.getList())) {
				this.view.showRefreshing(true);
			} else {
				this.view.showRefreshing(false);
				this.view.showTasks(this.taskConfig, this.processTypeConfig, result.getList());
			}
		} else {
			this.view.showRefreshing(false);
			if (CollectionUtils.isEmpty(result.getList())) {
				this.view.showMessage(getStringById(R.string.no_more));
			} else {
				this.view.appendTasks(this.taskConfig, this.processTypeConfig, result.getList());
			}
		}
		// a full page means more may follow
		this.view.showLoadMore(result.getList() != null && result.getList().size() >= 10);
		this.pageIndex++;
		AppMethodBeat.o(89794);
	}

	@Override
	public void selectProcessType(AssignedProcessTypeConfig processTypeConfig) {
		AppMethodBeat.i(89790);
		// The view is updated before the reload, so the selection shows even while the request is
		// running.
		this.processTypeConfig = processTypeConfig;
		this.view.showProcessTypes(processTypeConfig);
		loadTasks(true);
		AppMethodBeat.o(89790);
	}

	@Override
	public void selectTaskConfig(AssignedTaskConfig taskConfig) {
		AppMethodBeat.i(89789);
		this.taskConfig = taskConfig;
		this.view.showTaskConfig(taskConfig);
		loadTasks(true);
		AppMethodBeat.o(89789);
	}

	@Override
	public void selectTask(AssignedTaskItem taskItem) {
		AppMethodBeat.i(89792);
		// The detail mode follows from the two settings: undone by worker gives 1, undone by type
		// 2, done by worker 3, and done by type 4. Any other combination opens nothing and records
		// no event.
		if (AssignedTaskConfig.UNDO_TASK.equals(this.taskConfig)) {
			if (AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME.equals(this.processTypeConfig)) {
				TaskDetailActivity.start(this.context, taskItem, 1);
				UbtReporter.recordEvent(this.context, BosUbtEvents.bikeTaskAllocatePersonDetailVisit);
			} else if (AssignedProcessTypeConfig.TASK_TYPE.equals(this.processTypeConfig)) {
				TaskDetailActivity.start(this.context, taskItem, 2);
				UbtReporter.recordEvent(this.context, BosUbtEvents.bikeTaskAllocateTaskDetailVisit);
			}
		} else if (AssignedTaskConfig.DONE_TASK.equals(this.taskConfig)) {
			if (AssignedProcessTypeConfig.ASSIGNED_WORKER_NAME.equals(this.processTypeConfig)) {
				TaskDetailActivity.start(this.context, taskItem, 3);
				UbtReporter.recordEvent(this.context, BosUbtEvents.bikeTaskAllocateDonePersonDetailVisit);
			} else if (AssignedProcessTypeConfig.TASK_TYPE.equals(this.processTypeConfig)) {
				TaskDetailActivity.start(this.context, taskItem, 4);
				UbtReporter.recordEvent(this.context, BosUbtEvents.bikeTaskAllocateDoneTaskDetailVisit);
			}
		}
		AppMethodBeat.o(89792);
	}

	@Override
	public void finishTask() {
		AppMethodBeat.i(89791);
		// Opens the add-assigned-task screen; no state here changes.
		AddAssignedTaskActivity.start(this.context);
		AppMethodBeat.o(89791);
	}

	@Override
	public void search(String date) {
		AppMethodBeat.i(89785);
		// Stores the date for later loads and redraws both selectors; no request is sent here.
		this.historyDate = date;
		this.view.showTaskConfig(this.taskConfig);
		this.view.showProcessTypes(this.processTypeConfig);
		AppMethodBeat.o(89785);
	}

	@Override
	public void loadTasks() {
		AppMethodBeat.i(89784);
		// The role name is shown as a toast only when a user record is stored.
		UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
		if (userInfo != null) {
			this.view.showToast(userInfo.getMaintUserRoleName());
		}
		this.view.showTaskConfig(this.taskConfig);
		this.view.showProcessTypes(this.processTypeConfig);
		AppMethodBeat.o(89784);
	}

	@Override
	public void loadMore() {
		AppMethodBeat.i(89786);
		// Passes true, so pageIndex is reset to 1 before the request.
		loadTasks(true);
		AppMethodBeat.o(89786);
	}

	@Override
	public void refresh() {
		AppMethodBeat.i(89787);
		// Passes false, so the request uses the pageIndex left by the previous load.
		loadTasks(false);
		AppMethodBeat.o(89787);
	}

	@Override
	public void startTask() {
	}
}
