/*
 * Shows the history of qualified submissions for a bom code on a chosen day. search only stores
 * the bom code. refresh runs a GetFactBikeCntHistoryCommand for that code and the selected date,
 * and the result comes back through onBomSubmitQualifiedHistoryLoaded. loadMore opens a calendar
 * dialog, and picking a day stores the new date and calls refresh again. Call search before
 * refresh so the command gets a bom code.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.bom.GetFactBikeCntHistoryCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomSubmitQualifiedHistoryCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitQualifiedHistoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomQualifiedHistoryPresenter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SubmitQualifiedHistoryPresenterImpl extends AbstractMustLoginPresenterImpl implements BomSubmitQualifiedHistoryCommand.BomSubmitQualifiedHistoryCallback, BomQualifiedHistoryPresenter {
    private View view;
    /**
     * Null until the first refresh or calendar pick, and shared by refresh and loadMore.
     */
    private Date selectedDate;
    private String bomCode;

    public SubmitQualifiedHistoryPresenterImpl(Context context, View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void search(String bomCode) {
        // Only stores the code; nothing is fetched until refresh.
        this.bomCode = bomCode;
    }


    @Override
    public void onBomSubmitQualifiedHistoryLoaded(List<BomSubmitQualifiedHistoryItem> bomSubmitQualifiedHistoryItems) {
        AppMethodBeat.i(89660);
        view.hideLoading();
        view.showHistory(bomSubmitQualifiedHistoryItems);
        AppMethodBeat.o(89660);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(89658);
        view.showLoading();
        // The first refresh with no date picked uses the current moment, and later refreshes keep
        // that value.
        if (selectedDate == null) {
            selectedDate = DateTimeUtils.now();
        }
        // The date is sent as epoch milliseconds from getTime.
        new GetFactBikeCntHistoryCommand(context, bomCode, selectedDate.getTime(), this).execute();
        AppMethodBeat.o(89658);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(89659);
        // Before any refresh the dialog receives a null date; the shown code does not decide what
        // the dialog displays then.
        CalendarDialog.create(context, null, selectedDate, new CalendarDialog.OnDateSelectedListener() {
            @Override
            public void onSelectDate(int year, int month, int day) {
                AppMethodBeat.i(89657);
                // Starts from the current moment, so hour, minute, second and millisecond keep the
                // current time of day and only the date fields change.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // The listener's month is treated as 1-based while Calendar months are 0-based;
                // for example, a month of 3 becomes index 2, which is March.
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                selectedDate = calendar.getTime();
                // Reloads at once with the new date and shows loading again.
                refresh();
                AppMethodBeat.o(89657);
            }
        }).show();
        AppMethodBeat.o(89659);
    }
}
