/*
 * Chooses the select-screen presenter for a filter action code and returns it as a SelectContract,
 * passing the same context and view to each. Only codes 2, 5 and 6 are mapped; any other code,
 * such as 1 or 3, throws IllegalArgumentException.
 */
package com.cytavel.android.bos.moped.presentation.factory;

import android.content.Context;

import com.cytavel.android.bos.moped.presentation.select.SelectBasePresenter;
import com.cytavel.android.bos.moped.presentation.select.LogisticsSelectPresenter;
import com.cytavel.android.bos.moped.presentation.select.MarkSiteSelectPresenter;
import com.cytavel.android.bos.moped.presentation.select.FactorySelectPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.SelectContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterPresenterFactory {
    public static SelectContract createFilterPresenter(Context context, SelectContract.SelectView selectView, int act) {
        AppMethodBeat.i(52524);
        // Typed as SelectBasePresenter so every branch shares one variable, which is then returned
        // as a SelectContract.
        SelectBasePresenter presenter = null;
        switch (act) {
            case 2:
                presenter = new FactorySelectPresenter(context, selectView);
                break;
            case 5:
                presenter = new LogisticsSelectPresenter(context, selectView);
                break;
            case 6:
                presenter = new MarkSiteSelectPresenter(context, selectView);
                break;
            default:
                IllegalArgumentException exception = new IllegalArgumentException("Action code is not found!!");
                // The trace exit is recorded before the throw, which skips the exit after the
                // switch.
                AppMethodBeat.o(52524);
                throw exception;
        }
        AppMethodBeat.o(52524);
        return presenter;
    }
}
