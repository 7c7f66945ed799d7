/*
 * Response bean that pairs a list of map groups with a list of individual application items,
 * filled by Jackson with unknown properties ignored. equals and hashCode both compare the two
 * lists through their getters with null-safe checks, and toString prints both. Each of these is
 * bracketed by AppMethodBeat.i/o trace calls, and the exit call is made on every return path.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserApplyCreateParkingSiteResult {

    private List<UserApplyCreateParkingSiteMapGroup> groups;

    private List<UserApplyCreateParkingSiteMapItem> services;


    /**
     * Checked from the other side inside equals, so a subclass that overrides it can opt out of
     * equality without breaking symmetry.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetUserApplyCreateParkingSiteResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44124);
        if (o == this) {
            AppMethodBeat.o(44124);
            return true;
        }
        if (!(o instanceof GetUserApplyCreateParkingSiteResult)) {
            AppMethodBeat.o(44124);
            return false;
        }
        GetUserApplyCreateParkingSiteResult other = (GetUserApplyCreateParkingSiteResult) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44124);
            return false;
        }
        Object this$groups = getGroups();
        Object other$groups = other.getGroups();
        // Two null lists count as equal. Otherwise List.equals decides, so the same items in a
        // different order do not match.
        if (!(this$groups == null ? other$groups == null : this$groups.equals(other$groups))) {
            AppMethodBeat.o(44124);
            return false;
        }
        Object this$services = getServices();
        Object other$services = other.getServices();
        if (!(this$services == null ? other$services == null
                : this$services.equals(other$services))) {
            AppMethodBeat.o(44124);
            return false;
        }
        AppMethodBeat.o(44124);
        return true;
    }

    public List<UserApplyCreateParkingSiteMapGroup> getGroups() {
        return this.groups;
    }

    public List<UserApplyCreateParkingSiteMapItem> getServices() {
        return this.services;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(44125);
        // With both lists null the result is (1*59+0)*59+0 = 3481. Each non-null list contributes
        // its List.hashCode, which depends on element order, just as equals does.
        int result = 1;
        Object $groups = getGroups();
        result = result * 59 + ($groups == null ? 0 : $groups.hashCode());
        Object $services = getServices();
        result = result * 59 + ($services == null ? 0 : $services.hashCode());
        AppMethodBeat.o(44125);
        return result;
    }

    public void setGroups(List<UserApplyCreateParkingSiteMapGroup> groups) {
        this.groups = groups;
    }

    public void setServices(List<UserApplyCreateParkingSiteMapItem> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(44126);
        String str = "GetUserApplyCreateParkingSiteResult(groups=" + getGroups() + ", services="
                + getServices() + ")";
        AppMethodBeat.o(44126);
        return str;
    }
}
