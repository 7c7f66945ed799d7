/*
 * Displays a role's task summary (assigned, completed and percentage counts, with an up or down
 * marker) above a list of worker roles, with all data supplied by a presenter. init binds the
 * views, creates AddAssignedTaskPresenterImpl with this activity for both arguments, titles the
 * three summary items, and installs a list adapter whose row taps call presenter.selectRole. Only
 * then does it call presenter.loadRoles. The presenter pushes results back through showRoleName,
 * showRoleInfo and showRoles, and the help and search buttons and any activity result are
 * forwarded to the same presenter.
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

import com.cytavel.android.bos.bicycle.model.entity.dailywork.WorkerRoleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AddAssignedTaskPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.WorkerRolePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddAssignedTaskActivity extends BaseBackActivity implements WorkerRolePresenter.WorkerRoleView {
  /**
   * These view fields are filled by ButterKnife.bind in init through
   * AddAssignedTaskActivity_ViewBinding, which throws if the layout lacks any of the ids; they are
   * null before that call.
   */
  @BindView(R.id.assigned_task) DailyWorkTaskItemView assignedTaskItem;
  @BindView(R.id.task_done) DailyWorkTaskItemView taskDoneItem;
  @BindView(R.id.task_percent) DailyWorkTaskItemView taskPercentItem;
  @BindView(R.id.percent_status) ImageView percentStatusImageView;
  @BindView(R.id.role_name) TextView roleNameTV;
  @BindView(R.id.worker_list) ListView listView;

  /**
   * Created in init; the click handlers and onActivityResult all call it, so they depend on init
   * having run.
   */
  private WorkerRolePresenter presenter;

  private BaseListAdapter<WorkerRoleItem> roleAdapter;

  /**
   * Starts the screen with no extras; everything it shows comes from presenter.loadRoles.
   */
  public static void start(Context context) {
    // AppMethodBeat.i and AppMethodBeat.o from Matrix mark method entry and exit for its tracing;
    // methods that use them pass the same number to both.
    AppMethodBeat.i(92734);
    context.startActivity(new Intent(context, AddAssignedTaskActivity.class));
    AppMethodBeat.o(92734);
  }

  @Override
  public void showRoleName(String roleName) {
    AppMethodBeat.i(92738);
    // info_role_name is a format string, and roleName fills its argument.
    roleNameTV.setText(getString(R.string.info_role_name, roleName));
    AppMethodBeat.o(92738);
  }

  @Override
  public void showRoleInfo(String assignCount, String finishCount, String percentStr, int status) {
    AppMethodBeat.i(92739);
    // Counts arrive already formatted as strings and are shown unchanged.
    assignedTaskItem.setTaskCount(assignCount);
    taskDoneItem.setTaskCount(finishCount);
    taskPercentItem.setTaskCount(percentStr);
    // positive status: percentage went up, negative: went down, zero: no indicator
    if (status > 0) {
      percentStatusImageView.setVisibility(View.VISIBLE);
      percentStatusImageView.setImageResource(R.drawable.business_bicycle_percent_up);
    } else if (status < 0) {
      percentStatusImageView.setImageResource(R.drawable.business_bicycle_percent_down);
      percentStatusImageView.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so the marker takes no layout space when there was no change.
      percentStatusImageView.setVisibility(View.GONE);
    }
    AppMethodBeat.o(92739);
  }

  @Override
  public void showRoles(List<WorkerRoleItem> list) {
    AppMethodBeat.i(92740);
    // notifyDataSetChanged is what makes the ListView re-read the adapter; without it the new list
    // would not be drawn.
    roleAdapter.updateSource(list);
    roleAdapter.notifyDataSetChanged();
    AppMethodBeat.o(92740);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_add_assigned_task;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92735);
    super.init();
    // Must come before every use of the bound fields below.
    ButterKnife.bind(this);

    presenter = new AddAssignedTaskPresenterImpl(this, this);
    assignedTaskItem.setTitle(getString(R.string.item_assigned_task_yesterday));
    assignedTaskItem.setSelected(false);

    taskDoneItem.setTitle(getString(R.string.item_assigned_done_task_yesterday));
    taskDoneItem.setSelected(false);

    taskPercentItem.setTitle(getString(R.string.item_assigned_percent_yesterday));
    taskPercentItem.setSelected(false);

    // Rows use a shared left-text/right-more item layout. convert routes row binding to bindRole,
    // and onItemClick routes taps to onRoleSelected, which hands the role to presenter.selectRole.
    roleAdapter = new BaseListAdapter<WorkerRoleItem>(this, R.layout.business_bicycle_item_common_left_text_right_more) {

      public void onRoleSelected(WorkerRoleItem workerRoleItem, int position) {
        AppMethodBeat.i(92730);
        presenter.selectRole(workerRoleItem);
        AppMethodBeat.o(92730);
      }

      public void bindRole(ViewHolder holder, WorkerRoleItem workerRoleItem, int position) {
        AppMethodBeat.i(92731);
        ((TextView) holder.findView(R.id.tv_text)).setText(workerRoleItem.getRoleName());
        AppMethodBeat.o(92731);
      }

      @Override
      public void convert(ViewHolder viewHolder, WorkerRoleItem workerRoleItem, int i) {
        AppMethodBeat.i(92732);
        bindRole(viewHolder, workerRoleItem, i);
        AppMethodBeat.o(92732);
      }

      @Override
      public void onItemClick(WorkerRoleItem workerRoleItem, int i) {
        AppMethodBeat.i(92733);
        onRoleSelected(workerRoleItem, i);
        AppMethodBeat.o(92733);
      }
    };
    listView.setAdapter(roleAdapter);
    // Called after setAdapter, so roles delivered through showRoles find roleAdapter ready.
    presenter.loadRoles();

    // Logs one analytics visit event each time init runs.
    UbtReporter.onEvent(this, BosUbtEvents.bikeTaskChangeHomeVisit);
    AppMethodBeat.o(92735);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(92741);
    super.onActivityResult(requestCode, resultCode, data);

    // The presenter takes the data Intent first, unlike Android's requestCode, resultCode, data
    // order.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(92741);
  }

  @OnClick(R.id.help) public void onHelpClick(){
    AppMethodBeat.i(92736);
    // The help button asks the presenter to load more.
    presenter.loadMore();
    AppMethodBeat.o(92736);
  }

  @OnClick(R.id.search) public void onSearchClick(){
    AppMethodBeat.i(92737);
    // The search button clears the roles through the presenter.
    presenter.clearRoles();
    AppMethodBeat.o(92737);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
