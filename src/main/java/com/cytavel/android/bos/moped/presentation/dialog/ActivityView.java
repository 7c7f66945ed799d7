/*
 * An error-showing view that also exposes its activity's intent, result setters and finish to a
 * presenter.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

import android.content.Intent;

public interface ActivityView extends ErrorMessageView {
    Intent getIntent();

    void setIntent(Intent data);

    void setResult(int resultCode);

    void setResult(int resultCode, Intent data);

    void finish();
}
