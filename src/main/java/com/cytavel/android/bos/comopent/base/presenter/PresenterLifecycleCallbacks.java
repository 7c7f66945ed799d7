/*
 * Lifecycle hooks a presenter receives from its host screen; AbsBasePresenter implements all of
 * them as empty methods.
 */
package com.cytavel.android.bos.comopent.base.presenter;

import android.content.Intent;

public interface PresenterLifecycleCallbacks {

    public void onCreate();

    public void onDestroy();

    public void onActivityResult(Intent data, int resultCode, int requestCode);

    public void onResume();

    public void onPause();

    public void onStop();

    public void onNewIntent(Intent intent);
}
