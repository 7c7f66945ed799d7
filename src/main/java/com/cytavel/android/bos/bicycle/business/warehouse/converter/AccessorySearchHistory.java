/*
 * Keeps a most-recent-first history of picked accessories as one JSON array in app preferences.
 * getSearchHistory decodes the array. addSearchHistory moves or inserts an entry at the front and
 * caps the saved length at five. removeSearchHistory reloads the stored list, drops an entry and
 * writes the list back. Entries are matched by accessoryGuid, and each write replaces the whole
 * stored string.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.converter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccessorySearchHistory {

    private static final String KEY_SEARCH_HISTROY_JSON_ACCESS_NEW = "key_search_histroy_json_access_new";
    private static final int histroy_max_size = 5;

    public static List<AccessoryDetail> getSearchHistory(Context context) {
        AppMethodBeat.i(86196);
        SharedPreferences prefs = SharedPrefsHelper.getAppPrefs(context);
        String json = prefs.getString(KEY_SEARCH_HISTROY_JSON_ACCESS_NEW, null);
        // When nothing has been stored, the JSON is null. The check below turns that case, or any
        // other null result from JacksonUtils, into an empty list, so callers get a non-null list.
        List<AccessoryDetail> historyList = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<AccessoryDetail>>() {
        });
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        AppMethodBeat.o(86196);
        return historyList;
    }

    /**
     * Edits histroyList in place. Every entry with the same guid is removed before the new one is
     * inserted at index 0, so choosing an item already in the history moves it to the front. With
     * five stored items and a new guid, the list grows to six and only the first five are
     * serialized.
     */
    public static void addSearchHistory(Context context, List<AccessoryDetail> histroyList, AccessoryDetail accessoryInfo) {
        AppMethodBeat.i(86197);
        if (null != histroyList) {
            //把历史列表里和accessoryInfo相同编号的记录去掉
            Iterator<AccessoryDetail> it = histroyList.iterator();
            while (it.hasNext()) {
                AccessoryDetail in = it.next();
                if (TextUtils.equals(in.getAccessoryGuid(), accessoryInfo.getAccessoryGuid())) {
                    it.remove();
                }
            }
            //开头增加一条accessoryInfo
            histroyList.add(0, accessoryInfo);

            //历史记录只保留自定大小条
            if (histroyList.size() > histroy_max_size) {
                //删除超过历史记录上限的记录
                histroyList = histroyList.subList(0, histroy_max_size);
            }
        }
        String jsonHistroy = JacksonUtils.toJson(histroyList);
        SharedPreferences.Editor editor = SharedPrefsHelper.editAppPrefs(context);
        editor.putString(KEY_SEARCH_HISTROY_JSON_ACCESS_NEW, jsonHistroy);
        editor.apply();
        AppMethodBeat.o(86197);
    }

    public static void removeSearchHistory(Context context, AccessoryDetail accessoryInfo) {
        AppMethodBeat.i(86198);
        List<AccessoryDetail> histroyList = getSearchHistory(context);
        //把历史列表里和accessoryInfo相同编号的记录去掉
        Iterator<AccessoryDetail> it = histroyList.iterator();
        while (it.hasNext()) {
            AccessoryDetail in = it.next();
            if (TextUtils.equals(in.getAccessoryGuid(), accessoryInfo.getAccessoryGuid())) {
                it.remove();
                // Stops after the first match, whereas addSearchHistory removes every match.
                break;
            }
        }
        String jsonHistroy = JacksonUtils.toJson(histroyList);
        SharedPreferences.Editor editor = SharedPrefsHelper.editAppPrefs(context);
        editor.putString(KEY_SEARCH_HISTROY_JSON_ACCESS_NEW, jsonHistroy);
        editor.apply();
        AppMethodBeat.o(86198);
    }

}
