/*
 * Applies a status chosen in the pop-up: it shows its text, sets the activity's source to its
 * numeric id and reloads the list.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.norvano.beidou.activity.VehicleManagementActivity;
import com.norvano.beidou.view.CompletionStatusPopWindow;

/**
 * 车辆管理界面状态选择事件.
 */
public class VehicleManagementStatusChooseListener implements CompletionStatusPopWindow.OnClickOKListener {

    public final VehicleManagementActivity activity;

    public VehicleManagementStatusChooseListener(VehicleManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(DictionaryResult.Dictionary dictionary) {
        activity.tvStatusChoose.setText(dictionary.getText());
        // The id must be a decimal integer string. "3" gives source 3, while a non-numeric id
        // throws NumberFormatException before any reload.
        VehicleManagementActivity.setSource(activity, Integer.parseInt(dictionary.getId()));
        VehicleManagementActivity.loadData(activity, true);
    }
}
