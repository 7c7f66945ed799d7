/*
 * Shows one BadPart as a data-bound form row inside a FrameLayout. The constructor stores the
 * callback, registers with the shared PartStorage and stores the part, and only then inflates the
 * layout, because initViews reads the part's pictures and the presenter uses the callback. Remark
 * edits are written back into the part. Picture-chooser, delete and row clicks are forwarded to
 * the PartViewCallback. On attach, and whenever a different part is added to or removed from
 * storage, the title is recomputed from the part's position, and the delete hint is shown only
 * while storage holds more than one part.
 */
package com.cytavel.android.bos.evehicle.widget.part.badpart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.widget.part.ImageAdderPresenter;
import com.cytavel.android.bos.evehicle.widget.part.PartItem;
import com.cytavel.android.bos.evehicle.widget.part.PartStorage;
import com.cytavel.android.bos.evehicle.widget.part.PartViewCallback;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BadPartBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BadPartView extends FrameLayout implements View.OnClickListener, PartStorage.PartStorageListener {

    private BadPartBinding binding;
    private PartViewCallback<BadPartView> listener;
    private PartStorage partStorage;
    private BadPart part;

    public BadPartView(@NonNull Context context, PartStorage partStorage, BadPart part, PartViewCallback<BadPartView> listener) {
        super(context);
        AppMethodBeat.i(129443);
        // The order matters: setPartStorage and setPart throw NullPointerException on null, before
        // any inflation happens.
        setBadPartViewListener(listener);
        setPartStorage(partStorage);
        setPart(part);
        initViews();
        AppMethodBeat.o(129443);
    }

    private void initViews() {
        AppMethodBeat.i(129444);
        // Passing true attaches the inflated layout directly to this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_part_simple_part, this, true);
        binding.editText.setCallback(new EditTextWithNum.InputCallback() {
            @Override
            public void onInputChanged(Editable text) {
                AppMethodBeat.i(129441);
                if (part != null) {
                    part.setRemark(text.toString());
                }
                AppMethodBeat.o(129441);
            }
        });
        binding.hintTextView.setOnClickListener(this);
        binding.containerLayout.setOnClickListener(this);
        // The adder and the presenter both get the part's own picture list, so the pictures they
        // show and the part's data share one list.
        binding.imageAdder.setDataSourceForAdd(part.getPictures());
        binding.imageAdder.setImgAdderViewDelegate(new ImageAdderPresenter(getContext(), binding.imageAdder, part.getPictures()) {
            @Override
            public void showPictureChooser(int maxPictureCount) {
                AppMethodBeat.i(129442);
                // maxPictureCount is ignored. The callback chooses the picture, and the result is
                // expected to come back through addPicture.
                listener.onPictureClick(BadPartView.this);
                AppMethodBeat.o(129442);
            }
        });
        AppMethodBeat.o(129444);
    }


    private void refreshTitle() {
        AppMethodBeat.i(129453);
        Context context = getContext();
        // The index is 0-based and the title shows index + 1. For example, the second stored part
        // (index 1) gets a title formatted with 2.
        int index = partStorage.indexOf(part);
        String title = context.getString(R.string.business_evehicle_part_title_fm, index + 1);
        // With two or more parts the delete hint is visible. With exactly one it is GONE, so the
        // last remaining part offers no delete action here.
        binding.hintTextView.setVisibility(partStorage.size() > 1 ? VISIBLE : GONE);
        binding.submitTextView.setText(title);
        AppMethodBeat.o(129453);
    }

    private void setBadPartViewListener(PartViewCallback<BadPartView> listener) {
        this.listener = listener;
    }

    private void setPart(PartItem part) {
        AppMethodBeat.i(129446);
        if (part == null) {
            NullPointerException nullPointerException = new NullPointerException("part == null");
            // The trace exit is recorded before throwing, so i/o stays paired on this path too.
            AppMethodBeat.o(129446);
            throw nullPointerException;
        }
        // The cast fails with ClassCastException if a PartItem other than BadPart is passed.
        this.part = (BadPart) part;
        AppMethodBeat.o(129446);
    }

    private void setPartStorage(PartStorage partStorage) {
        AppMethodBeat.i(129445);
        if (partStorage == null) {
            NullPointerException nullPointerException = new NullPointerException("partStorage == null");
            AppMethodBeat.o(129445);
            throw nullPointerException;
        }
        this.partStorage = partStorage;
        // From here on this view receives onPartAdded and onPartRemoved for every part in the
        // shared storage.
        this.partStorage.addListener(this);
        AppMethodBeat.o(129445);
    }


    // Another part changed, so this view's index and delete button may need updating.
    @Override
    public void onPartAdded(PartItem part) {
        AppMethodBeat.i(129455);
        // The event for this view's own part is skipped, so only the other rows renumber
        // themselves.
        if (part == this.part) {
            AppMethodBeat.o(129455);
            return;
        }
        refreshTitle();
        AppMethodBeat.o(129455);
    }

    /**
     * The view model is set to the argument, while the title is computed from this.part. Callers
     * pass this.part, as onAttachedToWindow does.
     */
    public void bindPart(BadPart part) {
        AppMethodBeat.i(129454);
        refreshTitle();
        binding.setViewModel(part);
        // notifyChange marks every binding expression dirty, so all fields re-read the model, not
        // just one property.
        binding.notifyChange();
        AppMethodBeat.o(129454);
    }

    public void addPicture(String localPicturePath, String remotePicturePath) {
        AppMethodBeat.i(129450);
        // The local path goes into the part's list, which fires a pictures notification. The adder
        // receives both the local and the remote path.
        part.getPictures().add(localPicturePath);
        binding.imageAdder.addItem(localPicturePath, remotePicturePath);
        AppMethodBeat.o(129450);
    }

    @Override
    public void onPartRemoved(PartItem part) {
        AppMethodBeat.i(129456);
        // A removed view does not renumber itself. The remaining views refresh through their own
        // listener calls.
        if (part == this.part) {
            AppMethodBeat.o(129456);
            return;
        }
        refreshTitle();
        AppMethodBeat.o(129456);
    }

    public BadPart getPart() {
        return part;
    }

    @Override
    protected void onAttachedToWindow() {
        AppMethodBeat.i(129452);
        super.onAttachedToWindow();
        // Binding on attach means the title reflects the storage position at the moment the view
        // enters the window.
        bindPart(part);
        AppMethodBeat.o(129452);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(129451);
        ClickTracker.trackClick(v);
        // Delete maps to onDeleteClick and the part button to onPartClick. The callback decides what happens
        // to this view.
        if (v == binding.hintTextView) {
            listener.onDeleteClick(this);
        } else if (v == binding.containerLayout) {
            listener.onPartClick(this);
        }

        AppMethodBeat.o(129451);
    }

    public void setCost(double price) {
        AppMethodBeat.i(129448);
        part.setPrice(price);
        // A cost always makes the content area visible, even after setGuid hid it.
        binding.contentLayout.setVisibility(VISIBLE);
        AppMethodBeat.o(129448);
    }

    public void setGuid(String guid) {
        AppMethodBeat.i(129447);
        part.setGuid(guid);
        // The content area is hidden when guid is null or empty, for example "". A later setCost
        // call shows it again.
        binding.contentLayout.setVisibility(!TextUtils.isEmpty(guid) ? VISIBLE : GONE);
        AppMethodBeat.o(129447);
    }

    public void setName(String name) {
        AppMethodBeat.i(129449);
        part.setName(name);
        AppMethodBeat.o(129449);
    }
}
