/*
 * Maps the action code read from the Intent to the presenter that supplies the selection list.
 */
package com.cytavel.android.bos.scenicspot.select;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.select.presenter.FactorySelectPresenter;
import com.cytavel.android.bos.scenicspot.select.presenter.ScenicSelectPresenter;
import com.cytavel.android.bos.scenicspot.select.presenter.SelectPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemPresenterFactory {
    public static SelectPresenter create(Context context, SelectPresenter.SelectView view, int actionCode) {
        AppMethodBeat.i(3762);
        SelectPresenter presenter;
        // Code 2 yields FactorySelectPresenter and code 3 yields ScenicSelectPresenter. Any other
        // value throws IllegalArgumentException, including the -1 default for an absent extra, so
        // a new list type needs its own case here.
        switch (actionCode) {
            case 2:
                presenter = new FactorySelectPresenter(context, view);
                AppMethodBeat.o(3762);
                return presenter;
            case 3:
                presenter = new ScenicSelectPresenter(context, view);
                AppMethodBeat.o(3762);
                return presenter;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(3762);
                throw illegalArgumentException;
        }
    }
}
