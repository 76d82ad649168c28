/*
 * Stand-in for the device helper of Unity Ads (com.unity3d.ads), an ad service that no registry serves and that is not
 * rebuilt here. The app asks it only for the screen width, which comes from the display metrics.
 */
package com.unity3d.services.core.device;

import android.content.res.Resources;

public class Device {
    private Device() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
