/*
 * Runs a scanning screen that collects bikes for one delivery sign-off. Each QR result or typed
 * code is pushed into the view model's scanInput, and the checked bike returned through scanResult
 * is added to a list without duplicates while the on-screen count is updated. A result code of -3
 * offers a dialog whose confirmation sends the bike number through manualInput, and the resulting
 * manualResult is handled like a scan. The Next button passes ticketId, receiver name and phone,
 * and the bikes as maps to a Flutter route, and back navigation asks for confirmation while any
 * bike is listed.
 */
package com.cytavel.android.bos.evehicle.ui.delivery.scan;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.InputCodeClickHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.TextFormatHandler;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.NextStepClickListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewOptions;
import com.cytavel.android.bos.evehicle.model.api.response.delivery.DeliverySignBikeInfo;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RouterUri(path = {"/rent/delivery_tmall/sign/scan"})
public class EVehicleDeliverySignScanActivity extends BaseActivity
{
  private EVehicleDeliverySignScanViewModel viewModel;
  private RentBikeScanView scanView;
  private TextView scanCountView;
  // True while the current code came from the input dialog rather than the camera; it picks the
  // toast wording and decides whether a successful add calls onBackPressed.
  private boolean manualInput;
  private String ticketId;
  private String receiverName;
  private String receiverPhone;
  // After handleIntent this is the same list object as viewModel.bikes, so bikes added through the
  // view model also appear here.
  private List<DeliverySignBikeInfo> bikes;

  private void showBackConfirmDialog()
  {
    // The i/o calls with a shared id bracket the method for tracing; the other methods follow the
    // same pattern.
    AppMethodBeat.i(124829);
    View contentView = LayoutInflater.from(this).inflate(R.layout.business_evehicle_confimation_dialog_with_title, null);
    ((TextView) contentView.findViewById(R.id.title)).setText(R.string.business_evehicle_dialog_title_tip);
    Dialog dialog = new AlertDialog.Builder(this).setView(contentView)
                                                 .setMessage(getResources().getString(R.string.business_evehicle_scan_back_tip))
                                                 .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(DialogInterface dialog, int which)
      {
        AppMethodBeat.i(124824);
        ClickTracker.trackClick(dialog, which);
        dialog.dismiss();
        EVehicleDeliverySignScanActivity.this.finish();
        AppMethodBeat.o(124824);
      }
    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(DialogInterface dialog, int which)
      {
        AppMethodBeat.i(124823);
        ClickTracker.trackClick(dialog, which);
        dialog.dismiss();
        AppMethodBeat.o(124823);
      }
    }).create();
    // Makes the dialog window background transparent, leaving only the inflated content visible.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.show();
    AppMethodBeat.o(124829);
  }

  private void handleIntent(Intent intent)
  {
    AppMethodBeat.i(124826);
    if (intent != null)
    {
      // An intent flagged from_close carries no bike data: the activity stores an empty result
      // under the page key on its intent and finishes instead of loading.
      if (!intent.getBooleanExtra("from_close", false))
      {
        this.ticketId = intent.getStringExtra("extra_delivery_tmall_ticket_id");
        this.receiverName = intent.getStringExtra("receiverName");
        this.receiverPhone = intent.getStringExtra("receiverPhone");
        // Any list passed in replaces the current one, so a later intent without from_close drops
        // bikes scanned since; null becomes an empty list so size() calls elsewhere do not fail.
        this.bikes = ((List)intent.getSerializableExtra("extra_delivery_tmall_bikes"));
        if (this.bikes == null) {
          this.bikes = new ArrayList();
        }
        this.viewModel.bikes = this.bikes;
        this.viewModel.ticketId = this.ticketId;
        this.scanView.setScanCountText(this.viewModel.bikes.size());
      }
      else
      {
        Map result = new HashMap();

        intent.putExtra("_page_key_", "/rent/delivery_tmall/sign/scan");
        intent.putExtra("_page_result_", (HashMap)result);
        setIntent(intent);
        finish();
      }
    }
    else {
      // Without an intent there is no ticket to sign, so the screen closes.
      finish();
    }
    AppMethodBeat.o(124826);
  }

  public void onBackPressed()
  {
    AppMethodBeat.i(124830);
    // While the scanner is paused, back goes straight to the base handling and clears manualInput,
    // without the confirmation dialog.
    if (this.scanView.isPaused())
    {
      this.manualInput = false;
      super.onBackPressed();
    }
    else if (this.viewModel.bikes.size() > 0)
    {
      showBackConfirmDialog();
    }
    else
    {
      super.onBackPressed();
    }
    AppMethodBeat.o(124830);
  }

  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    AppMethodBeat.i(124825);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.business_evehicle_scan_new_activity);
    // The view model must exist before handleIntent, which writes the ticket and bike list into
    // it.
    this.viewModel = ViewModelProviders.of(this).get(EVehicleDeliverySignScanViewModel.class);

    setupActionBar(true);
    // scanView is also needed before handleIntent, which sets the count text on it.
    this.scanView = ((RentBikeScanView)findViewById(R.id.business_evehicle_scan_view));
    // Auto-close is off; resetScanner is called after each result instead so the next bike can be
    // scanned.
    this.scanView.setAutoClose(false);
    this.scanView.setScanTitleLeftText("共扫描");
    this.scanCountView = (TextView) this.scanView.findViewById(R.id.business_evehicle_scan_count);
    this.scanCountView.setTextColor(getResources().getColor(R.color.color_ff9d05));
    handleIntent(getIntent());

    // The initial count comes from the list loaded by handleIntent; for example, an intent
    // carrying two bikes starts the counter at 2.
    ScanViewOptions options = new ScanViewOptions().showInputNumberButton().showNextButton().setScanCount(this.viewModel.bikes.size()).showScanCountTitle();
    options.setLabelText("请扫描车上的二维码");
    options.setLabelTextColor(getResources().getColor(R.color.color_cccccc));

    ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view).observeLifecycle(this)
                                                                  .applyOptions(options)
                                                                  .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener()
    {
      // Typed codes go down the same scanInput path as camera results and are only distinguished
      // by the manualInput flag.
      public void onCodeInput(String code)
      {
        AppMethodBeat.i(124816);
        EVehicleDeliverySignScanActivity.this.manualInput = true;
        EVehicleDeliverySignScanActivity.this.viewModel.scanInput.setValue(code);
        AppMethodBeat.o(124816);
      }
    }))
                                                                  .bindResultListener(new TextFormatHandler(new ResultListener()
    {
      // Errors from the result handler reset the scanner so scanning can continue, and the
      // exception message is shown.
      public void onError(Exception e)
      {
        AppMethodBeat.i(124815);
        EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
        EVehicleDeliverySignScanActivity.this.toastShort(e.getMessage());
        AppMethodBeat.o(124815);
      }

      public void onResult(String result)
      {
        AppMethodBeat.i(124814);
        EVehicleDeliverySignScanActivity.this.manualInput = false;
        EVehicleDeliverySignScanActivity.this.viewModel.scanInput.setValue(result);
        AppMethodBeat.o(124814);
      }
    })).setNextStepClickListener(new NextStepClickListener()
    {
      // Each bike is converted to a map so the list can be passed as a route argument.
      public void onNextStepClick(View view)
      {
        AppMethodBeat.i(124813);
        Map args = new HashMap();
        args.put("ticketId", EVehicleDeliverySignScanActivity.this.ticketId);
        args.put("receiverName", EVehicleDeliverySignScanActivity.this.receiverName);
        args.put("receiverPhone", EVehicleDeliverySignScanActivity.this.receiverPhone);
        List bikes = new ArrayList();
        for (DeliverySignBikeInfo bike : EVehicleDeliverySignScanActivity.this.viewModel.bikes) {
          bikes.add(bike.toMap());
        }
        args.put("bikes", bikes);

        FlutterRouter.INSTANCE.open(EVehicleDeliverySignScanActivity.this, new URL("/rent/delivery_tmall/sign/confirm_bike", args));
        AppMethodBeat.o(124813);
      }
    });
    this.viewModel.scanResult.observe(this, new Observer<Resource<DeliverySignBikeInfo>>()
    {
      public void onChanged(@Nullable Resource<DeliverySignBikeInfo> resource)
      {
        AppMethodBeat.i(124819);
        if (resource != null) {
          switch (resource.getStatus())
          {
          case 1:
            // addBike returns false for a bike number already in the list; that case only shows a
            // duplicate toast and resets the scanner.
            if (EVehicleDeliverySignScanActivity.this.viewModel.addBike(resource.getData()))
            {
              EVehicleDeliverySignScanActivity.this.scanView.setScanCountText(EVehicleDeliverySignScanActivity.this.viewModel.bikes.size());
              EVehicleDeliverySignScanActivity.this.toastShort("扫码成功");
              EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
              // After a successful manual entry with the scanner paused, onBackPressed takes its
              // paused branch, which returns through the base handling and clears manualInput.
              if ((EVehicleDeliverySignScanActivity.this.scanView.isPaused()) && (EVehicleDeliverySignScanActivity.this.manualInput))
                EVehicleDeliverySignScanActivity.this.onBackPressed();
            }
            else {
              EVehicleDeliverySignScanActivity.this.toastShort("已经录入该车辆");
              EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
            }
            break;
          case 2:
            // For code -3, confirming the dialog posts the bike number to manualInput, which
            // starts the changeChannel request observed below; cancelling shows a failure toast
            // and resets the scanner.
            if (resource.getData().getCode() == -3)
            {
              CommonDialog.showMessageDialog(EVehicleDeliverySignScanActivity.this, resource.getMessage().toString(), new CommonDialog.SimpleCallback()
              {
                public void onCallback(Object context)
                {
                  AppMethodBeat.i(124817);
                  EVehicleDeliverySignScanActivity.this.viewModel.manualInput.postValue(((DeliverySignBikeInfo)resource.getData()).getBikeNo());
                  AppMethodBeat.o(124817);
                }

                public void onCancel()
                {
                  AppMethodBeat.i(124818);
                  EVehicleDeliverySignScanActivity.this.toastShort(EVehicleDeliverySignScanActivity.this.manualInput ? "输入失败" : "扫码失败");
                  EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
                  AppMethodBeat.o(124818);
                }
              });
            }
            else
            {
              // Any other failure shows the resource's message and resets the scanner for the next
              // code.
              EVehicleDeliverySignScanActivity.this.toastShort(resource.getMessage());
              EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
            }
            break;
          }
        }
        AppMethodBeat.o(124819);
      }
    });
    // The changeChannel result is handled like a scan result, with different toast wording on
    // success.
    this.viewModel.manualResult.observe(this, new Observer<Resource<DeliverySignBikeInfo>>()
    {
      public void onChanged(@Nullable Resource<DeliverySignBikeInfo> resource)
      {
        AppMethodBeat.i(124821);
        if (resource != null) {
          switch (resource.getStatus())
          {
          case 1:
            if (EVehicleDeliverySignScanActivity.this.viewModel.addBike(resource.getData()))
            {
              EVehicleDeliverySignScanActivity.this.scanView.setScanCountText(EVehicleDeliverySignScanActivity.this.viewModel.bikes.size());
              EVehicleDeliverySignScanActivity.this.toastShort(EVehicleDeliverySignScanActivity.this.manualInput ? "修改并输入成功" : "修改并扫码成功");
              EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
              if ((EVehicleDeliverySignScanActivity.this.scanView.isPaused()) && (EVehicleDeliverySignScanActivity.this.manualInput))
                EVehicleDeliverySignScanActivity.this.onBackPressed();
            }
            else {
              EVehicleDeliverySignScanActivity.this.toastShort("已经录入该车辆");
              EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
            }
            break;
          case 2:
            EVehicleDeliverySignScanActivity.this.toastShort(resource.getMessage());
            EVehicleDeliverySignScanActivity.this.scanView.resetScanner();
          }
        }
        AppMethodBeat.o(124821);
      }
    });
    AppMethodBeat.o(124825);
  }

  protected boolean onNavigationClick()
  {
    AppMethodBeat.i(124828);
    boolean isBack;
    // Mirrors onBackPressed: a non-empty list shows the confirmation dialog and returns true
    // instead of using the base navigation.
    if (this.viewModel.bikes.size() > 0)
    {
      showBackConfirmDialog();
      isBack = true;
    }
    else {
      isBack = super.onNavigationClick();
    }
    AppMethodBeat.o(124828);
    return isBack;
  }

  protected void onNewIntent(Intent intent)
  {
    AppMethodBeat.i(124827);
    super.onNewIntent(intent);
    // A reused activity reloads its data from the new intent, or finishes, just as in onCreate.
    handleIntent(intent);
    AppMethodBeat.o(124827);
  }

  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
