/*
 * Fills a map panel card for one task bike and routes its taps. The host calls initPresenter once
 * and then setBikeInfo for each bike shown. setBikeInfo hands the bike to the presenter, then
 * fills title, tags, riding and battery status, location, task type, operator, priority and time
 * status, and decides whether the reassign button appears. Taps go either to the presenter (ring,
 * location update, navigation, help) or to the host's CallBack (detail pages, feedback, reassign,
 * appointment). Clicks and the reassign dialog later read the bike, appointment status and
 * permission flags that setBikeInfo stored.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.application.BicycleAppComponent;
import com.cytavel.android.bos.bicycle.business.newdetail.adapter.BikeTagAdapter;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.DetailStatusPresenterFactory;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.status.DetailStatusPresenter;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BaseCustomView;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.AutoReassignRecommendationInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMapBikeDetail;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.TaskDeatilReassignDialog;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.screening.RidingStatusEnum;
import com.cytavel.android.bos.bicycle.helper.BikeTagHelper;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskMapBikeDetailStatusView
  extends BaseCustomView
  implements View.OnClickListener, DetailStatusPresenter.DetailStatusView
{
  /**
   * Last status passed to setBikeInfo or changeAppointmentStatus; sent back unchanged to the host
   * when the appointment button is tapped.
   */
  private int mAppointmentStatus;
  /**
   * Host listener; may be null, in which case the callback-only taps do nothing.
   */
  private CallBack callBack;
  private Context mContext;
  private DetailStatusPresenter mPresenter;
  private BikeTagAdapter mTagAdapter;
  private TextView mTaskPriority;
  private TagFlowLayout mTagLayout;
  private TextView mTvAddress;
  private TextView mTvBikeNo;
  private TextView mTvBikeNoMain;
  private TextView mTvDirve;
  private TextView mTvElectricQuanTity;
  private TextView mTvLeft;
  private TextView mTvPause;
  private TextView mTvReassignBtn;
  private TextView mTvRidingStatus;
  private TextView mTvTaskOpreator;
  private TextView mTvTaskType;
  private TextView mTvTimeStatus;
  private TextView mTvUpdate;
  private ImageView mIvRingTop;
  private RelativeLayout mRlVContainer;
  /**
   * Bike of the latest setBikeInfo call; the reassign tap and both dialog actions read its work
   * order id when they run, not when the listener was set up.
   */
  private TaskMapBikeDetail mMapPointBike;
  private TaskDeatilReassignDialog mReassignDialog;
  /**
   * Both flags are recomputed on each setBikeInfo call and forwarded to the host's
   * gotoReassignTask.
   */
  private boolean hasReassignPermission;
  private boolean hasAuto;
  
  public TaskMapBikeDetailStatusView(@NonNull Context context)
  {
    this(context, null);
  }
  
  public TaskMapBikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public TaskMapBikeDetailStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    // The layout is inflated in init, called explicitly here after the superclass constructor has
    // run.
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(85351);
    this.mReassignDialog = null;
    init(context, attrs, defStyleAttr);
    AppMethodBeat.o(85351);
  }
  
  @NonNull
  private List<BikeTag> generateBikeTags(List<BikeTag> alertTags, List<String> manualLabels)
  {
    AppMethodBeat.i(85356);
    // alertTags must be non-null, since ArrayList.addAll throws on a null collection; alert tags
    // always come first in the result.
    ArrayList tags = new ArrayList();
    tags.addAll(alertTags);
    if (!CollectionUtils.isEmpty(manualLabels))
    {
      // manual labels are shown as level-2 tags after the alert tags
      ArrayList manualTags = new ArrayList();
      for (String label : manualLabels)
      {
        // TextUtils.isEmpty covers both null and "", so for manual labels ["x", "", null] only one
        // level-2 tag named "x" is added after the alert tags.
        if (!TextUtils.isEmpty(label))
        {
          BikeTag tag = new BikeTag();
          tag.setName(label);
          tag.setLevel(2);
          manualTags.add(tag);
        }
      }
      tags.addAll(manualTags);
    }
    AppMethodBeat.o(85356);
    return tags;
  }
  
  private void initClick()
  {
    AppMethodBeat.i(85354);
    // These listeners are set on every setBikeInfo call; setting the same listener again just
    // replaces it, so repeats are harmless.
    this.mTvPause.setOnClickListener(this);
    this.mIvRingTop.setOnClickListener(this);
    this.mTvUpdate.setOnClickListener(this);
    this.mTvDirve.setOnClickListener(this);
    this.mTvReassignBtn.setOnClickListener(this);
    AppMethodBeat.o(85354);
  }
  
  private void initWholeViewClick()
  {
    AppMethodBeat.i(85355);
    // The whole card opens the bike detail page through the host callback.
    this.mRlVContainer.setOnClickListener(this);
    AppMethodBeat.o(85355);
  }
  
  /**
   * There are four cases. A campus bike shows the badge and the bare alias, or the bare number if
   * there is no alias. Other bikes hide the badge and show the alias or number in the title
   * format. The main number line is shown only when an alias exists.
   */
  private void setBikeTitle(boolean isCampusBike, String aliasNo, String bikeNo)
  {
    AppMethodBeat.i(85358);
    if (isCampusBike)
    {
      this.mTvLeft.setText(R.string.business_bicycle_tv_number_left_school);
      this.mTvLeft.setTextColor(ResourceUtils.getColor(R.color.color_FF00C5D4));
      this.mTvLeft.setBackgroundResource(R.drawable.business_bicycle_shape_blue_blue_stroke_r20);
      this.mTvLeft.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(aliasNo))
      {
        this.mTvBikeNo.setText(aliasNo);
        // For alias "A12" and number "123", the main line shows "A12" and the smaller line shows
        // "123" in the main-number format.
        this.mTvBikeNoMain.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_bike_detail_title_main, new Object[] { bikeNo }));
        this.mTvBikeNoMain.setVisibility(View.VISIBLE);
        AppMethodBeat.o(85358);
        return;
      }
      this.mTvBikeNo.setText(bikeNo);
      this.mTvBikeNoMain.setVisibility(View.GONE);
      AppMethodBeat.o(85358);
      return;
    }
    this.mTvLeft.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(aliasNo))
    {
      this.mTvBikeNo.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, new Object[] { aliasNo }));
      this.mTvBikeNoMain.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_bike_detail_title_main, new Object[] { bikeNo }));
      this.mTvBikeNoMain.setVisibility(View.VISIBLE);
      AppMethodBeat.o(85358);
      return;
    }
    this.mTvBikeNo.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, new Object[] { bikeNo }));
    this.mTvBikeNoMain.setVisibility(View.GONE);
    AppMethodBeat.o(85358);
  }
  
  private void setTag(List<BikeTag> tags)
  {
    AppMethodBeat.i(85359);
    // A new adapter is built on each call, so the tag row is fully replaced rather than merged
    // with the previous bike's tags.
    this.mTagAdapter = new BikeTagAdapter(tags);
    this.mTagLayout.setAdapter(this.mTagAdapter);
    AppMethodBeat.o(85359);
  }
  
  public void changeAppointmentStatus(int appointmentStatus)
  {
    AppMethodBeat.i(85362);
    this.mAppointmentStatus = appointmentStatus;
    // Status 4 keeps whatever text the button already has, although the new value is still stored
    // above; 1 and 2 pick the two appointment labels and any other value clears the text.
    if (appointmentStatus != 4)
    {
      if (appointmentStatus == 1) {
        this.mTvPause.setText(R.string.btn_appointment);
      } else if (appointmentStatus == 2) {
        this.mTvPause.setText(R.string.btn_cancel_appointment);
      } else {
        this.mTvPause.setText("");
      }
    }
    AppMethodBeat.o(85362);
  }
  
  // Returns the hosting activity's lifecycle, or null when the host is not a FragmentActivity.
  @Override
  @NonNull
  public Lifecycle getLifecycle()
  {
    AppMethodBeat.i(85364);
    if ((getContext() instanceof FragmentActivity)) {
      AppMethodBeat.o(85364);
      return ((FragmentActivity)getContext()).getLifecycle();
    }
    AppMethodBeat.o(85364);
    return null;
  }
  
  @Override
  protected void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    AppMethodBeat.i(85352);
    // Inflating with this as root attaches the layout to this view, so this.findViewById below
    // searches the same tree as view.findViewById.
    View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_map_bike_detail, this);
    this.mIvRingTop = ((ImageView)view.findViewById(R.id.iv_ring_top));
    this.mTvBikeNo = ((TextView)view.findViewById(R.id.tv_bike_no));
    this.mTvElectricQuanTity = ((TextView)view.findViewById(R.id.tv_quantity));
    this.mTagLayout = ((TagFlowLayout)view.findViewById(R.id.tag_layout));
    this.mTvAddress = ((TextView)view.findViewById(R.id.tv_address));
    this.mTvRidingStatus = ((TextView)view.findViewById(R.id.riding_status_tv));
    this.mTvPause = ((TextView)view.findViewById(R.id.tv_pause));
    this.mTvUpdate = ((TextView)view.findViewById(R.id.tv_update));
    this.mTvDirve = ((TextView)view.findViewById(R.id.tv_drive));
    this.mTvLeft = ((TextView)view.findViewById(R.id.tv_left));
    this.mTvBikeNoMain = ((TextView)view.findViewById(R.id.tv_bike_no_main));
    this.mTvTimeStatus = ((TextView)view.findViewById(R.id.tv_task_time_status));
    this.mTvTaskType = ((TextView)view.findViewById(R.id.tv_task_type_text));
    this.mTvTaskOpreator = ((TextView)view.findViewById(R.id.tv_task_operator));
    this.mRlVContainer = ((RelativeLayout)view.findViewById(R.id.rl_container));
    // These three listeners are set once here, unlike the ones in initClick, which wait for bike
    // data.
    findViewById(R.id.tv_task_mark_bike).setOnClickListener(this);
    findViewById(R.id.tv_task_bike_not_found).setOnClickListener(this);
    findViewById(R.id.rl_task_info_layout).setOnClickListener(this);
    this.mTvReassignBtn = ((TextView)findViewById(R.id.tv_task_reassign_btn));
    this.mTaskPriority = ((TextView)view.findViewById(R.id.tv_task_priority));
    // Kept for the presenter factory and for resource lookups in setBikeInfo.
    this.mContext = context;
    AppMethodBeat.o(85352);
  }
  
  public void initPresenter(int type)
  {
    AppMethodBeat.i(85353);
    // Only the first call creates the presenter; a later call with a different type is ignored. It
    // must run before setBikeInfo or ring, which use mPresenter without a null check.
    if (this.mPresenter == null) {
      this.mPresenter = DetailStatusPresenterFactory.create(this.mContext, this, type);
    }
    AppMethodBeat.o(85353);
  }
  
  @Override
  @Instrumented
  public void onClick(View view)
  {
    AppMethodBeat.i(85360);
    ClickTracker.trackClick(view);
    // Until initPresenter has run, every tap is ignored, including those that only notify the
    // host.
    if (this.mPresenter == null)
    {
      AppMethodBeat.o(85360);
      return;
    }
    if (view.getId() == R.id.iv_ring_top)
    {
      this.mPresenter.toggleAlert();
    }
    else if (view.getId() == R.id.tv_pause)
    {
      // Both the host notification and the presenter's help call depend on a callback being set.
      if (this.callBack != null)
      {
        this.callBack.appointmentClick(this.mAppointmentStatus);
        this.mPresenter.showHelp();
      }
    }
    else if (view.getId() == R.id.tv_address)
    {
      this.mPresenter.onPageShow();
    }
    else if (view.getId() == R.id.tv_update)
    {
      this.mPresenter.requestUpdateLocation();
    }
    else if (view.getId() == R.id.tv_drive)
    {
      this.mPresenter.navigateToBike();
    }
    else if ((view.getId() == R.id.rl_container) && (this.callBack != null))
    {
      this.callBack.gotoDetail();
    }
    else if (view.getId() == R.id.tv_task_mark_bike)
    {
      if (this.callBack != null) {
        this.callBack.onHandleClick();
      }
    }
    else if (view.getId() == R.id.tv_task_bike_not_found)
    {
      if (this.callBack != null) {
        this.callBack.gotoBikeNotFoundFeedback();
      }
    }
    else if (view.getId() == R.id.tv_task_reassign_btn)
    {
      if (this.callBack != null) {
        // This button's listener is set only in initClick, which runs inside setBikeInfo after
        // mMapPointBike is assigned, so a bike is present when this runs.
        this.callBack.gotoReassignTask(this.mMapPointBike.getOrder().getWorkOrderGuid(), this.mMapPointBike.getBikeId(), this.hasReassignPermission, this.hasAuto);
      }
    }
    else if (view.getId() == R.id.rl_task_info_layout)
    {
      if (this.callBack != null) {
        this.callBack.gotoTaskDetail();
      }
    }
    AppMethodBeat.o(85360);
  }
  
  /**
   * The presenter's collect, pause, ring and station results need no change to this card, so these
   * handlers are empty.
   */
  @Override
  public void onCollectCallback(boolean collected, int code, boolean success) {}
  
  public void onPauseCallback() {}
  
  public void onRingCallback() {}
  
  public void onStationCallback() {}
  
  public void ring()
  {
    AppMethodBeat.i(85361);
    // Triggers the same alert toggle as tapping the ring icon, but without the null-presenter
    // guard that onClick has.
    this.mPresenter.toggleAlert();
    AppMethodBeat.o(85361);
  }
  
  public void setBikeInfo(TaskMapBikeDetail bikeDetail, int appointmentStatus)
  {
    AppMethodBeat.i(85357);
    // A null bike leaves the card exactly as it was, including the stored bike and flags.
    if (bikeDetail == null)
    {
      AppMethodBeat.o(85357);
      return;
    }
    // The presenter receives the bike before any field here is updated, so it works from the same
    // data the card then shows.
    this.mPresenter.setBikeInfo(bikeDetail);
    this.mMapPointBike = bikeDetail;
    this.mAppointmentStatus = appointmentStatus;
    // The background is reset to white on each call, whatever it was before.
    this.mRlVContainer.setBackgroundColor(ResourceUtils.getColor(R.color.color_white_bg));
    changeAppointmentStatus(this.mAppointmentStatus);
    List<BikeTag> tags = generateBikeTags(bikeDetail.getAlertTypes(), bikeDetail.getManualLabels());
    setBikeTitle(bikeDetail.getBikeInfo().isCampusBike(), bikeDetail.getAliasNo(), bikeDetail.getBikeId());
    // Permission is read from the stored user on each call, so a role change shows up the next
    // time a bike is set.
    this.hasReassignPermission = UserRoleUtils.hasRole(BicycleAppComponent.getInstance().getUserDBAccessor().getUserInfo(), Integer.valueOf(BikeAuth.MaintTaskCenterManagerNew.code));
    // hasAuto is set here on every call from the current bike's task main type.
    this.hasAuto = bikeDetail.getTask().getMainType() == 1;
    // With the manager role the button appears whenever the order is assignable. Without it, the
    // order must also have main type 1; for example, assignable with main type 2 hides the button.
    if (this.hasReassignPermission)
    {
      this.mTvReassignBtn.setVisibility(bikeDetail.getOrder().getAssignable() ? View.VISIBLE : View.GONE);
      this.mTvReassignBtn.setText(R.string.reassign_task);
    }
    else
    {
      this.mTvReassignBtn.setVisibility((bikeDetail.getOrder().getAssignable() && this.hasAuto) ? View.VISIBLE : View.GONE);
      this.mTvReassignBtn.setText(R.string.task_apply_reassign);
    }
    this.mIvRingTop.setVisibility(View.VISIBLE);
    this.mTvRidingStatus.setText(RidingStatusEnum.getTypeStr(bikeDetail.getBikeInfo().getRunType()));
    this.mTvElectricQuanTity.setText(BikeTagHelper.getBikeStatusText(getContext(), bikeDetail.getBikeInfo().getBikeStatus()));
    this.mTvUpdate.setText(R.string.business_bicycle_bike_update_location);
    String address;
    // A recorded position time gives "position type + time"; without one the fixed
    // no-previous-location text is shown and the position type is not read.
    if (bikeDetail.getBikeInfo().getPosTime() != null) {
      address = ResourceUtils.getFormattedString(R.string.business_bicycle_bike_location_type_format, new Object[] { MonitorHelper.getPosTypeText(getContext(), bikeDetail.getBikeInfo().getPosType()), bikeDetail.getBikeInfo().getPosTime() });
    } else {
      address = ResourceUtils.getString(R.string.business_bicycle_bike_no_location_before);
    }
    this.mTvAddress.setText(address);
    setTag(tags);
    // Listeners are attached only here, so the ring, pause, update, drive, reassign and container
    // taps do nothing until a bike has been set.
    initClick();
    initWholeViewClick();
    this.mTvTaskType.setText(bikeDetail.getTask().getTaskName());
    // The executor name is placed into the operator label format from the resource string.
    this.mTvTaskOpreator.setText(this.mContext.getResources().getString(R.string.task_operator_name_label, new Object[] { bikeDetail.getOrder().getExecutorName() }));
    String taskLevelDesc = bikeDetail.getTask().getTaskLevelDesc();
    // A null or empty priority description hides the priority label instead of showing it blank.
    if (TextUtils.isEmpty(taskLevelDesc))
    {
      this.mTaskPriority.setVisibility(View.GONE);
    }
    else
    {
      this.mTaskPriority.setVisibility(View.VISIBLE);
      this.mTaskPriority.setText(taskLevelDesc);
    }
    // Overdue and soon-overdue orders get their own label, text colour and outline; any other time
    // status hides the label.
    if (TaskTimeEntity.TASK_OVER_TIME.getValue() == bikeDetail.getOrder().getTimeStatus())
    {
      this.mTvTimeStatus.setVisibility(View.VISIBLE);
      this.mTvTimeStatus.setText(TaskTimeEntity.TASK_OVER_TIME.getNameRes());
      this.mTvTimeStatus.setTextColor(this.mContext.getResources().getColor(R.color.color_M));
      this.mTvTimeStatus.setBackgroundResource(R.drawable.business_bicycle_shape_bg_m_hollow);
    }
    else if (TaskTimeEntity.TASK_TOBE_OVER_TIME.getValue() == bikeDetail.getOrder().getTimeStatus())
    {
      this.mTvTimeStatus.setVisibility(View.VISIBLE);
      this.mTvTimeStatus.setText(TaskTimeEntity.TASK_TOBE_OVER_TIME.getNameRes());
      this.mTvTimeStatus.setTextColor(this.mContext.getResources().getColor(R.color.color_R));
      this.mTvTimeStatus.setBackgroundResource(R.drawable.business_bicycle_shape_bg_red_hollow);
    }
    else
    {
      this.mTvTimeStatus.setVisibility(View.GONE);
    }
    AppMethodBeat.o(85357);
  }
  
  public void setCallBack(CallBack callBack)
  {
    this.callBack = callBack;
  }
  
  public void showAutoReassignDialog(final boolean hasManagerAuth, AutoReassignRecommendationInfo info)
  {
    AppMethodBeat.i(85363);
    // The dialog is created on first use and reused later; each call refreshes its content and
    // replaces its listener.
    if (this.mReassignDialog == null) {
      this.mReassignDialog = new TaskDeatilReassignDialog(getContext());
    }
    // The manager flag given here is also captured by the listener below for the manual reassign
    // path.
    this.mReassignDialog.showRecommendation(hasManagerAuth, info);
    this.mReassignDialog.setListener(new TaskDeatilReassignDialog.Listener()
    {
      @Override
      public void gotoReassignAuto()
      {
        AppMethodBeat.i(85350);
        // The work order id comes from the bike current when the dialog action is chosen.
        TaskMapBikeDetailStatusView.this.callBack.gotoAutoReassignTask(TaskMapBikeDetailStatusView.this.mMapPointBike.getOrder().getWorkOrderGuid());
        AppMethodBeat.o(85350);
      }
      
      @Override
      public void gotoReassignByHand()
      {
        AppMethodBeat.i(85349);
        // The manual path from this dialog always sends false for the auto flag, unlike the card's
        // own reassign button, which sends the stored hasAuto.
        TaskMapBikeDetailStatusView.this.callBack.gotoReassignTask(TaskMapBikeDetailStatusView.this.mMapPointBike.getOrder().getWorkOrderGuid(), TaskMapBikeDetailStatusView.this.mMapPointBike.getBikeId(), hasManagerAuth, false);
        AppMethodBeat.o(85349);
      }
    });
    this.mReassignDialog.show();
    AppMethodBeat.o(85363);
  }
  
  /**
   * Implemented by the host to carry out navigation and task actions; this view only decides when
   * each one is called and with which ids and flags.
   */
  public static abstract interface CallBack
  {
    public abstract void appointmentClick(int appointmentStatus);
    
    public abstract void gotoAutoReassignTask(String workOrderGuid);
    
    public abstract void gotoBikeNotFoundFeedback();
    
    public abstract void gotoDetail();
    
    public abstract void gotoReassignTask(String workOrderGuid, String bikeId, boolean hasReassignPermission, boolean hasAuto);
    
    public abstract void gotoTaskDetail();
    
    public abstract void onHandleClick();
  }
}
