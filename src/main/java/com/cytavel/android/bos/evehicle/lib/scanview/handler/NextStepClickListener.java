/*
 * Callback for clicks on the scan view's next-step button, wired by ScanViewBinder.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.handler;

import android.view.View;

public abstract interface NextStepClickListener
{
  public abstract void onNextStepClick(View view);
}
