/*
 * Rx mapping function that turns a coordinate into an address string with an AMap reverse geocode
 * through the adapter's geocode search; no address gives an empty string.
 */
package app.listeners.adapter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.norvano.beidou.adapter.OrganizationCarsAdapter;

import io.reactivex.functions.Function;

public class ReverseGeocodeFunction implements Function {

    public final OrganizationCarsAdapter adapter;

    public ReverseGeocodeFunction(OrganizationCarsAdapter adapters) {
        adapter = adapters;
    }

    @Override
    public Object apply(Object o) throws AMapException {
        // Any input other than a LatLonPoint fails this cast with ClassCastException.
        LatLonPoint latLonPoint = (LatLonPoint) o;
        //采用高德坐标体系，第 2 个参数为解析的范围
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, "autonavi");
        // getFromLocation runs synchronously and throws AMapException on failure; apply declares
        // it, so Rx sends it down the error path.
        RegeocodeAddress address = OrganizationCarsAdapter.getGeocodeSearch(adapter).getFromLocation(query);
        // Returning an empty string instead of null matters because RxJava 2 does not accept null
        // values from a mapping function.
        if (address != null && address.getFormatAddress() != null) {
            return address.getFormatAddress();
        } else {
            return "";
        }
    }
}
