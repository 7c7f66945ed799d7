/*
 * Carries the parameters for the "maint.heatmap.getMultiHeatMap" call: a list of grid strings and
 * an int type, set through setters that return this for chaining. The constructor fixes the action
 * string handed to BaseApiRequest, and getResponseClazz returns HeatMapResponse.class to match the
 * type argument. equals and hashCode combine the base-class state with both fields.
 */
package com.cytavel.android.bos.moped.model.api.request.electricparkpoint;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.electricparkpoint.HeatMapResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class HeatMapRequest extends BaseApiRequest<HeatMapResponse> {
    /**
     * The list reference is stored as given, so later changes made by the caller to that list show
     * up in equals, hashCode and toString.
     */
    private List<String> grids;

    /**
     * Stays 0 when setType is never called.
     */
    private int type;

    public HeatMapRequest() {
        super("maint.heatmap.getMultiHeatMap");
    }

    public List<String> getGrids() {
        return this.grids;
    }

    public Class<HeatMapResponse> getResponseClazz() {
        return HeatMapResponse.class;
    }

    public int getType() {
        return this.type;
    }

    public HeatMapRequest setGrids(List<String> grids) {
        this.grids = grids;
        return this;
    }

    public HeatMapRequest setType(int type) {
        this.type = type;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(52040);
        String str = "HeatMapRequest(grids=" + getGrids() + ", type=" + getType() + ")";
        AppMethodBeat.o(52040);
        return str;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof HeatMapRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52041);
        if (obj == this) {
            AppMethodBeat.o(52041);
            return true;
        } else if (!(obj instanceof HeatMapRequest)) {
            AppMethodBeat.o(52041);
            return false;
        } else {
            HeatMapRequest heatMapRequest = (HeatMapRequest) obj;
            if (!heatMapRequest.canEqual(this)) {
                AppMethodBeat.o(52041);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52041);
                return false;
            } else {
                obj = getGrids();
                Object grids = heatMapRequest.getGrids();
                if (obj == null) {
                    if (grids != null) {
                        AppMethodBeat.o(52041);
                        return false;
                    }
                } else if (!obj.equals(grids)) {
                    AppMethodBeat.o(52041);
                    return false;
                }
                if (getType() != heatMapRequest.getType()) {
                    AppMethodBeat.o(52041);
                    return false;
                }
                AppMethodBeat.o(52041);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52042);
        int hashCode = super.hashCode() + 59;
        Object grids = getGrids();
        // Result is ((s+59)*59+g)*59+type with a null list counting as 0; for s = 0, null grids
        // and type 2 that gives 205379 + 2 = 205381.
        int hashCode2 = ((hashCode * 59) + (grids == null ? 0 : grids.hashCode())) * 59;
        int type = getType();
        AppMethodBeat.o(52042);
        return hashCode2 + type;
    }
}
