/*
 * Keeps one process-wide ChangeListener behind a weak reference, so storing a listener here does
 * not by itself keep that listener alive. Callers reach the single holder through getInstance,
 * store a listener with setListener and read it back with getListener. getListener yields null if
 * no listener was set or once the garbage collector has reclaimed it.
 */
package com.cytavel.android.bos.component.platform.callback;

import com.cytavel.android.bos.component.platform.callback.listener.ChangeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public class WeakCallbackHolder {
    /**
     * Null until the first setListener call; each later call replaces the reference rather than
     * adding a second listener.
     */
    private WeakReference<ChangeListener> listener;

    /**
     * Private so that InstanceHolder creates the only instance.
     */
    private WeakCallbackHolder() {
    }

    public static WeakCallbackHolder getInstance() {
        AppMethodBeat.i(16105);
        // Reading InstanceHolder.instance runs that class's static initializer on the first call,
        // and the JVM runs it only once even with concurrent callers.
        WeakCallbackHolder weakCallbackHolder = InstanceHolder.instance;
        AppMethodBeat.o(16105);
        return weakCallbackHolder;
    }

    public ChangeListener getListener() {
        AppMethodBeat.i(16104);
        ChangeListener changeListener;
        WeakReference<ChangeListener> weakReference = this.listener;
        if (weakReference != null) {
            changeListener = weakReference.get();
        } else {
            changeListener = null;
        }
        AppMethodBeat.o(16104);
        return changeListener;
    }

    public void setListener(ChangeListener changeListener) {
        AppMethodBeat.i(16103);
        this.listener = new WeakReference<>(changeListener);
        AppMethodBeat.o(16103);
    }

    // Lazily created singleton instance.
    private static class InstanceHolder {
        private static WeakCallbackHolder instance;

        static {
            AppMethodBeat.i(16102);
            instance = new WeakCallbackHolder();
            AppMethodBeat.o(16102);
        }
    }
}
