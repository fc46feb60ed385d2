// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served. A popup is a view laid over the whole
// activity window (added to the window's decor view on show(), removed on dismiss()); a tap on the
// shade around the content dismisses it. The subclass's content (getImplLayoutId()) is inflated when
// the popup is made, so a subclass may look its views up in its constructor; onCreate() runs on the
// first show() only, onShow() on every show() and onDismiss() on every dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    /** The subclass's content, inside this shade. */
    protected FrameLayout contentContainer;

    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#66000000"));
        setOnClickListener(v -> dismiss());
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        if (getImplLayoutId() != 0) {
            inflate(context, getImplLayoutId(), contentContainer);
        }
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an activity's context");
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        placeContent(decor);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    /** Puts the content against its anchor: below it for Bottom, above it for Top. */
    protected void placeContent(ViewGroup decor) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        LayoutParams lp = (LayoutParams) contentContainer.getLayoutParams();
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM;
            lp.topMargin = 0;
            lp.bottomMargin = Math.max(0, decor.getHeight() - at[1]);
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = at[1] + anchor.getHeight();
            lp.bottomMargin = 0;
        }
        contentContainer.setLayoutParams(lp);
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
