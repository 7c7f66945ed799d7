/*
 * Builds a scanning screen: a camera preview with its viewfinder, a step indicator, a scan
 * counter, manual-input and next-step buttons, and a flashlight pane, all forwarding events to
 * listeners set by the caller. Callers drive the camera with startScan, pauseScan and stopScan,
 * and the state field lets each of these act only when the state changes. A light sensor is
 * started at construction and stopped on detach; it shows the flashlight pane in the dark and
 * hides it in bright light. After inflation, closeChecker polls until the camera framing rectangle
 * exists and then places the title, flashlight pane and input button around it.
 */
package com.cytavel.android.bos.evehicle.lib.scanview;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.scancodev2.camera.CameraManager;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.IndicatorView;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.LightSensorControl;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.QRScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderCallback;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RentBikeScanView extends LinearLayout implements LightSensorControl.LightSensorListener {
    private QRScanView qrScanView;
    private ViewfinderView viewfinderView;

    private FragmentActivity activity;

    private TextView subTitleView;
    private TextView flashLightText;
    private TextView scanCountView;
    private TextView scanTitleLeftText;
    private TextView inputNumberBtn;
    private TextView nextStepBtn;

    private View flashLightBtn;
    private IndicatorView indicatorView;
    private View titlePane;
    private ViewGroup scanTitleLayout;
    private ViewGroup flashLightPane;
    private LightSensorControl lightSensorControl;

    private boolean autoClose = true;
    /**
     * When null, indicator clicks are never intercepted and item selections are ignored.
     */
    @Nullable
    private ViewfinderCallback scanCallback;
    @Nullable
    private QRScanView.ScanCodeListener scanCodeListener;

    /**
     * Starts at -1, which matches none of the three states, so the first startScan, pauseScan or
     * stopScan always counts as a change.
     */
    private int state = -1;
    private int idleState = 0;
    private int pausedState = 1;
    private int stoppedState = 2;

    /**
     * applyDimension multiplies by the screen density and the cast truncates; for example, 66 dp
     * at density 2.75 gives 181.5, which becomes 181 px.
     */
    public static int dipToPx(Context context, float dipValue) {
        AppMethodBeat.i(68912);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
        AppMethodBeat.o(68912);
        return value;
    }

    /**
     * Returns true only when the state actually changes, so a repeated call with the current state
     * reports no change.
     */
    private boolean setState(int state) {
        if (this.state != state) {
            this.state = state;
            return true;
        }

        return false;
    }

    /**
     * Accepts the context itself or its direct base context, unwrapping only one ContextWrapper
     * level; a deeper wrapping or a non-FragmentActivity host throws IllegalStateException.
     */
    private FragmentActivity getFragmentActivity() {
        AppMethodBeat.i(68890);
        Context context = getContext();
        if (!(context instanceof FragmentActivity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }

            if (!(context instanceof FragmentActivity)) {
                IllegalStateException exception = new IllegalStateException("Invalid context.");
                AppMethodBeat.o(68890);
                throw exception;
            }
        }

        FragmentActivity result = (FragmentActivity) context;
        AppMethodBeat.o(68890);
        return result;
    }

    public RentBikeScanView(Context context) {
        super(context);
        AppMethodBeat.i(68886);
        init();
        AppMethodBeat.o(68886);
    }

    public RentBikeScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(68887);
        init();
        AppMethodBeat.o(68887);
    }

    private void init() {
        AppMethodBeat.i(68888);
        // Makes construction fail unless the view is hosted in a FragmentActivity.
        activity = getFragmentActivity();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // With attachToRoot set to true, inflate returns this view itself, so root.findViewById
        // and findViewById search the same tree.
        View root = inflater.inflate(R.layout.business_evehicle_rent_bike_scan_view, this, true);

        qrScanView = (QRScanView) root.findViewById(R.id.scan_code_view);

        initViewfinder();

        scanCountView = root.findViewById(R.id.business_evehicle_scan_count);
        nextStepBtn = root.findViewById(R.id.business_evehicle_scan_next_step);
        indicatorView = root.findViewById(R.id.business_evehicle_scan_indicator);
        inputNumberBtn = root.findViewById(R.id.business_evehicle_qr_btn_input_number);
        flashLightBtn = root.findViewById(R.id.business_evehicle_qr_btn_flash_light);
        titlePane = root.findViewById(R.id.business_evehicle_title_pane);
        flashLightPane = findViewById(R.id.business_evehicle_qr_btn_flash_light_pane);
        scanTitleLeftText = root.findViewById(R.id.evehicle_park_point_entering_bike_scanner_tip_left);
        subTitleView = root.findViewById(R.id.business_evehicle_scan_title_text);
        scanTitleLayout = root.findViewById(R.id.business_evehicle_scan_title);
        flashLightText = root.findViewById(R.id.business_evehicle_qr_btn_flash_light_text);

        initListeners();

        // The sensor starts before its listener is set; onDark and onBright later ignore events
        // that arrive while the view is detached.
        lightSensorControl = new LightSensorControl(getContext());
        lightSensorControl.start();
        lightSensorControl.setListener(this);

        if (scanCountView != null) {
            scanCountView.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.business_evehicle_color_1b91ff));
        }

        // 渲染完成后自动调整遮照

        inputNumberBtn.post(closeChecker);
        AppMethodBeat.o(68888);
    }

    /**
     * The viewfinder must be inside qrScanView's layout, and construction fails otherwise;
     * viewfinderView is assigned only here, so it is non-null once the constructor returns.
     */
    private void initViewfinder() {
        AppMethodBeat.i(68889);
        viewfinderView = (ViewfinderView) qrScanView.findViewById(R.id.business_evehicle_viewfinder_content);

        if (viewfinderView == null) {
            NullPointerException exception = new NullPointerException("Not found ViewfinderView with id #R.id" +
                    ".business_evehicle_viewfinder_content");
            AppMethodBeat.o(68889);
            throw exception;
        }
        AppMethodBeat.o(68889);
    }

    private void initListeners() {
        AppMethodBeat.i(68907);
        if (flashLightBtn != null) {
            flashLightPane.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(68880);
                    ClickTracker.trackClick(v);
                    // When the torch is on, the sensor control's skipNext is called just before
                    // the click turns the torch off.
                    if (qrScanView.isLightOn()) {
                        lightSensorControl.skipNext();
                    }
                    setLightOn(!qrScanView.isLightOn());
                    AppMethodBeat.o(68880);
                }
            });
        }

        if (indicatorView != null) {
            indicatorView.setCallback(new IndicatorView.IndicatorCallback() {
                @Override
                public boolean interceptItemClick(int position) {
                    AppMethodBeat.i(68881);
                    // Intercepts a click only when a callback is set and it is interested in that
                    // position.
                    boolean result = scanCallback != null && scanCallback.isInterested(position);
                    AppMethodBeat.o(68881);
                    return result;
                }

                @Override
                public void onItemSelected(int position) {
                    AppMethodBeat.i(68882);
                    if (scanCallback == null) {
                        AppMethodBeat.o(68882);
                        return;
                    }
                    scanCallback.onStateChanged(position);
                    AppMethodBeat.o(68882);
                }
            });
        }

        // 扫码

        QRScanView qrScanView = this.qrScanView;
        // The local copy lets the anonymous listeners below refer to the field explicitly through
        // RentBikeScanView.this.
        if (qrScanView != null) {
            qrScanView.setOnScanCodeListener(new QRScanView.ScanCodeListener() {
                @Override
                public void onScanResult(int formatId, String result) {
                    AppMethodBeat.i(68883);
                    if (scanCodeListener != null) {
                        scanCodeListener.onScanResult(formatId, result);
                    } else {
                        RentBikeScanView.this.qrScanView.restartScan();
                    }
                    AppMethodBeat.o(68883);
                }
            });

            qrScanView.setOnToggleLightListener(new QRScanView.ToggleLightListener() {
                @Override
                public void onLightToggled(boolean on) {
                    AppMethodBeat.i(68884);
                    // 当手电筒被打开时把手电筒按钮禁用

                    flashLightBtn.setEnabled(!on);
                    // The label follows the torch state: the close text while it is on, the open
                    // text while it is off.
                    if (flashLightText != null) {
                        flashLightText.setText(((on) ? (R.string.evehicle_qr_close_flash_light) : (R.string.evehicle_qr_open_flash_light)));
                    }

                    // Turning the torch off leaves the pane's visibility as it is; only turning it
                    // on forces the pane visible, so the user can switch it off again.
                    if (!on) {
                        AppMethodBeat.o(68884);
                        return;
                    }

                    setFlashLightVisibility(true);
                    AppMethodBeat.o(68884);
                }
            });
        }
        AppMethodBeat.o(68907);
    }

    /**
     * 对准指示框置于遮照上
     */
    private boolean layoutScanOverlay() {
        AppMethodBeat.i(68911);
        // Returns false while the camera manager or its framing rectangle is not ready yet, and
        // closeChecker retries later.
        if (CameraManager.getInstance() == null) {
            AppMethodBeat.o(68911);
            return false;
        }

        Rect frame = CameraManager.getInstance().getFramingRect();
        if (frame == null) {
            AppMethodBeat.o(68911);
            return false;
        }

        // Margins are in pixels and measured from frame edges; with frame.top 300, frame.bottom
        // 800 and density 3, the input button sits at 998, the flash pane at 605 and the title
        // pane at 150.
        int bottom = frame.bottom + dipToPx(getContext(), 66f);
        ((ConstraintLayout.LayoutParams) inputNumberBtn.getLayoutParams()).topMargin = bottom;
        ((ConstraintLayout.LayoutParams) flashLightPane.getLayoutParams()).topMargin = frame.bottom -
                dipToPx(getFragmentActivity(), 65f);
        ((ConstraintLayout.LayoutParams) titlePane.getLayoutParams()).topMargin = frame.top - dipToPx(getFragmentActivity(), 50f);
        titlePane.setVisibility(VISIBLE);
        // The new margins take effect only after a layout pass, which this call requests.
        flashLightPane.requestLayout();
        AppMethodBeat.o(68911);
        return true;
    }

    private void setFlashLightVisibility(boolean visible) {
        AppMethodBeat.i(68908);
        flashLightPane.setVisibility(visible ? VISIBLE : GONE);
        AppMethodBeat.o(68908);
    }

    //
    // Public
    //

    public RentBikeScanView setScanCodeListener(@Nullable QRScanView.ScanCodeListener listener) {
        scanCodeListener = listener;
        return this;
    }

    /**
     * Resumes the preview only when moving into the idle state, so calling this again while
     * already idle does nothing.
     */
    public void startScan() {
        AppMethodBeat.i(68902);
        if ((qrScanView == null) || !setState(idleState)) {
            AppMethodBeat.o(68902);
            return;
        }

        qrScanView.onResume();
        AppMethodBeat.o(68902);
    }


    protected void setLightOn(boolean on) {
        AppMethodBeat.i(68891);
        qrScanView.setTorch(on);
        AppMethodBeat.o(68891);
    }

    /**
     * Besides pausing, this turns the torch off, re-enables the flash button and hides the pane,
     * so a resumed scan starts with the light off.
     */
    public void pauseScan() {
        AppMethodBeat.i(68903);
        if ((qrScanView == null) || !setState(pausedState)) {
            AppMethodBeat.o(68903);
            return;
        }

        qrScanView.onPause();
        setLightOn(false);
        flashLightBtn.setEnabled(true);
        setFlashLightVisibility(false);
        AppMethodBeat.o(68903);
    }

    /**
     * Cancels any pending closeChecker retry so polling stops once scanning has stopped; the light
     * sensor keeps running until the view is detached.
     */
    public void stopScan() {
        AppMethodBeat.i(68904);
        if ((qrScanView == null) || !setState(stoppedState)) {
            AppMethodBeat.o(68904);
            return;
        }
        if (inputNumberBtn != null) {
            inputNumberBtn.removeCallbacks(closeChecker);
        }
        qrScanView.stopScanning();
        AppMethodBeat.o(68904);
    }

    /**
     * Restarts decoding without touching the state field, so it is safe to call in any state.
     */
    public void resetScanner() {
        AppMethodBeat.i(68905);
        if (qrScanView == null) {
            AppMethodBeat.o(68905);
            return;
        }
        qrScanView.restartScan();
        AppMethodBeat.o(68905);
    }

    @Override
    public void onDark() {
        AppMethodBeat.i(68909);
        // isAttachedToWindow exists only from API 19 (KitKat) on, so older devices skip the
        // attachment check.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && !isAttachedToWindow()) {
            AppMethodBeat.o(68909);
            return;
        }

        // When the torch is already on, the pane is already visible because onLightToggled shows
        // it.
        if (!qrScanView.isLightOn()) {
            setFlashLightVisibility(true);
        }
        AppMethodBeat.o(68909);
    }

    @Override
    public void onBright() {
        AppMethodBeat.i(68910);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && !isAttachedToWindow()) {
            AppMethodBeat.o(68910);
            return;
        }

        // The pane stays visible while the torch is on, so bright light never hides the button
        // that turns it off.
        if (!qrScanView.isLightOn() && (flashLightPane.getVisibility() != GONE)) {
            setFlashLightVisibility(false);
        }
        AppMethodBeat.o(68910);
    }

    public boolean isPaused() {
        return state == pausedState;
    }

    public TextView getInputNumberBtn() {
        return inputNumberBtn;
    }

    public TextView getNextStepBtn() {
        return nextStepBtn;
    }

    /**
     * Stops the sensor that init started, so it does not keep reporting to a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        AppMethodBeat.i(68906);
        super.onDetachedFromWindow();

        if (lightSensorControl != null) {
            lightSensorControl.stop();
        }
        AppMethodBeat.o(68906);
    }

    //
    // Setter & Getter
    //

    public void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public void setCallback(ViewfinderCallback callback) {
        this.scanCallback = callback;
    }

    /**
     * 配置步骤指示器的标题
     *
     * @param titles null 表示隐藏步骤条
     */
    public void setIndicatorTitle(String[] titles) {
        AppMethodBeat.i(68896);
        // A null or empty array hides both the indicator and its background; any other value shows
        // both and sets the titles.
        if ((titles == null) || (titles.length == 0)) {
            findViewById(R.id.business_evehicle_scan_indicator).setVisibility(GONE);
            findViewById(R.id.business_evehicle_rent_bike_indicator_bg).setVisibility(GONE);
            AppMethodBeat.o(68896);
            return;
        }

        indicatorView.setTitles(titles);
        findViewById(R.id.business_evehicle_scan_indicator).setVisibility(VISIBLE);
        findViewById(R.id.business_evehicle_rent_bike_indicator_bg).setVisibility(VISIBLE);
        AppMethodBeat.o(68896);
    }

    public void setInputNumberBtnVisible(boolean visible) {
        AppMethodBeat.i(68898);
        if (inputNumberBtn == null) {
            AppMethodBeat.o(68898);
            return;
        }

        inputNumberBtn.setVisibility(visible ? VISIBLE : GONE);
        AppMethodBeat.o(68898);
    }

    public void setInputTitle(String title) {
        AppMethodBeat.i(68913);
        if (inputNumberBtn == null) {
            AppMethodBeat.o(68913);
            return;
        }

        inputNumberBtn.setText(title);
        AppMethodBeat.o(68913);
    }

    public void setLabelText(String labelText) {
        AppMethodBeat.i(68892);
        if (viewfinderView != null) {
            viewfinderView.setLabelText(labelText);
        }
        AppMethodBeat.o(68892);
    }

    public void setLabelTextColor(@ColorInt int color) {
        AppMethodBeat.i(68893);
        if (viewfinderView != null) {
            viewfinderView.setLabelTextColor(color);
        }
        AppMethodBeat.o(68893);
    }

    public void setNextBtnVisibility(boolean visible) {
        AppMethodBeat.i(68899);
        if (nextStepBtn == null) {
            AppMethodBeat.o(68899);
            return;
        }

        nextStepBtn.setVisibility(visible ? VISIBLE : GONE);
        AppMethodBeat.o(68899);
    }

    /**
     * The next-step button is enabled only for a positive count: 3 enables it, while 0 or null
     * disables it.
     */
    public void setScanCountText(@Nullable Integer count) {
        AppMethodBeat.i(68894);
        if (scanCountView == null) {
            AppMethodBeat.o(68894);
            return;
        }

        scanCountView.setText(String.valueOf(count));

        if (nextStepBtn == null) {
            AppMethodBeat.o(68894);
            return;
        }
        nextStepBtn.setEnabled(count != null && count > 0);
        AppMethodBeat.o(68894);
    }

    public void setScanCountTitleVisible(boolean visible) {
        AppMethodBeat.i(68900);
        if (scanTitleLayout == null) {
            AppMethodBeat.o(68900);
            return;
        }
        scanTitleLayout.setVisibility(visible ? VISIBLE : GONE);
        AppMethodBeat.o(68900);
    }

    public void setScanTitleLeftText(String text){
        AppMethodBeat.i(68895);
        if(scanTitleLeftText == null) {
            AppMethodBeat.o(68895);
            return;
        }
        scanTitleLeftText.setText(text);
        AppMethodBeat.o(68895);
    }

    /**
     * Shows the subtitle and hides the scan-count title, so the two act as alternatives;
     * setScanCountTitleVisible can show the count title again.
     */
    public void setScanTitleText(String title) {
        AppMethodBeat.i(68901);
        if (subTitleView != null) {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(title);
        }
        scanTitleLayout.setVisibility(GONE);
        AppMethodBeat.o(68901);
    }

    public void setSubTitleVisible(boolean visible) {
        AppMethodBeat.i(68897);
        if (subTitleView == null) {
            AppMethodBeat.o(68897);
            return;
        }

        subTitleView.setVisibility(visible ? VISIBLE : GONE);
        AppMethodBeat.o(68897);
    }

    /**
     * Field initializers run before the constructor body, so this runnable already exists when
     * init posts it through inputNumberBtn.
     */
    public Runnable closeChecker = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(68885);
            // Retries every 200 ms until layoutScanOverlay succeeds; stopScan removes any pending
            // retry.
            if (!layoutScanOverlay()) {
                inputNumberBtn.postDelayed(this, 200);

            } else {
                inputNumberBtn.removeCallbacks(this);
            }
            AppMethodBeat.o(68885);
        }
    };
}
