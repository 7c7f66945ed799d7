/*
 * Holds the guid returned after a dispatch task is created, with value equality based solely on
 * that guid. Two results with null guids are equal.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON fields that have no matching property here instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateDispensesTaskResult {
    // 调度任务 guid
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean canEqual(Object o) {
        return o instanceof CreateDispensesTaskResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CreateDispensesTaskResult)) {
            return false;
        }
        CreateDispensesTaskResult other = (CreateDispensesTaskResult) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisGuid = getGuid();
        String otherGuid = other.getGuid();
        return thisGuid == null ? otherGuid == null : thisGuid.equals(otherGuid);
    }

    @Override
    public int hashCode() {
        String thisGuid = getGuid();
        // A null guid hashes to 59, matching the null-equals-null rule in equals.
        return 59 + (thisGuid == null ? 0 : thisGuid.hashCode());
    }

    @Override
    public String toString() {
        return "CreateDispensesTaskResult(guid=" + getGuid() + ")";
    }
}
