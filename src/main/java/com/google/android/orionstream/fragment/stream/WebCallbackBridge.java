/*
 * Receives a completion call with six strings from JavaScript in a WebView and republishes them as
 * one EventParams event on the shared MessageBus instance. Subscribers get the values without
 * holding a reference to the page.
 */
package com.google.android.orionstream.fragment.stream;

import android.webkit.JavascriptInterface;

import app.analytics2.EventParams;

import bus.MessageBus;

import checks.Checks;

public final class WebCallbackBridge {
   @JavascriptInterface
   public final void onComplete(final String first, final String second, final String third, final String fourth, final String fifth, final String sixth) {
      Checks.checkParameter(first, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      Checks.checkParameter(second, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      Checks.checkParameter(third, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      Checks.checkParameter(fourth, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      Checks.checkParameter(fifth, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      Checks.checkParameter(sixth, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      // The six strings keep their order in the EventParams constructor, so swapping arguments
      // here would mislabel fields for every subscriber.
      MessageBus.getInstance().post(new EventParams(first, second, third, fourth, fifth, sixth));
   }
}
