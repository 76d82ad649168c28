/*
 * Toast strategy installed by StreamApplication.initServices. It takes the toast built by the base
 * class and, when that toast is a CustomToast, sets its short and long durations to 2000 and 5000
 * and anchors it to the bottom edge. Toasts of any other type are returned unchanged.
 */
package com.google.android.orionstream;

import android.app.Application;
import android.view.Gravity;

import com.facebook.appevents.OooOOO_2;

import checks.Checks;

import toast.CustomToast;
import toast.ToastStrategy;

import toastui.ToastHandle;

public final class ToastConfigurator extends ToastStrategy {
    @Override
    public final ToastHandle createToast(Application application) {
        Checks.checkNotNullParameter(application, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // The base class builds the toast, and only its runtime type decides whether the
        // adjustments below apply.
        ToastHandle toast = super.createToast(application);
        if (toast instanceof CustomToast) {
            CustomToast customToast = (CustomToast) toast;
            customToast.shortDuration = 2000;
            customToast.longDuration = 5000;
            // Show toasts 200 px above the bottom edge.
            customToast.setGravity(Gravity.BOTTOM, 0, 200);
        }
        return toast;
    }
}
