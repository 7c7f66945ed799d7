/*
 * Activity operations (finish, intent, result code) that a view exposes on top of error display.
 */
package com.cytavel.android.bos.comopent.base.contract;

import android.content.Intent;

public interface ActivityView extends ErrorView {

  void finish();

  Intent getIntent();

  void setResult(int requestCode);

  void setResult(int requestCode, Intent intent);
}
