/*
 * Handles taps on the child views of an organization car row. The detail icon opens a more-actions
 * dialog, the select icon toggles the car in the fragment's selected list and updates the
 * activity's selection UI, and the media icon opens live video for the car.
 */
package app.mine.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.LiveVideoActivity;
import com.norvano.beidou.fragment.OrganizationCarsFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.dialog.OrganizationCarMoreDialog;

import java.util.Objects;

public class OrganizationCarsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final OrganizationCarsFragment fragment;

    public OrganizationCarsItemChildClickListener(OrganizationCarsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter passed in and may be null. Only the select branch checks
        // this, where requireNonNull throws on a null item.
        final OrganizitionCar car = (OrganizitionCar) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_car_detail:
                // The host must be an AppCompatActivity for the cast. Choices in the dialog go to
                // a listener that keeps this row's car.
                OrganizationCarMoreDialog.newInstance(car)
                        .setOnItemSelectedListener(new OrganizationCarMoreDialogListener(this, car))
                        .show(((AppCompatActivity) OrganizationCarsFragment.getParentContext(fragment)).getSupportFragmentManager(), "");
                break;
            case R.id.iv_select:
                // Toggling keeps the chosen flag and the selected list in step. For example, with
                // 3 online cars and 2 selected, choosing a third sets the flag, adds it, and the
                // sizes 3 and 3 match, so updateSelectionUi receives true.
                if (Objects.requireNonNull(car).isChosen()) {
                    car.setChosen(false);
                    OrganizationCarsFragment.getSelectedCars(fragment).remove(car);
                } else {
                    car.setChosen(true);
                    OrganizationCarsFragment.getSelectedCars(fragment).add(car);
                }
                // 车辆已经全部选中
                if (OrganizationCarsFragment.getSelectedCars(fragment).size() == OrganizationCarsFragment.getOnlineCars(fragment).size()) {
                    OrganizationCarsFragment.getOrganizationActivity(fragment).updateSelectionUi(OrganizationCarsFragment.getSelectedCars(fragment), true);
                } else {
                    // 已选中不是全部车辆
                    OrganizationCarsFragment.getOrganizationActivity(fragment).updateSelectionUi(OrganizationCarsFragment.getSelectedCars(fragment), false);
                }
                // The whole list is redrawn so the changed chosen flag shows on its row.
                adapter.notifyDataSetChanged();
                break;
            // Live video opens for the car, whatever its selection state.
            case R.id.iv_media:
                LiveVideoActivity.start(OrganizationCarsFragment.getHostContext(fragment), car);
                break;
        }
    }
}
