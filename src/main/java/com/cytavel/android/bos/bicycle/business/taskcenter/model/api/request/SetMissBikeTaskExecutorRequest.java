/*
 * Builds the call that assigns executor types to a grid member, identified by guid, with an empty
 * response expected back. Setters return the request itself, so guid and executor list can be set
 * in one chained expression. Equality and hashing fold in base-class state first, then guid, then
 * the executor list, each with null-tolerant comparisons.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.grid.ExecutorTypeEntity;

import java.util.List;

public class SetMissBikeTaskExecutorRequest extends BaseApiRequest<EmptyApiResponse> {

    public static final int OPTION_ADD = 1;
    public static final int OPTION_REMOVE = 2;

    private String guid;
    private List<ExecutorTypeEntity> executorTypes;

    public SetMissBikeTaskExecutorRequest() {
        super("maint.gridMember.setTaskExecutor");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getGuid() {
        return guid;
    }

    public List<ExecutorTypeEntity> getExecutorTypes() {
        return executorTypes;
    }

    /**
     * Returning this lets callers chain, e.g. new
     * SetMissBikeTaskExecutorRequest().setGuid(g).setExecutorTypes(list).
     */
    public SetMissBikeTaskExecutorRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public SetMissBikeTaskExecutorRequest setExecutorTypes(List<ExecutorTypeEntity> executorTypes) {
        this.executorTypes = executorTypes;
        return this;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SetMissBikeTaskExecutorRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SetMissBikeTaskExecutorRequest)) {
            return false;
        }
        SetMissBikeTaskExecutorRequest other = (SetMissBikeTaskExecutorRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to narrow equality.
        if (!other.canEqual(this)) {
            return false;
        }
        // Base-class fields take part in equality, so two requests with the same guid and list
        // still differ if their inherited state differs.
        if (!super.equals(o)) {
            return false;
        }
        String thisGuid = getGuid();
        String otherGuid = other.getGuid();
        if (thisGuid == null ? otherGuid != null : !thisGuid.equals(otherGuid)) {
            return false;
        }
        List<ExecutorTypeEntity> thisExecutorTypes = getExecutorTypes();
        List<ExecutorTypeEntity> otherExecutorTypes = other.getExecutorTypes();
        return thisExecutorTypes == null ? otherExecutorTypes == null : thisExecutorTypes.equals(otherExecutorTypes);
    }

    @Override
    public int hashCode() {
        // Seeding with the base hash keeps hashCode consistent with equals. With base hash 0 and
        // both fields null: 59, then 3481, then 205379; int overflow simply wraps.
        int result = super.hashCode() + 59;
        String thisGuid = getGuid();
        result = result * 59 + (thisGuid == null ? 0 : thisGuid.hashCode());
        List<ExecutorTypeEntity> thisExecutorTypes = getExecutorTypes();
        result = result * 59 + (thisExecutorTypes == null ? 0 : thisExecutorTypes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SetMissBikeTaskExecutorRequest(guid=" + getGuid() + ", executorTypes=" + getExecutorTypes() + ")";
    }
}
