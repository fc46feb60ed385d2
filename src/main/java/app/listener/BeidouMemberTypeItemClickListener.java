/*
 * Sends a tap on a member identity row to a certification step, based on the activity's roleInfo.
 * When there is no user type key yet (empty or "-1"), an unverified user goes to individual
 * certification with authenticateIdentity true. A verified user with faceVerified 0 goes to face
 * identification, and any other verified user triggers cancelAccount. When a key is set,
 * isVerified alone picks between the same two screens, with authenticateIdentity false. Each
 * Intent that is started carries userType 5.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.norvano.beidou.activity.BeidouMemberTypeActivity;

/**
 * BeidouMemberTypeActivity的ItemClickListener监听器
 */
public class BeidouMemberTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BeidouMemberTypeActivity activity;

    public BeidouMemberTypeItemClickListener(BeidouMemberTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Nothing happens when roleInfo is null or when the identity at this position is not
        // clickable. Position indexes activity.identities, not the adapter.
        if (activity.roleInfo != null && activity.identities.get(position).isCanClick())
        {
            //未认证
            if (TextUtils.isEmpty(activity.roleInfo.getUserTypeKey()) || "-1".equals(activity.roleInfo.getUserTypeKey()))
            {
                //平台身份未认证
                if (!activity.roleInfo.isVerified())
                {
                    // The intent gets a target only when position is 0. For any other row it has
                    // no component, so the check below skips startActivity and the tap does
                    // nothing.
                    Intent intent = new Intent();
                    if (position == 0)
                    {
                        intent.setClass(activity, IndividualCertificationActivity.class);
                    }
                    intent.putExtra("userType", 5);
                    intent.putExtra("verified", true);
                    intent.putExtra("authenticateIdentity", true);
                    if (intent.getComponent() != null)
                    {
                        activity.startActivity(intent);
                    }
                }
                else
                {
                    // A faceVerified value of 0 opens face identification with verified false. Any
                    // other value calls cancelAccount and starts no screen.
                    if (activity.roleInfo.getFaceVerified() == 0)
                    {
                        Intent intent = new Intent(activity, FaceIdentifyActivity.class);
                        intent.putExtra("userType", 5);
                        intent.putExtra("verified", false);
                        intent.putExtra("authenticateIdentity", true);
                        activity.startActivity(intent);
                    }
                    else
                    {
                        activity.cancelAccount();
                    }
                }
            }
            else
            {
                // With a user type key present, an unverified user follows the position-0-only
                // path above. A verified user goes straight to face identification, and
                // faceVerified is not checked.
                if (!activity.roleInfo.isVerified())
                {
                    Intent intent = new Intent();
                    if (position == 0)
                    {
                        intent.setClass(activity, IndividualCertificationActivity.class);
                    }
                    intent.putExtra("userType", 5);
                    intent.putExtra("verified", true);
                    intent.putExtra("authenticateIdentity", false);
                    if (intent.getComponent() != null)
                    {
                        activity.startActivity(intent);
                    }
                }
                else
                {
                    Intent intent = new Intent(activity, FaceIdentifyActivity.class);
                    intent.putExtra("userType", 5);
                    intent.putExtra("verified", false);
                    intent.putExtra("authenticateIdentity", false);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
