/*
 * Merges the cancel, failure and not-logged-in callbacks into one listener type.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface ResultCallback extends CancelListener, FailureCallback,
    SessionView.NotLoginCallback {

}
