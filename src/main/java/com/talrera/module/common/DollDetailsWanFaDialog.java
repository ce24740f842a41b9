/*
 * Hosts a DollsWanFaDetailsFragment for one doll id inside a dialog. The id is kept in a field and
 * in the arguments. onCreate restores it when the field is empty. onViewCreated places the child
 * fragment and wires its close callback to dismiss the dialog.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.ddleyuan.R;
import com.talrera.module.dolls.dollsdetails.DollsWanFaDetailsFragment;

public class DollDetailsWanFaDialog extends ExposedDialogFragment {
    private String dollId;
    public DollDetailsWanFaDialog() {
    }

    public static DollDetailsWanFaDialog newInstance(String id) {

        Bundle args = new Bundle();
        DollDetailsWanFaDialog fragment = new DollDetailsWanFaDialog();
        // dollId is also kept in the arguments so it survives re-creation.
        args.putString("dollId", id);
        fragment.setDollId(id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null after the system re-creates the fragment, so the id comes back from
        // the arguments.
        if (dollId == null && getArguments() != null) {
            dollId = getArguments().getString("dollId");
        }
        setCanceledOnTouchOutside(false);
        setStyle(STYLE_NO_TITLE, R.style.fu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dd, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DollsWanFaDetailsFragment wanFaDetailsFragment=DollsWanFaDetailsFragment.newInstance(dollId);
        // The child's close action dismisses the whole dialog. Allowing state loss avoids an
        // exception if state was already saved.
        wanFaDetailsFragment.setOnClickClose(new DollsWanFaDetailsFragment.OnClickClose() {
            @Override
            public void close() {
                dismissAllowingStateLoss();
            }
        });
        // commitNow runs the replace synchronously, so the child is in R.id.ks before this method
        // returns.
        getChildFragmentManager().beginTransaction().replace(R.id.ks,wanFaDetailsFragment).commitNowAllowingStateLoss();

    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }
}
