/*
 * Screen for drawing a gesture pattern, used both to set a new gesture and to verify one, with the
 * decisions held in GestureVerifyPresenterImpl. The enterType extra chooses the presenter's
 * starting state. Each finished pattern is turned into a string and handed to the presenter, which
 * calls back through setStep, showErrorCount, showConfirmGesture, clearInput, setReady and
 * refreshUi. A new intent, a back press in state 4 or a verification result of 1 drives the
 * presenter's state again, and the forget link starts the presenter's user check.
 */
package com.cytavel.bos.gesture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bos.gesture.presenter.GestureVerifyPresenterImpl;
import com.cytavel.bos.gesture.presenter.IGestureVerifyPresenter;
import com.cytavel.bos.gesture.status.GestureStatus;
import com.cytavel.bos.gesture.view.PatternLockUtils;
import com.cytavel.bos.gesture.view.PatternLockView;
import com.cytavel.bos.gesture.view.PatternLockViewListener;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"PortalBusinessGestureVerifyPath"})
public class GestureVerifyActivity extends BasePlatformActivity implements IGestureVerifyPresenter.GestureVerifyView {

    // View fields bound by findViewById in initViews, so they stay null until init runs.
    TopBar topBar;
    PatternLockView littlePatternLockView;
    TextView notifyText;
    PatternLockView patternLockView;
    TextView forgetGestureText;

    private IGestureVerifyPresenter presenter;

    // Created in the constructor but only registered in init after presenter exists, so onComplete
    // never sees a null presenter.
    private PatternLockViewListener patternListener;

    public GestureVerifyActivity() {
        AppMethodBeat.i(83771);
        patternListener = new PatternLockViewListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {

            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                AppMethodBeat.i(83770);
                // Converts the drawn dots to the string form that PatternLockUtils also parses in
                // showConfirmGesture, and forwards it for the presenter to handle.
                presenter.onGestureInput(PatternLockUtils.patternToString(patternLockView, pattern));
                AppMethodBeat.o(83770);
            }

            @Override
            public void onCleared() {

            }
        };
        AppMethodBeat.o(83771);
    }

    public static void startGestureVerify(Context context, int enterType) {
        AppMethodBeat.i(83772);
        startGestureVerify(context, enterType, false);
        AppMethodBeat.o(83772);
    }

    // newTask adds FLAG_ACTIVITY_NEW_TASK, which Android requires when context is not an Activity.
    public static void startGestureVerify(Context context, int enterType, boolean newTask) {
        AppMethodBeat.i(83773);
        Intent intent = new Intent(context, GestureVerifyActivity.class);
        intent.putExtra("enterType", enterType);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        AppMethodBeat.o(83773);
    }

    // Back in state 4 does not close the screen: it rewrites the extra to 0, moves the presenter
    // to state 0 and consumes the event. Because the extra is reset, a second back press falls
    // through to the default handling.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(83774);
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && getIntent().getIntExtra("enterType", 0) == 4) {
            getIntent().putExtra("enterType", 0);
            presenter.onStatusChanged(0);
            result = true;
        } else result = super.onKeyDown(keyCode, event);
        AppMethodBeat.o(83774);
        return result;
    }

    private void initViews() {
        AppMethodBeat.i(83776);
        topBar = (TopBar) findViewById(R.id.top_bar);
        littlePatternLockView = (PatternLockView) findViewById(R.id.patter_lock_view_little);
        notifyText = (TextView) findViewById(R.id.tv_gesture_notify);
        patternLockView = (PatternLockView) findViewById(R.id.patter_lock_view);
        forgetGestureText = (TextView) findViewById(R.id.tv_forget_gesture);
        // Tapping forget asks the presenter to check the user, then records the click under
        // GestureStatus.forgetGestureCode.
        forgetGestureText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(83769);
                ClickTracker.trackViewClick(v);
                presenter.checkUserBeforeGesture();
                UbtReporter.recordClickEvent(getApplicationContext(), GestureStatus.forgetGestureCode);
                AppMethodBeat.o(83769);
            }
        });
        AppMethodBeat.o(83776);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    // Clears only the small preview pattern; refreshUi clears the main input view.
    @Override
    public void clearInput() {
        AppMethodBeat.i(83782);
        littlePatternLockView.clearPattern();
        AppMethodBeat.o(83782);
    }

    // Steps share showErrorCount; the count of 0 is ignored by every case except 5.
    @Override
    public void setStep(int step) {
        AppMethodBeat.i(83777);
        showErrorCount(step, 0);
        AppMethodBeat.o(83777);
    }

    // Every call first resets to the set-gesture layout: set title, preview visible, forget link
    // hidden, text not selected. Values 0 to 5 then pick the message; 4 and 5 switch to the verify
    // title, hide the preview with INVISIBLE, which keeps its space, and show the forget link. Any
    // other value keeps the reset layout and the previous text.
    @Override
    public void showErrorCount(int hintStatus, int count) {
        AppMethodBeat.i(83779);
        topBar.setTitle(R.string.title_set_gesture_code);
        littlePatternLockView.setVisibility(View.VISIBLE);
        forgetGestureText.setVisibility(View.GONE);
        notifyText.setSelected(false);
        switch (hintStatus) {
            case 0:
                notifyText.setText(R.string.draw_gesture_code);
                break;
            case 1:
                notifyText.setText(R.string.draw_gesture_code_again);
                break;
            case 2:
                notifyText.setText(R.string.draw_gesture_code_less_error);
                notifyText.setSelected(true);
                break;
            case 3:
                notifyText.setText(R.string.draw_gesture_diff_error);
                notifyText.setSelected(true);
                break;
            case 4:
                notifyText.setText(R.string.draw_gesture_code);
                topBar.setTitle(R.string.title_gesture_verify);
                littlePatternLockView.setVisibility(View.INVISIBLE);
                forgetGestureText.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Only this case reads count, e.g. a count of 3 fills the remaining-attempts
                // string with 3.
                notifyText.setText(getString(R.string.gesture_error_remain_time, count));
                notifyText.setSelected(true);
                topBar.setTitle(R.string.title_gesture_verify);
                littlePatternLockView.setVisibility(View.INVISIBLE);
                forgetGestureText.setVisibility(View.VISIBLE);
                break;
        }
        AppMethodBeat.o(83779);
    }

    // A null or empty string leaves the preview unchanged.
    @Override
    public void showConfirmGesture(String confirmGesture) {
        AppMethodBeat.i(83780);
        if (!TextUtils.isEmpty(confirmGesture))
            littlePatternLockView.setPattern(0,
                    PatternLockUtils.stringToPattern(littlePatternLockView, confirmGesture));
        AppMethodBeat.o(83780);
    }

    // Enables or blocks drawing on the main pattern view.
    @Override
    public void setReady(boolean ready) {
        AppMethodBeat.i(83784);
        patternLockView.setInputEnabled(ready);
        AppMethodBeat.o(83784);
    }

    @Override
    public void refreshUi() {
        AppMethodBeat.i(83783);
        patternLockView.clearPattern();
        AppMethodBeat.o(83783);
    }

    @Override
    protected int getContentView() {
        return R.layout.gesture_activity_gesture_verify;
    }

    // Order matters: views are bound before the presenter is built with this activity as its view,
    // and the listener is added last, once presenter is set.
    @Override
    protected void init() {
        AppMethodBeat.i(83775);
        super.init();
        initViews();
        presenter = new GestureVerifyPresenterImpl(this, getIntent().getIntExtra("enterType", 0), this);
        patternLockView.addPatternLockListener(patternListener);
        AppMethodBeat.o(83775);
    }

    // A result whose extras hold VerificationResult 1 restarts this screen with enterType 4;
    // missing data, extras or key, or any other value, does nothing.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AppMethodBeat.i(83778);
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle;
        if (null != data && null != (bundle = data.getExtras())) {
            if (bundle.containsKey("VerificationResult")) {
                int verifyResult = bundle.getInt("VerificationResult");
                if (1 == verifyResult) startGestureVerify(GestureVerifyActivity.this, 4);
            }
        }
        AppMethodBeat.o(83778);
    }

    // setIntent makes later getIntent calls, including the check in onKeyDown, read the new
    // enterType; the presenter then switches to it, with 0 when the extra is absent.
    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(83781);
        super.onNewIntent(intent);
        setIntent(intent);
        presenter.onStatusChanged(intent.getIntExtra("enterType", 0));
        AppMethodBeat.o(83781);
    }
}
