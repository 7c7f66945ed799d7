/*
 * Presenter for keyword search that passes each search string unchanged to its view for showing
 * suggestions, and drops the view reference when it is destroyed.
 */
package com.cytavel.android.bos.moped.presentation.mapfilter;

import android.content.Context;

import com.cytavel.android.bos.moped.presentation.base.BasePresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.KeywordContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeywordPresenter extends BasePresenter implements KeywordContract {
    KeywordContract.KeywordView view;

    public KeywordPresenter(Context context, KeywordView view) {
        super(context, view);
        this.view = view;
    }


    @Override
    public void searchKeyword(String value) {
        AppMethodBeat.i(52558);
        // No filtering or lookup happens here: the raw value, empty or null included, goes
        // straight to the view.
        view.showKeywordSuggestions(value);
        AppMethodBeat.o(52558);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(52559);
        super.onDestroy();
        // Cleared after super.onDestroy(), so a later searchKeyword call would throw a
        // NullPointerException instead of reaching a dead view.
        view = null;
        AppMethodBeat.o(52559);
    }

}
