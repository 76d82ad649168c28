package com.evlavio.safe.orion.stream;

import android.app.Activity;

/** An activity of the app's own package, as the ad code tells the app's screens from the ad networks' ones. */
public class AppScreen extends Activity {
}
