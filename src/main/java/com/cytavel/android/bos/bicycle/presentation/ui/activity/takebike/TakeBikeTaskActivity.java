/*
 * Shows one bike-collection task. The launch extras choose a bike type, a mode and a service area,
 * and a presenter built from them loads the task by its id. The presenter then calls back through
 * the view methods to fill the header, the three counter tabs and the bike list. The mode first
 * comes from the extras, but each detail load replaces it with the presenter's getSelectedCount()
 * value, and setupTabsForStatus relabels the tabs, the right-hand title action and the list action
 * column to match. Clicks, pull-to-refresh and activity results are all forwarded to the
 * presenter, while OperationStatusAdapter shares the item list and the mode with this screen.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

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

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.OperationBatchDetailResult;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.TakeBikeTaskPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationBatchPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MakeCallCommonActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.OperationStatusAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.bicyclemaintain.R2;

import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view and the swipe layout's refresh listener, and also as the adapter's
 * action listener when setupTabsForStatus installs it; setRightImage, setRightAction, showWarning
 * and the right-side action hooks come from its base classes.
 */
public class TakeBikeTaskActivity extends MakeCallCommonActivity
        implements SwipeRefreshLayout.OnRefreshListener, OperationBatchPresenter.OperationBatchView, OperationStatusAdapter.ActionListener
{
    /**
     * Tapping it forwards to presenter.onUndoBatch(); it is hidden in modes 1 and 4 and shown in
     * every other mode.
     */
    @BindView(R2.id.stv_batch_total) TextView scanQRCodeTV;
    @BindView(R2.id.swipe) SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The three counter tabs: showBatchDetail sets their titles to list sizes, setupTabsForStatus
     * sets their subtitles, and showBatchCount marks at most one of them active.
     */
    @BindView(R2.id.sb_task_total) BicycleSwitchBtn tabSB_1;
    @BindView(R2.id.sb_task_cancel) BicycleSwitchBtn tabSB_2;
    @BindView(R2.id.sb_task_success) BicycleSwitchBtn tabSB_3;
    @BindView(R2.id.list_view) CompatibleListView listView;
    /**
     * Header of the list's action column, visible only for type 1 when the mode is 1 or 2.
     */
    @BindView(R2.id.stv_action) TextView actionTV;
    @BindView(R2.id.tv_bike_no) TextView bikeNoTV;
    @BindView(R2.id.tv_factory_name) TextView factoryNameTV;
    /**
     * This column label and statusTV get new texts on every setupTabsForStatus call, and their
     * meanings differ between mode 1 and the other modes.
     */
    @BindView(R2.id.tv_time_label) TextView closeLockTV;
    @BindView(R2.id.tv_status_label) TextView statusTV;
    @BindView(R2.id.tv_search_bike) TextView searchBikeTV;
    @BindView(R2.id.tv_take_bike_info) TextView takeBikeInfo;
    @BindView(R2.id.tv_vehicle_number) TextView vehicleNoTv;
    @BindView(R2.id.tv_driver_phone) TextView driverPhoneTv;
    /**
     * Plan section holding the create, close-and-box and receive-confirmation rows; it is shown
     * only for bike type 1.
     */
    @BindView(R2.id.task_plan_layout) LinearLayout taskPlanLayout;
    @BindView(R2.id.tv_create_task_time) TextView createTaskTimeTv;
    @BindView(R2.id.tv_create_task_people) TextView createTaskPeopleTv;
    @BindView(R2.id.tv_close_put_time) TextView closePutInfoTimeTv;
    @BindView(R2.id.tv_close_put_people) TextView closePutInfoPeopleTv;
    @BindView(R2.id.tv_confirm_receive_people) TextView confirmReceivePeopleTv;
    @BindView(R2.id.tv_confirm_receive_time) TextView confirmReceiveTimeTv;
    @BindView(R2.id.create_task_info_layout) LinearLayout createTaskInfoLayout;
    @BindView(R2.id.close_put_info_layout) LinearLayout closePutInfoLayout;
    @BindView(R2.id.confirm_receive_info_layout) LinearLayout confirmReceiveInfoLayout;
    @BindView(R2.id.tv_bike_status_type) TextView mTvBikeStatus;
    @BindView(R2.id.tv_school_address) TextView mTvSchoolAddress;
    @BindView(R2.id.tv_bike_new_city) TextView mTvBikeNewCity;


    /**
     * Created once in init from the launch type and mode; every user action on this screen is
     * routed to it.
     */
    private OperationBatchPresenter presenter;
    /**
     * Gets its mode and type in init, but showBatchDetail overwrites its mode with the presenter's
     * value after each load.
     */
    private OperationStatusAdapter statusAdapter;
    /**
     * Service area from the launch extras, 0 when absent; onBikeClick reads this copy, while
     * setupTabsForStatus reads the intent again.
     */
    private int serviceAreaType;

    /**
     * The extra keys set here must match the ones read in init, setupTabsForStatus,
     * showBatchDetail and onBikeClick; mode travels as operateStatus and type as bikeType.
     */
    public static void startTakeBikeTask(Activity activity, String taskId, int mode, int type, int serviceAreaType, int requestCode)
    {
        Intent intent = new Intent(activity, TakeBikeTaskActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("operateStatus", mode);
        intent.putExtra("bikeType", type);
        intent.putExtra("serviceAreaType", serviceAreaType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_take_bike_task;
    }

    @Override
    protected void init()
    {
        // Views must be bound before anything below touches them, including the list adapter and
        // the labels.
        super.init();
        ButterKnife.bind(this);
        // Missing extras default to 0, which selects the first title branch below.
        int mode = getIntent().getIntExtra("operateStatus", 0);
        int type = getIntent().getIntExtra("bikeType", 0);
        serviceAreaType = getIntent().getIntExtra("serviceAreaType", 0);
        // The presenter must exist before onBatchNoInput starts the first query; the activity is
        // passed as both the first and the last argument.
        presenter = new TakeBikeTaskPresenterImpl(this, type, mode, this);


        // The adapter must exist before setupTabsForStatus, because that method sets or clears the
        // adapter's action listener.
        statusAdapter = new OperationStatusAdapter();
        statusAdapter.setMode(mode);
        statusAdapter.setType(type);
        listView.setAdapter(statusAdapter);

        // Only three type and area pairs set a title; any other pair, such as type 1 with service
        // area 1, leaves the title unchanged.
        if (type == 0 && serviceAreaType == 0)
        {
            // 普通任务
            setTitle(getString(R.string.title_take_bike));
        }
        else if (type == 0 && serviceAreaType == 1)
        {
            // 景区任务
            setTitle(getString(R.string.title_take_bike_scenic));
        }
        else if (type == 1 && serviceAreaType == 0)
        {
            // 助力车任务
            setTitle(getString(R.string.loading_car_pick_up_car));
        }

        // Type 1 gets the moped texts for the number column and the search button; any other type
        // value gets the ordinary bike texts.
        if (type == 1)
        {
            bikeNoTV.setText(getString(R.string.moped_number));
            searchBikeTV.setText(getString(R.string.search_moped));
        }
        else
        {
            bikeNoTV.setText(getString(R.string.tab_bike_no));
            searchBikeTV.setText(getString(R.string.btn_search_bike));
        }

        // These first labels follow the launch mode; showBatchDetail calls this method again with
        // the mode the presenter reports.
        setupTabsForStatus(mode);

        // 开始查询
        presenter.onBatchNoInput(getIntent().getStringExtra("taskId"));

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Every call resets each view it touches, so repeating it with a new mode fully replaces the
     * earlier setup. Type and service area are re-read from the intent on each call.
     */
    private void setupTabsForStatus(int mode)
    {
        final int type = getIntent().getIntExtra("bikeType", 0);
        final int serviceAreaType = getIntent().getIntExtra("serviceAreaType", 0);

        // In mode 1 the tabs show closed and unclosed counts, and the early return skips the
        // permission check and the shared labels below. Type 1 drops the right image and shows the
        // action column; other types show the map image, whose tap reaches
        // presenter.onSubmitDetail().
        if (mode == 1)
        {
            scanQRCodeTV.setVisibility(View.GONE);
            tabSB_1.setSubTitle(getString(R.string.tab_task_total_bike));

            if (type == 1)
            {
                setRightImage(-1);
                closeLockTV.setText(R.string.tab_electric_put_status);
                statusTV.setText(R.string.tab_scan_bike_time);
                actionTV.setVisibility(View.VISIBLE);
                tabSB_2.setSubTitle(getString(R.string.tab_task_close_bike_electric));
                tabSB_3.setSubTitle(getString(R.string.tab_task_unclose_bike_electric));
                actionTV.setText(R.string.tab_put_operation_id);
            }
            else
            {
                closeLockTV.setText(R.string.tab_close_bike_time);
                setRightImage(R.drawable.business_bicycle_map);
                actionTV.setVisibility(View.GONE);
                tabSB_2.setSubTitle(getString(R.string.tab_task_close_bike));
                tabSB_3.setSubTitle(getString(R.string.tab_task_unclose_bike));
                statusTV.setText(R.string.tab_close_lock_status);
            }
            setRightAction(null);
            return;
        }

        // No mode other than 1 shows the right image.
        setRightImage(-1);
        // userInfo is used only by the mode 2 permission check.
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();

        if (mode == 2)
        {
            // Mode 2 is the only mode that can show the complete-task right action. That needs the
            // close-task permission, whose code UserRoleUtils.getAuthCode builds from the base
            // code, the bike type and the service area, so one user may see it for one type and
            // not for another.
            scanQRCodeTV.setVisibility(View.VISIBLE);

            // 关闭任务权限
            if (UserRoleUtils.hasAuth(userInfo, Integer.valueOf(UserRoleUtils.getAuthCode(BikeAuth.MaintUserRole20BikeCloseTask.code, type, serviceAreaType))))
            {
                setRightAction(getString(R.string.right_action_complete_task));
            }
            else
            {
                setRightAction(null);
            }
        }
        else
        {
            // Mode 4 hides the scan button, and any mode other than 1, 2 or 4 shows it.
            if (mode == 4)
            {
                scanQRCodeTV.setVisibility(View.GONE);
            }
            else
            {
                scanQRCodeTV.setVisibility(View.VISIBLE);
            }
            setRightAction(null);
        }

        // Labels shared by every mode except 1: total scanned, taken successfully and cancelled.
        tabSB_1.setSubTitle(getString(R.string.tab_task_total_scan));
        tabSB_2.setSubTitle(getString(R.string.tab_task_take_success));
        tabSB_3.setSubTitle(getString(R.string.tab_task_take_cancel));
        statusTV.setText(R.string.tab_status);
        closeLockTV.setText(R.string.tab_scan_bike_time);

        // Only type 1 in mode 2 lets list rows call onActionClick; clearing the listener otherwise
        // removes one that an earlier call with another mode had set.
        if (type == 1 && mode == 2)
        {
            statusAdapter.setListener(this);

            actionTV.setText(R.string.item_put_bike_action);
            actionTV.setVisibility(View.VISIBLE);
        }
        else
        {
            statusAdapter.setListener(null);

            actionTV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles each result first, and then the result is passed on with its
        // request and result codes.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    public void showBatchCount(int number)
    {
        // Exactly one tab becomes active for a number of 0, 1 or 2; any other value leaves all
        // three tabs inactive.
        tabSB_1.setActive(number == 0);
        tabSB_2.setActive(number == 1);
        tabSB_3.setActive(number == 2);
    }

    @Override
    public void showBatchDetail(OperationBatchDetailResult detail)
    {
        // The header line combines the city name, the batch id and the bike form name.
        takeBikeInfo.setText(getString(R.string.take_bike_info_format, detail.getCityName(), detail.getOperationBatchId(), detail.getBikeFormName()));
        // A null factory name selects the null-format text, but the view is hidden whenever the
        // name is null or empty.
        factoryNameTV.setText(detail.getFactoryName() != null ? getString(R.string.factory_name_format, detail.getFactoryName()) : getString(R.string.factory_name_format_null));
        if (TextUtils.isEmpty(detail.getFactoryName()))
        {
            factoryNameTV.setVisibility(View.GONE);
        }
        else
        {
            factoryNameTV.setVisibility(View.VISIBLE);
        }
        // A missing plate number or phone is shown as "--".
        vehicleNoTv.setText(getString(R.string.plate_number_format, !TextUtils.isEmpty(detail.getLicensePlate()) ? detail.getLicensePlate() : "--"));
        driverPhoneTv.setText(!TextUtils.isEmpty(detail.getPhone()) ? detail.getPhone() : "--");

        // The type row is hidden when OperationTypeItem returns no name for the batch type, but
        // its text is set either way.
        final String typeName = OperationTypeItem.getTypeName(detail.getOperationBatchType());
        mTvBikeStatus.setVisibility(TextUtils.isEmpty(typeName) ? View.GONE : View.VISIBLE);
        mTvBikeStatus.setText(getString(R.string.bike_take_type_in, typeName));
        // The school address shows only for the new-school operation type, and a null area name
        // becomes an empty string.
        mTvSchoolAddress.setVisibility(detail.getOperationBatchType() == OperationTypeItem.OperateByNewSchool.getTypeId() ? View.VISIBLE : View.GONE);
        mTvSchoolAddress.setText(getString(R.string.business_bicycle_school_address, detail.getCollegeAreaName() == null ? "" : detail.getCollegeAreaName()));
        // The old-city row appears only when an old city name is present.
        mTvBikeNewCity.setVisibility(TextUtils.isEmpty(detail.getOldCityName()) ? View.GONE : View.VISIBLE);
        mTvBikeNewCity.setText(getString(R.string.item_select_city_new_out_in, detail.getOldCityName()));

        // Bike type is re-read from the intent; only type 1 shows the plan section.
        final int type = getIntent().getIntExtra("bikeType", 0);
        if (type == 1)
        {
            taskPlanLayout.setVisibility(View.VISIBLE);
            // 创建任务时间
            if (detail.getCreateDate() != 0)
            {
                // A create date of 0 hides this row. A non-zero value is read as epoch
                // milliseconds and shown as yyyy-MM-dd HH:mm, and a null formatted string or a
                // null user name shows as empty text.
                createTaskInfoLayout.setVisibility(View.VISIBLE);
                String createTaskTimeStr = DateTimeUtils.formatDate(new Date(detail.getCreateDate()), "yyyy-MM-dd HH:mm");
                createTaskTimeTv.setText(getString(R.string.create_task_format, createTaskTimeStr == null ? "" : createTaskTimeStr));
                String createTaskPeopleStr = detail.getCreateUserName() != null ? detail.getCreateUserName() : "";
                createTaskPeopleTv.setText(getString(R.string.operator_format, createTaskPeopleStr));
            }
            else
                createTaskInfoLayout.setVisibility(View.GONE);

            // 关锁入箱时间
            if (detail.getFinishDate() != 0)
            {
                // Same pattern for the close-and-box time and its operator.
                closePutInfoLayout.setVisibility(View.VISIBLE);
                String closePutInfoTimeStr = DateTimeUtils.formatDate(new Date(detail.getFinishDate()), "yyyy-MM-dd HH:mm");
                closePutInfoTimeTv.setText(getString(R.string.close_put_format, closePutInfoTimeStr == null ? "" : closePutInfoTimeStr));
                String closePutInfoPeopleStr = detail.getFinishUserName() != null ? detail.getFinishUserName() : "";
                closePutInfoPeopleTv.setText(getString(R.string.operator_format, closePutInfoPeopleStr));
            }
            else
                closePutInfoLayout.setVisibility(View.GONE);

            // 确认接车时间
            if (detail.getConfirmDate() != 0)
            {
                // Same pattern for the receive-confirmation time and its operator.
                confirmReceiveInfoLayout.setVisibility(View.VISIBLE);
                String confirmReceiveTimeStr = DateTimeUtils.formatDate(new Date(detail.getConfirmDate()), "yyyy-MM-dd HH:mm");
                confirmReceiveTimeTv.setText(getString(R.string.confirm_receive_format, confirmReceiveTimeStr == null ? "" : confirmReceiveTimeStr));
                String confirmReceivePeopleStr = detail.getConfirmUserName() != null ? detail.getConfirmUserName() : "";
                confirmReceivePeopleTv.setText(getString(R.string.operator_format, confirmReceivePeopleStr));
            }
            else
                confirmReceiveInfoLayout.setVisibility(View.GONE);
        }
        else
            taskPlanLayout.setVisibility(View.GONE);

        // 总数
        tabSB_1.setTitle(String.valueOf(detail.getStatusList().size()));
        // The presenter's getSelectedCount() value is used as the current mode. A value of 1 gives
        // closed and unclosed counts, and any other value gives success and cancel counts.
        // Example: 12 statuses with 8 successful and 3 cancelled give tab titles 12, 8 and 3.
        int status = presenter.getSelectedCount();
        if (status == 1)
        {
            tabSB_2.setTitle(String.valueOf(detail.getCloseLockList().size()));
            tabSB_3.setTitle(String.valueOf(detail.getUncloseLockList().size()));
        }
        else
        {
            // 已接成功 总数
            tabSB_2.setTitle(String.valueOf(detail.getSuccessStatusList().size()));
            // 已接取消 总数
            tabSB_3.setTitle(String.valueOf(detail.getCancelStatusList().size()));
        }

        // Re-applies the labels and listener for the reported mode, which may differ from the
        // launch mode, and then puts the adapter in that same mode.
        setupTabsForStatus(status);

        statusAdapter.setMode(status);

        // 更新数据
        statusAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBatchError(String message)
    {
        // Shows the presenter's message through the inherited warning display.
        showWarning(message);
    }

    /**
     * Receives each fresh status list; the pull-to-refresh spinner stops here.
     */
    @Override
    public void showBatchStatuses(List<OperationStatusItem> statusItems)
    {
        // 停止刷新
        swipeRefreshLayout.setRefreshing(false);

        // 更新数据
        statusAdapter.updateSource(statusItems);
        // The adapter must be notified after updateSource so that the list view redraws the new
        // items.
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping the driver phone text calls presenter.onSelectAll(); nothing in this class dials the
     * number.
     */
    @OnClick(R2.id.tv_driver_phone) public void callDriverPhone()
    {
        presenter.onSelectAll();
    }

    /**
     * Only bike type 0 reacts to row taps. The cancel flag is true in mode 1, for any item whose
     * operation status is not 1, or in a scenic area when presenter.getBatchCount() equals the
     * new-lock scenic type id. Example: mode 2, item status 1 and service area 0 give false, while
     * the same item in mode 1 gives true.
     */
    @OnItemClick(R2.id.list_view) public void onBikeClick(int position)
    {
        int type = getIntent().getIntExtra("bikeType", 0);
        if (type == 0)
        {
            // 可以取消
            boolean cancel = presenter.getSelectedCount() == 1
                    || ((OperationStatusItem) statusAdapter.getItem(position)).getOperationStatus() != 1
                    || (serviceAreaType == 1 && presenter.getBatchCount() == OperationTypeItem.OperateByNewLockScenic.getTypeId());

            presenter.onBatchSelect(((OperationStatusItem) statusAdapter.getItem(position)).getOperationBikeNo(), cancel);
        }
    }

    @Override
    public void onRefresh()
    {
        // Pull-to-refresh goes to presenter.onStartBatch(), and showBatchStatuses stops the
        // spinner.
        presenter.onStartBatch();
    }

    @Override
    protected void onRightAction()
    {
        // The right text action appears only in mode 2 for users with the close-task permission.
        presenter.onInvertSelection();
    }

    @Override
    protected void onRightImgAction()
    {
        // The right image is the map shown in mode 1 for types other than 1.
        presenter.onSubmitDetail();
    }

    /**
     * The click handlers from here on each forward to a single presenter method, and the presenter
     * owns the state changes that follow.
     */
    @OnClick(R2.id.tv_search_bike) public void onSearchBikeClick()
    {
        presenter.onClearBatch();
    }

    /**
     * The total tab calls onFinishBatch, the second tab onCancelBatch and the third tab
     * onCommitBatch.
     */
    @OnClick(R2.id.sb_task_total) public void onTaskTotalClick()
    {
        presenter.onFinishBatch();
    }

    @OnClick(R2.id.sb_task_cancel) public void onTaskCancelClick()
    {
        presenter.onCancelBatch();
    }

    @OnClick(R2.id.sb_task_success) public void onTaskSuccess()
    {
        presenter.onCommitBatch();
    }

    @OnClick(R2.id.stv_batch_total) public void scanQRCodeClick()
    {
        presenter.onUndoBatch();
    }

    /**
     * The adapter holds this activity as its listener only for type 1 in mode 2; the tapped item
     * is handed to presenter.onStatusItemClicked().
     */
    @Override
    public void onActionClick(OperationStatusItem statusItem)
    {
        presenter.onStatusItemClicked(statusItem);
    }
}
