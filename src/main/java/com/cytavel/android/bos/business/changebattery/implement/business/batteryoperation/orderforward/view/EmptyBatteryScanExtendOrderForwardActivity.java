/*
 * Runs a camera scan screen with two modes chosen by the launch intent. In mode 1, each scanned
 * code is bound to the current order as either a battery or a relay box. In mode 2, a receiver's
 * identity code is checked and a transfer-out is then confirmed. Scans arrive in onScanSuccess,
 * which sends requests through netService, a proxy whose calls go to a presenter; results return
 * through updateData, which dispatches on the result's type, and failures return through
 * netWorkError. The flags isBox and isErrorData decide which sound a result plays, and orderNumber
 * is taken from each bind response so later requests carry it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer;
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.ScanInfoData;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderConfirmTransferOutEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ReportErrorCodeBatteryEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CheckIdentityRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderConfirmTransferOutRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ReportErrorCodeBatteryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser;
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.OperationBindTransitBean;
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.OperationBindTransitRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents;
import com.cytavel.android.bos.business.changebattery.implement.ubt.PageViewEvents;
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter;
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.component.platform.util.DialogFactory;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.hiubt.event.PageViewEvent;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Proxy;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

/**
 * Screen built on the shared capture activity, acting as its own network view so the presenter can
 * hand results back to updateData and netWorkError. Every method brackets its body with
 * AppMethodBeat.i and AppMethodBeat.o using the same number, and each early return calls o first
 * so the pair stays balanced.
 */
public class EmptyBatteryScanExtendOrderForwardActivity extends CaptureActivity implements NetworkDataContract.View<Object> {
   /**
    * Value of the scan_type extra for binding batteries and boxes to an order; init also falls
    * back to it when the extra is missing.
    */
   public static final int SCAN_BATTERY_BOX = 1;
   /**
    * Value of the scan_type extra for scanning a receiver's identity code before confirming a
    * transfer-out.
    */
   public static final int SCAN_DRIVER_CODE = 2;
   private TextView tvErrorCodeButton;
   /**
    * Starts empty and is overwritten by the order number in each OperationBindTransitBean
    * response, so bind, report and transfer requests use the order the server last returned.
    */
   private String orderNumber;
   /**
    * Proxy created in onCreate; it is null before that, so no request may be sent earlier.
    */
   WarehouseRequestService netService;
   private TextView mBatteryNumView;
   /**
    * True when the last mode 1 scan was a box. updateData and netWorkError read it to choose
    * between box sounds and battery sounds.
    */
   private boolean isBox;
   private TextView mBoxNumView;
   /**
    * Holds 1 or 2 from the scan_type extra and selects layout, scan handling and the page-view
    * event.
    */
   private int mCurrentType;
   /**
    * Set when an error-code report is sent, so the next result or failure skips the normal scan
    * sounds and clears the flag instead.
    */
   private boolean isErrorData;
   private static final String SCAN_TYPE = "scan_type";
   private TextView tvBatteryCountInfo;
   private TextView tvBatteryNumber;
   private TextView tvBoxNumber;
   private View boxInfoView;
   private ScanInfoData scanInfoData;
   /**
    * Single-element arrays act as mutable holders for the visit start and end times, filled in
    * onStart and onStop.
    */
   final long[] startTime;
   final long[] endTime;
   /**
    * Box number shown on screen, kept in step with responses and sent along with error-code
    * reports.
    */
   private String boxNumber;

   public EmptyBatteryScanExtendOrderForwardActivity() {
      AppMethodBeat.i(104755);
      this.boxNumber = "";
      this.orderNumber = "";
      this.isBox = false;
      this.isErrorData = false;
      this.startTime = new long[]{0L};
      this.endTime = new long[]{0L};
      AppMethodBeat.o(104755);
   }

   /**
    * Sends one bind request with type 13 for the current order. When boxNo is non-empty the
    * battery number is blanked, so the server receives a box bind.
    */
   private void batteryBindBox(String batteryNo, String boxNo) {
      AppMethodBeat.i(104763);
      if (boxNo.isEmpty()) {
         // Codes whose detected type is 2 are reduced to the part extracted for that type and skip
         // the length check below.
         if (QrCodeParser.parser.detectType(batteryNo) == 2) {
            batteryNo = QrCodeParser.extractCodeByType(batteryNo, 2);
         } else if (batteryNo.length() != 10 || TextFilter.INSTANCE.stripNonAlphanumeric(batteryNo).length() != 10) {
            ToastMaster.showToast("");
            AudioPlayer.INSTANCE.play(this, "sounds/its_not_battery.mp3");
            AppMethodBeat.o(104763);
            return;
         }
      } else {
         batteryNo = "";
      }

      OperationBindTransitRequest bindTransitRequest = new OperationBindTransitRequest();
      bindTransitRequest.setOrderNo(this.orderNumber);
      bindTransitRequest.setBatteryNo(batteryNo);
      bindTransitRequest.setRelayBoxNo(boxNo);
      bindTransitRequest.setType(13);
      this.netService.fetchOperationBindTransit(bindTransitRequest);
      AppMethodBeat.o(104763);
   }

   /**
    * Classifies a scan as a box by a full regular-expression match against the pattern literal.
    * String.matches must match the entire code, not just a part of it.
    */
   private boolean checkIsBox(String code) {
      AppMethodBeat.i(104762);
      boolean matches = code.matches("");
      AppMethodBeat.o(104762);
      return matches;
   }

   /**
    * Builds one row for the confirm dialog. It is inflated with a null parent, so the LayoutParams
    * given to addView by the caller decide its size. Style 1 bolds the text, style 2 recolours it,
    * and any other value, such as 3, keeps the layout's own styling.
    */
   private View getItemView(String name, String boxNum, String batteryNum, int style) {
      AppMethodBeat.i(104767);
      View itemView = LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null);
      TextView nameView = (TextView)itemView.findViewById(R.id.box_battery_item_name);
      TextView boxNumView = (TextView)itemView.findViewById(R.id.box_battery_item_box_num);
      TextView batteryNumView = (TextView)itemView.findViewById(R.id.box_battery_item_battery_num);
      // The battery-number view stays hidden, so only the box-number view shows a number. Callers
      // pass the same text for both number arguments, and that view displays the batteryNum
      // argument.
      batteryNumView.setVisibility(View.GONE);
      if (style == 1) {
         nameView.setTypeface(Typeface.defaultFromStyle(1));
         batteryNumView.setTypeface(Typeface.defaultFromStyle(1));
         boxNumView.setTypeface(Typeface.defaultFromStyle(1));
      } else if (style == 2) {
         nameView.setTextColor(Color.parseColor(""));
         batteryNumView.setTextColor(Color.parseColor(""));
         boxNumView.setTextColor(Color.parseColor(""));
      }

      nameView.setText(name);
      boxNumView.setText(batteryNum);
      batteryNumView.setText(batteryNum);
      AppMethodBeat.o(104767);
      return itemView;
   }

   /**
    * Empty or null codes are ignored without a spinner. Otherwise a loading indicator is shown,
    * and the check's result arrives in updateData as a UserIdentifyBean or in netWorkError, both
    * of which hide it.
    */
   private void getUserInfo(String identityCode) {
      AppMethodBeat.i(104766);
      if (TextUtils.isEmpty(identityCode)) {
         AppMethodBeat.o(104766);
      } else {
         this.showLoading();
         CheckIdentityRequest checkIdentityRequest = new CheckIdentityRequest(this);
         checkIdentityRequest.setIdentityCode(identityCode);
         this.netService.checkDriverId(checkIdentityRequest);
         AppMethodBeat.o(104766);
      }
   }

   /**
    * Starts this screen with the mode and the scan summary under the same extra keys that init
    * reads back. A null context returns without doing anything.
    */
   public static void launch(Context context, int scanType, ScanInfoData scanInfoData) {
      AppMethodBeat.i(104758);
      if (context == null) {
         AppMethodBeat.o(104758);
      } else {
         Intent intent = new Intent(context, EmptyBatteryScanExtendOrderForwardActivity.class);
         intent.putExtra("scan_type", scanType);
         intent.putExtra("extraInfo", scanInfoData);
         context.startActivity(intent);
         AppMethodBeat.o(104758);
      }
   }

   /**
    * Shows an overlay that is already part of this layout, rather than a separate dialog, listing
    * the scan summary for the receiver found by the identity check. A null bean leaves it hidden.
    */
   private void showConfirmTransferDialog(UserIdentifyBean userBean) {
      AppMethodBeat.i(104764);
      if (userBean == null) {
         AppMethodBeat.o(104764);
      } else {
         View dialogView = this.findViewById(R.id.empty_battery_scan_trans_sure_dialog);
         dialogView.setVisibility(View.VISIBLE);
         this.findViewById(R.id.empty_battery_scan_dialog_close).setOnClickListener((closeView) -> {
            AppMethodBeat.i(104772);
            dialogView.setVisibility(View.GONE);
            AppMethodBeat.o(104772);
         });
         ((TextView)dialogView.findViewById(R.id.empty_battery_scan_drive_name)).setText(userBean.getUserName());
         LinearLayout detailsLayout = (LinearLayout)dialogView.findViewById(R.id.empty_battery_scan_battery_details);
         // Clears earlier rows, so scanning a second identity code rebuilds the list instead of
         // appending to it.
         detailsLayout.removeAllViews();
         // Every row gets full width (-1 is MATCH_PARENT) and a height of 55dp.
         LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(-1, DpUtils.dpToPx(this, 55.0F));
         if (this.scanInfoData != null) {
            // The first row is bold and comes from the summary's scan code.
            detailsLayout.addView(this.getItemView("", this.scanInfoData.getScanCode() + "", this.scanInfoData.getScanCode() + "", 1), itemLayoutParams);
         }

         if (this.scanInfoData != null && !CollectionUtils.isEmpty(this.scanInfoData.getScanCodes())) {
            String[] scanCodes = this.scanInfoData.getScanCodes();
            int count = scanCodes.length;

            // Each entry has the form "name#count"
            for(int index = 0; index < count; ++index) {
               String str = scanCodes[index];
               String[] tmpArr = str.split("#");
               // The text before '#' becomes the row name, and the text after it fills the number
               // column.
               detailsLayout.addView(this.getItemView(tmpArr[0], tmpArr[1] + "", tmpArr[1] + "", 3), itemLayoutParams);
            }
         }

         if (this.scanInfoData != null) {
            // The last row is recoloured and comes from the summary's scan source.
            detailsLayout.addView(this.getItemView("", this.scanInfoData.getScanSource() + "", this.scanInfoData.getScanSource() + "", 2), itemLayoutParams);
         }

         // Confirming logs a click with the current location, then sends the transfer-out with the
         // order number as the virtual order and the scanned receiver's guid, mobile and name.
         // City guid and name come from saved preferences, with empty strings as defaults. Success
         // is handled in updateData as an OrderConfirmTransferOutEntity.
         dialogView.findViewById(R.id.empty_battery_scan_trans_button).setOnClickListener((clickedView) -> {
            AppMethodBeat.i(104771);
            this.showLoading();
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getConfirmTransferOutClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode()).putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode()));
            OrderConfirmTransferOutRequest orderConfirmTransferOutRequest = new OrderConfirmTransferOutRequest(this);
            orderConfirmTransferOutRequest.setVirtualOrderNo(this.orderNumber);
            orderConfirmTransferOutRequest.setReceiverGuid(userBean.getUserGuid());
            orderConfirmTransferOutRequest.setReceiverMobile(userBean.getMobile());
            orderConfirmTransferOutRequest.setReceiverName(userBean.getUserName());
            orderConfirmTransferOutRequest.setCityGuid(PrefsUtil.getPreferences(this).getString("last_city_guid", ""));
            orderConfirmTransferOutRequest.setCityName(PrefsUtil.getPreferences(this).getString("last_city_name", ""));
            this.netService.fetchOrderConfirmTransferOut(orderConfirmTransferOutRequest);
            AppMethodBeat.o(104771);
         });
         AppMethodBeat.o(104764);
      }
   }

   @Override
   protected int getContentView() {
      return R.layout.business_changebattery_activity_extend_order_forward_empty_battery_scan;
   }

   @Override
   protected int getTopBarId() {
      return R.id.empty_battery_scan_top_bar;
   }

   /**
    * Wires views and sets up the chosen mode. It runs again from onNewIntent, so every view's
    * visibility is set explicitly in each branch rather than assumed from an earlier call.
    */
   @Override
   protected void init() {
      AppMethodBeat.i(104759);
      super.init();
      this.tvBoxNumber = (TextView)findViewById(R.id.tv_box_num);
      this.tvBatteryCountInfo = (TextView)findViewById(R.id.tv_box_battery_count);
      this.tvBatteryNumber = (TextView)findViewById(R.id.tvBatteryNumber);
      DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
      int screenWidth = displayMetrics.widthPixels;
      int screenHeight = displayMetrics.heightPixels;
      // A missing extra gives 1, the battery and box mode.
      this.mCurrentType = this.getIntent().getIntExtra("scan_type", 1);
      ImageView flashlightView = (ImageView)this.findViewById(R.id.open_flashlight);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)flashlightView.getLayoutParams();
      // Positions the flashlight toggle just below the vertical centre. For example, on a screen
      // 2160 pixels high the top margin is 2160 / 2 + 10 = 1090.
      layoutParams.topMargin = screenHeight / 2 + 10;
      flashlightView.setLayoutParams(layoutParams);
      this.mBoxNumView = (TextView)this.findViewById(R.id.empty_battery_scan_has_scan_num);
      this.mBatteryNumView = (TextView)this.findViewById(R.id.empty_battery_scan_has_scan_battery_num);
      this.tvErrorCodeButton = (TextView)this.findViewById(R.id.erroCodebutton);
      this.boxInfoView = this.findViewById(R.id.view_box_num);
      final TextView scanTitle = (TextView)this.findViewById(R.id.empty_battery_scan_drive_code);
      TextView listView = (TextView)this.findViewById(R.id.empty_battery_scan_list_button);
      TopBar topBar = (TopBar)this.findViewById(R.id.empty_battery_scan_top_bar);
      // Identity mode hides the box panel and the scan list, and shows a fixed prompt in the
      // box-count label.
      if (this.mCurrentType == 2) {
         this.boxInfoView.setVisibility(View.GONE);
         scanTitle.setVisibility(View.GONE);
         this.mBatteryNumView.setVisibility(View.GONE);
         this.mBoxNumView.setVisibility(View.VISIBLE);
         RelativeLayout.LayoutParams batteryNumParams = (RelativeLayout.LayoutParams)this.mBatteryNumView.getLayoutParams();
         // Places the count label from the space left after a scan window of three fifths of the
         // width. For example, with a width of 1080 and a height of 2160: 2160 - 648 = 1512, then
         // 1512 * 7 / 20 = 529 in integer arithmetic, and 10dp is subtracted from that.
         batteryNumParams.topMargin = (screenHeight - screenWidth * 3 / 5) * 7 / 20 - DpUtils.dpToPx(this, 10.0F);
         this.mBatteryNumView.setLayoutParams(batteryNumParams);
         RelativeLayout.LayoutParams boxNumParams = (RelativeLayout.LayoutParams)this.mBoxNumView.getLayoutParams();
         // The box label sits 35dp above the battery label, so the two stack.
         boxNumParams.topMargin = batteryNumParams.topMargin - DpUtils.dpToPx(this, 35.0F);
         this.mBoxNumView.setLayoutParams(boxNumParams);
         this.mBoxNumView.setText("\u8bf7\u626b\u63a5\u6536\u65b9\u8eab\u4efd\u7801");
         this.findViewById(R.id.empty_battery_scan_list_view).setVisibility(View.GONE);
         // The flashlight moves down another 10dp in this mode, and the title margin below is
         // derived from that new value.
         layoutParams.topMargin += DpUtils.dpToPx(this, 10.0F);
         flashlightView.setLayoutParams(layoutParams);
         RelativeLayout.LayoutParams scanTitleParams = (RelativeLayout.LayoutParams)scanTitle.getLayoutParams();
         scanTitleParams.topMargin = layoutParams.topMargin - DpUtils.dpToPx(this, 20.0F);
         scanTitle.setLayoutParams(scanTitleParams);
         topBar.setTitle(R.string.change_battery_scan_identify_code);
         // The scan summary is read only in this mode, because only the confirm dialog uses it.
         this.scanInfoData = this.getIntent().getParcelableExtra("extraInfo");
      } else {
         topBar.setTitle("");
         scanTitle.setVisibility(View.GONE);
         this.boxInfoView.setVisibility(View.VISIBLE);
         this.mBoxNumView.setVisibility(View.VISIBLE);
         listView.setVisibility(View.VISIBLE);
         RelativeLayout.LayoutParams batteryNumParams = (RelativeLayout.LayoutParams)this.mBatteryNumView.getLayoutParams();
         batteryNumParams.topMargin = (screenHeight - screenWidth * 3 / 5) * 7 / 20 - DpUtils.dpToPx(this, 10.0F);
         this.mBatteryNumView.setLayoutParams(batteryNumParams);
         // Counters start at zero and are not updated anywhere else in this screen.
         this.mBoxNumView.setText(BatteryOperationHelper.DEFAULT.highlightMiddle(String.format(this.getResources().getString(R.string.change_battery_has_scan_box_num), 0)));
         this.mBatteryNumView.setText(String.format(this.getResources().getString(R.string.change_battery_total_battery_num), 0));
         RelativeLayout.LayoutParams boxNumParams = (RelativeLayout.LayoutParams)this.mBoxNumView.getLayoutParams();
         boxNumParams.topMargin = batteryNumParams.topMargin - DpUtils.dpToPx(this, 35.0F);
         this.mBoxNumView.setLayoutParams(boxNumParams);
         this.findViewById(R.id.empty_battery_scan_list_button).setOnClickListener((clickedView) -> {
            AppMethodBeat.i(104775);
            ClickTracker.trackClick(clickedView);
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getScanListClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode()).putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode()));
            // Opens the handover list for the current order, passing the order number for both
            // parameters.
            BatteryHandOverListOrderForwardActivity.Companion.openActivity(this, this.orderNumber, this.orderNumber);
            AppMethodBeat.o(104775);
         });
         this.tvErrorCodeButton.setOnClickListener((clickedView) -> {
            AppMethodBeat.i(104773);
            ClickTracker.trackClick(clickedView);
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getAbnormalBatteryClick().putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", LocationManagerImpl.getInstance().getCityCode()).putBusinessInfo("adCode", LocationManagerImpl.getInstance().getAdCode()));
            // The confirm action reports an error-code battery for the current order and box. It
            // sets isErrorData so the response or failure that follows skips the usual scan
            // sounds.
            DialogFactory.createDialog(this, "", "", "", "", () -> {
               AppMethodBeat.i(104774);
               ReportErrorCodeBatteryRequest reportErrorCodeBatteryRequest = new ReportErrorCodeBatteryRequest();
               reportErrorCodeBatteryRequest.setOrderNo(this.orderNumber);
               reportErrorCodeBatteryRequest.setRelayBoxNo(this.boxNumber);
               this.netService.fetchReportErrorCodeBattery(reportErrorCodeBatteryRequest);
               this.isErrorData = true;
               AppMethodBeat.o(104774);
            }, () -> {
            }, () -> {
            });
            AppMethodBeat.o(104773);
         });
      }
      AppMethodBeat.o(104759);
   }

   @Override
   public void netWorkError(int errorCode, @Nullable String errorMessage) {
      AppMethodBeat.i(104770);
      this.hideLoading();
      if (this.mCurrentType == 1) {
         if (!this.isErrorData) {
            if (this.isBox) {
               AudioPlayer.INSTANCE.play(this, "sounds/box_fail.mp3");
            } else {
               AudioPlayer.INSTANCE.play(this, "sounds/scan_failed.mp3");
            }
         } else {
            this.isErrorData = false;
         }
      }

      ToastMaster.showToast(errorMessage);
      AppMethodBeat.o(104770);
   }

   /**
    * netService is ready only after this method finishes.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      AppMethodBeat.i(104756);
      super.onCreate(savedInstanceState);
      WarehouseRequestService warehouseRequestService = ServiceProvider.INSTANCE.createService(WarehouseRequestService.class);
      // The presenter receives this activity as its view for every view-type parameter, which is
      // how results reach updateData.
      CommonPresenterImpl presenter = new CommonPresenterImpl<>(this, this, this, warehouseRequestService);
      // Calls on netService go through the presenter acting as invocation handler
      netService = (WarehouseRequestService) Proxy.newProxyInstance(presenter.getClass().getClassLoader(), warehouseRequestService.getClass().getInterfaces(), presenter);
      AppMethodBeat.o(104756);
   }

   /**
    * Reuse of a running instance applies the new intent's mode and extras by running init again.
    */
   @Override
   protected void onNewIntent(Intent intent) {
      AppMethodBeat.i(104760);
      this.setIntent(intent);
      this.init();
      AppMethodBeat.o(104760);
   }

   /**
    * Each time the screen resumes, a type-13 bind request with no order, battery or box is sent.
    * Its OperationBindTransitBean response refreshes orderNumber and, in mode 1, the box panel.
    */
   @Override
   protected void onResume() {
      AppMethodBeat.i(104768);
      super.onResume();
      OperationBindTransitRequest bindTransitRequest = new OperationBindTransitRequest();
      bindTransitRequest.setType(13);
      this.netService.fetchOperationBindTransit(bindTransitRequest);
      AppMethodBeat.o(104768);
   }

   /**
    * Codes are handled only in modes 1 and 2. Each handled scan queues restart_preview after 500
    * ms, so the camera keeps scanning for the next code.
    */
   @Override
   protected void onScanSuccess(String scanResult) {
      AppMethodBeat.i(104761);
      Message restartMessage;
      if (this.mCurrentType == 1) {
         restartMessage = new Message();
         restartMessage.what = R.id.restart_preview;
         this.getHandler().sendMessageDelayed(restartMessage, 500L);
         if (this.checkIsBox(scanResult)) {
            this.boxNumber = scanResult;
            this.batteryBindBox("", scanResult);
            // isBox is set after the request is sent. updateData and netWorkError read it to
            // choose sounds.
            this.isBox = true;
         } else {
            this.batteryBindBox(scanResult, "");
            this.isBox = false;
         }
      } else if (this.mCurrentType == 2) {
         restartMessage = new Message();
         restartMessage.what = R.id.restart_preview;
         this.getHandler().sendMessageDelayed(restartMessage, 500L);
         this.getUserInfo(scanResult);
      }
      AppMethodBeat.o(104761);
   }

   @Override
   protected void onStart() {
      AppMethodBeat.i(104757);
      super.onStart();
      this.startTime[0] = System.currentTimeMillis();
      AppMethodBeat.o(104757);
   }

   /**
    * Reports a page-view event for this visit, with start, end and duration, under the event that
    * matches the mode.
    */
   @Override
   protected void onStop() {
      AppMethodBeat.i(104765);
      super.onStop();
      EventBus.getDefault().unregister(this);
      this.endTime[0] = System.currentTimeMillis();
      String str1 = DateTimeUtils.formatTime(this.startTime[0], this.getString(R.string.change_battery_date_show_str_pattern_6));
      String str2 = DateTimeUtils.formatTime(this.endTime[0], this.getString(R.string.change_battery_date_show_str_pattern_6));
      // Formats the duration as seconds with three-digit milliseconds. For example, a gap of 12045
      // ms gives "12.045", and 5007 ms gives "5.007".
      String str3 = "" + ((this.endTime[0] - this.startTime[0]) / 1000L) + "." + String.format("%03d", (this.endTime[0] - this.startTime[0]) % 1000L) + "";
      Object pageViewEvent;
      if (this.mCurrentType == 1) {
         pageViewEvent = PageViewEvents.INSTANCE.getBatteryScanPage();
      } else {
         pageViewEvent = PageViewEvents.INSTANCE.getTransferHandoverScanPage();
      }

      ((PageViewEvent)pageViewEvent).putBusinessInfo("startTime", str1).putBusinessInfo("endTime", str2).putBusinessInfo("lengthOfTime", str3);
      MobUbtUtil.sendEvent((PageViewEvent)pageViewEvent);
      AppMethodBeat.o(104765);
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      AppMethodBeat.at(this, hasFocus);
   }

   /**
    * This alert callback and the three overloads that follow have empty bodies, so any alert the
    * presenter requests through them shows nothing.
    */
   @Override
   public void showAlert(String title, String message, String hint, String confirmText, String cancelText, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback) {
   }

   @Override
   public void showAlert(String title, String message, String hint, String confirmText, String cancelText, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback) {
   }

   @Override
   public void showAlert(String title, String message, String hint, String confirmText, String cancelText, int type, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback) {
   }

   public void showAlert(String title, String message, String hint, String confirmText, String cancelText, int type, AlertView.ConfirmCallback confirmCallback, AlertView.CancelCallback cancelCallback, AlertView.DismissCallback dismissCallback, boolean cancelable) {
   }

   @Override
   public void updateData(@Nullable Object data) {
      AppMethodBeat.i(104769);
      this.hideLoading();
      if (this.isBox && !this.isErrorData) {
         AudioPlayer.INSTANCE.play(this, "sounds/box_successful.mp3");
      } else {
         // This also runs for battery scans, where it just clears the flag, and it ends any
         // error-report cycle.
         this.isErrorData = false;
      }

      Object report;
      if (data instanceof OperationBindTransitBean) {
         report = (OperationBindTransitBean)data;
         // The order number is taken before the mode check, so identity mode also keeps it for the
         // transfer-out request.
         this.orderNumber = ((OperationBindTransitBean)report).getOrderNo();
         if (this.mCurrentType == 2) {
            AppMethodBeat.o(104769);
            return;
         }

         // An empty box number means no box is bound, so the panel and the stored boxNumber are
         // cleared.
         if (TextUtils.isEmpty(((OperationBindTransitBean)report).getBoxNo())) {
            this.tvBoxNumber.setText("");
            this.boxNumber = "";
            this.tvBatteryCountInfo.setText("");
            this.tvBatteryNumber.setText("");
         } else {
            this.tvBoxNumber.setText("\u4e2d\u8f6c\u7bb1\u7f16\u53f7\uff1a" + ((OperationBindTransitBean)report).getBoxNo());
            this.boxNumber = ((OperationBindTransitBean)report).getBoxNo();
            this.tvBatteryCountInfo.setText(BatteryOperationHelper.DEFAULT.formatColoredText(String.valueOf(((OperationBindTransitBean)report).getBoxBatteryAmount()), "/" + ((OperationBindTransitBean)report).getCapacity(), ""));
            // Only battery scans that leave at least one battery in the box play the count sound.
            // Box scans already played their sound above.
            if (!this.isBox && ((OperationBindTransitBean)report).getBoxBatteryAmount() != 0) {
               BatteryOperationHelper.DEFAULT.playSound(this, ((OperationBindTransitBean)report).getBoxBatteryAmount());
            }

            if (TextUtils.isEmpty(((OperationBindTransitBean)report).getBatteryNo())) {
               this.tvBatteryNumber.setText("");
            } else {
               this.tvBatteryNumber.setText("" + ((OperationBindTransitBean)report).getBatteryNo() + "");
            }
         }
      } else if (data instanceof ReportErrorCodeBatteryEntity) {
         // Updates the box panel the same way as a bind result, except that the battery count
         // arrives as a string and the count sound plays for every non-box result.
         report = (ReportErrorCodeBatteryEntity)data;
         if (TextUtils.isEmpty(((ReportErrorCodeBatteryEntity)report).getBoxNo())) {
            this.tvBoxNumber.setText("");
            this.boxNumber = "";
         } else {
            this.tvBoxNumber.setText("\u4e2d\u8f6c\u7bb1\u7f16\u53f7\uff1a" + ((ReportErrorCodeBatteryEntity)report).getBoxNo());
            this.boxNumber = ((ReportErrorCodeBatteryEntity)report).getBoxNo();
            this.tvBatteryCountInfo.setText(BatteryOperationHelper.DEFAULT.formatColoredText(((ReportErrorCodeBatteryEntity)report).getBoxBatteryAmount(), "/" + ((ReportErrorCodeBatteryEntity)report).getCapacity(), ""));
            if (!this.isBox) {
               BatteryOperationHelper.DEFAULT.playSound(this, Integer.valueOf(((ReportErrorCodeBatteryEntity)report).getBoxBatteryAmount()));
            }

            if (TextUtils.isEmpty(((ReportErrorCodeBatteryEntity)report).getBatteryNo())) {
               this.tvBatteryNumber.setText("");
            } else {
               this.tvBatteryNumber.setText("" + ((ReportErrorCodeBatteryEntity)report).getBatteryNo() + "");
            }
         }
      } else if (data instanceof OrderConfirmTransferOutEntity) {
         ToastMaster.showToast("");
         report = (OrderConfirmTransferOutEntity)data;
         // An empty order number leaves the screen open after the toast. Otherwise the detail
         // screen for that order opens and this one finishes.
         if (!TextUtils.isEmpty(((OrderConfirmTransferOutEntity)report).getOrderNo())) {
            SendOutOrderForwardDetailActivity.Companion.openActivity(this, ((OrderConfirmTransferOutEntity)report).getOrderNo());
            this.finish();
         }
      } else if (data instanceof UserIdentifyBean) {
         // An identity-check result opens the confirm overlay for that receiver.
         this.showConfirmTransferDialog((UserIdentifyBean)data);
      }

      AppMethodBeat.o(104769);
   }
}
