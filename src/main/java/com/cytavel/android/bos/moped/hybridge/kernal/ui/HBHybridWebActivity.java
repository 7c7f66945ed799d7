/*
 * Opens a full-screen web page by hosting one HBHybridWebViewFragment and forwarding Android
 * callbacks to it. The launcher methods build an intent carrying a URL and a parameter string.
 * onCreate and init pass the intent extras to HBHybridWebViewFragment.show, which reads them as
 * fragment arguments. Back key presses and activity results are then routed to the fragment rather
 * than handled here.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.cytavel.android.bos.moped.hybridge.kernal.utils.JsonFromUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class HBHybridWebActivity extends FragmentActivity{
    /**
     * Set in init during onCreate, so it is non-null by the time any key event arrives.
     */
    private IHBHybridWebViewFragment fragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(51731);
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to each attached non-null fragment, so results of requests started
        // through the activity itself also reach the web fragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()){
            for (Fragment fragment : fragments){
                if (fragment != null){
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        AppMethodBeat.o(51731);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(51729);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hb_hybrid_activity_main_layout);
        init();
        AppMethodBeat.o(51729);
    }

    private void init(){
        AppMethodBeat.i(51730);
        Bundle bundle = getIntent().getExtras();
        // The extras bundle is handed over unchanged, so the EXTRA_URL and EXTRA_COOKIE keys put
        // by the launchers become the fragment's arguments.
        fragment = HBHybridWebViewFragment.show(getSupportFragmentManager(), R.id.hbhybrid_contain_id, bundle);
        AppMethodBeat.o(51730);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(51732);
        boolean result;
        // Back is always consumed, so the activity never finishes by default; the fragment decides
        // whether to go back in web history or close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.onBackKeyEvent();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        AppMethodBeat.o(51732);
        return result;
    }

    public static void launcher(Context context, String url){
        AppMethodBeat.i(51728);
        Intent intent = new Intent();
        intent.setClass(context, HBHybridWebActivity.class);
        intent.putExtra(HBHybridWebViewFragment.EXTRA_URL, url);
        // An empty parameter string still gets written to the page's localStorage by the fragment.
        intent.putExtra(HBHybridWebViewFragment.EXTRA_COOKIE, "");
        context.startActivity(intent);
        AppMethodBeat.o(51728);
    }

    public static void launcher(Context context, String url, Map<String, Object> params){
        AppMethodBeat.i(51727);
        String cookie = "";
        // A null or empty map leaves the cookie as "". If any put or the conversion throws, the
        // exception is printed and the cookie stays "" instead of holding a partial result. For
        // example, {"uid": 7} becomes {"uid":7} before going through redressJson.
        if (params != null && params.size() > 0){
            try {
                Set<String> keySet = params.keySet();
                JSONObject jsonObject = new JSONObject();
                for (String key : keySet){
                    jsonObject.put(key, params.get(key));
                }
                cookie =  JsonFromUtils.redressJson(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent();
        intent.setClass(context, HBHybridWebActivity.class);
        intent.putExtra(HBHybridWebViewFragment.EXTRA_URL, url);
        intent.putExtra(HBHybridWebViewFragment.EXTRA_COOKIE, cookie);
        context.startActivity(intent);
        AppMethodBeat.o(51727);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
