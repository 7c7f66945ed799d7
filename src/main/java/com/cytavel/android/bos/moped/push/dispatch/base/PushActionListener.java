/*
 * Declares a one-method callback that takes a context and a push constant string.
 */
package com.cytavel.android.bos.moped.push.dispatch.base;

import android.content.Context;

public interface PushActionListener {
    void onAction(Context context, String pushConstant);
}
