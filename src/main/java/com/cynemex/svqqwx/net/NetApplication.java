package com.cynemex.svqqwx.net;

import android.app.Application;

/** Base of MineApplication, which starts the cache in onCreate. */
public class NetApplication extends Application {
}
