/*
 * A mutable result for one lock operation, built with chained setters and passed to the operation
 * listener. Its code starts at ALL_FAIL, and the query methods classify it by code.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation;

public class OperationResult {
  @Operation
  private int operation;
  private String bikeNo;
  @Code
  private int code = Code.ALL_FAIL;
  private String bleResult;
  private int state;
  private String errorMessage;
  private String secretNo;

  @Operation
  public int getOperation() {
    return operation;
  }

  public OperationResult setOperation(@Operation int operation) {
    this.operation = operation;
    return this;
  }

  public OperationResult setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
    return this;
  }

  @Code
  public int getCode() {
    return code;
  }

  public OperationResult setCode(@Code int code) {
    this.code = code;
    return this;
  }

  public OperationResult setBleResult(String bleResult) {
    this.bleResult = bleResult;
    return this;
  }

  public OperationResult setState(int state) {
    this.state = state;
    return this;
  }

  public OperationResult setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  public String getBleResult() {
    return bleResult;
  }

  public OperationResult setSecretNo(String secretNo) {
    this.secretNo = secretNo;
    return this;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getSecretNo() {
    return secretNo;
  }

  /**
   * True for every code except the network failure where Bluetooth was cancelled or the page was
   * destroyed.
   */
  public boolean isNotNetCancelBle() {
    return this.code != Code.NET_FAIL_WITH_CANCEL_BLE;
  }

  public boolean isSuccess() {
    // Only the two positive codes count as success.
    return this.code == Code.NET_SUCCESS || this.code == Code.BLE_SUCCESS;
  }

  public boolean isKeyFail() {
    return this.code == Code.GET_KEY_FAIL;
  }

  /**
   * Failure codes are negative and success codes positive, so the sign alone separates outcomes.
   */
  public @interface Code {
    int GET_KEY_FAIL = -16643;
    int ALL_FAIL = -16642;
    int NET_FAIL_WITH_CANCEL_BLE = -16641;
    int BLE_SUCCESS = 16641;
    int NET_SUCCESS = 16642;
  }


}
