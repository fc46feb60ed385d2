/*
 * Debounced click handler that hands every accepted click on its view to the car data fragment's
 * onClick; the binding argument is not stored.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.CarsDateFragment;
import com.norvano.beidou.fragment.CarsDateFragment_ViewBinding;

public class CarsDatePressListener extends DebouncingOnClickListener {

    public final CarsDateFragment fragment;

    public CarsDatePressListener(CarsDateFragment_ViewBinding binding, CarsDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
