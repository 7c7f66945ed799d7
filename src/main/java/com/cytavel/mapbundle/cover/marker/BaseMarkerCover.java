package com.cytavel.mapbundle.cover.marker;

/**
 * The marker cover under the name the moped map covers extend.
 */
public abstract class BaseMarkerCover extends MarkerItem {
}
