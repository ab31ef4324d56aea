package com.cynemex.svqqwx.net.constants;

/** Paid features, named as the server names them. */
public enum FeatureEnum {
    MAP_VR
}
