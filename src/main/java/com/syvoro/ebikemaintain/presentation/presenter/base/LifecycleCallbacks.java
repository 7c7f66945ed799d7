/*
 * Start, stop and destroy hooks, which BasePresenter implements as empty methods.
 */
package com.syvoro.ebikemaintain.presentation.presenter.base;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
