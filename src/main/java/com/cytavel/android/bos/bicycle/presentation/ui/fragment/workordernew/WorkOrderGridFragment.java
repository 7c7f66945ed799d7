/*
 * Supplies a grid screen for spot-check work orders: the shared grid base gets its presenter from
 * createPresenter, which here is WorkOrderGridListPresenterImpl bound to this fragment, and init
 * adds a statistics click event after the base setup.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew;

import android.view.View;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew.WorkOrderGridListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.grid.CommonGridFragment;
import com.cytavel.android.bos.bicycle.ubt.UbtPageEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderGridFragment extends CommonGridFragment {
    @Override
    protected GridItemView createPresenter() {
        AppMethodBeat.i(95509);
        // The fragment itself is passed in so the presenter can drive this view.
        WorkOrderGridListPresenterImpl workOrderGridListPresenterImpl = new WorkOrderGridListPresenterImpl(getContext(), this);
        AppMethodBeat.o(95509);
        return workOrderGridListPresenterImpl;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95508);
        super.init(view);
        // Recorded on every init, that is, each time the view is built.
        UbtReporter.recordClickEvent(getContext(), UbtPageEvents.UbtPageConfig.workOrderSpotCheck);
        AppMethodBeat.o(95508);
    }
}
