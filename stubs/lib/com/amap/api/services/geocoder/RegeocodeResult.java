/*
 * Stand-in for AMap search's RegeocodeResult (com.amap.api.services.geocoder): the query and the
 * address handed to OnGeocodeSearchListener.onRegeocodeSearched.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeQuery query;
    private RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
