@file:JvmName("GalaxyMapActivityKt")

package com.cytavel.android.bos.moped.business.galaxy.view

/**
 * Marker kinds for areas and stations. The two values must stay distinct.
 */
private const val MARKER_TYPE_AREA = 0

private const val MARKER_TYPE_STATION = 1
