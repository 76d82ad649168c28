package com.google.android.orionstream;

import android.app.Application;

import com.facebook.appevents.OooOOO_2;

import checks.Checks;

import toast.CustomToast;
import toast.ToastStrategy;

import toastui.ToastHandle;

public final class ToastConfigurator extends ToastStrategy {
    @Override
    public final ToastHandle createToast(Application application) {
        Checks.checkNotNullParameter(application, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        ToastHandle toast = super.createToast(application);
        if (toast instanceof CustomToast) {
            CustomToast customToast = (CustomToast) toast;
            customToast.shortDuration = 2000;
            customToast.longDuration = 5000;
            // 80 is Gravity.BOTTOM: show toasts 200 px above the bottom edge.
            customToast.setGravity(80, 0, 200);
        }
        return toast;
    }
}
