/*
 * Holds a list of CoverageRange objects bound from JSON by Jackson, with unknown properties
 * ignored. Equality and hashing depend only on that list, so two instances compare equal when
 * their lists are equal element by element, including both being null.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceAreaInfo {

    private ArrayList<CoverageRange> serviceArea;

    /**
     * Lets a subclass refuse equality. equals calls it on the other object, so the check holds in
     * both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof ServiceAreaInfo;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88867);
        if (o == this) {
            AppMethodBeat.o(88867);
            return true;
        }
        if (!(o instanceof ServiceAreaInfo)) {
            AppMethodBeat.o(88867);
            return false;
        }
        ServiceAreaInfo other = (ServiceAreaInfo) o;
        // Without this reverse check, a subclass that overrides canEqual could equal this object
        // in one direction only, breaking the symmetry of equals.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88867);
            return false;
        }
        ArrayList<CoverageRange> thisServiceArea = getServiceArea();
        ArrayList<CoverageRange> otherServiceArea = other.getServiceArea();
        // A null list equals only another null list. Otherwise ArrayList.equals compares the
        // elements in order.
        if (thisServiceArea == null ? otherServiceArea != null : !thisServiceArea.equals(otherServiceArea)) {
            AppMethodBeat.o(88867);
            return false;
        }
        AppMethodBeat.o(88867);
        return true;
    }

    public ArrayList<CoverageRange> getServiceArea() {
        return serviceArea;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88868);
        ArrayList<CoverageRange> thisServiceArea = getServiceArea();
        // A null list contributes 0, so an empty holder hashes to 59. Equal lists give equal
        // hashes, which keeps hashCode consistent with equals.
        int result = 59 + (thisServiceArea == null ? 0 : thisServiceArea.hashCode());
        AppMethodBeat.o(88868);
        return result;
    }

    public void setServiceArea(ArrayList<CoverageRange> serviceArea) {
        this.serviceArea = serviceArea;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88869);
        String s = "ServiceAreaInfo(serviceArea=" + getServiceArea() + ")";
        AppMethodBeat.o(88869);
        return s;
    }
}
