/*
 * Scans or accepts a typed charger-box code and opens a Flutter binding page that pairs the box
 * with a bike. onCreate reads the bike number and the charger currently linked to it from intent
 * extras and keeps them in fields. Every scanned or typed code is then sent through bindCharger
 * together with those two values. A scan error resets the scanner and shows the exception message
 * rather than navigating.
 */
package com.cytavel.android.bos.evehicle.ui.operation.charger;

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

/**
 * 扫码绑定
 */
@RouterUri(path = "/rent/operation/charger/scan")
public class ChargerScanActivity extends BaseActivity implements ScanLoadingView<String>
{

    /**
     * bikeNo and oldChargerId are read once from the launching intent in onCreate. Either one is
     * null if the caller left out that extra, and bindCharger then puts null into its argument
     * map.
     */
    String bikeNo;

    String oldChargerId;

    @Override
    public void showMessage(CharSequence message)
    {

    }

    @Override
    public boolean handleResult(Resource<String> resource)
    {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppMethodBeat.i(125362);
        super.onCreate(savedInstanceState);
        bikeNo = getIntent().getStringExtra("bikeNo");
        oldChargerId = getIntent().getStringExtra("oldChargerId");
        setContentView(R.layout.business_evehicle_scan_new_activity);
        setupActionBar(true);
        ScanViewOptions options = new ScanViewOptions();
        options.setScanTitle("扫码充电盒")
               .hideScanCountTitle()
               .hideNextButton()
               .setLabelTextColor(getResources().getColor(R.color.color_d9d9d9));
        options.setLabelText("请扫描充电盒上的二维码");
        final RentBikeScanView scanView = (RentBikeScanView) findViewById(R.id.business_evehicle_scan_view);
        scanView.setAutoClose(false);
        // This follows the same chain as the bike scan page, with two differences. The typed-code
        // handler is built with a prompt string and the int 7, and TextFormatHandler is built with
        // an extra true flag before its listener.
        ScanHandlerBinder.attach(this, R.id.business_evehicle_scan_view)
                         .applyOptions(options)
                         .observeLifecycle(this)
                         .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener()
                         {
                             @Override
                             public void onCodeInput(String code)
                             {
                                 AppMethodBeat.i(125361);
                                 bindCharger(code);
                                 AppMethodBeat.o(125361);
                             }

                         },"请输入充电盒编码", 7))
                         .bindResultListener(new TextFormatHandler(true, new ResultListener()
                         {
                             @Override
                             public void onResult(final String result)
                             {
                                 AppMethodBeat.i(125359);
                                 bindCharger(result);
                                 AppMethodBeat.o(125359);
                             }

                             @Override
                             public void onError(Exception e)
                             {
                                 AppMethodBeat.i(125360);
                                 // Resetting the scanner and toasting, with no navigation, leaves
                                 // the user on the scan screen to try again.
                                 scanView.resetScanner();
                                 toastShort(e.getMessage());
                                 AppMethodBeat.o(125360);
                             }

                         }));
        AppMethodBeat.o(125362);
    }


    /**
     * Builds a three-entry argument map. The new charger id is the raw scanned or typed code,
     * while the bike and old charger values come from the fields. As a result, one activity
     * instance sends the same bike and old-charger pair with every new code. The activity does not
     * finish here, so scanning can continue afterwards.
     */
    private void bindCharger(String newChargerId)
    {
        AppMethodBeat.i(125363);
        HashMap<String, Object> args = new HashMap<>();
        args.put("bikeNo", bikeNo);
        args.put("oldChargerId", oldChargerId);
        args.put("newChargerId", newChargerId);
        FlutterRouter.INSTANCE.open(this,
                new URL("/rent/operation/charger/bind", args));
        AppMethodBeat.o(125363);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
