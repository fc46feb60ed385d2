/*
 * Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder): the answer of a
 * forward (address to point) query. The app only names it in its listener; this stand-in never
 * runs forward queries.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
