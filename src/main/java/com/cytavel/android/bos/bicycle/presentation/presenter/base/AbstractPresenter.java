/*
 * Shared base for presenters: it holds the context and the error view, and the constructor
 * subscribes it to that view's lifecycle so the annotated hooks run with the screen. It offers
 * resource lookups that tolerate a missing context, plus error and loading helpers for the view.
 * Objects registered as Releasable are kept until ON_DESTROY, when each is released and the list
 * is dropped. Command failures arrive through onFailed, which hides loading and then shows the
 * message.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.CallSuper;

import com.cytavel.android.bos.bicycle.command.base.FailureListener;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractPresenter
  implements LifecycleObserver,
    FailureListener, ActivityResultHandler
{
  /**
   * Created lazily by the first addListener and set back to null in onDestroy.
   */
  private List<Releasable> listeners;
  protected Context context;
  private LifecycleErrorView view;
  
  public AbstractPresenter(Context paramContext, LifecycleErrorView paramLifecycleErrorView)
  {
    this.context = paramContext;
    this.view = paramLifecycleErrorView;
    registerLifecycle();
  }
  
  /**
   * The view must be non-null here because getLifecycle is called on it directly; a null lifecycle
   * just leaves the lifecycle hooks unwired.
   */
  private void registerLifecycle()
  {
    Lifecycle localLifecycle = this.view.getLifecycle();
    if (localLifecycle != null) {
      localLifecycle.addObserver(this);
    }
  }
  
  /**
   * Returns null rather than throwing when no context is held; getStringById follows the same
   * rule.
   */
  protected String getFormattedString(int paramInt, Object... paramVarArgs)
  {
    if (this.context == null) {
      return null;
    }
    return this.context.getString(paramInt, paramVarArgs);
  }
  
  protected String getStringById(int paramInt)
  {
    if (this.context == null) {
      return null;
    }
    return this.context.getString(paramInt);
  }
  
  protected String getString(int paramInt)
  {
    return getStringById(paramInt);
  }

  protected String getString(int paramInt, Object... paramVarArgs)
  {
    return getFormattedString(paramInt, paramVarArgs);
  }

  protected String getString2(int paramInt, Object... paramVarArgs)
  {
    return getFormattedString(paramInt, paramVarArgs);
  }

  protected int getColor2(int paramInt)
  {
    return getColorById(paramInt);
  }

  /**
   * Yields 0 when no context is held, so a missing context looks the same as a color whose value
   * is 0.
   */
  protected int getColorById(int paramInt)
  {
    if (this.context == null) {
      return 0;
    }
    return this.context.getResources().getColor(paramInt);
  }
  
  /**
   * Only views implementing LoadingStateView or LoadingView are hidden; any other view is
   * left as is.
   */
  protected void hideViewLoading()
  {
    // LoadingStateView is tested first, so a view implementing both interfaces gets only that
    // interface's hideLoading.
    if ((this.view instanceof LoadingStateView)) {
      ((LoadingStateView)this.view).hideLoading();
    } else if ((this.view instanceof LoadingView)) {
      ((LoadingView)this.view).hideLoading();
    }
  }
  
  /**
   * Registered objects are released once, at ON_DESTROY; adding after a destroy starts a fresh
   * list.
   */
  public void addListener(Releasable paramReleasable)
  {
    if (this.listeners == null) {
      this.listeners = new ArrayList();
    }
    this.listeners.add(paramReleasable);
  }
  
  public void removeListener(Releasable paramReleasable)
  {
    if (this.listeners != null) {
      this.listeners.remove(paramReleasable);
    }
  }
  
  protected void showViewError(String paramString)
  {
    if (this.view != null) {
      this.view.showError(paramString);
    }
  }
  
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  @CallSuper
  protected void onCreate() {}
  
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @CallSuper
  protected void onDestroy()
  {
    // Each registered object is released in insertion order, then the list is dropped so none is
    // released twice.
    if (this.listeners != null)
    {
      Iterator localIterator = this.listeners.iterator();
      while (localIterator.hasNext()) {
        ((Releasable)localIterator.next()).release();
      }
    }
    this.listeners = null;
  }
  
  @Override
  public void onActivityResult(Intent paramIntent, int paramInt1, int paramInt2) {}
  
  /**
   * Default failure handling for commands: any loading indicator is hidden before the message is
   * shown, and the error code is not used.
   */
  @Override
  public void onFailed(int paramInt, String paramString)
  {
    hideViewLoading();
    if (this.view != null) {
      this.view.showError(paramString);
    }
  }
  
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  @CallSuper
  protected void onPause() {}
  
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  @CallSuper
  protected void onResume() {}
  
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @CallSuper
  protected void onStart() {}
  
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  @CallSuper
  protected void onStop() {}
  
  public void dismissLoading()
  {
    hideViewLoading();
  }
  
  public static abstract interface Releasable
  {
    public abstract void release();
  }
}
