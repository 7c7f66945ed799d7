/*
 * Declares the contract for the matrix map overview. The presenter loads map types, searches by
 * keyword and takes the selected MatrixMapDetailItem. The view shows MatrixMapTypeItem lists and
 * replaces or clears detail lists.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MatrixMapPresenter extends ActivityResultHandler
{
    /**
     * The loading trigger's only input is a flag named for search-triggered loads.
     */
    void showLoading(boolean isSearch);

    void loadTypes();

    void selectDetail(MatrixMapDetailItem detailItem);

    void search(String keyword);

    interface MatrixMapView extends ActivityView,MessageView,LoadingStateView,ErrorView {

        void showTypes(List<MatrixMapTypeItem> mapTypeItems);

        void clearDetails();

        void showDetails(List<MatrixMapDetailItem> detailItems);
    }
}
