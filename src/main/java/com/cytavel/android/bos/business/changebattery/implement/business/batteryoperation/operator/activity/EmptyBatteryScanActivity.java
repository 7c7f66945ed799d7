/*
 * Runs a QR scan screen for relay boxes of depleted batteries in one of three modes, chosen by the
 * "scan_type" extra read in init. In modes 1 and 3, each onResume asks the server for an order
 * number. Each scanned box code is then bound to that order, and the box and battery counters show
 * the totals the server returns. In mode 2, the scanned code identifies a receiving user, an
 * in-layout confirmation panel lists the boxes passed in by the caller, and its button sends a
 * handover request. A successful handover opens a read-only order screen and closes this one. The
 * callbacks share orderNo, scanType, boxInfoList and the counter views, so init must run before
 * onResume and before any scan.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.BindBoxToCodeRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.CreateOrderIdRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.HandOverRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.UserIdentifyRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.BindBoxToCodeResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CreateOrderIdResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.UserIdentifyResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EmptyBatteryScanActivity
  extends CaptureActivity
{
  private TextView batteryNumView;
  private TextView boxNumView;
  /**
   * Filled only in mode 2, from the bundled "box_list" extra. It stays null when the caller passed
   * no list or an empty one, and then the confirmation panel shows no rows.
   */
  private List<BoxMainInfo> boxInfoList;
  private TextView noticeInfoView;
  /**
   * In modes 1 and 3 each createOrderId response overwrites this; in mode 2 it comes from the
   * "order_no" extra. It is sent as the order of each box binding, passed to the box list screen,
   * and sent as the battery number of a handover.
   */
  private String orderNo;
  /**
   * Taken from the "scan_type" extra, defaulting to 1. Any value other than 1, 2 or 3 still gets
   * the box-scanning layout, but onResume creates no order and onScanSuccess ignores every scan.
   */
  private int scanType;
  
  /**
   * Inflates one summary row with a null parent, so its size comes from the layout params given to
   * addView in showTransferDialog. The box count gets the suffix "箱" and the battery count "颗",
   * for example "4" becomes "4箱".
   */
  private View createBoxItemView(String paramString1, String paramString2, String paramString3)
  {
    AppMethodBeat.i(104551);
    View localView = LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null);
    TextView localTextView1 = (TextView)localView.findViewById(R.id.box_battery_item_name);
    TextView localTextView2 = (TextView)localView.findViewById(R.id.box_battery_item_box_num);
    Object localObject = (TextView)localView.findViewById(R.id.box_battery_item_battery_num);
    localTextView1.setText(paramString1);
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(paramString2);
    localStringBuilder.append("箱");
    localTextView2.setText(localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append(paramString3);
    localStringBuilder.append("颗");
    ((TextView)localObject).setText(localStringBuilder.toString());
    AppMethodBeat.o(104551);
    return localView;
  }
  
  /**
   * Opens the screen with no box list and a null order number, which suits modes 1 and 3, where
   * onResume creates the order itself.
   */
  public static void start(Context paramContext, int paramInt)
  {
    AppMethodBeat.i(104543);
    startWithBoxes(paramContext, paramInt, null, null);
    AppMethodBeat.o(104543);
  }
  
  /**
   * Returns silently when the context is null, so nothing is started and no error is raised.
   */
  public static void startWithBoxes(Context paramContext, int paramInt, ArrayList<BoxMainInfo> paramArrayList, String paramString)
  {
    AppMethodBeat.i(104544);
    if (paramContext == null)
    {
      // Each exit path closes the trace opened with the same id as its AppMethodBeat.i, so any new
      // early return needs its own AppMethodBeat.o.
      AppMethodBeat.o(104544);
      return;
    }
    Intent localIntent = new Intent(paramContext, EmptyBatteryScanActivity.class);
    localIntent.putExtra("scan_type", paramInt);
    // The order number is put even when null; init reads it only in mode 2.
    localIntent.putExtra("order_no", paramString);
    // The list is wrapped in a Bundle under the same key "box_list", and init unwraps it with
    // getBundleExtra and then getParcelableArrayList. A null or empty list leaves the extra
    // absent, so boxInfoList stays null.
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
    {
      Bundle localBundle = new Bundle();
      localBundle.putParcelableArrayList("box_list", paramArrayList);
      localIntent.putExtra("box_list", localBundle);
    }
    paramContext.startActivity(localIntent);
    AppMethodBeat.o(104544);
  }
  
  /**
   * Shows the confirmation panel for an identified receiver. A null bean returns before the panel
   * becomes visible.
   */
  private void showTransferDialog(final UserIdentifyBean paramUserIdentifyBean)
  {
    AppMethodBeat.i(104547);
    if (paramUserIdentifyBean == null)
    {
      AppMethodBeat.o(104547);
      return;
    }
    // The "dialog" is a view inside this activity's layout that is toggled visible and gone, not a
    // separate Dialog window.
    final View localView = findViewById(R.id.empty_battery_scan_trans_sure_dialog);
    localView.setVisibility(View.VISIBLE);
    // The close button is looked up on the activity, not on the panel. It only hides the panel and
    // cancels no request.
    findViewById(R.id.empty_battery_scan_dialog_close).setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View paramAnonymousView)
      {
        AppMethodBeat.i(104529);
        ClickTracker.track(paramAnonymousView);
        localView.setVisibility(View.GONE);
        AppMethodBeat.o(104529);
      }
    });
    ((TextView)localView.findViewById(R.id.empty_battery_scan_drive_name)).setText(paramUserIdentifyBean.getUserName());
    LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(R.id.empty_battery_scan_battery_details);
    // Clears rows left from an earlier identification; without this, repeated scans would stack
    // duplicate rows.
    localLinearLayout.removeAllViews();
    List<BoxMainInfo> localList = this.boxInfoList;
    if ((localList != null) && (localList.size() > 0))
    {
      // A width of -1 is MATCH_PARENT. The row height is 55dp, for example 165 px at density 3.
      LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, DpUtils.dpToPx(this, 55.0F));
      for (BoxMainInfo localBoxMainInfo : this.boxInfoList) {
        localLinearLayout.addView(createBoxItemView(localBoxMainInfo.getGeneration(), localBoxMainInfo.getBoxNum(), localBoxMainInfo.getBatteryNum()), localLayoutParams);
      }
    }
    // The listener is set again on every show, so the button hands over to the most recently
    // identified user. Taps reach handOver through DebouncedClickListener's onNoDoubleClick.
    localView.findViewById(R.id.empty_battery_scan_trans_button).setOnClickListener(new DebouncedClickListener()
    {
      @Override
      public void onNoDoubleClick(View paramAnonymousView)
      {
        AppMethodBeat.i(104530);
        EmptyBatteryScanActivity.this.handOver(paramUserIdentifyBean);
        AppMethodBeat.o(104530);
      }
    });
    AppMethodBeat.o(104547);
  }
  
  private void bindRelayBox(String paramString)
  {
    AppMethodBeat.i(104549);
    if (TextUtils.isEmpty(paramString))
    {
      AppMethodBeat.o(104549);
      return;
    }
    BindBoxToCodeRequest localBindBoxToCodeRequest = new BindBoxToCodeRequest();
    String str;
    // Mode 3 sends binding type "2"; mode 1 and any other mode send "1".
    if (this.scanType == 3) {
      str = "2";
    } else {
      str = "1";
    }
    localBindBoxToCodeRequest.setType(str);
    localBindBoxToCodeRequest.setOrderNo(this.orderNo);
    localBindBoxToCodeRequest.setRelayBoxNo(paramString);
    // The user role comes from the "userRolePosition" preference, or -1 when it is absent.
    localBindBoxToCodeRequest.setUserType(PrefsUtil.getPreferences(this).getInt("userRolePosition", -1));
    // Unlike the other requests, no loading indicator is shown here, so the camera can keep
    // scanning while the binding is in flight.
    localBindBoxToCodeRequest.buildCmd(this, false, new AbstractOperatorCallback()
    {
      public void onResult(BindBoxToCodeResponse paramAnonymousBindBoxToCodeResponse)
      {
        AppMethodBeat.i(104534);
        // The success toast is shown before the data is checked, so it appears even when the
        // response has no data, and the counters then keep their previous values.
        ToastMaster.showToast("添加成功");
        if ((paramAnonymousBindBoxToCodeResponse != null) && (paramAnonymousBindBoxToCodeResponse.getData() != null))
        {
          // Both counters are set from the server's totals for the order rather than incremented
          // locally, so rescanning a box shows whatever totals the server reports.
          EmptyBatteryScanActivity.this.boxNumView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(EmptyBatteryScanActivity.this.getResources().getString(R.string.change_battery_has_scan_box_num), Integer.valueOf(paramAnonymousBindBoxToCodeResponse.getData().getBoxTotal()))));
          EmptyBatteryScanActivity.this.batteryNumView.setText(String.format(EmptyBatteryScanActivity.this.getResources().getString(R.string.change_battery_total_battery_num), Integer.valueOf(paramAnonymousBindBoxToCodeResponse.getData().getAmount())));
        }
        AppMethodBeat.o(104534);
      }
      
      @Override
      public void onError(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(104535);
        ToastMaster.showToast(paramAnonymousString);
        AppMethodBeat.o(104535);
      }
      
      @Override
      public void onSuccess(OperatorResponse paramAnonymousOperatorResponse)
      {
        AppMethodBeat.i(104536);
        // Casts to the concrete response type. A response of any other type would throw
        // ClassCastException, and the same pattern appears in every callback below.
        onResult((BindBoxToCodeResponse)paramAnonymousOperatorResponse);
        AppMethodBeat.o(104536);
      }
    }).execute();
    AppMethodBeat.o(104549);
  }
  
  /**
   * The first argument is the service name given to the request constructor and the second is the
   * order type. It is called from onResume in modes 1 and 3.
   */
  private void createOrderId(String paramString1, String paramString2)
  {
    AppMethodBeat.i(104548);
    showLoading();
    CreateOrderIdRequest localCreateOrderIdRequest = new CreateOrderIdRequest(paramString1);
    localCreateOrderIdRequest.setType(paramString2);
    localCreateOrderIdRequest.setUserType(PreferencesHelper.getPreferences(this).getInt("userRolePosition", -1));
    localCreateOrderIdRequest.buildCmd(this, false, new AbstractOperatorCallback()
    {
      public void onResult(CreateOrderIdResponse paramAnonymousCreateOrderIdResponse)
      {
        AppMethodBeat.i(104531);
        EmptyBatteryScanActivity.this.hideLoading();
        if ((paramAnonymousCreateOrderIdResponse != null) && (paramAnonymousCreateOrderIdResponse.getData() != null))
        {
          // Overwrites any earlier order number. An empty number only raises a toast; the counters
          // below are still set and the screen stays open.
          EmptyBatteryScanActivity.this.orderNo = paramAnonymousCreateOrderIdResponse.getData().getOrderNo();
          if (TextUtils.isEmpty(EmptyBatteryScanActivity.this.orderNo)) {
            ToastMaster.showToast("生成交接单失败");
          }
          // Replaces the zero counters set in init with the server's totals for this order.
          EmptyBatteryScanActivity.this.boxNumView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(EmptyBatteryScanActivity.this.getResources().getString(R.string.change_battery_has_scan_box_num), Integer.valueOf(paramAnonymousCreateOrderIdResponse.getData().getBoxTotal()))));
          EmptyBatteryScanActivity.this.batteryNumView.setText(String.format(EmptyBatteryScanActivity.this.getResources().getString(R.string.change_battery_total_battery_num), Integer.valueOf(paramAnonymousCreateOrderIdResponse.getData().getAmount())));
          AppMethodBeat.o(104531);
          return;
        }
        AppMethodBeat.o(104531);
      }
      
      @Override
      public void onError(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(104532);
        ToastMaster.showToast(paramAnonymousString);
        EmptyBatteryScanActivity.this.hideLoading();
        // A failed order request closes the screen, so no box can be scanned without an order.
        EmptyBatteryScanActivity.this.finish();
        AppMethodBeat.o(104532);
      }
      
      @Override
      public void onSuccess(OperatorResponse paramAnonymousOperatorResponse)
      {
        AppMethodBeat.i(104533);
        onResult((CreateOrderIdResponse)paramAnonymousOperatorResponse);
        AppMethodBeat.o(104533);
      }
    }).execute();
    AppMethodBeat.o(104548);
  }
  
  /**
   * Only reached from the dialog button, so the bean is non-null. The consigner fields come from
   * the stored session user, and the coordinates come from the last location known to
   * LocationManagerImpl.
   */
  private void handOver(UserIdentifyBean paramUserIdentifyBean)
  {
    AppMethodBeat.i(104552);
    showLoading();
    HandOverRequest localHandOverRequest = new HandOverRequest();
    // The order number is sent as the battery number; in mode 2 it is the "order_no" extra given
    // to startWithBoxes.
    localHandOverRequest.setBatteryNo(this.orderNo);
    localHandOverRequest.setReceiverMobile(paramUserIdentifyBean.getMobile());
    localHandOverRequest.setReceiverName(paramUserIdentifyBean.getUserName());
    localHandOverRequest.setReceiverUserId(paramUserIdentifyBean.getUserGuid());
    localHandOverRequest.setUserType(PrefsUtil.getPreferences(this).getInt("userRolePosition", -1));
    UserInfo localUserInfo = DbUserSessionStore.getInstance().getUserInfo();
    localHandOverRequest.setConSignerId(localUserInfo.getGuid());
    localHandOverRequest.setConSignerMobile(localUserInfo.getUserPhone());
    localHandOverRequest.setConSignerName(localUserInfo.getUserName());
    // Each coordinate is turned into text by appending the double, so 31.2304 becomes "31.2304".
    // Latitude goes into setDimension and longitude into setLongitude.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(LocationManagerImpl.getInstance().getLatLng().latitude);
    localStringBuilder.append("");
    localHandOverRequest.setDimension(localStringBuilder.toString());
    localStringBuilder = new StringBuilder();
    localStringBuilder.append(LocationManagerImpl.getInstance().getLatLng().longitude);
    localStringBuilder.append("");
    localHandOverRequest.setLongitude(localStringBuilder.toString());
    // The city id is read from the "last_city_guid" preference, with an empty default when none is
    // stored.
    localHandOverRequest.setCityGuid(PrefsUtil.getPreferences(this).getString("last_city_guid", ""));
    localHandOverRequest.buildCmd(this, false, new AbstractOperatorCallback()
    {
      public void onResult(HandOverResponse paramAnonymousHandOverResponse)
      {
        AppMethodBeat.i(104540);
        EmptyBatteryScanActivity.this.hideLoading();
        // The read-only order screen opens only when data is present. finish runs in either case,
        // so a successful response closes this screen even without showing an order.
        if ((paramAnonymousHandOverResponse != null) && (paramAnonymousHandOverResponse.getData() != null)) {
          EmptyBatteryTransOrderOnlyForShowActivity.start(EmptyBatteryScanActivity.this, paramAnonymousHandOverResponse.getData().getDemandOrderNo());
        }
        EmptyBatteryScanActivity.this.finish();
        AppMethodBeat.o(104540);
      }
      
      @Override
      public void onError(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(104541);
        // On error the loading indicator is hidden and the panel stays open, so the same button
        // can retry the handover.
        EmptyBatteryScanActivity.this.hideLoading();
        ToastMaster.showToast(paramAnonymousString);
        AppMethodBeat.o(104541);
      }
      
      @Override
      public void onSuccess(OperatorResponse paramAnonymousOperatorResponse)
      {
        AppMethodBeat.i(104542);
        onResult((HandOverResponse)paramAnonymousOperatorResponse);
        AppMethodBeat.o(104542);
      }
    }).execute();
    AppMethodBeat.o(104552);
  }
  
  /**
   * Sends a scanned identity code for lookup. An empty code is ignored before any loading
   * indicator is shown.
   */
  private void identifyUser(String paramString)
  {
    AppMethodBeat.i(104550);
    if (TextUtils.isEmpty(paramString))
    {
      AppMethodBeat.o(104550);
      return;
    }
    showLoading();
    UserIdentifyRequest localUserIdentifyRequest = new UserIdentifyRequest();
    localUserIdentifyRequest.setIdentityCode(paramString);
    localUserIdentifyRequest.buildCmd(this, false, new AbstractOperatorCallback()
    {
      public void onResult(UserIdentifyResponse paramAnonymousUserIdentifyResponse)
      {
        AppMethodBeat.i(104537);
        EmptyBatteryScanActivity.this.hideLoading();
        // The found user feeds the confirmation panel. A response without data only raises a toast
        // and leaves the panel hidden.
        if ((paramAnonymousUserIdentifyResponse != null) && (paramAnonymousUserIdentifyResponse.getData() != null)) {
          EmptyBatteryScanActivity.this.showTransferDialog(paramAnonymousUserIdentifyResponse.getData());
        } else {
          ToastMaster.showToast("找不到用户信息");
        }
        AppMethodBeat.o(104537);
      }
      
      @Override
      public void onError(int paramAnonymousInt, String paramAnonymousString)
      {
        AppMethodBeat.i(104538);
        EmptyBatteryScanActivity.this.hideLoading();
        ToastMaster.showToast(paramAnonymousString);
        AppMethodBeat.o(104538);
      }
      
      @Override
      public void onSuccess(OperatorResponse paramAnonymousOperatorResponse)
      {
        AppMethodBeat.i(104539);
        onResult((UserIdentifyResponse)paramAnonymousOperatorResponse);
        AppMethodBeat.o(104539);
      }
    }).execute();
    AppMethodBeat.o(104550);
  }
  
  /**
   * Supplies this screen's layout resource to the CaptureActivity base.
   */
  @Override
  protected int getContentView()
  {
    return R.layout.business_changebattery_activity_empty_battery_scan;
  }
  
  /**
   * Supplies the id of the top bar view in that layout to the base.
   */
  @Override
  protected int getTopBarId()
  {
    return R.id.empty_battery_scan_top_bar;
  }
  
  /**
   * Reads the mode, sets the prompt and title, and positions the flashlight, prompt, code label
   * and counters from the screen's pixel size.
   */
  @Override
  protected void init()
  {
    AppMethodBeat.i(104545);
    super.init();
    DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
    int i = localDisplayMetrics.widthPixels;
    int j = localDisplayMetrics.heightPixels;
    this.scanType = getIntent().getIntExtra("scan_type", 1);
    this.noticeInfoView = ((TextView)findViewById(R.id.notice_info_view));
    ImageView localView = (ImageView)findViewById(R.id.open_flashlight);
    RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams)localView.getLayoutParams();
    // With a screen of 1080 by 1920, this gives 960 + 324 = 1284. The term i*3/10 is half of the
    // i*3/5 used below, and integer division truncates each step.
    localLayoutParams1.topMargin = (j / 2 + i * 3 / 10);
    localView.setLayoutParams(localLayoutParams1);
    RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams)this.noticeInfoView.getLayoutParams();
    // The prompt sits 75dp below the flashlight, for example 1284 + 225 = 1509 at density 3.
    localLayoutParams2.topMargin = (localLayoutParams1.topMargin + DpUtils.dpToPx(this, 75.0F));
    this.noticeInfoView.setLayoutParams(localLayoutParams2);
    // The mode 3 prompt asks only for the relay box; the other prompt also mentions handing it
    // over to the driver.
    if (this.scanType == 3) {
      this.noticeInfoView.setText("请扫描虚电电池中转箱");
    } else {
      this.noticeInfoView.setText("请扫描虚电电池中转箱，交接给司机");
    }
    this.boxNumView = ((TextView)findViewById(R.id.boxNumTextView));
    this.batteryNumView = ((TextView)findViewById(R.id.batteryNumTextView));
    TextView localTextView1 = (TextView)findViewById(R.id.empty_battery_scan_drive_code);
    TextView localTextView2 = (TextView)findViewById(R.id.empty_battery_scan_list_button);
    TopBar localTopBar = (TopBar)findViewById(R.id.empty_battery_scan_top_bar);
    // Type 2 scans the receiver's identity code; the other types scan relay boxes
    if (this.scanType == 2)
    {
      localTextView1.setVisibility(View.VISIBLE);
      this.batteryNumView.setVisibility(View.GONE);
      this.boxNumView.setVisibility(View.GONE);
      this.noticeInfoView.setVisibility(View.GONE);
      localTextView2.setVisibility(View.GONE);
      // This adds to localLayoutParams1 in place, moving the flashlight down 10dp (1284 + 30 =
      // 1314 at density 3). The code label is then placed 20dp above it, at 1254.
      localLayoutParams1.topMargin += DpUtils.dpToPx(this, 10.0F);
      localView.setLayoutParams(localLayoutParams1);
      RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams)localTextView1.getLayoutParams();
      localLayoutParams3.topMargin = (localLayoutParams1.topMargin - DpUtils.dpToPx(this, 20.0F));
      localTextView1.setLayoutParams(localLayoutParams3);
      localTopBar.setTitle(R.string.change_battery_scan_identify_code);
      // The box list and order number are read only in mode 2; the other modes get their order
      // from createOrderId.
      if (getIntent().getBundleExtra("box_list") != null) {
        this.boxInfoList = getIntent().getBundleExtra("box_list").getParcelableArrayList("box_list");
      }
      this.orderNo = getIntent().getStringExtra("order_no");
    }
    else
    {
      this.noticeInfoView.setVisibility(View.VISIBLE);
      localTopBar.setTitle(R.string.change_battery_scan_box);
      localTextView1.setVisibility(View.GONE);
      this.batteryNumView.setVisibility(View.VISIBLE);
      this.boxNumView.setVisibility(View.VISIBLE);
      localTextView2.setVisibility(View.VISIBLE);
      RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams)this.batteryNumView.getLayoutParams();
      // Continuing the 1080 by 1920 example at density 3: (1920 - 648) * 7 / 20 = 445, minus 30
      // gives 415. The box count below is then placed 35dp higher, at 415 - 105 = 310.
      localLayoutParams3.topMargin = ((j - i * 3 / 5) * 7 / 20 - DpUtils.dpToPx(this, 10.0F));
      this.batteryNumView.setLayoutParams(localLayoutParams3);
      // Both counters start at zero until the first order or binding response arrives.
      this.boxNumView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(getResources().getString(R.string.change_battery_has_scan_box_num), Integer.valueOf(0))));
      this.batteryNumView.setText(String.format(getResources().getString(R.string.change_battery_total_battery_num), Integer.valueOf(0)));
      RelativeLayout.LayoutParams localLayoutParams4 = (RelativeLayout.LayoutParams)this.boxNumView.getLayoutParams();
      localLayoutParams4.topMargin = (localLayoutParams3.topMargin - DpUtils.dpToPx(this, 35.0F));
      this.boxNumView.setLayoutParams(localLayoutParams4);
      findViewById(R.id.empty_battery_scan_list_button).setOnClickListener(new View.OnClickListener()
      {
        @Override
        @Instrumented
        public void onClick(View paramAnonymousView)
        {
          AppMethodBeat.i(104528);
          ClickTracker.track(paramAnonymousView);
          EmptyBatteryScanActivity localEmptyBatteryScanActivity = EmptyBatteryScanActivity.this;
          int i;
          // The list screen gets 1 for mode 3 and 2 otherwise, plus the current orderNo, which is
          // null until the first createOrderId response arrives.
          if (localEmptyBatteryScanActivity.scanType == 3) {
            i = 1;
          } else {
            i = 2;
          }
          RecycleBatteryListActivity.launch(localEmptyBatteryScanActivity, i, localEmptyBatteryScanActivity.orderNo);
          AppMethodBeat.o(104528);
        }
      });
    }
    AppMethodBeat.o(104545);
  }
  
  @Override
  protected void onResume()
  {
    AppMethodBeat.i(104553);
    // Every resume in modes 1 and 3 requests a new order number, including a return from the box
    // list screen. Mode 2 requests none, because it uses the order passed in.
    super.onResume();
    if (this.scanType == 3) {
      createOrderId("switchWarehouse.userBatteryOrderNoService.getBatteryOrderNo", "APPLY");
    } else if (this.scanType == 1) {
      createOrderId("switchTransport.userBatteryOrderNoService.getBatteryOrderNo", "HANDOVER");
    }
    AppMethodBeat.o(104553);
  }
  
  @Override
  protected void onScanSuccess(String paramString)
  {
    AppMethodBeat.i(104546);
    // Modes 1 and 3 bind the scanned box, and mode 2 identifies the scanned user. Both schedule
    // the restart message 500 ms ahead, and any other mode does nothing, not even the restart.
    int i = this.scanType;
    if ((i != 1) && (i != 3))
    {
      if (i == 2)
      {
        // Restart the camera preview shortly so scanning can continue
        Message localMessage = new Message();
        localMessage.what = R.id.restart_preview;
        getHandler().sendMessageDelayed(localMessage, 500L);
        identifyUser(paramString);
      }
    }
    else
    {
      bindRelayBox(paramString);
      Message localMessage = new Message();
      localMessage.what = R.id.restart_preview;
      getHandler().sendMessageDelayed(localMessage, 500L);
    }
    AppMethodBeat.o(104546);
  }
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    // Base handling runs first, then the focus change is reported to the Matrix tracer.
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }
}
