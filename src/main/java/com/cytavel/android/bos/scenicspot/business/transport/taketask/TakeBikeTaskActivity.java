/*
 * Shows one operation batch's details and its list of per-item statuses. start opens the screen
 * for a result, with the task guid, status and service-area type as extras. init binds the views,
 * creates TakeTaskPresenterImpl with the status extra, attaches a StatusItemAdapter and hands the
 * guid to the presenter, which then calls back showDetail, showStatusList and setSelectedTab.
 * Swipe refresh, clicks, the right action, activity results and each onResume are forwarded to the
 * presenter. Status 1 shows a read-only done layout, and any other status shows scanning and a
 * complete-task action.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationStatusItem;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.OperationBatchDetailResult;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.adapter.StatusItemAdapter;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.presenter.TakeTaskPresenter;
import com.cytavel.android.bos.scenicspot.business.transport.taketask.presenter.TakeTaskPresenterImpl;
import com.cytavel.android.bos.scenicspot.widget.MopedSwitchBtn;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class TakeBikeTaskActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, TakeTaskPresenter.TakeTaskView {

  private SwipeRefreshLayout refreshLayout;

  /**
   * Created in init and fed by showStatusList; showDetail only redraws it.
   */
  private StatusItemAdapter adapter;

  private TextView cityNameView;
  private TextView taskNameView;
  private TextView factoryNameView;
  private TextView driverPhoneView;

  private TextView arriveTimeView;

  /**
   * Visible only when the detail has a nonzero create date.
   */
  private LinearLayout planLayout;
  private TextView createTimeView;
  private TextView createPeopleView;

  /**
   * Visible only when the detail has a nonzero finish date.
   */
  private LinearLayout confirmLayout;
  private TextView confirmTimeView;
  private TextView confirmPeopleView;

  /**
   * Its title shows the status count, its subtitle depends on the status, and a click asks the
   * presenter to refresh the status list.
   */
  private MopedSwitchBtn totalSwitch;
  private CompatibleListView bikeListView;
  private TextView scanQrcodeView;
  private TakeTaskPresenter presenter;

  /**
   * Must run before updateTitle or showDetail touch any view, which is why init calls it first.
   */
  private void initViews() {
    AppMethodBeat.i(3563);
    refreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id2.swipe_container);
    cityNameView = (TextView) findViewById(AppResources.id2.city_name);
    taskNameView = (TextView) findViewById(AppResources.id2.task_name);
    factoryNameView = (TextView) findViewById(AppResources.id2.factory_name);
    driverPhoneView = (TextView) findViewById(AppResources.id2.tv_driver_phone);

    arriveTimeView = (TextView) findViewById(AppResources.id2.take_bike_arrive_time_id);

    planLayout = (LinearLayout) findViewById(AppResources.id2.ll_task_plan);
    createTimeView = (TextView) findViewById(AppResources.id2.tv_create_task_time);
    createPeopleView = (TextView) findViewById(AppResources.id2.tv_create_task_people);

    confirmLayout = (LinearLayout) findViewById(AppResources.id2.ll_confirm_receive_info);
    confirmTimeView = (TextView) findViewById(AppResources.id2.tv_confirm_receive_time);
    confirmPeopleView = (TextView) findViewById(AppResources.id2.tv_confirm_receive_people);

    totalSwitch = (MopedSwitchBtn) findViewById(AppResources.id2.task_total);
    bikeListView = (CompatibleListView) findViewById(AppResources.id2.bike_list);
    scanQrcodeView = (TextView) findViewById(AppResources.id2.scan_qrcode);

    // These three ids are exactly the ones onClick tells apart.
    initViewClick(this,
        AppResources.id2.task_total, AppResources.id2.scan_qrcode, AppResources.id2.tv_driver_phone);

    AppMethodBeat.o(3563);
  }

  /**
   * The extra keys "taskId" and "operateStatus" are the ones init reads back. requestCode returns
   * to the caller's onActivityResult, and the list presenter passes 1002.
   */
  public static void start(Activity activity, String guid, int operateStatus, int serviceAreaType, int requestCode) {
    AppMethodBeat.i(3561);
    Intent intent = new Intent(activity, TakeBikeTaskActivity.class);
    intent.putExtra("taskId", guid);
    intent.putExtra("operateStatus", operateStatus);
    intent.putExtra("serviceAreaType", serviceAreaType);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(3561);
  }

  /**
   * Only status 1 gets the done layout; 0, a missing extra's default of 0 and any other value all
   * get the in-progress layout.
   */
  private void updateTitle(int operateStatus) {
    AppMethodBeat.i(3564);
    int titleId = AppResources.string.business_scenic_take_bike_doing_detail_car;
    if (operateStatus == 1) {
      scanQrcodeView.setVisibility(View.GONE);
      // text 表示提示语
      totalSwitch.setSubTitle(getString(AppResources.string.business_scenic_tab_task_total_bike));
      // null here and a label in the other branch switch the complete-task action off and on, so
      // onRightAction is only reachable outside the done state.
      setRightAction(null);
      titleId = AppResources.string.business_scenic_take_bike_done_detail_car;
    } else {
      scanQrcodeView.setVisibility(View.VISIBLE);
      // text 表示提示语
      totalSwitch.setSubTitle(getString(AppResources.string.business_scenic_tab_task_total_scan));
      setRightAction(getString(AppResources.string.business_scenic_right_action_complete_task));
      titleId = AppResources.string.business_scenic_take_bike_doing_detail_car;
    }
    setTitle(getString(titleId));
    AppMethodBeat.o(3564);
  }

  @Override
  public void setSelectedTab(int tab) {
    AppMethodBeat.i(3571);
    // The switch is active only for tab 0.
    totalSwitch.setActive(tab == 0);
    AppMethodBeat.o(3571);
  }

  @Override
  public void showDetail(OperationBatchDetailResult result) {
    AppMethodBeat.i(3569);
    cityNameView.setText(result.getCityName());
    taskNameView.setText(result.getOperationBatchId());

    // Shows the literal "F" when the factory name is null.
    factoryNameView.setText(result.getFactoryName() != null ? result.getFactoryName() : "F");
    driverPhoneView.setText(result.getPhone());
    long arrivalTime = result.getArrivalTimeEstimated();
    // A zero or negative estimate leaves the arrival field empty instead of being formatted.
    String arrivalTimeStr =
        arrivalTime > 0 ? DateTimeUtils.formatTime(arrivalTime, getString(AppResources.string.business_scenic_date_show_str_pattern_2))
            : "";
    arriveTimeView.setText(arrivalTimeStr);

    if (result.getCreateDate() != 0) {
      planLayout.setVisibility(View.VISIBLE);
      // Dates are epoch milliseconds; a null formatted result becomes an empty string in the next
      // line.
      String createTime = DateTimeUtils.formatDate(new Date(result.getCreateDate()), "yyyy-MM-dd HH:mm");

      createTimeView.setText(getString(AppResources.string.business_scenic_create_task_format, createTime == null ? "" : createTime));
      createPeopleView.setText(getString(AppResources.string.business_scenic_operator_format,
          result.getCreateUserName() != null ? result.getCreateUserName() : ""));
    } else {
      planLayout.setVisibility(View.GONE);
    }

    if (result.getFinishDate() != 0) {
      confirmLayout.setVisibility(View.VISIBLE);
      String finishTime = DateTimeUtils.formatDate(new Date(result.getFinishDate()), "yyyy-MM-dd HH:mm");

      confirmTimeView.setText(getString(AppResources.string.business_scenic_confirm_receive_format, finishTime == null ? "" : finishTime));
      confirmPeopleView.setText(getString(AppResources.string.business_scenic_operator_format,
          result.getFinishUserName() != null ? result.getFinishUserName() : ""));
    } else {
      confirmLayout.setVisibility(View.GONE);
    }
    // The title is the number of status entries; for example, 12 entries shows "12".
    totalSwitch.setTitle(String.valueOf(result.getStatusList().size()));

    // Uses the presenter's current status rather than the launch extra, so the layout follows any
    // status change the presenter has made.
    updateTitle(presenter.getOperationStatus());
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(3569);
  }

  @Override
  public void showStatusList(List<OperationStatusItem> statusItemList) {
    AppMethodBeat.i(3570);
    // Stops the spinner that a swipe started through onRefresh.
    refreshLayout.setRefreshing(false);
    adapter.updateSource(statusItemList);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(3570);
  }

  @Override
  protected int getContentView() {
    return AppResources.layout.business_scenic_activity_take_bike_task;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(3562);
    super.init();
    initViews();

    String guid = getIntent().getStringExtra("taskId");
    // Defaults to 0, so a missing extra gives the in-progress layout.
    int operateStatus = getIntent().getIntExtra("operateStatus", 0);
    presenter = new TakeTaskPresenterImpl(this, operateStatus,this);
    adapter = new StatusItemAdapter();

    // The adapter is attached and the title set before the guid is handed over, so later presenter
    // callbacks find the list ready.
    bikeListView.setAdapter(adapter);
    updateTitle(operateStatus);
    presenter.setOperationGuid(guid);
    refreshLayout.setOnRefreshListener(this);
    AppMethodBeat.o(3562);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(3572);
    super.onActivityResult(requestCode, resultCode, data);
    // The presenter takes data first, then requestCode and resultCode, which differs from
    // Android's own order.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(3572);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    AppMethodBeat.i(3567);
    // Every click is recorded by the tracker before being dispatched.
    ClickTracker.trackViewOnClick(v);
    int id = v.getId();
    if (id == AppResources.id2.task_total) {
      presenter.refreshStatusList();
    } else if (id == AppResources.id2.scan_qrcode) {
      presenter.scanBike();
    } else if (id == AppResources.id2.tv_driver_phone) {
      presenter.callPhone();
    }
    AppMethodBeat.o(3567);
  }

  @Override
  public void onRefresh() {
    AppMethodBeat.i(3565);
    // A swipe reloads the detail; the spinner is cleared in showStatusList.
    presenter.loadDetail();
    AppMethodBeat.o(3565);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(3566);
    super.onResume();
    // Runs on every resume, including the first one after init.
    presenter.onStart();
    AppMethodBeat.o(3566);
  }

  @Override
  protected void onRightAction() {
    AppMethodBeat.i(3568);
    // Only reachable while the action is shown, which updateTitle limits to statuses other than 1.
    presenter.finishTask();
    AppMethodBeat.o(3568);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reports focus changes to the Matrix method tracer.
    AppMethodBeat.at(this, hasFocus);
  }
}
