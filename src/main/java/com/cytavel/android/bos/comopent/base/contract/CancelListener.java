/*
 * Single callback reporting that an operation was cancelled.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface CancelListener {

  void onCanceled();
}
