/*
 * Order management screen registered at the route "/rent/order/list" and built on BaseTabActivity.
 * Its tab titles are a fixed "全部" label followed by seven status texts from OrderStatus. The tab
 * fragments come from OrderListTabs.createTabs. The options menu adds search and filter items that
 * route to their own screens, and other items go to the base class.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.ui.base.BaseTabActivity;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType.OrderStatus;
import com.cytavel.android.bos.evehicle.ui.utils.OrderListTabs;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = "/rent/order/list")
public class BusinessEvehicleOrderListActivity extends BaseTabActivity {

	@Override
	protected int getTitleRes() {
		return R.string.evehicle_title_order_manager;
	}

	@Override
	protected List<String> getTitles() {
		AppMethodBeat.i(125543);
		// The first title is a fixed label, and the other seven come from OrderStatus in this
		// order.
		List<String> titles = Lists.newArrayList(new String[]{"全部",
				OrderStatus.UNPAYED.getStatus(),
				OrderStatus.PAYED.getStatus(),
				OrderStatus.USING.getStatus(),
				OrderStatus.OVERDUE.getStatus(),
				OrderStatus.CANCEL.getStatus(),
				OrderStatus.COMPLETED.getStatus(),
				OrderStatus.EXCEPTION.getStatus()});
		AppMethodBeat.o(125543);
		return titles;
	}

	@Override
	protected List<Fragment> createFragments() {
		AppMethodBeat.i(125544);
		List<Fragment> fragments = OrderListTabs.createTabs();
		AppMethodBeat.o(125544);
		return fragments;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		AppMethodBeat.i(125542);
        super.onCreate(savedInstanceState);

		// Applied after super.onCreate, so the base activity's setup runs first and these values
		// replace any tab mode or gravity it set.
		getTabLayout().setTabMode(0);
		getTabLayout().setTabGravity(1);
		AppMethodBeat.o(125542);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		AppMethodBeat.i(125545);
		// Menu items are inflated before the base call, and the base call's return value is passed
		// back unchanged.
		getMenuInflater().inflate(R.menu.business_evehicle_menu_order_list, menu);
		boolean canInflate = super.onCreateOptionsMenu(menu);
		AppMethodBeat.o(125545);
		return canInflate;
	}

	@Override
	@Instrumented
	public boolean onOptionsItemSelected(MenuItem item) {
		AppMethodBeat.i(125546);
		// Every selection is tracked first, including ones passed on to the base class.
		ClickTracker.trackMenuItemClick(this, item);
		if (R.id.evehicle_menu_item_order_list_search == item.getItemId()) {
			// Search and filter return true after routing, so the base class never sees them.
			HelloRouter.navigate(this, "/rent/order/search");
			AppMethodBeat.o(125546);
			return true;
		} else if (R.id.evehicle_menu_item_order_list_filter == item.getItemId()) {
			HelloRouter.navigate(this, "/rent/order/filter");
			AppMethodBeat.o(125546);
			return true;
		}
		boolean canConsume = super.onOptionsItemSelected(item);
		AppMethodBeat.o(125546);
		return canConsume;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Forwards focus changes for this activity to the Matrix tracer.
		AppMethodBeat.at(this, hasFocus);
	}
}
