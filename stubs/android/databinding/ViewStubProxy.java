// Small working replacement for the data binding runtime's ViewStubProxy: holds a layout's
// ViewStub and, once it is inflated, the binding of the inflated layout.
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewDataBinding = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
                if (mViewDataBinding != null && mContainingBinding != null) {
                    mContainingBinding.setContainedBinding(mViewDataBinding);
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
