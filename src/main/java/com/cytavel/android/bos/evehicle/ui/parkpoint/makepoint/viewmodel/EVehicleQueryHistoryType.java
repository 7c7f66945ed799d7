package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

/**
 * The kinds of search history kept in query_history; a row stores the ordinal as its type.
 */
public enum EVehicleQueryHistoryType {
    LOCATION,
    PRINCIPAL,
    BIKENUM,
    BATTERY_ORDER_OPERATOR
}
