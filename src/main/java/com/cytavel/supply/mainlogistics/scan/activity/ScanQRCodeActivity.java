/*
 * Runs the camera code-scanning screen reached through the router path, with the behaviour
 * supplied by a presenter that ScanPresenterFactory picks from the actionCode extra. The presenter
 * drives the view through the ExtendedScanView methods, which set the notice text, its colour and
 * size, a second hint line, the bike code and the manual-input entry. After a result,
 * setScanEnabled schedules, on a main-thread handler, a preview restart and optionally a UI reset,
 * both 3000 ms later. The screen follows the lifecycle: onResume asks for the torch off and
 * resumes the scanner, onPause pauses it, and onDestroy cancels pending tasks, releases the
 * scanner and unregisters from EventBus. An AddBreakBikeFinishedEvent ends the screen with a
 * result.
 */
package com.cytavel.supply.mainlogistics.scan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.supply.mainlogistics.R;
import com.cytavel.supply.mainlogistics.R2;
import com.cytavel.supply.mainlogistics.scan.model.event.AddBreakBikeFinishedEvent;
import com.cytavel.supply.mainlogistics.scan.presenter.ExtendedScanPresenter;
import com.cytavel.supply.mainlogistics.scan.presenter.ScanPresenterFactory;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/supply/scan/qr")
public class ScanQRCodeActivity extends BasePlatformBackActivity implements ExtendedScanPresenter.ExtendedScanView {

    @BindView(R2.id.scanCode_view)
    ScanCodeView scanCodeView;
    @BindView(R2.id.hint_msg)
    TextView hintMsgTV;
    @BindView(R2.id.hint_msg_2)
    TextView hintMsg2TV;
    @BindView(R2.id.bike_no)
    TextView bikeNoTxt;
    @BindView(R2.id.input_code)
    LinearLayout inputCodeLayout;

    private ExtendedScanPresenter presenter;
    /**
     * Last state requested by the flash button; it starts false and only onflashLightClick changes
     * it.
     */
    private Boolean flashOn;
    /**
     * Bound to the main looper, so the delayed tasks run on the UI thread where they touch views.
     */
    private Handler handler;
    /**
     * Kept as fields so the same Runnable instance can be removed from the handler before it is
     * posted again.
     */
    private Runnable restartPreviewTask;
    private Runnable resetUiTask;

    public ScanQRCodeActivity() {
        AppMethodBeat.i(15548);
        flashOn = false;
        handler = new Handler(Looper.getMainLooper());
        restartPreviewTask = () -> restartPreview();
        resetUiTask = () -> resetUi();
        AppMethodBeat.o(15548);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_supply_scan_activity;
    }

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(15549);
        super.init();

        ButterKnife.bind(this);
        // When the actionCode extra is absent, -1 is passed to the factory.
        presenter = ScanPresenterFactory.create(this, this, getIntent().getIntExtra("actionCode", -1));
        String title = getIntent().getStringExtra("title");
        // The title extra is applied before startScan, so the presenter can still replace it
        // through setTitle.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        presenter.startScan(getIntent());

        // EventBus throws if a subscriber registers twice, so registration happens only when it is
        // not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(15549);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(15550);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(15550);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(15551);
        super.onResume();
        // Every return to the foreground asks the presenter to turn the torch off before the
        // scanner resumes.
        presenter.onTorchOff();
        scanCodeView.onScanResume();
        AppMethodBeat.o(15551);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(15552);
        super.onPause();
        scanCodeView.onScanPause();
        AppMethodBeat.o(15552);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(15553);
        // Pending delayed tasks are dropped, then the scanner is released before super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        scanCodeView.onScanDestroy();

        // Unregistered here, paired with the registration in init, so events stop arriving once
        // the activity is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        AppMethodBeat.o(15553);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(15554);
        // The presenter is stopped first, then the base class handles the back action.
        presenter.onScanStop();
        super.onLeftAction();
        AppMethodBeat.o(15554);
    }

    @Override
    public void setScanResultListener(ScanCodeView.ScanResultListener scanResultListener) {
        AppMethodBeat.i(15556);
        scanCodeView.setOnScanCodeListener(scanResultListener);
        AppMethodBeat.o(15556);
    }

    @Override
    public void setToggleLightListener(ScanCodeView.ToggleLightListener toggleLightListener) {
        AppMethodBeat.i(15557);
        scanCodeView.setOnToggleLightListener(toggleLightListener);
        AppMethodBeat.o(15557);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(15555);
        presenter.onTorchOn();
        AppMethodBeat.o(15555);
    }

    @Override
    public void setTitle(String title) {
        AppMethodBeat.i(15558);
        // A null or empty title is ignored, so the current title stays.
        if (TextUtils.isEmpty(title)) {
            AppMethodBeat.o(15558);
            return;
        }
        // The CharSequence cast selects Activity.setTitle instead of this String overload, which
        // would otherwise call itself forever.
        ScanQRCodeActivity.this.setTitle((CharSequence) title);
        AppMethodBeat.o(15558);
    }

    @Override
    public void setNotice(String txt) {
        AppMethodBeat.i(15559);
        // INVISIBLE, not GONE, keeps the space reserved, so an empty notice does not shift the
        // layout.
        hintMsgTV.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
        hintMsgTV.setText(txt);
        AppMethodBeat.o(15559);
    }

    @Override
    public void onCodeTypeChanged(int color) {
        AppMethodBeat.i(15560);
        // In this view the argument is used as a text colour, not as a state number.
        hintMsgTV.setTextColor(color);
        AppMethodBeat.o(15560);
    }

    @Override
    public void setActionCode(int size) {
        AppMethodBeat.i(15561);
        // The size is taken in raw pixels, not scaled units.
        hintMsgTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        AppMethodBeat.o(15561);
    }

    @Override
    public void onCodeParsed(String txt) {
        AppMethodBeat.i(15562);
        hintMsg2TV.setVisibility(TextUtils.isEmpty(txt) ? View.INVISIBLE : View.VISIBLE);
        hintMsg2TV.setText(txt);
        AppMethodBeat.o(15562);
    }

    @OnClick(R2.id.flash_light_img)
    public void onflashLightClick(View v) {
        AppMethodBeat.i(15563);
        flashOn = !flashOn;
        scanCodeView.toggleLight(flashOn);
        AppMethodBeat.o(15563);
    }

    @OnClick(R2.id.input_code)
    public void gotoInputCode(View v) {
        AppMethodBeat.i(15564);
        presenter.onScanStart();
        AppMethodBeat.o(15564);
    }

    @Override
    public void resetScan() {
        AppMethodBeat.i(15565);
        // resetScan always asks for both the UI reset and the preview restart.
        setScanEnabled(true);
        AppMethodBeat.o(15565);
    }

    @Override
    public void setScanEnabled(boolean featureReset) {
        AppMethodBeat.i(15566);
        Logger.logInfoWithTag("ScanQRCodeActivity", "restartScan");
        // With true both the UI reset and the preview restart are scheduled; with false only the
        // restart is.
        if (featureReset) {
            delayResetUi();
        }
        delayRestartPreview();
        AppMethodBeat.o(15566);
    }

    @Override
    public void setCodeText(String bikeCode) {
        AppMethodBeat.i(15567);
        bikeNoTxt.setVisibility(TextUtils.isEmpty(bikeCode) ? View.INVISIBLE : View.VISIBLE);
        bikeNoTxt.setText(bikeCode);
        AppMethodBeat.o(15567);
    }

    @Override
    public void setResetAllowed(boolean visible) {
        AppMethodBeat.i(15568);
        inputCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(15568);
    }

    private void delayRestartPreview() {
        AppMethodBeat.i(15569);
        Logger.logInfoWithTag("ScanQRCodeActivity", "delayRestartPreview");
        // Removing before posting collapses repeated calls into one run, 3000 ms after the last
        // call: calls at 0 ms and 1000 ms give a single restart at 4000 ms.
        handler.removeCallbacks(restartPreviewTask);
        handler.postDelayed(restartPreviewTask, 3000);
        AppMethodBeat.o(15569);
    }

    private void delayResetUi() {
        AppMethodBeat.i(15570);
        handler.removeCallbacks(resetUiTask);
        handler.postDelayed(resetUiTask, 3000);
        AppMethodBeat.o(15570);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAddBreakBikeFinishedEvent(AddBreakBikeFinishedEvent event) {
        AppMethodBeat.i(15571);
        Intent result = new Intent();
        // needUpdate carries the event's success flag, while the result code is RESULT_OK in
        // either case.
        result.putExtra("needUpdate", event.getSuccess());
        setResult(Activity.RESULT_OK, result);
        finish();
        AppMethodBeat.o(15571);
    }


    private void resetUi() {
        AppMethodBeat.i(15572);
        // Empty strings hide the bike code and the second hint, while the notice is set to the
        // default prompt in white.
        setCodeText("");
        onCodeParsed("");
        setNotice(getResources().getString(R.string.business_supply_scan_input));
        onCodeTypeChanged(getResources().getColor(R.color.business_supply_white_color));
        AppMethodBeat.o(15572);
    }

    private void restartPreview() {
        AppMethodBeat.i(15573);
        Logger.logInfoWithTag("ScanQRCodeActivity", "restartPreview");
        // The restart runs only while this window has focus; if a dialog holds focus when the
        // timer fires, the restart is skipped and this task does not post itself again.
        if (this.hasWindowFocus()) {
            scanCodeView.restartScan();
            Logger.logInfoWithTag("ScanQRCodeActivity", "restartPreview");
        }
        AppMethodBeat.o(15573);
    }
}
