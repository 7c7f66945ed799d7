/*
 * Describes the parameters of a map-area task query and binds them to one fixed call string, with
 * GetTaskListMapResponse as the expected reply type. Lombok generates the getters, setters that
 * return the request for chaining, and equality that also compares base class state.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskListMapResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetTaskListMapRequest extends BaseApiRequest<GetTaskListMapResponse> {

    private String cityGuid;

    private String[] gridGuids;

    private String[] executorGuids;

    private PosLatLng leftBottom;

    private PosLatLng rightTop;

    /**
     * Primitive, so a request that never sets it sends false rather than leaving it absent.
     */
    private boolean onlyMyTask;

    /**
     * Boxed, unlike radius, so it can stay null when not set.
     */
    private Integer timeoutFlag;

    private String taskCode;

    private List<String> taskCodes;

    private int radius;

    private List<String> subAreaGuid;

    public GetTaskListMapRequest() {
        super("taskCenter.bos.getTaskMap");
    }

    @Override
    public Class<GetTaskListMapResponse> getResponseClazz() {
        return GetTaskListMapResponse.class;
    }

}
