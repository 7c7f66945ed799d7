package com.cytavel.android.bos.evehicle.storage.room.entity.record;

import lombok.Getter;
import lombok.Setter;

/**
 * A value before or after an operation, stored embedded in its record as the column
 * beforevalue or aftervalue.
 */
@Getter
@Setter
public class RoomOperationValue {
    private String value;
}
