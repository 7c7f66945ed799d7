/*
 * Runs the NFC battery-lock screen. The launch extra page_action picks one of two presenters, and
 * every activity lifecycle event, plus each new intent, is forwarded to that presenter. The
 * presenter drives the screen through the view methods here, which set three text labels, switch
 * the status label among four colored states with a matching ripple animation, and show or hide
 * the NFC parts. Status colors are read once in init, while their background drawables are built
 * on the first supportNfc call.
 */
package com.cytavel.android.bos.moped.business.batterylock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterylock.contract.OpenBatteryLockContract;
import com.cytavel.android.bos.moped.business.batterylock.history.NfcOpenLockPresenter;
import com.cytavel.android.bos.moped.business.batterylock.history.NfcTagSession;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.ripplecircleview.RippleAnimationView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockActivity extends BaseBackActivity implements OpenBatteryLockContract.OpenBatteryLockView {
    /**
     * Key of the int extra that chooses the presenter; launch and init use the same literal.
     */
    private static final String PAGE_ACTION = "page_action";
    /**
     * Each color field starts at 0 and is set from resources in initResColor; each drawable is
     * built from its color in initGradientDrawable.
     */
    private int blueColor = 0;
    private GradientDrawable blueGradientDrawable = null;
    @BindView(2131429439)
    TextView messageTv;
    private int grayColor = 0;
    private GradientDrawable grayGradientDrawable = null;
    private int greenColor = 0;
    private GradientDrawable greenGradientDrawable = null;
    /**
     * Typed as LifecycleCallbacks so either presenter can be stored; only its lifecycle methods
     * are called from here.
     */
    private LifecycleCallbacks presenter;

    @BindView(2131428547)
    RippleAnimationView progressAnimationView;

    @BindView(2131429679)
    TextView statusTv;
    private int redColor = 0;
    private GradientDrawable redGradientDrawable = null;

    @BindView(2131429180)
    TextView tvBottomTip;

    /**
     * Builds each missing status drawable with a 1 dp stroke in its own color and keeps existing
     * ones, so repeated supportNfc calls reuse them. It needs initResColor to have run, or the
     * drawables would use color 0. The four status methods need this method to have run before
     * them, because they set these drawables as backgrounds.
     */
    private void initGradientDrawable() {
        AppMethodBeat.i(40538);
        int strokeWidth = ScreenUtils.dpToPx(this, 1.0F);
        if (this.grayGradientDrawable == null) {
            this.grayGradientDrawable = ResourceUtils.createGradientDrawable(this.grayColor, 1, strokeWidth, this.grayColor);
        }
        if (this.blueGradientDrawable == null) {
            this.blueGradientDrawable = ResourceUtils.createGradientDrawable(this.blueColor, 1, strokeWidth, this.blueColor);
        }
        if (this.redGradientDrawable == null) {
            this.redGradientDrawable = ResourceUtils.createGradientDrawable(this.redColor, 1, strokeWidth, this.redColor);
        }
        if (this.greenGradientDrawable == null) {
            this.greenGradientDrawable = ResourceUtils.createGradientDrawable(this.greenColor, 1, strokeWidth, this.greenColor);
        }
        AppMethodBeat.o(40538);
    }

    private void initResColor() {
        AppMethodBeat.i(40539);
        this.grayColor = ResourceUtils.getColor(R.color.color_L);
        this.blueColor = ResourceUtils.getColor(R.color.color_B);
        this.redColor = ResourceUtils.getColor(R.color.color_R);
        this.greenColor = ResourceUtils.getColor(R.color.color_green);
        AppMethodBeat.o(40539);
    }

    /**
     * Starts the screen; pageAction 0 or 1 selects NfcTagSession, and any other value selects
     * NfcOpenLockPresenter.
     */
    public static void launch(Context context, int pageAction) {
        AppMethodBeat.i(40548);
        Intent intent = new Intent(context, OpenBatteryLockActivity.class);
        intent.putExtra("page_action", pageAction);
        context.startActivity(intent);
        AppMethodBeat.o(40548);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_open_battery_lock;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40532);
        super.init();
        ButterKnife.bind(this);
        initResColor();
        this.topBar.setRightActionColor(R.color.color_009ff0);
        // Both presenters are BaseLoginPresenter instances. A missing extra reads as 0 and gets
        // NfcTagSession, while launch(context, 2) gets NfcOpenLockPresenter.
        BaseLoginPresenter pagePresenter;
        // Page actions 0 and 1 share one presenter, every other action uses the other one
        switch (getIntent().getIntExtra("page_action", 0)) {
            case 0:
            case 1:
                pagePresenter = new NfcTagSession(this, this);
                break;
            default:
                pagePresenter = new NfcOpenLockPresenter(this, this);
                break;
        }
        this.presenter = pagePresenter;
        AppMethodBeat.o(40532);
    }

    /**
     * Forwards creation to the presenter after the base setup, so the presenter must already be
     * set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(40533);
        super.onCreate(savedInstanceState);
        this.presenter.onCreate();
        AppMethodBeat.o(40533);
    }

    /**
     * Base teardown runs before the presenter's onDestroy.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(40537);
        super.onDestroy();
        this.presenter.onDestroy();
        AppMethodBeat.o(40537);
    }

    /**
     * Hands each new intent delivered to the running screen on to the presenter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(40535);
        super.onNewIntent(intent);
        this.presenter.onNewIntent(intent);
        AppMethodBeat.o(40535);
    }

    /**
     * onPause and onResume likewise forward to the presenter after the base call.
     */
    @Override
    protected void onPause() {
        AppMethodBeat.i(40536);
        super.onPause();
        this.presenter.onPause();
        AppMethodBeat.o(40536);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(40534);
        super.onResume();
        this.presenter.onResume();
        AppMethodBeat.o(40534);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setBottomText(String text) {
        AppMethodBeat.i(40543);
        this.tvBottomTip.setText(text);
        AppMethodBeat.o(40543);
    }

    @Override
    public void setMessageTv(String text) {
        AppMethodBeat.i(40541);
        this.statusTv.setText(text);
        AppMethodBeat.o(40541);
    }

    @Override
    public void setTopMessage(String message) {
        AppMethodBeat.i(40542);
        this.messageTv.setText(message);
        AppMethodBeat.o(40542);
    }

    /**
     * Each of the four status methods sets a status background and a ripple color from the same
     * color resource, then restarts the ripple: failure uses color_R, success uses color_green,
     * connecting uses color_B and not detected uses color_L.
     */
    @Override
    public void showActionFailed() {
        AppMethodBeat.i(40547);
        ResourceUtils.setBackground(this.redGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor(R.color.color_R));
        this.progressAnimationView.start();
        AppMethodBeat.o(40547);
    }

    @Override
    public void showActionSuccess() {
        AppMethodBeat.i(40546);
        ResourceUtils.setBackground(this.greenGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor(R.color.color_green));
        this.progressAnimationView.start();
        AppMethodBeat.o(40546);
    }

    @Override
    public void showConnecting() {
        AppMethodBeat.i(40545);
        ResourceUtils.setBackground(this.blueGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor(R.color.color_B));
        this.progressAnimationView.start();
        AppMethodBeat.o(40545);
    }

    @Override
    public void showNotDetected() {
        AppMethodBeat.i(40544);
        ResourceUtils.setBackground(this.grayGradientDrawable, this.statusTv);
        this.progressAnimationView.setRippleColor(ResourceUtils.getColor(R.color.color_L));
        this.progressAnimationView.start();
        AppMethodBeat.o(40544);
    }

    /**
     * Builds the drawables on first use, then shows the message and the ripple only when NFC is
     * supported.
     */
    @Override
    public void supportNfc(boolean supported) {
        AppMethodBeat.i(40540);
        initGradientDrawable();
        this.messageTv.setVisibility(supported ? View.VISIBLE : View.GONE);
        this.progressAnimationView.setVisibility(!supported ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(40540);
    }
}
