/*
 * Upload callback for images on the owner info screen. On failure it shows the error text and
 * stops the progress dialog. On success it stores the uploaded file in the activity slot chosen by
 * action, then starts that slot's next step: ID recognition for front or back, or the bank card
 * upload.
 */
package app.activity.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

/**
 * <pre>
 *     desc   : 上传监听
 * </pre>
 */
public class OwnerUploadListener implements UploadManager.UploadListener {
  public final CarOwnerInfoActivity activity;
  /**
   * action 0 means front ID, 1 means back ID and 3 means bank card. Any other value, such as 2,
   * falls back to the activity's current pick index.
   */
  public final int action;
  /**
   * Passed unchanged to front or back ID recognition and not used on the bank card path.
   */
  public final String tag;

  public OwnerUploadListener(CarOwnerInfoActivity activity, int action, String tag) {
    this.activity = activity;
    this.action = action;
    this.tag = tag;
  }

  /**
   * The progress dialog is stopped here on failure. The success path in this class does not stop
   * it.
   */
  @Override public void uploadFail(Throwable throwable) {
    ToastUtils.showShort(throwable.getMessage());
    ProgressDialogManager.stopProgressBar();
  }

  @Override public void uploadSuccess(FileResult fileResult) {
    if (action == 0) {
      CarOwnerInfoActivity.setFrontIdFile(activity, fileResult);
      // The file is stored in the activity before recognition starts, so the activity already
      // holds it when recognition runs.
      CarOwnerInfoActivity.recognizeFrontId(activity, fileResult, tag);
    } else if (action == 1) {
      CarOwnerInfoActivity.setBackIdFile(activity, fileResult);
      CarOwnerInfoActivity.recognizeBackId(activity, fileResult, tag);
    } else if (action == 3) {
      CarOwnerInfoActivity.setBankCardFile(activity, fileResult);
      // uploadBankCard takes only the activity, so it works from the file stored on the line
      // above.
      CarOwnerInfoActivity.uploadBankCard(activity);
    } else {
      // 其余类型按当前选择的位置处理
      if (CarOwnerInfoActivity.getPickIndex(activity) == 0) {
        // Pick index 0 mirrors action 0, and index 1 mirrors action 1.
        CarOwnerInfoActivity.setFrontIdFile(activity, fileResult);
        CarOwnerInfoActivity.recognizeFrontId(activity, fileResult, tag);
      } else if (CarOwnerInfoActivity.getPickIndex(activity) == 1) {
        CarOwnerInfoActivity.setBackIdFile(activity, fileResult);
        CarOwnerInfoActivity.recognizeBackId(activity, fileResult, tag);
      } else {
        // Any pick index other than 0 or 1, for example 2 or -1, is handled as a bank card.
        CarOwnerInfoActivity.setBankCardFile(activity, fileResult);
        CarOwnerInfoActivity.uploadBankCard(activity);
      }
    }
  }
}
