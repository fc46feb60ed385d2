/*
 * Shows three fixed action labels in a full-width list pinned to the bottom of the screen, and
 * reports a tapped row to the registered listener with the dialog, the row position and the label.
 * newInstance puts the car into the arguments, and setOnItemSelectedListener returns the dialog so
 * the two can be chained before show. onCreateView fills the rows and wires the adapter, and
 * onStart resizes the window once the dialog exists. The dialog never dismisses itself on a tap;
 * it hands itself to the listener instead.
 */
package com.norvano.beidou.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.OrganizationCarMoreDialogBean;
import com.norvano.beidou.model.OrganizitionCar;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom menu of one car (车辆详情 / 车辆轨迹 / 地图追踪); the listener gets the tapped item's
 * position and label.
 */
public class OrganizationCarMoreDialog extends DialogFragment {

    /**
     * Backs the adapter; the order of the add calls in onCreateView fixes the positions, so 0, 1
     * and 2 are 车辆详情, 车辆轨迹 and 地图追踪.
     */
    public List<OrganizationCarMoreDialogBean> items = new ArrayList<>();
    /**
     * May stay null; in that case taps are ignored.
     */
    public OnItemSelectedListener listener;

    /**
     * Arguments survive fragment recreation, unlike constructor parameters, so the car is stored
     * under "data" there.
     */
    public static OrganizationCarMoreDialog newInstance(OrganizitionCar car) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", car);
        OrganizationCarMoreDialog dialog = new OrganizationCarMoreDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this so that newInstance(car).setOnItemSelectedListener(l) reads as one expression.
     */
    public OrganizationCarMoreDialog setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.hlbase_dialog_list_bottom, container, false);
        items.add(new OrganizationCarMoreDialogBean("车辆详情"));
        items.add(new OrganizationCarMoreDialogBean("车辆轨迹"));
        items.add(new OrganizationCarMoreDialogBean("地图追踪"));
        BaseQuickAdapter<OrganizationCarMoreDialogBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<OrganizationCarMoreDialogBean, BaseViewHolder>(R.layout.hlbase_item_dialog_bottom_list, items) {
                    @Override
                    public void convert(BaseViewHolder helper, OrganizationCarMoreDialogBean item) {
                        // Each row shows only its bean's name; the bean's isVisible flag decides,
                        // through setGone, whether the label is shown.
                        helper.setText(R.id.dialog_list_text, item.getName());
                        helper.setGone(R.id.dialog_list_text, item.isVisible());
                    }
                };
        // The position is the adapter position and indexes items directly. A row whose bean says
        // isCanClick is false swallows the tap.
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null && items.get(position).isCanClick()) {
                // Passes this so that the listener can dismiss the dialog; nothing here closes it.
                listener.onItemSelected(this, position, items.get(position).getName());
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // A vertical linear layout puts one label on each row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The attributes are changed after super.onStart, on the window of the dialog being shown.
        // setAttributes is what applies the edited params.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity together with a MATCH_PARENT width gives a sheet that spans the
            // bottom edge; the height is left as the layout gives it.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(DialogFragment dialog, int position, String item);
    }
}
