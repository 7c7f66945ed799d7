package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterData {
    int nameRes;
    int value;

    /**
     * Because the constructor is protected, only subclasses or code in the same package can create
     * instances.
     */
    protected FilterData(int nameRes, int value) {
        this.nameRes = nameRes;
        this.value = value;
    }

    /**
     * Maps 0 to null and any other value to itself, boxed. Example: 0 gives null, 3 gives 3.
     */
    public static Integer getFilterValue(int originValue) {
        AppMethodBeat.i(84560);
        Integer value = originValue == 0 ? null : Integer.valueOf(originValue);
        AppMethodBeat.o(84560);
        return value;
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
