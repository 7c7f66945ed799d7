package com.cytavel.android.bos.moped.command.base;

/**
 * Receives a command failure as a numeric code plus message text.
 */
public interface FailListener {

    void onFailed(int errCode, String errMsg);

}
