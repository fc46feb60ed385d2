/*
 * Counts down to the monitor screen's next refresh, showing the seconds left on each tick. When it
 * finishes, it resets the countdown and reloads the tracked cars.
 */
package app.mine.listener;

import android.os.CountDownTimer;

import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.fragment.MonitorFragment;

import java.text.MessageFormat;

public class MonitorCountDownTimer extends CountDownTimer {
    public final MonitorFragment fragment;

    public MonitorCountDownTimer(MonitorFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        MonitorFragment.refreshCountDown(fragment);
        // Cars are reloaded only when car ids are being tracked. An empty id list skips the
        // request, and true is passed here, where the search and tracking actions pass false.
        if (!ListUtil.isEmpty(fragment.carIds)) {
            MonitorFragment.loadCarsFor(fragment, true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are whole and rounded down: 4500 ms left shows 4. MessageFormat groups large
        // numbers, so 1234 would show as 1,234.
        fragment.tvCountDown.setText(MessageFormat.format("{0}s后刷新", millisUntilFinished / 1000));
    }
}
