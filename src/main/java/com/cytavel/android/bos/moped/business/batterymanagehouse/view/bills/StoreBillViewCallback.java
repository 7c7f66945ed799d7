/*
 * Receives the outcome of a form's upload step: a success flag and a message.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills;

public interface StoreBillViewCallback {

    void doUploadData(boolean isSucc, String msg);
}
