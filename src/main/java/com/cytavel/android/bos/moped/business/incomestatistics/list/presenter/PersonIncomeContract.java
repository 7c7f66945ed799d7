/*
 * Defines how the subordinate income list screen and its presenter talk to each other. The
 * presenter pages, searches by name and opens detail. The view receives first pages, appended
 * pages and search results, and can switch search and load-more on or off.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.presenter;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.PersonIncomeBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PersonIncomeContract extends LifecycleCallbacks {

    void refresh();

    void search(String name);

    void openDetail(String employeeGuid, String employeeName);

    void reload(boolean showLoading, String cityCode);

    String getSearchName();

    interface PersonIncomeView extends ActivityView, CancelableLoadingView, MessageView {

        void showFirstPage(List<PersonIncomeBean> personIncomeBeans);

        /**
         * Called after every successful load, and after a failed one unless a name search was in
         * progress.
         */
        void onDataLoaded();

        void setSearchEnabled(boolean searchEnabled);

        void showSearchResult(List<PersonIncomeBean> personIncomeBeans);

        void appendPage(List<PersonIncomeBean> personIncomeBeans);

        void setLoadMoreEnabled(boolean more);


    }
}
