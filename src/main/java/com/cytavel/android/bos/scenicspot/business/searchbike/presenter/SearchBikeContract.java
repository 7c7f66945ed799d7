/*
 * Declares the operations a bike search screen asks of its presenter and, in the nested view
 * interface, the display calls the presenter makes back to the screen. The presenter side also
 * carries the activity lifecycle hooks, while the view side adds activity control and error
 * display.
 */
package com.cytavel.android.bos.scenicspot.business.searchbike.presenter;

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.bean.ElectricBikeSearchOptionEntity;

import java.util.ArrayList;
import java.util.List;

public interface SearchBikeContract extends ActivityLifecycle {

    void init();

    void finishWithResult(SearchHisInfo searchHisInfo);

    void selectOption(ElectricBikeSearchOptionEntity electricBikeSearchOptionEntity);

    /**
     * silentSearch and showEmptyError let a caller run a search without prompting the user; what
     * each one suppresses is left to the implementation.
     */
    void search(String keyword, boolean silentSearch, boolean showEmptyError);

    void close();

    void clearHistory();

    List<ElectricBikeSearchOptionEntity> getSearchOptions();

    interface SearchBikeView extends ActivityView, ErrorView {
        void showSelectedOption(ElectricBikeSearchOptionEntity electricBikeSearchOptionEntity);

        void showHistory(ArrayList<SearchHisInfo> searchHisInfos);

        void showEmptyTip(boolean show);

        void showSearchResults(ArrayList<SearchHisInfo> cacheSearchInfoList);
    }

}
