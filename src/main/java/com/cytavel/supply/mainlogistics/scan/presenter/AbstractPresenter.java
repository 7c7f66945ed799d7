/*
 * Base presenter bound to a ScanPageHost's lifecycle. The constructor stores the context and view,
 * then registers the presenter as a LifecycleObserver, so the @OnLifecycleEvent methods run as the
 * host is created, started, resumed, paused, stopped and destroyed. Subclasses read strings
 * through the context helpers and report failures through showError, which clears any loading
 * indicator first. On ON_DESTROY each Releasable in the list is released and the list is dropped.
 */
package com.cytavel.supply.mainlogistics.scan.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.CallSuper;

import com.cytavel.android.bos.comopent.base.contract.HideLoadingView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;
import com.cytavel.supply.mainlogistics.scan.weiget.ScanPageHost;

import java.util.List;

public abstract class AbstractPresenter implements LifecycleObserver, PresenterLifecycleCallbacks
{

	private ScanPageHost view;

	protected Context context;

	private List<Releasable> callbacks;

	public AbstractPresenter(Context context, ScanPageHost view)
	{
		this.context = context;
		this.view = view;

		// This runs from the constructor, so view must be non-null by then, because getLifecycle
		// is called on it without a check.
		onConnected();
	}

	private void onConnected()
	{
		Lifecycle lifecycle = view.getLifecycle();
		// With no lifecycle the presenter is never registered, and none of the annotated callbacks
		// fire on their own.
		if (lifecycle != null)
		{
			lifecycle.addObserver(this);
		}
	}

	protected String formatString(int resId, Object ... formatArgs){
		// Returns null instead of failing when no context was given, and getString does the same.
		return context == null ? null : context.getString(resId, formatArgs);
	}

	public void showError(int requestCode, String errorMessage)
	{
		// Loading is hidden before the message is shown, so the indicator does not stay up behind
		// the error.
		hideLoading();
		if (view != null)
		{
			view.showError(errorMessage);
		}
	}

	/**
	 * LoadingView is checked first, so a view implementing both interfaces gets
	 * LoadingView.hideLoading.
	 */
	protected void hideLoading()
	{
		if (view instanceof LoadingView) {
			final LoadingView loadingView = (LoadingView) view;
			loadingView.hideLoading();
		} else if (view instanceof HideLoadingView){
			final HideLoadingView loadingView = (HideLoadingView) view;
			loadingView.hideLoading();
		}
	}

	protected String getString(int resId)
	{
		return context == null ? null : context.getString(resId);
	}

	@Override
	public void onActivityResult(Intent intent, int requestCode, int resultCode) {

	}

	@Override
	@CallSuper
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void onCreate() {

	}

	@Override
	@CallSuper
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		if (callbacks != null)
		{
			for (Releasable callback : callbacks)
			{
				callback.release();
			}
		}
		// Clearing the list makes a second ON_DESTROY a no-op instead of releasing the same
		// callbacks twice.
		callbacks = null;
	}

	@Override
	public void onNewIntent(Intent intent) {

	}

	@Override
	@CallSuper
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPause() {

	}

	@Override
	@CallSuper
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume() {

	}

	@CallSuper
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {

	}

	@Override
	@CallSuper
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop() {

	}

	public interface Releasable
	{
		void release();
	}
}
