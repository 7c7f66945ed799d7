/*
 * Reports a runtime error of the cheat check under the same ebike_cheat_check key as
 * CheatCheckEvent, carrying only the caller's error text as errorInfo.
 */
package com.cytavel.bos.portal.event;

import com.talrelia.ckubt.event.UBTEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedCheatCheckErrorEvent extends UBTEvent {
    public MopedCheatCheckErrorEvent(String errorInfo) {
        super("ebike_cheat_check", "runtime error");
        AppMethodBeat.i(81432);
        addParams("errorInfo", errorInfo);
        AppMethodBeat.o(81432);
    }
}
