/*
 * Carries one bike tag with an int code, a name, int desc and level, and two flags, all read and
 * written through hand-written getters and setters.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips input properties that have no matching setter instead of failing, so extra fields
 * do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeTag implements Serializable {

  private int code;
  private String name;


  private int desc;
  private int level;


  private boolean outOfWork;    // 脱岗
  private boolean canRemove;    // 可以移出


  /**
   * Because it is named isOutOfWork, Jackson maps this getter to the property outOfWork.
   */
  public boolean isOutOfWork() {
    return outOfWork;
  }

  public void setOutOfWork(boolean outOfWork) {
    this.outOfWork = outOfWork;
  }

  public boolean isCanRemove() {
    return canRemove;
  }

  public void setCanRemove(boolean canRemove) {
    this.canRemove = canRemove;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getDesc() {
    return desc;
  }

  public void setDesc(int desc) {
    this.desc = desc;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }
}
