package com.google.android.orionstream.aws;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.facebook.appevents.OooOOO_2;

import java.io.File;

import checks.Checks;

import base.AppHolder;

import text.StringUtils;

public final class DebugUtils {

    public static final DebugUtils INSTANCE = new DebugUtils();

    private static final String[] rootRelatedDirs;

    static {
        rootRelatedDirs = new String[]{
        };
    }

    private DebugUtils() {
    }

    public final boolean getAdbModeStatus() {
        return Settings.Secure.getInt(AppHolder.configHolder.getContext().getContentResolver(),
                OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{}), 0) > 0;
    }

    public final boolean hasRootPrivilege() {
        String[] dirs = rootRelatedDirs;
        boolean dirFound = false;
        for (String dir : dirs) {
            if (new File(dir).exists()) {
                dirFound = true;
                break;
            }
        }

        String tags = Build.TAGS;
        if (tags != null) {
            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            if (StringUtils.contains(tags, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                return true;
            }
        }

        return dirFound;
    }


    //active card
    public final boolean isHaveSIMCard(Context context) {
        Checks.checkParameterIsNotNull(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Object systemService = context.getSystemService(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkExpressionValueIsNotNull(systemService, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        return ((TelephonyManager) systemService).getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public final boolean notHasLightSensorManager(Context context) {
        Checks.checkParameterIsNotNull(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Object systemService = context.getSystemService(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkExpressionValueIsNotNull(systemService, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Sensor defaultSensor = ((SensorManager) systemService).getDefaultSensor(Sensor.TYPE_LIGHT);
        if (defaultSensor == null) {
            return true;
        } else {
            String sensorText = defaultSensor.toString();
            Checks.checkNotNullValue(sensorText, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            return StringUtils.contains(sensorText, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false);
        }
    }
}
