/*
 * Shows an ad screen with a skip countdown and closes it when the countdown ends or the user
 * skips. initView reads the saved ad settings from the common store, takes the countdown length
 * from them, loads the ad image and starts a chain of one-second timers. Each tick lowers
 * countDown, updates the label, and either re-arms the timer or calls onAdClosed and finishes.
 * Subclasses supply onAdClosed.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.ActivityResult;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import app.config.AppKeyProvider;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public abstract class HLBaseAdActivity extends HLBaseActivity {
    @BindView(2641)
    public TextView tvCountDown;
    @BindView(2328)
    public ImageView ivAd;
    /**
     * Seconds left; stays 3 when the stored settings parse to null.
     */
    public int countDown = 3;
    public ActivityResult adResult;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_ad;
    }


    @Override
    public void initView() {
        adResult = GsonUtils.fromJson(MMKVHelper.getInstance("common").getString("ad"), ActivityResult.class);
        if (adResult != null) {
            countDown = adResult.getDisplayDuration();
        }
        tvCountDown.bringToFront();
        tvCountDown.setText(getString(R.string.skip_sec, countDown));
        Glide.with(mContext).load(AppKeyProvider.adImagePath).into(ivAd);
        startCountDown();
    }

    @OnClick({2641, 2328})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCountDown) {
            // rxDisposable.clear() runs before onAdClosed, so the skip path does not also close the ad
            // through a pending tick.
            rxDisposable.clear();
            onAdClosed();
            finish();
        } else if (id == R.id.ivAd) {
            // The link opens only when settings exist and the redirect flag is the string 1.
            if (adResult != null && "1".equals(adResult.getIsRedirect())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adResult.getRedirectUrl())));
            }
        }

    }

    /**
     * A one-shot timer re-armed by each tick, so clearing rxDisposable ends the chain. A duration
     * of 3 shows 3, 2, 1, 0 a second apart and closes on the tick that reaches 0; a duration of 0
     * or less closes on the first tick.
     */
    public final void startCountDown() {
        rxDisposable.add(Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onCountDownTick()));
    }

    public final void onCountDownTick() {
        tvCountDown.bringToFront();
        countDown--;
        tvCountDown.setText(getString(R.string.skip_sec, countDown));
        if (countDown <= 0) {
            onAdClosed();
            finish();
        } else {
            startCountDown();
        }
    }

    public abstract void onAdClosed();
}
