/*
 * Drives the firmware-update action of the bike detail screen and keeps a local history of updated
 * bikes. refreshBike starts UpdateBikeVersionCommand with this presenter as its finish callback.
 * onBikeFinished then reports success, stores a BikeUpdateHistory entry in app preferences as a
 * JSON list under "bike_update_history", and hides the loading state. The bikeInfo field must be
 * set before refreshBike, because both methods read it.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.operating.UpdateBikeVersionCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeFinishView.BikeFinishCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.BikeDetailView.BikeDetailCallback;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class BikeDetailMoreUpdateSoftwareImpl extends BikeDetailMorePresenterImpl implements BikeFinishCallback {
    public BikeDetailMoreUpdateSoftwareImpl(Context context, String bikeNo, BikeDetailCallback view) {
        super(context, bikeNo, view);
    }

    @Override
    public void onBikeFinished() {
        AppMethodBeat.i(89361);
        this.detailView.showMessage(getStringById(R.string.bike_update_success));
        BikeUpdateHistory bikeUpdateHistory = new BikeUpdateHistory();
        bikeUpdateHistory.setBikeNo(this.bikeNo);
        bikeUpdateHistory.setOldfirmwareVersion(this.bikeInfo.getFirmwareVersion());
        String string = SharedPrefsHelper.getAppPrefs(this.context).getString("bike_update_history", "");
        // An empty or absent preference starts a new list; otherwise the stored JSON is read back
        // through a TypeReference, so its elements are BikeUpdateHistory objects.
        List arrayList = TextUtils.isEmpty(string) ? new ArrayList() : (List) JacksonUtils.fromJsonTypeRef(string, new TypeReference<List<BikeUpdateHistory>>() {});
        // Only the first update of a bike is recorded in the history
        if (!containsBikeNo(this.bikeInfo.getBikeNo(), arrayList)) {
            // Inserting at index 0 keeps the newest entry first, and the whole list is written
            // back as JSON with apply, which saves asynchronously.
            arrayList.add(0, bikeUpdateHistory);
            SharedPrefsHelper.editAppPrefs(this.context).putString("bike_update_history", JacksonUtils.toJson(arrayList)).apply();
        }
        this.detailView.hideLoading();
        AppMethodBeat.o(89361);
    }

    @Override
    public void fetchBikeInfo() {
        AppMethodBeat.i(89359);
        // Only puts the update-software label into the bike number slot; no request is made here.
        this.detailView.showBikeNo(getStringById(R.string.btn_update_software));
        AppMethodBeat.o(89359);
    }

    @Override
    public void refreshBike() {
        AppMethodBeat.i(89360);
        // Returning before the command means this call cannot trigger onBikeFinished, which reads
        // bikeInfo, while bikeInfo is null; no loading state is shown in that case.
        if (this.bikeInfo == null) {
            AppMethodBeat.o(89360);
            return;
        }
        this.detailView.showLoading();
        new UpdateBikeVersionCommand(this.context, this.bikeNo, this).execute();
        AppMethodBeat.o(89360);
    }

    /**
     * Scans the list in order and stops at the first entry whose bike number equals str. str must
     * be non-null, while entries with a null number simply don't match. Example: str "B1" against
     * entries "B2", "B1" returns true on the second.
     */
    private boolean containsBikeNo(String str, List<BikeUpdateHistory> list) {
        AppMethodBeat.i(89362);
        boolean z = false;
        for (BikeUpdateHistory bikeNo : list) {
            if (str.equals(bikeNo.getBikeNo())) {
                z = true;
                break;
            }
        }
        AppMethodBeat.o(89362);
        return z;
    }
}
