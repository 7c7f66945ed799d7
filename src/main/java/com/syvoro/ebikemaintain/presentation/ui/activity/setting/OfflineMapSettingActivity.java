/*
 * Lists AMap offline map packages in an expandable list grouped by province and reflects download
 * and removal events in it. initViews points the map SDK's storage at the app's offline cache
 * folder when that folder exists, then creates an OfflineMapManager with this activity as its
 * listener. When the manager reports that loading is done, onVerifyComplete builds the province
 * groups and installs an OfflineMapAdapter. Manager callbacks post message 0 to the handler, which
 * refreshes the adapter; messages 2 and 3 hide or show a progress indicator.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.cytavel.android.component.common.log.Logger;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.cache.CacheUtils;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.syvoro.ebikemaintain.presentation.ui.adapter.OfflineMapAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflineMapSettingActivity extends BaseBackActivity implements Handler.Callback, OfflineMapManager.OfflineLoadedListener, OfflineMapManager.OfflineMapDownloadListener
{

	@BindView(R.id.elv_list)
	ExpandableListView mAllOfflineMapList;

	/**
	 * Created at construction with this activity as its callback, so every message lands in
	 * handleMessage.
	 */
	private Handler handler = new Handler(this);
	private OfflineMapAdapter adapter;
	
	private OfflineMapManager offlineMapManager = null;
	
	/**
	 * Groups shown by the adapter: indices 0 to 2 hold the merged groups built in
	 * buildProvinceGroups, followed by the multi-city provinces.
	 */
	private List<OfflineMapProvince> provinces = new ArrayList<>();

	public OfflineMapSettingActivity()
	{

	}

	public static void start(Context context)
	{
		context.startActivity(new Intent(context, OfflineMapSettingActivity.class));
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.app_activity_offline_map_setting;
	}

	@Override
	public void initViews()
	{
		super.initViews();
		ButterKnife.bind(this);
		File cacheDir = CacheUtils.getOfflineMapFile();
	    // Without an existing cache folder the SDK's default directory is left as is; the value is
	    // set before the manager is created below.
	    if (cacheDir != null && cacheDir.exists())
        {
        	MapsInitializer.sdcardDir = cacheDir.getAbsolutePath();
        }
		this.offlineMapManager = new OfflineMapManager(this, this);
		this.offlineMapManager.setOnOfflineLoadedListener(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	
	public void setupAdapter()
	{
		// Reads the manager's province list, so this must run after the load callback, as it does
		// from onVerifyComplete.
		buildProvinceGroups();
		adapter = new OfflineMapAdapter(this.provinces, offlineMapManager, this);
		this.mAllOfflineMapList.setAdapter(adapter);
		this.mAllOfflineMapList.setOnGroupCollapseListener(adapter);
		this.mAllOfflineMapList.setOnGroupExpandListener(adapter);
		// Passing null removes the list's default expand/collapse arrow.
		this.mAllOfflineMapList.setGroupIndicator(null);
	}
	
	@Override
	public boolean handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 0:
				if (adapter != null)
				{
					adapter.notifyDataSetChanged();
				}
				break;
			case 2:
				hideProgress();
				// Hiding the progress is followed by a refresh through message 0 rather than a
				// direct adapter call.
				handler.sendEmptyMessage(0);
				break;
			case 3:
				showLoading(getString(R.string.while_get_offline_city_list), false, false);
				break;
			default:
				break;
		}
		// Returning false lets the Handler's own handleMessage run as well, which does nothing for
		// a plain Handler.
		return false;
	}


	@Override
	 public void onDownload(int status, int completeCode, String downName)
    {
        switch (status)
        {
            case 0:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 1:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 2:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 3:
                Logger.logInfoWithTag("", "" + completeCode + "%," + downName);
                break;
            case 4:
            case 5:
                break;
            default:
                // error codes reported by the offline map manager
                switch(status)
                {
                    // A network error pauses the manager's downloads; the SDCARD and AMAP errors
                    // are only logged.
                    case 101:
                        Logger.logVerboseWithTag("amap-download", "download:  EXCEPTION_NETWORK_LOADING " + downName);
                        this.offlineMapManager.pause();
                        break;
                    case 103:
                        Logger.logVerboseWithTag("amap-download", "download:  EXCEPTION_SDCARD " + downName);
                        break;
                    case 102:
                        Log.e("amap-download", "download:  EXCEPTION_AMAP " + downName);
                        break;
                    default:
                        break;
                }
                break;
            // Although written after default, -1 is matched by its own label, so it logs ERROR and
            // never reaches the nested switch.
            case -1:
            	 Logger.logVerboseWithTag("amap-download", "download:  ERROR " + downName);
                 break;
        }
        // Every status, including the ones that are only logged or ignored, ends with a list
        // refresh.
        handler.sendEmptyMessage(0);
    }

	@Override
	public void onCheckUpdate(boolean hasNew, String name)
	{
		Logger.logWarningWithTag("amap-demo", "onCheckUpdate " + name + " : " + hasNew);
	}

	@Override
	public void onRemove(boolean success, String name, String describe)
	{
		Logger.logWarningWithTag("amap-demo", "onRemove " + name + " : " + success + " , " + describe);
		// Refreshes the list after each removal result, whether it succeeded or not.
		handler.sendEmptyMessage(0);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}
	
	
	@Override
	public void onVerifyComplete()
	{
		setupAdapter();
		hideProgress();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(offlineMapManager!=null){
			offlineMapManager.destroy();
		}
		if(handler!=null){
			// Queued messages are dropped so that none already pending runs after destroy.
			handler.removeCallbacksAndMessages(null);
		}
	}
	
	
	private void buildProvinceGroups()
	{
		List<OfflineMapProvince> offlineMapProvinceList = offlineMapManager.getOfflineMapProvinceList();
		// placeholders for the three merged groups, filled in below
		provinces.add(null);
		provinces.add(null);
		provinces.add(null);
		ArrayList<OfflineMapCity> cities1 = new ArrayList<>();//直辖市
		ArrayList<OfflineMapCity> cities2 = new ArrayList<>();//香港澳门
		ArrayList<OfflineMapCity> cities3 = new ArrayList<>();//总览

		for (int i = 0; i < offlineMapProvinceList.size(); i++)
		{
			OfflineMapProvince temp = offlineMapProvinceList.get(i);
			// A province with any city count other than one, including zero, stays its own group;
			// only single-city entries are merged.
			if(temp.getCityList().size() != 1){
				provinces.add(temp);
			}else{//直辖市，香港、澳门、全国概要图
				String provinceName = temp.getProvinceName();
				// Names are matched with contains against string resources, so matching depends on
				// the text of the current locale.
				if(provinceName.contains(getString(R.string.hongkong)) || provinceName.contains(getString(R.string.aomen))){
					cities2.addAll(temp.getCityList());
				}else if(provinceName.contains(getString(R.string.countrywide_outline_chart))){
					cities3.addAll(temp.getCityList());
				}else{
					cities1.addAll(temp.getCityList());
				}
			}
		}
		// For example, input [A with 5 cities, B with 1 city whose name contains the hongkong
		// text, C with 1 other city] ends as [outline group (empty), municipality group (C's
		// city), hongkong_and_aomen group (B's city), A].
		OfflineMapProvince offlineMapProvince3 = new OfflineMapProvince();
		offlineMapProvince3.setProvinceName(getString(R.string.outline_chart));
		offlineMapProvince3.setCityList(cities3);
		provinces.set(0, offlineMapProvince3);
		OfflineMapProvince offlineMapProvince1 = new OfflineMapProvince();
		offlineMapProvince1.setProvinceName(getString(R.string.municipality));
		offlineMapProvince1.setCityList(cities1);
		provinces.set(1, offlineMapProvince1);
		OfflineMapProvince offlineMapProvince2 = new OfflineMapProvince();
		offlineMapProvince2.setProvinceName(getString(R.string.hongkong_and_aomen));
		offlineMapProvince2.setCityList(cities2);
		provinces.set(2, offlineMapProvince2);
	}

}
