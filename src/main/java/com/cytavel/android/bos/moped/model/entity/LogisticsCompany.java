/*
 * Holds a logistics company as an id and a display name, both read from JSON with unknown
 * properties skipped and both null until set. Equality compares the id first and then the name,
 * and two nulls count as equal. hashCode mixes the same two fields, so equal objects share a hash.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogisticsCompany {

    private String logisticsFactoryId;

    private String logisticsFactoryName;

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject
     * LogisticsCompany makes equality fail in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof LogisticsCompany;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52236);
        if (o == this) {
            AppMethodBeat.o(52236);
            return true;
        }
        if (!(o instanceof LogisticsCompany)) {
            AppMethodBeat.o(52236);
            return false;
        }
        LogisticsCompany other = (LogisticsCompany) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52236);
            return false;
        }
        String logisticsFactoryId = getLogisticsFactoryId();
        String otherLogisticsFactoryId = other.getLogisticsFactoryId();
        // A null id matches only another null id; otherwise String.equals decides, so ids that
        // differ only in case are unequal.
        if (logisticsFactoryId == null ? otherLogisticsFactoryId != null
                : !logisticsFactoryId.equals(otherLogisticsFactoryId)) {
            AppMethodBeat.o(52236);
            return false;
        }
        String logisticsFactoryName = getLogisticsFactoryName();
        String otherLogisticsFactoryName = other.getLogisticsFactoryName();
        if (logisticsFactoryName == null ? otherLogisticsFactoryName != null
                : !logisticsFactoryName.equals(otherLogisticsFactoryName)) {
            AppMethodBeat.o(52236);
            return false;
        }
        AppMethodBeat.o(52236);
        return true;
    }

    public String getLogisticsFactoryId() {
        return logisticsFactoryId;
    }

    public String getLogisticsFactoryName() {
        return logisticsFactoryName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52237);
        String logisticsFactoryId = getLogisticsFactoryId();
        // Seeds the result with 59 plus the id hash, then multiplies by 59 and adds the name hash;
        // two nulls give 3481, and because the id is weighted 59 times the name, swapping the two
        // values usually changes the hash.
        int result = (logisticsFactoryId == null ? 0 : logisticsFactoryId.hashCode()) + 59;
        String logisticsFactoryName = getLogisticsFactoryName();
        result = result * 59 + (logisticsFactoryName != null ? logisticsFactoryName.hashCode() : 0);
        AppMethodBeat.o(52237);
        return result;
    }

    public void setLogisticsFactoryId(String logisticsFactoryId) {
        this.logisticsFactoryId = logisticsFactoryId;
    }

    public void setLogisticsFactoryName(String logisticsFactoryName) {
        this.logisticsFactoryName = logisticsFactoryName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52238);
        // Builds the text from the getters, so a null field prints as the word null.
        String text = "LogisticsCompany(logisticsFactoryId=" + getLogisticsFactoryId() + ", logisticsFactoryName="
                + getLogisticsFactoryName() + ")";
        AppMethodBeat.o(52238);
        return text;
    }
}
