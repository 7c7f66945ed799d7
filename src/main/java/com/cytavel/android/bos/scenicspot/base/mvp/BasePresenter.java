/*
 * Base presenter holding a Context for string lookups and an ErrorView for output, with empty
 * lifecycle hooks that subclasses override as needed. As a FailureCallback, onFailed first hides
 * any loading indicator and then shows the error text on the view. hideLoading checks the view
 * against two separate loading interfaces.
 */
package com.cytavel.android.bos.scenicspot.base.mvp;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.commond.FailureCallback;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingHideable;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;

public abstract class BasePresenter
        implements FailureCallback, ActivityLifecycle
{
    protected Context context;
    protected ErrorView view;

    public BasePresenter(Context paramContext, ErrorView paramErrorView)
    {
        this.context = paramContext;
        this.view = paramErrorView;
    }

    /**
     * Calls hideLoading once for each of the two interfaces the view implements, so a view
     * implementing both gets two calls; a view implementing neither is left untouched.
     */
    protected void hideLoading()
    {
        if ((this.view instanceof LoadingView)) {
            ((LoadingView)this.view).hideLoading();
        }
        if ((this.view instanceof LoadingHideable)) {
            ((LoadingHideable)this.view).hideLoading();
        }
    }

    /**
     * Format arguments are applied by Context.getString, so they must match the placeholders in
     * the resource string.
     */
    protected String formatString(int paramInt, Object... paramVarArgs)
    {
        return this.context.getString(paramInt, paramVarArgs);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {}

    @Override
    public void onCreate() {}

    @Override
    public void onDestroy() {}

    @Override
    public void onFailed(int paramInt, String paramString)
    {
        // The loading indicator is cleared before the error appears, so the screen does not stay
        // in a loading state.
        hideLoading();
        this.view.showError(paramString);
    }

    protected String getString(int paramInt)
    {
        return this.context.getString(paramInt);
    }

    @Override
    public void onResume() {}

    @Override
    public void onStart() {}
}
