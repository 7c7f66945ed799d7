/*
 * Holds one decoded server response with two lists, electric bike groups and service stations,
 * filled through the setters. The class-level ignoreUnknown annotation tells Jackson to skip JSON
 * keys that have no matching property instead of failing. equals, hashCode and toString all read
 * the two fields through the getters, so two results whose lists are equal also hash alike and
 * print alike. Each of those three methods brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o using one shared id, and every return path makes the closing call before it
 * leaves.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvBikesParkResult {
    private List<MapElectricBikeGroup> groups;
    private List<MapPointElectricBikeServiceStation> services;

    /**
     * equals calls this on the other object, so a subclass that narrows canEqual can refuse to
     * equal a plain instance, which keeps equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetEvBikesParkResult;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52138);
        if (obj == this) {
            AppMethodBeat.o(52138);
            return true;
        } else if (obj instanceof GetEvBikesParkResult) {
            GetEvBikesParkResult getEvBikesParkResult = (GetEvBikesParkResult) obj;
            if (getEvBikesParkResult.canEqual(this)) {
                List<MapElectricBikeGroup> groups = getGroups();
                List<MapElectricBikeGroup> groups2 = getEvBikesParkResult.getGroups();
                // Null-safe check: two null lists match, but a null list never matches a non-null
                // one. Otherwise List.equals compares the elements pairwise in order, using each
                // element's own equals.
                if (groups == null) {
                    if (groups2 != null) {
                        AppMethodBeat.o(52138);
                        return false;
                    }
                } else if (!groups.equals(groups2)) {
                    AppMethodBeat.o(52138);
                    return false;
                }
                // Services are compared only after the groups have matched, so a mismatch in the
                // groups returns before the services are read.
                List<MapPointElectricBikeServiceStation> services = getServices();
                List<MapPointElectricBikeServiceStation> services2 = getEvBikesParkResult.getServices();
                if (services == null) {
                    if (services2 != null) {
                        AppMethodBeat.o(52138);
                        return false;
                    }
                } else if (!services.equals(services2)) {
                    AppMethodBeat.o(52138);
                    return false;
                }
                AppMethodBeat.o(52138);
                return true;
            }
            AppMethodBeat.o(52138);
            return false;
        } else {
            AppMethodBeat.o(52138);
            return false;
        }
    }

    public List<MapElectricBikeGroup> getGroups() {
        return this.groups;
    }

    public List<MapPointElectricBikeServiceStation> getServices() {
        return this.services;
    }

    public int hashCode() {
        AppMethodBeat.i(52139);
        List<MapElectricBikeGroup> groups = getGroups();
        // The hash starts at 59 (1 * 59), and each field is folded in as hash * 59 + fieldHash.
        // With both lists null this gives (0 + 59) * 59 + 0 = 3481.
        int i2 = 1 * 59;
        int groupsHash = groups == null ? 0 : groups.hashCode();
        groupsHash += i2;
        List<MapPointElectricBikeServiceStation> services = getServices();
        i2 = (services == null ? 0 : services.hashCode()) + (groupsHash * 59);
        AppMethodBeat.o(52139);
        return i2;
    }

    public void setGroups(List<MapElectricBikeGroup> groups) {
        this.groups = groups;
    }

    public void setServices(List<MapPointElectricBikeServiceStation> services) {
        this.services = services;
    }

    public String toString() {
        AppMethodBeat.i(52140);
        // Each list is printed through its own toString, and a null field prints as the text null.
        String str = "GetEvBikesParkResult(groups=" + getGroups() + ", services=" + getServices() + ")";
        AppMethodBeat.o(52140);
        return str;
    }
}
