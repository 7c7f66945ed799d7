/*
 * Lets the user pick a new status for one bike or for a batch of bikes, and sends the change.
 * setItemChecked builds the option list from R.array.bike_status_3, tagging each entry with a
 * status code and leaving out the bike's current status. onItemSelected and onItemsSelected
 * validate the pick, store its code in selectedStatus, and run the single or batch update command
 * with the current location and the entered cause, passing this presenter as callback.
 * onBikeClosed sends selectedStatus back as the activity result, while onBikeNoteSaved and
 * onBikeNoteCleared show the batch error and success alerts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.operating.UpdateBikeStatusBatchCommand;
import com.cytavel.android.bos.bicycle.command.operating.UpdateBikeStatusCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeCloseView.BikeCloseCallback;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeNoteView.BikeNoteCallback;
import com.cytavel.android.bos.bicycle.helper.LocationUtil;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.SelectItemView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.SelectItemView.SelectItemCallback;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ChangeBikeStatusPresenterImpl extends AbstractMustLoginPresenterImpl implements BikeNoteCallback, BikeCloseCallback, SelectItemView {
    /**
     * Status code of the last submitted selection; it is set before each command runs so that
     * onBikeClosed returns the value that was sent.
     */
    private int selectedStatus;
    private SelectItemCallback view;

    public ChangeBikeStatusPresenterImpl(Context context, SelectItemCallback view) {
        super(context, view);
        this.view = view;
    }

    /**
     * i is the bike's current status code, and z decides whether the entry at position 3 is
     * offered. Positions map to codes 0→2, 1→3, 2→4, 3→6 and 4→-3. Example: i = 3 and z = false on
     * a five-entry array give options tagged 2, 4 and -3.
     */
    @Override
    public void setItemChecked(int i, boolean z) {
        AppMethodBeat.i(89364);
        List<SelectItemData> arrayList = new ArrayList();
        String[] stringArray = this.context.getResources().getStringArray(R.array.bike_status_3);
        for (int i2 = 0; i2 < stringArray.length; i2++) {
            SelectItemData selectItemData = new SelectItemData();
            selectItemData.setText(stringArray[i2]);
            switch (i2) {
                case 0:
                    selectItemData.setTag(Integer.valueOf(2));
                    break;
                case 1:
                    selectItemData.setTag(Integer.valueOf(3));
                    break;
                case 2:
                    selectItemData.setTag(Integer.valueOf(4));
                    break;
                case 3:
                    // This status is only offered when the caller allows it
                    if (!z) {
                        // This continue applies to the for loop, so the entry is dropped before
                        // the current-status check.
                        continue;
                    }
                    selectItemData.setTag(Integer.valueOf(6));
                    break;
                case 4:
                    selectItemData.setTag(Integer.valueOf(-3));
                    break;
                default:
                    break;
            }
            // Leaving out the entry equal to i keeps the bike's current status from being offered
            // again.
            if (!selectItemData.getTag().equals(Integer.valueOf(i))) {
                arrayList.add(selectItemData);
            }
        }
        this.view.showItems(arrayList);
        AppMethodBeat.o(89364);
    }

    /**
     * Returns false and shows a message when nothing is picked, or when code 3 or 4 comes with an
     * empty cause. Every other code passes with or without a cause.
     */
    private boolean validateSelection(SelectItemData selectItemData, String str) {
        int i;
        AppMethodBeat.i(89367);
        if (selectItemData == null) {
            this.view.showMessage(getStringById(R.string.msg_change_bike_status_empty));
            AppMethodBeat.o(89367);
            return false;
        }
        int intValue = ((Integer) selectItemData.getTag()).intValue();
        // Statuses 3 and 4 require a cause
        if (intValue != 3 && intValue != 4) {
            AppMethodBeat.o(89367);
            return true;
        } else if (TextUtils.isEmpty(str)) {
            SelectItemCallback selectItemCallback = this.view;
            i = R.string.msg_change_status_cause_empty_err;
            selectItemCallback.showMessage(getStringById(i));
            AppMethodBeat.o(89367);
            return false;
        } else {
            AppMethodBeat.o(89367);
            return true;
        }
    }

    @Override
    public void onBikeNoteSaved(String str) {
        AppMethodBeat.i(89370);
        this.view.hideLoading();
        // Shows the batch-error text together with str in an alert that has a single acknowledge
        // button.
        this.view.showAlert("", getStringById(R.string.msg_update_bike_status_batch_error), str, getStringById(R.string.know), "", null, null, null);
        AppMethodBeat.o(89370);
    }

    @Override
    public void onItemSelected(String str, SelectItemData selectItemData, String str2) {
        AppMethodBeat.i(89365);
        if (!validateSelection(selectItemData, str2)) {
            AppMethodBeat.o(89365);
        } else if (LocationUtil.checkLocationOrAlert(this.view, null)) {
            this.view.showLoading();
            this.selectedStatus = ((Integer) selectItemData.getTag()).intValue();
            // Single bike str; the location is read from LocationManager at send time.
            new UpdateBikeStatusCommand(this.context, str, this.selectedStatus, LocationManager.getInstance().getLatLng().latitude, LocationManager.getInstance().getLatLng().longitude, str2, this).execute();
            AppMethodBeat.o(89365);
        } else {
            AppMethodBeat.o(89365);
        }
    }

    @Override
    public void onItemsSelected(ArrayList<String> arrayList, SelectItemData selectItemData, String str) {
        AppMethodBeat.i(89366);
        if (!validateSelection(selectItemData, str)) {
            AppMethodBeat.o(89366);
            return;
        }
        // Unlike the single path, the batch path sends without a location check, using the LatLng
        // that LocationManager holds.
        this.selectedStatus = ((Integer) selectItemData.getTag()).intValue();
        this.view.showLoading();
        new UpdateBikeStatusBatchCommand(this.context, arrayList, this.selectedStatus, LocationManager.getInstance().getLatLng().latitude, LocationManager.getInstance().getLatLng().longitude, str, this).execute();
        AppMethodBeat.o(89366);
    }

    @Override
    public void onBikeNoteCleared() {
        AppMethodBeat.i(89369);
        this.view.hideLoading();
        // The success alert's neutral action leaves this screen and goes to the home route.
        this.view.showAlert("", getStringById(R.string.msg_update_bike_status_batch_success), "", getStringById(R.string.know), "", null, null, new AlertView.NeutralAction() {
            @Override
            public void onNeutral() {
                AppMethodBeat.i(89363);
                ChangeBikeStatusPresenterImpl.this.view.finish();
                // Activities above an existing home screen are cleared.
                HelloRouter.buildRequest(ChangeBikeStatusPresenterImpl.this.context, "/app/home").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
                AppMethodBeat.o(89363);
            }
        });
        AppMethodBeat.o(89369);
    }

    /**
     * Single-bike success. Returns RESULT_OK with the new status under "bikeStatus".
     */
    @Override
    public void onBikeClosed() {
        AppMethodBeat.i(89368);
        this.view.hideLoading();
        Intent intent = new Intent();
        intent.putExtra("bikeStatus", this.selectedStatus);
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
        AppMethodBeat.o(89368);
    }
}
