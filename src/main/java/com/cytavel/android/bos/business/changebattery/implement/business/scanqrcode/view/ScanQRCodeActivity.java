/*
 * Runs a camera QR-scan screen for battery-change flows whose behaviour is picked by the integer
 * "actionCode" extra. init() passes that code to PresenterFactory to build a LockActionContract
 * presenter. From then on the activity mostly applies the presenter's view updates (button text,
 * visibility and enabled state, hint text and styling, bike number, title) and forwards clicks,
 * scan results, activity results and lifecycle events back to it. The static openActivity helpers
 * write the extras that init() and onStop() later read. One main-thread Handler schedules the
 * delayed camera-preview restart and the hiding of the reboot-status message, and onDestroy()
 * cancels both.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.callback.BatteryLockCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.ScanOpenBatteryLockPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DepotBean;
import com.cytavel.android.bos.business.changebattery.implement.business.qrcode.CaptureActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.factory.PresenterFactory;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.widget.BottomSheetDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.widget.RebootBikeMessageView;
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents;
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.hiubt.event.ClickButtonEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScanQRCodeActivity extends CaptureActivity implements LockActionContract.LockActionView {

    private static final String TAG = ScanQRCodeActivity.class.getSimpleName();
    @BindView(R2.id.action_btn)
    TextView actionBtnTV;
    @BindView(R2.id.action_btn_2)
    TextView actionBtn2TV;

    @BindView(R2.id.cb_bottom_check)
    CheckBox bottomCheckBox;

    @BindView(R2.id.floating_message)
    TextView floatingMessageTV;
    @BindView(R2.id.hint_msg)
    TextView hintMsgTV;
    @BindView(R2.id.hint_msg_2)
    TextView hintMsg2TV;
    @BindView(R2.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R2.id.input_code)
    LinearLayout inputCodeLayout;
    @BindView(R2.id.space_view)
    View spaceView;
    @BindView(R2.id.middle_action)
    TextView middleActionTV;
    @BindView(R2.id.tv_action_btn_desc)
    TextView mTvActionBtnDesc;
    @BindView(R2.id.vs_msg)
    ViewStub mVsMsg;

    @BindView(R2.id.bike_no)
    TextView bikeNoTV;
    @BindView(R2.id.bike_no_layout)
    LinearLayout bikeNoLayout;
    @BindView(R2.id.bike_no_tag)
    TextView tvBikeNoTag;
    @BindView(R2.id.operation_battery_lose_sure)
    TextView loseSureText;
    @BindView(R2.id.lose_cover_text)
    TextView loseCoverText;
    @BindView(R2.id.operation_battery_lose_battery_code)
    TextView loseBatteryCodeText;
    @BindView(R2.id.operation_battery_dialog_lose)
    LinearLayout loseUploadDialog;
    @BindView(R2.id.lose_upload)
    ImageView loseUploadIcon;

    RebootBikeMessageView mRebootMsgView;
    private String mBikeCode;
    private BottomSheetDialog bottomDialog;

    /**
     * Assigned only in init(), so every method here that calls the presenter depends on init()
     * having run first.
     */
    private LockActionContract presenter;

    /**
     * Bound to the main looper, so both delayed tasks below run on the UI thread and may touch
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    // Restarts the camera preview only while the activity still has window focus
    private Runnable delayRestartTask = () -> {
        Logger.logInfoWithTag(TAG, "restartPreview 111");
        if (hasWindowFocus()) {
            restartPreview();
            Logger.logInfoWithTag(TAG, "restartPreview 222");
        }
    };

    /**
     * Hides the lazily inflated reboot message view; it is only posted after onRebootBikeFailed or
     * onRebootBikeSuccess has found that view non-null.
     */
    private Runnable delayHideMsgTask = new Runnable() {
        @Override
        public void run() {
            mRebootMsgView.setVisibility(View.GONE);
        }
    };

    /**
     * Removing before posting keeps at most one hide pending, so each call restarts the 2000 ms
     * timer; a success at 0 ms followed by a failure at 1500 ms hides the view at 3500 ms.
     */
    private void delayHideMsgView() {
        handler.removeCallbacks(delayHideMsgTask);
        handler.postDelayed(delayHideMsgTask, 2000);
    }

    /**
     * Same debounce as delayHideMsgView but with 3000 ms, so several restartScan calls in a row
     * cause only one preview restart, three seconds after the last call.
     */
    private void delayRestartPreview() {
        Logger.logInfoWithTag(TAG, "delayRestartPreview");
        handler.removeCallbacks(delayRestartTask);
        handler.postDelayed(delayRestartTask, 3000);
    }

    /**
     * Starts the screen for a result with the fixed action code 4, which onStop() checks before
     * recording its scan event, and carries the battery number that getBatteryNo() reads back.
     */
    public static void openActivity(Activity activity, String batteryNo, int requestCode) {
        Intent intent = new Intent(activity, ScanQRCodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("actionCode", 4);
        intent.putExtra("batteryNo", batteryNo);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(Context context, int actionCode) {
        openActivity(context, actionCode, new String[]{});
    }

    /**
     * Delegates with no title, so init() keeps whatever title the superclass sets.
     */
    public static void openActivity(Context context, int actionCode, String... args) {
        openActivity(context, null, actionCode, args);
    }

    public static void openActivity(Context context, String title, int actionCode, String... args) {
        openActivity(context, title, actionCode, true, args);
    }

    public static void openActivity(Context context, String title, int actionCode, boolean clearTop, String... args) {
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("actionCode", actionCode);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        // args are passed as key/value pairs of extras
        if (args != null && args.length > 0) {
            if (args.length % 2 == 0) {
                for (int i = 0; i < args.length; i += 2) {
                    intent.putExtra(args[i], args[i + 1]);
                }
            }
        }
        context.startActivity(intent);
    }

    /**
     * Unlike openActivity, this reads args.length without a null check, so callers should pass an
     * empty array rather than null; an odd count again adds no extras.
     */
    public static void openActivityForResult(Activity activity, int actionCode, boolean clearTop, int requestCode, String... args) {
        Intent intent = new Intent(activity, ScanQRCodeActivity.class);
        intent.putExtra("actionCode", actionCode);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (args.length > 0 && args.length % 2 == 0) {
            int length = args.length;
            for (int i = 0; i < length; i += 2) {
                intent.putExtra(args[i], args[i + 1]);
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as openActivity but without FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
     * instance stay on the back stack.
     */
    public static void openActivityNotClearTop(Context context, int actionCode, String... args) {
        openActivity(context, null, actionCode, false, args);
    }

    public boolean bottomCheckBoxIsChecked() {
        return bottomCheckBox.isChecked();
    }

    public void checkedBottomCheckBox(boolean isChecked) {
        bottomCheckBox.setChecked(isChecked);
    }

    /**
     * Returns the "batteryNo" extra, which only openActivity(Activity, String, int) sets here.
     */
    @NotNull
    public String getBatteryNo() {
        return getIntent().getStringExtra("batteryNo");
    }

    @OnClick(R2.id.input_code)
    public void gotoInputCode() {
        presenter.closeScan();
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        presenter = PresenterFactory.createPresenter(this, this, getIntent().getIntExtra("actionCode", -1));
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String exChange = getIntent().getStringExtra("exChange");
        // Only the scan-open-battery-lock presenter receives exChange, parkGuid and taskType.
        // taskType must be a decimal integer string, since Integer.parseInt throws on anything
        // else.
        if (presenter instanceof ScanOpenBatteryLockPresenterImpl) {
            ((ScanOpenBatteryLockPresenterImpl) presenter).setOpenFlag(exChange);

            String parkGuid = getIntent().getStringExtra("parkGuid");
            if (!TextUtils.isEmpty(parkGuid)) {
                ((ScanOpenBatteryLockPresenterImpl) presenter).setSiteGuid(parkGuid);
            }

            String taskType = getIntent().getStringExtra("taskType");
            if (!TextUtils.isEmpty(taskType)) {
                ((ScanOpenBatteryLockPresenterImpl) presenter).setTaskType(Integer.parseInt(taskType));
            }
        }
        // Called after the presenter-specific setters above, so the presenter already has those
        // values when it handles the intent.
        presenter.handleIntent(getIntent());
        // Both action buttons use DebouncedClickListener, so a rapid second tap does not reach the
        // presenter twice.
        actionBtnTV.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        presenter.dismissLoading();
                    }
                });
        actionBtn2TV.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        presenter.openCamera();
                    }
                });

        // Records a lost-report click carrying the presenter's moped bike number, shows that
        // number in the lost-battery dialog text and asks the presenter to refresh it; this
        // listener is not debounced.
        loseUploadIcon.setOnClickListener(v -> {
            ClickButtonEvent event = ClickButtonEvents.INSTANCE.getLostReportClick();
            event.putBusinessInfo("flagType", presenter.getMopedBikeNo());
            event.putBusinessInfo("flagValue", "");
            MobUbtUtil.sendEvent(ClickButtonEvents.INSTANCE.getLostReportClick());
            loseBatteryCodeText.setText(ResourceUtils.getFormattedString(R.string.change_battery_vehicle_number_format, presenter.getMopedBikeNo()));
            presenter.refreshBikeNo();
        });
    }

    /**
     * True only when the "exChange" extra equals "true" exactly; a missing extra, an empty string
     * or "TRUE" all give false.
     */
    @Override
    public boolean isFromIntelligenceSwitch() {
        if (getIntent().hasExtra("exChange")) {
            String exChange = getIntent().getStringExtra("exChange");
            return !TextUtils.isEmpty(exChange) && "true".equals(exChange);
        }
        return false;
    }

    /**
     * Stays disabled until onLoseIconShowChange runs, because that method always enables the icon
     * again.
     */
    public void loseIconDisable() {
        loseUploadIcon.setEnabled(false);
    }


    public void onAction2BackgroundChanged(Drawable drawable) {
        actionBtn2TV.setBackground(drawable);
    }

    /**
     * d is applied as both left and right padding, with top and bottom padding reset to 0.
     */
    public void onAction2CompoundDrawableChanged(Drawable drawable, int d) {
        actionBtn2TV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        actionBtn2TV.setPadding(d, 0, d, 0);
    }

    @Override
    public void onAction2EnableChanged(boolean enable) {
        actionBtn2TV.setEnabled(enable);
    }

    @Override
    public void onAction2VisibleChanged(boolean visible) {
        actionBtn2TV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActionBackgroundChanged(Drawable drawable) {
        actionBtnTV.setBackground(drawable);
    }

    /**
     * INVISIBLE rather than GONE keeps the description's space in the layout while it is empty.
     */
    public void onActionBtnDescChanged(String desc) {
        mTvActionBtnDesc.setVisibility(TextUtils.isEmpty(desc) ? View.INVISIBLE : View.VISIBLE);
        mTvActionBtnDesc.setText(desc);
    }

    public void onActionCompoundDrawableChanged(Drawable drawable, int d) {
        actionBtnTV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        actionBtnTV.setPadding(d, 0, d, 0);
    }

    @Override
    public void onActionEnableChanged(boolean enable) {
        actionBtnTV.setEnabled(enable);
    }

    /**
     * An empty or null text hides the second button; otherwise its label is set and it is shown.
     */
    public void onActionText2Changed(String text) {
        if (TextUtils.isEmpty(text)) {
            actionBtn2TV.setVisibility(View.GONE);
        } else {
            actionBtn2TV.setVisibility(View.VISIBLE);
            actionBtn2TV.setText(text);
        }
    }

    @Override
    public void onActionTextChanged(String text) {
        if (TextUtils.isEmpty(text)) {
            actionBtnTV.setVisibility(View.GONE);
        } else {
            actionBtnTV.setVisibility(View.VISIBLE);
            actionBtnTV.setText(text);
        }
    }

    @Override
    public void onActionVisibleChanged(boolean visible) {
        actionBtnTV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The superclass handles the result first and the presenter always receives it as well,
     * whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passing "" (as restartScan does) hides the bike-number row but keeps its space, because it
     * becomes INVISIBLE rather than GONE.
     */
    @Override
    public void onBikeNoChanged(String bikeNo) {
        bikeNoLayout.setVisibility(TextUtils.isEmpty(bikeNo) ? View.INVISIBLE : View.VISIBLE);
        bikeNoTV.setText(bikeNo);
    }

    @OnCheckedChanged(R2.id.cb_bottom_check)
    public void onBottomCheckBoxChecked(boolean checked) {
        presenter.setLoading(checked);
    }

    /**
     * presenter.onCreate() runs after super.onCreate(), and presenter is set only in init(), so
     * init() must already have run at this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(delayRestartTask);
        handler.removeCallbacks(delayHideMsgTask);
        super.onDestroy();
        presenter.onDestroy();
    }

    public void onHintMsg2BackgroundChanged(int backgroundResId) {
        hintMsg2TV.setBackgroundResource(backgroundResId);
    }

    @Override
    public void onHintMsg2Changed(String text) {
        hintMsg2TV.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        hintMsg2TV.setText(text);
    }

    public void onHintMsg2TextBoldChanged(boolean isBold) {
        hintMsg2TV.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onHintMsg2TextColorChanged(int textColor) {
        hintMsg2TV.setTextColor(textColor);
    }

    @Override
    public void onHintMsg2TextSizeChanged(int textSize) {
        // The size is taken in raw pixels (COMPLEX_UNIT_PX), so callers must pass pixel values,
        // not sp.
        hintMsg2TV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * The hint becomes clickable, leading to onHintMsgClick and the input-code dialog, only when
     * it has text. setCompoundDrawables needs explicit bounds, which is why the icon's bounds are
     * set to its minimum size first.
     */
    public void onHintMsgAddDrawable() {
        boolean isClickable = false;
        if (!TextUtils.isEmpty(hintMsgTV.getText().toString())) {
            Drawable icon = ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_drop_down_white);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            hintMsgTV.setCompoundDrawables(null, null, icon, null);
            isClickable = true;
        } else {
            hintMsgTV.setCompoundDrawables(null, null, null, null);
        }

        hintMsgTV.setClickable(isClickable);
    }

    public void onHintMsgBackgroundChanged(int backgroundResId) {
        hintMsgTV.setBackgroundResource(backgroundResId);
    }

    @Override
    public void onHintMsgChanged(String text) {
        hintMsgTV.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        hintMsgTV.setText(text);
    }

    @OnClick(R2.id.hint_msg)
    public void onHintMsgClick() {
        presenter.showInputCodeDialog();
    }

    @Override
    public void onHintMsgTextBoldChanged(boolean isBold) {
        hintMsgTV.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onHintMsgTextColorChanged(int textColor) {
        hintMsgTV.setTextColor(textColor);
    }

    @Override
    public void onHintMsgTextSizeChanged(int textSize) {
        // Same pixel unit as the second hint's text size.
        hintMsgTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void onInputCodeBtnVisibleChanged(boolean visible) {
        // The spacer view is shown and hidden together with the input-code layout.
        inputCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        spaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoseIconShowChange(boolean isShow) {
        loseUploadIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        loseUploadIcon.setEnabled(true);
    }

    @OnClick(R2.id.middle_action)
    public void onMiddleActionClick() {
        presenter.showBikeLockedHint();
    }

    @Override
    public void onMiddleTextRefresh(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            middleActionTV.setText(txt);
            middleActionTV.setVisibility(View.VISIBLE);
        } else {
            middleActionTV.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.tv_next_step)
    public void onNextPage() {
        presenter.hideInputCode();
    }

    /**
     * Does nothing unless onRebootBikeStart has inflated the message view. Otherwise it schedules
     * the 2 s hide and then shows the failure text; errMsg itself is not displayed.
     */
    public void onRebootBikeFailed(String errMsg) {
        if (mRebootMsgView != null) {
            delayHideMsgView();
            mRebootMsgView.updateMessage(R.string.change_battery_msg_reboot_faile, R.drawable.business_changebattery_iconfont_close, 0, 0);
        }
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept and reused on later
     * reboots. Both action buttons are disabled here, and this class re-enables them only through
     * onActionEnableChanged and onAction2EnableChanged.
     */
    public void onRebootBikeStart() {
        if (mRebootMsgView == null) {
            mRebootMsgView = (RebootBikeMessageView) mVsMsg.inflate();
        }
        mRebootMsgView.setVisibility(View.VISIBLE);
        mRebootMsgView.updateMessage(R.string.change_battery_msg_rebooting, 0, R.drawable.business_changebattery_shape_bg_b_m_radius_5, R.color.color_W);
        onActionEnableChanged(false);
        onAction2EnableChanged(false);
    }

    /**
     * Like the failure path, this needs the view from onRebootBikeStart and hides it 2 s after
     * showing the success text.
     */
    public void onRebootBikeSuccess() {
        if (mRebootMsgView != null) {
            delayHideMsgView();
            mRebootMsgView.updateMessage(R.string.change_battery_msg_reboot_success_new, R.drawable.business_changebattery_iconfont_gou, 0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.hideBottomBar();
    }

    @Override
    protected void onRightAction() {
        presenter.showNfcHint();
    }

    @Override
    public void onRightActionChanged(String action) {
        setRightAction(action);
    }

    public void onRightActionColorChanged(int color) {
        setRightActionColor(color);
    }

    /**
     * Each decoded QR string from the capture superclass goes straight to the presenter through
     * showErrorMessage.
     */
    @Override
    protected void onScanSuccess(String content) {
        presenter.showErrorMessage(content);
    }

    @Override
    protected void onStop() {
        if (getIntent().getIntExtra("actionCode", -1) == 4) {
            String lapEventId = PreferencesHelper.getPreferences(this).getString("scan_lap_event_id", "");
            getBaseEvent().putBusinessInfo("pageId", "APP_扫码换电_扫描助力车");
            getBaseEvent().putBusinessInfo("categoryId", "电池");
            getBaseEvent().putBusinessInfo("additionType", mBikeCode);
            getBaseEvent().putBusinessInfo("ChangeBatteryID", lapEventId);
            getBaseEvent().putBusinessInfo("ChangeBatteryType", "扫助力车");
        }

        super.onStop();
    }

    @Override
    public void onTitleChanged(String title) {
        setTitle(title);
    }

    /**
     * The superclass switches the light first, and the presenter then enables or disables its
     * input according to the new light state.
     */
    @Override
    protected void onToggleLightClick(boolean isOpen) {
        super.onToggleLightClick(isOpen);
        presenter.setInputEnabled(isOpen);
    }

    @Override
    public void onTopFloatingMessageChanged(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            floatingMessageTV.setVisibility(View.VISIBLE);
            floatingMessageTV.setText(txt);
        } else {
            floatingMessageTV.setVisibility(View.GONE);
        }
    }

    /**
     * Always makes the next-step button visible and only toggles whether it is enabled; nothing
     * here hides it again.
     */
    public void onTvNextStepEnable(boolean isEnable) {
        tvNextStep.setVisibility(View.VISIBLE);
        tvNextStep.setEnabled(isEnable);
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
        super.onWindowFocusChanged(isFocus);
    }

    /**
     * The dialog is built only on the first call, so later calls with a different list leave the
     * existing dialog and its items unchanged. Picking a depot shows its name in the hint, passes
     * the depot to the presenter and closes the dialog.
     */
    public void refreshBottomSheetDialog(List<DepotBean> list) {
        if (bottomDialog == null) {
            bottomDialog = new BottomSheetDialog(this, list);
            bottomDialog.setListener((depotBean, position) -> {
                onHintMsgChanged(getString(R.string.change_battery_on_show_store_house, depotBean.getDepotName()));
                presenter.showDepotInfo(depotBean);
                bottomDialog.dismiss();
            });

        }
    }

    @Override
    public void restartScan() {
        restartScan(true);
    }

    /**
     * When clearBike is true the bike number is cleared first. The preview restart then comes 3 s
     * later and only if the window still has focus.
     */
    @Override
    public void restartScan(boolean clearBike) {
        Logger.logInfoWithTag(TAG, "restartScan");
        if (clearBike) {
            onBikeNoChanged("");
        }
        delayRestartPreview();
    }

    @Override
    public void setMopedBikeCode(@NotNull String mopedBikeCode) {
        this.mBikeCode = mopedBikeCode;
    }

    public void setTitleTag(String title) {
        tvBikeNoTag.setText(title);
    }

    public void setUploadLoseDialog(int visibility) {
        loseUploadDialog.setVisibility(visibility);
        loseCoverText.setVisibility(visibility);
    }

    public void showBottomCheckBox(boolean isVisibility) {
        bottomCheckBox.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until refreshBottomSheetDialog has built the dialog.
     */
    public void showBottomSheetDialog() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    /**
     * The confirm action calls callback.onComplete() only when callback is non-null, and null is
     * passed as the second action, so that button runs no code from here.
     */
    public void showDialog(String title, String content, String get, String no, String okBtn, final BatteryLockCallback callback) {
        showAlert(title, content, get, no, okBtn,
                () -> {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }, null);
    }
}
