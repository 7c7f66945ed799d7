/*
 * Extends the bike detail presenter with a firmware update action while keeping the same detail
 * loading. refresh puts the update label on the view, and showDevices starts
 * UpdateBikeVersionCommand for the loaded bike, passing this presenter as its
 * CommandContract.CommandUi. onRetry shows a success message and records the bike's firmware
 * version from before the update in a JSON list kept in shared preferences. Each bike is recorded
 * only once, and later updates of the same bike leave its first entry unchanged.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.CommandContract;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class SoftwareUpdatePresenter extends BikeDetailPresenter implements CommandContract.CommandUi {

    public SoftwareUpdatePresenter(Context context, String bikeNo, BikeDetailView.DeviceDetailView view) {
        super(context, bikeNo, view);
    }

    /**
     * Linear scan by bike number; bikeNo must not be null because equals is called on it, while
     * entries with a null number simply do not match.
     */
    private boolean containsBikeNo(String bikeNo, List<BikeUpdateHistory> bikeNoList) {
        AppMethodBeat.i(104921);
        boolean isFound = false;
        for (BikeUpdateHistory updateHistory : bikeNoList) {
            if (bikeNo.equals(updateHistory.getBikeNo())) {
                isFound = true;
                break;
            }
        }
        AppMethodBeat.o(104921);
        return isFound;
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(104918);
        view.showTip(getString(R.string.change_battery_btn_update_software));
        AppMethodBeat.o(104918);
    }

    @Override
    public void showDevices() {
        AppMethodBeat.i(104919);
        // Requires a loaded bike, since onRetry later reads its firmware version.
        if (bikeInfo == null) {
            AppMethodBeat.o(104919);
            return;
        }

        view.showLoading();
        new UpdateBikeVersionCommand(context, bikeNo, this)
                .execute();
        AppMethodBeat.o(104919);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(104920);
        view.showMessage(getString(R.string.change_battery_bike_update_success));

        BikeUpdateHistory updateHistory = new BikeUpdateHistory();
        updateHistory.setBikeNo(bikeNo);
        // The version saved is the one shown before the update, taken from the last loaded
        // bikeInfo.
        updateHistory.setOldfirmwareVersion(bikeInfo.getFirmwareVersion());

        SharedPreferences preferences = PreferencesHelper.getPreferences(context);
        List<BikeUpdateHistory> historyList;
        // A missing key or an empty string means there is no history yet, so a new empty list is
        // used.
        String json = preferences.getString("bike_update_history", "");
        if (TextUtils.isEmpty(json)) {
            historyList = new ArrayList<>();
        } else {
            historyList = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<BikeUpdateHistory>>() {
            });
        }
        // The check uses bikeInfo's number while the new entry uses the constructor's bikeNo. New
        // entries go to the front, so the list is newest first, and it is written back only when
        // an entry was added.
        if (!containsBikeNo(bikeInfo.getBikeNo(), historyList)) {
            historyList.add(0, updateHistory);
            PreferencesHelper.getEditor(context)
                    .putString("bike_update_history", JacksonUtils.toJson(historyList))
                    .apply();
        }
        // Hides the loading that showDevices started.
        view.hideLoading();
        AppMethodBeat.o(104920);
    }
}
