/*
 * Measures the app's cache size with CacheUtils and passes the number to a TimestampCallback as
 * onTimestamp, posting the call through the inherited post method.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.syvoro.ebikemaintain.cache.CacheUtils;
import com.syvoro.ebikemaintain.command.inter.basis.TimestampCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FetchIdCommand extends AbstractIOCommand implements TimestampCommand {
    private TimestampCommand.TimestampCallback listener;

    public FetchIdCommand(Context context, TimestampCommand.TimestampCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void run() {
        AppMethodBeat.i(134911);
        // The size is measured on the thread that calls run, even when no listener is set; it is
        // final so that the posted Runnable can capture it.
        final long cacheSize = CacheUtils.getCacheSize(context);
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(134903);
                    listener.onTimestamp(cacheSize);
                    AppMethodBeat.o(134903);
                }
            });
        }
        AppMethodBeat.o(134911);
    }
}
