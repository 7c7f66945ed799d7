/*
 * Maps an action code to a key-value list presenter. Code 6 yields an
 * ElectricBikeMarkSiteListPresenter for the given context and callback; any other code throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.factory;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.KeyValueListView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.ElectricBikeMarkSiteListPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMarkCommandFactory {
    public static KeyValueListView createCommand(Context context, KeyValueListView.KeyValueListCallback callback, int actionCode) {
        AppMethodBeat.i(105746);
        // only action code 6 is supported
        if (actionCode == 6) {
            KeyValueListView command = new ElectricBikeMarkSiteListPresenter(context, callback);
            AppMethodBeat.o(105746);
            return command;
        }
        // For example, code 5 or 7 reaches this line. The trace exit is recorded before throwing
        // so enter and exit stay paired.
        IllegalArgumentException exception = new IllegalArgumentException("Action code is not found!!");
        AppMethodBeat.o(105746);
        throw exception;
    }
}
