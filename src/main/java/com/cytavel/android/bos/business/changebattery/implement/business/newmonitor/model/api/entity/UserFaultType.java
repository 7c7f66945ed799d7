/*
 * Pairs an integer fault type with a description. Jackson fills it through the no-argument
 * constructor and the setters, while code can build one directly with the two-argument
 * constructor, which takes des before type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFaultType implements Serializable {
    private int type;
    private String des;

    public String getDes() {
        return des;
    }

    public int getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setType(int type) {
        this.type = type;
    }

    public  UserFaultType (){}

    public UserFaultType(String des, int type) {
        this.des = des;
        this.type = type;
    }
}
