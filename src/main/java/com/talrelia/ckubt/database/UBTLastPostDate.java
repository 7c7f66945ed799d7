package com.talrelia.ckubt.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * One row of the lastPostDate table, read and written by UBTLastPostDate_Adapter.
 */
public class UBTLastPostDate extends BaseModel {

    private String uuid;

    private Date lastPostDate;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Date getLastPostDate() {
        return lastPostDate;
    }

    public void setLastPostDate(Date lastPostDate) {
        this.lastPostDate = lastPostDate;
    }
}
