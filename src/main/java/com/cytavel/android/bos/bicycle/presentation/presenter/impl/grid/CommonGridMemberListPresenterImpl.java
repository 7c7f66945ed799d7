/*
 * Searches grid members for a screen that requires login. searchMember shows the loading indicator
 * and runs a GridInfoCommand with the search text, passing this presenter as the callback. When
 * the grid info arrives, onGridInfoLoaded hides the indicator and passes the grid's members to the
 * listener.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.callback.grid.GridInfoLoadView;
import com.cytavel.android.bos.bicycle.command.grid.GridInfoCommand;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridMemberView;

public abstract class CommonGridMemberListPresenterImpl extends AbstractMustLoginPresenterImpl implements GridInfoLoadView.GridCallback, GridMemberView {
    /**
     * The same listener handed to the base class, kept with its GridMemberListener type so loading
     * and member display can be called on it.
     */
    private GridMemberView.GridMemberListener view;

    public CommonGridMemberListPresenterImpl(Context context, GridMemberView.GridMemberListener gridMemberListener) {
        super(context, gridMemberListener);
        this.view = gridMemberListener;
    }

    @Override
    public void onGridInfoLoaded(GridInfo gridInfo) {
        this.view.hideLoading();
        this.view.showMembers(gridInfo.getMembers());
    }

    @Override
    public void searchMember(String str) {
        this.view.showLoading();
        // The command reports its result back through onGridInfoLoaded on this presenter.
        new GridInfoCommand(this.context, str, this).execute();
    }
}
