/*
 * Rx error consumer that puts the placeholder into a row's address text when the lookup fails; the
 * error value is not inspected, so every failure looks the same.
 */
package app.listeners.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.OrganizationCarsAdapter;

import io.reactivex.functions.Consumer;

public class OrganizationCarErrorConsumer implements Consumer {

    public final BaseViewHolder holder;

    public OrganizationCarErrorConsumer(OrganizationCarsAdapter adapters, BaseViewHolder helper) {
        holder = helper;
    }

    @Override
    public void accept(Object throwable) {
        holder.setText(R.id.tv_address, "--");
    }
}
