/*
 * Plays a tutorial video from the URL passed in the "path" extra, with a custom play/pause button,
 * an elapsed/total time label and a progress bar, and lets the user save or share the video.
 * initData starts playback and wires the listeners. A state listener starts the 300 ms
 * progressUpdater once the player is prepared and stops it at completion. The isPlaying flag is
 * kept in step with the play button icon by the button handler, the state listener, onPause and
 * onResume. Save and share both go through a storage permission request, then saveOrShareVideo
 * downloads the file once and reuses the stored path on later calls.
 */
package com.talrera.module.wawajiLive;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.ddleyuan.R;
import com.talrera.lib.http.TalreraDownloadListener;
import com.talrera.lib.http.TalreraHeaders;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 直播间游戏教程视频播放
 */
public class GameTutorialActivity extends BaseActivity {

    @BindView(R.id.aix)
    VideoView video;
    @BindView(R.id.c9)
    ImageView back;
    @BindView(R.id.akn)
    ImageView zhibojianJiaochengIconFenxiang;
    @BindView(R.id.cf)
    ImageView baocun;
    @BindView(R.id.dr)
    ImageView bofang;
    /*相对播放时间*/
    @BindView(butterknife.R.id.time)
    TextView time;

    @BindView(R.id.y5)
    ProgressBar progressbar;

    /**
     * Starts true because initData starts playback at once. The button handler flips it,
     * completion and onPause set it false, and onResume sets it true again; R.drawable.yx is shown
     * whenever it becomes false and R.drawable.yz whenever it becomes true.
     */
    boolean isPlaying = true;

    String videoUrl = "http://down.example/wx_camera_1571135090093.mp4";

    /**
     * Set only by a finished download and shared by save and share, so whichever runs first
     * downloads the file and the other reuses downloadedPath.
     */
    private boolean isDownloaded = false;
    private String downloadedPath;

    @Override
    protected int getContentView() {
        return R.layout.br;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    /**
     * Refreshes the time label and progress bar from the player position, then reposts itself on
     * the video view every 300 ms. It runs from STATE_PREPARED until STATE_PLAYBACK_COMPLETED
     * removes it.
     */
    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            time.setText(formatTime(video.getCurrentPosition()) + "/" + formatTime(video.getDuration()));
            progressbar.setProgress((int) video.getCurrentPosition());
            video.postDelayed(this, 300);
        }
    };

    /**
     * Integer division drops the milliseconds. For example, 3725000 ms gives 3725 s, which is
     * second 5, minute 62 % 60 = 2 and hour 1, so "01:02:05". 65000 ms gives "01:05", because the
     * hour part is left out when it is 0.
     */
    private String formatTime(long ms) {
        //把传进来的毫秒值转换成秒
        int totalSeconds = (int) (ms / 1000);
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60 % 60;
        int hour = totalSeconds / 3600;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }

    @Override
    protected void initData() {

        // Replaces the field's initial value with the extra that start() puts under "path", before
        // the player is given the URL.
        videoUrl = getIntent().getStringExtra("path");

        showLoadingProgress();
        video.setUrl(videoUrl);
        video.start();

        // The listener is added after start(), so it relies on STATE_PREPARED arriving later; the
        // progress bar max and updater are set up only there.
        video.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                switch (playState) {
                    case VideoView.STATE_PREPARED:
                        dismissLoadingProgress();
                        // The max is in milliseconds, the same unit as getCurrentPosition, so
                        // progress and max compare directly.
                        progressbar.setMax((int) video.getDuration());
                        video.post(progressUpdater);
                        break;
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        video.removeCallbacks(progressUpdater);
                        progressbar.setProgress(progressbar.getMax());

                        // On completion the label shows the duration on both sides, using the
                        // progress bar max saved at prepare time.
                        time.setText(formatTime(progressbar.getMax()) + "/" + formatTime(progressbar.getMax()));

                        isPlaying = false;
                        bofang.setImageResource(R.drawable.yx);
                        break;
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    video.pause();
                    bofang.setImageResource(R.drawable.yx);
                } else {
                    video.resume();
                    bofang.setImageResource(R.drawable.yz);
                    // After completion, resume alone does not restart playback, so replay(true)
                    // starts the video again from the beginning.
                    if (video.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED) {
                        video.replay(true);
                    }
                }
                // Flipped after either branch, so the flag matches the icon that was just set.
                isPlaying = !isPlaying;

            }
        });

        baocun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(GameTutorialActivity.this, "video_save");
                requestStoragePermission(0);//下载视频成功后保存
            }
        });

        // The share icon is hidden when the SDK reports that its app is missing, so share is only
        // offered when it can be delivered.
        if (!DouYinOpenApiFactory.create(this).isAppInstalled()) {
            zhibojianJiaochengIconFenxiang.setVisibility(View.GONE);
        }

        zhibojianJiaochengIconFenxiang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(GameTutorialActivity.this, "video_share");
                requestStoragePermission(1);//下载视频成功后分享
            }
        });
    }

    /**
     * type 0 means save and 1 means share. The same value picks the action after the permission is
     * granted and the verb in the denial toast.
     */
    private void requestStoragePermission(final int type) {
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean isAll) {
                        saveOrShareVideo(type);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        ToastUtil.show(String.format("获取不到存储权限,无法%s", type == 0 ? "保存" : "分享"));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (!video.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The state is recorded before isPlaying is forced to false below; otherwise onResume
        // would always see false and never restart playback.
        wasPlayingAtPause = isPlaying;
        video.pause();
        bofang.setImageResource(R.drawable.yx);
        isPlaying = false;
    }

    /**
     * The first onResume follows initData, which has already started playback. Only later resumes
     * restart the video, and only if it was playing when the activity paused.
     */
    boolean isFirstResume = true;

    private boolean wasPlayingAtPause = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstResume && wasPlayingAtPause) {
            video.resume();
            bofang.setImageResource(R.drawable.yz);
            isPlaying = true;
        }
        isFirstResume = false;
    }

    private void saveOrShareVideo(final int type) {
        // The first save or share downloads into the public Movies directory under a name made
        // from the current time in milliseconds, for example 1700000000000.mp4, so two downloads
        // never share a name.
        if (!isDownloaded) {
            showLoadingProgress();
            TalreraHttp.createHttp()
                    .download(videoUrl, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath(), System.currentTimeMillis() + ".mp4", true, false, new TalreraDownloadListener() {
                        @Override
                        public void onStart(boolean isRedirect, long progress, TalreraHeaders talreraHeaders, long total) {

                        }

                        @Override
                        public void onProgress(int progress, long total) {

                        }

                        @Override
                        public void onFinish(String s) {
                            dismissLoadingProgress();
                            // The path is cached for the else branch, and a failed download clears
                            // the flag so the next tap retries.
                            isDownloaded = true;
                            downloadedPath = s;
                            if (type == 0) {
                                ToastUtil.show("保存成功");
                                FileUtil.updateMovieAlbum(GameTutorialActivity.this, new File(s));
                            } else {
                                App.app.shareToTikTok(GameTutorialActivity.this, getFileUri(s));
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDownloadError(Exception e) {
                            isDownloaded = false;
                            dismissLoadingProgress();
                            if (type == 0) {
                                ToastUtil.show("保存失败");
                            } else {
                                ToastUtil.show("分享失败");
                            }
                        }
                    });
        } else {
            // Reuses the already downloaded file, so a save after a share, or a share after a
            // save, causes no second download.
            if (type == 0) {
                ToastUtil.show("保存成功");
                FileUtil.updateMovieAlbum(GameTutorialActivity.this, new File(downloadedPath));
            } else {
                App.app.shareToTikTok(this, getFileUri(this.downloadedPath));
            }
        }
    }

    public String getFileUri(String path) {
        Uri actualfileUri = null;
        // The first branch builds a content URI through this app's FileProvider authority and
        // grants the receiving package read access to it. The other branch returns a plain file
        // URI. Either way the result is returned as a string.
        if (APPUtils.sdk(24)) {
            actualfileUri = FileProvider.getUriForFile(this, "com.talrera.ddleyuan.fileprovider", new File(path));
            grantUriPermission("com.ss.android.ugc.aweme", actualfileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            actualfileUri = Uri.fromFile(new File(path));
        }
        return actualfileUri.toString();
    }

    /**
     * Opens the screen. path becomes the video URL in initData, and roomid is put into the same
     * Intent.
     */
    public static void start(Context context, String path, String roomId) {
        Intent intent = new Intent(context, GameTutorialActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("roomid", roomId);
        context.startActivity(intent);
    }

}
