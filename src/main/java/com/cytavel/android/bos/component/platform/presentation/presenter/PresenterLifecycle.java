/*
 * Activity-style lifecycle callbacks for presenters; BasePresenter implements each as a no-op.
 */
package com.cytavel.android.bos.component.platform.presentation.presenter;

import android.content.Intent;

public interface PresenterLifecycle {

    /**
     * The Intent comes first here, unlike Activity.onActivityResult.
     */
    void onActivityResult(Intent data, int requestCode, int resultCode);

    void onCreate();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onPause();

    void onResume();

    void onStop();

}
