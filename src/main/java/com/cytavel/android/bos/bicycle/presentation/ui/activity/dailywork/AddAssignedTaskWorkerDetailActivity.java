/*
 * Shows one staff member's assignment summary (done, total and percentage, with an up or down
 * marker) and a list of their assign records. start passes staffGuid and staffName as extras. init
 * titles the summary items, creates the presenter and hands both extras to presenter.assignTask,
 * then builds the adapter and attaches it. The presenter answers through showTitle, showRoleName,
 * showRecordInfo, showRecords and showEmpty. Tapping a record calls presenter.selectRecord, and
 * the help button calls presenter.loadRecords.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignRecordSubItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AddAssignedTaskWorkerDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.AssignRecordPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.AddAssignedTaskWorkerDetailAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddAssignedTaskWorkerDetailActivity extends BaseBackActivity implements AssignRecordPresenter.AssignRecordView {
  @BindView(R.id.worker_list) ListView listView;
  /**
   * Holds the total count from showRecordInfo, under the same yesterday-assigned title as the
   * first summary item of AddAssignedTaskActivity.
   */
  @BindView(2131429018) DailyWorkTaskItemView totalCountItem;
  @BindView(R.id.task_done) DailyWorkTaskItemView taskDoneItem;
  @BindView(R.id.task_percent) DailyWorkTaskItemView taskPercentItem;
  @BindView(R.id.percent_status) ImageView percentStatusImageView;
  @BindView(R.id.role_name) TextView roleNameTV;
  @BindView(R.id.list_empty_msg) TextView listEmptyMsgTV;

  private AssignRecordPresenter presenter;

  private AddAssignedTaskWorkerDetailAdapter adapter;

  /**
   * The extra keys must match the ones init reads.
   */
  public static void start(Context context, String staffGuid, String staffName) {
    AppMethodBeat.i(92759);
    Intent intent = new Intent(context, AddAssignedTaskWorkerDetailActivity.class);
    intent.putExtra("staffGuid", staffGuid);
    intent.putExtra("staffName", staffName);
    context.startActivity(intent);
    AppMethodBeat.o(92759);
  }

  @Override
  public void showTitle(String title) {
    AppMethodBeat.i(92762);
    // The presenter supplies the screen title.
    setTitle(title);
    AppMethodBeat.o(92762);
  }

  @Override
  public void showRoleName(String roleName) {
    AppMethodBeat.i(92763);
    roleNameTV.setText(getString(R.string.info_role_name, roleName));
    AppMethodBeat.o(92763);
  }

  @Override
  public void showRecordInfo(String doneCount, String totalCount, String percentStr, int status) {
    AppMethodBeat.i(92764);
    taskDoneItem.setTaskCount(doneCount);
    totalCountItem.setTaskCount(totalCount);
    taskPercentItem.setTaskCount(percentStr);
    // positive status: percentage went up, negative: went down, zero: no indicator
    if (status > 0) {
      percentStatusImageView.setVisibility(View.VISIBLE);
      percentStatusImageView.setImageResource(R.drawable.business_bicycle_percent_up);
    } else if (status < 0) {
      percentStatusImageView.setImageResource(R.drawable.business_bicycle_percent_down);
      percentStatusImageView.setVisibility(View.VISIBLE);
    } else {
      percentStatusImageView.setVisibility(View.GONE);
    }
    AppMethodBeat.o(92764);
  }

  @Override
  public void showRecords(List<AssignRecordSubItem> list) {
    AppMethodBeat.i(92765);
    // notifyDataSetChanged makes the ListView re-read the adapter; without it the new records
    // would not be drawn.
    adapter.updateSource(list);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92765);
  }

  @Override
  public void showEmpty(boolean empty) {
    AppMethodBeat.i(92766);
    // Exactly one of the message and the list is visible.
    listEmptyMsgTV.setVisibility(empty ? View.VISIBLE : View.GONE);
    listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    AppMethodBeat.o(92766);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_add_assigned_task_worker_detail;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92760);
    super.init();
    ButterKnife.bind(this);

    // All three summary items start unselected, with titles for yesterday's figures.
    totalCountItem.setTitle(getString(R.string.item_assigned_task_yesterday));
    totalCountItem.setSelected(false);

    taskDoneItem.setTitle(getString(R.string.item_assigned_done_task_yesterday));
    taskDoneItem.setSelected(false);

    taskPercentItem.setTitle(getString(R.string.item_assigned_percent_yesterday));
    taskPercentItem.setSelected(false);

    presenter = new AddAssignedTaskWorkerDetailPresenterImpl(this, this);
    // getStringExtra returns null for a missing extra, so a launch that bypasses start passes
    // nulls to the presenter.
    presenter.assignTask(getIntent().getStringExtra("staffGuid"), getIntent().getStringExtra("staffName"));
    // Records pushed through showRecords go into this adapter, which exists from this line on.
    adapter = new AddAssignedTaskWorkerDetailAdapter();
    // Record taps are reported by the adapter's own listener rather than by a ListView item-click
    // handler, and they go to presenter.selectRecord.
    adapter.setListener(new AddAssignedTaskWorkerDetailAdapter.OnAssignRecordClickListener() {
      @Override
      public void onAssignRecordClick(AssignRecordSubItem subItem) {
        AppMethodBeat.i(92758);
        presenter.selectRecord(subItem);
        AppMethodBeat.o(92758);
      }
    });
    listView.setAdapter(adapter);
    // Logs one analytics visit event each time init runs.
    UbtReporter.onEvent(this, BosUbtEvents.bikeTaskChangePersonDetailVisit);
    AppMethodBeat.o(92760);
  }

  @OnClick(R.id.help) public void onHelpClick() {
    AppMethodBeat.i(92761);
    // The help button asks the presenter to load records.
    presenter.loadRecords();
    AppMethodBeat.o(92761);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
