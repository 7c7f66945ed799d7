/*
 * Scans or accepts a typed bike number and opens a Flutter charger-operation page for that bike.
 * onCreate sets up the scan options and binds the scan view to this activity's lifecycle. A typed
 * code and a successful scan both go through openChargerOperation, so either path leads to the
 * same page. A scan error resets the scanner and shows the exception message instead of
 * navigating. The activity stays open after navigating and closes itself only when a later intent
 * carries a "result" extra equal to "done".
 */
package com.cytavel.android.bos.evehicle.ui.operation.charger;

import android.content.Intent;
import android.os.Bundle;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.InputCodeClickHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.ScanLoadingView;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.TextFormatHandler;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewOptions;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;

@RouterUri(path = "/rent/operation/charger/scan_bike")
public class ChargerBikeScanActivity extends BaseActivity implements ScanLoadingView<String>
{

    @Override
    public void showMessage(CharSequence message)
    {

    }

    @Override
    public boolean handleResult(Resource<String> resource)
    {
        return true;
    }

    /**
     * Puts the bike number into a one-entry argument map under "bikeNo" and opens the Flutter
     * route with it. This method does no validation of its own, so whatever code it receives is
     * forwarded unchanged.
     */
    private void openChargerOperation(String bikeNo)
    {
        // The AppMethodBeat.i and AppMethodBeat.o calls that share a number bracket a method body
        // for the trace library, so every exit path of a method must reach its matching o call.
        AppMethodBeat.i(125356);
        HashMap<String, Object> args = new HashMap<>();
        args.put("bikeNo", bikeNo);
        FlutterRouter.INSTANCE.open(this,
                new URL("/rent/operation/charger/operation", args));
        AppMethodBeat.o(125356);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppMethodBeat.i(125355);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_scan_new_activity);
        setupActionBar(true);
        ScanViewOptions options = new ScanViewOptions();
        options.setScanTitle("扫码换绑车辆")
               .hideScanCountTitle()
               .hideNextButton()
               .setLabelTextColor(getResources().getColor(R.color.color_d9d9d9));
        options.setLabelText(getResources().getString(R.string.info_scan_qrcode));
        // Kept as a final local so that the error callback below can reset this same view.
        final RentBikeScanView scanView = (RentBikeScanView) findViewById(R.id.business_evehicle_scan_view);
        scanView.setAutoClose(false);
        // The binder chain applies the options, ties the scanner to this activity's lifecycle, and
        // then installs the typed-code handler and the scan listener. The listener is wrapped in a
        // TextFormatHandler, so scan results reach onResult only through that handler.
        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                         .applyOptions(options)
                         .observeLifecycle(this)
                         .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener()
                         {
                             @Override
                             public void onCodeInput(String code)
                             {
                                 AppMethodBeat.i(125354);
                                 openChargerOperation(code);
                                 AppMethodBeat.o(125354);
                             }

                         }))
                         .bindResultListener(new TextFormatHandler(new ResultListener()
                         {
                             @Override
                             public void onResult(final String result)
                             {
                                 AppMethodBeat.i(125352);
                                 openChargerOperation(result);
                                 AppMethodBeat.o(125352);
                             }

                             @Override
                             public void onError(Exception e)
                             {
                                 AppMethodBeat.i(125353);
                                 // Resetting the scanner and toasting without navigating keeps the
                                 // user on the scan screen after a failed read.
                                 scanView.resetScanner();
                                 toastShort(e.getMessage());
                                 AppMethodBeat.o(125353);
                             }

                         }));
        AppMethodBeat.o(125355);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        AppMethodBeat.i(125357);
        super.onNewIntent(intent);
        // A missing extra gives null, and the null check treats it like any other value that is
        // not "done": the activity stays open. Only the exact string "done" finishes it.
        String result = intent.getStringExtra("result");
        if (result != null && result.equals("done"))
        {
            finish();
        }
        AppMethodBeat.o(125357);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
