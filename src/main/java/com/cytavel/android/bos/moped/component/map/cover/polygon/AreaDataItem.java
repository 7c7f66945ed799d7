package com.cytavel.android.bos.moped.component.map.cover.polygon;

/**
 * The polygon of an operation area on the galaxy map: its points and whether a place lies in it.
 */
public class AreaDataItem extends PolygonCover {
    public AreaDataItem(int style) {
        super(style);
    }
}
