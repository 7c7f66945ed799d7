/*
 * Lombok data bean pairing a title with a count of selected conditions.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

@Data
public class ScreenConditionTitleBean {

  private String title;
  private int selectedScreenConditionCount;

}
