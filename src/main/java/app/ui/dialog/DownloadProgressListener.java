/*
 * Relays okdownload events to the update dialog. Progress callbacks turn byte offsets into a whole
 * percentage for the dialog's bar and label and set its update state. Connection, retry and start
 * events are ignored, and only the end callback changes the state to something else.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.liulishuo.okdownload.core.listener.DownloadListener1;

public class DownloadProgressListener extends DownloadListener1 {

    public final AppUpDateDialog dialog;

    public DownloadProgressListener(AppUpDateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void connected(
            @NonNull
                    DownloadTask task,
            int blockIndex,
            long currentOffset,
            long blockContentLength) {

    }

    @Override
    public void progress(@NonNull
                          DownloadTask task, long currentOffset, long totalLength) {
        // The percentage is computed in double and then truncated. For example, 2,500,000 of
        // 10,000,000 bytes gives 25.0, shown as 25%. A total of 0 gives infinity or NaN, which the
        // int cast turns into Integer.MAX_VALUE or 0.
        double percent = (((double) currentOffset) / totalLength) * 100;
        int progress = (int) percent;
        LogUtils.d("DownloadTask------------" + percent);
        dialog.mProgressBar.setProgress(progress);
        dialog.tvPercent.setText(progress + "%");
        // State 2 is set on every progress tick. Only taskEnd sets 3 or -1.
        AppUpDateDialog.setUpdateState(dialog, 2);
    }

    @Override
    public void retry(
            @NonNull
                    DownloadTask task,
            @NonNull
                    ResumeFailedCause cause) {
    }


    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
    }

    /**
     * A finished download is kept as the file to install, and the install step follows at once. A
     * failed one says so; 更新 starts it again.
     */
    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                        @NonNull Listener1Assist.Listener1Model model) {
        if (cause == EndCause.COMPLETED) {
            AppUpDateDialog.setUpdateState(dialog, 3);
            AppUpDateDialog.setApkFile(dialog, task.getFile());
            // The state and the file are set before the simulated click on the update button, so
            // onViewClicked already sees them when it runs.
            dialog.onViewClicked(dialog.tvUpdate);
        } else if (cause == EndCause.ERROR || cause == EndCause.PRE_ALLOCATE_FAILED) {
            AppUpDateDialog.setUpdateState(dialog, -1);
            ToastUtils.showShort("下载失败，请重试");
        }
    }
}
