/*
 * Forwards a view click to a ClickHandler together with a position fixed at construction, after
 * passing the view to ClickTracker.trackClick. This lets one handler serve many views and tell
 * them apart by position.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.view.listener;

import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ViewClickListener implements View.OnClickListener {

    final ClickHandler handler;
    final int position;

    public ViewClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(64644);
        ClickTracker.trackClick(v);
        handler.handleClick(position, v);
        AppMethodBeat.o(64644);
    }

    public interface ClickHandler {
        void handleClick(int position, View v);
    }
}
