/*
 * Its signatures match Activity methods, so an Activity can satisfy them by inheritance, and
 * LifecycleErrorView adds showError and lifecycle ownership.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

import android.content.Intent;

public interface ActivityView extends LifecycleErrorView {

    boolean isFinishing();

    void finish();

    Intent getIntent();

    void setIntent(Intent intent);

    void setResult(int resultCode);

    void setResult(int resultCode, Intent data);
}
