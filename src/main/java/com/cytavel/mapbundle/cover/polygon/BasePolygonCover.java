package com.cytavel.mapbundle.cover.polygon;

/**
 * The polygon cover under the name the moped map covers extend.
 */
public abstract class BasePolygonCover extends AbstractPolygonItem {
}
