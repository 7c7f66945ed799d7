/*
 * Drives the screen for opening a battery lock. The activity holds views and colours, while an
 * OpenBatteryLockPresenterImpl built in init does the work: it receives each lifecycle event
 * forwarded from onCreate through onDestroy and calls back through NfcScanView. Launch arguments
 * travel as intent extras and are read back in init to build the presenter. The presenter reports
 * results by setting three texts and by choosing one of four states; each state paints the status
 * text with a cached gradient and starts the ripple in the matching colour. supportNfc toggles the
 * message and ripple, and also builds the gradients those states use.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.OpenBatteryLockPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.NfcScanContract;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockActivity extends BusinessChangeBatteryBaseBackActivity implements NfcScanContract.NfcScanView {
    private static final String AI_CHANGE = "ai_change";
    private static final String PAGE_ACTION = "page_action";
    @BindView(R.id.tv_message)
    TextView messageTv;
    @BindView(R.id.tv_status)
    TextView statusTv;
    @BindView(R.id.tv_bottom_tip)
    TextView tvBottomTip;

    @BindView(R.id.rav_progress)
    RippleAnimationView progressAnimationView;
    /**
     * Typed only as PresenterLifecycle, so this activity forwards lifecycle events to it and calls
     * nothing else.
     */
    private PresenterLifecycle presenter;

    /**
     * The four gradients start null, are filled once by initGradientDrawable, and are then reused
     * for every state change.
     */
    private GradientDrawable blueGradientDrawable = null;

    private GradientDrawable redGradientDrawable = null;

    private GradientDrawable greenGradientDrawable = null;

    private GradientDrawable grayGradientDrawable = null;




    /**
     * The null checks make repeat calls from supportNfc reuse the existing drawables. The colour
     * fields must already be set by initResColor, or they are still 0 when passed in. dpToPx turns
     * 1 dp into this screen's pixel count.
     */
    private void initGradientDrawable() {
        AppMethodBeat.i(103551);
        int dpToPx = ScreenUtils.dpToPx(this, 1.0f);
        if (this.grayGradientDrawable == null) {
            this.grayGradientDrawable = ResourceUtils.createGradientDrawable(this.grayColor, 1, dpToPx, this.grayColor);
        }
        if (this.blueGradientDrawable == null) {
            this.blueGradientDrawable = ResourceUtils.createGradientDrawable(this.blueColor, 1, dpToPx, this.blueColor);
        }
        if (this.redGradientDrawable == null) {
            this.redGradientDrawable = ResourceUtils.createGradientDrawable(this.redColor, 1, dpToPx, this.redColor);
        }
        if (this.greenGradientDrawable == null) {
            this.greenGradientDrawable = ResourceUtils.createGradientDrawable(this.greenColor, 1, dpToPx, this.greenColor);
        }
        AppMethodBeat.o(103551);
    }

    /**
     * Reads the four state colours once, from init, before anything can build the gradients.
     */
    private void initResColor() {
        AppMethodBeat.i(103552);
        this.grayColor = ResourceUtils.getColor4(R.color.color_L);
        this.blueColor = ResourceUtils.getColor4(R.color.color_B);
        this.redColor = ResourceUtils.getColor4(R.color.color_R);
        this.greenColor = ResourceUtils.getColor4(R.color.color_green);
        AppMethodBeat.o(103552);
    }

    /**
     * Writes four extras: the page action plus the three presenter arguments. init reads back only
     * ai_change, task_type and park_guid, defaulting missing ints to 0 and the string to null.
     */
    public static void launch(Context context, int action, int aiFaultId, String parkLocationGuid, int parkLocationType) {
        AppMethodBeat.i(103561);
        Intent intent = new Intent(context, OpenBatteryLockActivity.class);
        intent.putExtra(PAGE_ACTION, action);
        intent.putExtra("ai_change", aiFaultId);
        intent.putExtra("park_guid", parkLocationGuid);
        intent.putExtra("task_type", parkLocationType);
        context.startActivity(intent);
        AppMethodBeat.o(103561);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_open_battery_lock;
    }

    private int grayColor = 0;

    private int blueColor = 0;

    private int redColor = 0;

    private int greenColor = 0;

    @Override
    protected void init() {
        AppMethodBeat.i(103545);
        super.init();
        ButterKnife.bind(this);
        initResColor();
        this.topBar.setRightActionColor(R.color.color_009ff0);
        Intent intent = getIntent();
        int aiFaultId = intent.getIntExtra("ai_change", 0);
        int parkLocationType = intent.getIntExtra("task_type", 0);
        String parkLocationGuid = intent.getStringExtra("park_guid");
        this.presenter = new OpenBatteryLockPresenterImpl(this, this, aiFaultId, parkLocationGuid, parkLocationType);
        AppMethodBeat.o(103545);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(103546);
        super.onCreate(savedInstanceState);
        this.presenter.onCreate();
        AppMethodBeat.o(103546);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(103550);
        super.onDestroy();
        this.presenter.onDestroy();
        AppMethodBeat.o(103550);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(103548);
        super.onNewIntent(intent);
        this.presenter.onNewIntent(intent);
        AppMethodBeat.o(103548);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(103549);
        super.onPause();
        this.presenter.onPause();
        AppMethodBeat.o(103549);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(103547);
        super.onResume();
        this.presenter.onResume();
        AppMethodBeat.o(103547);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setBottomText(String text) {
        AppMethodBeat.i(103556);
        this.tvBottomTip.setText(text);
        AppMethodBeat.o(103556);
    }

    @Override
    public void setMessageTv(String message) {
        AppMethodBeat.i(103554);
        this.statusTv.setText(message);
        AppMethodBeat.o(103554);
    }

    @Override
    public void setTopMessage(String text) {
        AppMethodBeat.i(103555);
        this.messageTv.setText(text);
        AppMethodBeat.o(103555);
    }

    @Override
    public void showActionFailed() {
        AppMethodBeat.i(103560);
        ResourceUtils.setViewBackground(this.redGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_R));
        this.progressAnimationView.start();
        AppMethodBeat.o(103560);
    }

    @Override
    public void showActionSuccess() {
        AppMethodBeat.i(103559);
        ResourceUtils.setViewBackground(this.greenGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_green));
        this.progressAnimationView.start();
        AppMethodBeat.o(103559);
    }

    @Override
    public void showConnecting() {
        AppMethodBeat.i(103558);
        ResourceUtils.setViewBackground(this.blueGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_B));
        this.progressAnimationView.start();
        AppMethodBeat.o(103558);
    }

    @Override
    public void showNotDetected() {
        AppMethodBeat.i(103557);
        ResourceUtils.setViewBackground(this.grayGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor4(R.color.color_L));
        this.progressAnimationView.start();
        AppMethodBeat.o(103557);
    }

    @Override
    public void supportNfc(boolean supportNfc) {
        AppMethodBeat.i(103553);
        // The gradients are built here on both paths, so the state methods have them whether or
        // not NFC is supported.
        initGradientDrawable();
        TextView textView = this.messageTv;
        // i starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) when NFC is not supported.
        int i = 0;
        // The message and the ripple are visible only when NFC is supported, and GONE
        // otherwise.
        textView.setVisibility(supportNfc ? View.VISIBLE : View.GONE);
        RippleAnimationView rippleAnimationView = this.progressAnimationView;
        if (!supportNfc) {
            i = 8;
        }
        rippleAnimationView.setVisibility(i);
        AppMethodBeat.o(103553);
    }
}
