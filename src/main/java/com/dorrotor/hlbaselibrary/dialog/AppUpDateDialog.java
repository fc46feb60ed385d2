/*
 * Shows an app-update prompt built from an UpdateBean passed in the arguments, then either
 * downloads the APK with OkDownload or installs a file already downloaded. newInstance stores the
 * bean under "data", onCreate reads it back, and onCreateView fills the version, notes and size
 * labels. Tapping update enqueues a DownloadTask whose DownloadProgressListener is given this
 * dialog. The static accessors let other classes read and set the dialog's attached activity,
 * state and APK file. Once updateState is 3 and apkFile is set, the same button installs instead
 * of downloading.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.model.UpdateBean;

import app.ui.dialog.DownloadProgressListener;
import app.storage.StoragePaths;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.Objects;

public class AppUpDateDialog extends DialogFragment {
    @BindView(R2.id.tvVersion)
    public TextView tvVersion;
    @BindView(R2.id.tvUpdateContent)
    public TextView tvUpdateContent;
    @BindView(R2.id.tvSize)
    public TextView tvSize;
    @BindView(R2.id.progress)
    public ProgressBar mProgressBar;
    @BindView(R2.id.tvPercent)
    public TextView tvPercent;
    @BindView(R2.id.tvUpdate)
    public TextView tvUpdate;
    @BindView(R2.id.tvNotUpdating)
    public TextView tvNotUpdating;
    public Activity activity;
    /**
     * Kept so the skip button can cancel a running download.
     */
    public DownloadTask downloadTask;
    public UpdateBean updateBean;
    public Unbinder unbinder;

    /**
     * Starts at -1; onViewClicked installs only when it equals 3.
     */
    public int updateState = -1;
    public File apkFile;

    /**
     * Static setters take the dialog as an argument and return the value they stored.
     */
    public static int setUpdateState(AppUpDateDialog dialog, int updateState) {
        dialog.updateState = updateState;
        return updateState;
    }

    public static Activity getAttachedActivity(AppUpDateDialog dialog) {
        return dialog.activity;
    }

    public static File getApkFile(AppUpDateDialog dialog) {
        return dialog.apkFile;
    }

    public static File setApkFile(AppUpDateDialog dialog, File apkFile) {
        dialog.apkFile = apkFile;
        return apkFile;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same "data" key that newInstance writes; without newInstance getArguments() is
        // null and this line throws.
        updateBean = (UpdateBean) getArguments().getSerializable("data");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each requireNonNull throws NullPointerException if the fragment has no dialog or window.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.hlbase_dialog_update, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A maximum of 100 lets progress be set directly as a percentage.
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);
        // With cancelable off, back presses and outside taps do nothing, so only the skip button
        // or code can dismiss.
        setCancelable(false);
        // For appVersion "2.1.0" this shows "V2.1.0".
        tvVersion.setText(new StringBuilder().append("V").append(updateBean.getAppVersion()).toString());
        tvUpdateContent.setText(updateBean.getUpdateComment());
        tvSize.setText(new StringBuilder().append("本次更新共").append(updateBean.getSize()).append("M").toString());
        // When updateType is "0" the skip button is hidden, and with setCancelable(false) the user
        // then has no way to close the dialog from this class.
        if ("0".equals(updateBean.getUpdateType())) {
            tvNotUpdating.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * The annotation needs R2 ids because library R ids are not compile-time constants; the
     * comparison below uses R.id at runtime.
     */
    @OnClick({R2.id.tvUpdate, R2.id.tvNotUpdating})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvUpdate) {
            // On Android O and later a toast warns when the app may not request package installs,
            // and the install is attempted either way.
            if (updateState == 3 && apkFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!activity.getPackageManager().canRequestPackageInstalls()) {
                        ToastUtils.showShort("请在设置中允许安装权限，否则无法更新!");
                    }
                }
                AppUtils.installApp(apkFile);
            } else if (updateBean != null && !StringUtils.isEmpty(updateBean.getUrlPath())) {
                // If the download directory can't be created, the tap is ignored.
                if (!FileUtils.createOrExistsDir(StoragePaths.downloadDir)) {
                    return;
                }
                // Saves into an "apk" folder under StoragePaths.downloadDir, named from the URL's
                // last '/' on, so ".../app-v2.apk" gives "/app-v2.apk". A URL without '/' makes
                // substring(-1) throw. It re-downloads even after a finished run, uses one
                // connection and reports progress at most every 100 ms.
                downloadTask = new DownloadTask.Builder(updateBean.getUrlPath(), Uri.fromFile(new File(StoragePaths.downloadDir, "apk")))
                        .setFilename(updateBean.getUrlPath().substring(updateBean.getUrlPath().lastIndexOf("/")))
                        .setMinIntervalMillisCallbackProcess(100)
                        .setPassIfAlreadyCompleted(false)
                        .setConnectionCount(1)
                        .build();
                downloadTask.enqueue(new DownloadProgressListener(AppUpDateDialog.this));
            } else {
                // Reached when the bean is null or its URL is empty.
                ToastUtils.showShort("下载地址为空");
            }
        } else if (id == R.id.tvNotUpdating) {
            // The download is cancelled before the dialog goes away.
            if (downloadTask != null) {
                downloadTask.cancel();
            }
            dismiss();
        }
    }

    public static AppUpDateDialog newInstance(UpdateBean updateBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", updateBean);
        AppUpDateDialog fragment = new AppUpDateDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
