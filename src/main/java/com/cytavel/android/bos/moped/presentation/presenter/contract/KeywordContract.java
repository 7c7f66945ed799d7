/*
 * Declares a keyword search: the presenter takes a keyword through searchKeyword, and the view
 * shows suggestions for a keyword string or reports errors.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

public interface KeywordContract extends LifecycleCallbacks {

    interface KeywordView extends ErrorMessageView{

        void showKeywordSuggestions(String keyword);
    }

    void searchKeyword(String keyword);

}
