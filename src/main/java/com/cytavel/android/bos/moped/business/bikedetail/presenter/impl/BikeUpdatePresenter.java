/*
 * Adds a firmware update action to the bike detail screen. refresh relabels the action button, and
 * finishPage starts BikeVersionUpdateCommand once the bike's details have loaded. onBellFailed
 * reports success and records the bike in an update history. That history is a JSON list kept in
 * the maintain preferences under "bike_update_history", and a bike number is only added if it is
 * not already there.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailView;
import com.cytavel.android.bos.moped.command.bike.update.BikeVersionUpdateCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFailedCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class BikeUpdatePresenter
        extends BikeDetailPresenter implements BellFailedCommand.BellFailedListener {
    public BikeUpdatePresenter(Context context, String bikeNo, BikeDetailView.BikeDetailCallback view) {
        super(context, bikeNo, view);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(42189);
        // Replaces the parent's empty refresh so that the action button reads as a software
        // update.
        view.onActionTextChanged(getString(R.string.btn_update_software));
        AppMethodBeat.o(42189);
    }

    @Override
    public void finishPage() {
        AppMethodBeat.i(42190);
        // Before onBikeInfoLoaded there is nothing to update, so the call is ignored.
        if (bikeInfo == null) {
            AppMethodBeat.o(42190);
            return;
        }
        view.showLoading();
        // Uses the bikeNo given to the constructor, not the number held in bikeInfo.
        new BikeVersionUpdateCommand(context, bikeNo, this).execute();
        AppMethodBeat.o(42190);
    }

    @Override
    public void onBellFailed() {
        AppMethodBeat.i(42191);
        view.showMessage(getString(R.string.bike_update_success));

        BikeUpdateHistory history = new BikeUpdateHistory();
        history.setBikeNo(bikeNo);
        // Records the firmware version read when the details were loaded, which is the version
        // from before this update.
        history.setOldfirmwareVersion(bikeInfo.getFirmwareVersion());
        List<BikeUpdateHistory> bikeUpdateHistories;
        // update history is kept as JSON in the preferences, newest first
        String value = PreferenceUtil.getMaintainPrefs(context).getString("bike_update_history", "");
        // A missing or empty stored value starts a new list instead of being parsed.
        if (TextUtils.isEmpty(value)) {
            bikeUpdateHistories = new ArrayList<BikeUpdateHistory>();
        } else {
            bikeUpdateHistories = JacksonUtils.fromJsonTypeRef(value, new TypeReference<List<BikeUpdateHistory>>() {
            });
        }
        // A bike already in the history is left unchanged, so its first recorded old version is
        // kept and nothing is written.
        if (!containsBikeNo(bikeInfo.getBikeNo(), bikeUpdateHistories)) {
            bikeUpdateHistories.add(0, history);
            // apply writes the preferences asynchronously; the edit is visible to later reads in
            // this process at once.
            PreferenceUtil.getMaintainEditor(context).putString("bike_update_history", JacksonUtils.toJson(bikeUpdateHistories)).apply();
        }
        view.hideLoading();
        AppMethodBeat.o(42191);
    }

    /**
     * A linear scan that compares against the bikeNo argument, which must not be null; entries
     * with a null number never match.
     */
    private boolean containsBikeNo(String bikeNo, List<BikeUpdateHistory> bikeUpdateHistories) {
        AppMethodBeat.i(42192);
        for (BikeUpdateHistory item : bikeUpdateHistories) {
            if (bikeNo.equals(item.getBikeNo())) {
                AppMethodBeat.o(42192);
                return true;
            }
        }
        AppMethodBeat.o(42192);
        return false;
    }
}
