package com.baidu.mapapi;

public enum CoordType {BD09LL, GCJ02}
