/*
 * Shows one take-bike batch task: its header details, optional timeline, three counted tabs and a
 * list of bike rows. Callers start it through openActivity, whose extras drive everything: init
 * reads them to build a TakeBikeBatchPresenter and an OperationStatusAdapter and to choose the
 * title and labels. After that, user actions go to the presenter, and it reports back through
 * onOperationDetailRefresh and onStatusListRefresh. refreshOperateStatus adapts labels, buttons
 * and row actions to the numeric status. It runs once in init and again after every detail load,
 * so the screen follows the presenter's current status rather than the launch value. Paired
 * AppMethodBeat.i/o calls bracket most methods for Matrix tracing.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.presenter.TakeBikeBatchPresenter;
import com.cytavel.android.bos.moped.business.takebike.contract.TakeBikeTaskView;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.apiresult.OperationBatchDetailResult;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.moped.presentation.ui.adapter.OperationStatusAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.MopedSwitchBtn;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for pull-to-refresh and for adapter row
 * actions, so all three kinds of event end up as presenter calls.
 */
public class TakeBikeTaskActivity extends BaseBackActivity
        implements SwipeRefreshLayout.OnRefreshListener, TakeBikeTaskView.TakeBikeTaskViewListener,
        OperationStatusAdapter.OnActionListener {
    @BindView(R2.id.city_name_tv)
    TextView cityNameTV;
    @BindView(R2.id.tab_sb_1)
    MopedSwitchBtn tabSB_1;
    @BindView(R2.id.tab_sb_2)
    MopedSwitchBtn tabSB_2;
    @BindView(R2.id.tab_sb_3)
    MopedSwitchBtn tabSB_3;
    @BindView(R2.id.status_tv)
    TextView statusTV;
    @BindView(R2.id.close_lock_tv)
    TextView closeLockTV;
    @BindView(R2.id.list_view)
    CompatibleListView listView;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.bike_no_tv)
    TextView bikeNoTV;
    @BindView(R2.id.search_bike_tv)
    TextView searchBikeTV;
    @BindView(R2.id.action_tv)
    TextView actionTV;

    /**
     * Created in init with this activity as both context and listener, and every click and
     * lifecycle hook relies on it, so no handler may run before init.
     */
    private TakeBikeTaskView presenter;
    /**
     * Holds the bike rows. Its action mode is set at creation and again on each detail refresh,
     * and its row-action listener is attached only for bikeType 1 with status 2.
     */
    private OperationStatusAdapter adapter;

    @BindView(R2.id.scan_qr_code_tv)
    TextView scanQRCodeTV;
    @BindView(R2.id.factory_name_tv)
    TextView factoryNameTV;
    @BindView(R2.id.vehicle_no_tv)
    TextView vehicleNoTv;
    @BindView(R2.id.taskName)
    TextView taskName;
    @BindView(R2.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R2.id.taskType)
    TextView taskType;
    @BindView(R2.id.take_bike_type_id)
    TextView takeBikeTypeId;

    @BindView(R2.id.take_bike_arrive_time_id)
    TextView takeBikeArriveTimeId;

    @BindView(R2.id.take_bike_setout_city_id)
    TextView takeBikeSetoutCityId;
    @BindView(R2.id.task_plan_layout)
    LinearLayout taskPlanLayout;
    @BindView(R2.id.create_task_info_layout)
    LinearLayout createTaskInfoLayout;
    @BindView(R2.id.create_task_time_tv)
    TextView createTaskTimeTv;
    @BindView(R2.id.create_task_people_tv)
    TextView createTaskPeopleTv;
    @BindView(R2.id.close_put_info_layout)
    LinearLayout closePutInfoLayout;
    @BindView(R2.id.close_put_info_time_tv)
    TextView closePutInfoTimeTv;
    @BindView(R2.id.close_put_info_people_tv)
    TextView closePutInfoPeopleTv;
    @BindView(R2.id.confirm_receive_info_layout)
    LinearLayout confirmReceiveInfoLayout;
    @BindView(R2.id.confirm_receive_time_tv)
    TextView confirmReceiveTimeTv;
    @BindView(R2.id.confirm_receive_people_tv)
    TextView confirmReceivePeopleTv;

    /**
     * The four extra keys must match the keys read in init, refreshOperateStatus, onBikeClick and
     * onOperationDetailRefresh, each of which defaults a missing int to 0. Note that disPlayType
     * is stored under the key serviceAreaType.
     */
    public static void openActivity(Activity activity, String taskGuid, int taskStatus, int bikeType, int disPlayType, int requestCode) {
        AppMethodBeat.i(47982);
        Intent intent = new Intent(activity, TakeBikeTaskActivity.class);
        intent.putExtra("taskId", taskGuid);
        intent.putExtra("operateStatus", taskStatus);
        intent.putExtra("bikeType", bikeType);
        intent.putExtra("serviceAreaType", disPlayType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(47982);
    }

    /**
     * Status 1 takes its own branch, split by bikeType. Every other status shares the scan,
     * success and cancel tab labels, and statuses 2 and 4 add role-gated right actions. Example:
     * bikeType 1, status 2, and a user holding the electric close-task role gets the complete-task
     * action plus a visible put-bike column wired to onAction.
     */
    private void refreshOperateStatus(int currentStatus) {
        AppMethodBeat.i(47984);
        int bikeType = getIntent().getIntExtra("bikeType", 0);
        getIntent().getIntExtra("serviceAreaType", 0);
        if (currentStatus == 1) {
            scanQRCodeTV.setVisibility(View.GONE);
            tabSB_1.setSubTitle(getString(R.string.tab_task_total_bike));
            if (bikeType == 1) {
                // -1 is passed here for bikeType 1 and for every status other than 1. Only status
                // 1 with another bikeType gets the map image that onRightImgAction opens.
                setRightImage(-1);
                closeLockTV.setText(R.string.tab_electric_put_status);
                statusTV.setText(R.string.tab_scan_bike_time);
                actionTV.setVisibility(View.VISIBLE);
                tabSB_2.setSubTitle(getString(R.string.tab_task_close_bike_electric));
                tabSB_3.setSubTitle(getString(R.string.tab_task_unclose_bike_electric));
                actionTV.setText(R.string.tab_put_operation_id);
            } else {
                closeLockTV.setText(R.string.tab_close_bike_time);
                setRightImage(R.drawable.business_moped_map);
                actionTV.setVisibility(View.GONE);
                tabSB_2.setSubTitle(getString(R.string.tab_task_close_bike));
                tabSB_3.setSubTitle(getString(R.string.tab_task_unclose_bike));
                statusTV.setText(R.string.tab_close_lock_status);
            }
            // Status 1 never offers a right action, whatever roles the user holds.
            setRightAction(null);
        } else {
            setRightImage(-1);
            String rightAction = null;
            // The stored user is read only for the role checks below.
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();

            if (currentStatus == 2) {
                scanQRCodeTV.setVisibility(View.VISIBLE);
                // The complete-task action appears only when the user holds the electric
                // close-task role code.
                if (!UserRoleChecker.hasMaintRole(userInfo,
                        Integer.valueOf(ElectricBikeAuth.MaintUserRole43BikeCloseTask_Electric.code))) {
                    rightAction = null;
                } else {
                    rightAction = getString(R.string.right_action_complete_task);
                }

            } else if (currentStatus == 4) {
                scanQRCodeTV.setVisibility(View.GONE);
                // Confirm-receive needs both bikeType 1 and the confirm-receive role. For example,
                // a user with the role viewing bikeType 0 gets no action.
                if (bikeType != 1 || !UserRoleChecker.hasMaintRole(userInfo,
                        Integer.valueOf(ElectricBikeAuth.MaintUserRoleTaskConfirmReceive_Electric.code))) {
                    rightAction = null;
                } else {
                    rightAction = getString(R.string.confirm_receive);
                }
            } else {
                scanQRCodeTV.setVisibility(View.VISIBLE);
                rightAction = null;
            }

            setRightAction(rightAction);

            tabSB_1.setSubTitle(getString(R.string.tab_task_total_scan));
            tabSB_2.setSubTitle(getString(R.string.tab_task_take_success));
            tabSB_3.setSubTitle(getString(R.string.tab_task_take_cancel));

            statusTV.setText(R.string.tab_status);
            closeLockTV.setText(R.string.tab_scan_bike_time);

            // The adapter listener and the action column header are switched together. Row actions
            // are therefore live only while the column is shown; otherwise the listener is set to
            // null and the column hidden.
            if (bikeType == 1 && currentStatus == 2) {
                adapter.setOnActionListener(this);
                actionTV.setText(R.string.item_put_bike_action);
                actionTV.setVisibility(View.VISIBLE);
            } else {
                adapter.setOnActionListener(null);
                actionTV.setVisibility(View.GONE);
            }
        }

        AppMethodBeat.o(47984);
    }

    /**
     * Reads nothing from the shown phone text and leaves dialing to the presenter.
     */
    @OnClick(R2.id.driver_phone_tv)
    public void callDriverPhone() {
        AppMethodBeat.i(47991);
        this.presenter.callPhone();
        AppMethodBeat.o(47991);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_take_bike_task;
    }

    /**
     * Order matters here. Views are bound first, then the presenter and adapter are built, and
     * only then does refreshOperateStatus run, because it calls adapter.setOnActionListener. The
     * task id goes to the presenter after the UI is configured.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(47983);
        super.init();
        ButterKnife.bind(this);

        int operateStatus = getIntent().getIntExtra("operateStatus", 0);
        int bikeType = getIntent().getIntExtra("bikeType", 0);
        int disPlayType = getIntent().getIntExtra("serviceAreaType", 0);

        this.presenter = new TakeBikeBatchPresenter(this, bikeType, operateStatus, this);

        adapter = new OperationStatusAdapter();
        adapter.setActionMode(operateStatus);
        adapter.setDisplayMode(bikeType);
        listView.setAdapter(adapter);

        // Only three bikeType/disPlayType pairs set a title. Any other pair, such as bikeType 1
        // with disPlayType 1, leaves the title untouched.
        if (bikeType == 0 && disPlayType == 0) {
            setTitle(getString(R.string.title_take_bike));
        } else if (bikeType == 0 && disPlayType == 1) {
            setTitle(getString(R.string.title_take_bike_scenic));
        } else if (bikeType == 1 && disPlayType == 0) {
            setTitle(getString(R.string.loading_car_pick_up_car));
        }

        if (bikeType == 1) {
            bikeNoTV.setText(getString(R.string.moped_number));
            searchBikeTV.setText(getString(R.string.search_moped));
        } else {
            bikeNoTV.setText(getString(R.string.tab_bike_no));
            searchBikeTV.setText(getString(R.string.btn_search_bike));
        }

        refreshOperateStatus(operateStatus);

        presenter.setOperationGuid(getIntent().getStringExtra("taskId"));
        // Pull-to-refresh is wired after the task id is set, so a refresh always has an id to
        // load.
        swipeRefreshLayout.setOnRefreshListener(this);
        AppMethodBeat.o(47983);
    }

    /**
     * Reachable only while refreshOperateStatus has attached this listener (bikeType 1, status 2).
     * The tapped row is handed to the presenter to abandon its receipt.
     */
    @Override
    public void onAction(OperationStatusItem task) {
        AppMethodBeat.i(47999);
        this.presenter.abandonReceive(task);
        AppMethodBeat.o(47999);
    }

    /**
     * The super call runs first, then the result goes to the presenter with data as the first
     * argument.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(48000);
        super.onActivityResult(requestCode, resultCode, data);
        this.presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(48000);
    }

    /**
     * Only bikeType 0 rows open a detail. useCar is true when the task status is 1 or the row's
     * own operation status is not 1. For example, task status 2 with row status 1 gives false.
     */
    @OnItemClick(R2.id.list_view)
    public void onBikeClick(int position) {
        AppMethodBeat.i(47994);
        if (getIntent().getIntExtra("bikeType", 0) == 0) {
            boolean useCar = (presenter.getTaskStatus() == 1 || ((OperationStatusItem) this.adapter.getItem(position)).getOperationStatus() != 1);
            presenter.openBikeDetail(((OperationStatusItem) this.adapter.getItem(position)).getOperationBikeNo(), useCar);
        }
        AppMethodBeat.o(47994);
    }

    /**
     * Fills the header, then shows the plan timeline only for bikeType 1, then sets the tab
     * counts. Finally it reapplies refreshOperateStatus and the adapter's action mode using the
     * presenter's current status, which may differ from the launch extra.
     */
    @Override
    public void onOperationDetailRefresh(OperationBatchDetailResult batchDetailResult) {
        AppMethodBeat.i(47996);
        this.cityNameTV.setText(batchDetailResult.getCityName());
        this.taskName.setText(batchDetailResult.getOperationBatchId());
        this.taskType.setText(batchDetailResult.getBikeFormName());

        // A null factory name or plate is replaced by an empty string inside the format text.
        this.factoryNameTV.setText(getString(R.string.factory_name_format,batchDetailResult.getFactoryName()!=null?batchDetailResult.getFactoryName():""));
        this.vehicleNoTv.setText(getString(R.string.plate_number_format,batchDetailResult.getLicensePlate()!=null?batchDetailResult.getLicensePlate():""));
        this.driverPhoneTv.setText(batchDetailResult.getPhone());

        this.takeBikeTypeId.setText(getString(R.string.take_bike_list_type_item,  batchDetailResult.getOperationTypeStr()));

        long arrivalTimeEstimated = batchDetailResult.getArrivalTimeEstimated();
        String str="";
        // A non-positive estimate leaves the time empty, but the arrival label is still set with
        // an empty time.
        if (arrivalTimeEstimated > 0) {
            str =  DateTimeUtils.formatTime(arrivalTimeEstimated, getString(R.string.date_show_str_pattern_2));
        }
        this.takeBikeArriveTimeId.setText(getString(R.string.take_bike_list_future_arrive_time_str, str));

        String fromCityName =  batchDetailResult.getFromCityName();
        // An empty or null departure city uses INVISIBLE, so the view keeps its space in the
        // layout.
        if(TextUtils.isEmpty(fromCityName)){
            takeBikeSetoutCityId.setVisibility(View.INVISIBLE);
        }else {
            takeBikeSetoutCityId.setVisibility(View.VISIBLE);
            this.takeBikeSetoutCityId.setText(getString(R.string.take_bike_list_setout_city_str_split,  batchDetailResult.getFromCityName()));
        }

        String desc;
        String dateStr;
        String operatorUser;
        if (getIntent().getIntExtra("bikeType", 0) == 1) {
            taskPlanLayout.setVisibility(View.VISIBLE);
            // A zero timestamp hides its block, and the same rule holds for the create, close-put
            // and confirm-receive blocks. Non-zero millisecond values are shown as yyyy-MM-dd
            // HH:mm, and a null date or user name becomes empty text.
            if (batchDetailResult.getCreateDate() != 0) {
                createTaskInfoLayout.setVisibility(View.VISIBLE);
                dateStr = DateTimeUtils.formatDate(new Date(batchDetailResult.getCreateDate()), "yyyy-MM-dd HH:mm");
                createTaskTimeTv.setText(getString(R.string.create_task_format, dateStr == null ? "" : dateStr));
                operatorUser = batchDetailResult.getCreateUserName();
                createTaskPeopleTv.setText(getString(R.string.operator_format, operatorUser == null ? "" : operatorUser));
            } else {
                createTaskInfoLayout.setVisibility(View.GONE);
            }

            if (batchDetailResult.getFinishDate() != 0) {
                closePutInfoLayout.setVisibility(View.VISIBLE);
                desc = DateTimeUtils.formatDate(new Date(batchDetailResult.getFinishDate()), "yyyy-MM-dd HH:mm");
                closePutInfoTimeTv.setText(getString(R.string.close_put_format, desc == null ? "" : desc));
                operatorUser = batchDetailResult.getFinishUserName();
                closePutInfoPeopleTv.setText(getString(R.string.operator_format, operatorUser == null ? "" : operatorUser));
            } else {
                closePutInfoLayout.setVisibility(View.GONE);
            }

            if (batchDetailResult.getConfirmDate() != 0) {
                confirmReceiveInfoLayout.setVisibility(View.VISIBLE);
                desc = DateTimeUtils.formatDate(new Date(batchDetailResult.getConfirmDate()), "yyyy-MM-dd HH:mm");
                confirmReceiveTimeTv.setText(getString(R.string.confirm_receive_format, desc == null ? "" : desc));
                operatorUser = batchDetailResult.getConfirmUserName();
                confirmReceivePeopleTv.setText(getString(R.string.operator_format, operatorUser == null ? "" : operatorUser));
            } else {
                confirmReceiveInfoLayout.setVisibility(View.GONE);
            }
        } else {
            taskPlanLayout.setVisibility(View.GONE);
        }
        // The first tab always counts the full status list. Tabs two and three count the
        // close-lock and unclose-lock lists for status 1, and the success and cancel lists
        // otherwise, matching the subtitles refreshOperateStatus gives them.
        tabSB_1.setTitle(String.valueOf(batchDetailResult.getStatusList().size()));
        int operateStatus1 = this.presenter.getTaskStatus();
        if (operateStatus1 == 1) {
            tabSB_2.setTitle(String.valueOf(batchDetailResult.getCloseLockList().size()));
            tabSB_3.setTitle(String.valueOf(batchDetailResult.getUncloseLockList().size()));
        } else {
            tabSB_2.setTitle(String.valueOf(batchDetailResult.getSuccessStatusList().size()));
            tabSB_3.setTitle(String.valueOf(batchDetailResult.getCancelStatusList().size()));
        }
        refreshOperateStatus(operateStatus1);
        adapter.setActionMode(operateStatus1);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(47996);
    }

    /**
     * Reloads the detail. The spinner is stopped in onStatusListRefresh, not here.
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(47985);
        this.presenter.loadOperationDetail();
        AppMethodBeat.o(47985);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(47986);
        super.onResume();
        // The presenter's resume hook runs only after the activity's own onResume.
        this.presenter.onResume();
        AppMethodBeat.o(47986);
    }

    /**
     * Whichever label refreshOperateStatus set, complete-task or confirm-receive, the tap goes to
     * confirmReceiveTask.
     */
    @Override
    protected void onRightAction() {
        AppMethodBeat.i(47992);
        this.presenter.confirmReceiveTask();
        AppMethodBeat.o(47992);
    }

    /**
     * The map image is set only for status 1 with a bikeType other than 1.
     */
    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(47993);
        this.presenter.openTaskMap();
        AppMethodBeat.o(47993);
    }

    @OnClick(R2.id.search_bike_tv)
    public void onSearchBikeClick() {
        AppMethodBeat.i(47995);
        this.presenter.openBikeNoFilter();
        AppMethodBeat.o(47995);
    }

    /**
     * Ends the pull-to-refresh spinner and replaces the adapter's rows with the given list.
     */
    @Override
    public void onStatusListRefresh(List<OperationStatusItem> items) {
        AppMethodBeat.i(47997);
        this.swipeRefreshLayout.setRefreshing(false);
        this.adapter.updateSource(items);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(47997);
    }

    /**
     * Marks exactly one tab active for an index from 0 to 2. Any other index leaves all three
     * inactive.
     */
    @Override
    public void onTabChange(int tabIndex) {
        AppMethodBeat.i(47998);
        tabSB_1.setActive(tabIndex == 0);
        tabSB_2.setActive(tabIndex == 1);
        tabSB_3.setActive(tabIndex == 2);
        AppMethodBeat.o(47998);
    }

    /**
     * The second tab always requests the close-lock list, whatever subtitle the current status
     * gave it.
     */
    @OnClick(R2.id.tab_sb_2)
    public void onTaskCancelClick() {
        AppMethodBeat.i(47988);
        this.presenter.showCloseLockList();
        AppMethodBeat.o(47988);
    }

    /**
     * The third tab always requests the unclose-lock list, whatever subtitle the current status
     * gave it.
     */
    @OnClick(R2.id.tab_sb_3)
    public void onTaskSuccess() {
        AppMethodBeat.i(47989);
        this.presenter.showUncloseLockList();
        AppMethodBeat.o(47989);
    }

    /**
     * The first tab asks the presenter to refresh the full status list.
     */
    @OnClick(R2.id.tab_sb_1)
    public void onTaskTotalClick() {
        AppMethodBeat.i(47987);
        this.presenter.refreshStatusList();
        AppMethodBeat.o(47987);
    }

    /**
     * Reports the focus change to Matrix tracing after the framework call.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The scan button this handles is visible for every status except 1 and 4.
     */
    @OnClick(R2.id.scan_qr_code_tv)
    public void scanQRCodeClick() {
        AppMethodBeat.i(47990);
        this.presenter.scanQrCode();
        AppMethodBeat.o(47990);
    }
}
