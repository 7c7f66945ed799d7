/*
 * Declares text-edit operations for a hint and a key-value pair, including save, with
 * ActivityResultHandler's members. A nested callback shows a pair, an error string and a warning
 * string over three view interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface TextEditView extends ActivityResultHandler {

    void showHint(String hint);

    void showValue(String key, String value);

    /**
     * Takes a hint and a value, unlike showValue, which takes a key and a value.
     */
    void saveValue(String hint, String value);

    public interface TextEditCallback extends ActivityView, AlertView, LoadingStateView {

        void showPair(String key, String value);

        void showError3(String error);

        void showWarning(String warning);

    }

}
