/*
 * Shows an app-update prompt for a Version, then either installs a package that is already
 * downloaded or downloads it and installs it when the download finishes. The download is saved in
 * the external cache dir under version.newestVersion, which is also where getApkFile looks, so
 * after a completed download the next click installs instead of downloading. Installing first asks
 * for REQUEST_INSTALL_PACKAGES through XXPermissions, then records the version in MMKV and opens
 * the system package installer. Back presses and outside touches are blocked, so the cancel view
 * is the dialog's own way out, and that view is hidden when mustUpdate is 2.
 */
package com.talrera.module.common;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.ExposedDialogFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.account.Account;
import com.talrera.bean.xml.Version;
import com.talrera.constant.MyConstants;
import com.talrera.ddleyuan.R;
import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHeaders;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class UpdateDialog extends ExposedDialogFragment implements View.OnClickListener {
    /**
     * Held only in this field and not in the arguments Bundle, so it is set only on instances
     * built by newInstance.
     */
    private Version version;

    /**
     * Captured in onCreate; the download callbacks and getApkFile read it, so neither may run
     * before onCreate.
     */
    private Context context;

    /**
     * Used only to delay the versionDot write by one second after an install is started.
     */
    private Handler handler = new Handler();

    /**
     * Callbacks for the download started in onClick. On finish, the file at getApkFile is handed
     * to installApk; its name matches the one passed to download, and the path argument is not
     * used.
     */
    private CommonDownloadListener downloadListener = new CommonDownloadListener() {
        @Override
        public void onStart(boolean isResume, long contentLength, TalreraHeaders headers, long transLength) {
            super.onStart(isResume, contentLength, headers, transLength);

            ToastUtil.showToast(context, "后台下载中...");
        }

        @Override
        public void onFinish(String path) {
            ToastUtil.showToast(context, "下载完成");

            installApk(getApkFile());
        }

        @Override
        public void onDownloadError(Exception e) {
            ToastUtil.showToast(context, "下载失败");
        }
    };

    public static UpdateDialog newInstance(Version version) {

        Bundle args = new Bundle();
        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);

        fragment.version = version;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ff);
        this.context = getContext();
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.eb, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvMessage = (TextView) view.findViewById(R.id.ac_);

        if (version != null) {
            tvMessage.setText(version.verIntro);
        }

        View tvCancel = view.findViewById(R.id.w_);
        // A mustUpdate of 2 hides the cancel view and gives it no listener, so the prompt cannot
        // be skipped; any other value shows it.
        if (version.mustUpdate == 2) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(this);
        }

        view.findViewById(R.id.xr).setOnClickListener(this);

        TextView tvSure = (TextView) view.findViewById(R.id.xr);
        // If an earlier download already left the package in place, the label changes to an
        // install prompt, matching what a click will then do.
        File file = getApkFile();
        if (file.isFile()) {
            tvSure.setText("立即安装");
        }

        // Returning true for the back key consumes both its down and up events, so back never
        // closes the dialog; other keys pass through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xr:
                File file = getApkFile();
                // An existing file is installed directly, and one second later versionDot is set
                // to false in the default MMKV store.
                if (file.isFile()) {
                    installApk(file);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MMKV.defaultMMKV().encode("versionDot", false);
                        }
                    }, 1000);
                } else {
                    // Without external storage no download starts and the click does nothing. Only
                    // the part of downloadAddr before the first '#' is used, e.g. "u#x" gives "u".
                    if (context.getExternalCacheDir() != null) {
                        String cur = version.downloadAddr;
                        String[] host = cur.split("#");
                        // Saves into the external cache dir under version.newestVersion, which is
                        // the same path getApkFile builds.
                        TalreraHttp.createHttp().download(host[0], context.getExternalCacheDir().getAbsolutePath(), version.newestVersion, true, false, downloadListener);
                    }
                }
                break;
            case R.id.w_:
                // Skipping records the offered version and pass_update in MMKV and posts the
                // integer 1009 on the default EventBus before closing.
                MMKV.defaultMMKV().encode("latest_ver", version.newestVersion);
                MMKV.defaultMMKV().encode("pass_update", true);
                EventBus.getDefault().post(1009);
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Resolves the package location: the file named after newestVersion in the external cache dir,
     * or a fixed relative path under the internal files dir when that cache dir is unavailable. It
     * needs both context and version to be set.
     */
    private File getApkFile() {
        File file;
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            file = new File(context.getFilesDir(), "a/a/a");
        } else {
            file = new File(externalCacheDir, version.newestVersion);
        }

        return file;
    }

    private void installApk(File apkFile) {
        // Does nothing unless the path is an existing regular file.
        if (!apkFile.isFile()) {
            return;
        }

        // The install runs only after the permission callback reports a grant; a denial shows a
        // toast pointing the user to the unknown-sources setting.
        XXPermissions.with(this)
                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Uses the same MMKV keys as the skip path, so an installed version and a
                        // skipped version are recorded alike.
                        MMKV.defaultMMKV().encode("latest_ver", version.newestVersion);
                        MMKV.defaultMMKV().encode("pass_update", true);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Uri data;
                        if (APPUtils.sdk(24)) {//判断版本大于等于7.0
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            data = FileProvider.getUriForFile(context, "com.talrera.ddleyuan.fileprovider", apkFile);
                        } else {
                            data = Uri.fromFile(apkFile);
                        }

                        intent.setDataAndType(data, "application/vnd.android.package-archive");
                        context.startActivity(intent);

                        // After the installer is launched, a per-user flag keyed by
                        // MyConstants.YOUTH_MODE plus the current uid is set to true.
                        MMKV.defaultMMKV().encode(MyConstants.YOUTH_MODE + Account.curUid(), true);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show("请到设置-允许安装未知来源处允许安装本应用才可升级");
                    }
                });
    }
}
