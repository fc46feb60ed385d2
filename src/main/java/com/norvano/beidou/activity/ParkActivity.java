/*
 * Shows a paged list of parking records filtered by a time window, an optional park duration and
 * an optional car number. Two popups, one for the time window and one for duration, are built in
 * initView and opened below the tapped header view. Their confirm listeners receive this activity
 * and can update startTime, endTime or parkTime. createRequest reads those fields plus the search
 * box each time the base list class asks for a page, so any change takes effect on the next load.
 * Search-box editor actions and adapter child clicks are handed to listener objects that also hold
 * this activity.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.R2;
import com.norvano.beidou.adapter.ParkAdapter;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.result.ParkAndOfflineResult;
import com.norvano.beidou.view.ParkDurationPopWindow;
import com.norvano.beidou.view.ParkTimeLimitPopWindow;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

import app.api.ApiClient;
import app.listener.ParkDurationListener;
import app.listener.ParkResultItemClickListener;
import app.listener.ParkSearchEditorActionListener;
import app.listener.ParkTimeLimitConfirmListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row is a ParkAndOfflineResult, and paging state such as nextPage and the adapter come from
 * HlBaseListActivity.
 */
public class ParkActivity extends HlBaseListActivity<ParkAndOfflineResult> {

    @BindView(R2.id.et_search)
    public EditText etSearch;

    public ParkDurationPopWindow durationPopWindow;
    public ParkTimeLimitPopWindow timeLimitPopWindow;
    /**
     * Time window bounds, sent as beginTime and endTime. They are seeded from the time-limit
     * popup's own values so the first request already carries a range.
     */
    public long startTime;
    public long endTime;
    /**
     * Park duration filter. When it is null or empty, the parkTime parameter is left out of the
     * request.
     */
    public String parkTime;
    public List<OrganizitionCar> organizationCarList = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_park;
    }

    @Override
    public void initView() {
        durationPopWindow = new ParkDurationPopWindow(mContext);
        timeLimitPopWindow = new ParkTimeLimitPopWindow(mContext);

        // Copied before super.initView runs, so the bounds are already set whenever the base class
        // issues its first request, even if it does so inside initView.
        startTime = timeLimitPopWindow.getStartTime();
        endTime = timeLimitPopWindow.getEndTime();

        super.initView();

        // Attached after the base setup, and both listeners receive this activity so they can act
        // on its fields and list.
        adapter.setOnItemChildClickListener(new ParkResultItemClickListener(this));
        etSearch.setOnEditorActionListener(new ParkSearchEditorActionListener(this));
    }

    @OnClick({R2.id.tv_time_limit, R2.id.tv_duration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_limit: {
                // A fresh confirm listener is set on every tap, replacing the previous one.
                timeLimitPopWindow.setOnClickOKListener(new ParkTimeLimitConfirmListener(this));
                // popup attached to the clicked view, opening below it
                Context context = mContext;
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.atView = view;
                popupInfo.popupPosition = PopupPosition.Bottom;
                BasePopupView popupView = timeLimitPopWindow;
                // The popup type follows the popup's runtime class. If none of the five checks
                // match, popupType keeps the PopupInfo default.
                if (popupView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    popupInfo.popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    popupInfo.popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    popupInfo.popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    popupInfo.popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            }
            case R.id.tv_duration: {
                durationPopWindow.setParkDurationPopWindowListener(new ParkDurationListener(this));
                // popup attached to the clicked view, opening below it
                Context context = mContext;
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.atView = view;
                popupInfo.popupPosition = PopupPosition.Bottom;
                BasePopupView popupView = durationPopWindow;
                if (popupView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    popupInfo.popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    popupInfo.popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    popupInfo.popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    popupInfo.popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            }
        }
    }

    @Override
    public Observable<CommonResponse<CommonList<ParkAndOfflineResult>>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        // nextPage is kept by the base list class, while pageSize is fixed at 20 here.
        params.put("page", nextPage);//第几页
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(parkTime))
            params.put("parkTime", parkTime);
        // Both bounds are always sent, even if the time popup was never confirmed, because
        // initView initialised them.
        params.put("beginTime", startTime);
        params.put("endTime", endTime);
        // The car number is trimmed and only sent if something remains. For example, "  A12 "
        // sends "A12", while "   " sends no carNumber.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            params.put("carNumber", etSearch.getText().toString().trim());
        }
        return ApiClient.getApi().pageParkCars(params);
    }


    @Override
    public BaseQuickAdapter<ParkAndOfflineResult, BaseViewHolder> createAdapter() {
        return new ParkAdapter(new ArrayList<>());
    }


}
