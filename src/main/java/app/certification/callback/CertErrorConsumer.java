/*
 * Error callback for an Rx stream on the face identification screen; it passes every throwable to
 * the shared network error handler.
 */
package app.certification.callback;

import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;

import io.reactivex.functions.Consumer;

public class CertErrorConsumer implements Consumer<Throwable> {
    public CertErrorConsumer(FaceIdentifyActivity activity) {
    }

    @Override
    public void accept(Throwable e) throws Exception {
        NetworkErrorHandler.handleThrowable(e);
    }
}
