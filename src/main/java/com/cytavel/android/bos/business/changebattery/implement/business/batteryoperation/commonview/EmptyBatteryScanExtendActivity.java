/*
 * Runs the warehouse scanning screen on top of the QR capture activity, in one of two modes picked
 * by the "scan_type" extra. In box mode (1 or 3) each scan binds a relay box to the order's
 * virtual order number, and the running box and battery totals are refreshed. In identity mode (2)
 * a scan checks a driver's identity code, then shows a confirm panel listing the battery SKUs and
 * submits the battery out-confirm. Every request goes through the proxied requestService, and
 * results come back to updateData or netWorkError. The bindPending and transferPending flags link
 * each result to the request that caused it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer;
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoList;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.LogisticsOrderNo;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.PickUpEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryOutConfirm;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOrderBindRelayBoxRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.NewBatteryOutConfirm;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.WareHouseMainActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.component.platform.util.DialogFactory;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Proxy;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

/**
 * 仓扫码流程：
 * 1、fetctGetOrderBindRelayBox查询订单绑定的中转箱
 * 2、checkDriverId身份校验
 * 3、fetchOrderBindBox绑定中转箱
 * 4、fetchBatteryOutConfirm / fetchNewBatteryOutConfirm电池出库确认
 */
public class EmptyBatteryScanExtendActivity extends CaptureActivity implements NetworkDataContract.View<Object> {

  /**
   * Dynamic proxy built in onCreate over the service's interfaces; each fetch call on it is
   * handled by a CommonPresenterImpl rather than by the service directly.
   */
  WarehouseRequestService requestService;
  //标记
  private int scanType;
  /**
   * Filled only in identity mode, from the "box_list" extra; read by showTransferDialog for the
   * rows and by confirmTransfer on the non-grey path.
   */
  private List<SkuVOEntity> skuList;

  private TextView boxNumTextView;
  private TextView batteryNumTextView;
  private View boxNumView;

  /**
   * Set just before an out-confirm request so that a null result in updateData is read as a
   * finished transfer and leads to the warehouse main screen.
   */
  private boolean transferPending = false;
  /**
   * True while a box bind is in flight; it gates the success and failure sounds, and both result
   * callbacks clear it.
   */
  private boolean bindPending = false;
  //订单
  private String orderNo;
  /**
   * Assigned only by showOccupiedDialog; while it is showing, onScanSuccess ignores new scans.
   */
  MaterialDialog dialog = null;

  /**
   * 电池明细条目
   */
  private View createBatteryItem(String name, String boxNum, String batteryNum) {
    AppMethodBeat.i(104477);
    LayoutInflater inflater = LayoutInflater.from(this);
    // Inflated with a null parent, so the row's size comes from the LayoutParams the caller passes
    // to addView.
    View item = inflater.inflate(R.layout.business_changebattery_item_box_battery_new, null);

    TextView tNameTextView = item.findViewById(R.id.box_battery_item_name);
    TextView tBoxNumTextView = item.findViewById(R.id.box_battery_item_box_num);
    TextView tBatteryNumTextView = item.findViewById(R.id.box_battery_item_battery_num);

    tNameTextView.setText(name);
    tBoxNumTextView.setText(boxNum);
    tBatteryNumTextView.setText(batteryNum);
    AppMethodBeat.o(104477);
    return item;
  }

  private static void onCancelClicked() {

  }

  /**
   * All four values travel as intent extras; boxList is JSON text that init parses only in
   * identity mode, and extraInfo is JSON for a PickUpEntity. A null context returns without
   * starting anything.
   */
  public static void start(Context context, int type, String boxList, String orderNo,
      String extraInfo) {
    AppMethodBeat.i(104469);
    if (context == null) {
      AppMethodBeat.o(104469);
      return;
    }
    Intent starter = new Intent(context, EmptyBatteryScanExtendActivity.class);
    starter.putExtra("scan_type", type);
    starter.putExtra("order_no", orderNo);
    starter.putExtra("box_list", boxList);
    starter.putExtra("extraInfo", extraInfo);
    context.startActivity(starter);
    AppMethodBeat.o(104469);
  }

  private static void hideView(View view, View v) {
    AppMethodBeat.i(104484);
    view.setVisibility(View.GONE);
    AppMethodBeat.o(104484);
  }

  private void showTransferDialog(UserIdentifyBean bean) {
    AppMethodBeat.i(104473);
    // A null bean leaves the panel hidden, so the call from init shows nothing; the panel appears
    // once updateData receives a UserIdentifyBean.
    if (bean == null) {
      AppMethodBeat.o(104473);
      return;
    }
    //获取控件
    View v = findViewById(R.id.empty_battery_scan_trans_sure_dialog);
    //设置可见
    v.setVisibility(View.VISIBLE);
    findViewById(R.id.empty_battery_scan_dialog_close).setOnClickListener(view -> {
      hideView(v, view);
    });

    TextView driveName = v.findViewById(R.id.empty_battery_scan_drive_name);
    driveName.setText(bean.getUserName());

    //电池的展示
    LinearLayout batteryDetails =
        v.findViewById(R.id.empty_battery_scan_battery_details);
    // Cleared first so that checking a second identity code does not stack rows from the earlier
    // check.
    batteryDetails.removeAllViews();

    if (skuList != null && skuList.size() > 0) {
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(this, 55f));
      for (int i = 0; i < skuList.size(); i++) {
        SkuVOEntity entity = skuList.get(i);
        View item;
        // The grey-city preference picks both the row fields shown here and the request type used
        // in confirmTransfer, so the two must stay in step.
        if (PreferencesHelper.getPreferences(this)
            .getBoolean("pull_ele_is_grey_city", false)) {
          //灰度城市
          item = createBatteryItem(entity.getGeneration(),
              entity.getBoxAmount() + "箱",
              entity.getBatteryAmount() + "颗");
          batteryDetails.addView(item, lp);
        } else {
          // On the non-grey path, entries whose generation is null or the literal text "null" get
          // no row.
          if (entity.getGeneration() == null || "null".equals(entity.getGeneration())) {
            continue;
          }
          // Second-generation rows add the per-box capacity; for example pkgNum 3 and capacity 48
          // give "3箱(48 颗)".
          if (entity.getGeneration().equals("二代电池")) {
            item = createBatteryItem(entity.getGeneration(),
                entity.getPkgNum() + "箱(" + entity.getCapacity() + " 颗)",
                entity.getNum() + "颗");
          } else {
            item = createBatteryItem(entity.getGeneration(),
                entity.getPkgNum() + "箱",
                entity.getNum() + "颗");
          }
          batteryDetails.addView(item, lp);
        }
      }
    }
    v.findViewById(R.id.empty_battery_scan_trans_button).setOnClickListener(t -> {
      confirmTransfer(bean, t);
    });

    AppMethodBeat.o(104473);
  }

  /**
   * 确认电池出库
   */

  private void confirmTransfer(UserIdentifyBean bean, View t) {
    AppMethodBeat.i(104483);
    // Grey cities send BatteryOutConfirm, which also carries the virtual order number; other
    // cities send NewBatteryOutConfirm with the SKU list attached. Order fields are set on the new
    // request only when extraInfo parses to a non-null entity.
    if (PreferencesHelper.getPreferences(this)
        .getBoolean("pull_ele_is_grey_city", false)) {
      BatteryOutConfirm presenter = new BatteryOutConfirm(this);
      presenter.setApplyUser(bean.getUserGuid());

      PickUpEntity entity =
          JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);

      presenter.setOrderNo(entity.getOrderNo());
      presenter.setSourceOrderNo(entity.getSourceOrderNo());
      presenter.setVirtualOrderNo(entity.getVirtualOrderNo());
      presenter.setCityGuid(PreferencesHelper.getPreferences(this)
          .getString("last_city_guid", ""));

      presenter.setApplyUserName(bean.getUserName());
      presenter.setApplyUserMobile(bean.getMobile());

      // Latitude and longitude come from the location manager's last fix and are sent as strings.
      presenter.setLat(String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude));
      presenter.setLng(String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude));
      showLoading();
      transferPending = true;
      showLoading();
      requestService.fetchBatteryOutConfirm(presenter);
    } else {
      NewBatteryOutConfirm presenter = new NewBatteryOutConfirm(this);

      PickUpEntity entity =
          JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);
      if (entity != null) {
        presenter.setOrderNo(entity.getOrderNo());
        presenter.setSourceOrderNo(entity.getSourceOrderNo());
      }

      presenter.setApplyUser(bean.getUserGuid());

      presenter.setCityGuid(PreferencesHelper.getPreferences(this)
          .getString("last_city_guid", ""));

      presenter.setApplyUserName(bean.getUserName());
      presenter.setApplyUserMobile(bean.getMobile());

      presenter.setLat(String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude));
      presenter.setLng(String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude));

      presenter.setSkuVOList(skuList);

      showLoading();
      transferPending = true;
      showLoading();
      requestService.fetchNewBatteryOutConfirm(presenter);
    }
    AppMethodBeat.o(104483);
  }

  private void openBatteryHandOver(PickUpEntity info, View v) {
    AppMethodBeat.i(104485);
    // Passes the raw extraInfo JSON through unchanged and closes this scanner.
    BatteryHandOverListCommonActivity.Launcher.start(this,
        info.getVirtualOrderNo(), getIntent().getStringExtra("extraInfo"));
    finish();
    AppMethodBeat.o(104485);
  }

  protected void init() {
    AppMethodBeat.i(104470);
    super.init();
    DisplayMetrics outMetrics = getResources().getDisplayMetrics();
    int width = outMetrics.widthPixels;
    int height = outMetrics.heightPixels;

    // A missing extra means box mode.
    scanType = getIntent().getIntExtra("scan_type", 1);
    ImageView light = findViewById(R.id.open_flashlight);
    RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) light.getLayoutParams());
    // Integer math places the flashlight icon below the screen centre; for a 1080x2340 display,
    // 2340/2 + 3*1080/10 = 1170 + 324 = 1494 px.
    layoutParams.topMargin = height/2 + 3 * width /10;
    light.setLayoutParams(layoutParams);

    boxNumTextView = findViewById(R.id.boxNumTextView);
    boxNumView = findViewById(R.id.view_box_num);
    batteryNumTextView = findViewById(R.id.batteryNumTextView);
    TextView driveCode = findViewById(R.id.empty_battery_scan_drive_code);

    //查看详情
    TextView openHandOverList = findViewById(R.id.empty_battery_scan_list_button);
    TopBar topBar = findViewById(R.id.empty_battery_scan_top_bar);

    if (scanType == 2) {
      //扫描身份码
      boxNumView.setVisibility(View.GONE);

      String skuListStr = getIntent().getStringExtra("box_list");

      driveCode.setVisibility(View.VISIBLE);
      batteryNumTextView.setVisibility(View.GONE);
      boxNumTextView.setVisibility(View.GONE);
      openHandOverList.setVisibility(View.GONE);
      // Identity mode moves the flashlight a further 10dp down and puts the drive-code label 20dp
      // above it.
      layoutParams.topMargin = layoutParams.topMargin + DpUtils.dpToPx(this, 10f);
      light.setLayoutParams(layoutParams);

      RelativeLayout.LayoutParams dmgp = ((RelativeLayout.LayoutParams) driveCode.getLayoutParams());
      dmgp.topMargin = layoutParams.topMargin - DpUtils.dpToPx(this, 20f);
      driveCode.setLayoutParams(dmgp);

      topBar.setTitle(R.string.change_battery_scan_identify_code);

      //电池信息
      this.skuList =
          JacksonUtils.fromJson(skuListStr, BoxMainInfoList.class);

      orderNo = getIntent().getStringExtra("order_no");

      showTransferDialog(null);
    } else {
      //箱号扫码
      topBar.setTitle(R.string.change_battery_scan_box);

      boxNumView.setVisibility(View.GONE);
      driveCode.setVisibility(View.GONE);

      batteryNumTextView.setVisibility(View.VISIBLE);
      boxNumTextView.setVisibility(View.VISIBLE);
      openHandOverList.setVisibility(View.VISIBLE);

      RelativeLayout.LayoutParams btp = ((RelativeLayout.LayoutParams) batteryNumTextView.getLayoutParams());
      // Places the battery total relative to the scan frame; with 1080x2340, (2340 - 648) * 7 / 20
      // = 592 px, minus 10dp, and the box count sits 35dp above that.
      btp.topMargin = ((height - 3 * width / 5) * 7/20 - DpUtils.dpToPx(this, 10f));
      batteryNumTextView.setLayoutParams(btp);

      // Both counters start at 0 and are replaced when the bound-box query or a bind returns.
      boxNumTextView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(getResources().
          getString(R.string.change_battery_has_scan_box_num), 0)));
      batteryNumTextView.setText(String.format(getResources().
          getString(R.string.change_battery_total_battery_num), 0));
      RelativeLayout.LayoutParams bxp = ((RelativeLayout.LayoutParams) boxNumTextView.getLayoutParams());
      bxp.topMargin = btp.topMargin - DpUtils.dpToPx(this, 35f);
      boxNumTextView.setLayoutParams(bxp);

      orderNo = getIntent().getStringExtra("order_no");
      //查看详情
      PickUpEntity info =
          JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);
      openHandOverList.setOnClickListener(t -> {
        openBatteryHandOver(info, t);
      });
    }
    AppMethodBeat.o(104470);
  }

  /**
   * Hides the loading shown by checkIdentity or confirmTransfer. Codes 110, 10000 and 10001 each
   * play their own clip with a toast. 10007 and 10008 play the occupied clip and, if there is a
   * message, hand it to showOccupiedDialog, whose confirm passes it on to forceBindBox. Any other
   * code plays the box failure clip only while a bind is pending.
   */
  @Override public void netWorkError(int code, @Nullable String msg) {
    AppMethodBeat.i(104480);
    hideLoading();
    if (code == 110) {
      AudioPlayer.INSTANCE.play(this, "sounds/transit_full.mp3");
      ToastMaster.showToast(msg);
    } else if (code == 10000) {
      AudioPlayer.INSTANCE.play(this, "sounds/transit_not_full.mp3");
      ToastMaster.showToast(msg);
    } else if (code == 10001) {
      AudioPlayer.INSTANCE.play(this, "sounds/scan_duplicate_entry.mp3");
      ToastMaster.showToast(msg);
    } else if (code == 10007 || code == 10008) {
      AudioPlayer.INSTANCE.play(this, "sounds/business_battery_change_occupy.mp3");
      if (msg != null) {
        showOccupiedDialog(msg);
      }
    } else {
      if (bindPending) {
        AudioPlayer.INSTANCE.play(this, "sounds/box_fail.mp3");
      }
      ToastMaster.showToast(msg);
    }
    // Cleared after every error, so a later failure from an unrelated request plays no box sound.
    bindPending = false;
    AppMethodBeat.o(104480);
  }

  protected void onCreate(Bundle savedInstanceState) {
    AppMethodBeat.i(104468);
    super.onCreate(savedInstanceState);

    // The presenter is given this activity and the real service; updateData and netWorkError are
    // the View methods through which this class handles results.
    WarehouseRequestService service = ServiceProvider.INSTANCE.createService(WarehouseRequestService.class);
    CommonPresenterImpl inner =  new CommonPresenterImpl<>(this, this, this,
        service);

    requestService = (WarehouseRequestService) Proxy.newProxyInstance(inner.getClass().getClassLoader(),
        service.getClass().getInterfaces(), inner);
    AppMethodBeat.o(104468);
  }

  /**
   * 当活动第二次触发执行时，回调该方法，在这个方法中重新设置一下intent，再初始化一下，就ok了
   *
   * @param intent .
   */
  protected void onNewIntent(Intent intent) {
    AppMethodBeat.i(104472);
    // The new intent is stored before init runs again, so init reads the new mode and extras
    // instead of the old ones.
    setIntent(intent);
    init();
    AppMethodBeat.o(104472);
  }

  @Override protected void onResume() {
    AppMethodBeat.i(104479);
    super.onResume();
    // Only mode 1 reloads the bound-box totals on each resume; mode 3 also binds boxes but starts
    // its counters at 0.
    if (scanType == 1) {
      GetOrderBindRelayBoxRequest getOrderBindRelayBoxRequest =
          new GetOrderBindRelayBoxRequest(this);
      getOrderBindRelayBoxRequest.setOrderNo(orderNo);
      requestService.fetctGetOrderBindRelayBox(getOrderBindRelayBoxRequest);
    }
    AppMethodBeat.o(104479);
  }

  protected void onScanSuccess(String rawResult) {
    AppMethodBeat.i(104471);
    // While the occupied dialog is up, the scan result is dropped and only a preview restart is
    // posted, 500 ms later.
    if (dialog != null && dialog.isShowing()) {
      Message message = new Message();
      message.what = R.id.restart_preview;
      getHandler().sendMessageDelayed(message, 500);
      AppMethodBeat.o(104471);
      return;
    }
    switch (scanType) {
      case 1:
      case 3:
        // Submit flag 0 makes a normal bind; forceBindBox sends 1 after the occupied dialog is
        // confirmed.
        bindBox(rawResult, 0);
        Message message = new Message();
        message.what = R.id.restart_preview;
        getHandler().sendMessageDelayed(message, 500);
        break;
      case 2:
        Message message2 = new Message();
        message2.what = R.id.restart_preview;
        getHandler().sendMessageDelayed(message2, 500);
        checkIdentity(rawResult);
        break;
      default:
        break;
    }
    AppMethodBeat.o(104471);
  }

  /**
   * An empty scan is ignored. The order number sent is the virtual order number from extraInfo,
   * not the orderNo field, with type "6".
   */
  private void bindBox(String rawResult, Integer type) {
    AppMethodBeat.i(104475);
    if (TextUtils.isEmpty(rawResult)) {
      AppMethodBeat.o(104475);
      return;
    }
    PickUpEntity info =
        JacksonUtils.fromJson(getIntent().getStringExtra("extraInfo"), PickUpEntity.class);
    OrderBindBoxRequest request = new OrderBindBoxRequest(this);
    request.setOrderNo(info.getVirtualOrderNo());
    request.setRelayBoxNo(rawResult);
    request.setType("6");
    request.setSubmit(type);
    requestService.fetchOrderBindBox(request);
    // Set after the request is issued; updateData or netWorkError clears it.
    bindPending = true;
    AppMethodBeat.o(104475);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  protected int getContentView() {
    return R.layout.business_changebattery_activity_extend_empty_battery_scan;
  }

  protected int getTopBarId() {
    return R.id.empty_battery_scan_top_bar;
  }

  @Override protected void onStop() {
    AppMethodBeat.i(104474);
    super.onStop();
    EventBus.getDefault().unregister(this);
    AppMethodBeat.o(104474);
  }


  @Override
  public void showAlert(String title, String message, String negativeText, String positiveText, String content,
      int level, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback,
      AlertView.DismissCallback dismissCallback) {

  }

  @Override
  public void showAlert(String title, String message, String negativeText, String positiveText, String content,
      AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback) {

  }

  @Override
  public void showAlert(String title, String message, String negativeText, String positiveText, String content,
      AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback,
      AlertView.DismissCallback dismissCallback) {

  }

  /**
   * 检验身份
   */

  private void checkIdentity(String rawResult) {
    AppMethodBeat.i(104476);
    // An empty code returns before showLoading, so no loading indicator is left open.
    if (TextUtils.isEmpty(rawResult)) {
      AppMethodBeat.o(104476);
      return;
    }
    showLoading();
    CheckIdentityRequest request = new CheckIdentityRequest(this);
    request.setIdentityCode(rawResult);
    requestService.checkDriverId(request);
    AppMethodBeat.o(104476);
  }

  private void showOccupiedDialog(String rawResult) {
    AppMethodBeat.i(104481);
    // The confirm action binds again with rawResult as the box number; cancel runs
    // onCancelClicked.
    dialog = DialogFactory
        .createDialog(this, "提示", "该中转箱已被占用，是否添加？",
            "确定", "取消",
            () -> {
              forceBindBox(rawResult);
            }, EmptyBatteryScanExtendActivity::onCancelClicked, null);
    AppMethodBeat.o(104481);
  }

  private void forceBindBox(String rawResult) {
    AppMethodBeat.i(104482);
    // Same request as a normal bind but with submit set to 1.
    bindBox(rawResult, 1);
    AppMethodBeat.o(104482);
  }

  /**
   * Chooses its action by the runtime type of the result. Types not listed here are ignored, apart
   * from hiding the loading indicator.
   */
  @Override public void updateData(@Nullable Object obj) {
    AppMethodBeat.i(104478);
    hideLoading();
    if (obj instanceof UserIdentifyBean) {
      //扫码用户的身份验证
      showTransferDialog((UserIdentifyBean) obj);
    } else if (obj instanceof OrderBindBoxEntity) {
      ToastMaster.showToast("添加成功");
      // The success clip plays only for a bind this screen started; the toast is shown in every
      // case.
      if (bindPending) {
        AudioPlayer.INSTANCE.play(this, "sounds/box_successful.mp3");
      }
      bindPending = false;
      boxNumTextView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(
          getResources()
              .getString(R.string.change_battery_has_scan_box_num),
          ((OrderBindBoxEntity) obj).getBoxTotal())));

      batteryNumTextView.setText(
          String.format(
              getResources().getString(R.string.change_battery_total_battery_num),
              ((OrderBindBoxEntity) obj).getAmount()));

      // Shows the box just bound and its own battery count, next to the order totals set above.
      TextView status = findViewById(R.id.tv_box_num);
      status.setText("中转箱编号：" + ((OrderBindBoxEntity) obj).getBoxNo());

      status = findViewById(R.id.tv_box_battery_count);
      status.setText(((OrderBindBoxEntity) obj).getBoxBatteryAmount() + "颗");
    } else if (obj instanceof LogisticsOrderNo) {
      Intent intent = new Intent(this, WareHouseMainActivity.class);
      startActivity(intent);
      finish();
    } else if (obj instanceof GetOrderBindRelayBoxEntity) {
      boxNumTextView.setText(
          BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(
              getResources().getString(R.string.change_battery_has_scan_box_num),
              ((GetOrderBindRelayBoxEntity) obj).getBoxTotal())));

      batteryNumTextView.setText(
          String.format(
              getResources().getString(R.string.change_battery_total_battery_num),
              ((GetOrderBindRelayBoxEntity) obj).getBatteryAmount()));
    } else if (obj == null) {
      // A null result counts as success only after confirmTransfer; at any other time it changes
      // nothing.
      if (transferPending) {
        Intent intent = new Intent(this, WareHouseMainActivity.class);
        startActivity(intent);
        finish();
      }
    }

    AppMethodBeat.o(104478);
  }
}
