/*
 * Custom view that hosts the camera preview, a viewfinder and a flashlight toggle, stacked in top,
 * center and bottom containers sized by weights. Construction inflates the layout and wires a
 * ScanCodeView to the surface. Decoded results come back through onScanResult to a ScanListener,
 * and torch changes through onToggleChange to a ToggleListener. The chosen ScanType is written
 * into the shared ScanManager options on apply and again on resume. configLayout sets the weights
 * and registers a one-shot layout listener that records the viewfinder position, so
 * applyPreviewRect must run after configLayout and a layout pass.
 */
package com.cytavel.android.bos.changebattery.business.scan.scanview;

import android.content.Context;
import android.graphics.Rect;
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

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig.ScanType;
import com.cytavel.android.bos.changebattery.business.scan.widget.NewViewfinderView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bos.changebattery.scan.R;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.configure.ScanOptions;

/**
 * 实现扫码类型的View, 包括导航栏, 扫码区域, 底部内容区域
 */

public class GroupScanCodeView extends ConstraintLayout implements ScanCodeView.ScanResultListener,ScanCodeView.ToggleLightListener {

    private ScanType scanType = ScanType.QR_TYPE;
    /**
     * Guards ScanManager.init so TEXT_MODE triggers it at most once per view instance; QR_TYPE
     * never initializes it here.
     */
    private boolean scanManagerInitialized;
    /**
     * Mirrors the last state reported by onToggleChange; the flashlight click asks for the
     * opposite of it.
     */
    private boolean flashOn = false;

    private ImageView flashlightView;

    private TextView statusText;

    private ScanCodeView scanCodeView;

    private ScanListener scanListener;
    private ToggleListener toggleListener;

    public GroupScanCodeView(Context context) {
        super(context);
        initView(context);
    }

    public GroupScanCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private NewViewfinderView viewfinderView;

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.scan_changebattery_activity_new_scanner, this);
        SurfaceView surfaceView = view.findViewById(R.id.scanner_view);
        scanManagerInitialized = false;
        viewfinderView = view.findViewById(R.id.viewfinder_content);
        statusText = view.findViewById(R.id.tv_flight_status);
        flashlightView = view.findViewById(R.id.open_flashlight);
        scanCodeView = new ScanCodeView(context);
        scanCodeView.setSurfaceView(surfaceView);
        scanCodeView.setOnScanCodeListener(this);
        scanCodeView.setOnToggleLightListener(this);
        scanCodeView.setAutoLight(true);
        bottomContainer = view.findViewById(R.id.cl_bottom);
        topContainer = view.findViewById(R.id.cl_top);
        centerContainer = view.findViewById(R.id.cl_center);
        // Clicking does not change the icon directly; the icon, the text and flashOn update only
        // when onToggleChange reports the new state.
        flashlightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanCodeView.toggleLight(!flashOn);
            }
        });
    }

    /**
     * 底部区域
     */
    private ViewGroup bottomContainer;

    /**
     * 顶部区域
     */
    private ViewGroup topContainer;

    /**
     * 扫描区域
     */
    private ViewGroup centerContainer;

    /**
     * 底部区域按照weight占比
     */
    public void setBottomPercent(float percent) {
        // The cast requires the container's parent to be a LinearLayout; any other parent type
        // throws ClassCastException. The weight is relative to the siblings' weights, not an
        // absolute fraction.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomContainer.getLayoutParams();
        layoutParams.weight = percent;
        bottomContainer.setLayoutParams(layoutParams);
    }

    /**
     * 扫描区域
     */
    public void setCenterLayout(float weight, int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerContainer.getLayoutParams();
        layoutParams.weight = weight;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        // Both the absolute and the relative margins are set, so the inset applies whichever
        // layout direction is active.
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        centerContainer.setLayoutParams(layoutParams);
    }

    /**
     * 顶部导航栏高度 占比
     */
    public void setTopPercent(float percent) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topContainer.getLayoutParams();
        layoutParams.weight = percent;
        topContainer.setLayoutParams(layoutParams);
    }

    public void applyScanType(ScanType scanType) {
        this.scanType = scanType;
        // The options live on the ScanManager singleton, so this changes decoding for every user
        // of that instance, not just this view. Types other than the two handled leave the options
        // untouched.
        if (this.scanType == ScanType.TEXT_MODE) {
            if (!scanManagerInitialized) {
                ScanManager.getInstance().init(getContext());
                scanManagerInitialized = true;
            }
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
    }

    public void applyScanTypeAndReset(ScanType scanType) {
        this.scanType = scanType;
        if (this.scanType == ScanType.TEXT_MODE) {
            if (!scanManagerInitialized) {
                ScanManager.getInstance().init(getContext());
                scanManagerInitialized = true;
            }
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        // Same as applyScanType, followed by a reset of the ScanCodeView handler.
        scanCodeView.resetHandler();
    }

    public void destroyScanner() {
        if (scanCodeView != null) {
            scanCodeView.onScanDestroy();
        }
    }

    public void pauseScanner() {
        scanCodeView.onScanPause();
        // Detaches torch callbacks while paused; resumeScanner reattaches them.
        scanCodeView.setOnToggleLightListener(null);
    }


    public void configLayout(ScanType scanType) {
        if (scanType == ScanType.TEXT_MODE) {
            // The weights in each branch sum to 1.0 (text: 0.1739 + 0.1926 + 0.6335; QR: 0.1385 +
            // 0.3838 + 0.4777), so each reads as a share of the column. Text mode gets a shorter,
            // wider center with 15dp side margins, and QR mode a taller center with 60dp margins.
            setTopPercent(0.1739f);
            setCenterLayout(0.1926f, ScreenUtils.dpToPx(getContext(), 15.0f));
            setBottomPercent(0.6335f);
        } else if (scanType == ScanType.QR_TYPE) {
            setTopPercent(0.1385f);
            setCenterLayout(0.3838f, ScreenUtils.dpToPx(getContext(), 60.0f));
            setBottomPercent(0.4777f);
        }
        // The listener is registered on every call but removes itself after its first firing, so
        // each configLayout captures the position once, after the next layout.
        viewfinderView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 记录扫描框在屏幕中的位置(去除状态栏高度)
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // A fresh array is allocated on each firing, so applyPreviewRect reads the position
            // from the latest one.
            location = new int[2];
            viewfinderView.getLocationOnScreen(location);
            int statusBarHeightResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightResId);
            // Converts the screen Y into one measured below the status bar; for example, a top at
            // 300px with a 72px status bar stores 228.
            location[1] = location[1] - statusBarHeight;
            viewfinderView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    };

    public void resumeScanner() {
        if (scanType == ScanType.TEXT_MODE) {
            // Reapplies this view's type because the singleton options may have been changed while
            // this view was paused.
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        scanCodeView.onScanResume();
        scanCodeView.setOnToggleLightListener(this);
    }

    public void restartScanner() {
        scanCodeView.restartScan();
    }

    public boolean getHasBottomView() {
        // True when the bottom container holds any child, for example after setBottomLayout with a
        // nonzero id.
        return bottomContainer.getChildCount() > 0;
    }

    public boolean getHasTopView() {
        return topContainer.getChildCount() > 0;
    }

    public ScanType getScanType() {
        return scanType;
    }

    private int[] location;

    @Override
    public void onScanResult(com.cytavel.scancodev2.model.ScanResult result) {
        // Results are dropped when no listener is set. The library's format value is stored as
        // status, which BaseScanQRCodePresenterImpl.attachScanView tests to decide whether to
        // parse.
        if (scanListener != null) {
            ScanResult scanResult = new ScanResult();
            scanResult.setBitmap(result.getBitmap());
            scanResult.setType(result.getType());
            scanResult.setContent(result.getText());
            scanResult.setCodes(result.getPoints());
            scanResult.setStatus(result.getFormat());
            scanListener.onScanSuccess(scanResult);
        }
    }

    public void applyPreviewRect() {
        // Builds the preview rect from the recorded top-left corner plus the measured viewfinder
        // size; location stays null until the layout listener has fired.
        scanCodeView.configCurrentPreview(new Rect(location[0],
                location[1], location[0] + viewfinderView.getMeasuredWidth(),
                location[1] + viewfinderView.getMeasuredHeight()));
    }

    @Override
    public void onToggleChange(boolean isOpen) {
        // The listener is notified before the local state and the icon are updated.
        if (toggleListener != null) {
            toggleListener.onToggle(isOpen);
        }
        flashOn = isOpen;
        // Visibility is only ever raised here; turning the light off leaves the button and the
        // text shown.
        if (isOpen) {
            flashlightView.setVisibility(VISIBLE);
            statusText.setVisibility(VISIBLE);
        }
        flashlightView.setImageResource(isOpen ? R.drawable.scan_changebattery_icon_flash_open : R.drawable.scan_changebattery_icon_new_scan_flight);
        statusText.setText(isOpen ? R.string.scan_change_battery_close_light : R.string.scan_change_battery_open_light);
    }

    public interface ScanListener {
        void onScanSuccess(ScanResult scanResult);
    }

    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public interface ToggleListener {
        void onToggle(boolean isShowFlash);
    }

    public void setBottomLayout(int layoutResId) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        if (layoutResId != 0) {
            // Inflated with no root, so the params are set explicitly to fill the container; an id
            // of 0 adds nothing, and repeated calls append views rather than replace them.
            View view = layoutInflater.inflate(layoutResId, null);
            view.setLayoutParams(layoutParams);
            bottomContainer.addView(view);
        }

    }

    public void setTopLayout(int layoutResId) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        if (layoutResId != 0) {
            // Follows the same inflation rules as setBottomLayout, but adds into the top
            // container.
            View view = layoutInflater.inflate(layoutResId, null);
            view.setLayoutParams(layoutParams);
            topContainer.addView(view);
        }
    }
}
