/*
 * A single callback for failures, given a numeric code and a message.
 */
package com.cytavel.android.bos.bicycle.command.base;

public interface FailureListener {
    void onFailed(int i, String str);
}
