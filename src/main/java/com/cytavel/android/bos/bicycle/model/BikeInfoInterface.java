/*
 * Read-only view of a bike: its id, latitude and longitude, manual labels and alert tags.
 */
package com.cytavel.android.bos.bicycle.model;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;

import java.util.List;

public interface BikeInfoInterface {
    String getBikeId();

    double getLat();

    double getLng();

    List<String> getManualLabels();

    List<BikeTag> getAlertTypes();
}
