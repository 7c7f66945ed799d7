package com.cytavel.android.bos.moped.business.stroehouse.config;

/** A store record's direction, as the record presenters tell them apart (ConfigConstants.FIRST is outgoing). */
public class StoreRecordType {
    public static final int INCOME = ConfigConstants.NONE;
    public static final int OUT = ConfigConstants.FIRST;
}
