/*
 * Shows valid bike and bom counts for a chosen factory and optional date, and opens detail and
 * history screens from there. selectFactory and selectDate only store values. refresh uses them to
 * run a GetValidBikeAndBomCntCommand, whose result comes back through
 * onValidBikeAndBomCountLoaded. showCount opens the detail screen for one count entry with the
 * same date, and submit opens the history screen for the factory. Until a factory is selected,
 * refresh and submit do nothing.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.bom.GetValidBikeAndBomCntCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.ValidBikeAndBomCountCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetValidBikeAndBomCntResult;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitCountItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomSubmitCountPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bom.SubmitQualifiedDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bom.SubmitQualifiedHistoryContainerActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class SubmitQualifiedMonitorPresenterImpl extends AbstractMustLoginPresenterImpl implements ValidBikeAndBomCountCommand.ValidBikeAndBomCountCallback, BomSubmitCountPresenter {
    private View view;
    /**
     * Null until selectFactory is called; refresh and submit check it before use.
     */
    private FactoryItem factory;
    /**
     * Optional; when null, null millis are passed on instead of a date.
     */
    private Date selectedDate;

    public SubmitQualifiedMonitorPresenterImpl(Context context, View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onValidBikeAndBomCountLoaded(GetValidBikeAndBomCntResult info) {
        AppMethodBeat.i(89664);
        view.hideLoading();
        view.showCounts(info);
        AppMethodBeat.o(89664);
    }

    @Override
    public void showCount(BomSubmitCountItem item) {
        AppMethodBeat.i(89663);
        // Converts the date to epoch milliseconds, or passes null if none is set; the detail
        // screen takes a boxed Long for this reason.
        SubmitQualifiedDetailActivity.launch(context, item, selectedDate != null ? Long.valueOf(selectedDate.getTime()) : null);
        AppMethodBeat.o(89663);
    }

    @Override
    public void selectFactory(FactoryItem factory) {
        // Only stores the factory; the caller must call refresh to load counts for it.
        this.factory = factory;
    }

    @Override
    public void selectDate(Date date) {
        // Only stores the date; showCount and refresh read it later.
        this.selectedDate = date;
    }


    @Override
    public void refresh() {
        AppMethodBeat.i(89661);
        // With no factory there is no guid to query, so the call is silently skipped and loading
        // is not shown.
        if (factory != null) {
            view.showLoading();
            // The date follows the same millis-or-null rule as showCount.
            new GetValidBikeAndBomCntCommand(context, factory.getGuid(), selectedDate != null ? Long.valueOf(selectedDate.getTime()) : null, SubmitQualifiedMonitorPresenterImpl.this).execute();
        }
        AppMethodBeat.o(89661);
    }

    @Override
    public void submit() {
        AppMethodBeat.i(89662);
        if (factory != null) {
            // The factory guid and name are passed on; the selected date is not passed to this
            // screen.
            SubmitQualifiedHistoryContainerActivity.start(context, factory.getGuid(), factory.getFactoryName());
        }
        AppMethodBeat.o(89662);
    }
}
