/*
 * List item click handler for the member type chooser. Position 0 starts the individual
 * certification screen and every other position starts the company one, both launched through
 * ActivityUtils.
 */
package app.certification.callback;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.certification.activity.ChooseMemberTypeActivity;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;

public class MemberTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public MemberTypeItemClickListener(ChooseMemberTypeActivity activity) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only position 0 picks the individual form; any other position, including one past a
        // second item, opens the company form.
        if (position == 0) {
            ActivityUtils.startActivity(IndividualCertificationActivity.class);
        } else {
            ActivityUtils.startActivity(CompanyCertificationActivity.class);
        }
    }
}
