/*
 * Pairs a date with a status label in a mutable Lombok data class.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class TransportStatus {
    private long date;
    private String status;
}
