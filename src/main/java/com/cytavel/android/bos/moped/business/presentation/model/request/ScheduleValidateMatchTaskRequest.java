/*
 * Request for the "maint.schedule.validateMatchTask" API call, which validates a bike by number in
 * a city along with its coordinates, type and lock operation. Its declared response type carries a
 * Boolean.
 */
package com.cytavel.android.bos.moped.business.presentation.model.request;

import com.cytavel.android.bos.moped.business.presentation.model.respones.ScheduleValidateMatchTaskRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = true)
public class ScheduleValidateMatchTaskRequest extends BaseApiRequest<ScheduleValidateMatchTaskRespones> {
    /**
     * Constants for the values operateType may take.
     */
    public static final int OPEN_LOCK = 1;
    public static final int CLOSE_LOCK = 2;


    private String cityGuid;

    private String bikeNo;

    private int type;

    private int operateType;//操作类型 1开锁 2关锁

    private double lng;

    private double lat;

    public ScheduleValidateMatchTaskRequest() {
        // The base request is built with the API method name, and getResponseClazz supplies the
        // class that the reply is typed as.
        super("maint.schedule.validateMatchTask");
    }

    @Override
    public Class<ScheduleValidateMatchTaskRespones> getResponseClazz() {
        return ScheduleValidateMatchTaskRespones.class;
    }
}
