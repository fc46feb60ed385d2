/*
 * Rx consumer that shows an address string in a list row's tv_address view and stores it on the
 * car model; null or empty text shows a placeholder instead.
 */
package app.listeners.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.OrganizationCarsAdapter;
import com.norvano.beidou.model.OrganizitionCar;

import io.reactivex.functions.Consumer;

public class OrganizationCarAddressConsumer implements Consumer {

    public final BaseViewHolder holder;
    public final OrganizitionCar car;

    public OrganizationCarAddressConsumer(OrganizationCarsAdapter adapters, BaseViewHolder helper, OrganizitionCar items) {
        holder = helper;
        car = items;
    }

    @Override
    public void accept(Object o) {
        // The cast throws ClassCastException if the stream emits anything other than a String or
        // null.
        String s = (String) o;
        // TextUtils.isEmpty covers both null and an empty string, and in that case the model's
        // stored address is left untouched.
        if (TextUtils.isEmpty(s)) {
            holder.setText(R.id.tv_address, "--");
        } else {
            holder.setText(R.id.tv_address, s);
            car.setFormatAddress(s);
        }
    }
}
