/*
 * Event carrying one int that the constructor stores in type or depreciation, chosen by differ;
 * Lombok generates the getters, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.business.stroehouse.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PartsSelectEvent {
    public int differ;
    public int type;
    public int depreciation;

    /**
     * For a differ other than 0 or 1, the value is dropped and both type and depreciation stay 0.
     */
    public PartsSelectEvent(int type, int differ) {
        AppMethodBeat.i(46507);
        this.differ = differ;
        // differ decides whether the value is stored as type (0) or depreciation (1)
        if (differ == 0) {
            this.type = type;
        } else if (1 == differ) {
            this.depreciation = type;
        }
        AppMethodBeat.o(46507);
    }
}
