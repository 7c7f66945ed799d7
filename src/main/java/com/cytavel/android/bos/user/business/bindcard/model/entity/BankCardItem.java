/*
 * Holds a card's bank, type and region, and Lombok @Data supplies its accessors, equals, hashCode
 * and toString.
 */
package com.cytavel.android.bos.user.business.bindcard.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonProperty;

@Data
public class BankCardItem {
  /**
   * The lowercase JSON keys map onto these camel-case fields, while province and city bind by
   * their own names.
   */
  @JsonProperty("bankname")
  private String bankName;
  @JsonProperty("cardtype")
  private String cardType;
  private String province;
  private String city;

}
