/*
 * Holds a command secret and a controller type as plain mutable fields. Each field has two getter
 * names and two setter styles, and isDM10 is the only method with logic.
 */
package com.cytavel.android.bos.evehicle.model.api.response.lock;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeyResult {
  private static final String TYPE_DM10 = "DM10";

  private String cmdSecret;

  private String controllerType;

  public String getCmdSecret() {
    return this.cmdSecret;
  }

  public String getControllerType() {
    return this.controllerType;
  }

  public String getKey() {
    return this.cmdSecret;
  }

  public String getModel() {
    return this.controllerType;
  }

  public boolean isDM10() {
    AppMethodBeat.i(123077);
    boolean result;
    // A null type gives false, and the case-insensitive match means "dm10" or "Dm10" also returns
    // true.
    if (this.controllerType != null && this.controllerType.toUpperCase().equals("DM10")) {
      result = true;
    } else {
      result = false;
    }
    AppMethodBeat.o(123077);
    return result;
  }

  public void setCmdSecret(String cmdSecret) {
    this.cmdSecret = cmdSecret;
  }

  public void setControllerType(String controllerType) {
    this.controllerType = controllerType;
  }

  /**
   * Writes the same field as setCmdSecret but returns this, so calls can be chained.
   */
  public KeyResult setKey(String cmdSecret) {
    this.cmdSecret = cmdSecret;
    return this;
  }

  public KeyResult setModel(String controllerType) {
    this.controllerType = controllerType;
    return this;
  }
}
