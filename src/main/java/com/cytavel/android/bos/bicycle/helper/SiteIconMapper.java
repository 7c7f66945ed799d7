/*
 * Picks map marker bitmaps for sites: auditSiteIcon keys on area type and siteIcon on location
 * type. Each loads a selected or unselected drawable through BitmapDescriptorLoader. The hot-point
 * and launch-site types switch to red variants when showNeedBike is set and the site's need count
 * is nonzero.
 */
package com.cytavel.android.bos.bicycle.helper;

import com.amap.api.maps.model.BitmapDescriptor;
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SiteIconMapper {

	public static BitmapDescriptor auditSiteIcon(AuditSiteItem item, boolean selected, boolean showNeedBike) {
		AppMethodBeat.i(87852);
		BitmapDescriptor descriptor;
		// Area type 1 uses the no-park icons and 2 the regular-park icons. Every other area type
		// uses the stack-spot icons, which siteIcon also uses for location type 7.
		switch (item.getAreaType()) {
			case 1:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_no_park_big : R.drawable.business_bicycle_icon_no_park);
				AppMethodBeat.o(87852);
				return descriptor;
			case 2:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_regular_park_big : R.drawable.business_bicycle_icon_regular_park);
				AppMethodBeat.o(87852);
				return descriptor;
			default:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_stack_spots_selected : R.drawable.business_bicycle_icon_stack_spots_unselected);
				AppMethodBeat.o(87852);
				return descriptor;
		}
	}

	public static BitmapDescriptor siteIcon(SiteItem item, boolean selected, boolean showNeedBike) {
		AppMethodBeat.i(87851);
		BitmapDescriptor descriptor;
		// Each location type has its own selected and unselected pair; only types 3 and 4 also
		// depend on showNeedBike.
		switch (item.getLocationType()) {
			// Types 10, 5 and 6 use the concentrate, city-manager storage and active-parking
			// icons.
			case 10:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_concentrate_spot_selected : R.drawable.business_bicycle_icon_concentrate_spot_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			case 5:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_city_manager_storage_selected : R.drawable.business_bicycle_icon_city_manager_storage_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			case 6:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_active_parking_selected : R.drawable.business_bicycle_icon_active_parking_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			case 7:
				// Type 7 shares the stack-spot icons with the default case of auditSiteIcon.
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_stack_spots_selected : R.drawable.business_bicycle_icon_stack_spots_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			case 8:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_no_parking_selected : R.drawable.business_bicycle_icon_no_parking_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			// Type 2 uses the bluetooth parking site icons, and type 12 the regular spot icons.
			case 2:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_bluetooth_parking_site_selected : R.drawable.business_bicycle_icon_bluetooth_parking_site_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			case 12:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_regular_spot_selected : R.drawable.business_bicycle_icon_regular_spot_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			case 3:
				// Red appears only when showNeedBike is true and getNeedBikeCount is nonzero. For
				// example, showNeedBike true with a count of 0 gives the plain hot-point icon, and
				// a count of 3 with showNeedBike false gives it too.
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(showNeedBike && item.getNeedBikeCount() != 0 ? (selected ? R.drawable.business_bicycle_icon_hot_point_red_selected : R.drawable.business_bicycle_icon_hot_point_red_unselected)
								: (selected ? R.drawable.business_bicycle_icon_hot_point_selected : R.drawable.business_bicycle_icon_hot_point_unselected));
				AppMethodBeat.o(87851);
				return descriptor;
			case 4:
				// Same rule as type 3, but the selected launch-site image uses the big drawable
				// instead of a selected one.
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(showNeedBike && item.getNeedBikeCount() != 0 ? (selected ? R.drawable.business_bicycle_img_launch_site_red_big : R.drawable.business_bicycle_img_launch_site_red)
								: (selected ? R.drawable.business_bicycle_img_launch_site_big : R.drawable.business_bicycle_img_launch_site));
				AppMethodBeat.o(87851);
				return descriptor;
			case 1:
				// Type 1 uses the same no-sign images as the default branch.
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_no_sign_big : R.drawable.business_bicycle_no_sign);
				AppMethodBeat.o(87851);
				return descriptor;
			case 9:
				// Types 9 and 14 use the forbid-dispense and recycle-bike spot icons.
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_forbid_dispenses_selected : R.drawable.business_bicycle_icon_forbid_dispenses_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			case 14:
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_icon_recycle_bike_spot_selected : R.drawable.business_bicycle_icon_recycle_bike_spot_unselected);
				AppMethodBeat.o(87851);
				return descriptor;
			default:
				// Any unlisted location type falls back to the no-sign images.
				descriptor = BitmapDescriptorLoader.loadBitmapDescriptor(selected ? R.drawable.business_bicycle_no_sign_big : R.drawable.business_bicycle_no_sign);
				AppMethodBeat.o(87851);
				return descriptor;
		}
	}
}
