/*
 * Extends the bike detail presenter with a software update action. refresh labels the action
 * button, and onActionClick starts the update once the details are loaded. onUpdateComplete then
 * records the bike in an update history stored as a JSON list in preferences. All other behaviour
 * is inherited from BikeDetailPresenter.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.business.bikedetail.api.UpdateBikeVersionApi;
import com.cytavel.android.bos.scenicspot.business.bikedetail.api.UpdateBikeVersionApiImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IBikeDetailPresenter;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class BikeUpdatePresenter extends BikeDetailPresenter implements UpdateBikeVersionApi.UpdateBikeVersionCallback {
    public BikeUpdatePresenter(Context context, String str, IBikeDetailPresenter.BikeDetailView bikeDetailView) {
        super(context, str, bikeDetailView);
    }

    /**
     * The base class leaves refresh empty. Here it sets the action button's text to the update
     * label.
     */
    @Override
    public void refresh() {
        AppMethodBeat.i(1756);
        this.view.onActionTextChanged(getString(AppResources.string.btn_update_software));
        AppMethodBeat.o(1756);
    }

    /**
     * No update starts before the details load, because onUpdateComplete reads the firmware
     * version from bikeInfo. The request itself uses the bike number given at construction.
     */
    @Override
    public void onActionClick() {
        AppMethodBeat.i(1757);
        if (this.bikeInfo == null) {
            AppMethodBeat.o(1757);
            return;
        }
        this.view.showLoading();
        new UpdateBikeVersionApiImpl(this.ctx, this.bikeNo, this).execute();
        AppMethodBeat.o(1757);
    }

    /**
     * The history entry stores the firmware version from the loaded details, which is the version
     * before this update.
     */
    @Override
    public void onUpdateComplete() {
        AppMethodBeat.i(1758);
        this.view.showMessage(getString(AppResources.string.bike_update_success));
        BikeUpdateHistory bikeUpdateHistory = new BikeUpdateHistory();
        bikeUpdateHistory.setBikeNo(this.bikeNo);
        bikeUpdateHistory.setOldfirmwareVersion(this.bikeInfo.getFirmwareVersion());
        List arrayList;
        // A missing or empty value under "bike_update_history" starts a new list. Otherwise the
        // stored JSON is parsed back into a list of history entries.
        String string = MaintainPreferences.getElectricPreferences(this.ctx).getString("bike_update_history", "");
        if (TextUtils.isEmpty(string)) {
            arrayList = new ArrayList();
        } else {
            arrayList = JacksonUtils.fromJsonTypeRef(string, new TypeReference<List<BikeUpdateHistory>>() {
            });
        }
        // Record the bike only once, newest first
        if (!containsBikeNo(this.bikeInfo.getBikeNo(), arrayList)) {
            // Inserting at index 0 keeps the newest entry first, and preferences are written only
            // when an entry was added. For example, history [B] plus an update of A gives [A, B],
            // while updating B again leaves the history and its recorded old version unchanged.
            arrayList.add(0, bikeUpdateHistory);
            MaintainPreferences.getElectricEditor(this.ctx).putString("bike_update_history", JacksonUtils.toJson(arrayList)).apply();
        }
        // Hides the loading state shown by onActionClick, after the history has been handled.
        this.view.hideLoading();
        AppMethodBeat.o(1758);
    }

    /**
     * Scans linearly and stops at the first entry whose bike number equals str. str must not be
     * null, because equals is called on it.
     */
    private boolean containsBikeNo(String str, List<BikeUpdateHistory> list) {
        AppMethodBeat.i(1759);
        boolean z = false;
        for (BikeUpdateHistory history : list) {
            if (str.equals(history.getBikeNo())) {
                z = true;
                break;
            }
        }
        AppMethodBeat.o(1759);
        return z;
    }
}
