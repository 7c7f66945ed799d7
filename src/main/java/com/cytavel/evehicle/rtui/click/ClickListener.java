/*
 * Records each view click with ClickTracker, then reports it to the callback together with the
 * fixed item position the listener was built with, so one callback can serve many rows.
 */
package com.cytavel.evehicle.rtui.click;

import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

public final class ClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackViewClick(view);
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
