/*
 * Tracks map overlays by string id in a HashMap created on the first addCover; before that,
 * queries return null and removals do nothing. Type-based methods compare CoverType.getName()
 * case-insensitively with cover.polygon, cover.marker, cover.polyline and cover.circle, then
 * filter by the matching item class; any other name selects nothing. Each removal asks the cover
 * to remove itself and drops the entry only when removeFromMap returns true, so covers that fail
 * to remove stay tracked. Removals inside loops go through the iterator to avoid
 * ConcurrentModificationException.
 */
package com.cytavel.mapbundle.cover;

import android.text.TextUtils;

import com.cytavel.mapbundle.cover.circle.CircleItem;
import com.cytavel.mapbundle.cover.model.CoverType;
import com.cytavel.mapbundle.cover.marker.MarkerItem;
import com.cytavel.mapbundle.cover.polygon.AbstractPolygonItem;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CoverManager {

    /**
     * Null until the first addCover; ids are chosen by the caller, and each id holds one cover.
     */
    private HashMap<String, Cover> covers;


    public CoverManager(){
    }

    /**
     * 根据类型获取图标
     */
    public <T extends Cover> ArrayList<T> getCoversOfType(CoverType type){
        // Returns null rather than an empty list when nothing was ever added, so callers must
        // check for it.
        if(covers == null){
            return null;
        }

        ArrayList<T> selectedCovers = new ArrayList<>();

        Iterator<HashMap.Entry<String, Cover>> iterator = covers.entrySet().iterator();
        while (iterator.hasNext()) {
            HashMap.Entry<String, Cover> entry = iterator.next();
            Cover cover = entry.getValue();

            // For CoverType.polygon(), every AbstractPolygonItem subclass is selected.
            if (type.getName().equalsIgnoreCase("cover.polygon")){
                if(cover instanceof AbstractPolygonItem){
                    // Unchecked cast: a caller that asks for a narrower T than the stored class
                    // gets a ClassCastException only when it reads the elements.
                    selectedCovers.add((T)cover);
                }
            }
            else if(type.getName().equalsIgnoreCase("cover.marker")){
                if(cover instanceof MarkerItem){
                    selectedCovers.add((T)cover);
                }
            }
            else if(type.getName().equalsIgnoreCase("cover.polyline")){
                if(cover instanceof PolylineItem){
                    selectedCovers.add((T)cover);
                }
            } else if (type.getName().equalsIgnoreCase("cover.circle")) {
                if (cover instanceof CircleItem) {
                    selectedCovers.add((T) cover);
                }
            }

        }

        return selectedCovers;
    }

    /**
     * 清除所有的图标
     */
    public void clearAll() {
        if (covers == null) {
            return;
        }
        Iterator<HashMap.Entry<String, Cover>> iterator = covers.entrySet().iterator();
        while (iterator.hasNext()) {
            HashMap.Entry<String, Cover> entry = iterator.next();
            // Covers whose removeFromMap returns false stay in the map, so clearAll can leave
            // entries behind.
            if (entry.getValue().removeFromMap()) {
                iterator.remove();
            }
        }
    }

    /**
     * Works like clearCovers but skips the ids listed in excludeIds. For example,
     * removeCovers(CoverType.marker(), "me") removes every MarkerItem except the one stored under
     * "me". A null or empty excludeIds excludes nothing.
     */
    public void removeCovers(CoverType type, String... excludeIds) {
        if (covers == null) {
            return;
        }
        Iterator<HashMap.Entry<String, Cover>> iterator = covers.entrySet().iterator();
        while (iterator.hasNext()) {
            HashMap.Entry<String, Cover> entry = iterator.next();

            boolean excludeIt = false;
            if (excludeIds != null && excludeIds.length > 0) {
                for (String excludeId : excludeIds) {
                    // Null or empty keys are never excluded, even when an empty id is passed.
                    if (!TextUtils.isEmpty(entry.getKey()) && TextUtils.equals(excludeId, entry.getKey())) {
                        excludeIt = true;
                        break;
                    }
                }
            }
            if (excludeIt) {
                continue;
            }

            Cover cover = entry.getValue();
            boolean removed = false;
            if (type.getName().equalsIgnoreCase("cover.marker")) {
                if (cover instanceof MarkerItem && cover.removeFromMap()) {
                    removed = true;
                }
            } else if (type.getName().equalsIgnoreCase("cover.polygon")) {
                if (cover instanceof AbstractPolygonItem && cover.removeFromMap()) {
                    removed = true;
                }
            } else if (type.getName().equalsIgnoreCase("cover.polyline")) {
                if (cover instanceof PolylineItem && cover.removeFromMap()) {
                    removed = true;
                }
            } else if (type.getName().equalsIgnoreCase("cover.circle")) {
                if (cover instanceof CircleItem && cover.removeFromMap()) {
                    removed = true;
                }
            }
            if (removed) {
                iterator.remove();
            }
        }
    }

    /**
     * 删除指定的图标
     */
    public void removeCover(String coverId){
        if(covers == null){
            return;
        }
        // Unknown ids are ignored, and the entry is kept when the cover reports that it could not
        // be removed.
        if(covers.containsKey(coverId)){
            if(covers.get(coverId).removeFromMap()){
                covers.remove(coverId);
            }
        }

    }

    /**
     * 添加某个
     */
    public void addCover(String coverId, Cover cover){
        if(covers == null){
            covers = new HashMap<>();
        }
        // A cover already stored under this id is removed from the map first; put then replaces
        // the entry even if that removal failed.
        if(covers.containsKey(coverId)){
            removeCover(coverId);
        }
        covers.put(coverId, cover);
    }

    /**
     * 根据id获取cover
     */
    public <T extends Cover> T getCover(String coverId){
        if(covers == null){
            return null;
        }
        // A missing id gives null; because the cast is unchecked, a wrong T fails with
        // ClassCastException at the caller's assignment.
        if(!covers.containsKey(coverId)){
            return null;
        }
        Cover cover = covers.get(coverId);
        return (T)cover;
    }

    /**
     * 获取当前标注的多边形图标
     */
    public <T extends AbstractPolygonItem> ArrayList<T> getPolygonCovers(){
        // Also returns null before any cover is added, because getCoversOfType does.
        return getCoversOfType(CoverType.polygon());
    }

    /**
     * 获取当前标注的图标
     */
    public <T extends MarkerItem> ArrayList<T> getMarkerCovers(){
        return getCoversOfType(CoverType.marker());
    }

    /**
     * 清楚某个type下的boverlay
     */
    public void clearCovers(CoverType type){
        if(covers == null){
            return;
        }

        Iterator<HashMap.Entry<String, Cover>> iterator = covers.entrySet().iterator();
        while (iterator.hasNext()){
            HashMap.Entry<String, Cover> entry = iterator.next();
            Cover cover = entry.getValue();

            boolean removed = false;
            // Unlike removeCovers there is no exclusion list, and a type name that matches none of
            // the four removes nothing.
            if(type.getName().equalsIgnoreCase("cover.marker")){
                if(cover instanceof MarkerItem && cover.removeFromMap()){
                    removed = true;
                }
            }
            else if(type.getName().equalsIgnoreCase("cover.polygon")){
                if(cover instanceof AbstractPolygonItem && cover.removeFromMap()){
                    removed = true;
                }
            }
            else if(type.getName().equalsIgnoreCase("cover.polyline")){
                if(cover instanceof PolylineItem && cover.removeFromMap()){
                    removed = true;
                }
            } else if (type.getName().equalsIgnoreCase("cover.circle")) {
                if (cover instanceof CircleItem && cover.removeFromMap()) {
                    removed = true;
                }
            }
            if(removed){
                iterator.remove();
            }
        }
    }

    /**
     * 清楚某个markertype
     */
    public void clearMarkersOfType(String markType){
        // A null or empty markType returns at once. Matching is case-insensitive, and a MarkerItem
        // whose getMarkType is null never matches.
        if(TextUtils.isEmpty(markType)){
            return;
        }
        if(covers == null){
            return;
        }

        Iterator<HashMap.Entry<String, Cover>> iterator = covers.entrySet().iterator();
        while (iterator.hasNext()){
            HashMap.Entry<String, Cover> entry = iterator.next();
            String key = entry.getKey();
            Cover cover = entry.getValue();
            if((cover instanceof MarkerItem) && markType.equalsIgnoreCase(((MarkerItem)cover).getMarkType())){
                if(cover.removeFromMap()){
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 清楚所有的markers图标
     */
    public void clearMarkers(){
        // Removes MarkerItem covers of every mark type; clearMarkersOfType limits removal to one.
        clearCovers(CoverType.marker());
    }

    /**
     * 清除所有的多边形图标
     */
    public void clearPolygons(){
        clearCovers(CoverType.polygon());
    }

    /**
     * 清楚所有的线路图标
     */
    public void clearPolylines(){
        clearCovers(CoverType.polyline());
    }
}
