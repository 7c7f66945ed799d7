package com.cytavel.android.bos.moped.presentation.ui.activity.event;

/**
 * Posted the first time the battery-change find-bike mode is toggled in the filter; as a
 * HighLightEvent it brings up the filter screen's guide.
 */
public class ChangeBatteryFindBikeModeEvent extends HighLightEvent {
}
