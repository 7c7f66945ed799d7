/*
 * Holds the list of depot parts given to the constructor and returns it through getDepotParts,
 * without making any request of its own. onDestroy cancels loadCommand and clears the field when a
 * task is set.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotPartContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DepotPartPresenter extends BaseLoginPresenter implements DepotPartContract {

    private DepotPartView view;
    private List<DepotPartBean> depotParts;

    private Task loadCommand;

    public DepotPartPresenter(Context context, DepotPartView view, List<DepotPartBean> depotParts) {
        super(context, view);
        this.view = view;
        this.depotParts = depotParts;
    }

    @Override
    public List<DepotPartBean> getDepotParts() {
        // Returns the same list object the constructor got, so changes made by either side show up
        // on the other.
        return depotParts;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46830);
        super.onDestroy();

        if (loadCommand != null){
            loadCommand.cancel();
            loadCommand = null;
        }
        AppMethodBeat.o(46830);
    }
}
