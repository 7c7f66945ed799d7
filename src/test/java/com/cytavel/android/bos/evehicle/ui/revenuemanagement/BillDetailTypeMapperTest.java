package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * An account card opens the income or spend list on the tab of its bill detail type: the mapper
 * gives each type the place of the page that lists it, and refuses a type the list has no page for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillDetailTypeMapperTest {

    @Test
    public void eachTypeOpensThePageThatListsIt() throws Exception {
        RevenueIncomeListActivity income = new RevenueIncomeListActivity();
        RevenueSpendListActivity spend = new RevenueSpendListActivity();
        for (BaseRevenueBillDetailActivity list : new BaseRevenueBillDetailActivity[]{income, spend}) {
            List<Fragment> pages = list == income ? income.createFragments() : spend.createFragments();
            for (int i = 0; i < pages.size(); i++) {
                assertEquals(i, BillDetailTypeMapper.toIndex(list, pages.get(i).getArguments().getInt("extra_revenue_detail_code")));
            }
        }
        try {
            BillDetailTypeMapper.toIndex(spend, 1);
            fail("an income type has no spend page");
        } catch (IllegalAccessException expected) {
        }
    }
}
