/*
 * Summary entry of an order check, with a date string, a bike count and a guid. Jackson ignores
 * unknown JSON properties.
 */
package com.cytavel.android.bos.bicycle.model.entity.ordercheck;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OrderCheckItem
{

    private String createDateName;

    private int bikeNum;

    private String guid;
}
