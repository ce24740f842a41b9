/*
 * Shows the question list in a dialog and reports the tapped entry. The list comes from the caller
 * by reference, and each row is styled by its isSelected flag. A tap marks the row through the
 * adapter, posts a SelectQueEvent on the default EventBus and dismisses the dialog. The close icon
 * dismisses the dialog without posting anything.
 */
package com.talrera.module.myinfo.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.bean.EventTypes;
import com.talrera.bean.ReportQuestionInfo.QuestionInfo;
import com.talrera.ddleyuan.R;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.view.ShapeView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ReportQuestionDialog extends ExposedDialogFragment {

    @BindView(R.id.aja)
    ShapeView viewBg;
    @BindView(R.id.ag5)
    TextView tvTitle;
    @BindView(R.id.gy)
    ImageView close;
    @BindView(R.id.yu)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private RecyclerAdapter<QuestionInfo> adapter;
    private List<QuestionInfo> questions;

    /**
     * The list is kept in a field rather than in the empty args Bundle, so the dialog shows the
     * caller's own list instance.
     */
    public static ReportQuestionDialog newInstance(List<QuestionInfo> questions) {
        Bundle args = new Bundle();
        ReportQuestionDialog fragment = new ReportQuestionDialog();
        fragment.questions = questions;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fv);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.e2, container, false);
        // Binds the annotated fields to this inflated view before onViewCreated uses them.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new RecyclerAdapter<QuestionInfo>(getContext(), R.layout.hl) {

            private void selectQuestion(QuestionInfo info, View v) {
                setSelectItem(info);
                // Redraws every row so the old highlight clears and the new one shows before the
                // dialog closes.
                notifyDataSetChanged();
                EventTypes.SelectQueEvent event = new EventTypes.SelectQueEvent();
                event.info = info;
                EventBus.getDefault().post(event);
                // Dismisses while allowing state loss, so the dismissal still goes through after
                // the host has saved its state.
                ReportQuestionDialog.this.dismissAllowingStateLoss();
            }

            @Override
            protected void convert(BaseViewHolder helper, QuestionInfo item) {

                TextView tvDes = (TextView) helper.getView(R.id.adr);
                tvDes.setText(item.getDesc());

                // Both branches set the colour, the bold style and the marker's visibility, so a
                // recycled row never keeps a previous row's styling.
                if (item.isSelected()) {
                    tvDes.setTextColor(ReportQuestionDialog.this.getContext().getResources().getColor(R.color.eu));
                    tvDes.getPaint().setFakeBoldText(true);
                    helper.setVisible(R.id.nv, true);
                } else {
                    tvDes.setTextColor(ReportQuestionDialog.this.getContext().getResources().getColor(R.color.b3));
                    tvDes.getPaint().setFakeBoldText(false);
                    helper.setVisible(R.id.nv, false);
                }

                helper.setOnItemClickListener(v -> selectQuestion(item, v));

            }
        };

        close.setOnClickListener(v -> dismissAllowingStateLoss());
        recyclerView.setAdapter(adapter);
        // Fills the adapter only after it is attached and the click handlers are in place.
        adapter.setNewData(questions);
    }
}
