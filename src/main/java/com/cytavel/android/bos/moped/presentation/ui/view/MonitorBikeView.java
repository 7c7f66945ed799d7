/*
 * A LinearLayout panel that shows one bike's number, riding state, status, alert and manual tags,
 * position type and time, and, when bikeForm is 1, remaining electricity, with left, right and
 * center buttons. setBikeInfo must run before any button is clicked, because the click handlers
 * and the tools menu read bikeInfo and bikeForm. Each button reports to the registered Callback as
 * an action code, the bike and a boolean flag. The center button opens a PopWindowDialog whose
 * items come from getToolsPopInfos and depend on bikeForm, the user's maintenance roles, bike
 * status and appointmentStatus. Calling changeAppointmentStatus and then refreshToolsDialogContent
 * rebuilds a menu that is already open.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.helpers.BikeStatusHelper;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.moped.tracking.events.MopedClickEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.model.uimodel.PopInfo;
import com.cytavel.android.bos.moped.presentation.ui.dialog.PopWindowDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MonitorBikeView
  extends LinearLayout
{
  /**
   * These are mutable public statics, not constants. The constructors start appointmentStatus at
   * 0, which matches none of them, so until a real status arrives the menu for forms other than 1
   * offers navigation only.
   */
  public static int APPOINTMENT_STATUS_NO = 1;
  public static int APPOINTMENT_STATUS_NO_SUPPORT = 4;
  public static int APPOINTMENT_STATUS_YES = 2;
  public static int APPOINTMENT_STATUS_YES_NOT_ME = 3;
  private int appointmentStatus;
  /**
   * The value 1 selects the layout with electricity, the position button and the role-gated tools.
   * Any other value gets the appointment and navigation items and a maintenance-history right
   * button.
   */
  private int bikeForm;
  /**
   * This is null until setBikeInfo runs. getToolsPopInfos dereferences it when bikeForm is 1, and
   * every click passes it to the callback.
   */
  private MapPointBike bikeInfo;
  /**
   * The _ViewBinding class fills these package-visible fields when init calls ButterKnife.bind,
   * and unbind nulls them again.
   */
  @BindView(2131427444)
  TextView bikeNoTV;
  @BindView(2131427449)
  TextView bikePosTypeTV;
  @BindView(2131427453)
  BikeFaultTagView bikeStatusTF;
  @BindView(2131427456)
  TextView bikeStatusTV;
  /**
   * Each use is null-checked, so clicks without a callback send nothing, although the center
   * button still opens its dialog.
   */
  private Callback callback;
  @BindView(2131429198)
  TextView centerBtn;
  @BindView(2131429284)
  TextView electricTv;
  @BindView(2131429389)
  TextView leftBtn;
  private boolean readOnly;
  @BindView(2131428583)
  TextView ridingStatusTV;
  @BindView(2131429619)
  TextView rightBtn;
  /**
   * This holds the dialog from the latest center click. The appointment items dismiss it and set
   * it to null, which refreshToolsDialogContent relies on to skip refreshing.
   */
  private PopWindowDialog toolsDialog;
  
  /**
   * All three constructors reset appointmentStatus to 0 and inflate the layout the same way. The
   * AppMethodBeat.i/o pairs only bracket each method for tracing.
   */
  public MonitorBikeView(Context context)
  {
    super(context);
    AppMethodBeat.i(54268);
    this.appointmentStatus = 0;
    init(context);
    AppMethodBeat.o(54268);
  }
  
  public MonitorBikeView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(54269);
    this.appointmentStatus = 0;
    init(context);
    AppMethodBeat.o(54269);
  }
  
  public MonitorBikeView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(54270);
    this.appointmentStatus = 0;
    init(context);
    AppMethodBeat.o(54270);
  }
  
  /**
   * The list is built fresh on each call. Each item carries an id that the center-button listener
   * switches on, so ids here and cases there must stay in step.
   */
  @NonNull
  private List<PopInfo> getToolsPopInfos()
  {
    AppMethodBeat.i(54277);
    List<PopInfo> popInfos = new ArrayList<>();
    // In this branch the bike entries come in a fixed order: maintenance history (5), navigation
    // (4), then the role-gated scan battery (8), scan lock (9) and force lock (10), then pause.
    if (this.bikeForm == 1)
    {
      // The user record is read once and reused for all three role checks.
      UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
      popInfos.add(new PopInfo(ResourceUtils.getString(R.string.bike_maintain_history), R.drawable.business_moped_icon_repair_record, 5));
      popInfos.add(new PopInfo(getResources().getString(R.string.btn_navi_amap), R.drawable.business_moped_icon_ride_navigation, 4));
      if (UserRoleChecker.hasMaintRole(userInfo, new Integer[] { Integer.valueOf(ElectricBikeAuth.MaintUserRoleSweepCodeToSeeElectricity.code) })) {
        popInfos.add(new PopInfo(ResourceUtils.getString(R.string.menu_sweep_code_to_change_battery), R.drawable.business_moped_icon_sweep_look_power, 8));
      }
      if (UserRoleChecker.hasMaintRole(userInfo, new Integer[] { Integer.valueOf(ElectricBikeAuth.MaintUserRoleOpenLock_Electric_Scan.code), Integer.valueOf(ElectricBikeAuth.MaintUserRoleCloseLock_Electric_Scan.code), Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricOpenLockNoAssist.code) })) {
        popInfos.add(new PopInfo(ResourceUtils.getString(R.string.menu_sweep_open_close_lock), R.drawable.business_moped_icon_sweep_open_lock, 9));
      }
      if (UserRoleChecker.hasMaintRole(userInfo, new Integer[] { Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code) })) {
        popInfos.add(new PopInfo(ResourceUtils.getString(R.string.force_close_lock), R.drawable.business_moped_icon_foce_locked, 10));
      }
      // Status 3 offers "cancel pause" and status 2 offers "pause", and both use id 3. Any other
      // status gets no pause item. The listener later works out which one was meant from the
      // current status.
      if (this.bikeInfo.getBikeStatus() == 3) {
        popInfos.add(new PopInfo(getResources().getString(R.string.cancel_pause), R.drawable.business_moped_icon_bikes_pause, 3));
      }
      else if (this.bikeInfo.getBikeStatus() == 2)
      {
        PopInfo pauseInfo = new PopInfo(getResources().getString(R.string.pause_vehicle), R.drawable.business_moped_icon_bikes_pause, 3);
        popInfos.add(pauseInfo);
      }
    }
    else
    {
      // Four outcomes are possible here. NO_SUPPORT adds no appointment item, NO adds
      // "appointment" (id 2), and YES adds "cancel appointment" (id 1). YES_NOT_ME and the initial
      // 0 add nothing, so with status 3 the list is navigation alone.
      if (this.appointmentStatus != APPOINTMENT_STATUS_NO_SUPPORT)
      {
        if (this.appointmentStatus != APPOINTMENT_STATUS_NO)
        {
          if (this.appointmentStatus == APPOINTMENT_STATUS_YES)
          {
            PopInfo cancelInfo = new PopInfo(getResources().getString(R.string.btn_cancel_appointment), 1);
            popInfos.add(cancelInfo);
          }
        }
        else
        {
          PopInfo appointmentInfo = new PopInfo(getResources().getString(R.string.btn_appointment), 2);
          popInfos.add(appointmentInfo);
        }
      }
      // Navigation always comes last for these forms. The two-argument PopInfo used in this branch
      // carries no icon.
      PopInfo naviInfo = new PopInfo(getResources().getString(R.string.btn_navi_amap), 4);
      popInfos.add(naviInfo);
    }
    AppMethodBeat.o(54277);
    return popInfos;
  }
  
  private void init(Context context)
  {
    AppMethodBeat.i(54271);
    // Inflating with this as root attaches the layout's children to this view. bind then wires the
    // fields and the click listeners through the generated binding, and the returned Unbinder is
    // not kept.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_moped_view_monitor_bike_pop, this));
    AppMethodBeat.o(54271);
  }
  
  /**
   * This only updates the field. An open menu keeps its old items until refreshToolsDialogContent
   * is called.
   */
  public void changeAppointmentStatus(int appointmentStatus)
  {
    this.appointmentStatus = appointmentStatus;
  }
  
  @OnClick({2131429198})
  public void clickCenterBtn()
  {
    AppMethodBeat.i(54276);
    // The menu is built at click time, so it reflects the current status and roles. Each click
    // creates a new dialog and replaces the previous reference.
    this.toolsDialog = new PopWindowDialog(getContext(), getToolsPopInfos(), this.bikeForm != 1);
    this.toolsDialog.setOnItemClickListener(new PopWindowDialog.OnItemClickListener()
    {
      @Override
      public void onItemClick(int itemId, int position)
      {
        AppMethodBeat.i(54267);
        // only the appointment items close the dialog
        switch (itemId)
        {
        // Both appointment items send action 3. The flag is true for cancelling, here id 1, and
        // false for booking, id 2.
        case 1:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(3, MonitorBikeView.this.bikeInfo, true);
          }
          MonitorBikeView.this.toolsDialog.dismiss();
          MonitorBikeView.this.toolsDialog = null;
          break;
        case 2:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(3, MonitorBikeView.this.bikeInfo, false);
          }
          MonitorBikeView.this.toolsDialog.dismiss();
          MonitorBikeView.this.toolsDialog = null;
          break;
        case 3:
          if (MonitorBikeView.this.callback != null) {
            // The flag is true when the bike is currently paused (status 3), meaning cancel the
            // pause. For status 2 it is false, meaning pause.
            MonitorBikeView.this.callback.action(5, MonitorBikeView.this.bikeInfo, MonitorBikeView.this.bikeInfo.getBikeStatus() == 3);
          }
          break;
        case 4:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(4, MonitorBikeView.this.bikeInfo, false);
          }
          break;
        // The maintenance-history item, id 5, sends action code 2, the same code the right button
        // sends for forms other than 1.
        case 5:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(2, MonitorBikeView.this.bikeInfo, false);
          }
          break;
        case 7:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(7, MonitorBikeView.this.bikeInfo, false);
          }
          break;
        case 8:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(8, MonitorBikeView.this.bikeInfo, false);
          }
          break;
        case 9:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(9, MonitorBikeView.this.bikeInfo, false);
          }
          break;
        case 10:
          if (MonitorBikeView.this.callback != null) {
            MonitorBikeView.this.callback.action(10, MonitorBikeView.this.bikeInfo, false);
          }
          break;
        default:
          break;
        }
        AppMethodBeat.o(54267);
      }
    });
    this.toolsDialog.show();
    // The tracking event fires on every center click, after the dialog is shown.
    UbtUtil.trackEvent(getContext(), MopedClickEvents.MONITOR_TOOLS_CLICK);
    AppMethodBeat.o(54276);
  }
  
  @OnClick({2131429389})
  public void clickLeftBtn()
  {
    // The bell click is tracked only when a callback exists to receive action 1.
    AppMethodBeat.i(54273);
    if (this.callback != null)
    {
      this.callback.action(1, this.bikeInfo, false);
      UbtUtil.trackEvent(getContext(), MopedClickEvents.MONITOR_BELL_CLICK);
    }
    AppMethodBeat.o(54273);
  }
  
  @OnClick({2131429619})
  public void clickRightBtn()
  {
    AppMethodBeat.i(54274);
    if (this.callback != null) {
      // The right button's label, set in setBikeInfo, matches this branch. For form 1 it reads
      // "position" and sends action 6 with a tracking event. Otherwise it reads maintenance
      // history and sends action 2 with no tracking event.
      if (this.bikeForm == 1)
      {
        this.callback.action(6, this.bikeInfo, false);
        UbtUtil.trackEvent(getContext(), MopedClickEvents.MONITOR_LOCATION_CLICK);
      }
      else
      {
        this.callback.action(2, this.bikeInfo, false);
      }
    }
    AppMethodBeat.o(54274);
  }
  
  /**
   * This rebuilds the items from the current fields, but only while the dialog exists and is
   * showing. It is meant to follow changeAppointmentStatus or a bike status change.
   */
  public void refreshToolsDialogContent()
  {
    AppMethodBeat.i(54275);
    if ((this.toolsDialog != null) && (this.toolsDialog.isShowing())) {
      this.toolsDialog.refreshData(getToolsPopInfos());
    }
    AppMethodBeat.o(54275);
  }
  
  /**
   * Both bikeInfo and its getAlertTypes() must be non-null, because the alert list is passed
   * straight to ArrayList.addAll. Calling this again fully overwrites the previous bike's state
   * and texts.
   */
  public void setBikeInfo(MapPointBike bikeInfo, boolean readOnly, int appointmentStatus, int bikeForm)
  {
    AppMethodBeat.i(54272);
    this.readOnly = readOnly;
    this.appointmentStatus = appointmentStatus;
    this.bikeInfo = bikeInfo;
    this.bikeForm = bikeForm;
    List tags = new ArrayList();
    tags.addAll(bikeInfo.getAlertTypes());
    // Manual labels follow the alert tags. Each one becomes a BikeTag that has only its name
    // copied and a fixed level of 2.
    if (!CollectionUtils.isEmpty(bikeInfo.getManualLabelTypes()))
    {
      List<BikeTag> manualTags = new ArrayList<>();
      for (ManualType manualType : bikeInfo.getManualLabelTypes())
      {
        BikeTag bikeTag = new BikeTag();
        bikeTag.setName(manualType.getName());
        bikeTag.setLevel(2);
        manualTags.add(bikeTag);
      }
      tags.addAll(manualTags);
    }
    this.bikeStatusTF.setData(tags);
    this.bikeNoTV.setText(getResources().getString(R.string.item_bike_no_2, new Object[] { bikeInfo.getBikeId() }));
    this.ridingStatusTV.setText(RidingStatusEnum.getTypeStr(bikeInfo.getRunType()));
    this.bikeStatusTV.setText(BikeStatusHelper.getBikeStatusText(getContext(), bikeInfo.getBikeStatus()));
    // Read-only mode hides all three buttons.
    this.rightBtn.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    this.leftBtn.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    this.centerBtn.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    if (bikeForm == 1)
    {
      // The label is set only on a visible button. In read-only mode it keeps its old text until a
      // later editable call sets it.
      if (this.rightBtn.getVisibility() == View.VISIBLE) {
        this.rightBtn.setText(R.string.position);
      }
      this.electricTv.setVisibility(View.VISIBLE);
      // A known electricity value is formatted from its int value. A null value shows the
      // "unknown" string instead.
      this.electricTv.setText(bikeInfo.getElectric() != null
          ? getResources().getString(R.string.remaining_electric_format, new Object[] { Integer.valueOf(bikeInfo.getElectric().intValue()) })
          : getResources().getString(R.string.electric_unknown));
    }
    else
    {
      if (this.rightBtn.getVisibility() == View.VISIBLE) {
        this.rightBtn.setText(R.string.bike_maintain_history);
      }
      this.electricTv.setVisibility(View.GONE);
    }
    // The label is the position-type text and the position time joined by "/". The time goes
    // through StringPadUtils.emptyIfNull first.
    this.bikePosTypeTV.setText(MarkerIconHelper.getPosTypeText(getContext(), bikeInfo.getPosType()) + "/" + StringPadUtils.emptyIfNull(bikeInfo.getPosTime()));
    AppMethodBeat.o(54272);
  }
  
  public void setCallback(Callback callback)
  {
    this.callback = callback;
  }
  
  /**
   * The host implements this to receive button and menu actions. The flag is true only for
   * cancelling an appointment (code 3) or cancelling a pause (code 5), and every other code is
   * sent with false.
   */
  public static abstract interface Callback
  {
    public static final int ACTION_CODE_APPOINTMENT = 3;
    public static final int ACTION_CODE_BELL = 1;
    public static final int ACTION_CODE_LOCATION = 6;
    public static final int ACTION_CODE_MAINTAIN = 2;
    public static final int ACTION_CODE_NAVIGATION = 4;
    public static final int ACTION_CODE_PAUSE_VEHICLE = 5;
    public static final int ACTION_FORCE_CHANGE = 10;
    public static final int ACTION_OPEN_BATTERY = 7;
    public static final int ACTION_SWEEP_CODE_CHANGE = 8;
    public static final int ACTION_SWEEP_CODE_OPEN = 9;
    
    public abstract void action(int actionCode, MapPointBike bike, boolean active);
  }
}
