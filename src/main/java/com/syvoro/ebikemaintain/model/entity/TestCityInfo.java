/*
 * Wraps a single boolean flag read from JSON, with unknown properties ignored; a missing flag
 * leaves apply as false. equals compares only that flag, and hashCode maps it to one of two fixed
 * values. As a result, every instance with apply true equals every other such instance, and the
 * same holds for false.
 */
package com.syvoro.ebikemaintain.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 功能： 测试城市的开关
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TestCityInfo {
    /**
     * 是否申请成功
     */
    private boolean apply;

    /**
     * equals calls this on the other object, so a subclass overriding it can refuse equality and
     * keep the relation symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof TestCityInfo;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134698);
        if (o == this) {
            AppMethodBeat.o(134698);
            return true;
        }
        if (!(o instanceof TestCityInfo)) {
            AppMethodBeat.o(134698);
            return false;
        }
        final TestCityInfo other = (TestCityInfo) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(134698);
            return false;
        }
        if (isApply() != other.isApply()) {
            AppMethodBeat.o(134698);
            return false;
        }
        AppMethodBeat.o(134698);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134699);
        final int PRIME = 59;
        int result = 1;
        // true gives 59+79 = 138 and false gives 59+97 = 156, so the two states always hash
        // differently.
        result = result * PRIME + (isApply() ? 79 : 97);
        AppMethodBeat.o(134699);
        return result;
    }

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134700);
        String obj = "TestCityInfo(apply=" + this.isApply() + ")";
        AppMethodBeat.o(134700);
        return obj;
    }
}
