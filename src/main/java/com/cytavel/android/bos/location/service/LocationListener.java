/*
 * Receives each new device location passed on by a LocationService.
 */
package com.cytavel.android.bos.location.service;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);

}
