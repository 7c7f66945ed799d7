/*
 * Reads a scheduling reply made of an idle-time string and a scheduled flag.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeScheduleGetIdleTimeResult {

  private String idleTime;

  /**
   * Stays false when the key is absent.
   */
  private boolean scheduled;

}
