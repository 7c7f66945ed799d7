/*
 * Hosts a camera scanning screen: a surface preview with a viewfinder frame, top, center and
 * bottom areas split by weight, and a flashlight button. Scanning runs in a ScanCodeView built in
 * initView, which calls back into this class for results and light changes; results become
 * ScanState objects for the ScanListener, and light changes update the button and go to the
 * ToggleListener. The mode in scanType is written into the shared ScanManager options by
 * setScanType, changeScanType and resumeScan. Callers set the mode, call applyScanTypeLayout, let
 * layout finish, then call configPreview, and drive pause, resume and destroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanview;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newqrcode.view.NewViewfinderView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.model.ScanResult;
import com.cytavel.scancodev2.configure.ScanOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GroupScanCodeView extends ConstraintLayout implements ScanCodeView.ScanResultListener, ScanCodeView.ToggleLightListener {
    private NewViewfinderView viewfinderView;
    private TextView flightStatusText;
    private ImageView flashlightView;
    private ScanCodeView scanCodeView;
    /**
     * Defaults to QR mode, so resumeScan applies the QR options if no type was ever set.
     */
    private ScanConfig.ScanType scanType = ScanConfig.ScanType.QR_TYPE;
    private ViewGroup bottomContainer, topContainer, centerContainer;
    private ScanListener scanListener;
    /**
     * Mirrors the last state reported through onToggleChange; the flashlight button asks for the
     * opposite of it.
     */
    private boolean lightOn = false;
    /**
     * Null until the global layout listener has run; then holds the viewfinder's x and y on
     * screen, with y measured from below the status bar.
     */
    private int[] screenLocation;
    /**
     * Ensures ScanManager.init runs at most once per view, however often text mode is selected.
     */
    private boolean scanManagerInited;
    private ToggleListener toggleListener;

    /**
     * Runs once: it records the viewfinder position after the first layout pass and then removes
     * itself. Example: a viewfinder at screen y 300 with a 72 px status bar gives a stored y of
     * 228.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            AppMethodBeat.i(107424);
            screenLocation = new int[2];
            viewfinderView.getLocationOnScreen(screenLocation);
            // Looks up the platform's status bar height dimension by name, so the offset matches
            // the device.
            int rStatusId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = getResources().getDimensionPixelSize(rStatusId);
            screenLocation[1] = screenLocation[1] - height;
            viewfinderView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            AppMethodBeat.o(107424);
        }
    };

    public GroupScanCodeView(Context context) {
        super(context);
        AppMethodBeat.i(107425);
        initView(context);
        AppMethodBeat.o(107425);
    }

    public GroupScanCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(107426);
        initView(context);
        AppMethodBeat.o(107426);
    }

    private void initView(Context context) {
        AppMethodBeat.i(107427);
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_activity_new_scanner, this);
        SurfaceView surfaceView = (SurfaceView) rootView.findViewById(R.id.scanner_view);
        scanManagerInited = false;
        viewfinderView = (NewViewfinderView) rootView.findViewById(R.id.viewfinder_content);
        flightStatusText = rootView.findViewById(R.id.tv_flight_status);
        flashlightView = rootView.findViewById(R.id.open_flashlight);
        // The scanner draws into the layout's surface and reports both scan results and light
        // changes back to this view.
        scanCodeView = new ScanCodeView(context);
        scanCodeView.setSurfaceView(surfaceView);
        scanCodeView.setOnScanCodeListener(this);
        scanCodeView.setOnToggleLightListener(this);
        scanCodeView.setAutoLight(true);
        bottomContainer = rootView.findViewById(R.id.cl_bottom);
        topContainer = rootView.findViewById(R.id.cl_top);
        centerContainer = rootView.findViewById(R.id.cl_center);
        // The click only requests the opposite of lightOn; lightOn, the icon and the text change
        // only when onToggleChange is called back.
        flashlightView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(107423);
                ClickTracker.trackClick(v);
                scanCodeView.toggleLight(!lightOn);
                AppMethodBeat.o(107423);
            }
        });
        AppMethodBeat.o(107427);
    }

    /**
     * 设置bottom部分的比例 如0.5，底部和处于等比例平分
     * 顶部部分和底部部分的比例也要自己计算
     */
    private void setBottomPercent(float percent) {
        AppMethodBeat.i(107429);
        // The cast requires the container to sit inside a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomContainer.getLayoutParams();
        params.weight = percent;
        bottomContainer.setLayoutParams(params);
        AppMethodBeat.o(107429);
    }


    /**
     * 设置顶部的比例 如0.5，顶部和处于等比例平分
     * 顶部部分和底部部分的比例也要自己计算
     */
    private void setTopPercent(float percent) {
        AppMethodBeat.i(107428);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        params.weight = percent;
        topContainer.setLayoutParams(params);
        AppMethodBeat.o(107428);
    }

    /**
     * Both left/right and start/end margins are set, so the side margins apply in left-to-right
     * and right-to-left layouts alike.
     */
    private void setCenterLayout(float percent, int margin) {
        AppMethodBeat.i(107430);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) centerContainer.getLayoutParams();
        params.weight = percent;
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        centerContainer.setLayoutParams(params);
        AppMethodBeat.o(107430);
    }

    /**
     * Precondition: screenLocation must be filled, so call this only after applyScanTypeLayout and
     * a finished layout pass. Example: a 600 x 400 viewfinder at (60, 228) gives Rect(60, 228,
     * 660, 628).
     */
    public void configPreview() {
        AppMethodBeat.i(107439);
        scanCodeView.configCurrentPreview(new Rect(screenLocation[0],
            screenLocation[1],
            screenLocation[0] + viewfinderView.getMeasuredWidth(),
            screenLocation[1] + viewfinderView.getMeasuredHeight()));
        AppMethodBeat.o(107439);
    }

    /**
     * 设置扫码类型
     */
    public void setScanType(ScanConfig.ScanType scanType) {
        AppMethodBeat.i(107431);
        this.scanType = scanType;
        if (this.scanType == ScanConfig.ScanType.TEXT_MODE) {
            if (!scanManagerInited) {
                ScanManager.getInstance().init(getContext());
                scanManagerInited = true;
            }
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanConfig.ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        AppMethodBeat.o(107431);
    }

    /**
     * 切换扫码类型并重置扫码处理
     */
    public void changeScanType(ScanConfig.ScanType scanType) {
        AppMethodBeat.i(107432);
        this.scanType = scanType;
        if (this.scanType == ScanConfig.ScanType.TEXT_MODE) {
            if (!scanManagerInited) {
                ScanManager.getInstance().init(getContext());
                scanManagerInited = true;
            }
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanConfig.ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        scanCodeView.resetHandler();
        AppMethodBeat.o(107432);
    }

    /**
     * 界面初始化完成的时候设置扫码类型的布局
     * 但请确保界面初始化之前已经设置好扫码类型
     */
    public void applyScanTypeLayout(ScanConfig.ScanType scanType) {
        AppMethodBeat.i(107433);
        if (scanType == ScanConfig.ScanType.TEXT_MODE) {
            setTopPercent(0.1739f);
            setCenterLayout(0.1926f, ScreenUtils.dpToPx(getContext(), 15.0F));
            setBottomPercent(0.6335f);
        } else if (scanType == ScanConfig.ScanType.QR_TYPE) {
            setTopPercent(0.1385f);
            setCenterLayout(0.3838f, ScreenUtils.dpToPx(getContext(), 60.0F));
            setBottomPercent(0.4777f);
        }
        viewfinderView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        AppMethodBeat.o(107433);
    }

    /**
     * The options are written again from scanType because they live in the shared ScanManager, not
     * in this view. The toggle listener is registered again because pauseScan removes it.
     */
    public void resumeScan() {
        AppMethodBeat.i(107443);
        if (scanType == ScanConfig.ScanType.TEXT_MODE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanConfig.ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        scanCodeView.onScanResume();
        scanCodeView.setOnToggleLightListener(this);
        AppMethodBeat.o(107443);
    }

    public void restartScan() {
        AppMethodBeat.i(107444);
        scanCodeView.restartScan();
        AppMethodBeat.o(107444);
    }

    /**
     * Removing the toggle listener means light changes while paused do not reach this view or its
     * ToggleListener.
     */
    public void pauseScan() {
        AppMethodBeat.i(107442);
        scanCodeView.onScanPause();
        scanCodeView.setOnToggleLightListener(null);
        AppMethodBeat.o(107442);
    }

    public void destroyScan() {
        AppMethodBeat.i(107441);
        if (scanCodeView != null) {
            scanCodeView.onScanDestroy();
        }
        AppMethodBeat.o(107441);
    }

    public void setTopLayout(@LayoutRes int layoutId) {
        AppMethodBeat.i(107434);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // A layoutId of 0 adds nothing; each other call adds one more child, so getHasTopView
        // turns true after the first one.
        if (layoutId != 0) {
            View view = layoutInflater.inflate(layoutId, null);
            view.setLayoutParams(params);
            topContainer.addView(view);
        }
        AppMethodBeat.o(107434);
    }

    public boolean getHasTopView() {
        AppMethodBeat.i(107435);
        boolean result = topContainer.getChildCount() > 0;
        AppMethodBeat.o(107435);
        return result;
    }


    public void setBottomLayout(@LayoutRes int layoutId) {
        AppMethodBeat.i(107436);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Same rules as setTopLayout, applied to the bottom area.
        if (layoutId != 0) {
            View view = layoutInflater.inflate(layoutId, null);
            view.setLayoutParams(params);
            bottomContainer.addView(view);
        }
        AppMethodBeat.o(107436);
    }

    public boolean getHasBottomView() {
        AppMethodBeat.i(107437);
        boolean result = bottomContainer.getChildCount() > 0;
        AppMethodBeat.o(107437);
        return result;
    }

    public ScanConfig.ScanType getScanType() {
        return scanType;
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public void onScanResult(ScanResult result) {
        AppMethodBeat.i(107438);
        // Without a listener the result is dropped; otherwise every field is copied into a new
        // ScanState on each result.
        if (scanListener != null) {
            ScanState scanState = new ScanState();
            scanState.setPreviewBitmap(result.getBitmap());
            scanState.setScanType(result.getType());
            scanState.setQrCode(result.getText());
            scanState.setImagePaths(result.getPoints());
            scanState.setRetryCount(result.getFormat());
            scanListener.onScanSuccess(scanState);
        }
        AppMethodBeat.o(107438);
    }

    @Override
    public void onToggleChange(boolean toggleOn) {
        AppMethodBeat.i(107440);
        // The ToggleListener is told before lightOn is updated. The views are made visible when
        // the light turns on but never hidden here, and the text offers the next action: the
        // close-light string while the light is on.
        if (toggleListener != null) {
            toggleListener.onToggle(toggleOn);
        }
        lightOn = toggleOn;
        if (lightOn) {
            flashlightView.setVisibility(VISIBLE);
            flightStatusText.setVisibility(VISIBLE);
        }
        flashlightView.setImageResource(toggleOn ? R.drawable.business_changebattery_icon_flash_open : R.drawable.business_changebattery_icon_new_scan_flight);
        flightStatusText.setText(toggleOn ? R.string.change_battery_close_light : R.string.change_battery_open_light);
        AppMethodBeat.o(107440);
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public interface ScanListener {
        void onScanSuccess(ScanState state);

    }

    public interface ToggleListener {
        void onToggle(boolean isOn);
    }
}
