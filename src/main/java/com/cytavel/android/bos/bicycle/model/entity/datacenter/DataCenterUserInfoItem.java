/*
 * One user's name, guid and count, mapped by Jackson while ignoring unknown JSON fields.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCenterUserInfoItem {
  private int selectCount;
  private String userGuid;
  private String userName;
}
