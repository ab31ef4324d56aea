// Stand-in for the map SDK's CoordType (the map SDK is not served): the coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
