/*
 * Callback for clicks on the scan view's input-number button, wired by ScanViewBinder.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.handler;

import android.view.View;

public abstract interface InputNumberClickListener
{
  public abstract void onInputNumberClick(View view);
}
