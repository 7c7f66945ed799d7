package com.talrelia.ckubt.database;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The UBT entries' database, defined by UBTDatabaseckubtv2_Database.
 */
@Database(name = UBTDatabase.NAME, version = UBTDatabase.VERSION)
public class UBTDatabase {

    public static final String NAME = "ckubtv2";

    public static final int VERSION = 1;
}
