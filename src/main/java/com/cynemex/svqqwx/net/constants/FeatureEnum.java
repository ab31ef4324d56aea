package com.cynemex.svqqwx.net.constants;

/**
 * Paid features; the server names them the same way.
 */
public enum FeatureEnum {
    MAP_VR
}
