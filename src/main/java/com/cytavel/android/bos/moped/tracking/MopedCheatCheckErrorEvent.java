/*
 * Tracking event for an error during cheat checking, carrying the error text as its single
 * errorInfo parameter.
 */
package com.cytavel.android.bos.moped.tracking;

import com.talrelia.ckubt.event.UBTEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @description: 输出打印日志的埋点事件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MopedCheatCheckErrorEvent extends UBTEvent {

    public MopedCheatCheckErrorEvent(String errorInfo) {
        // Passes the same first argument as MopedCheatCheckEvent.
        super("ebike_cheat_check", "runtime error");
        AppMethodBeat.i(54642);
        addParams("errorInfo", errorInfo);
        AppMethodBeat.o(54642);
    }
}
