package com.cytavel.android.bos.bicycle.config.datacenter;

/**
 * Whose data the person detail page shows: the user's own (MINE) or a chosen member's.
 */
public enum DataCenterPersonDetailShowType {
    MINE,
    PERSON_DETAIL
}
