/*
 * Holds the editable state of a park point form (name, owner, phone, radius extension, anchor,
 * boundary points and the tag, image and service lists) as a data-binding observable that is also
 * a ParkPointDataSource and a Parcelable. Setters and list mutators call notifyPropertyChanged for
 * the changed property. Where that property feeds the form's readiness they also notify canDo, so
 * bound views re-read isCanDo. from copies an existing data source into the form, clear resets it,
 * and the Parcel constructor restores what writeToParcel stored, in the same order.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@Keep
public final class ParkPointViewBinding extends BaseObservable implements Parcelable, ParkPointDataSource {
    /**
     * The Parcelable contract needs this static field: the framework uses it to rebuild the form
     * from a Parcel and to allocate typed arrays of it.
     */
    public static final Parcelable.Creator<ParkPointViewBinding> CREATOR;
    private LatLng anchor;
    private String anchorAddress;
    private String name;
    private String adCode;
    private String cityCode;
    private String phone;
    private String owner;
    private int extension;
    private String guid;
    /**
     * The setters, clear and from change these lists in place rather than replacing them, so a
     * reference taken from getPoints, getTags, getImages or getServices sees later changes on the
     * same instance.
     */
    private List<LatLng> points = new ArrayList();
    private List<String> tags = new ArrayList();
    private List<String> images = new ArrayList();
    private List<String> services = new ArrayList();
    /**
     * When true, isCanDo also requires at least one service.
     */
    private boolean haveService;

    static {
        AppMethodBeat.i(126072);
        CREATOR = new Parcelable.Creator<ParkPointViewBinding>() {
            @Override
            public ParkPointViewBinding createFromParcel(Parcel parcel) {
                AppMethodBeat.i(126046);
                ParkPointViewBinding binding = new ParkPointViewBinding(parcel);
                AppMethodBeat.o(126046);
                return binding;
            }

            @Override
            public ParkPointViewBinding[] newArray(int size) {
                AppMethodBeat.i(126047);
                ParkPointViewBinding[] arrayOfParkPointViewBinding = new ParkPointViewBinding[size];
                AppMethodBeat.o(126047);
                return arrayOfParkPointViewBinding;
            }
        };
        AppMethodBeat.o(126072);
    }

    public ParkPointViewBinding() {
        AppMethodBeat.i(126049);
        this.images = new ArrayList();
        this.services = new ArrayList();
        AppMethodBeat.o(126049);
    }

    protected ParkPointViewBinding(Parcel parcel) {
        AppMethodBeat.i(126050);
        this.images = new ArrayList();
        this.services = new ArrayList();
        // Fields are read in exactly the order writeToParcel writes them, ending with haveService
        // as an int where 1 means true and any other value false.
        this.guid = parcel.readString();
        this.adCode = parcel.readString();
        this.cityCode = parcel.readString();
        this.phone = parcel.readString();
        this.owner = parcel.readString();
        this.extension = parcel.readInt();
        this.name = parcel.readString();
        this.anchorAddress = parcel.readString();
        // The anchor was written with writeParcelable and may be null, so it is read back with
        // LatLng's class loader.
        this.anchor = ((LatLng) parcel.readParcelable(LatLng.class.getClassLoader()));
        this.points = parcel.createTypedArrayList(LatLng.CREATOR);
        this.tags = parcel.createStringArrayList();
        this.images = parcel.createStringArrayList();
        this.services = parcel.createStringArrayList();
        this.haveService = parcel.readInt() == 1;
        AppMethodBeat.o(126050);
    }

    public ParkPointViewBinding addImage(String image) {
        AppMethodBeat.i(126058);
        // A null or empty path is skipped, but observers are still notified.
        if (!TextUtils.isEmpty(image)) {
            this.images.add(image);
        }
        notifyPropertyChanged(BR.imageCount);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126058);
        return this;
    }

    /**
     * Resets the scalar fields and empties the lists in place. haveService is left as it is, and
     * nothing is notified, so bound views update only on the next notification.
     */
    public ParkPointViewBinding clear() {
        AppMethodBeat.i(126070);
        this.guid = null;
        this.adCode = null;
        this.cityCode = null;
        this.phone = null;
        this.owner = null;
        this.extension = 0;
        this.name = null;
        this.anchorAddress = null;
        this.anchor = null;
        this.points.clear();
        this.tags.clear();
        this.images.clear();
        this.services.clear();
        AppMethodBeat.o(126070);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies the scalar fields and the anchor from source, then lets parseFunctionCall replace
     * owner and phone. A null result keeps the source's own owner and phone. The tag, image and
     * service lists end up empty, and points are refilled from source when it has any. haveService
     * is not touched and no property change is announced.
     */
    public void from(ParkPointDataSource source) {
        AppMethodBeat.i(126069);
        this.guid = source.getGuid();
        this.adCode = source.getAdCode();
        this.cityCode = source.getCityCode();
        this.phone = source.getPhone();
        this.owner = source.getOwner();
        this.extension = source.getExtension();
        this.name = source.getName();
        this.anchorAddress = source.getAnchorAddress();
        this.anchor = source.getAnchor();
        // Split owner and phone out of the owner text when possible
        Pair pair = EvehicleUtils.parseFunctionCall(this.owner);
        this.phone = pair == null ? source.getPhone() : (String) pair.second;
        this.owner = pair == null ? source.getOwner() : (String) pair.first;
        this.points.clear();
        this.tags.clear();
        this.images.clear();
        this.services.clear();
        List<LatLng> sourcePoints = source.getPoints();
        // A null point list from the source leaves points empty rather than null, which getSize
        // depends on because it calls size() directly.
        if (sourcePoints != null) {
            this.points.addAll(sourcePoints);
        }
        AppMethodBeat.o(126069);
    }

    @Override
    public String getAdCode() {
        return this.adCode;
    }

    @Override
    public LatLng getAnchor() {
        return this.anchor;
    }

    @Override
    public String getAnchorAddress() {
        return this.anchorAddress;
    }

    @Override
    public String getCityCode() {
        return this.cityCode;
    }

    @Override
    @Bindable
    public int getExtension() {
        return this.extension;
    }

    @Override
    public String getGuid() {
        return this.guid;
    }

    @Bindable
    public int getImageCount() {
        AppMethodBeat.i(126056);
        int i = this.images.size();
        AppMethodBeat.o(126056);
        return i;
    }

    public List<String> getImages() {
        return this.images;
    }

    @Override
    public List<ParkPointLaunchBike> getLaunchBikes() {
        AppMethodBeat.i(126068);
        // The form has no launch bikes. Collections.emptyList is immutable, so callers must not
        // add to the returned list.
        List<ParkPointLaunchBike> list = Collections.emptyList();
        AppMethodBeat.o(126068);
        return list;
    }

    @Override
    @Bindable
    public String getName() {
        return this.name;
    }

    @Override
    @Bindable
    public String getOwner() {
        return this.owner;
    }

    @Override
    @Bindable
    public String getPhone() {
        return this.phone;
    }

    @Override
    public List<LatLng> getPoints() {
        return this.points;
    }

    public List<String> getServices() {
        return this.services;
    }

    @Bindable
    public int getServicesCount() {
        AppMethodBeat.i(126066);
        // A null services list counts as zero services.
        int i = this.services != null ? this.services.size() : 0;
        AppMethodBeat.o(126066);
        return i;
    }

    @Override
    public int getSize() {
        AppMethodBeat.i(126067);
        int i = this.points.size();
        AppMethodBeat.o(126067);
        return i;
    }

    @Bindable
    public int getTagCount() {
        AppMethodBeat.i(126065);
        int i = this.tags != null ? this.tags.size() : 0;
        AppMethodBeat.o(126065);
        return i;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public boolean hasTag(String tag) {
        AppMethodBeat.i(126064);
        boolean bool = false;
        // Linear scan using ObjectsCompat.equals, so a null tag matches a null entry. With tags
        // [a, b], hasTag(b) is true after two steps and hasTag(c) is false after the whole list.
        Iterator<String> iterator = this.tags.iterator();
        while (iterator.hasNext()) {
            if (ObjectsCompat.equals(tag, iterator.next())) {
                bool = true;
                break;
            }
        }
        AppMethodBeat.o(126064);
        return bool;
    }

    @Bindable
    public boolean isCanDo() {
        AppMethodBeat.i(126071);
        // The form is ready only when name, owner and phone are non-empty, there is at least one
        // image and one tag, and, if haveService is set, at least one service. For example, name,
        // owner and phone filled with 2 images, 1 tag, haveService true and 0 services gives
        // false; clearing haveService makes it true.
        boolean bool = (!TextUtils.isEmpty(this.name)) && (!TextUtils.isEmpty(this.owner)) && (!TextUtils.isEmpty(this.phone)) && (getImageCount() != 0) && (getTagCount() != 0) && ((!isHaveService()) || (getServicesCount() != 0));
        AppMethodBeat.o(126071);
        return bool;
    }

    @Bindable
    public boolean isHaveService() {
        return this.haveService;
    }

    public ParkPointViewBinding removeImage(int index) {
        AppMethodBeat.i(126060);
        // An index outside the list is a no-op with no notification, instead of an
        // IndexOutOfBoundsException.
        if ((index >= 0) && (index < this.images.size())) {
            this.images.remove(index);
            notifyPropertyChanged(BR.imageCount);
            notifyPropertyChanged(BR.canDo);
        }
        AppMethodBeat.o(126060);
        return this;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAnchor(LatLng anchor) {
        this.anchor = anchor;
    }

    public void setAnchorAddress(String anchorAddress) {
        this.anchorAddress = anchorAddress;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setExtension(int extension) {
        AppMethodBeat.i(126054);
        // The radius seekbar writes its value back on every set: only a change is announced, or the
        // two-way binding would rebind it for ever.
        if (this.extension == extension) {
            AppMethodBeat.o(126054);
            return;
        }
        this.extension = extension;
        notifyPropertyChanged(BR.extension);
        AppMethodBeat.o(126054);
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHaveService(boolean haveService) {
        AppMethodBeat.i(126057);
        this.haveService = haveService;
        notifyPropertyChanged(BR.haveService);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126057);
    }

    public ParkPointViewBinding setImages(List<String> list) {
        AppMethodBeat.i(126059);
        // A null list leaves the current images untouched, unlike setTags and setService, which
        // empty their list on null. Observers are notified in both cases.
        if (list != null) {
            this.images.clear();
            this.images.addAll(list);
        }
        notifyPropertyChanged(BR.imageCount);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126059);
        return this;
    }

    /**
     * Name, owner and phone each feed isCanDo, so their setters announce canDo along with the
     * field itself.
     */
    public void setName(String name) {
        AppMethodBeat.i(126055);
        this.name = name;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126055);
    }

    public void setOwner(String owner) {
        AppMethodBeat.i(126053);
        this.owner = owner;
        notifyPropertyChanged(BR.owner);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126053);
    }

    public void setPhone(String phone) {
        AppMethodBeat.i(126052);
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126052);
    }

    /**
     * Points are not observed, so replacing them sends no notification. A null list keeps the
     * current points.
     */
    public ParkPointViewBinding setPoints(List<LatLng> list) {
        AppMethodBeat.i(126061);
        if (list != null) {
            this.points.clear();
            this.points.addAll(list);
        }
        AppMethodBeat.o(126061);
        return this;
    }

    public ParkPointViewBinding setService(List<String> list) {
        AppMethodBeat.i(126063);
        this.services.clear();
        if (list != null) {
            this.services.addAll(list);
        }
        notifyPropertyChanged(BR.servicesCount);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126063);
        return this;
    }

    public ParkPointViewBinding setTags(List<String> list) {
        AppMethodBeat.i(126062);
        this.tags.clear();
        if (list != null) {
            this.tags.addAll(list);
        }
        notifyPropertyChanged(BR.tagCount);
        notifyPropertyChanged(BR.canDo);
        AppMethodBeat.o(126062);
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppMethodBeat.i(126051);
        // This write order must stay in step with the Parcel constructor, so a new field goes at
        // the same position in both.
        parcel.writeString(this.guid);
        parcel.writeString(this.adCode);
        parcel.writeString(this.cityCode);
        parcel.writeString(this.phone);
        parcel.writeString(this.owner);
        parcel.writeInt(this.extension);
        parcel.writeString(this.name);
        parcel.writeString(this.anchorAddress);
        parcel.writeParcelable(this.anchor, flags);
        parcel.writeTypedList(this.points);
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.images);
        parcel.writeStringList(this.services);
        parcel.writeInt(this.haveService ? 1 : 0);
        AppMethodBeat.o(126051);
    }
}
