/*
 * Declares the presenter and view for picking areas at three levels. The view has one display
 * method each for small, big and city area results. The presenter loads the areas and takes a
 * selection as a list position plus a name. The view mixes in HideLoadingView alongside the
 * cancelable loading view, so it has both loading interfaces.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.area;

import com.cytavel.android.bos.moped.model.api.response.apiresult.BigAreaDataResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.CityAreaDataResult;
import com.cytavel.android.bos.moped.model.api.response.apiresult.SmallAreaDataResult;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface AreaContract extends LifecycleCallbacks {

    interface AreaView extends ActivityView, AlertView, ErrorMessageView, HideLoadingView, CancelableLoadingView, MessageView {

        void showSmallAreas(SmallAreaDataResult dataResult);

        void showBigAreas(BigAreaDataResult dataResult);

        void showCityAreas(CityAreaDataResult dataResult);

    }

    void loadAreas();

    void selectArea(int position, String name);

}
