/*
 * Camera scanning screen whose behaviour is chosen by an integer action code. Static launchers
 * build an Intent carrying the code, an optional title and string extras. init binds the views and
 * asks ScanActionFactory for the ScanView presenter that matches the code. Clicks, checkbox
 * changes, torch toggles, activity results and scanned text all go to the presenter, which drives
 * the screen back through the ScanView.ScanViewUi setters. setScanning and restartScanning
 * schedule a camera preview restart three seconds later on a main-thread handler; it runs only if
 * the window has focus and is cancelled in onDestroy.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.action.ScanActionFactory;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.kernal.CaptureActivity;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter.ScanView;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.res.R;

/**
 * 扫描页面
 */
public class SenicScanQRCodeActivity extends CaptureActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ScanView.ScanViewUi {

    public static final String TAG = "SenicScanQRCodeActivity";

    /**
     * Intent extra keys shared by startWithOptions, which writes them, and init, which reads them.
     */
    private static final String EXTRA_DATA_TITLE = "title";

    private static final String EXTRA_DATA_ACTION_CODE = "actionCode";

    private LinearLayout bikeNoLayout;
    private TextView bikeNoText;

    private TextView actionButton;
    private TextView actionButton2;

    private TextView hintMsg;
    private TextView hintMsg2;
    private LinearLayout inputCodeLayout;

    private View spaceView;
    private TextView floatingMessage;

    private TextView middleAction;
    private CheckBox bottomCheckBox;

    private ScanView presenter;

    /**
     * Handler on the main looper, so the delayed preview restart runs on the UI thread.
     */
    private Handler handler4 = new Handler(Looper.getMainLooper());

    private Runnable restartPreviewTask = new Runnable() {
        @Override
        public void run() {
            Logger.logInfoWithTag(TAG, "restartPreview 111");
            // Skips the restart when the window has lost focus, for example when another screen or
            // a dialog covers this one. The skipped restart is not rescheduled.
            if (hasWindowFocus()) {
                restartPreview();
                Logger.logInfoWithTag(TAG, "restartPreview 222");
            }
        }
    };

    /**
     * Each shorter launcher delegates down to startWithOptions, so all of them default to no
     * title, no extras and newTask = true.
     */
    public static void startForAction(Context context, int actionCode) {
        startForActionWithExtras(context, actionCode, new String[0]);
    }

    public static void startForActionWithExtras(Context context, int actionCode, String... extras) {
        startWithTitle(context, null, actionCode, extras);
    }

    public static void startWithTitle(Context context, String title, int actionCode, String... extras) {
        startWithOptions(context, title, actionCode, true, extras);
    }

    /**
     * extras are key/value pairs; they are only applied when their count is even.
     */
    public static void startWithOptions(Context context, String title, int actionCode, boolean newTask, String... extras) {
        Intent i = new Intent(context, SenicScanQRCodeActivity.class);
        // NEW_TASK lets a non-Activity context start this screen. CLEAR_TOP removes activities
        // stacked above an existing instance.
        if (newTask) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        i.putExtra(EXTRA_DATA_ACTION_CODE, actionCode);
        if (!TextUtils.isEmpty(title)) {
            i.putExtra(EXTRA_DATA_TITLE, title);
        }
        // An odd count drops every extra, not just the last one. For example ("a","1","b") applies
        // nothing, while ("a","1") puts "a" = "1".
        if (extras != null && extras.length > 0 && extras.length % 2 == 0) {
            for (int index = 0, length = extras.length; index < length; index += 2) {
                i.putExtra(extras[index], extras[index + 1]);
            }
        }
        context.startActivity(i);
    }

    private void bindClickListeners(int... viewIds) {
        for (int i : viewIds) {
            findViewById(i).setOnClickListener(this);
        }
    }

    /**
     * Only caches view references and attaches the checkbox listener; no sensor is registered. It
     * must run before any UI setter, because those setters dereference these fields.
     */
    private void registerLightSensor() {
        bikeNoLayout = (LinearLayout) findViewById(R.id.bike_no_layout);
        bikeNoText = (TextView) findViewById(R.id.bike_no);
        actionButton = (TextView) findViewById(R.id.action_btn);
        actionButton2 = (TextView) findViewById(R.id.action_btn_2);
        hintMsg = (TextView) findViewById(R.id.hint_msg);
        hintMsg2 = (TextView) findViewById(R.id.hint_msg_2);
        inputCodeLayout = (LinearLayout) findViewById(R.id.input_code);
        spaceView = (findViewById(R.id.space_view));
        floatingMessage = (TextView) findViewById(R.id.floating_message);
        middleAction = (TextView) findViewById(R.id.middle_action);
        bottomCheckBox = (CheckBox) findViewById(R.id.cb_bottom_check);
        bottomCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    protected void init() {
        // Super runs first so the base capture layout exists before findViewById is called.
        super.init();
        String title = getIntent().getStringExtra(EXTRA_DATA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        registerLightSensor();
        bindClickListeners(R.id.input_code, R.id.hint_msg, R.id.tv_next_step, R.id.middle_action);
        // The debounced listeners dereference presenter only on click. By then the presenter has
        // been assigned further down in this method.
        actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.onScanStart();
            }
        });
        actionButton2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.onScanResume();
            }
        });
        // When the extra is missing, the action code falls back to -1, and the factory decides
        // what that means. The launch Intent is then handed to the presenter so it can read its
        // own extras.
        presenter = ScanActionFactory.create(
                this, this, getIntent().getIntExtra(EXTRA_DATA_ACTION_CODE, -1));
        presenter.onNewIntent(getIntent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires when setBackEnabled changes the box programmatically. CompoundButton notifies
        // only on an actual state change, so setting the same value does not call the presenter.
        presenter.onStateChanged(isChecked);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.input_code) {
            presenter.onScanStop();
        } else if (id == R.id.hint_msg) {
            presenter.onScanFinish();
        } else if (id == R.id.tv_next_step) {
            presenter.onScanDestroy();
        } else if (id == R.id.middle_action) {
            presenter.onScanPause();
        }
    }

    @Override
    protected void onRightAction() {
        presenter.onBeforeScan();
    }

    @Override
    public void setTextColor(int color) {
        hintMsg.setTextColor(color);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setFlashEnabled(boolean enabled) {
        // Toggles bold on the first hint line; nothing here touches the camera flash.
        hintMsg.setTypeface(null, enabled ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void setTextSize(int px) {
        hintMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    @Override
    public void setIcon(Drawable icon) {
        // setBackground exists from API 16. Older devices use the deprecated
        // setBackgroundDrawable, which has the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            actionButton.setBackground(icon);
        } else {
            actionButton.setBackgroundDrawable(icon);
        }
    }

    @Override
    public void setImage(Drawable image) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            actionButton2.setBackground(image);
        } else {
            actionButton2.setBackgroundDrawable(image);
        }
    }

    @Override
    public void setIconWithSize(Drawable icon, int padding) {
        // Places the drawable at the start side of the first action button and sets only
        // horizontal padding, leaving vertical padding at 0.
        actionButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        actionButton.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void setImageWithSize(Drawable image, int padding) {
        actionButton2.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        actionButton2.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void setSubtitle(String text) {
        // INVISIBLE, not GONE, so an empty subtitle keeps its layout space and the surrounding
        // views do not shift.
        hintMsg.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        hintMsg.setText(text);
    }

    @Override
    public void setScanLineVisible(boolean visible) {
        // setTipText also controls this button's visibility, so whichever of the two is called
        // last decides it.
        actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHintResId(int color) {
        hintMsg2.setTextColor(color);
    }

    @Override
    public void setHint(String text) {
        hintMsg2.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        hintMsg2.setText(text);
    }

    @Override
    public void setLightVisible(boolean visible) {
        actionButton2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCornerSize(int px) {
        hintMsg2.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    @Override
    public void setTipText(String text) {
        if (TextUtils.isEmpty(text)) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(text);
        }
    }

    @Override
    public void setResultVisible(boolean visible) {
        // Changes only the enabled state; the button stays visible but stops taking clicks when
        // false.
        actionButton.setEnabled(visible);
    }

    @Override
    public void setFooterText(String text) {
        if (TextUtils.isEmpty(text)) {
            actionButton2.setVisibility(View.GONE);
        } else {
            actionButton2.setText(text);
            actionButton2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setActionVisible(boolean visible) {
        actionButton2.setEnabled(visible);
    }

    @Override
    protected void finishWithResult(String text) {
        // Instead of returning a result to a caller, the decoded text goes to the presenter, which
        // decides what happens next.
        presenter.onCodeScanned(text);
    }

    @Override
    public void setScanning(boolean scanning) {
        Logger.logInfoWithTag(TAG, "restartScan");
        // Only true clears the shown bike number. Either value still schedules a delayed preview
        // restart.
        if (scanning) {
            setCodeText("");
        }
        initBeepSound();
    }

    @Override
    public void setCodeText(String code) {
        // An empty or null code hides the bike-number row but keeps its space.
        bikeNoLayout.setVisibility(TextUtils.isEmpty(code) ? View.INVISIBLE : View.VISIBLE);
        bikeNoText.setText(code);
    }

    @Override
    public void setTorchVisible(boolean visible) {
        // The manual-input entry and its spacer are shown or hidden together, so the layout gap
        // goes away along with the entry.
        inputCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        spaceView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDescription(String text) {
        setRightAction(text);
    }

    @Override
    public void setBackEnabled(boolean checked) {
        // Goes through setChecked, so a real change loops back to presenter.onStateChanged via
        // onCheckedChanged.
        bottomCheckBox.setChecked(checked);
    }

    @Override
    public void setNote(String text) {
        if (!TextUtils.isEmpty(text)) {
            floatingMessage.setVisibility(View.VISIBLE);
            floatingMessage.setText(text);
        } else {
            floatingMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setFlashlightByUser(boolean enable) {
        // The base class applies the torch state before the presenter is told about it.
        super.setFlashlightByUser(enable);
        presenter.onTorchChanged(enable);
    }

    @Override
    public void restartScanning() {
        setScanning(true);
    }

    /**
     * Restarts the camera preview after a 3 second delay, replacing any pending restart.
     */
    private void initBeepSound() {
        Logger.logInfoWithTag(TAG, "delayRestartPreview");
        // Removing the task first keeps at most one restart pending. Calls at t = 0 s and t = 2 s
        // give a single restart at t = 5 s.
        handler4.removeCallbacks(restartPreviewTask);
        handler4.postDelayed(restartPreviewTask, 3000);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending restart before teardown so it cannot touch the camera after the
        // activity is destroyed.
        handler4.removeCallbacks(restartPreviewTask);
        super.onDestroy();
    }


}
