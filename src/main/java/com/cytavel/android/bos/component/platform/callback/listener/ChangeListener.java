/*
 * Callback with one no-argument method; WeakCallbackHolder keeps one weakly.
 */
package com.cytavel.android.bos.component.platform.callback.listener;

public interface ChangeListener {
    void onChanged();
}
