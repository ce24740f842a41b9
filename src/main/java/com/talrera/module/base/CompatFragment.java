package com.talrera.module.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.net.DollService;

/**
 * Base of the plain (non-MVP) fragments: makes sure the account exists before the subclass reads
 * it and offers the DollService and view helpers. Subclasses inflate and bind their own views.
 */
public abstract class CompatFragment extends Fragment {

    private DollService mDollService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
    }

    /**
     * The host BaseActivity's service, or one made from App.retrofit when the host is another
     * activity.
     */
    public DollService getApi() {
        if (mDollService == null) {
            if (getActivity() instanceof BaseActivity) {
                mDollService = ((BaseActivity) getActivity()).getApi();
            }
            if (mDollService == null && App.retrofit != null) {
                mDollService = App.retrofit.create(DollService.class);
            }
        }
        return mDollService;
    }

    /**
     * EventBus hook for app messages; subclasses that register themselves override it.
     */
    public void onEventMainThread(MsgEvent event) {
    }

    protected void show(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.VISIBLE);
        }
    }

    protected void hide(View... views) {
        for (View view : views) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }
}
