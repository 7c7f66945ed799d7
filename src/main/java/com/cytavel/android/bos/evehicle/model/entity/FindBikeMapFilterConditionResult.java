/*
 * Data holder for four lists of integer state codes and a version number, used as map filter
 * conditions.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class FindBikeMapFilterConditionResult {

  private List<Integer> rentStateSet;

  private List<Integer> issueStateSet;

  private List<Integer> posStateSet;

  private List<Integer> orderStateSet;

  private int version;

  /**
   * Lombok's generated equals calls this on the other object.
   */
  public boolean canEqual(Object o) {
    return o instanceof FindBikeMapFilterConditionResult;
  }
}
