/*
 * Subclasses Gson's TypeToken so the generic type List<Address> survives erasure and can be handed
 * to Gson when parsing an address list.
 */
package app.address.ui;

import com.google.gson.reflect.TypeToken;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.address.model.Address;

import java.util.List;

// Gson 解析地址列表所用的类型
public class AddressListCallback extends TypeToken<List<Address>> {

    public AddressListCallback(AddressActivity activity) {
    }
}
