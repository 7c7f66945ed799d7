/*
 * Describes a service area manager, a name and an id, as read from JSON, and offers it to the tag
 * UI as TagData through its name. Equality and hashing cover both fields, so it can act as a value
 * key in collections.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceAreaManager implements com.cytavel.android.bos.publicbundle.model.uimodel.TagItem.TagData {
    private String name;
    private String id;

    public boolean canEqual(Object o) {
        return o instanceof ServiceAreaManager;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88870);
        // Each early return calls AppMethodBeat.o first so the tracing enter and exit calls stay
        // paired on every path.
        if (o == this) {
            AppMethodBeat.o(88870);
            return true;
        }
        if (!(o instanceof ServiceAreaManager)) {
            AppMethodBeat.o(88870);
            return false;
        }
        ServiceAreaManager other = (ServiceAreaManager) o;
        // The reverse canEqual call keeps equals symmetric if a subclass narrows what it considers
        // equal.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88870);
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            AppMethodBeat.o(88870);
            return false;
        }
        String thisId = getId();
        String otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            AppMethodBeat.o(88870);
            return false;
        }
        AppMethodBeat.o(88870);
        return true;
    }

    /**
     * The tag UI shows the name only. Two managers with the same name but different ids get the
     * same title while still being unequal.
     */
    @Override
    public String getDataTitle() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88871);
        String thisName = getName();
        // Fields are folded in order with multiplier 59, and null counts as 0. With both fields
        // null the result is (0 + 59) * 59 + 0 = 3481.
        int result = (thisName == null ? 0 : thisName.hashCode()) + 59;
        String thisId = getId();
        result = result * 59 + (thisId != null ? thisId.hashCode() : 0);
        AppMethodBeat.o(88871);
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88872);
        String s = "ServiceAreaManager(name=" + getName() + ", id=" + getId() + ")";
        AppMethodBeat.o(88872);
        return s;
    }
}
