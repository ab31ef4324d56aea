package com.cynemex.svqqwx.net;

import android.app.Application;

/**
 * Base application of the app; MineApplication extends it and starts the cache in onCreate.
 */
public class NetApplication extends Application {
}
