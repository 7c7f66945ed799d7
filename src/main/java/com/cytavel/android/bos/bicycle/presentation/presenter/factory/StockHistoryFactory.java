/*
 * Maps an action code to a new KeyValueInputView presenter, built from the context and the
 * KeyValueInputView.KeyValueInputCallback. Codes 1 to 7 are accepted; any other code throws
 * IllegalArgumentException after the AppMethodBeat exit mark for the shared id is written. Nothing
 * is cached, so each call constructs a fresh instance and returns it as KeyValueInputView.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.StockInHistoryDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.StockInHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.StockOutHistoryDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.StockOutHistoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.SiteListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.KeyValueInputView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockHistoryFactory {

    public static KeyValueInputView createPresenter(Context context, KeyValueInputView.KeyValueInputCallback inputCallback,
                                                   int actionCode) {
        AppMethodBeat.i(89280);
        KeyValueInputView presenter;
        switch (actionCode) {
            case 1:
                presenter = new StockInHistoryPresenterImpl(context, inputCallback);
                break;
            case 2:
                presenter = new StockOutHistoryPresenterImpl(context, inputCallback);
                break;
            case 3:
                presenter = new StockInHistoryDetailPresenterImpl(context, inputCallback);
                break;
            case 4:
                presenter = new StockOutHistoryDetailPresenterImpl(context, inputCallback);
                break;
            // Code 5 is the only one that builds a presenter from the sitemanage package; the
            // other codes use multioperation classes.
            case 5:
                presenter = new SiteListPresenterImpl(context, inputCallback);
                break;
            // Codes 6 and 7 reuse the classes behind codes 2 and 4, but through a three-argument
            // constructor that adds an int of 5. What that extra value changes is decided inside
            // those classes.
            case 6:
                presenter = new StockOutHistoryPresenterImpl(context, inputCallback, 5);
                break;
            case 7:
                presenter = new StockOutHistoryDetailPresenterImpl(context, inputCallback, 5);
                break;
            // Any code outside 1 to 7 lands here, including 0 and negative values.
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
                AppMethodBeat.o(89280);
                throw illegalArgumentException;
        }

        AppMethodBeat.o(89280);
        return presenter;
    }
}
