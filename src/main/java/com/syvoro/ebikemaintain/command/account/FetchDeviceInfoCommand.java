/*
 * Reports the current login state to a ToggleCallback: run reads AuthUtils.isLoggedIn and delivers
 * the result as onToggle through the inherited mainThread handler.
 */
package com.syvoro.ebikemaintain.command.account;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.syvoro.ebikemaintain.command.inter.basis.ToggleCommand;
import com.syvoro.ebikemaintain.cache.AuthUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FetchDeviceInfoCommand extends AbstractIOCommand implements ToggleCommand {
    private ToggleCommand.ToggleCallback listener;

    public FetchDeviceInfoCommand(Context context, ToggleCommand.ToggleCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void run() {
        AppMethodBeat.i(134934);
        // With a null listener nothing is read or posted; the login state is read inside the
        // posted task, so it reflects the moment the task runs rather than the call to run.
        if (listener != null) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(134936);
                    listener.onToggle(AuthUtils.isLoggedIn());
                    AppMethodBeat.o(134936);
                }
            });
        }
        AppMethodBeat.o(134934);
    }
}
