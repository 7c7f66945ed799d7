package com.cytavel.android.bos.bicycle.component.map.cover.polygon;

/**
 * Which kind of area a coverage polygon is drawn for: a grid area or the service area. The map
 * presenters compare it by identity to pick the polygon's colours.
 */
public enum PolygonItemType {
    GRID,
    SERVICE
}
