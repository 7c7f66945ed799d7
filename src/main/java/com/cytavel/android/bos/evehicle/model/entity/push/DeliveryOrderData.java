/*
 * Subclass of CommonPushData that declares no fields of its own.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;

import lombok.Data;

@Data
public class DeliveryOrderData extends CommonPushData {
}
