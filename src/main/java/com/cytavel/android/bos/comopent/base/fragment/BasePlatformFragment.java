/*
 * Base fragment that implements the view contracts for its screens. Activity calls are forwarded
 * to the host activity when one is attached, errors and messages become toasts, alerts come from
 * AlertDialogFactory, and one PlatformLoadingDialog serves as the loading indicator. At most one
 * alert and one loading dialog are held at a time: a new alert dismisses the old one, and
 * onDestroyView dismisses both and cancels the coroutine scope. Activity results go to a presenter
 * given through setIPresenter. onCreateView inflates getContentView() and then calls init followed
 * by initPrepare.
 */
package com.cytavel.android.bos.comopent.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.comopent.base.R;
import com.cytavel.android.bos.comopent.base.alert.AlertDialogFactory;
import com.cytavel.android.bos.comopent.base.contract.ActivityView;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;
import com.cytavel.android.bos.comopent.base.dialog.PlatformLoadingDialog;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.coroutine.CancellableScope;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.rxlifecycle.RxLifecycleInterop;

public abstract class BasePlatformFragment extends BaseFragment implements ActivityView,
    AlertView, ErrorView, HideLoadingView, LoadingView, MessageView {

  /**
   * Fully qualified runtime class name, so each subclass gets its own value.
   */
  public final String tag = getClass().getName();

  public static final int TARGET_REQUEST = 803;

  private View rootView;

  /**
   * The alert currently held, if any; showAlert replaces it and onDestroyView dismisses it.
   */
  private MaterialDialog dialog;
  /**
   * Null whenever no loading dialog is held; hideLoading, showLoading and onDestroyView set it
   * back to null after dismissing.
   */
  private PlatformLoadingDialog loadingDialog;

  /**
   * Optional; while null, onActivityResult only runs the superclass handling.
   */
  private PresenterLifecycleCallbacks mIPresenter;

  protected CancellableScope mCoroutineSupport = new CancellableScope();

  /**
   * The converter is tied to this fragment's lifecycle provider, so a stream subscribed through it
   * is disposed at the matching lifecycle event.
   */
  protected <T> AutoDisposeConverter<T> bindLifecycle() {
    return AutoDispose.autoDisposable(RxLifecycleInterop.from(AndroidLifecycle.createLifecycleProvider(this)));
  }

  @Override
  public void finish() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public Intent getIntent() {
    // Returns null when detached, so callers must check the result.
    if (getActivity() != null) {
      return getActivity().getIntent();
    }
    return null;
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismissAllowingStateLoss();
      loadingDialog = null;
    }
  }

  /**
   * A detached fragment counts as finishing, so showAlert does nothing when there is no activity.
   */
  public boolean isFinishing() {
    if (getActivity() != null) {
      return getActivity().isFinishing();
    }
    return true;
  }

  @Override
  public boolean isLoading() {
    // False when no dialog is held, when its add transaction has not run yet, and when it has been
    // removed.
    return loadingDialog != null && loadingDialog.isShowing();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
	  if (mIPresenter != null) {
		  // The presenter takes the Intent first and then the request and result codes, unlike the
		  // order of this method's parameters.
		  mIPresenter.onActivityResult(data, requestCode, resultCode);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflating with a null parent means layout params on the layout's root element are not
    // applied.
    View view = inflater.inflate(getContentView(), null);
    // init receives the new view before initPrepare runs, and both run before onViewCreated.
    init(view);
    initPrepare();

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mCoroutineSupport.cancel();

    // Dialogs are dropped together with the view, so no dialog outlives it and a later showLoading
    // or showAlert starts fresh.
    if (loadingDialog != null) {
      loadingDialog.dismissAllowingStateLoss();
      loadingDialog = null;
    }
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override
  public boolean onKeyBack() {
    return false;
  }

  public void onShow() {

  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    // A clickable root consumes touches that would otherwise pass through to views behind this
    // fragment.
    rootView.setClickable(true);
  }


  public void setIPresenter(PresenterLifecycleCallbacks mIPresenter) {
    this.mIPresenter = mIPresenter;
  }

  public void setIntent(Intent intent) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.setIntent(intent);
    }
  }

  @Override
  public void setResult(int resultCode) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.setResult(resultCode);
    }
  }

  @Override
  public void setResult(int resultCode, Intent data) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.setResult(resultCode, data);
    }
  }

  @Override
  public void showAlert(String header, String title, String message, String leftTitle,
      String rightTitle, int gravity, ConfirmCallback confirmCallback,
      CancelCallback cancelCallback, DismissCallback dismissCallback) {
    // The interface overload is not cancelable: the back key and outside taps leave the alert
    // open.
    showAlert(header, title, message, leftTitle, rightTitle, gravity, confirmCallback, cancelCallback,
            dismissCallback, false);
  }

  public void showAlert(String header, String title, String message, String leftTitle,
      String rightTitle, int gravity, ConfirmCallback confirmCallback,
      CancelCallback cancelCallback, DismissCallback dismissCallback, boolean cancelable) {
    // Skipped while detached or finishing, so no callback fires and any earlier alert stays on
    // screen.
    if (isFinishing()) {
      return;
    }
    // Only one alert is kept. Dismissing the old one first also fires its dismiss callback, if it
    // had one.
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    // leftTitle becomes the confirm button and rightTitle the cancel button, and an empty label
    // drops that button.
    dialog = AlertDialogFactory.createDialog(getContext(),
        title,
        message,
        leftTitle,
        rightTitle,
        confirmCallback,
        cancelCallback,
            dismissCallback, cancelable);
  }

  @Override
  public void showAlert(String header, String title, String message, String leftTitle,
      String rightTitle, ConfirmCallback confirmCallback, CancelCallback cancelCallback) {
    if (isFinishing()) {
      return;
    }
    // Passes no dismiss callback; the chain ends in the ten-argument overload with centre gravity
    // and cancelable set to false.
    showAlert(header, title, message, leftTitle, rightTitle, confirmCallback, cancelCallback, null);
  }

  @Override
  public void showAlert(String header, String title, String message, String leftTitle,
      String rightTitle, ConfirmCallback confirmCallback, CancelCallback cancelCallback,
      DismissCallback dismissCallback) {
    showAlert(header, title, message, leftTitle, rightTitle, Gravity.CENTER, confirmCallback,
            cancelCallback, dismissCallback);
  }

  @Override
  public void showError(String message) {
    // A null or empty message shows nothing, because toast(String) returns early.
    toast(message);
  }

  @Override
  public void showLoading() {
    // Both flags true: the default message is shown, and the back key or an outside tap can close
    // the dialog.
    showLoading(true, true);
  }

  public void showLoading(String message) {
    showLoading(message, true, true);
  }

  public void showLoading(String message, boolean cancelable, boolean clickSpaceDismiss) {
    // Returns while detached, because getActivity() would be null in the show call.
    if (!isAdded()) {
      return;
    }
    // A dialog the user dismissed, or one whose add is still pending, is replaced by a new one.
    if (loadingDialog != null && !loadingDialog.isShowing()) {
      loadingDialog.dismissAllowingStateLoss();
      loadingDialog = null;
    }
    // A dialog that is still showing is reused: a second call with new flags updates them in place
    // and only changes the text.
    if (loadingDialog == null) {
      loadingDialog = PlatformLoadingDialog.show(getActivity(), cancelable, clickSpaceDismiss);
    } else {
      loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
      loadingDialog.setCancelable(cancelable);
    }
    // Called after show; setMessage stores the text so it appears once the view is created.
    loadingDialog.setMessage(message);
  }

  @Override
  public void showLoading(boolean cancelable, boolean clickSpaceDismiss) {
    if (!isAdded()) {
      return;
    }
    // getString needs an attached fragment, which is why the isAdded check comes before it.
    showLoading(getString(R.string.component_platform_support_loading_msg),
            cancelable, clickSpaceDismiss);
  }


  @Override
  public void showMessage(String message) {
    toast(message);
  }

  @Override
  public void showMessage(String message, int length) {
    toast(message, length);
  }

  protected void toast(final int resId) {
    // getString and getActivity need an attached fragment, so calls made while detached are
    // ignored.
    if (!isAdded()) {
      return;
    }
    ToastMaster.show(getActivity(), getString(resId), Toast.LENGTH_SHORT, 1);
  }

  protected void toast(final int res, final int duration) {
    if (!isAdded()) {
      return;
    }
    ToastMaster.show(getActivity(), getString(res), duration, 1);
  }

  protected void toast(final String result) {
    if (!isAdded()) {
      return;
    }
      if (TextUtils.isEmpty(result)) {
          return;
      }
    ToastMaster.show(getActivity(), result, Toast.LENGTH_SHORT, 1);
  }

  /**
   * Used by showMessage(String, int); duration is passed to ToastMaster unchanged.
   */
  protected void toast(final String result, final int duration) {
      if (TextUtils.isEmpty(result)) {
          return;
      }
    ToastMaster.show(getActivity(), result, duration, 1);
  }

}
