/*
 * Outgoing-list item extended with a SKU number and status; the codehaus Jackson annotation makes
 * deserialization skip unknown JSON properties instead of failing.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadProductModel extends WarehouseRecordDetailOutgoingListItem implements Serializable
{
    private String skuNo;
    /**
     * Primitive int, so it stays 0 when JSON omits it.
     */
    private int status;
}
