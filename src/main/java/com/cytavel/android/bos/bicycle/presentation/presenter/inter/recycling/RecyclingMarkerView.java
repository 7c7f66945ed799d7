/*
 * Declares marker operations for recycling items: clearing, refreshing, highlighting by position,
 * showing info for one item and zooming to fit. The nested interface can replace or append marker
 * lists, report selection by position and readiness, set loading, and show marker configurations.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import com.cytavel.android.bos.bicycle.config.mark.BikeMarkerConfigNew;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface RecyclingMarkerView extends ActivityResultHandler {

    void clearMarkers();

    void highlightMarker(int position);

    void refreshMarkers();

    void showMarkerInfo(RecyclingItem recyclingItem);

    void zoomToFit();

    public interface RecyclingMarkerCallback extends ActivityView, ErrorView, LoadingStateView {

        void appendMarkers(List<RecyclingItem> list);

        void onMarkerSelected(int position);

        void onMarkersReady();

        void setMarkerLoading(boolean isLoading);

        /**
         * Marker configurations are passed as BikeMarkerConfigNew objects from the config package
         * rather than as recycling items.
         */
        void showMarkerConfigs(List<BikeMarkerConfigNew> list);

        void showMarkers(List<RecyclingItem> list);
    }
}
