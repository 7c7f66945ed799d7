/*
 * Plain model for the login_account table: account serves as the primary key, and the adapter
 * stores date as an integer through DBFlow's DateConverter.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class LoginAccount extends BaseModel {

    private String account;

    private Date date;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
