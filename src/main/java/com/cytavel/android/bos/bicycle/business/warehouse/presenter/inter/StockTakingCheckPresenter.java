/*
 * Declares the contract for checking a stock-taking result. The presenter commits a
 * StockTakingResult or reloads stock. The view shows a city title and the committer name, toggles
 * whether content can be edited, disables the submit button and shows the check state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface StockTakingCheckPresenter extends ActivityResultHandler {

    void commitResult(StockTakingResult stockTakingResult);

    void reloadStock();

    interface StockTakingCheckView extends ActivityView, AlertView, LoadingStateView, MessageView {

        void onInitTitle(String cityName);

        void showCommitterName();

        void onContentEditable(boolean editable);

        void disableSubmitBtn();

        void showCheckState();
    }


}
