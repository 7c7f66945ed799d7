package com.cytavel.evehicle.listener;

import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

/**
 * A binding's click callback: the click is tracked, then handed to the binding with the callback id
 * fixed at construction.
 */
public final class ItemClickCallback implements View.OnClickListener {
    final Listener listener;
    final int id;

    public ItemClickCallback(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        listener.onCallbackClick(id, view);
    }

    public interface Listener {
        void onCallbackClick(int id, View view);
    }
}
