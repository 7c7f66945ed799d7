/*
 * Carries the query for the "power.assetOutgoing.getRecord" call, whose reply is typed as
 * GetRecordResponse. It filters by depot, material and receiver, each by GUID and name, plus a
 * time string and a page position. Fields are filled by chained setters after construction and
 * none is checked, so any mix reaches the base class as set, even all Strings null with page index
 * and size 0. equals, hashCode and toString work through the same eight fields, in the same order,
 * by way of the getters.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRecordResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOutGoingRecordRequest extends BaseApiRequest<GetRecordResponse> {
    /**
     * All six String fields start null. In equals a null matches only another null, and in
     * hashCode a null adds 0.
     */
    private String depotGuid;
    private String materialsGuid;
    private String materialsName;
    /**
     * Kept as text, so equality is exact string equality: the same moment written two different
     * ways counts as two different requests.
     */
    private String outInDepotTime;
    /**
     * Both page fields are primitive ints that default to 0, so an unset page cannot be told apart
     * from an explicit 0.
     */
    private int pageIndex;
    private int pageSize;
    private String receiverGuid;
    private String receiverName;

    public GetOutGoingRecordRequest() {
        super("power.assetOutgoing.getRecord");
    }

    @Override
    public Class<GetRecordResponse> getResponseClazz() {
        return GetRecordResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that overrides it to refuse this
        // class makes equality fail in both directions.
        return other instanceof GetOutGoingRecordRequest;
    }

    public boolean equals(Object o) {
        // Each exit path calls AppMethodBeat.o with this same id before returning, so the tracer
        // sees the method close on every path.
        AppMethodBeat.i(46691);
        if (o == this) {
            AppMethodBeat.o(46691);
            return true;
        } else if (!(o instanceof GetOutGoingRecordRequest)) {
            AppMethodBeat.o(46691);
            return false;
        } else {
            GetOutGoingRecordRequest other = (GetOutGoingRecordRequest) o;
            // Asks the other object rather than this one. A subclass that narrows canEqual
            // therefore cannot compare equal to a plain instance from either side.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46691);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46691);
                return false;
            } else {
                String depotGuid = getDepotGuid();
                String otherDepotGuid = other.getDepotGuid();
                if (depotGuid == null) {
                    if (otherDepotGuid != null) {
                        AppMethodBeat.o(46691);
                        return false;
                    }
                } else if (!depotGuid.equals(otherDepotGuid)) {
                    AppMethodBeat.o(46691);
                    return false;
                }
                // Each String pair follows the same rule: both null matches, exactly one null
                // fails, and otherwise String.equals decides. The first mismatch returns at once.
                String materialsGuid = getMaterialsGuid();
                String otherMaterialsGuid = other.getMaterialsGuid();
                if (materialsGuid == null) {
                    if (otherMaterialsGuid != null) {
                        AppMethodBeat.o(46691);
                        return false;
                    }
                } else if (!materialsGuid.equals(otherMaterialsGuid)) {
                    AppMethodBeat.o(46691);
                    return false;
                }
                String materialsName = getMaterialsName();
                String otherMaterialsName = other.getMaterialsName();
                if (materialsName == null) {
                    if (otherMaterialsName != null) {
                        AppMethodBeat.o(46691);
                        return false;
                    }
                } else if (!materialsName.equals(otherMaterialsName)) {
                    AppMethodBeat.o(46691);
                    return false;
                }
                String outInDepotTime = getOutInDepotTime();
                String otherOutInDepotTime = other.getOutInDepotTime();
                if (outInDepotTime == null) {
                    if (otherOutInDepotTime != null) {
                        AppMethodBeat.o(46691);
                        return false;
                    }
                } else if (!outInDepotTime.equals(otherOutInDepotTime)) {
                    AppMethodBeat.o(46691);
                    return false;
                }
                // The page fields are primitives, so they are compared with != and need no null
                // case.
                if (getPageIndex() != other.getPageIndex()) {
                    AppMethodBeat.o(46691);
                    return false;
                } else if (getPageSize() != other.getPageSize()) {
                    AppMethodBeat.o(46691);
                    return false;
                } else {
                    String receiverGuid = getReceiverGuid();
                    String otherReceiverGuid = other.getReceiverGuid();
                    if (receiverGuid == null) {
                        if (otherReceiverGuid != null) {
                            AppMethodBeat.o(46691);
                            return false;
                        }
                    } else if (!receiverGuid.equals(otherReceiverGuid)) {
                        AppMethodBeat.o(46691);
                        return false;
                    }
                    String receiverName = getReceiverName();
                    String otherReceiverName = other.getReceiverName();
                    if (receiverName == null) {
                        if (otherReceiverName != null) {
                            AppMethodBeat.o(46691);
                            return false;
                        }
                    } else if (!receiverName.equals(otherReceiverName)) {
                        AppMethodBeat.o(46691);
                        return false;
                    }
                    AppMethodBeat.o(46691);
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(46692);
        // Each field folds in as result * 59 + fieldHash, with 0 for a null String, and the
        // arithmetic wraps silently on overflow. A field added to equals should also be folded in
        // here. No field may be used here that equals skips, or two equal requests could hash
        // differently.
        int result = super.hashCode() + 59;
        String depotGuid = getDepotGuid();
        result = (result * 59) + (depotGuid == null ? 0 : depotGuid.hashCode());
        String materialsGuid = getMaterialsGuid();
        result = (result * 59) + (materialsGuid == null ? 0 : materialsGuid.hashCode());
        String materialsName = getMaterialsName();
        result = (result * 59) + (materialsName == null ? 0 : materialsName.hashCode());
        String outInDepotTime = getOutInDepotTime();
        // Packs three steps into one expression: it folds in the outInDepotTime hash, then adds
        // pageIndex, then does the multiply by 59 that the next line adds pageSize to.
        result = ((((result * 59) + (outInDepotTime == null ? 0 : outInDepotTime.hashCode())) * 59) + getPageIndex()) * 59;
        result += getPageSize();
        String receiverGuid = getReceiverGuid();
        result = (result * 59) + (receiverGuid == null ? 0 : receiverGuid.hashCode());
        String receiverName = getReceiverName();
        // receiverName is the last field, so this final fold is the value returned.
        int i = (result * 59) + (receiverName == null ? 0 : receiverName.hashCode());
        AppMethodBeat.o(46692);
        return i;
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public String getMaterialsGuid() {
        return this.materialsGuid;
    }

    public String getMaterialsName() {
        return this.materialsName;
    }

    public String getOutInDepotTime() {
        return this.outInDepotTime;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getReceiverGuid() {
        return this.receiverGuid;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public GetOutGoingRecordRequest setDepotGuid(String depotGuid) {
        // Every setter stores its argument without checks and returns this, so calls chain.
        this.depotGuid = depotGuid;
        return this;
    }

    public GetOutGoingRecordRequest setMaterialsGuid(String materialsGuid) {
        this.materialsGuid = materialsGuid;
        return this;
    }

    public GetOutGoingRecordRequest setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
        return this;
    }

    public GetOutGoingRecordRequest setOutInDepotTime(String outInDepotTime) {
        this.outInDepotTime = outInDepotTime;
        return this;
    }

    public GetOutGoingRecordRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetOutGoingRecordRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetOutGoingRecordRequest setReceiverGuid(String receiverGuid) {
        this.receiverGuid = receiverGuid;
        return this;
    }

    public GetOutGoingRecordRequest setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(46690);
        // Prints all eight fields through their getters, in field order, and a null field shows as
        // the word null.
        String str = "GetOutGoingRecordRequest(depotGuid=" + getDepotGuid() + ", materialsGuid=" + getMaterialsGuid() + ", materialsName=" + getMaterialsName() + ", outInDepotTime=" + getOutInDepotTime() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", receiverGuid=" + getReceiverGuid() + ", receiverName=" + getReceiverName() + ")";
        AppMethodBeat.o(46690);
        return str;
    }
}
