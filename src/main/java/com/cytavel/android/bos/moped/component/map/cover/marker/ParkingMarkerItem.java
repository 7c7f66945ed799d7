package com.cytavel.android.bos.moped.component.map.cover.marker;

/**
 * The marker of a parking station on the galaxy map.
 */
public class ParkingMarkerItem extends TitledMarker {
}
