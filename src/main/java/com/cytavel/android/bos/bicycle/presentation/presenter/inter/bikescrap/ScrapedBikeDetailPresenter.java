/*
 * Contract for the detail of one scrapped bike, looked up by bike code: the presenter also takes
 * refresh, submit, cancel, edit and delete requests. View receives the detail, the result of a
 * submit, and progress as a current and total pair.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface ScrapedBikeDetailPresenter extends ActivityResultHandler {
    void loadByCode(String bikeCode);

    void refresh();

    void submit();

    void cancel();

    void onEdit();

    void onDelete();

    interface View extends ActivityView,
            LoadingStateView,
            MessageView {
        void showProgress(int current,int total);

        void showDetail(ScrapedBikeDetailBean detailBean);

        void showSubmitResult(ScrapedBikeDetailBean detailBean);
    }
}
