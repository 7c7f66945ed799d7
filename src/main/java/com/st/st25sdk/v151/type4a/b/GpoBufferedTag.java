/*
 * Extends BufferedTag with a per-instance list of eight GPO modes, and Type4bBase registers it as
 * the core for GPO-capable ST25TA tags. Unlike M24srGpoTag's list, it starts with GPO_NOT_USED
 * instead of GPO_HIGH_IMPEDANCE and adds GPO_FIELD_DETECT at the end.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.command.Iso7816DefaultCommand;
import com.st.st25sdk.v151.type4a.STType4GpoInterface;

import java.util.ArrayList;
import java.util.List;

public class GpoBufferedTag
extends BufferedTag
implements STType4GpoInterface {

	protected List<GpoMode> gpoModes;

	/**
	 * Constructor
	 */
	public GpoBufferedTag(Iso7816DefaultCommand defaultCommand) {
		super(defaultCommand);

		gpoModes = new ArrayList<>();

		gpoModes.add(STType4GpoInterface.GpoMode.GPO_NOT_USED);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_SESSION_OPENED);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_WIP);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_MIP);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_INTERRUPT);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_STATE_CONTROL);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_RF_BUSY);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_FIELD_DETECT);
	}
}
