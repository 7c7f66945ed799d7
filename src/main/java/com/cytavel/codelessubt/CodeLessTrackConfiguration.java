/*
 * A serializable settings object with a single event-tracking switch. CodeLessTracker reads the
 * switch to decide whether any event tracking is enabled.
 */
package com.cytavel.codelessubt;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

/**
 * 无痕埋点配置类
 */
public class CodeLessTrackConfiguration implements Serializable {

    /**
     * The switch is set off explicitly, so a tracker on default settings records nothing until a
     * configuration with the switch on is supplied.
     */
    public static CodeLessTrackConfiguration defaultConfig() {

        AppMethodBeat.i(69834);
        CodeLessTrackConfiguration configuration = new CodeLessTrackConfiguration();
        configuration.setEventTrackSwitch(false);
        AppMethodBeat.o(69834);
        return configuration;
    }

    private boolean eventTrackSwitch;

    public CodeLessTrackConfiguration() {
    }


    public boolean isEventTrackSwitch() {
        return eventTrackSwitch;
    }

    public void setEventTrackSwitch(boolean eventTrackSwitch) {
        this.eventTrackSwitch = eventTrackSwitch;
    }

    @Override
    public String toString() {

        AppMethodBeat.i(69835);
        // Gives the switch value in the form CodeLessTrackConfiguration{eventTrackSwitch=false}.
        String toString = "CodeLessTrackConfiguration{" +
                "eventTrackSwitch=" + eventTrackSwitch +
                '}';
        AppMethodBeat.o(69835);
        return toString;
    }
}
