/*
 * Base dialog fragment that inflates getLayoutResource, binds views with ButterKnife and borrows
 * the network service from a BaseActivity host, after making sure MyContext holds an account.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.net.DollService;

public abstract class CompatDialog extends ExposedDialogFragment {

    private Unbinder unbinder;
    private DollService mDollService;
    private boolean unBindOndestroy;

    protected abstract int getLayoutResource();

    public DollService getApi() {
        return mDollService;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
        // getApi returns null when the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            mDollService = ((BaseActivity) getActivity()).getApi();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound only after a subclass has called setUnbindOndestroy; by default the
        // binding is kept.
        if (unBindOndestroy && unbinder != null)
            unbinder.unbind();
    }

    protected void setUnbindOndestroy() {
        this.unBindOndestroy = true;
    }
}
