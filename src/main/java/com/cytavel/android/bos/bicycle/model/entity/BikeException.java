/*
 * Mutable bean holding a description string and an integer code. Its equality, hash and string
 * form all derive from those two fields, which equals and hashCode read through the getters.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson 1.x skips any JSON property that has no matching field here, rather than failing the
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeException {
    private String description;
    private int exceptionCode;

    public boolean canEqual(Object o) {
        return o instanceof BikeException;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BikeException)) {
            return false;
        }
        BikeException other = (BikeException) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain BikeException, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        String description = getDescription();
        String otherDescription = other.getDescription();
        // Two null descriptions count as equal, but a null against a non-null one does not.
        if (description == null ? otherDescription != null : !description.equals(otherDescription)) {
            return false;
        }
        return getExceptionCode() == other.getExceptionCode();
    }

    public String getDescription() {
        return description;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }

    @Override
    public int hashCode() {
        String description = getDescription();
        // Uses the same two fields as equals, so equal objects share a hash. For example, a null
        // description with code 3 gives (0 + 59) * 59 + 3 = 3484.
        return ((description == null ? 0 : description.hashCode()) + 59) * 59 + getExceptionCode();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExceptionCode(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    @Override
    public String toString() {
        return "BikeException(description=" + getDescription() + ", exceptionCode=" + getExceptionCode() + ")";
    }
}
