/*
 * Marker-specific Cover subtype that adds no methods.
 */
package com.cytavel.mapbundle.cover;

public interface MarkerCover extends Cover {
}
