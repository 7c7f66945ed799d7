/*
 * Declares a small contract for a city grid data type screen. The presenter exposes only a loading
 * trigger with an isAll flag. The view shows CityGridDataTypeItem lists, clears the grid, and
 * reports errors, messages and loading state.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface CityGridDataTypePresenter extends ActivityResultHandler
{
    /**
     * The boolean is the only input this presenter takes.
     */
    void showLoading(boolean isAll);

    interface CityGridDataTypeView extends ActivityView,MessageView,LoadingStateView,ErrorView {

        void showGridTypes(List<CityGridDataTypeItem> items);

        void clearGrid();
    }
}
