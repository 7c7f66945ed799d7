/*
 * Contract for a bottom-sheet flow over a scrapped bike: the presenter's confirm, refresh, select
 * and dismiss requests take no arguments, so the caller never passes in the item they apply to.
 * The presenter answers through View with a list of sheet entries or a ScrapedBikeDetailBean.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ScrapBottomSheetPresenter extends ActivityResultHandler {
    void confirm();

    void refresh();

    void select();

    void dismiss();

    interface View extends ActivityView,
            LoadingStateView,
            MessageView {
        /**
         * Receives the whole list of BottomSheetInfo entries in one call.
         */
        void showBottomSheet(List<BottomSheetInfo> infoList);

        void showDetail(ScrapedBikeDetailBean detailBean);
    }
}
