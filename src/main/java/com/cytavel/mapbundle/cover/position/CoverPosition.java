package com.cytavel.mapbundle.cover.position;

import com.cytavel.mapbundle.cover.model.GeoPoint;

/**
 * A cover's coordinate under the name the scenic-spot map uses.
 */
public class CoverPosition extends GeoPoint {
}
