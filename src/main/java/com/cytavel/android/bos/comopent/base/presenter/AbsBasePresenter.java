/*
 * Base presenter that keeps a Context for resource lookups and an ErrorView for reporting. The
 * hooks from PresenterLifecycleCallbacks are empty, so subclasses override only the ones they
 * need. The cancel, failure and error callbacks all end the loading state through hideLoading3.
 * Failure and error also pass the message to the view's showError.
 */
package com.cytavel.android.bos.comopent.base.presenter;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.comopent.base.contract.CancelListener;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.FailureCallback;
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.networking.http.core.callback.StatusListener;

public abstract class AbsBasePresenter implements CancelListener, FailureCallback, PresenterLifecycleCallbacks,
        StatusListener {

    protected Context context;
    private ErrorView view;

    public AbsBasePresenter(Context context, ErrorView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Fills the arguments into the string resource through Context.getString; for example, a
     * resource "%1$d items" with parameter 3 gives "3 items".
     */
    protected String getFormattedString(int resId, Object... parameters){
        return context.getString(resId, parameters);
    }

    /**
     * Returns the same result as getString: both read the raw resource without formatting.
     */
    protected String getString3(int resId){
        return context.getString(resId);
    }

    protected String getString(int resId){
        return context.getString(resId);
    }

    protected int getColor3(int colorId){
        return context.getResources().getColor(colorId);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCanceled() {
        hideLoading3();
    }

    @Override
    public void onFailed(int errorCode, String message) {
        hideLoading3();
        view.showError(message);
    }

    @Override
    public void onError2(int errorCode, String message) {
        hideLoading3();
        view.showError(message);
    }

    /**
     * The two checks are independent, so a view that implements both interfaces gets hideLoading
     * called twice. A view that implements neither is left untouched.
     */
    protected void hideLoading3() {
        if (view instanceof LoadingView) {
            ((LoadingView) view).hideLoading();
        }
        if (view instanceof HideLoadingView) {
            ((HideLoadingView) view).hideLoading();
        }
    }
}
