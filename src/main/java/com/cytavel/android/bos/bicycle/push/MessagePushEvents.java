/*
 * Holds the analytics event, keyed "message_push", that TaskPushRouter records when a task push
 * arrives or is opened.
 */
package com.cytavel.android.bos.bicycle.push;

import com.talrelia.ckubt.event.UBTEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessagePushEvents {
    public static final UBTEvent messagePushEvent;

    static {
        AppMethodBeat.i(79695);
        messagePushEvent = new UBTEvent("message_push", "APP消息推送");
        AppMethodBeat.o(79695);
    }
}
