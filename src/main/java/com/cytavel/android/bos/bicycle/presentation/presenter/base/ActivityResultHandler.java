/*
 * Contract through which a handler receives an activity result: an Intent and two int codes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.base;

import android.content.Intent;

public abstract interface ActivityResultHandler
{
  public abstract void onActivityResult(Intent paramIntent, int paramInt1, int paramInt2);
}
