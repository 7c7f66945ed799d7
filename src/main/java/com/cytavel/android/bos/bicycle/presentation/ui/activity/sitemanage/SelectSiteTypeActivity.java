package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;

/**
 * The site manager's "add site": the kinds of site, one a row; a pick opens the site map to place the new
 * site (select-location mode 2, the kind's page type 1..11, the order SiteManageActivity.moveTo's captions
 * and the select-location presenter's modes give).
 */
public class SelectSiteTypeActivity extends BaseBackActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectSiteTypeActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_select_site_type;
    }

    @Override
    protected void init() {
        super.init();
        setTitle(getString(R.string.business_bicycle_select_site_type_title));
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.business_bicycle_site_type_captions)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SiteManageActivity.launch(SelectSiteTypeActivity.this, 2, position + 1);
                finish();
            }
        });
    }
}
