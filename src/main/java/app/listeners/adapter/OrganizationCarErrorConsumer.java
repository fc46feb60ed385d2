package app.listeners.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.OrganizationCarsAdapter;

public class OrganizationCarErrorConsumer implements f.a.e.b_2 {

    public final BaseViewHolder holder;

    public OrganizationCarErrorConsumer(OrganizationCarsAdapter adapters, BaseViewHolder helper) {
        holder = helper;
    }

    /**
     * Any failure shows "--" whatever the throwable is, and the car's stored address is not
     * changed.
     */
    @Override
    public void accept(Object throwable) {
        holder.setText(R.id.tv_address, "--");
    }
}
