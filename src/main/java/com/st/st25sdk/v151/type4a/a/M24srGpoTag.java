/*
 * Builds a GPO-capable M24SR-family tag. DynamicTagBase has already registered a Type4aCore, and
 * this constructor replaces it with a Type4aWrapper. It then fills a per-instance list of seven
 * GPO modes in a fixed order. Subclasses set cityName and contactPresenter again after this
 * constructor returns, so the values here only last for a plain M24srGpoTag.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.type4a.STType4GpoInterface;

import java.util.ArrayList;
import java.util.List;

public class M24srGpoTag
extends DynamicTagBase
implements STType4GpoInterface {

	protected List<GpoMode> gpoModes;

	/**
	 *  Constructor
	 */
	public M24srGpoTag(RFReaderInterface rfReader, byte[] uid)
			throws STException {
		super(rfReader, uid);

		cityName = "M24SR02Tag";
		exchangerName = NFCTag.M24SR_FAMILY;
		contactPresenter = 256;

		// The old core is unregistered before the field is reassigned, because afterwards no
		// reference to it remains for the call.
		cacheManager.unregister(core);
		core = new Type4aWrapper(command);
		cacheManager.register(core);

		// A fresh mutable list for each instance, so one tag's list can change without touching
		// another's.
		gpoModes = new ArrayList<>();

		gpoModes.add(STType4GpoInterface.GpoMode.GPO_HIGH_IMPEDANCE);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_SESSION_OPENED);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_WIP);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_MIP);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_INTERRUPT);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_STATE_CONTROL);
		gpoModes.add(STType4GpoInterface.GpoMode.GPO_RF_BUSY);
	}

}
