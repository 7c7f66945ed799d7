/*
 * A toast-capable screen that can also finish and set an Activity result, with or without an
 * Intent.
 */
package com.syvoro.ebikemaintain.presentation.presenter.view;

import android.content.Intent;

public interface ActivityView extends ToastView {
    void finish();

    void setResult(int resultCode);

    void setResult(int resultCode, Intent intent);
}
