/*
 * Runs a camera scan screen whose decoded or typed codes go through submitCode to the view model's
 * postQuery, with answers coming back on the model's result LiveData. observeResults sorts each
 * answer by status into a loading dialog, an error path through handleResult and the subclass's
 * isRepeatResult, or an item added via onResultReceived. The model's count LiveData feeds the scan
 * view through ScanHandlerBinder. The back key and toolbar navigation both go through
 * handleBackPress, which asks for confirmation while the model still holds items.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.dialog.QrCodeDialogs;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.InputCodeClickHandler;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.handler.TextFormatHandler;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.android.bos.evehicle.lib.scanview.ScanHandlerBinder;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.NextStepClickListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.IndicatorView;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderCallback;
import com.cytavel.evehicle.lib.common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AbstractScanActivity<V extends AndroidViewModel & ScanViewModelContract<T>, T> extends BaseInjectableActivity<V>
    implements ViewfinderCallback {

  /**
   * Assigned in onCreate; setInputNumberVisible, setNextButtonVisible and isScanActive tolerate
   * null before that, the other users of this field do not.
   */
  private RentBikeScanView scanView;
  private boolean allowRepeat = false;
  private boolean nextStepEnabled = true;
  private boolean beepEnabled = false;
  protected IndicatorView indicatorView;
  /**
   * Same object as viewModel; it is set first in onCreate because every LiveData and query method
   * here reads through it.
   */
  protected ScanViewModelContract<T> scanModel;

  /**
   * Created in onCreate; it passes camera text to submitCode, or on error toasts the message and
   * resets the scanner.
   */
  private TextFormatHandler scanHandler = null;

  public abstract int getLayoutId();

  public AbstractScanActivity<V, T> setInputNumberVisible(boolean visible) {
    if (scanView == null) {
      return this;
    }
    scanView.setInputNumberBtnVisible(visible);
    return this;
  }

  @Override
  public void onStateChanged(int status) {

  }

  private void submitCode(String code) {
    scanModel.postQuery(code);
  }

  private boolean validateResult(Resource<T> result) {
    return scanModel.addItem(result.getData());
  }

  private MutableLiveData<Integer> getCountLiveData() {
    return scanModel.getCountData();
  }

  private LiveData<Resource<T>> getResultLiveData() {
    return scanModel.getResultData();
  }

  /**
   * Handles a status-2 answer that carries data. When isRepeatResult is false the message is
   * toasted and the scanner reset; otherwise a paused scan view only toasts, allowRepeat toasts
   * and resets so scanning continues, and the remaining case shows a button dialog instead.
   */
  protected void handleResult(Resource<T> result) {
    if (!isRepeatResult(result)) { //扫描失败
      toastShort(result.getMessage());
      resetScanView();
    } else {
      if (isScanActive()) {
        toastShort(result.getMessage().toString());
      } else if (isAllowRepeat()) { //允许重复扫描
        toastShort(result.getMessage().toString());
        resetScanView();
      } else { //对话框提示
        showMessage(result.getMessage().toString());
      }
    }
  }

  private void exitActivity() {
    super.onBackPressed();
  }

  protected void showMessage(String message) {
    showMessageWithTitle(message, null);
  }

  protected void showMessageWithTitle(String message, @Nullable String title) {
    QrCodeDialogs.showButtonDialog(this, scanView, message, title);
  }

  protected void setIndicatorTitles(String[] indicatorTitles) {
    scanView.setIndicatorTitle(indicatorTitles);
  }

  public AbstractScanActivity<V, T> setNextButtonVisible(boolean visible) {
    if (scanView == null) {
      return this;
    }
    scanView.setNextBtnVisibility(visible);
    return this;
  }

  public void setScanTitle(String title) {
    scanView.setScanTitleText(title);
  }

  /**
   * Returns true when the press is consumed: a paused scan view leaves at once through the
   * superclass back handling, a model still holding items shows the exit confirmation, and an
   * empty model returns false so the default back runs.
   */
  public boolean handleBackPress() {
    if (isScanActive()) {
      exitActivity();
      return true;
    }
    boolean canPop = canPop();
    if (!canPop) {
      showExitConfirm();
    }
    return !canPop;
  }

  private boolean canPop() {
    return scanModel.isEmpty();
  }

  @Override
  public boolean isInterested(int stateFlag) {
    return false;
  }

  public AbstractScanActivity<V, T> setAllowRepeat(boolean allowRepeat) {
    this.allowRepeat = allowRepeat;
    return this;
  }

  /**
   * Runs for a status-1 answer with data. A failed addItem calls onRepeatScan and stays; a
   * successful add leaves the screen only when the scan view is paused and nextStepEnabled is set.
   */
  public void onResultReceived(Resource<T> result) {
    boolean scanActive = isScanActive() && isNextStepEnabled();
    if (!validateResult(result)) {
      onRepeatScan();
      return;
    } else if (!scanActive) {
      return;
    }
    exitActivity();
  }

  protected abstract boolean isRepeatResult(Resource<T> result);

  protected boolean isScanActive() {
    if (scanView == null) {
      return false;
    }
    return scanView.isPaused();
  }

  protected void showExitConfirm() {
    QrCodeDialogs.showConfirmDialog(this, getExitHint(), scanView);
  }

  protected abstract String getExitHint();

  protected boolean isDialogSuppressed() {
    return false;
  }

  protected abstract void onRepeatScan();

  /**
   * Forwards the flag to the handler's raw mode, so it must be called after onCreate, where
   * scanHandler is created.
   */
  public void setBeepEnabled(boolean beepEnabled) {
    scanHandler.setRawMode(beepEnabled);
  }

  protected void resetScanView() {
    scanView.resetScanner();
  }

  public String getScanTitle() {
    return "";
  }

  public abstract void onNextStep();

  public boolean isAllowRepeat() {
    return allowRepeat;
  }

  public boolean isNextStepEnabled() {
    return nextStepEnabled;
  }

  /**
   * 处理返回的逻辑
   */
  @Override
  public void onBackPressed() {
    if (!handleBackPress()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before observeResults and the binder chain, which read LiveData through scanModel.
    scanModel = viewModel;
    setContentView(getLayoutId());
    scanView = (RentBikeScanView) findViewById(R.id.business_evehicle_scan_view);
    indicatorView = (IndicatorView) findViewById(R.id.business_evehicle_scan_indicator);
    observeResults();
    scanView.setCallback(this);
    // beepEnabled is read once here; camera results from this handler and codes from the input
    // dialog both end in submitCode.
    scanHandler = new TextFormatHandler(beepEnabled, new ResultListener() {
      @Override
      public void onResult(String text) {
        submitCode(text);
      }

      @Override
      public void onError(Exception e) {
        toastShort(e.getMessage());
        resetScanView();
      }
    });
    // Binds the scan view to this activity's lifecycle and the model's count, then wires number
    // input, next step and the result listener; scanHandler must already exist for
    // bindResultListener.
    ScanHandlerBinder.attach(scanView).observeLifecycle(this).observeScanCount(this, getCountLiveData())
        .setInputNumberClickListener(new InputCodeClickHandler(this, new InputCodeClickHandler.InputCodeListener() {
          @Override
          public void onCodeInput(String code) {
            submitCode(code);
          }
        }, getScanTitle())).setNextStepClickListener(new NextStepClickListener() {
      @Override
      public void onNextStepClick(View view) {
        onNextStep();
      }
    }).bindResultListener(scanHandler);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected boolean onNavigationClick() {
    return handleBackPress();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }


  private void observeResults() {
    getResultLiveData().observe(this, new Observer<Resource<T>>() {
      @Override
      public void onChanged(@Nullable Resource<T> result) {
        // Status 0 shows a loading dialog, 2 and 1 dismiss it first, and any other status is
        // ignored.
        switch (result.getStatus()) {
          case 0:
            showLoadingDialog(R.string.loading_msg, true, null);
            break;
          case 2: // 扫描请求的异常处理
            dismissLoadingDialog();
            if (result.getData() == null) { // 扫描失败
              toastShort(result.getMessage());
              resetScanView();
              return;
            }
            handleResult(result);
            break;
          case 1:

            dismissLoadingDialog();
            // The scanner is reset before onResultReceived unless isDialogSuppressed returns true;
            // an answer without data stops after this reset.
            if (!isDialogSuppressed()) {
              resetScanView();
            }
            if (result.getData() == null) {
              return;
            }
            onResultReceived(result);
            break;
        }
      }
    });
  }

}
