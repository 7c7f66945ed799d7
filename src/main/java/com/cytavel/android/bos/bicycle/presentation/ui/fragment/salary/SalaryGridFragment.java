/*
 * Salary version of the grid list: it supplies a SalaryGridPresenterImpl bound to this fragment
 * and records a page click event once the base setup has run.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.salary;

import android.view.View;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.salary.SalaryGridPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.grid.CommonGridFragment;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SalaryGridFragment extends CommonGridFragment{
    @Override
    protected GridItemView createPresenter(){
        AppMethodBeat.i(95441);
        // createPresenter is called from inside CommonGridFragment.init, so getContext is already
        // available here.
        SalaryGridPresenterImpl presenter = new SalaryGridPresenterImpl(getContext(), this);
        AppMethodBeat.o(95441);
        return presenter;
    }

    @Override
    protected void init(View view){
        AppMethodBeat.i(95440);
        super.init(view);
        // Recorded after super.init, so the event is only logged once views and the presenter are
        // in place.
        UbtReporter.recordClickEvent(getContext(), UbtPageConfig.salarySubordinate);
        AppMethodBeat.o(95440);
    }
}
