/*
 * Persists two send-goods lists, a main one and a temporary one, as JSON strings under separate
 * keys in a dedicated named preferences file. Each getter decodes its own key, and each saver
 * encodes the whole list and replaces the stored string, so the two keys never affect each other.
 * removeEmptyAccessories separately strips zero-amount entries from a list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.converter;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SendGoodsListCache {
    private static final String NAME_SEND_GOODS_LIST = "root_send_goods_list";
    private static final String KEY_SEND_GOODS_LIST = "key_send_goods_list";
    private static final String KEY_SEND_GOODS_LIST_TEMP = "KEY_SEND_GOODS_LIST_TEMP";

    public static ArrayList<AccessoryDetail> getSendGoodsList(Context context) {
        AppMethodBeat.i(86211);
        SharedPreferences preferences = SharedPrefsHelper.getNamedPrefs(context, NAME_SEND_GOODS_LIST);
        // The "[]" default makes a list that was never saved decode as an empty list.
        String sendGoodsJson = preferences.getString(KEY_SEND_GOODS_LIST, "[]");
        ArrayList<AccessoryDetail> sendGoodList = JacksonUtils.fromJsonTypeRef(sendGoodsJson, new TypeReference<ArrayList<AccessoryDetail>>() {
        });

        AppMethodBeat.o(86211);
        return sendGoodList;
    }

    public static void saveSendGoodsList(Context context, List<AccessoryDetail> sendGoodList) {
        AppMethodBeat.i(86212);
        String sendGoodsJson = JacksonUtils.toJson(sendGoodList);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later get in the same process sees the new list.
        SharedPreferences.Editor editor = SharedPrefsHelper.editNamedPrefs(context, NAME_SEND_GOODS_LIST);
        editor.putString(KEY_SEND_GOODS_LIST, sendGoodsJson);
        editor.apply();
        AppMethodBeat.o(86212);
    }

    public static ArrayList<AccessoryDetail> getSendGoodsListTemp(Context context) {
        AppMethodBeat.i(86213);
        SharedPreferences preferences = SharedPrefsHelper.getNamedPrefs(context, NAME_SEND_GOODS_LIST);
        String sendGoodsJson = preferences.getString(KEY_SEND_GOODS_LIST_TEMP, "[]");
        ArrayList<AccessoryDetail> sendGoodList = JacksonUtils.fromJsonTypeRef(sendGoodsJson, new TypeReference<ArrayList<AccessoryDetail>>() {
        });

        AppMethodBeat.o(86213);
        return sendGoodList;
    }

    public static void saveSendGoodsListTemp(Context context, List<AccessoryDetail> sendGoodList) {
        AppMethodBeat.i(86214);
        String sendGoodsJson = JacksonUtils.toJson(sendGoodList);
        SharedPreferences.Editor editor = SharedPrefsHelper.editNamedPrefs(context, NAME_SEND_GOODS_LIST);
        editor.putString(KEY_SEND_GOODS_LIST_TEMP, sendGoodsJson);
        editor.apply();
        AppMethodBeat.o(86214);
    }

    /**
     * Removes, in place, the entries whose amount is exactly 0, and returns the same list;
     * negative amounts are kept. For example, amounts [2, 0, 3] leave [2, 3]. The list must be
     * non-null, and its iterator must support remove.
     */
    public static List<AccessoryDetail> removeEmptyAccessories(List<AccessoryDetail> accessories) {
        AppMethodBeat.i(86215);
        Iterator<AccessoryDetail> iterator = accessories.iterator();
        while (iterator.hasNext()) {
            AccessoryDetail accessory = iterator.next();
            if (accessory.getAccessoryAmount() == 0) {
                iterator.remove();
            }
        }
        AppMethodBeat.o(86215);
        return accessories;
    }
}
