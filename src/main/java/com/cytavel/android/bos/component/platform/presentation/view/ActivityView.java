/*
 * Activity methods a presenter may call to finish, replace the Intent or set a result, plus error
 * display.
 */
package com.cytavel.android.bos.component.platform.presentation.view;

import android.content.Intent;

public interface ActivityView extends ErrorView {

    void finish();

    Intent getIntent();

    void setIntent(Intent newIntent);

    void setResult(int resultCode);

    void setResult(int resultCode, Intent data);

}
