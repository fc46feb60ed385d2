/*
 * Dialog handler that asks the search screen to look up one SIM, taking the id from the adapter's
 * current data at a position fixed when the handler was built.
 */
package app.listener;

import android.content.DialogInterface;

import com.norvano.beidou.activity.SearchSimActivity;
import com.norvano.beidou.model.SimResult;

//在构造函数中引入外部类的对象
public class SearchSimItemListener implements DialogInterface.OnClickListener {

    public final int position;
    public final SearchSimChildClickListener holder;

    public SearchSimItemListener(SearchSimChildClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row comes from the stored position, not from which; get throws
        // IndexOutOfBoundsException if the list has shrunk below that position.
        holder.activity.requestSearch(holder.activity.adapter.getData().get(position).getId());
    }
}
