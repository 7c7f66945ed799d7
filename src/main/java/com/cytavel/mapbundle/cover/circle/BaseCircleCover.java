package com.cytavel.mapbundle.cover.circle;

/**
 * The circle cover under the name the moped map covers extend.
 */
public abstract class BaseCircleCover extends CircleItem {
}
