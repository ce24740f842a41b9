/*
 * Hosts a CollectionFragment and owns the right-hand button that toggles manage mode for its grid,
 * plus a no-network panel that replaces the content area. The fragment reads tvRight's activated
 * state to decide whether rows show a delete control. It calls refreshNoNet after each load. The
 * unqualified R resolves to the imported push library's R, so R.id.content comes from there, while
 * the app's own ids are fully qualified.
 */
package com.talrera.module.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.module.base.BaseActivity;
import com.talrera.module.collection.fragment.CollectionFragment;
import com.vivo.push.R;

public class CollectionActivity extends BaseActivity {

    @BindView(com.talrera.ddleyuan.R.id.aef)
    public TextView tvRight;

    @Override
    protected int getContentView() {
        return com.talrera.ddleyuan.R.layout.bm;
    }

    @Override
    protected void initData() {
        // The fragment placed here is later found by id and cast to CollectionFragment, so this
        // container must hold only that fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, CollectionFragment.newInstance(this))
                .commit();
        // The retry view inside the no-network panel reloads the list through the fragment's
        // onRefresh.
        no_net.findViewById(com.talrera.ddleyuan.R.id.acj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectionFragment collectionFragment = (CollectionFragment) getSupportFragmentManager().findFragmentById(R.id.content);
                collectionFragment.onRefresh();
            }
        });
    }

    @OnClick(com.talrera.ddleyuan.R.id.aef)
    public void onViewClicked() {

        CollectionFragment fragment = (CollectionFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // Manage mode can't be entered while the list is empty.
        if (fragment.mAdp.getData().isEmpty()) {
            return;
        }
        // The text follows the old state before it flips: an inactive button shows "完成" and
        // becomes activated, and an active one goes back to "管理".
        tvRight.setText(tvRight.isActivated() ? "管理" : "完成");
        tvRight.setActivated(!tvRight.isActivated());
        // Defer the refresh while the list is still laying out
        if (fragment.rv.isComputingLayout()) {
            // RecyclerView rejects data-change notifications during a layout pass, so the rebind
            // waits until after it; the rebind lets rows pick up the new manage state.
            fragment.rv.post(new Runnable() {
                @Override
                public void run() {
                    fragment.mAdp.notifyDataSetChanged();
                }
            });
        } else {
            fragment.mAdp.notifyDataSetChanged();
        }
    }

    @BindView(com.talrera.ddleyuan.R.id.wh)
    ConstraintLayout no_net;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * true shows the no-network panel and hides the content, false does the reverse; the fragment
     * calls this after every load.
     */
    public void refreshNoNet(boolean showNoNet) {
        if (showNoNet) {
            no_net.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            no_net.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }
}
