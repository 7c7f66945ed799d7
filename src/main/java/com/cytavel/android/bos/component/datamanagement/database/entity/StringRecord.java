/*
 * Plain model holding three string fields with matching getters and setters and no other logic.
 * Extending DBFlow's BaseModel gives it that class's save, update, delete and load methods, which
 * depend on a registered model adapter.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class StringRecord extends BaseModel {

    private String fieldOne;

    private String fieldTwo;

    private String fieldThree;

    public String getFieldOne() {
        return fieldOne;
    }

    public void setFieldOne(String fieldOne) {
        this.fieldOne = fieldOne;
    }

    public String getFieldTwo() {
        return fieldTwo;
    }

    public void setFieldTwo(String fieldTwo) {
        this.fieldTwo = fieldTwo;
    }

    public String getFieldThree() {
        return fieldThree;
    }

    public void setFieldThree(String fieldThree) {
        this.fieldThree = fieldThree;
    }
}
