/*
 * Declares map actions for favorite bikes: going back, locating, refreshing, showing on the map,
 * toggling a list, and handling activity results. The nested interface adds marker movement and an
 * empty state on top of the activity, alert, error, loading and message contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface FavoriteMapView extends ActivityResultHandler {

    void goBack();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void locate();

    void refreshBikes();

    void showOnMap();

    void toggleList();

    public interface FavoriteBikeCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        /**
         * Pairs the map point with an int position whose base the signature does not fix.
         */
        void moveMarker(MapPointBike mapPointBike, int position);

        void showEmpty();
    }
}
