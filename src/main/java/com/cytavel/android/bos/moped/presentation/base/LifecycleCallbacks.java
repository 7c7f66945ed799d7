/*
 * Lifecycle hooks a screen forwards to its presenter; onActivityResult takes the intent first,
 * then the request and result codes.
 */
package com.cytavel.android.bos.moped.presentation.base;

import android.content.Intent;

public interface LifecycleCallbacks {
    void onCreate();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(Intent data, int requestCode, int resultCode);

    void onNewIntent(Intent intent);
}
