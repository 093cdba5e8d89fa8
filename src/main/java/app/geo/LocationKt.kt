/*
 * Extension functions that return a Location's latitude and longitude as function calls.
 */
package app.geo

import android.location.Location

fun Location.latitude(): Double {
    return getLatitude()
}

fun Location.longitude(): Double {
    return getLongitude()
}
