/*
 * Collects a complaint made of a question type picked in ReportQuestionDialog, a text body, a
 * phone number and up to maxPicCount images, then uploads each image and sends the report with the
 * joined image URLs. The activity owns the medias and questions lists and shares them by reference
 * with GridImageAdapter and the dialog; the chosen question comes back through SelectQueEvent.
 * Submitting validates the input, resets the upload counters and bumps submitAttempt, so upload
 * callbacks from an earlier submit are ignored. commitReport runs once every image of the current
 * attempt has completed, or at once when there are no images.
 */
package com.talrera.module.myinfo.report;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.ReportQuestionInfo;
import com.talrera.ddleyuan.R;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PictureSelectorConfig;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.a84)
    TextView tv1;
    @BindView(R.id.ai1)
    View vBase1;
    @BindView(R.id.ae5)
    TextView tvReportQuestion;
    @BindView(R.id.a85)
    TextView tv2;
    @BindView(R.id.ai2)
    View vBase2;
    @BindView(R.id.k4)
    EditText etReportContent;
    @BindView(R.id.a9w)
    TextView tvContentNum;
    @BindView(R.id.a86)
    TextView tv3;
    @BindView(R.id.ai3)
    View vBase3;
    @BindView(R.id.k0)
    EditText etPhone;
    @BindView(R.id.a87)
    TextView tv4;
    @BindView(R.id.a1o)
    RecyclerView rvPicture;
    @BindView(R.id.a88)
    TextView tv5;
    @BindView(R.id.a9r)
    ShapeText tvCommit;
    @BindView(R.id.qm)
    ImageView iv_record;

    /**
     * Shared with the adapter: this same list is changed here and the adapter is then notified.
     */
    private List<LocalMedia> medias = new ArrayList<>();

    private static int maxPicCount = 5;
    private int maxSelect = 5;

    private String imageUrls = "";
    private String content = "";
    private String phone = "";
    private int uploadedCount = 0;
    /**
     * Increased on each submit that passes validation; upload callbacks capture it and drop
     * themselves once it has moved on.
     */
    private int submitAttempt = 0;

    private ReportQuestionInfo.QuestionInfo selectedQuestion;
    private List<ReportQuestionInfo.QuestionInfo> questions = new ArrayList<>();


    private GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Asks the selector only for the slots left, for example 5 - 2 already picked = 3.
            maxSelect = maxPicCount - medias.size();
            PictureSelectorConfig.initMultiConfig(ReportActivity.this, maxSelect);
        }
    };
    private GridImageAdapter adapter;

    @Override
    protected void initData() {

        MessageDialog.newInstance().setLayoutRes(R.layout.e3).singleButton().setTitle("投诉说明").setButton("", "知道了").showAllowingLoss(getSupportFragmentManager(), null);

        adapter = new GridImageAdapter(this, addPicListener);
        // Passing the list itself lets later additions and removals reach the adapter without
        // copying.
        adapter.setList(medias);
        adapter.setSelectMax(maxSelect);
        rvPicture.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> removePicture(position, v));
        loadQuestions();

        etReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300 after every edit.
                tvContentNum.setText(s.length() + "/300");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector request code
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> onlineMedias = PictureSelector.obtainMultipleResult(data);
            // Appends to the existing picks rather than replacing them.
            medias.addAll(onlineMedias);
            adapter.setList(medias);
            adapter.notifyDataSetChanged();

        }
    }

    private void uploadImage(String path) {
        if (path != null) {
            File file = new File(path);
            // A missing file stops only this image; other uploads of the same attempt go on, but
            // this one is never counted, so the report is not sent.
            if (!file.exists()) {
                ToastUtil.showToast(this, getString(R.string.ow));
                dismissLoadingProgress();
                return;
            }

            // Captured so the callbacks below can tell whether a newer submit has started.
            final int attempt = submitAttempt;
            Type type = new Type("PhotoServlet", "jpg", "imeach");

            TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type).upload(null, file.getAbsolutePath(), new IUploadCallback() {
                @Override
                public void onUploadFail(int responseCode) {
                    if (attempt != submitAttempt) {
                        return;
                    }
                    LogUtil.e("----onUploadFail----");
                    ToastUtil.show("图片上传失败");
                    dismissLoadingProgress();
                }

                @Override
                public void onComplete(String url) {
                    if (attempt != submitAttempt) {
                        return;
                    }
                    // The URL that brings the count to medias.size() is appended without a
                    // trailing comma and triggers the report. With 3 images the string grows "u1,"
                    // then "u1,u2," then "u1,u2,u3", in the order the uploads finish.
                    uploadedCount++;
                    if (uploadedCount == medias.size()) {
                        imageUrls += url;
                        commitReport();
                    } else {
                        imageUrls += url + ",";
                    }
                    LogUtil.e("----onComplete----" + imageUrls);

                }
            });
        }
    }

    private void commitReport() {
        // selectedQuestion is non-null here, because submit checks it before any path leads to
        // this call.
        getApi().commitReoprt(selectedQuestion.getCode(), content, phone, imageUrls)
                .enqueue(new Tcallback<BaseEntity<String>>() {
                    @Override
                    public void onCallback(BaseEntity<String> baseEntity, int code) {
                        // Progress is dismissed on any response; only a positive code counts as
                        // success and closes the screen.
                        dismissLoadingProgress();
                        if(code > 0){
                            ToastUtil.show("提交成功，我们将尽快处理");
                            finish();
                        }
                    }
                }.acceptNullData(true));
    }


    private void submit() {
        content = etReportContent.getText().toString().trim();
        phone = etPhone.getText().toString().trim();

        // The question, content and phone are all required; the phone format is checked only after
        // that.
        if (selectedQuestion == null || TextUtils.isEmpty(content) || TextUtils.isEmpty(phone)) {
            ToastUtil.show("提交失败，您还有内容未填写");
            return;
        }
        if (!APPUtils.isPhoneNumber(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }

        // Reset before the uploads start, so a retry does not append to the previous URL string or
        // count.
        this.imageUrls = "";
        this.uploadedCount = 0;
        this.submitAttempt++;

        showLoadingProgress();
        // With no images, the report is sent at once with an empty imageUrls.
        if (medias != null && medias.size() > 0) {
            for (int i = 0; i < medias.size(); i++) {
                LocalMedia media = medias.get(i);
                // Same path choice as the grid: cut-only gives the cut path, compressed gives the
                // compress path, and otherwise the original path is used.
                String path = media.isCut() && media.isCompressed() == false ? media.getCutPath()
                        : media.isCompressed() ||
                        media.isCut() && media.isCompressed() ? media.getCompressPath()
                        : media.getPath();
                uploadImage(path);
            }
        } else {
            commitReport();
        }

    }

    private void loadQuestions() {

        getApi().getQuestList().enqueue(new Tcallback<BaseEntity<ReportQuestionInfo>>() {
            @Override
            public void onCallback(BaseEntity<ReportQuestionInfo> baseEntity, int code) {
                if (code > 0) {
                    // Cleared and refilled in place, since the dialog and onEventMainThread use
                    // this same list instance.
                    questions.clear();
                    questions.addAll(baseEntity.data.getList());
                }
            }
        });

    }

    private void removePicture(int position, View v) {
        medias.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinds the rows after the removed one so their contents match the shifted list.
        adapter.notifyItemRangeChanged(position, medias.size());
    }


    @OnClick({R.id.ai1, R.id.a9r, R.id.qm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ai1:
                // Passes the live questions list, so the dialog shows whatever loadQuestions has
                // fetched by the time of the tap.
                ReportQuestionDialog.newInstance(questions).show(getSupportFragmentManager(), null);
                break;
            case R.id.a9r:
                submit();
                break;
            case R.id.qm:
                APPUtils.startActivity(this, ReportRecordActivity.class);
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.ap;
    }


    /**
     * Receives the SelectQueEvent that ReportQuestionDialog posts on a tap. It stores the choice,
     * shows its description, and flags as selected only the entries with the same code, so the
     * dialog highlights the choice when reopened.
     */
    public void onEventMainThread(EventTypes.SelectQueEvent event) {
        this.selectedQuestion = event.info;
        tvReportQuestion.setText(selectedQuestion.getDesc());
        tvReportQuestion.setTextColor(getResources().getColor(R.color.b3));
        for (ReportQuestionInfo.QuestionInfo info : questions) {
            if (selectedQuestion.getCode() == info.getCode()) {
                info.setSelected(true);
            } else {
                info.setSelected(false);
            }
        }
    }


}
