/*
 * Parses a JSON string from the bridge into a holder of an image URL list and a starting position;
 * getInstance is the only parsing entry and the accessors expose the result. Parse errors are
 * caught, so on empty or malformed input the caller still gets an instance, with a null list and
 * position 0, or with whatever fields were set before the failure.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.showimage.transfer;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HBHyBridgeShowImageBinder {

    public static HBHyBridgeShowImageBinder getInstance(String data) {
        AppMethodBeat.i(51710);
        HBHyBridgeShowImageBinder hyBridgeShowImageBinder = new HBHyBridgeShowImageBinder();
        try {
            if (TextUtils.isEmpty(data)) {
                AppMethodBeat.o(51710);
                return hyBridgeShowImageBinder;
            }
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("index")) {
                // org.json getInt also accepts a numeric string such as "2"; a non-numeric value
                // throws here and the imgUrls step is skipped.
                hyBridgeShowImageBinder.setPosition(jsonObject.getInt("index"));
            }
            if (jsonObject.has("imgUrls")) {
                List<String> imgUrls = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("imgUrls");
                for (int i = 0; i < jsonArray.length(); i++) {
                    imgUrls.add(jsonArray.getString(i));
                }
                // The list is set only after the whole array is read, so a failure inside the loop
                // leaves imgUrls null while an index read earlier stays.
                hyBridgeShowImageBinder.setImgUrls(imgUrls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(51710);
        return hyBridgeShowImageBinder;
    }

    private List<String> imgUrls;
    /**
     * Read and written under the name position through getPosition and setPosition.
     */
    private int index;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public int getPosition() {
        return index;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setPosition(int position) {
        this.index = position;
    }
}
