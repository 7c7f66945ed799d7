/*
 * Declares the scenic-area picker: the outer interface loads the areas and receives the chosen
 * ScenicItem, while the nested ScenicView shows SelectScenicItem entries with error and
 * loading-state support.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic;

import com.cytavel.android.bos.bicycle.model.entity.SelectScenicItem;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface ScenicContract extends ActivityResultHandler {

    void loadScenics();

    /**
     * Takes a ScenicItem, which is a different type from the SelectScenicItem entries the view
     * displays.
     */
    void selectScenic(ScenicItem selectScenicItem);

    interface ScenicView extends ActivityView, ErrorView,
        LoadingStateView {

        void showScenicList(List<SelectScenicItem> selectScenicItems);
    }

}
