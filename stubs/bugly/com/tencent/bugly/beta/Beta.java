// Stand-in for Tencent Bugly (crashreport_upgrade 1.6.1) Beta, the upgrade module: the real SDK
// contacts Tencent's servers at init to check for upgrades, which no run here may reach. The
// settings are only kept; no check or download is ever made.
package com.tencent.bugly.beta;

public class Beta {
    /** Delay in ms between init and the upgrade check (which the stand-in never makes). */
    public static long initDelay = 3 * 1000;
    /** Whether an upgrade would be downloaded on WiFi without asking. */
    public static boolean autoDownloadOnWifi = false;

    private Beta() {
    }
}
