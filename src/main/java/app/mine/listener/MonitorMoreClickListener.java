/*
 * Opens the more-actions dialog for the monitor fragment's currently selected car. Choices made in
 * that dialog go to a MonitorMoreDialogItemListener that reaches the fragment through this
 * instance.
 */
package app.mine.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvano.beidou.fragment.MonitorFragment;
import com.norvano.beidou.view.dialog.OrganizationCarMoreDialog;

public class MonitorMoreClickListener implements View.OnClickListener {
    public final MonitorFragment fragment;

    public MonitorMoreClickListener(MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The host activity must be an AppCompatActivity or the cast throws. The dialog is shown
        // on its fragment manager with an empty tag.
        OrganizationCarMoreDialog.
                newInstance(MonitorFragment.getSelectedCar(fragment))
                .setOnItemSelectedListener(new MonitorMoreDialogItemListener(this))
                .show(((AppCompatActivity) MonitorFragment.getFragmentActivity(fragment)).getSupportFragmentManager(), "");
    }
}
