/*
 * Builds a MaintainEntryView from an action code, handing the context and callback to a new
 * BikeInputCodePresenterImpl, with AppMethodBeat marks under one id around the work.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.inputcode.BikeInputCodePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MaintainEntryView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInputCodeFactory {

    public static MaintainEntryView createPresenter(Context context, MaintainEntryView.MaintainEntryCallback callback, int actionCode) {
        AppMethodBeat.i(89279);
        MaintainEntryView presenter;
        // There is only one case, so every code other than 3, including 1 and 2, throws
        // IllegalArgumentException after the exit mark is written.
        switch (actionCode) {
            case 3:
                presenter = new BikeInputCodePresenterImpl(context, callback);
                break;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(89279);
                throw illegalArgumentException;
        }

        AppMethodBeat.o(89279);
        return presenter;
    }
}
