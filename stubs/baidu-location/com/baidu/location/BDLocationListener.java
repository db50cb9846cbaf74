// Stand-in for Baidu location's BDLocationListener (SDK not served): receives the fixes of a
// LocationClient on the main thread.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
