/*
 * Application-aware base view model holding LiveData channels for a message, a title and a loading
 * flag. All three are created empty in the constructor and never reassigned. Observers taken
 * through the getters therefore stay attached to the same objects for the model's lifetime.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseViewModel extends AndroidViewModel{

    private final MutableLiveData<CharSequence> messageLiveData;
    private final MutableLiveData< CharSequence > titleLiveData;
    private final MutableLiveData< Boolean > loadingLiveData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(101162);
        messageLiveData = new MutableLiveData<>();
        titleLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        AppMethodBeat.o(101162);
    }

    public MutableLiveData<CharSequence> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData< Boolean > getLoadingLiveData() {
        return loadingLiveData;
    }
}
