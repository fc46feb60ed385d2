/*
 * Shows one platform check's name and message, read back from the arguments, and sends the trimmed
 * answer with the check's id through checkGovAck on an IO thread. A success code toasts, posts
 * MessageEvent 23 and dismisses. Any other code toasts the server's error message and leaves the
 * dialog open. Network failures go to NetworkErrorHandler. The request is held in disposables,
 * which onDestroy clears.
 */
package com.norvano.beidou.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.PlatformCheckResult;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows a platform check's question and sends the typed answer with checkGovAck; once it is
 * accepted the dialog closes and event 23 reloads the platform-check lists.
 */
public class PlatformCheckDialog extends DialogFragment {

    /**
     * Set in onCreateView; sendAnswer reads its id, so the view must exist before an answer is
     * sent.
     */
    public PlatformCheckResult check;
    public EditText etAnswer;
    public CompositeDisposable disposables = new CompositeDisposable();

    public static PlatformCheckDialog newInstance(PlatformCheckResult check) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", check);
        PlatformCheckDialog dialog = new PlatformCheckDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_platform_check, container, false);
        // Relies on newInstance having stored the check under "data".
        check = (PlatformCheckResult) getArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.tv_name)).setText(check.getGovName());
        ((TextView) view.findViewById(R.id.tv_check_content)).setText(check.getMessage());
        etAnswer = view.findViewById(R.id.et_answer);
        // Cancel only dismisses; nothing is sent.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> sendAnswer());
        return view;
    }

    public void sendAnswer() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", check.getId());
        // Whitespace around the answer is trimmed. A rejected answer comes back as a non-success
        // response, whose message is toasted.
        map.put("ackContent", etAnswer.getText().toString().trim());
        // The request runs on the io scheduler, and the result is observed on the main thread
        // because the toast and dismiss touch the UI.
        disposables.add(ApiClient.getApi().checkGovAck(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.codeSuccess()) {
                        ToastUtils.showShort("回复成功");
                        // Posted before dismiss; the dialog itself does not subscribe to this
                        // event.
                        EventBus.getDefault().post(new MessageEvent(23));
                        dismiss();
                    } else {
                        ToastUtils.showShort(response.getErrorMessage());
                    }
                }, NetworkErrorHandler::handleThrowable));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes any pending request, so its callback cannot toast or dismiss after the
        // fragment is destroyed. The container stays usable afterwards.
        disposables.clear();
    }
}
