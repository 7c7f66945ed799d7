/*
 * Declares the contract for a map screen of matrix detail items. The presenter handles refresh,
 * area loads, detail loading and selection, location, zoom and a mode toggle. The view shows a
 * count, shows or hides one detail item, and clears the map.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter;

import android.graphics.Point;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface MatrixMapDetailPresenter extends ActivityResultHandler
{
    void refresh();

    /**
     * The area is given by its top-left and bottom-right android.graphics.Point corners, which
     * hold integer coordinates.
     */
    void loadArea(Point topLeft,Point bottomRight);

    void loadDetails();

    void selectDetail(MatrixMapDetailItem detailItem);

    void locate();

    void zoomIn();

    void zoomOut();

    void toggleMode();

    interface MatrixMapDetailView extends ActivityView,MessageView,LoadingStateView,ErrorView  {

        void showCount(int count);

        /**
         * Takes the item together with a visibility flag, alongside the separate hideDetail call.
         */
        void showDetail(MatrixMapDetailItem detailItem,boolean isShow);

        void clearMap();

        void hideDetail();
    }
}
