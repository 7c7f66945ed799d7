/*
 * Shows one task's details: a small map with marker, bike and sites on top, a refreshable list in
 * the middle, and one of several bottom action layouts. init reads the task guid and type from the
 * launch intent, builds the detail presenter and the reassign presenter, and wires every click to
 * a presenter call. The presenters answer through the overridden callbacks, which mostly switch
 * bottom layouts between VISIBLE and GONE. `presenter` is lateinit and must be assigned in init
 * before onResume or any callback touches it. Picker and scanner results come back through
 * onActivityResult, where request code 2002 is handled here and every other code goes to the
 * detail presenter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.business.newdetail.widget.TopSmllMapView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.AutoReassignRecommendationInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.ReassignTaskPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskDetailPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.AutoReassignView
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.TaskDetailAdapter
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.TaskDeatilReassignDialog
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.CancelTaskDialogHelper
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MakeCallCommonActivity
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.util.DeviceUtils
import com.cytavel.bicyclemaintain.R

/**
 * Acts as the callback target for both the auto-reassign view and the task detail view, and
 * inherits call handling from MakeCallCommonActivity.
 */
class TaskDetailActivity : MakeCallCommonActivity(), AutoReassignView.AutoReassignCallback, TaskDetailView.TaskDetailCallback {

  /**
   * Assigned once in init. Click listeners, the status-based layout methods and the lifecycle
   * methods all read it.
   */
  private lateinit var presenter: TaskDetailView
  private lateinit var reassignPresenter: AutoReassignView
  /**
   * Stays null until init builds it, and showTaskDetailItems skips its update while it is null.
   */
  private var adapter: TaskDetailAdapter? = null
  /**
   * Set only by showTaskInfo. The reassign dialog's listener reads it with !!, so showTaskInfo
   * must run before either dialog button is pressed. init declares a local with the same name and
   * does not set this field.
   */
  private var taskGuid: String? = null
  /**
   * Built on the first showRecommendation and reused after that, so its listener is attached only
   * once.
   */
  private var reassignDialog: TaskDeatilReassignDialog? = null

  /**
   * onRetry, onClose, onSubmit and onCancelled call this first, so a layout from an earlier status
   * cannot stay on screen next to the new one.
   */
  private fun hideAllHandleLayouts() {
    findViewById<LinearLayout>(R.id.rl_task_bike_handle_layout).visibility = View.GONE
    findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.GONE
    findViewById<LinearLayout>(R.id.rl_idle_task_handle_layout).visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_manual_handle_layout).visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_must_put_point_handle_layout).visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_competition_dispatch_handle_layout).visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_emergency_handle_layout).visibility = View.GONE
  }


  override fun refresh() {
    presenter.refresh()
  }

  /**
   * Places the marker and then moves the camera to the same point, so the marker ends up centred.
   */
  override fun showMarker(pos: LatLng, icon: BitmapDescriptor) {
    findViewById<TopSmllMapView>(R.id.top_map_view).showMarker(pos, icon)
    findViewById<TopSmllMapView>(R.id.top_map_view).moveCameraTo(pos)
  }

  override fun showBikeInfo(info: BikeInfo) {
    findViewById<TopSmllMapView>(R.id.top_map_view).setBikeInfo(info)
  }

  /**
   * Stores the guid for the dialog listener before branching on the task type.
   */
  override fun showTaskInfo(
    taskOrderGuid: String, taskType: String?,
    bikeNo: String?, canAutoReassign: Boolean, canReassignByHand: Boolean
  ) {
    this.taskGuid = taskOrderGuid
    // City-management urgent tasks skip the dialog and open the member picker with request code
    // 2002. onActivityResult turns that pick into reassignBike.
    if (TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue)) {
      TaskSelectMemberActivity.start(this, 2002)
    } else {
      reassignPresenter.showReassignDialog(taskOrderGuid, bikeNo,
        canAutoReassign, canReassignByHand)
    }
  }

  /**
   * Also stops the pull-to-refresh spinner, then swaps the whole list and redraws every row.
   */
  override fun showTaskDetailItems(list: List<TaskDetailItem>) {
    findViewById<SwipeRefreshLayout>(R.id.srl_refresh).isRefreshing = false
    adapter?.let {
      it.items = list
      it.notifyDataSetChanged()
    }
  }

  /**
   * The flag controls only whether the cancel-task button is shown.
   */
  override fun setRefreshing(visible: Boolean) {
    findViewById<TextView>(R.id.tv_cancel_task_btn).visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun showRecommendation(showAutoReassign: Boolean, info: AutoReassignRecommendationInfo) {

    if (reassignDialog == null) {
      reassignDialog = TaskDeatilReassignDialog(this).apply {
        setListener(object : TaskDeatilReassignDialog.Listener {
          // Manual reassign asks the reassign presenter for the bike number, and auto reassign
          // asks for a reason. Both use the stored task guid.
          override fun gotoReassignByHand() {
            reassignPresenter.showBikeNo(taskGuid!!)
          }

          override fun gotoReassignAuto() {
            reassignPresenter.showReason(taskGuid!!)
          }
        })
      }
    }
    // Each call pushes the new recommendation into the dialog before showing it, so a reused
    // dialog never shows stale data.
    reassignDialog!!.run {
      showRecommendation(showAutoReassign, info)
      show()
    }
  }

  /**
   * showReassign and showNotFound take effect only when showManual is true. Otherwise the whole
   * manual layout is hidden and its children keep their previous state.
   */
  override fun setButtons(showManual: Boolean, showReassign: Boolean, showNotFound: Boolean) {
    if (showManual) {
      findViewById<LinearLayout>(R.id.ll_manual_handle_layout).visibility = View.VISIBLE
      findViewById<RelativeLayout>(R.id.rl_manual_task_reassign_layout).visibility = if (showReassign) View.VISIBLE else View.GONE
      findViewById<TextView>(R.id.tv_manual_task_not_found).visibility = if (showNotFound) View.VISIBLE else View.GONE
    } else {
      findViewById<LinearLayout>(R.id.ll_manual_handle_layout).visibility = View.GONE
    }
  }

  /**
   * If assigned is true, only the assign button shows. If not, canFeedback decides whether the
   * bike handle layout and feedback icon appear, and showReassign and canReassign matter only in
   * that case.
   */
  override fun setVisibility(
    assigned: Boolean, canFeedback: Boolean,
    showReassign: Boolean, canReassign: Boolean
  ) {
    if (assigned) {
      findViewById<LinearLayout>(R.id.rl_task_bike_handle_layout).visibility = View.GONE
      findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.VISIBLE
    } else {
      if (canFeedback) {
        findViewById<LinearLayout>(R.id.rl_task_bike_handle_layout).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_task_find_bike_feedback).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_reassign_layout).visibility = if (showReassign) View.VISIBLE else View.GONE
        // canReassign changes only the label: true gives task_reassign, false gives
        // task_apply_reassign. The click always goes to presenter.showTimeline.
        findViewById<TextView>(R.id.tv_task_reassign).text =
          getString(if (canReassign) R.string.task_reassign else R.string.task_apply_reassign)
      } else {
        findViewById<ImageView>(R.id.iv_task_find_bike_feedback).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_task_bike_handle_layout).visibility = View.GONE
      }
      findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.GONE
    }
  }

  /**
   * Without task info nothing is shown. A done task keeps the complete button hidden. The
   * city-management layout is shown for any status except done and canceled. The complete button
   * appears only when the logged-in user's guid equals the work order's executor guid.
   */
  override fun onRetry() {
    hideAllHandleLayouts()
    val taskInfo = presenter.getTaskDetail()?.taskInfo

    if (taskInfo == null) {
      return
    }

    val status = taskInfo.taskStatus

    // Hidden before the status checks so that every early return below leaves the complete button
    // off.
    findViewById<TextView>(R.id.tvCityManagementCompleteTask).visibility = View.GONE

    if (TaskStatusEntity.STATUS_DONE.value == status) {
      return
    }

    if (TaskStatusEntity.STATUS_CANCELED.value != status) {
      findViewById<LinearLayout>(R.id.ll_city_management_handle_layout).visibility = View.VISIBLE
    }

    // No user record or no guid means the complete button stays hidden.
    val info = BicycleAppComponent.getInstance().userDBAccessor.userInfo
    if (info == null) {
      return
    }

    val guid = info.guid
    if (guid == null) {
      return
    }

    if (TextUtils.equals(guid, presenter.getTaskDetail()?.workOrderInfo?.executorGuid ?: "")) {
      findViewById<TextView>(R.id.tvCityManagementCompleteTask).visibility = View.VISIBLE
    }
  }

  override fun showSites(sites: List<SiteItem>) {
    findViewById<TopSmllMapView>(R.id.top_map_view).showSitesAndFit(sites)
  }

  override fun setEnabled(enabled: Boolean) {
    findViewById<SwipeRefreshLayout>(R.id.srl_refresh).isEnabled = enabled
  }

  /**
   * Three cases. If assigned, the assign button shows. If idle, the idle layout shows with finish
   * and spot-reassign per their flags, plus the operate and deal controls. Otherwise, with
   * showSpotReassign, the idle layout is reused with only the reassign row. The finish button is
   * forced off whenever idle is false and assigned is false.
   */
  override fun setActions(
    assigned: Boolean, idle: Boolean,
    showSpotReassign: Boolean, showFinish: Boolean
  ) {
    if (assigned) {
      findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.rl_idle_task_handle_layout).visibility = View.GONE
    } else {
      if (idle) {
        findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_idle_task_handle_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_finish_task_btn).visibility = if (showFinish) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_spot_task_reassign_layout).visibility = if (showSpotReassign) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_idle_bike_operate).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.tv_idle_bike_deal_lay).visibility = View.VISIBLE
      } else {
        if (showSpotReassign) {
          findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.GONE
          findViewById<LinearLayout>(R.id.rl_idle_task_handle_layout).visibility = View.VISIBLE
          findViewById<RelativeLayout>(R.id.rl_spot_task_reassign_layout).visibility = View.VISIBLE

          findViewById<TextView>(R.id.tv_idle_bike_operate).visibility = View.GONE
          findViewById<LinearLayout>(R.id.tv_idle_bike_deal_lay).visibility = View.GONE
        } else {
          findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.GONE
          findViewById<LinearLayout>(R.id.rl_idle_task_handle_layout).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_finish_task_btn).visibility = View.GONE
      }
    }
  }

  /**
   * Uses the same status ladder as onSubmit and onCancelled. A not-assigned task shows only the
   * assign button, done or canceled shows nothing, and any other status shows the must-put-point
   * layout.
   */
  override fun onClose() {
    hideAllHandleLayouts()
    val taskInfo = presenter.getTaskDetail()?.taskInfo

    if (taskInfo == null) {
      return
    }

    val status = taskInfo.taskStatus

    if (TaskStatusEntity.STATUS_NOT_ASSIGN.value == status) {
      findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.VISIBLE
      return
    }

    if (TaskStatusEntity.STATUS_DONE.value == status) {
      return
    }

    if (TaskStatusEntity.STATUS_CANCELED.value == status) {
      return
    }

    findViewById<LinearLayout>(R.id.ll_must_put_point_handle_layout).visibility = View.VISIBLE
  }

  /**
   * Toggles the close-lock icon, whose click opens the QR scanner with request code 27.
   */
  override fun setSwipeEnabled(visible: Boolean) {
    findViewById<ImageView>(R.id.iv_task_close_lock).visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * The dialog's chosen text and its fragment are handed to presenter.showDialog, which decides
   * what happens next.
   */
  override fun onReload() {
    CancelTaskDialogHelper.show(this) { text, dialogFragment ->
      presenter.showDialog(text, dialogFragment)
    }
  }

  /**
   * Whatever the flag, the bike-not-found button is hidden.
   */
  override fun setTimelineVisible(visible: Boolean) {
    if (visible) {
      findViewById<TextView>(R.id.tvCityManagementCompleteTask).visibility = View.VISIBLE
    } else {
      findViewById<TextView>(R.id.tvCityManagementCompleteTask).visibility = View.GONE
    }
    findViewById<TextView>(R.id.tv_task_bike_not_found).visibility = View.GONE
  }

  /**
   * For a status other than not-assigned, done or canceled, the competition dispatch layout is
   * shown.
   */
  override fun onSubmit() {
    hideAllHandleLayouts()
    val taskInfo = presenter.getTaskDetail()?.taskInfo

    if (taskInfo == null) {
      return
    }

    val status = taskInfo.taskStatus

    if (TaskStatusEntity.STATUS_NOT_ASSIGN.value == status) {
      findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.VISIBLE
      return
    }

    if (TaskStatusEntity.STATUS_DONE.value == status) {
      return
    }

    if (TaskStatusEntity.STATUS_CANCELED.value == status) {
      return
    }

    findViewById<LinearLayout>(R.id.ll_competition_dispatch_handle_layout).visibility = View.VISIBLE
  }

  /**
   * For a status other than not-assigned, done or canceled, the emergency layout is shown.
   */
  override fun onCancelled() {
    hideAllHandleLayouts()
    val taskInfo = presenter.getTaskDetail()?.taskInfo

    if (taskInfo == null) {
      return
    }

    val status = taskInfo.taskStatus

    if (TaskStatusEntity.STATUS_NOT_ASSIGN.value == status) {
      findViewById<RelativeLayout>(R.id.rl_assigned_task_btn).visibility = View.VISIBLE
      return
    }

    if (TaskStatusEntity.STATUS_DONE.value == status) {
      return
    }

    if (TaskStatusEntity.STATUS_CANCELED.value == status) {
      return
    }

    findViewById<LinearLayout>(R.id.ll_emergency_handle_layout).visibility = View.VISIBLE
  }

  override fun getContentView(): Int {
    return R.layout.business_bicycle_activity_task_detail_new
  }

  /**
   * super.init runs first. The layout manager is set before the adapter is attached further down.
   */
  override fun init() {
    super.init()

    val rvTaskDetail: RecyclerView = findViewById(R.id.rv_task_detail)
    rvTaskDetail.layoutManager = LinearLayoutManager(this)

    // Keys match those written by the companion start methods. startWithFlag writes no type, so
    // taskType can be null here.
    val taskGuid = intent?.getStringExtra("extra_task_guid")
    val taskType = intent?.getStringExtra("extra_task_type")

    // A missing or blank guid closes the screen before any presenter is created.
    if (taskGuid.isNullOrBlank()) {
      finish()
      return
    }

    // Both presenters receive this activity and report back through its callback overrides.
    presenter = TaskDetailPresenterImpl(this, this, this, taskGuid, taskType)
    reassignPresenter = ReassignTaskPresenterImpl(this, this)

    adapter = TaskDetailAdapter(this, presenter)

    // 初始化 rvList
    findViewById<RecyclerView>(R.id.rv_task_detail).adapter = adapter

    // Sets the map to 30% of the screen height, for example 2000 px tall gives 600 px.
    findViewById<TopSmllMapView>(R.id.top_map_view).layoutParams.height = (DeviceUtils.getScreenHeight(this) * 0.3f).toInt()

    findViewById<TopSmllMapView>(R.id.top_map_view).setOnMapClickListener {
      presenter.hideLoadingState()
    }

    // Request code 1002 is not the 2002 branch in onActivityResult, so the result goes to
    // presenter.onActivityResult.
    findViewById<TextView>(R.id.tv_assigned_task_btn).setOnClickListener {
      TaskSelectMemberActivity.startWithTitle(this@TaskDetailActivity, 1002, getString(R.string.please_choice_assign_person))
    }

    findViewById<TextView>(R.id.tv_task_bike_not_found).setOnClickListener {
      presenter.showLoadingState()
    }

    findViewById<TextView>(R.id.tv_task_handle).setOnClickListener {
      presenter.hideTaskDetail()
    }

    findViewById<TextView>(R.id.tv_task_reassign).setOnClickListener {
      presenter.showTimeline()
    }

    findViewById<ImageView>(R.id.iv_task_find_bike_feedback).setOnClickListener {
      presenter.refresh()
    }

    findViewById<ImageView>(R.id.iv_back).setOnClickListener {
      finish()
    }

    findViewById<TextView>(R.id.tv_spot_task_reassign).setOnClickListener {
      presenter.showTimeline()
    }

    findViewById<RelativeLayout>(R.id.layoutCityManagementTransfer).setOnClickListener {
      presenter.showTimeline()
    }

    findViewById<TextView>(R.id.tvCityManagementScheduleBike).setOnClickListener {
      presenter.hideTaskDetail()
    }

    findViewById<TextView>(R.id.tvCityManagementCompleteTask).setOnClickListener {
      presenter.hideBottomBar()
    }

    findViewById<TextView>(R.id.tv_idle_bike_operate).apply {
      setOnClickListener {
        UbtReporter.recordClickEvent(this@TaskDetailActivity, UbtPageConfig.fuzzyTaskDetailBikeOp)
        presenter.hideMap()
      }
    }

    findViewById<TextView>(R.id.tv_mark_bike_btn).apply {
      setOnClickListener {
        UbtReporter.recordClickEvent(this@TaskDetailActivity, UbtPageConfig.fuzzyTaskDetailMark)
        presenter.hideActions()
      }
    }

    findViewById<TextView>(R.id.tv_schedule_bike_btn).apply {
      setOnClickListener {
        UbtReporter.recordClickEvent(this@TaskDetailActivity, UbtPageConfig.fuzzyTaskDetailDispatch)
        presenter.showMap()
      }
    }

    findViewById<TextView>(R.id.tv_finish_task_btn).setOnClickListener {
      presenter.showActions()
    }

    findViewById<TextView>(R.id.tv_manual_task_handle).setOnClickListener {
      presenter.hideBottomBar()
    }

    findViewById<TextView>(R.id.tv_cancel_task_btn).setOnClickListener {
      presenter.showBottomBar()
    }

    findViewById<TextView>(R.id.tv_manual_task_not_found).setOnClickListener {
      presenter.showLoadingState()
    }

    findViewById<RelativeLayout>(R.id.rl_manual_task_reassign_layout).setOnClickListener {
      presenter.showTimeline()
    }

    findViewById<RelativeLayout>(R.id.rl_must_put_point_task_reassign_layout).setOnClickListener {
      presenter.showTimeline()
    }

    findViewById<RelativeLayout>(R.id.rl_competition_dispatch_handle_transfer).setOnClickListener {
      presenter.showTimeline()
    }

    findViewById<RelativeLayout>(R.id.rl_emergency_handle_transfer).setOnClickListener {
      presenter.showTimeline()
    }

    // Per the code, the view with cancel in its id calls submitTask, and the next one, with handle
    // in its id, calls cancelTask.
    findViewById<TextView>(R.id.tv_must_put_point_task_task_cancel).setOnClickListener {
      presenter.submitTask()
    }

    findViewById<TextView>(R.id.tv_must_put_point_task_task_handle).setOnClickListener {
      presenter.cancelTask()
    }

    findViewById<ImageView>(R.id.iv_task_close_lock).setOnClickListener {
      ScanQRCodeActivity.start(this@TaskDetailActivity, 27)
    }

    // The swipe passes true to loadTaskInfo, while onResume uses the call without arguments.
    findViewById<SwipeRefreshLayout>(R.id.srl_refresh).setOnRefreshListener {
      presenter.loadTaskInfo(true)
    }

    findViewById<SwipeRefreshLayout>(R.id.srl_refresh).setColorSchemeResources(
      com.cytavel.android.bos.publicbundle.R.color.holo_green_dark,
      com.cytavel.android.bos.publicbundle.R.color.holo_blue_dark,
      com.cytavel.android.bos.publicbundle.R.color.holo_orange_dark
    )

    // An offset of 0 means the app bar is fully expanded, and collapsing makes it negative.
    // Pull-to-refresh is therefore allowed only at the top, so it does not compete with collapsing
    // the bar.
    findViewById<AppBarLayout>(R.id.abl_bar_layout).addOnOffsetChangedListener { _, verticalOffset ->
      findViewById<SwipeRefreshLayout>(R.id.srl_refresh).isEnabled = verticalOffset >= 0
    }

    findViewById<TextView>(R.id.tv_competition_dispatch_handle_dispatch).setOnClickListener {
      presenter.showMap()
    }

    findViewById<TextView>(R.id.tv_competition_dispatch_handle_task_handle).setOnClickListener {
      presenter.hideBottomBar()
    }

    findViewById<TextView>(R.id.tv_emergency_handle_dispatch).setOnClickListener {
      presenter.showMap()
    }

    findViewById<TextView>(R.id.tv_emergency_handle_task_handle).setOnClickListener {
      presenter.hideBottomBar()
    }

  }

  /**
   * Code 2002 is the urgent-task member picker. The work order guid and the selectedUserGuid extra
   * must both be present, or nothing happens. The constant 5 is passed to reassignBike as given.
   * All other request codes, such as 1002 and 27, go to the presenter.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 2002) {
      val workOrderGuid = presenter.getTaskDetail()?.workOrderInfo?.workOrderGuid

      if (workOrderGuid == null) {
        return
      }

      val userGuid = data?.getStringExtra("selectedUserGuid")

      if (userGuid == null) {
        return
      }

      reassignPresenter.reassignBike(workOrderGuid, userGuid, 5)
    } else {
      presenter.onActivityResult(data, requestCode, resultCode)
    }
  }

  /**
   * Looks up the map view right after super.onCreate, so the layout must already be set by then.
   * The map follows the activity lifecycle as an observer and is created from the saved state.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(findViewById<TopSmllMapView>(R.id.top_map_view))
    findViewById<TopSmllMapView>(R.id.top_map_view).setMapCreate(savedInstanceState)
  }

  /**
   * Low-memory and save-state events are forwarded by hand because the map view needs them from
   * the activity.
   */
  override fun onLowMemory() {
    super.onLowMemory()
    findViewById<TopSmllMapView>(R.id.top_map_view).onLowMemory()
  }

  /**
   * Reloads the task on every resume, so returning from the picker, the scanner or another screen
   * shows fresh data.
   */
  override fun onResume() {
    super.onResume()
    presenter.loadTaskInfo()
  }

  override fun onSaveInstanceState(outState: Bundle?) {
    super.onSaveInstanceState(outState)
    findViewById<TopSmllMapView>(R.id.top_map_view).onSaveInstanceState(outState)
  }

  companion object {

    /**
     * Passes both guid and type. init closes the screen if the guid is blank.
     */
    fun start(context: Context, taskGuid: String, taskType: String) {
      context.startActivity(Intent(context, TaskDetailActivity::class.java).apply {
        putExtra("extra_task_guid", taskGuid)
        putExtra("extra_task_type", taskType)
      })
    }

    /**
     * Sends no task type. When newTaskFlag is true, CLEAR_TOP removes activities above an existing
     * instance of this screen in the task.
     */
    fun startWithFlag(context: Context, taskGuid: String, newTaskFlag: Boolean) {
      context.startActivity(Intent(context, TaskDetailActivity::class.java).apply {
        putExtra("extra_task_guid", taskGuid)
        if (newTaskFlag) {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
      })
    }
  }
}
