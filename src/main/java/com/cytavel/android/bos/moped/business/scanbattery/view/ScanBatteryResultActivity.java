/*
 * Shows a captured bitmap and recognized text passed in through the launch intent, lets the user
 * correct the text, and relays the result to a ScanFactPresenter. The presenter is created and
 * started in init before initView, because filling the text field fires the watcher, which calls
 * presenter.onTextLengthChanged. The presenter then enables or disables the confirm button and
 * reads the text through provideBatteryText on confirm. Touches outside a focused EditText hide
 * the keyboard, and activity results are forwarded to the presenter.
 */
package com.cytavel.android.bos.moped.business.scanbattery.view;

import android.app.Activity;
import android.content.Context;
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
import com.cytavel.android.bos.moped.business.scanbattery.presenter.ScanFactPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BatteryResultPresenter;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanBatteryResultActivity
        extends BaseBackActivity
        implements View.OnClickListener, BatteryResultPresenter.BatteryResultView {

  /**
   * These values match the literal keys used by launch and initView; changing one side alone
   * breaks the handoff.
   */
  public static final String BITMAP_RESULT = "bitmap_result";
  public static final String TEXT_RESULT = "text_result";
  private Button btnConfirm;
  private EditText etConfirm;
  private BatteryResultPresenter presenter;

  private void initView() {
    AppMethodBeat.i(46287);
    ImageView localImageView = (ImageView) findViewById(R.id.iv_result);
    this.etConfirm = (EditText) findViewById(R.id.et_confirm);
    this.btnConfirm = ((Button) findViewById(R.id.btn_confirm));
    this.btnConfirm.setOnClickListener(this);
    this.etConfirm.addTextChangedListener(new SimpleTextWatcher() {
      // Fires on every edit; for example, setting the text to ABC123 reports length 6.
      public void afterTextChanged(Editable paramAnonymousEditable) {
        AppMethodBeat.i(46284);
        super.afterTextChanged(paramAnonymousEditable);
        ScanBatteryResultActivity.this.presenter.onTextLengthChanged(paramAnonymousEditable.length());
        AppMethodBeat.o(46284);
      }
    });
    // Setting the text after the watcher is attached makes the presenter see the initial length.
    this.etConfirm.setText(getIntent().getStringExtra("text_result"));
    localImageView.setImageBitmap((Bitmap) getIntent().getParcelableExtra("bitmap_result"));
    AppMethodBeat.o(46287);
  }

  // True when the view is an EditText and the touch falls outside its bounds.
  private boolean isShouldHideInput(View paramView, MotionEvent paramMotionEvent) {
    AppMethodBeat.i(46293);
    // A null focus view fails this check, so nothing is hidden when no view has focus.
    if ((paramView instanceof EditText)) {
      int[] arrayOfInt = new int[]{0, 0};
      paramView.getLocationInWindow(arrayOfInt);
      int i = arrayOfInt[0];
      int j = arrayOfInt[1];
      final int k = paramView.getHeight();
      final int m = paramView.getWidth();
      boolean bool;
      // Strict comparisons make a touch exactly on an edge count as outside; event coordinates are
      // compared with the view's window location.
      if ((paramMotionEvent.getX() > i) && (paramMotionEvent.getX() < i + m) && (paramMotionEvent.getY() > j) && (paramMotionEvent.getY() < j + k)) {
        bool = false;
      } else {
        bool = true;
      }
      AppMethodBeat.o(46293);
      return bool;
    }
    AppMethodBeat.o(46293);
    return false;
  }

  public static void launch(Activity paramActivity, int paramInt, Bitmap paramBitmap, String paramString) {
    AppMethodBeat.i(46285);
    Intent localIntent = new Intent(paramActivity, ScanBatteryResultActivity.class);
    localIntent.putExtra("bitmap_result", paramBitmap);
    localIntent.putExtra("text_result", paramString);
    paramActivity.startActivityForResult(localIntent, paramInt);
    AppMethodBeat.o(46285);
  }

  public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
    AppMethodBeat.i(46292);
    boolean bool;
    // Action 0 is ACTION_DOWN, so the keyboard check runs once per gesture, at its start.
    if (paramMotionEvent.getAction() == 0) {
      View localView = getCurrentFocus();
      if (isShouldHideInput(localView, paramMotionEvent)) {
        InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (localInputMethodManager != null) {
          // localView cannot be null here, since isShouldHideInput returns true only for an
          // EditText.
          localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
      }
      bool = super.dispatchTouchEvent(paramMotionEvent);
    } else if (getWindow().superDispatchTouchEvent(paramMotionEvent)) {
      bool = true;
    } else {
      bool = onTouchEvent(paramMotionEvent);
    }
    AppMethodBeat.o(46292);
    return bool;
  }

  public void enableButton(boolean paramBoolean) {
    AppMethodBeat.i(46290);
    this.btnConfirm.setEnabled(paramBoolean);
    AppMethodBeat.o(46290);
  }

  protected int getContentView() {
    return R.layout.business_moped_activity_scan_battery_result;
  }

  protected void init() {
    AppMethodBeat.i(46286);
    super.init();
    this.presenter = new ScanFactPresenter(this, this);
    this.presenter.onCreate();
    initView();
    AppMethodBeat.o(46286);
  }

  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
    AppMethodBeat.i(46294);
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Note the argument order: the intent comes first, then the request and result codes.
    this.presenter.onActivityResult(paramIntent, paramInt1, paramInt2);
    AppMethodBeat.o(46294);
  }

  @Instrumented
  public void onClick(View paramView) {
    AppMethodBeat.i(46291);
    ClickTracker.trackClick(paramView);
    if (paramView.getId() == R.id.btn_confirm) {
      this.presenter.onConfirmClick();
    }
    AppMethodBeat.o(46291);
  }

  /**
   * Same action as tapping btn_confirm through onClick.
   */
  public void onConfirmClick(View paramView) {
    AppMethodBeat.i(46288);
    this.presenter.onConfirmClick();
    AppMethodBeat.o(46288);
  }

  public void onWindowFocusChanged(boolean paramBoolean) {
    super.onWindowFocusChanged(paramBoolean);
    AppMethodBeat.at(this, paramBoolean);
  }

  public String provideBatteryText() {
    AppMethodBeat.i(46289);
    // Returned as typed, without trimming.
    String str = this.etConfirm.getText().toString();
    AppMethodBeat.o(46289);
    return str;
  }
}
