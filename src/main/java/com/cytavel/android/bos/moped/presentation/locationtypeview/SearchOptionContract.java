/*
 * Declares the presenter and view for choosing an electric bike search option and searching with
 * free text. The presenter loads, reads, selects, resets and clears option entities, saves history
 * entries and runs searchWith on the typed input. The view shows the chosen option, shows or
 * appends pages of search history, and sets a loading flag.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeSearchOptionEntity;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

import java.util.ArrayList;
import java.util.List;

public interface SearchOptionContract extends LifecycleCallbacks {


    interface SearchOptionView extends ActivityView, ErrorMessageView {
        void showSelectedOption(ElectricBikeSearchOptionEntity mOption);

        void appendHistory(ArrayList<SearchHisInfo> list);

        void showHistory(ArrayList<SearchHisInfo> pageData);

        void setLoading(boolean loading);
    }

    void loadOptions();

    void saveOption(SearchHisInfo searchHisInfo);

    void selectOption(ElectricBikeSearchOptionEntity option);

    List<ElectricBikeSearchOptionEntity> readOptions();

    void resetOptions();

    void clearOptions();

    void searchWith(String input, boolean closeKeyboard, boolean saveHistory);
}
