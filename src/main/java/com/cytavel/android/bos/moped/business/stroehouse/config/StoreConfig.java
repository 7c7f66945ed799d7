package com.cytavel.android.bos.moped.business.stroehouse.config;

/** The store form's kind: an income (warehousing) form, the operation type ConfigConstants.NONE. */
public class StoreConfig {
    public static final int TYPE_INCOME = ConfigConstants.NONE;
}
