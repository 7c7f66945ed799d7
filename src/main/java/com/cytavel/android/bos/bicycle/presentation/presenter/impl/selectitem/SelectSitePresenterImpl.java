/*
 * Offers site types to create: handleIntent lists the SiteTypes constants except the first, and
 * selecting one opens the site management screen for that type instead of returning a result, so
 * selectItem here replaces the base behaviour. Each selection is also recorded as a click event.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.config.screening.SiteTypes;
import com.cytavel.android.bos.bicycle.model.entity.SelectItem;
import com.cytavel.android.bos.bicycle.model.entity.SelectSiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.SiteManageActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SelectSitePresenterImpl extends BaseSelectItemPresenterImpl {
	public SelectSitePresenterImpl(Context paramContext,
			SelectItemContract.SelectItemView paramSelectItemView) {
		super(paramContext, paramSelectItemView);
	}

	@Override
	public void handleIntent(Intent paramIntent) {
		AppMethodBeat.i(91361);
		SiteTypes[] siteTypes = SiteTypes.values();
		// values() returns all constants in declaration order, so starting the loop at index 1
		// skips only the first one; with three constants, two items are shown.
		if (!CollectionUtils.isEmpty(siteTypes)) {
			ArrayList localArrayList = new ArrayList();
			// the first site type is not offered for selection
			int i = 1;
			while (i < siteTypes.length) {
				localArrayList.add(new SelectSiteItem(siteTypes[i], true));
				i += 1;
			}
			this.view.showItems(localArrayList);
		}
		AppMethodBeat.o(91361);
	}

	@Override
	public void selectItem(SelectItem paramSelectItem) {
		AppMethodBeat.i(91362);
		// The cast relies on each item's data being the SiteTypes constant it was built from.
		SiteTypes siteType = (SiteTypes) paramSelectItem.getData();
		// Each of the nine types listed maps to its own first argument, for example Blind_Spots to
		// 1 and Stack_Spots to 7, while the second argument is 2 in every case; a type not listed
		// opens nothing.
		if (siteType == SiteTypes.Blind_Spots) {
			SiteManageActivity.launch(this.context, 1, 2);
		} else if (siteType == SiteTypes.City_BlueTooth_Spots) {
			SiteManageActivity.launch(this.context, 2, 2);
		} else if (siteType == SiteTypes.Launch_Spots) {
			SiteManageActivity.launch(this.context, 3, 2);
		} else if (siteType == SiteTypes.CITY_MANAGER_STORAGE) {
			SiteManageActivity.launch(this.context, 5, 2);
		} else if (siteType == SiteTypes.ACTIVE_PARKING_SPOTS) {
			SiteManageActivity.launch(this.context, 6, 2);
		} else if (siteType == SiteTypes.Stack_Spots) {
			SiteManageActivity.launch(this.context, 7, 2);
		} else if (siteType == SiteTypes.FORBID_DISPENSES_ZONE) {
			SiteManageActivity.launch(this.context, 8, 2);
		} else if (siteType == SiteTypes.CONCENTRATE_SPOT) {
			SiteManageActivity.launch(this.context, 9, 2);
		} else if (siteType == SiteTypes.REGULAR_PART_SPOT) {
			SiteManageActivity.launch(this.context, 10, 2);
		}
		// Placed after the branch chain, so it is recorded even when no screen was launched.
		UbtReporter.recordEvent(this.context, BosUbtEvents.spotCreateTypeClick, new String[0]);
		AppMethodBeat.o(91362);
	}
}
