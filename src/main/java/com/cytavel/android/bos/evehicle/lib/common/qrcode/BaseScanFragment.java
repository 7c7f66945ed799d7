/*
 * Drives a capture fragment whose decoded text is parsed, unless rawCodeMode is set, and posted to
 * a view model, with answers and a running count returned over LiveData. The view model class is
 * read reflectively from the first type argument of the subclass's generic superclass and fetched
 * from the activity's ViewModelProviders, so fragment and activity share one instance. Opening
 * number input detaches this fragment; typed codes arrive through InputCodeViewModel, and the
 * LiveDataBus channel "input_code_back_event" reattaches it. Observers are tied to the activity,
 * so the destroyed flag stops them acting after onDestroy.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode;

import android.app.Dialog;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.capture.BaseCaptureFragment;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.parser.QRCodeParser;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.lib.common.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseScanFragment<V extends AndroidViewModel, T> extends BaseCaptureFragment
    implements View.OnClickListener {

  private TextView countText;
  private TextView nextButton;
  private View titleView;
  private String title;
  private boolean inputCodeReturn;
  /**
   * Filled in onCreate by resolveTypeArguments; index 0 names the view model class.
   */
  private Type[] typeArguments;
  protected V scanViewModel;
  /**
   * Same instance as scanViewModel cast to the contract, so the V class must implement
   * ScanViewModelContract or the cast in onCreate throws ClassCastException.
   */
  protected ScanViewModelContract<T> scanPresenter;
  private boolean backEnabled = true;
  private boolean dismissOnError = false;
  /**
   * Kept across detach and attach so onCreateView can hand back the same view, count text
   * included.
   */
  private View rootView;
  protected boolean rawCodeMode = false;
  /**
   * Set in onDestroy and checked by the activity-scoped observers, which stay registered after
   * this fragment is gone.
   */
  private boolean destroyed = false;

  /**
   * Uses the activity as lifecycle owner, so both observers outlive this fragment's view; the
   * count observer skips updates while countText is still unset.
   */
  private void observeViewModel() {
    getCountLiveData().observe(getActivity(), new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer count) {
        if (countText != null) {
          updateCount(count);
        }
      }
    });
    getResultLiveData().observe(getActivity(), new Observer<Resource<T>>() {
      @Override
      public void onChanged(@Nullable Resource<T> result) {
        // Status 0 shows a loading dialog; 2 and 1 dismiss it, 2 toasting and restarting the
        // preview when it carries no data, 1 restarting the preview unless isFragmentKept before
        // passing data on.
        switch (result.getStatus()) {
          case 0:
            showLoadingDialogById(R.string.loading_msg, true, null);
            break;
          case 2: // 扫描请求的异常处理
            dismissLoadingDialog();
            if (result.getData() == null) { // 扫描失败
              showToast(result.getMessage());
              restartPreviewAfterDelay();
              return;
            }
            handleResult(result);
            break;
          case 1:
            dismissLoadingDialog();
            if (!isFragmentKept()) {
              restartPreviewAfterDelay();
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

  /**
   * Enables the next button only for a positive count, e.g. 0 disables it and 3 enables it; a null
   * count would fail when unboxed.
   */
  protected void updateCount(Integer count) {
    countText.setText(String.valueOf(count));
    nextButton.setEnabled(count > 0);
  }

  private MutableLiveData<Integer> getCountLiveData() {
    return scanPresenter.getCountData();
  }

  private LiveData<Resource<T>> getResultLiveData() {
    return scanPresenter.getResultData();
  }

  private boolean canNavigateBack() {
    return scanPresenter.isEmpty();
  }

  /**
   * Reads the type arguments of the runtime class's direct superclass: for a class extending
   * BaseBikeScanFragment<VmType, CodeType> it returns VmType and CodeType. A superclass that is
   * not parameterized makes the cast throw ClassCastException instead of returning null.
   */
  @Nullable
  public static Type[] resolveTypeArguments(Object object) {
    Type superClass = object.getClass().getGenericSuperclass();
    if (superClass == null) {
      return null;
    }

    ParameterizedType parameterizedType = (ParameterizedType) superClass;
    if (parameterizedType == null) {
      return null;
    }

    Type[] typeArguments = parameterizedType.getActualTypeArguments();

    if (typeArguments == null) {
      return null;
    }

    if (typeArguments.length == 0) {
      return null;
    }

    return typeArguments;
  }

  /**
   * Scoped to the activity, so every caller in that activity asking for the same class gets one
   * shared instance.
   */
  private V resolveViewModel() {
    if (typeArguments == null) {
      return null;
    }
    return ViewModelProviders.of(getActivity()).get((Class<V>) typeArguments[0]);
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setInputCodeReturn(boolean inputCodeReturn) {
    this.inputCodeReturn = inputCodeReturn;
  }

  protected abstract boolean isRepeatResult(Resource<T> result);

  protected abstract void registerLightSensor();

  @Override
  protected void handleResult(String result) {
    try {
      // rawCodeMode posts the text as scanned; otherwise QRCodeParser extracts the code, and a
      // QRCodeParseError toasts its message and restarts the preview without posting.
      submitCode(rawCodeMode ? result : QRCodeParser.parseQrCode(getContext(), result));
    } catch (QRCodeParseError qrCodeParseError) {
      showToast(qrCodeParseError.getMessage());
      restartPreviewAfterDelay();
    }
  }

  public void setDismissOnError(boolean dismissOnError) {
    this.dismissOnError = dismissOnError;
  }

  /**
   * Handles status-2 answers with data: isRepeatResult false toasts and restarts; otherwise
   * inputCodeReturn only toasts, dismissOnError toasts and restarts, and the remaining case shows
   * a dialog whose closing restarts the preview.
   */
  protected void handleResult(Resource<T> result) {
    if (!isRepeatResult(result)) {//扫描失败
      showToast(result.getMessage());
      restartPreviewAfterDelay();
    } else {
      if (isInputCodeReturn()) {
        showToast(result.getMessage().toString());
      } else if (isDismissOnError()) { //重复扫描 + 需要提示的情况
        showToast(result.getMessage().toString());
        restartPreviewAfterDelay();
      } else { //对话框提示
        showMessageDialog(result.getMessage().toString());
      }
    }
  }

  protected abstract String isActivityFinishing();

  private void submitCode(String code) {
    scanPresenter.postQuery(code);
  }

  /**
   * The dismiss listener and the button both restart the preview, so scanning resumes however the
   * dialog closes.
   */
  protected void showMessageDialog(String message) {
    View dialogView = getActivity().getLayoutInflater()
        .inflate(R.layout.business_evehicle_dialog_with_button, null);
    Dialog dialog = new AlertDialog.Builder(getContext())
        .setView(dialogView).setMessage(message)
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            restartPreviewAfterDelay();
          }
        }).create();
    TextView btn = (TextView) dialogView
        .findViewById(R.id.business_evehicle_dialog_btn_text);
    btn.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View view) {
        ClickTracker.trackClick(view);
        dialog.dismiss();
        restartPreviewAfterDelay();
      }
    });
    dialog.show();
  }

  public void setBackEnabled(boolean enabled) {
    backEnabled = enabled;
  }

  /**
   * Runs for status-1 answers with data. A rejected addItem calls registerLightSensor; an accepted
   * item pops the back stack only when the code came from number input and back is enabled.
   */
  public void onResultReceived(Resource<T> result) {
    boolean finishActivity = isInputCodeReturn() && isBackEnabled();
    if (!validateResult(result)) {//重复扫描
      registerLightSensor();
      return;
    } else if (!finishActivity) {//未完成
      return;
    }
    getFragmentManager().popBackStackImmediate();
  }

  private boolean validateResult(Resource<T> result) {
    return scanPresenter.addItem(result.getData());
  }

  /**
   * Optional view model factory; the null default makes onCreate use resolveViewModel instead.
   */
  protected ViewModelProvider.Factory initBeepPlayer() {
    return null;
  }

  public void setRawCodeMode(boolean rawCodeMode) {
    this.rawCodeMode = rawCodeMode;
  }

  protected void playBeepAndVibrate() {
    titleView.setVisibility(View.GONE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.business_evehicle_fragment_entering_scan;
  }

  @Override
  protected void initToolbar(Toolbar toolbar) {
    super.initToolbar(toolbar);
    // A non-empty getScanTitle overrides any title given through setTitle; with both empty the
    // toolbar keeps its own title.
    title = TextUtils.isEmpty(getScanTitle()) ? title : getScanTitle();
    if (!TextUtils.isEmpty(title)) {
      toolbar.setTitle(title);
    }
  }

  protected void hideNextButton() {
    nextButton.setVisibility(View.GONE);
  }

  protected abstract void onNextStep();

  @Override
  protected boolean isInputEnabled() {
    return false;
  }

  protected abstract String getScanTitle();

  @Override
  protected boolean interceptNavigateBack() {
    return isEventDispatchEnabled();
  }

  protected boolean isFragmentKept() {
    return false;
  }

  protected boolean isInputCodeReturn() {
    return inputCodeReturn;
  }

  /**
   * Detaches this fragment before the number input opens, keeping its instance and cached
   * rootView; inputCodeReturn then makes the next back press pop the back stack.
   */
  @Override
  protected void openNumberInput() {
    getFragmentManager()
        .beginTransaction()
        .detach(this)
        .setCustomAnimations(R.anim.business_evehicle_fragment_slide_in,
            R.anim.business_evehicle_fragment_slide_out,
            R.anim.business_evehicle_fragment_pop_slide_in,
            R.anim.business_evehicle_fragment_pop_slide_out).commit();
    super.openNumberInput();
    setInputCodeReturn(true);
  }

  /**
   * Returns true when back is consumed: during number input it pops the back stack; otherwise a
   * non-empty presenter shows the exit dialog, while an empty one returns false.
   */
  @Override
  public boolean isEventDispatchEnabled() {
    if (isInputCodeReturn()) {
      getFragmentManager().popBackStackImmediate();
      return true;
    }
    boolean canNavigateBack = canNavigateBack();
    if (!canNavigateBack) {
      showExitDialog();
    }
    return !canNavigateBack;
  }

  /**
   * Confirm finishes the whole activity; cancel or any other way of closing restarts the preview
   * through the dismiss listener.
   */
  protected void showExitDialog() {
    new AlertDialog.Builder(getContext())
        .setView(R.layout.business_evehicle_confimation_dialog)
        .setMessage(isActivityFinishing())
        .setPositiveButton(R.string.confirm,
            new DialogInterface.OnClickListener() {
              @Override
              @Instrumented
              public void onClick(DialogInterface dialog, int which) {
                ClickTracker.trackClick(dialog, which);
                getActivity().finish();
              }
            })
        .setNegativeButton(R.string.cancel,
            new DialogInterface.OnClickListener() {
              @Override
              @Instrumented
              public void onClick(DialogInterface dialog, int which) {
                ClickTracker.trackClick(dialog, which);
              }
            })
        .setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            restartPreviewAfterDelay();
          }
        })
        .create()
        .show();
  }

  protected boolean isDismissOnError() {
    return dismissOnError;
  }

  public boolean isBackEnabled() {
    return backEnabled;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A null result leaves scanViewModel and scanPresenter unset and registers no observers, which
    // is why onViewCreated checks scanPresenter.
    typeArguments = resolveTypeArguments(this);
    if (typeArguments == null) {
      return;
    }
    ViewModelProvider.Factory factory = initBeepPlayer();
    scanViewModel = factory != null ? ViewModelProviders.of(getActivity(), factory)
        .get((Class<V>) typeArguments[0])
        : resolveViewModel();
    scanPresenter = (ScanViewModelContract<T>) scanViewModel;
    // Codes typed in number input arrive on the activity-scoped InputCodeViewModel and are posted
    // like scanned ones.
    ViewModelProviders.of(getActivity()).get(InputCodeViewModel.class).getCodeEvent()
        .observe(getActivity(), new Observer<String>() {
          @Override
          public void onChanged(@Nullable String code) {
            if (!destroyed) {
              submitCode(code);
            }
          }
        });
    // The input screen's back event reattaches this fragment and clears inputCodeReturn, undoing
    // openNumberInput.
    LiveDataBus.getChannel("input_code_back_event")
        .observe(getActivity(), new Observer<Object>() {
          @Override
          public void onChanged(@Nullable Object o) {
            if (destroyed) {
              return;
            }
            getFragmentManager().beginTransaction().attach(BaseScanFragment.this).commit();
            setInputCodeReturn(false);
          }
        });
    observeViewModel();
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // After detach and attach the cached view may still sit in its old parent; it is removed there
    // so it can be returned again without inflating a new one.
    if (rootView != null) {
      if (rootView.getParent() != null) {
        ((ViewGroup) rootView.getParent()).removeView(rootView);
      }
      return rootView;
    }
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    // Set first so the activity-scoped observers, which stay registered, ignore any later events.
    destroyed = true;
    super.onDestroy();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    countText = view.findViewById(R.id.business_evehicle_scan_count);
    nextButton = view.findViewById(R.id.business_evehicle_scan_next_step);
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        ClickTracker.trackClick(v);
        onNextStep();
      }
    });
    // Only an empty counter gets 0, so a reused rootView keeps the count it already shows.
    if (TextUtils.isEmpty(countText.getText().toString())) {
      countText.setText("0");
    }
    titleView = view.findViewById(R.id.business_evehicle_scan_title);
    // Restores the current count when the presenter already holds one, e.g. after the view is
    // rebuilt on reattach.
    if (scanPresenter != null && getCountLiveData().getValue() != null) {
      updateCount(getCountLiveData().getValue());
    }
  }

}
