/*
 * Drives a three-step region picker in which level 0 lists provinces, level 1 cities and level 2
 * counties; the activity holds the current level and the chosen province, city and county. A tap
 * either finishes by building an Address and passing it to onAddressPicked, or stores the tapped
 * item, updates the header labels, raises the level and refreshes the list. Parts below the level
 * reached are filled with new AddressBean("") entries.
 */
package app.address.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.address.model.Address;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;
import com.dorrotor.hlbaselibrary.util.ListUtil;

public class AreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddressActivity activity;

    public AreaItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When isNeedAllOf is set, position 0 is the no-limit entry: the address keeps the parts
        // chosen above the current level and blanks the rest, so at level 1 it yields (province,
        // blank, blank).
        if (AddressActivity.isNeedAllOf(activity) && position == 0) { //选择的是"不限"
            switch (AddressActivity.getLevel(activity)) {
                case 2:
                    AddressActivity.onAddressPicked(activity,new Address(AddressActivity.getSelectedProvince(activity), AddressActivity.getSelectedCity(activity), new AddressBean("")));
                    break;
                case 1:
                    AddressActivity.onAddressPicked(activity,new Address(AddressActivity.getSelectedProvince(activity), new AddressBean(""), new AddressBean("")));
                    break;
                case 0:
                    AddressActivity.onAddressPicked(activity,new Address(new AddressBean(""), new AddressBean(""), new AddressBean("")));
                    break;
            }
        } else { //选择的是区域
            // A tapped province or city with no sub-areas ends the pick at once; level 2 is
            // excluded here so that a county tap always reaches case 2 in the branch below.
            if (ListUtil.isEmpty(((AddressBean) AddressActivity.getDownAdapter(activity).getItem(position)).getSubAreas()) && AddressActivity.getLevel(activity) != 2) { //点击的item本身就是最后的选中项
                switch (AddressActivity.getLevel(activity)) {
                    case 1:
                        AddressActivity.onAddressPicked(activity,new Address(AddressActivity.getSelectedProvince(activity), AddressActivity.getDownItems(activity).get(position), new AddressBean("")));
                        break;
                    case 0:
                        AddressActivity.onAddressPicked(activity,new Address(AddressActivity.getDownItems(activity).get(position), new AddressBean(""), new AddressBean("")));
                        break;
                }
            } else { //一级或二级下钻
                switch (AddressActivity.getLevel(activity)) {
                    case 2:
                        // At county level the tapped item completes the address with all three
                        // parts filled.
                        AddressActivity.setSelectedCounty(activity,AddressActivity.getDownItems(activity).get(position));
                        AddressActivity.onAddressPicked(activity,new Address(AddressActivity.getSelectedProvince(activity), AddressActivity.getSelectedCity(activity), AddressActivity.getSelectedCounty(activity)));
                        break;
                    case 1:
                        // When isOnlyCityOf is set, choosing a city ends the selection without
                        // descending to counties.
                        if (AddressActivity.isOnlyCityOf(activity)) {
                            AddressActivity.setSelectedCity(activity,AddressActivity.getDownItems(activity).get(position));
                            AddressActivity.onAddressPicked(activity,new Address(AddressActivity.getSelectedProvince(activity), AddressActivity.getSelectedCity(activity), new AddressBean("")));
                        } else {
                            // Otherwise the city label is shown, the county label appears with its
                            // prompt, and the level is set to 2 before refreshDownList, so the
                            // next tap on this listener is read as a county choice.
                            AddressActivity.setSelectedCity(activity,AddressActivity.getDownItems(activity).get(position));
                            activity.addressCity.setText(AddressActivity.getSelectedCity(activity).getName());
                            activity.addressCity.setVisibility(View.VISIBLE);
                            activity.addressCounty.setVisibility(View.VISIBLE);
                            activity.addressCounty.setText("选县区");
                            AddressActivity.setLevel(activity,2);
                            AddressActivity.refreshDownList(activity);
                        }
                        break;
                    case 0:
                        // Choosing a province shows the city prompt and hides the county label
                        // with INVISIBLE, which keeps its layout space, then moves to level 1 and
                        // reloads the list.
                        AddressActivity.setSelectedProvince(activity,AddressActivity.getDownItems(activity).get(position));
                        activity.addressProvince.setText(AddressActivity.getSelectedProvince(activity).getName());
                        activity.addressCity.setVisibility(View.VISIBLE);
                        activity.addressCounty.setVisibility(View.INVISIBLE);
                        activity.addressCity.setText("选市");
                        AddressActivity.setLevel(activity,1);
                        AddressActivity.refreshDownList(activity);
                        break;
                }
            }
        }
    }
}
