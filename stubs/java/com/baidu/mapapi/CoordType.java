// Map SDK stand-in (the SDK is not served).
package com.baidu.mapapi;

public enum CoordType {BD09LL, GCJ02}
