/*
 * A flow layout of fault tags, where each item is inflated from one layout and shows a name on a
 * background chosen by its level. Data comes in through one of three setters. Each setter stores a
 * converter that maps an item to a name and a level, builds a new adapter over the data, installs
 * it and asks it to redraw. The adapter reads the converter field every time it builds an item
 * view, so the converter has to be in place before drawing starts.
 */
package com.cytavel.android.bos.moped.business.bikefaulttag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class BikeFaultTagView extends TagFlowLayout {

    private FaultTagAdapter adapter;

    /**
     * Read by FaultTagAdapter.getView and replaced on every setter call, so items are rendered
     * with the converter from the latest call.
     */
    private FaultTagConverter converter;

    public BikeFaultTagView(Context context) {
        this(context,null);
    }

    public BikeFaultTagView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BikeFaultTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public <T> void setConvertedData(List<T> data , FaultTagConverter<T> converter) throws IllegalArgumentException {
        AppMethodBeat.i(42839);
        // A null converter is rejected before any field changes, which leaves the previous adapter
        // and converter in place.
        if(converter == null) {
            IllegalArgumentException exception = new IllegalArgumentException("Error: BikeFaultTagDataConver is null");
            AppMethodBeat.o(42839);
            throw exception;
        }
        this.converter = converter;
        adapter = new FaultTagAdapter<>(data);
        setAdapter(adapter);
        adapter.notifyDataChanged();
        AppMethodBeat.o(42839);
    }

    public void setData(List<BikeTag> data){
        AppMethodBeat.i(42840);
        adapter = new FaultTagAdapter<>(data);
        // A raw converter that casts each item to BikeTag, so it only works with the BikeTag data
        // passed to this method.
        converter = new FaultTagConverter() {
            public String nameOf(BikeTag tag) {
                AppMethodBeat.i(42830);
                String name = tag.getName();
                AppMethodBeat.o(42830);
                return name;
            }

            public int levelOf(BikeTag tag) {
                AppMethodBeat.i(42831);
                int level = tag.getLevel();
                AppMethodBeat.o(42831);
                return level;
            }

            @Override
            public int getFaultTagLevel(Object data) {
                AppMethodBeat.i(42832);
                int level = levelOf((BikeTag) data);
                AppMethodBeat.o(42832);
                return level;
            }

            @Override
            public String getFaultTagName(Object data) {
                AppMethodBeat.i(42833);
                String name = nameOf((BikeTag) data);
                AppMethodBeat.o(42833);
                return name;
            }
        };
        setAdapter(adapter);
        adapter.notifyDataChanged();
        AppMethodBeat.o(42840);
    }

    public void setData(BikeTag[] data){
        AppMethodBeat.i(42841);
        // Same as the list overload, except that the adapter wraps the array directly.
        adapter = new FaultTagAdapter<>(data);
        converter = new FaultTagConverter() {
            public String nameOf(BikeTag tag) {
                AppMethodBeat.i(42834);
                String name = tag.getName();
                AppMethodBeat.o(42834);
                return name;
            }

            public int levelOf(BikeTag tag) {
                AppMethodBeat.i(42835);
                int level = tag.getLevel();
                AppMethodBeat.o(42835);
                return level;
            }

            @Override
            public int getFaultTagLevel(Object data) {
                AppMethodBeat.i(42836);
                int level = levelOf((BikeTag) data);
                AppMethodBeat.o(42836);
                return level;
            }

            @Override
            public String getFaultTagName(Object data) {
                AppMethodBeat.i(42837);
                String name = nameOf((BikeTag) data);
                AppMethodBeat.o(42837);
                return name;
            }
        };
        setAdapter(adapter);
        adapter.notifyDataChanged();
        AppMethodBeat.o(42841);
    }

    private class FaultTagAdapter<T> extends TagAdapter<T> {

        public FaultTagAdapter(List<T> datas) {
            super(datas);
        }

        public FaultTagAdapter(T[] datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, T t) {
            AppMethodBeat.i(42838);
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.business_moped_item_bike_falt_tag, parent, false);
            TextView textView = view.findViewById(R.id.tv_name);
            textView.setText(converter.getFaultTagName(t));
            // BikeTagHelper turns the level number into a background resource.
            textView.setBackgroundResource(BikeTagHelper.getStatusBackground(converter.getFaultTagLevel(t)));
            AppMethodBeat.o(42838);
            return view;
        }
    }

    /**
     * Lets setConvertedData display any item type by supplying the tag text and a level, which
     * BikeTagHelper maps to a background.
     */
    public interface FaultTagConverter<T> {
        String getFaultTagName(T data);
        int getFaultTagLevel(T data);
    }
}
