/*
 * Loads one page of bike information history for a bom code or bike code at a given time and shows
 * it. search takes the guid of the last item shown as a paging cursor and runs a
 * GetBomBikeInfoHistoryCommand with this presenter as callback. onBomBikeInfoHistoryLoaded clears
 * loading and passes the page to the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.bom.GetBomBikeInfoHistoryCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomBikeInfoHistoryCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomBikeInfoHistoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomBikeHistoryPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SubmitQualifiedDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements BomBikeInfoHistoryCommand.BomBikeInfoHistoryCallback, BomBikeHistoryPresenter {
    private View view;
    private String bomCode;
    private String bikeCode;
    /**
     * A boxed Long, so it may be null, and it goes to the command unchanged.
     */
    private Long dateMillis;

    public SubmitQualifiedDetailPresenterImpl(Context context, String bomCode, String bikeCode, Long dateMillis, View view) {
        super(context, view);
        this.view = view;
        this.bomCode = bomCode;
        this.bikeCode = bikeCode;
        this.dateMillis = dateMillis;
    }

    @Override
    public void search(String lastItemGuid) {
        AppMethodBeat.i(89655);
        // A request is sent only if at least one of the two codes is non-empty; if both are empty,
        // nothing happens and loading is never shown.
        if (!TextUtils.isEmpty(bomCode) || !TextUtils.isEmpty(bikeCode)) {
            view.showLoading();
            // lastItemGuid is forwarded as given; the view decides what to pass for the first
            // page.
            new GetBomBikeInfoHistoryCommand(context, SubmitQualifiedDetailPresenterImpl.this, bomCode, bikeCode, dateMillis, lastItemGuid).execute();
        }
        AppMethodBeat.o(89655);
    }

    @Override
    public void onBomBikeInfoHistoryLoaded(List<BomBikeInfoHistoryItem> bomBikeInfoHistoryItems) {
        AppMethodBeat.i(89656);
        view.hideLoading();
        view.showHistory(bomBikeInfoHistoryItems);
        AppMethodBeat.o(89656);
    }
}
