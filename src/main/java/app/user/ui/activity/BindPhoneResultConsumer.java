package app.user.ui.activity;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.user.ui.activity.HlBaseBindPhoneActivity;

import io.reactivex.functions.Consumer;

/**
 * The binding's answer: bound, the user's details are fetched and the login goes on; refused,
 * the message shows.
 */
public class BindPhoneResultConsumer implements Consumer<CommonResponse> {

    public final HlBaseBindPhoneActivity activity;

    public BindPhoneResultConsumer(HlBaseBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse response) {
        if (response.codeSuccess()) {
            HlBaseBindPhoneActivity.fetchUserInfo(activity);
        } else {
            HlBaseBindPhoneActivity.toast(activity, response.getErrorMessage());
        }
    }
}
