/*
 * Turns every tab event into navigation to the create page. Each of the four IndexCallback tab
 * methods passes its position unchanged to openCreatePage, whether the tab was selected,
 * reselected, unselected or scrolled. openCreatePage starts ManagerHouseCreateActivity from the
 * stored context. No event is filtered, so unselecting a tab opens the page just as selecting one
 * does.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.IndexCallback;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseCreateActivity;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HouseNavigator extends BaseLoginPresenter
        implements IndexCallback {

    /**
     * Set once in the constructor and used only to start the create activity.
     */
    private Context hostContext;

    public HouseNavigator(Context context, ErrorMessageView view) {
        super(context, view);
        hostContext = context;
    }

    /**
     * The AppMethodBeat.i and AppMethodBeat.o calls with the same id mark entry and exit of each
     * method for Matrix tracing.
     */
    private void openCreatePage(int position) {
        AppMethodBeat.i(43028);
        ManagerHouseCreateActivity.openActivity(hostContext, position);
        AppMethodBeat.o(43028);
    }


    @Override
    public void onTabSelected(int position) {
        AppMethodBeat.i(43026);
        openCreatePage(position);
        AppMethodBeat.o(43026);
    }

    @Override
    public void onTabReselected(int position) {
        AppMethodBeat.i(43027);
        openCreatePage(position);
        AppMethodBeat.o(43027);
    }

    @Override
    public void onTabUnselected(int position) {
        AppMethodBeat.i(43029);
        openCreatePage(position);
        AppMethodBeat.o(43029);
    }

    @Override
    public void onTabScrolled(int position) {
        AppMethodBeat.i(43030);
        openCreatePage(position);
        AppMethodBeat.o(43030);
    }
}
