package com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr;

import android.text.SpannableStringBuilder;

import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView;
import com.cytavel.android.bos.bicycle.model.entity.changeqr.NearByBike;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

/**
 * The bikes a nearby Bluetooth scan found: the notice over the list (normal, or more bikes than the
 * scan's limit), ringing a bike, and scanning again.
 */
public interface FindNearByBikePresenter {

    void onBikesLoaded();

    void openFindBikeLoading();

    void ringBike(NearByBike bike, boolean showDialogAfterRing);

    /**
     * The notice's background: within the limit, or over it (the list is cut to the limit).
     */
    enum ScanResultStatus {
        NORMAL(R.color.color_B),
        EXCEED(R.color.color_R);

        private final int resId;

        ScanResultStatus(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }

    interface NearByBikeView extends CommonInterfaceView, ActivityView {

        void setNotifyBackground(int resId);

        void setNotifyText(SpannableStringBuilder text);

        void showNearByBikes(List<NearByBike> bikes);
    }
}
