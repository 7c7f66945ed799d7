/*
 * Lets the user collect bikes for a purchase order by scanning or typing bike codes, then opens a
 * Flutter confirmation page with the collected data. onCreate and onNewIntent read the order ID,
 * the total and any earlier collected lists from the intent, and give those lists to the view
 * model, which shares them. Each code is written to the view model's scanResult, and the lookup
 * result comes back through bikeResult, where accepted bikes update the on-screen count. Leaving
 * with at least one collected bike asks for confirmation first.
 */
package com.cytavel.android.bos.evehicle.ui.storage.purchase;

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
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.NextStepClickListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewOptions;
import com.cytavel.android.bos.evehicle.model.api.response.WholeBikeInfo;
import com.cytavel.android.bos.evehicle.model.api.response.storage.purchase.PurchaseBikeInfo;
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

@RouterUri(path = "/rent/store/purchase/bike/scan")
public class EVehicleStoragePurchaseSendGoodsScanActivity extends BaseActivity {

    private List<WholeBikeInfo> bikeList;
    private List<PurchaseBikeInfo> contentList;
    private String purchaseOrderId;
    private int total;

    private RentBikeScanView scanView;
    private EVehicleStoragePurchaseSendGoodsScanViewModel viewModel;
    /**
     * True when the latest code came from the manual input dialog and false when it came from the
     * camera. It is read only when a lookup finishes, to decide whether to call onBackPressed.
     */
    private boolean skipConfirm;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127888);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_scan_new_activity);
        viewModel = ViewModelProviders.of(this).get(EVehicleStoragePurchaseSendGoodsScanViewModel.class);

        setupActionBar(true);

        scanView = findViewById(R.id.business_evehicle_scan_view);
        scanView.setAutoClose(false);
        scanView.setScanTitleLeftText("已扫描");
        TextView scanCountText = scanView.findViewById(R.id.business_evehicle_scan_count);
        scanCountText.setTextColor(getResources().getColor(R.color.color_ff9d05));

        // Must run after scanView is found, because it updates the count text, and before the
        // options are built, because setScanCount reads the list size that handleIntent places in
        // the view model.
        handleIntent(getIntent());

        ScanViewOptions options = new ScanViewOptions().hideScanCountTitle()
                .showScanCountTitle()
                .setScanCount(viewModel.scannedBikes.size())
                .showInputNumberButton();

        // 配置扫描view的文本
        options.setLabelText("请扫描车上的二维码");
        options.setLabelTextColor(getResources().getColor(R.color.color_cccccc));

        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                .observeLifecycle(this)
                .applyOptions(options)
                .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener() {
                    @Override
                    public void onCodeInput(String bikeNo) {
                        AppMethodBeat.i(127883);
                        // Sets the flag before publishing the code, so the bikeResult observer
                        // sees the right value when the lookup returns.
                        skipConfirm = true;
                        viewModel.scanResult.setValue(bikeNo);
                        AppMethodBeat.o(127883);
                    }
                }))
                .bindResultListener(new TextFormatHandler(new ResultListener() {
                    @Override
                    public void onResult(String result) {
                        AppMethodBeat.i(127881);
                        // Camera results clear the flag, so a scanned code never triggers the
                        // automatic onBackPressed below.
                        skipConfirm = false;
                        viewModel.scanResult.setValue(result);
                        AppMethodBeat.o(127881);
                    }

                    @Override
                    public void onError(Exception e) {
                        AppMethodBeat.i(127882);
                        // Resets the scanner and shows the exception message; nothing is sent to
                        // the view model.
                        scanView.resetScanner();
                        toastShort(e.getMessage());
                        AppMethodBeat.o(127882);
                    }
                }))
                .setNextStepClickListener(new NextStepClickListener() {
                    @Override
                    public void onNextStepClick(View view) {
                        AppMethodBeat.i(127880);
                        // Builds the route arguments. total is sent as a string, and both lists
                        // are converted entry by entry with toMap, so the Flutter page receives
                        // plain maps. The content lines include the per-type scan counts raised by
                        // addScannedBike.
                        Map<String, Object> params = new HashMap<>();
                        params.put("purchaseOrderId", purchaseOrderId);
                        params.put("total", String.valueOf(total));

                        List<Map<String, Object>> content = new ArrayList<>();
                        for (PurchaseBikeInfo info : viewModel.purchaseBikes) {
                            content.add(info.toMap());
                        }
                        params.put("content", content);

                        List<Map<String, Object>> bikes = new ArrayList<>();
                        for (WholeBikeInfo bikeInfo : viewModel.scannedBikes) {
                            bikes.add(bikeInfo.toMap());
                        }
                        params.put("bikeList", bikes);

                        FlutterRouter.INSTANCE.open(EVehicleStoragePurchaseSendGoodsScanActivity.this, new URL("/rent/store/purchase/bike/confirm", params));
                        AppMethodBeat.o(127880);
                    }
                });

        // Reacts to each finished lookup; a null resource is ignored.
        viewModel.bikeResult.observe(this, new Observer<Resource<WholeBikeInfo>>() {

            @Override
            public void onChanged(@Nullable Resource<WholeBikeInfo> bike) {
                AppMethodBeat.i(127885);
                if (bike == null) {
                    AppMethodBeat.o(127885);
                    return;
                }

                // Status 1 passes the bike to addScannedBike, which shows its own toast when it
                // rejects the bike. Status 2 shows the resource message and resets the scanner.
                // Any other status changes nothing, not even the scanner.
                switch (bike.getStatus()) {
                    case 1:
                        if (viewModel.addScannedBike(bike.getData())) {
                            // The count is refreshed only when the bike is accepted, using the
                            // list size after the add.
                            scanView.setScanCountText(viewModel.scannedBikes.size());
                            toastShort("录入成功");
                            scanView.resetScanner();
                            // Whether the bike is accepted or rejected, a typed entry with a
                            // paused scanner leaves through onBackPressed, whose paused branch
                            // clears skipConfirm.
                            if (scanView.isPaused() && skipConfirm) {
                                onBackPressed();
                            }
                        } else {
                            scanView.resetScanner();
                            if (scanView.isPaused() && skipConfirm) {
                                onBackPressed();
                            }
                        }
                        break;
                    case 2:
                        toastShort(bike.getMessage());
                        scanView.resetScanner();
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(127885);
            }
        });
        AppMethodBeat.o(127888);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(127891);
        boolean handled;
        // With no collected bikes the base handling runs unchanged; otherwise the click is
        // consumed and leaving waits for the dialog.
        if (viewModel.scannedBikes.size() > 0) {
            showExitConfirmDialog();
            handled = true;
        } else {
            handled = super.onNavigationClick();
        }
        AppMethodBeat.o(127891);
        return handled;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(127893);
        // The paused check comes before the bike count, so a paused scanner is backed out of even
        // when bikes have been collected.
        if (scanView.isPaused()) {
            skipConfirm = false;
            super.onBackPressed();
        } else if (viewModel.scannedBikes.size() > 0) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(127893);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(127890);
        super.onNewIntent(intent);
        handleIntent(intent);
        AppMethodBeat.o(127890);
    }

    private void handleIntent(Intent intent) {
        AppMethodBeat.i(127889);
        // An intent flagged from_close ends the activity without reading any other extra.
        boolean fromClose = intent.getBooleanExtra("from_close", false);
        if (fromClose) {
            finish();
        } else {
            purchaseOrderId = intent.getStringExtra("purchaseOrderId");
            total = intent.getIntExtra("total", 0);
            bikeList = (List<WholeBikeInfo>) intent.getSerializableExtra("bikeList");
            contentList = (List<PurchaseBikeInfo>) intent.getSerializableExtra("content");
            // Missing lists become empty ones, so the view model and the count never see null. The
            // view model is given these same list objects, so bikes it adds go into them, and a
            // new intent replaces rather than merges whatever was collected before.
            if (bikeList == null) {
                bikeList = new ArrayList<>();
            }
            if (contentList == null) {
                contentList = new ArrayList<>();
            }
            viewModel.scannedBikes = bikeList;
            viewModel.purchaseBikes = contentList;
            scanView.setScanCountText(viewModel.scannedBikes.size());

            // Must be set before any lookup, because the view model passes the order ID to the
            // repository with every code.
            viewModel.setPurchaseOrderId(purchaseOrderId);
        }
        AppMethodBeat.o(127889);
    }

    private void showExitConfirmDialog() {
        AppMethodBeat.i(127892);
        // The title comes from the custom view; the message comes from the builder.
        View contentView = LayoutInflater.from(this).inflate(R.layout.business_evehicle_confimation_dialog_with_title, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(R.string.business_evehicle_dialog_title_tip);

        Dialog dialog = new AlertDialog.Builder(this)
                .setView(contentView)
                .setMessage(getResources().getString(R.string.business_evehicle_scan_back_tip))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(127887);
                        ClickTracker.trackDialogClick(dialog, which);
                        dialog.dismiss();
                        // Confirm discards the collected bikes by finishing the activity; cancel
                        // only closes the dialog and stays on the scan screen.
                        finish();
                        AppMethodBeat.o(127887);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(127886);
                        ClickTracker.trackDialogClick(dialog, which);
                        dialog.dismiss();
                        AppMethodBeat.o(127886);
                    }
                })
                .create();

        // Makes the dialog window transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        AppMethodBeat.o(127892);
    }
}
