/*
 * Event holding a change type; Lombok builds the getter, equals, hashCode and toString from
 * changType and leaves out the static count shared by all instances.
 */
package com.cytavel.android.bos.moped.business.stroehouse.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ApproveListChangEvent {
    private int changType;
    public static int count;

    public ApproveListChangEvent(int changType) {
        this.changType = changType;
    }
}
