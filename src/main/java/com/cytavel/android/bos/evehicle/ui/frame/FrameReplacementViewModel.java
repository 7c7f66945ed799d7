/*
 * Runs two frame-number requests through one request LiveData. submitReplace posts a check request
 * holding the typed frame number, and replaceResult maps it to repository.checkFrameNo. submitBind
 * posts a replace request holding the stored old number and the typed new one, and bindResult maps
 * it to repository.replaceFrameNo. Both switchMaps see every request, but each acts only on its
 * own flag and returns null for the other kind. For a null return, switchMap drops its previous
 * source and keeps its last value. Repository results are converted to the ui.common Resource type
 * via fromResult.
 */
package com.cytavel.android.bos.evehicle.ui.frame;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FrameReplacementViewModel extends AndroidViewModel {

    private final FrameRepository repository;

    /**
     * Single source for both switchMaps; each submit replaces its value, and only the switchMap
     * whose flag matches calls the repository.
     */
    private final MutableLiveData<ReplaceRequest> requestLiveData;
    private final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> replaceResult;
    private final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> bindResult;
    /**
     * Holds the typed frame number; it is read at submit time and cleared by clearFrameNo.
     */
    private final ObservableField<String> frameNoField;
    /**
     * Old frame number, set through setFrameNo; only submitBind reads it, and it stays null until
     * set.
     */
    private String frameNo;

    public FrameReplacementViewModel(@NonNull Application application, FrameRepository repository) {
        super(application);
        AppMethodBeat.i(125086);
        requestLiveData = new SingleLiveEvent<>();
        // Check branch: only requests with isCheck set call checkFrameNo.
        replaceResult = Transformations.switchMap(requestLiveData, new Function<ReplaceRequest, LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>>() {
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> check(ReplaceRequest input) {
                AppMethodBeat.i(125080);
                LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> result = null;
                // Replace requests leave isCheck false, so this returns null and the check stream
                // keeps its last value.
                if (input.isCheck) {
                    // Maps each emission of the repository LiveData into the ui-layer Resource, so
                    // this stream tracks the request's progress.
                    result = Transformations.map(repository.checkFrameNo(input.newFrameNo), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>() {
                        public com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> convert(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> res) {
                            AppMethodBeat.i(125078);
                            com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> result = com.cytavel.android.bos.evehicle.ui.common.Resource.fromResult(res);
                            AppMethodBeat.o(125078);
                            return result;
                        }

                        @Override
                        public com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> res) {
                            AppMethodBeat.i(125079);
                            com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> converted = convert(res);
                            AppMethodBeat.o(125079);
                            return converted;
                        }
                    });
                }
                AppMethodBeat.o(125080);
                return result;
            }

            @Override
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> apply(ReplaceRequest input) {
                AppMethodBeat.i(125081);
                LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> data = check(input);
                AppMethodBeat.o(125081);
                return data;
            }
        });
        // Replace branch: only requests with isReplace set call replaceFrameNo with the old and
        // new numbers.
        bindResult = Transformations.switchMap(requestLiveData, new Function<ReplaceRequest, LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>>() {
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> replace(ReplaceRequest input) {
                AppMethodBeat.i(125084);
                LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> result = null;
                // Check requests leave isReplace false, so this returns null and the replace
                // stream does not change.
                if (input.isReplace) {
                    result = Transformations.map(repository.replaceFrameNo(input.oldFrameNo, input.newFrameNo), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>() {
                        public com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> convert(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> res) {
                            AppMethodBeat.i(125082);
                            com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> result = com.cytavel.android.bos.evehicle.ui.common.Resource.fromResult(res);
                            AppMethodBeat.o(125082);
                            return result;
                        }

                        @Override
                        public com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> res) {
                            AppMethodBeat.i(125083);
                            com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> converted = convert(res);
                            AppMethodBeat.o(125083);
                            return converted;
                        }
                    });
                }
                AppMethodBeat.o(125084);
                return result;
            }

            @Override
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> apply(ReplaceRequest input) {
                AppMethodBeat.i(125085);
                LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> data = replace(input);
                AppMethodBeat.o(125085);
                return data;
            }
        });
        frameNoField = new ObservableField<>();
        // Assigned after both switchMaps exist; this works because their functions only run once a
        // request is posted and a result is observed, after construction.
        this.repository = repository;
        AppMethodBeat.o(125086);
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> getReplaceResult() {
        return replaceResult;
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> getBindResult() {
        return bindResult;
    }

    public ObservableField<String> getFrameNoField() {
        return frameNoField;
    }

    public void submitReplace() {
        AppMethodBeat.i(125087);
        // Example: with the field holding "F123", this posts new "F123" and isCheck true;
        // replaceResult starts a checkFrameNo call, while bindResult's function returns null.
        requestLiveData.setValue(new ReplaceRequest(frameNoField.get(), true));
        AppMethodBeat.o(125087);
    }

    public void submitBind() {
        AppMethodBeat.i(125088);
        // Old number comes from setFrameNo and new from the field; if setFrameNo was never called,
        // the old number is null.
        requestLiveData.setValue(new ReplaceRequest(frameNo, frameNoField.get(), true));
        AppMethodBeat.o(125088);
    }

    public void clearFrameNo() {
        AppMethodBeat.i(125089);
        // Setting null empties the field for anything bound to it; the next submit then sends a
        // null new number.
        frameNoField.set(null);
        AppMethodBeat.o(125089);
    }

    /**
     * The two constructors set different flags, so a request is either a check or a replace, never
     * both; the unset flag keeps its default false.
     */
    private static final class ReplaceRequest {
        String oldFrameNo;
        String newFrameNo;
        boolean isReplace;
        boolean isCheck;

        /**
         * Replace request: needs both numbers; isCheck stays false.
         */
        public ReplaceRequest(String oldFrameNo, String newFrameNo, boolean isReplace) {
            this.oldFrameNo = oldFrameNo;
            this.newFrameNo = newFrameNo;
            this.isReplace = isReplace;
        }

        /**
         * Check request: needs only the new number; oldFrameNo stays null and isReplace false.
         */
        public ReplaceRequest(String newFrameNo, boolean isCheck) {
            this.newFrameNo = newFrameNo;
            this.isCheck = isCheck;
        }
    }
}
