/*
 * Wraps a single list of DepotMaterialsBean entries so that a JSON object holding that list can
 * bind to it, skipping other keys. equals, hashCode and toString each delegate to the list, each
 * bracketed by AppMethodBeat.i and AppMethodBeat.o.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotMaterialsData {

    /**
     * Null until set; no empty default is created.
     */
    private List<DepotMaterialsBean> list;

    public boolean canEqual(Object other) {
        return other instanceof DepotMaterialsData;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46552);
        if (o == this) {
            AppMethodBeat.o(46552);
            return true;
        }
        if (!(o instanceof DepotMaterialsData)) {
            AppMethodBeat.o(46552);
            return false;
        }
        DepotMaterialsData other = (DepotMaterialsData) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(46552);
            return false;
        }
        // List.equals compares entries pairwise in order, so a reordered list makes the wrappers
        // unequal.
        List<DepotMaterialsBean> this$list = getList();
        List<DepotMaterialsBean> other$list = other.getList();
        if (this$list == null) {
            if (other$list != null) {
                AppMethodBeat.o(46552);
                return false;
            }
        } else if (!this$list.equals(other$list)) {
            AppMethodBeat.o(46552);
            return false;
        }
        AppMethodBeat.o(46552);
        return true;
    }

    public List<DepotMaterialsBean> getList() {
        return this.list;
    }

    /**
     * A null list gives 1 × 59 + 0 = 59, and an empty list gives 59 + 1 = 60, because an empty
     * List hashes to 1.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46553);
        List<DepotMaterialsBean> $list = getList();
        int result = (1 * 59) + ($list == null ? 0 : $list.hashCode());
        AppMethodBeat.o(46553);
        return result;
    }

    /**
     * Stores the given reference, so later changes to that list change this object's equals and
     * hashCode results.
     */
    public void setList(List<DepotMaterialsBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(46554);
        String str = "DepotMaterialsData(list=" + getList() + ")";
        AppMethodBeat.o(46554);
        return str;
    }
}
