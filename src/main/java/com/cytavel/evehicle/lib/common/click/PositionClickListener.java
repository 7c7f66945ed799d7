/*
 * Turns a view click into an ItemClickCallback call that carries a position fixed at construction,
 * so one callback can serve many views and still tell them apart.
 */
package com.cytavel.evehicle.lib.common.click;

import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class PositionClickListener implements View.OnClickListener {
    final int position;

    final ItemClickCallback listener;

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(101258);
        ClickTracker.trackClick(v);
        // ClickTracker records the click first, so the click is tracked even if the callback
        // throws.
        listener.onItemClick(position, v);
        AppMethodBeat.o(101258);
    }

    public static interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
