package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

import lombok.Getter;
import lombok.Setter;

/**
 * One condition the battery-order condition search answers with: the id, name and value of a
 * filter item, as EVehicleBatteryOrderQueryItem shows one.
 */
@Getter
@Setter
public class EVehicleBatteryOrderFilterQueryResult {
    private String id;
    private String name;
    private String value;
}
