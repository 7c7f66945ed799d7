/*
 * Scanning screen for bicycle lock codes that adds a presenter-driven control panel on top of the
 * capture base class. Static start helpers pack an actionCode, an optional title and key/value
 * string pairs into the launch Intent. init reads them back, builds a LockModeContract through
 * ScanQRCodeFactory and hands it the Intent. From then on the presenter drives the screen through
 * the LockModeView setters, while clicks, lifecycle events, torch changes and scan results go back
 * to the presenter. A main-looper Handler runs two delayed tasks: one restarts the preview and one
 * hides the reboot message.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.factory.ScanQRCodeFactory;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.component.qrcode.CaptureActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.RebootBikeMessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SelectHandleLockModeView;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registered with the router under this path, so the screen can be opened by URI as well as by the
 * static helpers below.
 */
@RouterUri(path = {"/bicycle/menu/scan_qr"})
public class ScanQRCodeActivity extends CaptureActivity
        implements LockModeContract.LockModeView {
    @BindView(R.id.action_btn_2)
    TextView actionBtn2TV;
    @BindView(R.id.action_btn_3)
    TextView actionBtn3TV;
    @BindView(R.id.action_btn)
    TextView actionBtnTV;
    @BindView(R.id.bottomBar)
    FrameLayout bottomBar;
    @BindView(R.id.bikeNoLayout)
    LinearLayout bikeNoLayout;
    @BindView(R.id.bikeNoTV)
    TextView bikeNoTV;
    @BindView(R.id.bthStatus)
    LinearLayout bthStatus;
    @BindView(R.id.floatingMessageTV)
    TextView floatingMessageTV;
    @BindView(R.id.handleLockModeView)
    SelectHandleLockModeView handleLockModeView;
    @BindView(R.id.hintMsg2TV)
    TextView hintMsg2TV;
    @BindView(R.id.hintMsg3TV)
    TextView hintMsg3TV;
    @BindView(R.id.hintMsgTV)
    TextView hintMsgTV;
    @BindView(R.id.middleActionTV)
    TextView middleActionTV;
    @BindView(R.id.inputFrameNoLayout)
    LinearLayout inputFrameNoLayout;
    @BindView(R.id.noScanLay)
    LinearLayout noScanLay;
    @BindView(R.id.noTxt)
    TextView noTxt;
    @BindView(R.id.rlLockFiveContainer)
    RelativeLayout rlLockFiveContainer;
    @BindView(R.id.tvLockFiveBike)
    TextView tvLockFiveBike;
    @BindView(R.id.tvLockFiveFrame)
    TextView tvLockFiveFrame;
    @BindView(R.id.tvLockFiveLock)
    TextView tvLockFiveLock;
    @BindView(R.id.llBottomContainer)
    LinearLayout mLLBottomContainer;
    @BindView(R.id.vMsg)
    ViewStub mVsMsg;
    // ButterKnife does not bind this field. It stays null until registerSensor inflates mVsMsg,
    // and initBeepSound and setFooter check for that null.
    RebootBikeMessageView rebootMessageView;
    // Created in init from the actionCode extra. Every click handler, onResume and the result
    // callbacks dereference it, so they need init to have run first.
    private LockModeContract presenter;
    @BindView(R.id.inputCodeLayout)
    LinearLayout inputCodeLayout;
    @BindView(R.id.spaceView0)
    View spaceView0;
    @BindView(R.id.spaceView)
    View spaceView;
    @BindView(R.id.spaceView2)
    View spaceView2;

    // Launches for a result and reads params as key, value pairs. For example,
    // {"k1","v1","k2","v2"} adds two string extras, while an odd count such as three strings adds
    // no pair at all. needClearTop uses addFlags, which keeps any other flags, unlike
    // startWithTitleAndFlags, which uses setFlags.
    public static void startForResult(Activity activity, int actionCode, boolean needClearTop, int requestCode, String... params) {
        AppMethodBeat.i(91984);
        Intent intent = new Intent(activity, ScanQRCodeActivity.class);
        intent.putExtra("actionCode", actionCode);
        if (needClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        int paramsLen;
        if (params.length > 0) {
            paramsLen = params.length;
            if (paramsLen % 2 == 0) {
                for (int i = 0; i < paramsLen; i += 2) {
                    intent.putExtra(params[i], params[(i + 1)]);
                }
            }
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(91984);
    }

    // Chains through startWithParams and startWithTitle into startWithTitleAndFlags with no title,
    // no params and CLEAR_TOP set.
    public static void start(Context context, int actionCode) {
        AppMethodBeat.i(91980);
        startWithParams(context, actionCode, new String[0]);
        AppMethodBeat.o(91980);
    }

    // Copies all extras first and writes actionCode last, so the argument wins over any actionCode
    // already inside extra.
    public static void startWithIntent(Context context, int actionCode, @NonNull Intent extra) {
        AppMethodBeat.i(91979);
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        intent.putExtras(extra);
        intent.putExtra("actionCode", actionCode);
        context.startActivity(intent);
        AppMethodBeat.o(91979);
    }

    // Same as startWithIntent but in the opposite order, so an actionCode inside extra overwrites
    // the argument.
    public static void startWithIntentExtras(Context context, int actionCode, @NonNull Intent extra) {
        AppMethodBeat.i(91986);
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        intent.putExtra("actionCode", actionCode);
        intent.putExtras(extra);
        context.startActivity(intent);
        AppMethodBeat.o(91986);
    }

    // Keeps CLEAR_TOP; startWithParamsNoFlags is the variant that launches without it.
    public static void startWithParams(Context context, int actionCode, String... params) {
        AppMethodBeat.i(91981);
        startWithTitle(context, null, actionCode, params);
        AppMethodBeat.o(91981);
    }

    public static void startWithTitle(Context context, String title, int actionCode, String... params) {
        AppMethodBeat.i(91982);
        startWithTitleAndFlags(context, title, actionCode, true, params);
        AppMethodBeat.o(91982);
    }

    // Common builder for the title and params starters. When clear is true, setFlags replaces the
    // whole flag set with CLEAR_TOP. The title is added only when non-empty, so init otherwise
    // keeps the existing title. Unlike startForResult, this method accepts null params, and an odd
    // count again adds no pairs.
    public static void startWithTitleAndFlags(Context context, String title, int actionCode, boolean clear, String... params) {
        AppMethodBeat.i(91983);
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        if (clear) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("actionCode", actionCode);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        int paramsLen;
        if (params != null && params.length > 0) {
            paramsLen = params.length;
            if (paramsLen % 2 == 0) {
                for (int i = 0; i < paramsLen; i += 2) {
                    intent.putExtra(params[i], params[(i + 1)]);
                }
            }
        }
        context.startActivity(intent);
        AppMethodBeat.o(91983);
    }

    public static void startWithParamsNoFlags(Context context, int actionCode, String... params) {
        AppMethodBeat.i(91985);
        startWithTitleAndFlags(context, null, actionCode, false, params);
        AppMethodBeat.o(91985);
    }

    // Bound to the main looper, so both runnables below run on the UI thread and may touch views.
    private Handler handler2;
    private Runnable restartPreviewRunnable;
    private Runnable hideMessageRunnable;

    public ScanQRCodeActivity() {
        AppMethodBeat.i(91978);
        this.handler2 = new Handler(Looper.getMainLooper());
        // Restarts the camera preview only while the window has focus.
        this.restartPreviewRunnable = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(91976);
                Logger.logInfoWithTag("ScanQRCodeActivity", "restartPreview 111");
                if (ScanQRCodeActivity.this.hasWindowFocus()) {
                    ScanQRCodeActivity.this.restartPreview();
                    Logger.logInfoWithTag("ScanQRCodeActivity", "restartPreview 222");
                }
                AppMethodBeat.o(91976);
            }
        };
        // Only delayHideMessage posts this runnable, and it is reached only behind a null check on
        // rebootMessageView, so the view exists when this runs.
        this.hideMessageRunnable = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(91977);
                ScanQRCodeActivity.this.rebootMessageView.setVisibility(View.GONE);
                AppMethodBeat.o(91977);
            }
        };
        AppMethodBeat.o(91978);
    }

    private void delayRestartPreview() {
        AppMethodBeat.i(92038);
        Logger.logInfoWithTag("ScanQRCodeActivity", "delayRestartPreview");
        // Removing the pending task first makes repeated calls reset the timer. Calls at 0 s and 1
        // s give a single restart at 4 s, not two.
        this.handler2.removeCallbacks(this.restartPreviewRunnable);
        this.handler2.postDelayed(this.restartPreviewRunnable, 3000L);
        AppMethodBeat.o(92038);
    }

    private void delayHideMessage() {
        AppMethodBeat.i(92039);
        // Uses the same reset-then-post pattern as delayRestartPreview with a 2 second delay, so
        // each new result message restarts the countdown.
        this.handler2.removeCallbacks(this.hideMessageRunnable);
        this.handler2.postDelayed(this.hideMessageRunnable, 2000L);
        AppMethodBeat.o(92039);
    }

    @Override
    public void showPermissionDialog() {
        AppMethodBeat.i(92025);
        // Clears the warning and schedules a preview restart 3 s later.
        setStatusVisible(true);
        AppMethodBeat.o(92025);
    }

    @Override
    public void setLockIcon(int resId) {
        AppMethodBeat.i(92018);
        // resId is passed to setTextColor as a color value; it is not looked up as a resource.
        actionBtnTV.setTextColor(resId);
        AppMethodBeat.o(92018);
    }

    @Override
    public void setMargins(int left, int top, int right, int bottom) {
        AppMethodBeat.i(92017);
        // The cast requires actionBtnTV to sit in a LinearLayout; any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionBtnTV.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        actionBtnTV.setLayoutParams(layoutParams);
        AppMethodBeat.o(92017);
    }

    @Override
    public void setLockImage(Drawable icon) {
        AppMethodBeat.i(92012);
        // View.setBackground exists from API 16, and older releases fall back to
        // setBackgroundDrawable. setLockBackground and setModeIcon use the same split.
        if (Build.VERSION.SDK_INT >= 16) {
            actionBtnTV.setBackground(icon);
        } else {
            actionBtnTV.setBackgroundDrawable(icon);
        }
        AppMethodBeat.o(92012);
    }

    @Override
    public void setLockText(String text) {
        AppMethodBeat.i(91990);
        // The text goes to the activity title.
        setTitle(text);
        AppMethodBeat.o(91990);
    }

    @Override
    public void toggleLight(boolean enable) {
        AppMethodBeat.i(92015);
        actionBtnTV.setVisibility(enable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92015);
    }

    @Override
    public void registerSensor() {
        AppMethodBeat.i(92022);
        // The message view is inflated lazily from its stub on first use.
        if (rebootMessageView == null) {
            rebootMessageView = (RebootBikeMessageView) mVsMsg.inflate();
        }
        // Shows the in-progress message and disables actionBtnTV and actionBtn2TV until the
        // presenter enables them again. initBeepSound or setFooter later replace this content and
        // schedule the hide.
        rebootMessageView.setVisibility(View.VISIBLE);
        rebootMessageView.setContent(R.string.msg_rebooting, 0,
                R.drawable.business_bicycle_shape_bg_b_m_radius_5, R.color.color_W);
        setConfirmEnabled(false);
        setModeSelected(false);
        AppMethodBeat.o(92022);
    }

    @Override
    public void setTitleRes(int resId) {
        AppMethodBeat.i(92019);
        // The argument is applied as a raw pixel size.
        actionBtnTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resId);
        AppMethodBeat.o(92019);
    }

    @Override
    public void setLockBackground(Drawable icon) {
        AppMethodBeat.i(92013);
        if (Build.VERSION.SDK_INT >= 16) {
            actionBtn2TV.setBackground(icon);
        } else {
            actionBtn2TV.setBackgroundDrawable(icon);
        }
        AppMethodBeat.o(92013);
    }

    @Override
    public void setSubtitle(String text) {
        AppMethodBeat.i(91991);
        // Empty text makes the view INVISIBLE, so it keeps its space in the layout. setHint
        // uses GONE instead, which collapses the space.
        hintMsgTV.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        hintMsgTV.setText(text);
        AppMethodBeat.o(91991);
    }

    @Override
    public void setConfirmEnabled(boolean enable) {
        AppMethodBeat.i(92016);
        actionBtnTV.setEnabled(enable);
        AppMethodBeat.o(92016);
    }

    @Override
    public void initBeepSound() {
        AppMethodBeat.i(92023);
        // Does nothing unless registerSensor inflated the view first. Otherwise it shows the
        // success content, which is hidden 2 s later.
        if (rebootMessageView != null) {
            delayHideMessage();
            rebootMessageView.setContent(R.string.msg_reboot_success_new, R.drawable.publicbundle_iconfont_gou, 0, 0);
        }
        AppMethodBeat.o(92023);
    }

    @Override
    public void setModeColor(int resId) {
        AppMethodBeat.i(92028);
        // One color is applied to both bikeNoTV and noTxt.
        bikeNoTV.setTextColor(resId);
        noTxt.setTextColor(resId);
        AppMethodBeat.o(92028);
    }

    @Override
    public void setModeIcon(Drawable icon) {
        AppMethodBeat.i(92014);
        if (Build.VERSION.SDK_INT >= 16) {
            actionBtn3TV.setBackground(icon);
        } else {
            actionBtn3TV.setBackgroundDrawable(icon);
        }
        AppMethodBeat.o(92014);
    }

    @Override
    public void setModeName(String text) {
        AppMethodBeat.i(91996);
        // As in setSubtitle, empty text hides hintMsg2TV but keeps its space in the layout.
        hintMsg2TV.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        hintMsg2TV.setText(text);
        AppMethodBeat.o(91996);
    }

    @Override
    public void setModeSelected(boolean selected) {
        AppMethodBeat.i(92020);
        // Only toggles the enabled state of actionBtn2TV; registerSensor also clears it.
        actionBtn2TV.setEnabled(selected);
        AppMethodBeat.o(92020);
    }

    @OnClick({R.id.bthStatus})
    public void closeBthStatus() {
        AppMethodBeat.i(92008);
        // A click on the bthStatus bar is handed to the presenter's toggleMode. This method does
        // not hide the bar itself.
        presenter.toggleMode();
        AppMethodBeat.o(92008);
    }

    @Override
    public TextView playBeepAndVibrate() {
        // Returns hintMsgTV with no side effect, and the caller works on the view directly.
        return hintMsgTV;
    }

    @Override
    public void setHintRes(int resId) {
        AppMethodBeat.i(91992);
        // resId is applied as a color value.
        hintMsgTV.setTextColor(resId);
        AppMethodBeat.o(91992);
    }

    @Override
    public void setHint(String text) {
        AppMethodBeat.i(91999);
        hintMsg3TV.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        hintMsg3TV.setText(text);
        AppMethodBeat.o(91999);
    }

    @Override
    public void setHintVisible(boolean visible) {
        AppMethodBeat.i(92021);
        // Changes only whether actionBtn3TV is enabled; its visibility is controlled by setCode.
        actionBtn3TV.setEnabled(visible);
        AppMethodBeat.o(92021);
    }

    @Override
    public FrameLayout getContainer() {
        // Exposes bottomBar to the presenter; setSwitchState shows or hides this same view.
        return bottomBar;
    }

    @Override
    public void setContainerHeight(int height) {
        AppMethodBeat.i(91994);
        // Height is applied as a raw pixel text size.
        hintMsgTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, height);
        AppMethodBeat.o(91994);
    }

    @Override
    public void setStatusText(String text) {
        AppMethodBeat.i(92009);
        // Null or empty text collapses actionBtnTV with GONE. Any other text is shown and also
        // makes the button visible.
        if (TextUtils.isEmpty(text)) {
            actionBtnTV.setVisibility(View.GONE);
        } else {
            actionBtnTV.setVisibility(View.VISIBLE);
            actionBtnTV.setText(text);
        }
        AppMethodBeat.o(92009);
    }

    @Override
    public void setStatusVisible(boolean visible) {
        AppMethodBeat.i(92026);
        Logger.logInfoWithTag("ScanQRCodeActivity", "restartScan");
        // Only the true case clears the warning, and setWarning("") makes bikeNoLayout INVISIBLE.
        // Both cases schedule the preview restart 3 s out, and the restart happens only if the
        // window has focus at that moment.
        if (visible) {
            setWarning("");
        }
        delayRestartPreview();
        AppMethodBeat.o(92026);
    }

    @Override
    public SelectHandleLockModeView getLockModeView() {
        return handleLockModeView;
    }

    @Override
    public void setLockModeGravity(int resId) {
        AppMethodBeat.i(91995);
        // resId is used as a background resource for hintMsgTV.
        hintMsgTV.setBackgroundResource(resId);
        AppMethodBeat.o(91995);
    }

    @Override
    public void setLockModeTitle(String text) {
        AppMethodBeat.i(92010);
        // setLockModeTitle and setCode follow the same rule. Empty text collapses the button with
        // GONE; otherwise the text is set before the button becomes visible.
        if (TextUtils.isEmpty(text)) {
            actionBtn2TV.setVisibility(View.GONE);
        } else {
            actionBtn2TV.setText(text);
            actionBtn2TV.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(92010);
    }

    @Override
    public void setLockModeEnabled(boolean enable) {
        AppMethodBeat.i(92029);
        // The row and its spacer switch together, so hiding the row also removes the gap it would
        // leave. setCodeVisible and setNoteVisible pair their views the same way.
        inputFrameNoLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        spaceView0.setVisibility(enable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92029);
    }

    @Override
    public void setCountdown(int resId) {
        AppMethodBeat.i(91997);
        // resId is applied as a color value to hintMsg2TV.
        hintMsg2TV.setTextColor(resId);
        AppMethodBeat.o(91997);
    }

    @Override
    public void setCode(String code) {
        AppMethodBeat.i(92011);
        if (TextUtils.isEmpty(code)) {
            actionBtn3TV.setVisibility(View.GONE);
        } else {
            actionBtn3TV.setText(code);
            actionBtn3TV.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(92011);
    }

    @Override
    public void setCodeVisible(boolean visible) {
        AppMethodBeat.i(92030);
        inputCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        spaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92030);
    }

    @OnClick({R.id.inputCodeLayout, R.id.tvLockFiveBike})
    public void gotoInputCode(View v) {
        AppMethodBeat.i(92001);
        presenter.selectLockMode();
        AppMethodBeat.o(92001);
    }

    @OnClick({R.id.inputFrameNoLayout})
    public void gotoInputFrameNo(View v) {
        AppMethodBeat.i(92000);
        // A click on the inputFrameNoLayout row reaches the presenter as onLockSelected.
        presenter.onLockSelected();
        AppMethodBeat.o(92000);
    }

    @Override
    public void setHint2TextSize(int resId) {
        AppMethodBeat.i(91998);
        // The size is in raw pixels, as in setTitleRes and setContainerHeight.
        hintMsg2TV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resId);
        AppMethodBeat.o(91998);
    }

    @Override
    public void setWarning(String text) {
        AppMethodBeat.i(92027);
        // Empty text keeps the layout's space by using INVISIBLE. The text is set in both cases,
        // so "" also blanks bikeNoTV.
        bikeNoLayout.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        bikeNoTV.setText(text);
        AppMethodBeat.o(92027);
    }

    @Override
    public void setWarningVisible(boolean visible) {
        AppMethodBeat.i(91993);
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. A null typeface makes TextView pick
        // the default family in that style.
        hintMsgTV.setTypeface(null, visible ? 1 : 0);
        AppMethodBeat.o(91993);
    }

    @Override
    public void setTip(String text) {
        AppMethodBeat.i(92036);
        // Routed to the base class's right action label.
        setRightAction(text);
        AppMethodBeat.o(92036);
    }

    @Override
    public void setTipVisible(boolean visible) {
        AppMethodBeat.i(92031);
        mLLBottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92031);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(91987);
        // super.init runs first, then binding, and only then is the presenter created. Any view
        // calls the presenter makes during createPresenter or handleIntent therefore find the
        // fields bound.
        super.init();
        ButterKnife.bind(this);
        // When the actionCode extra is missing, the factory receives -1.
        this.presenter = ScanQRCodeFactory.createPresenter(this, this, getIntent().getIntExtra("actionCode", -1));
        String title = getIntent().getStringExtra("title");
        // Only a non-empty title extra replaces the current title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        this.presenter.handleIntent(getIntent());
        // The three action buttons get DebouncedClickListener in code, and onNoDoubleClick leads
        // to onRetry, onConfirm2 and onCancel3. The other views get their clicks through @OnClick.
        this.actionBtnTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(91973);
                ScanQRCodeActivity.this.presenter.onRetry();
                AppMethodBeat.o(91973);
            }
        });
        this.actionBtn2TV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(91974);
                ScanQRCodeActivity.this.presenter.onConfirm2();
                AppMethodBeat.o(91974);
            }
        });
        this.actionBtn3TV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(91975);
                ScanQRCodeActivity.this.presenter.onCancel3();
                AppMethodBeat.o(91975);
            }
        });
        AppMethodBeat.o(91987);
    }

    @Override
    public void setNote(String text) {
        AppMethodBeat.i(92037);
        // Non-empty text shows floatingMessageTV; empty or null text collapses it with GONE.
        if (!TextUtils.isEmpty(text)) {
            this.floatingMessageTV.setVisibility(View.VISIBLE);
            this.floatingMessageTV.setText(text);
        } else {
            this.floatingMessageTV.setVisibility(View.GONE);
        }
        AppMethodBeat.o(92037);
    }

    @Override
    public void setNoteVisible(boolean visible) {
        AppMethodBeat.i(92032);
        noScanLay.setVisibility(visible ? View.VISIBLE : View.GONE);
        spaceView2.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92032);
    }

    @Override
    public void setFooter(String text) {
        AppMethodBeat.i(92024);
        // This is the failure counterpart of initBeepSound. When the view exists, it shows the
        // fixed failure message, which is hidden 2 s later.
        if (rebootMessageView != null) {
            delayHideMessage();
            rebootMessageView.setContent(R.string.msg_reboot_faile, R.drawable.publicbundle_iconfont_close, 0, 0);
        }
        AppMethodBeat.o(92024);
    }

    @Override
    public void setFooterVisible(boolean visible) {
        AppMethodBeat.i(92033);
        // Shows or collapses the bthStatus bar that closeBthStatus listens on.
        bthStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92033);
    }

    @Override
    public void setHeader(String text) {
        AppMethodBeat.i(92035);
        noTxt.setText(text);
        AppMethodBeat.o(92035);
    }

    @Override
    public void setHeaderVisible(boolean visible) {
        AppMethodBeat.i(92034);
        // Shows or collapses the whole rlLockFiveContainer block, including its tvLockFiveBike
        // click target.
        rlLockFiveContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92034);
    }

    @Override
    protected void returnResult(String code) {
        AppMethodBeat.i(91989);
        // The scanned text from the capture base goes on to the presenter as the lock code, with
        // no check made here.
        this.presenter.setLockCode(code);
        AppMethodBeat.o(91989);
    }

    @Override
    public void setSwitchState(boolean checked) {
        AppMethodBeat.i(92040);
        // checked maps to bottomBar's visibility, the same container that getContainer returns.
        bottomBar.setVisibility(checked ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92040);
    }

    @Override
    public void setSwitchVisible(boolean visible) {
        AppMethodBeat.i(92041);
        handleLockModeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(92041);
    }

    @Override
    protected void onTorchStateChanged(boolean state) {
        AppMethodBeat.i(91988);
        // The torch on/off state from the base class reaches the presenter as setLockEnabled.
        this.presenter.setLockEnabled(state);
        AppMethodBeat.o(91988);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92042);
        // The base class sees the result first. The presenter then receives every request code
        // without filtering.
        super.onActivityResult(requestCode, resultCode, data);
        this.presenter.handleResult(requestCode, resultCode, data);
        AppMethodBeat.o(92042);
    }

    @OnClick({R.id.hintMsg2TV})
    public void onHintMsg2Click() {
        AppMethodBeat.i(92003);
        this.presenter.scanLock();
        AppMethodBeat.o(92003);
    }

    @OnClick({R.id.hintMsgTV})
    public void onHintMsgClick() {
        AppMethodBeat.i(92002);
        this.presenter.onFinish();
        AppMethodBeat.o(92002);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(92004);
        // presenter.unlock runs before the base class's left action.
        this.presenter.unlock();
        super.onLeftAction();
        AppMethodBeat.o(92004);
    }

    @OnClick({R.id.middleActionTV})
    public void onMiddleActionClick() {
        AppMethodBeat.i(92006);
        this.presenter.resetLock();
        AppMethodBeat.o(92006);
    }

    @OnClick({R.id.noScanLay})
    public void onNoScanBtnClick() {
        AppMethodBeat.i(92007);
        this.presenter.showHelp();
        AppMethodBeat.o(92007);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(92043);
        super.onResume();
        // Runs presenter.lockBike on every resume, including returns from other screens.
        this.presenter.lockBike();
        AppMethodBeat.o(92043);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(92005);
        // The right action is not passed to super; only the presenter's openLockList runs.
        this.presenter.openLockList();
        AppMethodBeat.o(92005);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The method tracer records the focus change. restartPreviewRunnable reads hasWindowFocus
        // on its own when it runs.
        AppMethodBeat.at(this, hasFocus);
    }
}
