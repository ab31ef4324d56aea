package com.cynemex.svqqwx.bean.event;

/** Posted when the location permission was granted. */
public class LocationPermissionAwardEventBus {
}
