/*
 * A vertical, non-reversed LinearLayoutManager whose canScrollVertically returns false, so the
 * RecyclerView using it does not scroll its contents.
 */
package app.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvano.beidou.activity.VehicleTransferActivity;

public class VehicleTransferLayoutManager extends LinearLayoutManager {
    public VehicleTransferLayoutManager(VehicleTransferActivity activity, Context ctx) {
        super(ctx, VERTICAL, false);
    }

    /**
     * 禁止触发rv的滑动事件  true启动滑动事件，false禁止滑动事件
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
