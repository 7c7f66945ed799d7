/*
 * Wraps a camera scanner in a three-band layout: top, a center band holding the viewfinder, and
 * bottom, with vertical weights set per scan mode. A ScanCodeView draws into the inflated
 * SurfaceView and calls back here. Decoded results are repackaged as ScanCodeResult for the
 * ScanListener; light changes update the flashlight button and go to the ToggleListener. The scan
 * type is written into the shared ScanManager options on mode changes and again on resume.
 * checkCamera reads the viewfinder position that the layout listener records after switchUi, so it
 * depends on that pass having run.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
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

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.changebattery.business.scan.widget.NewViewfinderView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.model.ScanResult;
import com.cytavel.scancodev2.configure.ScanOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GroupScanCodeView extends ConstraintLayout implements ScanCodeView.ScanResultListener, ScanCodeView.ToggleLightListener {
    private ViewGroup clBottom;
    private ViewGroup clCenter;
    private ViewGroup clTop;
    /**
     * Last light state reported by the scanner; a button click asks for the opposite of it.
     */
    private boolean flashlightON;
    /**
     * Guards ScanManager.init so it runs at most once per view, on the first switch into
     * TEXT_MODE.
     */
    private boolean initThirdSDK;
    private ImageView openFlashlightImageView;
    private ScanCodeView scanCodeView;
    private ScanListener scanListener;
    private ScanConfig.ScanType scanType;
    private ToggleListener toggleListener;
    private TextView tvFlightStatus;
    /**
     * Viewfinder top-left in screen pixels with the status bar height subtracted from y; null
     * until the layout listener has run.
     */
    private int[] vfLocation;
    private NewViewfinderView viewfinderView;

    public interface ToggleListener {
        void onToggleChange(boolean flashlightOn);
    }

    public GroupScanCodeView(Context context) {
        super(context);
        AppMethodBeat.i(54439);
        // Each constructor starts in QR mode with the light off before init wires the scanner.
        this.scanType = ScanConfig.ScanType.QR_TYPE;
        this.flashlightON = false;
        init(context);
        AppMethodBeat.o(54439);
    }

    public GroupScanCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54440);
        this.scanType = ScanConfig.ScanType.QR_TYPE;
        this.flashlightON = false;
        init(context);
        AppMethodBeat.o(54440);
    }

    public GroupScanCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54452);
        this.scanType = ScanConfig.ScanType.QR_TYPE;
        this.flashlightON = false;
        init(context);
        AppMethodBeat.o(54452);
    }

    private void init(Context context) {
        AppMethodBeat.i(54441);
        // Inflating with this as root attaches the layout's children directly under this
        // ConstraintLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.business_moped_activity_new_scanner, this);
        this.viewfinderView = (NewViewfinderView) rootView.findViewById(R.id.viewfinder_content);
        this.tvFlightStatus = (TextView) rootView.findViewById(R.id.tv_flight_status);
        this.openFlashlightImageView = (ImageView) rootView.findViewById(R.id.open_flashlight);
        // The flashlight button and its label stay hidden until the light is first
        // reported on.
        this.openFlashlightImageView.setVisibility(View.GONE);
        this.tvFlightStatus.setVisibility(View.GONE);
        SurfaceView surfaceView = (SurfaceView) rootView.findViewById(R.id.scanner_view);
        this.initThirdSDK = false;
        // The scanner renders into the inflated SurfaceView and reports back through this view's
        // two listener interfaces.
        this.scanCodeView = new ScanCodeView(context);
        this.scanCodeView.setSurfaceView(surfaceView);
        this.scanCodeView.setOnScanCodeListener(this);
        this.scanCodeView.setOnToggleLightListener(this);
        this.scanCodeView.setAutoLight(true);
        this.clBottom = (ViewGroup) rootView.findViewById(R.id.cl_bottom);
        this.clTop = (ViewGroup) rootView.findViewById(R.id.cl_top);
        this.clCenter = (ViewGroup) rootView.findViewById(R.id.cl_center);
        this.openFlashlightImageView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(54437);
                ClickTracker.trackClick(v);
                // Requests the opposite state; flashlightON itself changes only when the scanner
                // confirms through onToggleChange.
                GroupScanCodeView.this.scanCodeView.toggleLight(!GroupScanCodeView.this.flashlightON);
                AppMethodBeat.o(54437);
            }
        });
        AppMethodBeat.o(54441);
    }

    private void setTopPercent(float percent) {
        AppMethodBeat.i(54442);
        // The bands must sit in a LinearLayout, or this cast throws; the weight sets the band's
        // share of the parent's leftover space.
        LinearLayout.LayoutParams topLp = (LinearLayout.LayoutParams) this.clTop.getLayoutParams();
        topLp.weight = percent;
        this.clTop.setLayoutParams(topLp);
        AppMethodBeat.o(54442);
    }

    private void setBottomPercent(float percent) {
        AppMethodBeat.i(54443);
        LinearLayout.LayoutParams bottomLp = (LinearLayout.LayoutParams) this.clBottom.getLayoutParams();
        bottomLp.weight = percent;
        this.clBottom.setLayoutParams(bottomLp);
        AppMethodBeat.o(54443);
    }

    private void setCenterPercent(float percent, int margin) {
        AppMethodBeat.i(54444);
        LinearLayout.LayoutParams centerLp = (LinearLayout.LayoutParams) this.clCenter.getLayoutParams();
        centerLp.weight = percent;
        centerLp.leftMargin = margin;
        centerLp.rightMargin = margin;
        // Start and end margins exist only from API 17; older releases rely on the left and right
        // margins set above.
        if (Build.VERSION.SDK_INT >= 17) {
            centerLp.setMarginStart(margin);
            centerLp.setMarginEnd(margin);
        }
        this.clCenter.setLayoutParams(centerLp);
        AppMethodBeat.o(54444);
    }

    public void initMode(ScanConfig.ScanType type) {
        AppMethodBeat.i(54445);
        this.scanType = type;
        // TEXT_MODE selects the THIRD decoder and initialises ScanManager on first use, QR_TYPE
        // selects HELLO_BIKE, and any other type leaves the shared option unchanged.
        if (this.scanType == ScanConfig.ScanType.TEXT_MODE) {
            if (!this.initThirdSDK) {
                ScanManager.getInstance().init(getContext());
                this.initThirdSDK = true;
            }
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanConfig.ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        AppMethodBeat.o(54445);
    }

    public void switchMode(ScanConfig.ScanType type) {
        AppMethodBeat.i(54446);
        this.scanType = type;
        if (this.scanType == ScanConfig.ScanType.TEXT_MODE) {
            if (!this.initThirdSDK) {
                ScanManager.getInstance().init(getContext());
                this.initThirdSDK = true;
            }
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanConfig.ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        // The only difference from initMode: the scanner's handler is reset after the option
        // changes.
        this.scanCodeView.resetHandler();
        AppMethodBeat.o(54446);
    }

    public void switchUi(ScanConfig.ScanType type) {
        AppMethodBeat.i(54447);
        if (type == ScanConfig.ScanType.TEXT_MODE) {
            // Each mode's weights sum to 1.0. Text uses 0.1739 + 0.1926 + 0.6335, giving a short
            // center band with 15 dp side margins. QR uses 0.1385 + 0.3838 + 0.4777, giving a
            // taller center band with 60 dp margins.
            setTopPercent(0.1739f);
            setCenterPercent(0.1926f, ScreenUtils.dpToPx(getContext(), 15.0f));
            setBottomPercent(0.6335f);
        } else if (type == ScanConfig.ScanType.QR_TYPE) {
            setTopPercent(0.1385f);
            setCenterPercent(0.3838f, ScreenUtils.dpToPx(getContext(), 60.0f));
            setBottomPercent(0.4777f);
        }
        // Re-records the viewfinder position once the new weights are laid out; the listener
        // removes itself after one pass, so each call registers it afresh.
        this.viewfinderView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        AppMethodBeat.o(54447);
    }

    public void setTopLayout(int res) {
        AppMethodBeat.i(54448);
        // -1 is MATCH_PARENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        if (res != 0) {
            // A res of 0 adds nothing. Inflating with a null parent drops the XML root's layout
            // params, so the match-parent params set next take their place.
            View view = layoutInflater.inflate(res, null);
            view.setLayoutParams(layoutParams);
            this.clTop.addView(view);
        }
        AppMethodBeat.o(54448);
    }

    public void setBottomLayoutWithIntrinsicLp(int res) {
        AppMethodBeat.i(54449);
        // Null params keep the ones built from the XML root's own attributes.
        setBottomLayout(res, null);
        AppMethodBeat.o(54449);
    }

    public void setBottomLayout(int res) {
        AppMethodBeat.i(54450);
        setBottomLayout(res, new LinearLayout.LayoutParams(-1, -1));
        AppMethodBeat.o(54450);
    }

    private void setBottomLayout(int res, @Nullable LinearLayout.LayoutParams layoutParams) {
        AppMethodBeat.i(54451);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        if (res != 0) {
            // Passing clBottom without attaching builds the XML root's params for that parent.
            // Each call appends another child rather than replacing earlier ones.
            View view = layoutInflater.inflate(res, this.clBottom, false);
            if (layoutParams != null) {
                view.setLayoutParams(layoutParams);
            }
            this.clBottom.addView(view);
        }
        AppMethodBeat.o(54451);
    }

    @Override
    public void onScanResult(ScanResult result) {
        AppMethodBeat.i(54453);
        // With no listener registered the result is dropped.
        if (this.scanListener != null) {
            ScanCodeResult scanCodeResult = new ScanCodeResult();
            scanCodeResult.setBitmap(result.getBitmap());
            // The scanner's type goes into code and its format into resultType.
            scanCodeResult.setCode(result.getType());
            scanCodeResult.setResult(result.getText());
            scanCodeResult.setResults(result.getPoints());
            scanCodeResult.setResultType(result.getFormat());
            this.scanListener.onScanSuccess(scanCodeResult);
        }
        AppMethodBeat.o(54453);
    }

    public void setScanListener(ScanListener listener) {
        this.scanListener = listener;
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public void checkCamera() {
        AppMethodBeat.i(54454);
        // The rect spans the viewfinder's measured size from its recorded corner. At (60, 228)
        // with 600 x 400 px it becomes left 60, top 228, right 660, bottom 628. vfLocation is null
        // until switchUi's layout listener has run.
        this.scanCodeView.configCurrentPreview(new Rect(this.vfLocation[0], this.vfLocation[1], this.vfLocation[0] + this.viewfinderView.getMeasuredWidth(), this.vfLocation[1] + this.viewfinderView.getMeasuredHeight()));
        AppMethodBeat.o(54454);
    }

    @Override
    public void onToggleChange(boolean flag) {
        AppMethodBeat.i(54455);
        if (this.toggleListener != null) {
            this.toggleListener.onToggleChange(flag);
        }
        this.flashlightON = flag;
        // The button and label only ever become visible here, so once the light has been reported
        // on they stay shown.
        if (flag) {
            this.openFlashlightImageView.setVisibility(View.VISIBLE);
            this.tvFlightStatus.setVisibility(View.VISIBLE);
        }
        // While the light is on, the icon shows the open state and the label offers to close the
        // light; while off, the label offers to open it.
        this.openFlashlightImageView.setImageResource(flag ? R.drawable.business_moped_icon_flash_open : R.drawable.business_moped_icon_new_scan_flight);
        TextView textView = this.tvFlightStatus;
        int i = R.string.open_light;
        if (flag) {
            i = R.string.close_light;
        }
        textView.setText(i);
        AppMethodBeat.o(54455);
    }

    public void onDestroy() {
        AppMethodBeat.i(54456);
        if (this.scanCodeView != null) {
            this.scanCodeView.onScanDestroy();
        }
        AppMethodBeat.o(54456);
    }

    public void onPause() {
        AppMethodBeat.i(54457);
        this.scanCodeView.onScanPause();
        // Detaching the toggle listener while paused stops light callbacks from reaching this
        // view; onResume reattaches it.
        this.scanCodeView.setOnToggleLightListener(null);
        AppMethodBeat.o(54457);
    }

    public void onResume() {
        AppMethodBeat.i(54458);
        // Re-applies the decoder for the current type to the process-wide ScanManager options
        // before the scanner resumes.
        if (this.scanType == ScanConfig.ScanType.TEXT_MODE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.THIRD;
        } else if (this.scanType == ScanConfig.ScanType.QR_TYPE) {
            ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
        }
        this.scanCodeView.onScanResume();
        this.scanCodeView.setOnToggleLightListener(this);
        AppMethodBeat.o(54458);
    }

    public void restartScan() {
        AppMethodBeat.i(54459);
        this.scanCodeView.restartScan();
        AppMethodBeat.o(54459);
    }

    public ScanConfig.ScanType getScanType() {
        return this.scanType;
    }

    // Stores the viewfinder's on-screen position minus the status bar height, then unregisters itself.
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            AppMethodBeat.i(54438);
            GroupScanCodeView.this.vfLocation = new int[2];
            GroupScanCodeView.this.viewfinderView.getLocationOnScreen(GroupScanCodeView.this.vfLocation);
            // Example: a viewfinder at screen y 300 with a 72 px status bar is stored with y 228.
            GroupScanCodeView.this.vfLocation[1] = GroupScanCodeView.this.vfLocation[1] - GroupScanCodeView.this.getResources().getDimensionPixelSize(GroupScanCodeView.this.getResources().getIdentifier("status_bar_height", "dimen", "android"));
            GroupScanCodeView.this.viewfinderView.getViewTreeObserver().removeGlobalOnLayoutListener(GroupScanCodeView.this.layoutListener);
            AppMethodBeat.o(54438);
        }
    };

    public interface ScanListener {
        void onScanSuccess(ScanCodeResult scanCodeResult);
    }
}
