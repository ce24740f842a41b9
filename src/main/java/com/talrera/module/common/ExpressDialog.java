/*
 * Lets the user choose between two delivery options and shows each option's coin price.
 * expressType starts from the caller's value. 10 activates the normal option and any other value
 * activates the fast one. Clicks switch between 10 and 20. Confirm calls the caller's listener and
 * then dismisses, so that listener can read the choice through getExpressType().
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.ddleyuan.R;

import java.util.List;

public class ExpressDialog extends ExposedDialogFragment {

    @BindView(R.id.em)
    View cbFast;
    @BindView(R.id.en)
    View cbNormal;
    @BindView(R.id.aao)
    TextView tvFast;
    @BindView(R.id.aco)
    TextView tvNormal;
    private View.OnClickListener confirmListener;

    private List<ExpressEntity> expressList;
    private int expressType;
    Unbinder unbinder;

    public static ExpressDialog newInstance(List<ExpressEntity> expressEntities, int expressType) {

        Bundle args = new Bundle();
        ExpressDialog fragment = new ExpressDialog();
        fragment.setArguments(args);
        // The list and type are held only in fields, not in the arguments, so they are set only on
        // an instance made here.
        fragment.expressList = expressEntities;
        fragment.expressType = expressType;
        return fragment;
    }

    public int getExpressType() {
        return expressType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fv);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cg, container, false);
        unbinder=ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the exact value 10 selects normal. For example, 0 or 20 both start with fast
        // active.
        if ( 10 == expressType ) {
            cbNormal.setActivated(true);
        } else {
            cbFast.setActivated(true);
        }

        // Both prices default to 10 when the list has no matching entry.
        float priceno = 10;
        float pricesf = 10;
        for (ExpressEntity expressEntity : expressList) {
            // Entries named SF, in any case, set the fast price and every other entry sets the
            // normal price. A later match overrides an earlier one. For example, [SF 20, YT 12]
            // shows "(12金币)" and "(20金币)".
            if ("SF".equalsIgnoreCase(expressEntity.getPostname())) {
                pricesf = expressEntity.getPrice();
            } else {
                priceno = expressEntity.getPrice();
            }
        }

        tvNormal.setText(String.format("(%.0f金币)", priceno));
        tvFast.setText(String.format("(%.0f金币)", pricesf));
    }

    @OnClick({R.id.dd, R.id.d7, R.id.cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.d7: //顺丰
                cbNormal.setActivated(false);
                cbFast.setActivated(true);
                // expressType changes only on these clicks. The fast/normal flags are kept
                // mutually exclusive.
                expressType = 20;
                break;
            case R.id.dd://普通
                cbNormal.setActivated(true);
                cbFast.setActivated(false);
                expressType = 10;
                break;
            case R.id.cz:
                // The listener is called before dismiss, while getExpressType() still holds the
                // final choice.
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public ExpressDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

}
