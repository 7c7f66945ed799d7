/*
 * Holds the details of a bill export request: bill id, email, application time and content, each
 * exposed through a getter. toString prints all four fields.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ExportBillData {

  private String applicationTime;
  private String billId;
  private String content;
  private String email;

  public String getApplicationTime() {
    return applicationTime;
  }

  public String getBillId() {
    return billId;
  }

  public String getContent() {
    return content;
  }

  public String getEmail() {
    return email;
  }

  /**
   * Prints the fields in the order billId, email, applicationTime, content, each in single quotes.
   * A null field prints as 'null'.
   */
  @Override
  public String toString() {
    AppMethodBeat.i(123455);
    String str =
        "ExportBillData{" + "billId='" + billId + '\'' + ", email='" + email + '\''
            + ", applicationTime='" + applicationTime + '\''
            + ", content='" + content + '\'' + '}';
    AppMethodBeat.o(123455);
    return str;
  }
}
