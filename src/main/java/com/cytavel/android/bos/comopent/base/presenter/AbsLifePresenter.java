/*
 * Presenter that observes its LifecycleOwner, so the annotated hooks run on the owner's lifecycle
 * events rather than being called by hand. It owns one CancellableScope, which is cancelled on
 * ON_DESTROY. bindLifecycle gives Rx chains a converter tied to the same owner.
 */
package com.cytavel.android.bos.comopent.base.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.annotation.CallSuper;

import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.coroutine.CancellableScope;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.rxlifecycle.RxLifecycleInterop;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Desc: 随生命周期的Presenter
 */
public abstract class AbsLifePresenter extends AbsBasePresenter implements LifecycleObserver {

    protected LifecycleOwner lifecycleOwner;

    /**
     * Created with the presenter and cancelled once in onDestroy; mCoroutineSupport refers to this
     * same object.
     */
    protected CancellableScope disposables = new CancellableScope();

    /** The same scope under the name the Kotlin presenters launch in. */
    protected CancellableScope mCoroutineSupport = disposables;

    public AbsLifePresenter(Context context, ErrorView view, LifecycleOwner lifecycleOwner) {
        super(context, view);
        this.lifecycleOwner = ObjectHelper.requireNonNull(lifecycleOwner,
                "LifecycleOwner can not be null in AbsLifePresenter");
        // Because registration happens here, a lifecycle already past CREATED replays the earlier
        // events at once. Hooks can therefore run before a subclass constructor has finished.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Subclasses that override this must call super, otherwise the scope is never cancelled.
     */
    @Override
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.cancel();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    /**
     * Applied as .as(bindLifecycle()) on an Rx chain, as AbsLifeMustLoginPresenter does.
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(
                RxLifecycleInterop.from(AndroidLifecycle.createLifecycleProvider(lifecycleOwner)));
    }

}
