/*
 * Activity lifecycle callbacks that BasePresenter implements as no-ops; note that onActivityResult
 * takes the Intent first.
 */
package com.cytavel.android.bos.scenicspot.base.mvp;

import android.content.Intent;

public  interface ActivityLifecycle
{
    void onActivityResult(Intent data, int requestCode, int resultCode);

    void onCreate();

    void onDestroy();

    void onResume();

    void onStart();
}
