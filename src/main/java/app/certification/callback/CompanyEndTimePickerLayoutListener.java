/*
 * Handles the three buttons in the custom layout of the company end-date picker. Cancel closes the
 * picker. Finish makes the picker deliver its selected date and then closes it. The long-term
 * option writes fixed text and a fixed tag into the end-date view before closing.
 */
package app.certification.callback;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

/**
 * 企业有效期结束时间弹窗的自定义布局点击事件
 */
public class CompanyEndTimePickerLayoutListener implements TimePickerBuilderHelper.onCustomLayoutClickListener {
    public final CompanyCertificationActivity activity;

    public CompanyEndTimePickerLayoutListener(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancelClick(View cancelView) {
        activity.companyEndTimePicker.dismiss();

    }

    @Override
    public void finishClick(View finishView) {
        // returnData is called before dismiss, so the selection is delivered first and then the
        // picker closes.
        activity.companyEndTimePicker.returnData();
        activity.companyEndTimePicker.dismiss();
    }

    @Override
    public void tvLongClick(View tvLong) {
        //长期
        activity.tvCompanyEndTime.setText("长期");
        // The tag is a long literal, the same type the end-time select listener stores from
        // date.getTime(). A later date pick overwrites it.
        activity.tvCompanyEndTime.setTag(253402185600000L);
        activity.companyEndTimePicker.dismiss();
    }
}
