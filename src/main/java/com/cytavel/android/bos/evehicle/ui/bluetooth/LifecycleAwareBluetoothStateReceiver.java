/*
 * Reports Bluetooth adapter state changes as LiveData for as long as a lifecycle lasts. It
 * registers itself for the adapter state-changed broadcast at ON_CREATE, unregisters at
 * ON_DESTROY, and sets the new state value on each broadcast it receives.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public class LifecycleAwareBluetoothStateReceiver extends BroadcastReceiver implements LifecycleObserver {
    /**
     * Weak, so the receiver does not keep the context alive. If the context is gone, registration
     * or unregistration is skipped.
     */
    private final WeakReference<Context> contextRef;
    private final MutableLiveData<Integer> state = new MutableLiveData<>();

    public LifecycleAwareBluetoothStateReceiver(Context context) {
        AppMethodBeat.i(124732);
        this.contextRef = new WeakReference<>(context);
        AppMethodBeat.o(124732);
    }

    /**
     * Returns the mutable LiveData itself, so callers can also write to it. It holds no value
     * until the first broadcast.
     */
    public MutableLiveData<Integer> getState() {
        return this.state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppMethodBeat.i(124733);
        if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
            // A missing extra reads as 10, which equals BluetoothAdapter.STATE_OFF.
            int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10);
            // registerReceiver is called without a handler, so onReceive runs on the main thread,
            // where setValue is allowed.
            this.state.setValue(Integer.valueOf(state));
        }
        AppMethodBeat.o(124733);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        AppMethodBeat.i(124734);
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        if (context == null) {
            AppMethodBeat.o(124734);
            return;
        }
        // Registration and unregistration must use the same context, and both read it from this
        // one weak reference.
        context.registerReceiver(this, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        AppMethodBeat.o(124734);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AppMethodBeat.i(124735);
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        if (context == null) {
            AppMethodBeat.o(124735);
            return;
        }
        // unregisterReceiver throws if this receiver is not registered with that context, so this
        // depends on the earlier ON_CREATE having registered it.
        context.unregisterReceiver(this);
        AppMethodBeat.o(124735);
    }
}
