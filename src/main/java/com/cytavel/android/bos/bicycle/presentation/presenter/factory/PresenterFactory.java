/*
 * Picks the site-location presenter for a screen from an integer action code. Codes 1, 2 and 3
 * build the map, select-location and change-position presenters, each with the same context, map
 * controller and view. Any other code throws IllegalArgumentException. The result is returned
 * through the SiteLocationPresenter interface.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.SiteManageChangePositionPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.SiteManageMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.SiteManageSelectLocationPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.inter.SiteManageBasePresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationPresenter;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PresenterFactory
{
    public static SiteLocationPresenter createPresenter(Context paramContext, MapController paramMapController, SiteLocationPresenter.SiteLocationView paramSiteLocationView, int paramInt)
    {
        AppMethodBeat.i(89283);
        // Typed as the shared base so each branch can assign its own implementation before the
        // single return.
        SiteManageBasePresenter presenter;
        switch (paramInt)
        {
        case 1: 
            presenter = new SiteManageMapPresenterImpl(paramContext, paramMapController, paramSiteLocationView);
            break;
        case 2: 
            presenter = new SiteManageSelectLocationPresenterImpl(paramContext, paramMapController, paramSiteLocationView);
            break;
        case 3: 
            presenter = new SiteManageChangePositionPresenterImpl(paramContext, paramMapController, paramSiteLocationView);
            break;
        // The trace exit mark is recorded before throwing, so the entry mark made at the start is
        // closed on every return or throw path.
        default: 
            IllegalArgumentException exception = new IllegalArgumentException("Action code is not found!!");
            AppMethodBeat.o(89283);
            throw exception;
        }
        AppMethodBeat.o(89283);
        return presenter;
    }
}
