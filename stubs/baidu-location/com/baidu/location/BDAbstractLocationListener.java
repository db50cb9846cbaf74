// Stand-in for Baidu location's BDAbstractLocationListener (SDK not served): the listener as a base
// class; LocationClient.registerLocationListener takes it as a BDLocationListener.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
