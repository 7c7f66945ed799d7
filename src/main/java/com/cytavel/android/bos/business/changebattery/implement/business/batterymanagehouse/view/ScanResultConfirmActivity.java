/*
 * Lets the user check and correct a scanned battery code before it is submitted. The launcher
 * passes a scan bitmap and the decoded text, which fill an ImageView and an editable field.
 * ManualBatteryInputPresenter reads the field through provideBatteryText and switches the confirm
 * button through enableButton, and every text change is reported to it as a length. Touches
 * outside the focused text field hide the soft keyboard.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryButtonPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanResultConfirmActivity extends BusinessChangeBatteryBaseBackActivity implements BatteryButtonPresenter.BatteryButtonView, View.OnClickListener {

    public static final String BITMAP_RESULT = "bitmap_result";
    public static final String GUID_EXTRA = "guid_extra";
    public static final String TEXT_RESULT = "text_result";

    private Button btnConfirm;

    private EditText etConfirm;

    private BatteryButtonPresenter presenter;

    /**
     * The bitmap travels inside the intent as a Parcelable, and the result comes back to the
     * caller under requestCode.
     */
    public static void launchForResult(Activity activity, int requestCode, Bitmap bitmap, String result, String guid) {
        Intent intent = new Intent(activity, ScanResultConfirmActivity.class);
        intent.putExtra(BITMAP_RESULT, bitmap);
        intent.putExtra(TEXT_RESULT, result);
        intent.putExtra(GUID_EXTRA, guid);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_scan_battery_result;
    }

    /**
     * The presenter is built before initView because initView's setText fires the text watcher,
     * which calls presenter.onCountChanged. presenter.onCreate runs only after the views exist.
     */
    @Override
    protected void init() {
        super.init();
        presenter = new com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.ManualBatteryInputPresenter(this, this);
        initView();
        presenter.onCreate();
    }

    private void initView() {
        ImageView ivScanResult = findViewById(R.id.iv_result);
        etConfirm = findViewById(R.id.et_confirm);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        etConfirm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                presenter.onCountChanged(s.length());
            }
        });
        // This setText triggers afterTextChanged, so the button state matches the scanned text
        // from the start.
        etConfirm.setText(getIntent().getStringExtra(TEXT_RESULT));
        ivScanResult.setImageBitmap((Bitmap) getIntent().getParcelableExtra(BITMAP_RESULT));
    }

    /**
     * Public method with a View parameter, doing the same as a tap on btnConfirm.
     */
    public void onConfirmClick(View view) {
        presenter.submitBattery();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            presenter.submitBattery();
        }
    }

    @Override
    public void enableButton(boolean isEnable) {
        btnConfirm.setEnabled(isEnable);
    }

    @Override
    public String provideBatteryText() {
        return etConfirm.getText().toString();
    }

    /**
     * On ACTION_DOWN it may hide the keyboard, then dispatches as usual. Other actions go to the
     * window and then to onTouchEvent, the same steps the default Activity dispatch takes for
     * them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused field's bounds in window coordinates, using strict
     * inequalities so edge touches count as outside. For a field at left 40, top 200, 300 by 80, a
     * touch at (100, 250) gives false and one at (100, 300) gives true. A null or non-EditText
     * view gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Reports each window focus change to the Matrix tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
