/*
 * Holds one card record with its owner, bank, location and number; Lombok @Data adds the
 * accessors, with isValid() for the boolean flag.
 */
package com.cytavel.android.bos.user.business.bindcard.model.entity;

import lombok.Data;

@Data
public class CreditCardInfoData {
  private String maintUserRealName;
  private String maintUserId;
  private String bankBranch;
  private String guid;
  private String bankLocation;
  private String bankName;
  private String cardNumber;
  private String cardType;
  private boolean valid;
}
