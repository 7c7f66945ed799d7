/*
 * Describes the query for one scheduling record's detail: a guid plus two optional lists of
 * integer codes, sent under a fixed action name with SchedulingDetailResponse as the reply type.
 * The no-argument constructor delegates to the boolean one, which passes the action name to
 * BaseApiRequest. The setters store the caller's list objects themselves, so later changes to
 * those lists show up in this request's toString, equals and hashCode.
 */
package com.cytavel.android.bos.moped.model.api.request.scheduling;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.schedule.SchedulingDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SchedulingDetailRequest extends BaseApiRequest<SchedulingDetailResponse> {

    private String guid;
    /**
     * Either list may be null; equals and hashCode treat null and an empty list as different
     * values.
     */
    private List<Integer> workTypes;
    private List<Integer> types;

    public SchedulingDetailRequest() {
        this(false);
    }

    public SchedulingDetailRequest(boolean must) {
        super("maint.schedule.getPowerBikeSchedule");
    }

    @Override
    public Class<SchedulingDetailResponse> getResponseClazz() {
        return SchedulingDetailResponse.class;
    }

    public String getGuid() {
        return guid;
    }

    public List<Integer> getWorkTypes() {
        return workTypes;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setWorkTypes(List<Integer> workTypes) {
        this.workTypes = workTypes;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52082);
        // Prints types before workTypes, the same order that equals and hashCode use, although the
        // fields are declared the other way round.
        String str = "SchedulingDetailRequest(guid=" + getGuid() + ", types=" + getTypes() + ", workTypes=" + getWorkTypes() + ")";
        AppMethodBeat.o(52082);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52083);
        if (o == this) {
            AppMethodBeat.o(52083);
            return true;
        }
        if (!(o instanceof SchedulingDetailRequest)) {
            AppMethodBeat.o(52083);
            return false;
        }
        SchedulingDetailRequest other = (SchedulingDetailRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52083);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(52083);
            return false;
        } else {
            String this$guid = getGuid();
            String other$guid = other.getGuid();
            if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                AppMethodBeat.o(52083);
                return false;
            }
            List<Integer> this$types = getTypes();
            List<Integer> other$types = other.getTypes();
            // List.equals compares elements pairwise in order, so [1,2] and [2,1] are unequal and
            // the order the caller supplies matters.
            if (this$types != null ? !this$types.equals(other$types) : other$types != null) {
                AppMethodBeat.o(52083);
                return false;
            }
            List<Integer> this$workTypes = getWorkTypes();
            List<Integer> other$workTypes = other.getWorkTypes();
            if (this$workTypes != null ? !this$workTypes.equals(other$workTypes) : other$workTypes != null) {
                AppMethodBeat.o(52083);
                return false;
            }
            AppMethodBeat.o(52083);
            return true;
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SchedulingDetailRequest;
    }

    @Override
    public int hashCode() {
        int i;
        AppMethodBeat.i(52084);
        // A null guid or list contributes 0, while an empty list contributes its List.hashCode of
        // 1, so null and empty lists hash differently. For example, with base hash h and all
        // fields null, the result is ((h+59)*59*59)*59.
        int result = super.hashCode() + 59;
        String $guid = getGuid();
        int hashCode = result * 59;
        if ($guid == null) {
            i = 0;
        } else {
            i = $guid.hashCode();
        }
        int hashCode2 = (hashCode + i) * 59;
        List<Integer> $types = getTypes();
        int hashCode3 = hashCode2 + ($types == null ? 0 : $types.hashCode());
        List<Integer> $workTypes = getWorkTypes();
        result = (hashCode3 * 59) + ($workTypes == null ? 0 : $workTypes.hashCode());
        AppMethodBeat.o(52084);
        return result;
    }
}
