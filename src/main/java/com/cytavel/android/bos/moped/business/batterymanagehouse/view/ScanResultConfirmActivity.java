/*
 * Shows a scanned image and its recognized text in an editable field, so the user can correct the
 * text before it is confirmed. Callers start it with launchForResult, so they get the outcome
 * through their request code. init creates the AddDeliveryBatteryPresenter before building the
 * views, because filling the field fires the text watcher, which reports each new length to the
 * presenter. The confirm button asks the presenter to load the text, and the presenter reads it
 * back through provideBatteryText. A press outside the focused EditText hides the soft keyboard.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryTextPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.AddDeliveryBatteryPresenter;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanResultConfirmActivity extends BaseBackActivity implements View.OnClickListener,
        BatteryTextPresenter.BatteryTextView {

    /**
     * Extra keys shared by launchForResult and initView; the bitmap travels as a Parcelable extra.
     */
    public static final String BITMAP_RESULT = "bitmap_result";
    public static final String TEXT_RESULT = "text_result";
    public static final String GUID_EXTRA = "guid_extra";
    private EditText etConfirm;
    private BatteryTextPresenter presenter;
    private Button btnConfirm;

    private void initView() {
        // AppMethodBeat.i and .o are paired trace markers with the same id, so each exit path must
        // call .o before leaving, as isShouldHideInput does before every return.
        AppMethodBeat.i(41317);
        ImageView imageView = (ImageView) findViewById(R.id.iv_result);
        etConfirm = (EditText) findViewById(R.id.et_confirm);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);

        // The watcher runs on every edit, including the setText below, so presenter must already
        // be assigned when initView runs; for example, an intent text of "AB12" reports a length
        // of 4.
        etConfirm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(41314);
                super.afterTextChanged(s);
                presenter.selectBatteryMode(s.length());
                AppMethodBeat.o(41314);
            }
        });

        etConfirm.setText(getIntent().getStringExtra(TEXT_RESULT));
        imageView.setImageBitmap((Bitmap) getIntent().getParcelableExtra(BITMAP_RESULT));
        AppMethodBeat.o(41317);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies strictly outside
     * its window rectangle; a null or non-EditText view returns false. Example: an EditText at
     * left 100 with width 200 gives right 300, so a touch at x 300 counts as outside and hides the
     * keyboard.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        AppMethodBeat.i(41323);
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                AppMethodBeat.o(41323);
                return false;
            } else {
                AppMethodBeat.o(41323);
                return true;
            }
        }
        AppMethodBeat.o(41323);
        return false;
    }

    public static void launchForResult(Activity context, int requestCode, Bitmap bitmap, String text, String guid) {
        AppMethodBeat.i(41315);
        Intent intent = new Intent(context, ScanResultConfirmActivity.class);
        intent.putExtra(BITMAP_RESULT, bitmap);
        intent.putExtra(TEXT_RESULT, text);
        intent.putExtra(GUID_EXTRA, guid);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(41315);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(41322);
        boolean ret;
        // Only a press (ACTION_DOWN) checks whether to hide the keyboard. A null focus never
        // reaches v.getWindowToken, because isShouldHideInput returns false for it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            ret = super.dispatchTouchEvent(ev);
        } else {
            // Other actions go to the window first and fall back to onTouchEvent, the same order
            // Activity's default dispatch uses.
            ret = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        AppMethodBeat.o(41322);
        return ret;
    }

    @Override
    public void enableButton(boolean enable) {
        AppMethodBeat.i(41320);
        btnConfirm.setEnabled(enable);
        AppMethodBeat.o(41320);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_scan_battery_result;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41316);
        super.init();
        // The presenter is created before initView for the text watcher's sake, and its onCreate
        // runs only after the views exist.
        presenter = new AddDeliveryBatteryPresenter(this,this);
        initView();
        presenter.onCreate();
        AppMethodBeat.o(41316);
    }

    @Instrumented
    @Override
    public void onClick(View view) {
        AppMethodBeat.i(41321);
        ClickTracker.trackClick(view);
        if (view.getId() == R.id.btn_confirm) {
            presenter.loadBatteryText();
        }
        AppMethodBeat.o(41321);
    }

    /**
     * Triggers the same presenter load as the confirm button's branch in onClick.
     */
    public void onConfirmClick(View view) {
        AppMethodBeat.i(41318);
        presenter.loadBatteryText();
        AppMethodBeat.o(41318);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public String provideBatteryText() {
        AppMethodBeat.i(41319);
        String s = etConfirm.getText().toString();
        AppMethodBeat.o(41319);
        return s;
    }
}
