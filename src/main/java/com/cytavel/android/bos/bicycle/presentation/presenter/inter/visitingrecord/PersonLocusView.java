/*
 * Contract for a person's movement trace screen: it queries the trace for a date, a condition and
 * a position, and shows empty, hidden or progress states. The nested callback receives
 * PersonLocusBean lists, whole or appended, and refresh and load-more flags.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord;

import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PersonLocusBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface PersonLocusView extends ActivityResultHandler {

    /**
     * date is passed as a String, not a parsed date type.
     */
    void queryPersonLocus(String date, String condition, int position);

    void showLocusEmpty();

    void hideLocus();

    void showLocusProgress();

    /**
     * The two list methods share one List<PersonLocusBean> type; the refreshing and load-more
     * flags sit beside them.
     */
    interface PersonLocusCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void onLocusRefresh();

        void showLocusList(List<PersonLocusBean> personLocusBeen);

        void setLocusRefreshing(boolean isRefreshing);

        void appendLocusList(List<PersonLocusBean> personLocusBeen);

        void setLocusLoadMore(boolean isLoadMore);
    }

}
