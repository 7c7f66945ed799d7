package com.cytavel.mapbundle.cover.polygon;

/**
 * The polygon cover under the name the battery and task-centre map covers extend.
 */
public abstract class PolygonItem extends AbstractPolygonItem {
}
