package com.cytavel.evehicle.generated.callback;

import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

/**
 * A binding's click listener: the click is tracked, then handed to the binding with the source id
 * fixed at construction.
 */
public final class ClickListener implements View.OnClickListener {
    final ItemClickCallback listener;
    final int sourceId;

    public ClickListener(ItemClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        listener.onItemClick(sourceId, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int sourceId, View view);
    }
}
