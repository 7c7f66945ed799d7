/*
 * Drives a camera scan screen whose behaviour is chosen at launch: static openActivity helpers
 * pack an integer action code, an optional title and string extras into an Intent, and init hands
 * that code to ScanPresenterFactory to pick a presenter. The presenter then owns the logic: it
 * pushes UI state back through the ScanQRCodeViewUpdater callbacks here, and clicks, scan results,
 * torch toggles, activity results and lifecycle events are forwarded to it. A main-thread Handler
 * delays restarting the camera preview and hiding the reboot message, and both tasks are cancelled
 * in onDestroy.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.business.batterylock.history.ScanOpenBatteryLockPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.AlertConfirmListener;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.factory.ScanPresenterFactory;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.view.widget.RebootBikeMessageView;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.component.qrcode.CaptureActivity;
import com.cytavel.android.bos.moped.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Acts as the passive view for whichever presenter the factory returns: each updater callback only
 * changes widgets, and each user action is passed straight to the presenter without local logic.
 */
public class ScanQRCodeActivity extends CaptureActivity implements ScanQRCodeView.ScanQRCodeViewUpdater {

    private static final String TAG = "ScanQRCodeActivity";

    /**
     * Changing the box in code also fires onBottomCheckBoxChecked when the state actually changes,
     * so the presenter's setScanEnabled runs here too.
     */
    @Override
    public void checkedBottomCheckBox(boolean checked) {
        AppMethodBeat.i(46385);
        bottomCheckBox.setChecked(checked);
        AppMethodBeat.o(46385);
    }

    /**
     * Shortest entry point: no extras, no title, and the CLEAR_TOP flag on, through the overloads
     * below.
     */
    public static void openActivity(Context context, int actionCode) {
        AppMethodBeat.i(46330);
        openActivity(context, actionCode, new String[0]);
        AppMethodBeat.o(46330);
    }

    /**
     * Forwards a null title, so the "title" extra is left out and init keeps the default title.
     */
    public static void openActivity(Context context, int actionCode, String... types) {
        AppMethodBeat.i(46331);
        openActivity(context, null, actionCode, types);
        AppMethodBeat.o(46331);
    }

    /**
     * Defaults clearTop to true; use openActivityNotClearTop to keep the activities above the
     * target.
     */
    public static void openActivity(Context context, String title, int actionCode, String... types) {
        AppMethodBeat.i(46332);
        openActivity(context, title, actionCode, true, types);
        AppMethodBeat.o(46332);
    }

    /**
     * Every overload ends here and starts SupportScanQRCodeActivity, not this class. setFlags
     * replaces any flags already on the new Intent, and an empty or null title adds no "title"
     * extra.
     */
    public static void openActivity(Context context, String title, int actionCode, boolean clearTop, String... types) {
        AppMethodBeat.i(46333);
        Intent intent = new Intent(context, SupportScanQRCodeActivity.class);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("actionCode", actionCode);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        // extras are passed as key/value pairs
        if ((types != null) && (types.length > 0) && (types.length % 2 == 0)) {
            // Pairs are read as key then value, for example {"exChange", "abc"} becomes the extra
            // exChange=abc, which init reads. An odd count such as three strings adds no extras at
            // all, not even the first pair.
            for (int i = 0; i < types.length; i += 2) {
                intent.putExtra(types[i], types[i + 1]);
            }
        }
        context.startActivity(intent);
        AppMethodBeat.o(46333);
    }

    /**
     * Like openActivity but for a result: no title is set, CLEAR_TOP is added with addFlags only
     * when needFlag is true, and the result comes back to the caller's onActivityResult under
     * requestCode.
     */
    public static void openActivityForResult(Activity context, int actionCode, boolean needFlag, int requestCode, String... types) {
        AppMethodBeat.i(46334);
        Intent intent = new Intent(context, SupportScanQRCodeActivity.class);
        intent.putExtra("actionCode", actionCode);
        if (needFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if ((types.length > 0) && (types.length % 2 == 0)) {
            for (int i = 0; i < types.length; i += 2) {
                intent.putExtra(types[i], types[i + 1]);
            }
        }
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(46334);
    }

    /**
     * Same as the four-argument openActivity, but without CLEAR_TOP, so activities above an
     * existing instance stay on the stack.
     */
    public static void openActivityNotClearTop(Context context, int actionCode, String... types) {
        AppMethodBeat.i(46335);
        openActivity(context, null, actionCode, false, types);
        AppMethodBeat.o(46335);
    }

    /**
     * ButterKnife fills these views from the numeric layout ids when init calls ButterKnife.bind,
     * so none of them may be used before init has run.
     */
    @BindView(2131427447)
    TextView tvBikeNoTag;
    @BindView(2131427444)
    TextView bikeNoTV;
    @BindView(2131427951)
    LinearLayout inputCodeLayout;
    @BindView(2131427874)
    TextView hintMsgTV;
    @BindView(2131427875)
    TextView hintMsg2TV;
    @BindView(2131427358)
    TextView actionBtnTV;
    @BindView(2131429088)
    TextView mTvActionBtnDesc;
    @BindView(2131427359)
    TextView actionBtn2TV;
    @BindView(2131428801)
    View spaceView;
    @BindView(2131427835)
    TextView floatingMessageTV;
    @BindView(2131428414)
    TextView middleActionTV;
    @BindView(2131429463)
    TextView tvNextStep;
    @BindView(2131427446)
    LinearLayout bikeNoLayout;
    @BindView(2131427519)
    CheckBox bottomCheckBox;
    @BindView(2131429910)
    ViewStub mVsMsg;

    /**
     * Assigned only in init from the launch action code. Every callback and lifecycle method below
     * dereferences it without a null check.
     */
    private ScanQRCodeView presenter;
    /**
     * Built lazily by refreshBottomSheetDialog and reused for the rest of the activity's life.
     */
    private BottomSheetDialog bottomDialog;

    /**
     * Bound to the main looper, so both delayed tasks run on the UI thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable delayRestartTask = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(46326);
            Logger.logInfoWithTag("ScanQRCodeActivity", "restartPreview 111");
            // The preview is restarted only if the window has focus when the delay ends; if a
            // dialog or another screen holds focus, nothing restarts and nothing is posted again.
            if (hasWindowFocus()) {
                restartPreview();
                Logger.logInfoWithTag("ScanQRCodeActivity", "restartPreview 222");
            }
            AppMethodBeat.o(46326);
        }
    };

    private void delayRestartPreview() {
        AppMethodBeat.i(46380);
        Logger.logInfoWithTag("ScanQRCodeActivity", "delayRestartPreview");
        // Removing first means repeated calls within the 3000 ms keep a single pending restart,
        // timed from the latest call.
        handler.removeCallbacks(delayRestartTask);
        handler.postDelayed(delayRestartTask, 3000);
        AppMethodBeat.o(46380);
    }

    /**
     * Only posted by the reboot success and failure paths after their null check, so
     * mRebootMsgView is already inflated when this runs.
     */
    private Runnable delayHideMsgTask = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(46327);
            mRebootMsgView.setVisibility(View.GONE);
            AppMethodBeat.o(46327);
        }
    };

    private void delayHideMsgView() {
        AppMethodBeat.i(46381);
        // Resets any pending hide, so the last reboot result stays visible for a full 2000 ms.
        handler.removeCallbacks(delayHideMsgTask);
        handler.postDelayed(delayHideMsgTask, 2000);
        AppMethodBeat.o(46381);
    }



    @Override
    public void setTitleTag(String tag) {
        AppMethodBeat.i(46338);
        tvBikeNoTag.setText(tag);
        AppMethodBeat.o(46338);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(46336);
        super.init();
        ButterKnife.bind(this);
        // A missing "actionCode" extra gives -1 to the factory. The presenter is built after
        // ButterKnife.bind because it may call back into bound views straight away.
        presenter = ScanPresenterFactory.createPresenter(this, this, getIntent().getIntExtra("actionCode", -1));

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // The "exChange" extra is used only as a city guid for the battery-lock presenter; for
        // other presenters it is read and ignored.
        String exchange = getIntent().getStringExtra("exChange");

        if (presenter instanceof ScanOpenBatteryLockPresenter) {
            ((ScanOpenBatteryLockPresenter) presenter).setCityGuid(exchange);
        }

        // Gives the presenter the launching Intent, so it can read the extra pairs added by
        // openActivity.
        presenter.handleNewIntent(getIntent());

        // Debounced listeners drop rapid repeat taps on the two action buttons. The first button
        // calls showBikeNotFound and the second calls showDepotList.
        actionBtnTV.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {

                        AppMethodBeat.i(46323);

                        presenter.showBikeNotFound();

                        AppMethodBeat.o(46323);
                    }
                }
        );

        actionBtn2TV.setOnClickListener(
                new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {

                        AppMethodBeat.i(46324);

                        presenter.showDepotList();

                        AppMethodBeat.o(46324);
                    }
                }
        );



        AppMethodBeat.o(46336);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onScanSuccess(String result) {
        AppMethodBeat.i(46337);
        // The decoded text goes to the presenter unchanged, and the presenter decides what a scan
        // result means for this action code.
        presenter.showToast(result);
        AppMethodBeat.o(46337);
    }

    @Override
    public void onTitleChanged(String title) {
        AppMethodBeat.i(46339);
        setTitle(title);
        AppMethodBeat.o(46339);
    }

    /**
     * Makes the next-step button visible whatever the flag is; enable only switches it between
     * clickable and greyed out.
     */
    @Override
    public void onTvNextStepEnable(boolean enable) {
        AppMethodBeat.i(46344);
        tvNextStep.setVisibility(View.VISIBLE);
        tvNextStep.setEnabled(enable);
        AppMethodBeat.o(46344);
    }

    @Override
    public void onHintMsgTextColorChanged(int color) {
        AppMethodBeat.i(46342);
        hintMsgTV.setTextColor(color);
        AppMethodBeat.o(46342);
    }

    @Override
    public void onHintMsgTextBoldChanged(boolean isBold) {
        AppMethodBeat.i(46343);
        hintMsgTV.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
        AppMethodBeat.o(46343);
    }

    /**
     * Reads the text already set, so call it after onHintMsgChanged. With empty text the arrow is
     * removed and the hint stops taking clicks.
     */
    @Override
    public void onHintMsgAddDrawable() {
        AppMethodBeat.i(46341);
        if (!TextUtils.isEmpty(hintMsgTV.getText().toString())) {
            Drawable drawable = getResources().getDrawable(R.drawable.business_moped_icon_drop_down_white);
            // setCompoundDrawables draws a drawable at its own bounds, so bounds are set to the
            // minimum size or the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            hintMsgTV.setCompoundDrawables(null, null, drawable, null);
            hintMsgTV.setClickable(true);
        } else {
            hintMsgTV.setCompoundDrawables(null, null, null, null);
            hintMsgTV.setClickable(false);
        }
        AppMethodBeat.o(46341);
    }

    @Override
    public void onHintMsgChanged(String msg) {
        AppMethodBeat.i(46340);
        // Empty text hides the hint with INVISIBLE instead of GONE, so the layout keeps its space.
        hintMsgTV.setVisibility(TextUtils.isEmpty(msg) ? View.INVISIBLE : View.VISIBLE);
        hintMsgTV.setText(msg);
        AppMethodBeat.o(46340);
    }

    public void onHintMsgBackgroundChanged(final int resourcesId) {
        AppMethodBeat.i(46346);
        hintMsgTV.setBackgroundResource(resourcesId);
        AppMethodBeat.o(46346);
    }

    @Override
    public void onHintMsgTextSizeChanged(int size) {
        AppMethodBeat.i(46345);
        // The size is taken as raw pixels, not sp, so callers must pass an already converted pixel
        // value.
        hintMsgTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        AppMethodBeat.o(46345);
    }

    public void onHintMsg2TextBoldChanged(boolean isBold) {
        AppMethodBeat.i(46349);
        hintMsg2TV.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
        AppMethodBeat.o(46349);
    }

    @Override
    public void onHintMsg2TextColorChanged(int color) {
        AppMethodBeat.i(46348);
        hintMsg2TV.setTextColor(color);
        AppMethodBeat.o(46348);
    }

    @Override
    public void onHintMsg2Changed(String msg) {
        AppMethodBeat.i(46347);
        hintMsg2TV.setVisibility(TextUtils.isEmpty(msg) ? View.INVISIBLE : View.VISIBLE);
        hintMsg2TV.setText(msg);
        AppMethodBeat.o(46347);
    }

    public void onHintMsg2BackgroundChanged(final int resourcesId) {
        AppMethodBeat.i(46351);
        hintMsg2TV.setBackgroundResource(resourcesId);
        AppMethodBeat.o(46351);
    }

    @Override
    public void onHintMsg2TextSizeChanged(int size) {
        AppMethodBeat.i(46350);
        hintMsg2TV.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        AppMethodBeat.o(46350);
    }

    /**
     * Lets the presenter read the box state directly instead of tracking it from the
     * checked-change callbacks.
     */
    public boolean bottomCheckBoxIsChecked() {
        AppMethodBeat.i(46386);
        boolean isChecked = bottomCheckBox.isChecked();
        AppMethodBeat.o(46386);
        return isChecked;
    }

    /**
     * Each clickable view below is bound by id and only forwards to a presenter method named by
     * the code, so what a tap does depends on the presenter in use.
     */
    @OnClick(R.id.ll_input_code_btn)
    public void gotoInputCode() {
        AppMethodBeat.i(46352);
        presenter.finishScan();
        AppMethodBeat.o(46352);
    }

    @OnClick(R.id.tv_hint_msg)
    public void onHintMsgClick() {
        AppMethodBeat.i(46353);
        presenter.showNetworkError();
        AppMethodBeat.o(46353);
    }

    @OnClick(R.id.tv_next_step)
    public void onNextPage() {
        AppMethodBeat.i(46354);
        presenter.hideLoading18();
        AppMethodBeat.o(46354);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(46355);
        presenter.showPermissionDenied();
        AppMethodBeat.o(46355);
    }

    @OnClick(R.id.tv_middle_action)
    public void onMiddleActionClick() {
        AppMethodBeat.i(46356);
        presenter.startScan();
        AppMethodBeat.o(46356);
    }

    /**
     * ButterKnife calls this both for user taps and for programmatic changes made through
     * checkedBottomCheckBox.
     */
    @OnCheckedChanged(R.id.cb_bottom)
    public void onBottomCheckBoxChecked(boolean checked) {
        AppMethodBeat.i(46357);
        presenter.setScanEnabled(checked);
        AppMethodBeat.o(46357);
    }

    /**
     * An empty or null text hides the button with GONE, so it takes no space. Any other text shows
     * the button, even if onActionVisibleChanged hid it before.
     */
    @Override
    public void onActionTextChanged(String text) {
        AppMethodBeat.i(46358);
        if (TextUtils.isEmpty(text)) {
            actionBtnTV.setVisibility(View.GONE);
        } else {
            actionBtnTV.setVisibility(View.VISIBLE);
            actionBtnTV.setText(text);
        }
        AppMethodBeat.o(46358);
    }

    @Override
    public void onActionText2Changed(String text) {
        AppMethodBeat.i(46359);
        if (TextUtils.isEmpty(text)) {
            actionBtn2TV.setVisibility(View.GONE);
        } else {
            actionBtn2TV.setText(text);
            actionBtn2TV.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(46359);
    }

    @Override
    public void onActionBackgroundChanged(Drawable background) {
        AppMethodBeat.i(46360);
        // View.setBackground exists only from API 16 (Jelly Bean); older devices use the
        // deprecated setBackgroundDrawable, which does the same job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            actionBtnTV.setBackground(background);
        } else {
            actionBtnTV.setBackgroundDrawable(background);
        }
        AppMethodBeat.o(46360);
    }

    @Override
    public void onAction2BackgroundChanged(Drawable background) {
        AppMethodBeat.i(46361);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            actionBtn2TV.setBackground(background);
        } else {
            actionBtn2TV.setBackgroundDrawable(background);
        }
        AppMethodBeat.o(46361);
    }

    /**
     * The icon sits at the left with its own intrinsic size, and the padding is applied to left
     * and right only, with top and bottom set to 0.
     */
    @Override
    public void onActionCompoundDrawableChanged(Drawable drawable, int paddingPx) {
        AppMethodBeat.i(46362);
        actionBtnTV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        actionBtnTV.setPadding(paddingPx, 0, paddingPx, 0);
        AppMethodBeat.o(46362);
    }

    @Override
    public void onAction2CompoundDrawableChanged(Drawable drawable, int paddingPx) {
        AppMethodBeat.i(46363);
        actionBtn2TV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        actionBtn2TV.setPadding(paddingPx, 0, paddingPx, 0);
        AppMethodBeat.o(46363);
    }

    @Override
    public void onActionVisibleChanged(boolean visible) {
        AppMethodBeat.i(46364);
        actionBtnTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(46364);
    }

    @Override
    public void onAction2VisibleChanged(boolean visible) {
        AppMethodBeat.i(46365);
        actionBtn2TV.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(46365);
    }

    @Override
    public void onActionEnableChanged(boolean enable) {
        AppMethodBeat.i(46366);
        actionBtnTV.setEnabled(enable);
        AppMethodBeat.o(46366);
    }

    @Override
    public void onAction2EnableChanged(boolean enable) {
        AppMethodBeat.i(46367);
        actionBtn2TV.setEnabled(enable);
        AppMethodBeat.o(46367);
    }

    /**
     * Stays null until the first reboot starts, because the ViewStub is inflated on demand.
     */
    RebootBikeMessageView mRebootMsgView;

    public void onRebootBikeStart() {
        AppMethodBeat.i(46368);
        // A ViewStub can be inflated only once, since it takes itself out of the layout. The null
        // check keeps later reboots reusing the same view.
        if (mRebootMsgView == null) {
            mRebootMsgView = (RebootBikeMessageView) mVsMsg.inflate();
        }

        mRebootMsgView.setVisibility(View.VISIBLE);
        mRebootMsgView.setContent(R.string.msg_rebooting, 0, R.drawable.business_moped_shape_bg_b_m_radius_5, R.color.color_W);
        // Both action buttons are disabled while the reboot runs. The success and failure paths
        // below change only the message view.
        onActionEnableChanged(false);
        onAction2EnableChanged(false);
        AppMethodBeat.o(46368);
    }

    /**
     * Does nothing if no reboot was started, since the message view was never inflated. Otherwise
     * it shows the success content and hides it after 2000 ms.
     */
    public void onRebootBikeSuccess() {
        AppMethodBeat.i(46369);
        if (mRebootMsgView != null) {
            delayHideMsgView();
            mRebootMsgView.setContent(R.string.msg_reboot_success_new, R.drawable.business_moped_iconfont_gou, 0, 0);
        }
        AppMethodBeat.o(46369);

    }

    /**
     * The msg argument is not shown; the failure content always uses a fixed string resource.
     */
    public void onRebootBikeFailed(String msg) {
        AppMethodBeat.i(46370);

        if (mRebootMsgView != null) {
            delayHideMsgView();
            mRebootMsgView.setContent(R.string.msg_reboot_faile, R.drawable.business_moped_iconfont_close, 0, 0);
        }
        AppMethodBeat.o(46370);
    }

    @Override
    public void refreshBottomSheetDialog(List<DepotBean> depotBeans) {
        AppMethodBeat.i(46371);
        // Only the first list passed builds the dialog. Later calls find it already there and
        // leave its items unchanged.
        if (bottomDialog == null) {
            bottomDialog = new BottomSheetDialog(this, depotBeans);
            bottomDialog.setItemClickListener(new BottomSheetDialog.ItemClickListener() {
                @Override
                public void onItemClick(DepotBean item, int position) {
                    AppMethodBeat.i(46325);
                    // Picking a depot writes its name into the hint line, tells the presenter
                    // which depot was picked, then closes the sheet.
                    ScanQRCodeActivity.this.onHintMsgChanged(getString(R.string.on_show_store_house, item.getDepotName()));
                    presenter.showDepot(item);
                    bottomDialog.dismiss();
                    AppMethodBeat.o(46325);
                }
            });
        }
        AppMethodBeat.o(46371);
    }

    /**
     * Does nothing until refreshBottomSheetDialog has built the dialog, so the presenter must call
     * that first.
     */
    @Override
    public void showBottomSheetDialog() {
        AppMethodBeat.i(46372);
        if (bottomDialog != null) {
            bottomDialog.show();
        }
        AppMethodBeat.o(46372);
    }

    /**
     * The no-argument form always clears the shown bike number before the delayed restart.
     */
    @Override
    public void restartScan() {
        AppMethodBeat.i(46373);
        restartScan(true);
        AppMethodBeat.o(46373);
    }

    /**
     * The preview does not restart at once. It restarts through delayRestartPreview, 3000 ms later
     * and only if the window has focus then.
     */
    @Override
    public void restartScan(boolean isClearBikeNo) {
        AppMethodBeat.i(46374);
        Logger.logInfoWithTag("ScanQRCodeActivity", "restartScan");
        if (isClearBikeNo) {
            onBikeNoChanged("");
        }
        delayRestartPreview();
        AppMethodBeat.o(46374);
    }

    @Override
    public void onBikeNoChanged(String bikeNo) {
        AppMethodBeat.i(46375);
        // An empty number makes the row INVISIBLE, so the layout keeps its height while it is
        // blank.
        bikeNoLayout.setVisibility(TextUtils.isEmpty(bikeNo) ? View.INVISIBLE : View.VISIBLE);
        bikeNoTV.setText(bikeNo);
        AppMethodBeat.o(46375);
    }

    /**
     * The input-code layout and its spacer are always shown or hidden together.
     */
    @Override
    public void onInputCodeBtnVisibleChanged(boolean visible) {
        AppMethodBeat.i(46376);
        inputCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        spaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(46376);
    }

    @Override
    public void onRightActionChanged(String text) {
        AppMethodBeat.i(46377);
        setRightAction(text);
        AppMethodBeat.o(46377);
    }

    @Override
    public void onTopFloatingMessageChanged(String tip) {
        AppMethodBeat.i(46378);
        if (TextUtils.isEmpty(tip)) {
            floatingMessageTV.setVisibility(View.GONE);
        } else {
            floatingMessageTV.setVisibility(View.VISIBLE);
            floatingMessageTV.setText(tip);
        }
        AppMethodBeat.o(46378);
    }

    @Override
    public void onMiddleTextRefresh(String tip) {
        AppMethodBeat.i(46379);
        if (!TextUtils.isEmpty(tip)) {
            middleActionTV.setText(tip);
            middleActionTV.setVisibility(View.VISIBLE);
        } else {
            middleActionTV.setVisibility(View.GONE);
        }
        AppMethodBeat.o(46379);
    }

    @Override
    public void onRightActionColorChanged(int color) {
        AppMethodBeat.i(46382);
        setRightActionColor(color);
        AppMethodBeat.o(46382);
    }

    @Override
    public void showDialog(String title, String description, String okText, String assistText, String subtitle, AlertConfirmListener listener) {
        AppMethodBeat.i(46383);
        showAlert(title, description, okText, assistText, subtitle,
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(46328);
                        // A null listener is allowed; confirming then just closes the alert. The
                        // final null is passed to showAlert as its last argument.
                        if (listener != null) {
                            listener.onConfirmClick();
                        }
                        AppMethodBeat.o(46328);
                    }
                }, null);
        AppMethodBeat.o(46383);
    }

    /**
     * Changes only visibility. A hidden box keeps its checked state, so bottomCheckBoxIsChecked
     * can still return true.
     */
    @Override
    public void showBottomCheckBox(boolean enable) {
        AppMethodBeat.i(46384);
        bottomCheckBox.setVisibility(enable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(46384);
    }

    /**
     * Empty text keeps the description's space with INVISIBLE, unlike the action buttons, which
     * use GONE.
     */
    @Override
    public void onActionBtnDescChanged(String desc) {
        AppMethodBeat.i(46387);
        mTvActionBtnDesc.setVisibility(TextUtils.isEmpty(desc) ? View.INVISIBLE : View.VISIBLE);
        mTvActionBtnDesc.setText(desc);
        AppMethodBeat.o(46387);
    }

    /**
     * The base class handles the light first, then the presenter is told the new torch state.
     */
    @Override
    protected void onToggleLightClick(boolean switchOn) {
        AppMethodBeat.i(46388);
        super.onToggleLightClick(switchOn);
        presenter.setTorchEnabled(switchOn);
        AppMethodBeat.o(46388);
    }

    /**
     * Results for any request code reach the presenter, after the base class has seen them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(46389);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(46389);
    }

    /**
     * Asks the presenter to open the camera on every resume, not only the first.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(46390);
        super.onResume();
        presenter.openCamera();
        AppMethodBeat.o(46390);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(46391);
        super.onCreate(savedInstanceState);
        // presenter is assigned only in init, so init must already have run during super.onCreate,
        // or this line would throw.
        presenter.onCreate();
        AppMethodBeat.o(46391);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(46392);
        // Both pending tasks are removed first, so neither can run against views or a preview
        // after the activity is destroyed.
        handler.removeCallbacks(delayRestartTask);
        handler.removeCallbacks(delayHideMsgTask);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(46392);
    }
}
