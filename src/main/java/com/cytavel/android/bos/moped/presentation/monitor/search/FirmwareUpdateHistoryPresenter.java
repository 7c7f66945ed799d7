/*
 * Shows the firmware update history kept as JSON in preferences, with each entry's firmware
 * version refreshed from the server. loadHistory parses the stored list and sends its bike numbers
 * to SoftVersionCommand. onHistoryLoaded copies the returned versions onto the stored entries by
 * bike number and shows them. dismissUpdate clears the stored JSON and shows the empty state.
 * Every AppMethodBeat.i call is paired with AppMethodBeat.o on each exit path, including early
 * returns.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.content.Context;

import com.cytavel.android.bos.moped.command.api.SoftVersionCommand;
import com.cytavel.android.bos.moped.command.inter.common.HistoryCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.BikeUpdateContract;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FirmwareUpdateHistoryPresenter extends BaseLoginPresenter implements HistoryCommand.HistoryListener, BikeUpdateContract
{
    /**
     * Entries parsed by loadHistory. onHistoryLoaded writes versions into them, so loadHistory
     * must run before a non-empty result arrives.
     */
    private List<BikeUpdateHistory> histories;
    private BikeUpdateContract.BikeUpdateView view;

    public FirmwareUpdateHistoryPresenter(Context context, BikeUpdateContract.BikeUpdateView view)
    {
        super(context, view);
        this.view = view;
    }

    /**
     * Linear search in which the first entry with an equal bike number wins, and null is returned
     * when none matches. bikeNo must not be null because equals is called on it.
     */
    private String findFirmwareVersion(String bikeNo, List<BikeUpdateHistory> source)
    {
        AppMethodBeat.i(52618);
        Iterator<BikeUpdateHistory> iterator = source.iterator();
        while (iterator.hasNext())
        {
            BikeUpdateHistory history = iterator.next();
            if (bikeNo.equals(history.getBikeNo()))
            {
                String version = history.getFirmwareVersion();
                AppMethodBeat.o(52618);
                return version;
            }
        }
        AppMethodBeat.o(52618);
        return null;
    }

    /**
     * Overwrites every target's version. For example, with targets for bikes A and B and a source
     * holding only A, B's version becomes null.
     */
    private void setFirmwareVersion(List<BikeUpdateHistory> source, List<BikeUpdateHistory> targets)
    {
        AppMethodBeat.i(52617);
        Iterator<BikeUpdateHistory> iterator = targets.iterator();
        while (iterator.hasNext())
        {
            BikeUpdateHistory history = iterator.next();
            history.setFirmwareVersion(findFirmwareVersion(history.getBikeNo(), source));
        }
        AppMethodBeat.o(52617);
    }

    private List<String> toList(List<BikeUpdateHistory> list)
    {
        AppMethodBeat.i(52614);
        List<String> bikeNos = new ArrayList<>();
        Iterator<BikeUpdateHistory> iterator = list.iterator();
        while (iterator.hasNext())
            bikeNos.add(iterator.next().getBikeNo());
        AppMethodBeat.o(52614);
        return bikeNos;
    }

    @Override
    public void loadHistory()
    {
        AppMethodBeat.i(52613);
        this.view.showLoading();
        this.histories = JacksonUtils.fromJsonTypeRef(PreferenceUtil.getMaintainPrefs(this.context).getString("bike_update_history", ""), new TypeReference<List<BikeUpdateHistory>>()
        {
        });
        // An empty or unparseable store skips the request and goes straight to the empty path, so
        // loading is still hidden.
        if ((this.histories != null) && (this.histories.size() > 0))
            new SoftVersionCommand(this.context, toList(this.histories), this).execute();
        else
            onHistoryLoaded(null);
        AppMethodBeat.o(52613);
    }

    @Override
    public void onHistoryLoaded(List<BikeUpdateHistory> list)
    {
        AppMethodBeat.i(52616);
        this.view.hideLoading();
        // A null or empty result calls setLoading(true) and leaves histories unshown.
        if ((list == null) || (list.size() <= 0))
        {
            this.view.setLoading(true);
            AppMethodBeat.o(52616);
            return;
        }
        this.view.setLoading(false);
        setFirmwareVersion(list, this.histories);
        this.view.showHistory(this.histories);
        AppMethodBeat.o(52616);
    }

    @Override
    public void dismissUpdate()
    {
        AppMethodBeat.i(52615);
        PreferenceUtil.getMaintainEditor(this.context).putString("bike_update_history", "").apply();
        onHistoryLoaded(null);
        AppMethodBeat.o(52615);
    }
}
