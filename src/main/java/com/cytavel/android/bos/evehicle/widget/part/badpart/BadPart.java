/*
 * Holds one damaged-part entry (guid, name, price, remark and picture paths) as a data-binding
 * model. Each setter stores its value and then notifies the matching BR property, so bound views
 * refresh. The picture list is observable, and any change to it is reported as a change of the
 * pictures property. Only guid and name are exposed through PartItem.
 */
package com.cytavel.android.bos.evehicle.widget.part.badpart;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.cytavel.android.bos.evehicle.widget.part.PartItem;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BadPart extends BaseObservable implements PartItem {

    private String guid;
    private String name;
    private double price;
    private String remark;
    /**
     * Created once and final, so every holder of this list sees the same instance. Callers change
     * pictures by mutating the list, not by replacing it.
     */
    private final ObservableList<String> pictures;

    public BadPart() {
        // Paired AppMethodBeat i/o calls mark method entry and exit for Matrix tracing. Every
        // return path calls o with the same number as its i.
        AppMethodBeat.i(129462);
        pictures = new ObservableArrayList<>();
        // Any change to the picture list is reported as a change of the pictures property.
        pictures.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Override
            public void onChanged(ObservableList<String> sender) {
                AppMethodBeat.i(129457);
                notifyPropertyChanged(BR.pictures);
                AppMethodBeat.o(129457);
            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {
                AppMethodBeat.i(129458);
                notifyPropertyChanged(BR.pictures);
                AppMethodBeat.o(129458);
            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {
                AppMethodBeat.i(129460);
                notifyPropertyChanged(BR.pictures);
                AppMethodBeat.o(129460);
            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
                AppMethodBeat.i(129459);
                notifyPropertyChanged(BR.pictures);
                AppMethodBeat.o(129459);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {
                AppMethodBeat.i(129461);
                notifyPropertyChanged(BR.pictures);
                AppMethodBeat.o(129461);
            }
        });
        AppMethodBeat.o(129462);
    }

    @Bindable
    @Override
    public String getGuid() {
        return guid;
    }

    /**
     * There is no equality check, so setting the same price still fires a BR.price notification.
     * The same holds for the other setters.
     */
    public void setPrice(double price) {
        AppMethodBeat.i(129466);
        this.price = price;
        notifyPropertyChanged(BR.price);
        AppMethodBeat.o(129466);
    }

    public void setRemark(String remark) {
        AppMethodBeat.i(129463);
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
        AppMethodBeat.o(129463);
    }

    @Bindable
    @Override
    public String getName() {
        return name;
    }

    public void setGuid(String guid) {
        AppMethodBeat.i(129464);
        this.guid = guid;
        notifyPropertyChanged(BR.guid);
        AppMethodBeat.o(129464);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setName(String name) {
        AppMethodBeat.i(129465);
        this.name = name;
        notifyPropertyChanged(BR.name);
        AppMethodBeat.o(129465);
    }

    /**
     * Returns the live list, not a copy. An add or remove made through it fires the pictures
     * notification set up in the constructor.
     */
    @Bindable
    public List<String> getPictures() {
        return pictures;
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // The pictures entry is printed with the list's own toString, for example [a.jpg, b.jpg].
        AppMethodBeat.i(129467);
        String string = "BadPart{" +
                "guid='" + guid + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", remark='" + remark + '\'' +
                ", pictures=" + pictures +
                '}';
        AppMethodBeat.o(129467);
        return string;
    }
}
