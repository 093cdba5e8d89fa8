// Compile stand-in for the IM SDK's internal location attachment (the SDK is not served; the local IM server has no chat rooms).
package com.netease.nimlib.v2.message.attachment.impl;

public class LocationAttachment {
    final double latitude;
    final double longitude;
    final String address;

    public LocationAttachment(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
