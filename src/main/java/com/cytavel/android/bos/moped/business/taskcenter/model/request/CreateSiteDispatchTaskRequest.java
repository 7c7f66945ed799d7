/*
 * Holds the createSiteDispatchTask payload (a city, a list of CreateSiteRequestBean entries and
 * several type flags), with chainable Lombok setters and CreateSiteDispatchTaskResponse as the
 * reply type.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CreateSiteRequestBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.CreateSiteDispatchTaskResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CreateSiteDispatchTaskRequest extends BaseApiRequest<com.cytavel.android.bos.moped.business.taskcenter.model.response.CreateSiteDispatchTaskResponse> {
  /**
   * This is a primitive int, so it defaults to 0 when never set, while the boxed Integer and Long
   * fields below default to null.
   */
  private int dispatchType;//调度类型

  private Integer forceCreate;//是否强行下发调度信息

  private Integer reasonType;

  private Integer taskSource;

  private Integer taskScene;//任务类型，场景

  private List<CreateSiteRequestBean> dispatchList;

  private String cityGuid;//城市guid

  private String cityName;

  private Long delayCreateDate;
  public CreateSiteDispatchTaskRequest(){
    super("maint.evBosTask.createSiteDispatchTask");
  }

  @Override
  public Class<CreateSiteDispatchTaskResponse> getResponseClazz() {
    return CreateSiteDispatchTaskResponse.class;
  }
}
