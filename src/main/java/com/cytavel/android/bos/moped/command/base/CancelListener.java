/*
 * Single-method listener that is told when a command has been canceled.
 */
package com.cytavel.android.bos.moped.command.base;

public interface CancelListener {

    void onCanceled();


}
