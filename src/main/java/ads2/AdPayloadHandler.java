/*
 * Wraps one untyped payload whose real type depends on the constructor used, and each method casts
 * it to the type it needs. Notification readers use a Bundle, readCachedSettings a File, putValue
 * and asMap a Map, buildTraceRecord a Trace, onAdLoaded a SpanLookup, onUserEarnedReward a
 * RewardedAdSession and logEvent an EventLogger. Calling a method on an instance built with a
 * different payload throws ClassCastException. Every notification reader goes through getParam,
 * which also looks under "gcm.notification." for a missing "gcm.n." key.
 */
package ads2;

import tabs.TabClickHandler;

import spans.SpanLookup;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.interstitial.api.ATInterstitial;
import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import messages.MessageDataMap;

import results.ResultsFragmentBase;

import utils.ActivityUtils;

import perfrecords.SessionRecord;
import perfrecords.TraceRecord;
import perfrecords.TraceRecordBuilder;

import loading.LoadCallback;
import loading.LoadRequest;

import cache.LoadCache;

import loaded.LoadedEntry;

import rewarded.RewardedAdSession;

import notifications.NotificationBuilder;
import notifications.NotificationValue;

import tasks.TaskRunners;

import policy.ShowPolicy;

import storage.StorageRoot;

import analytics.EventLogger;
import analytics.EventLoggerImpl;

import okhttp3.internal.connection.o0OoOo0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdPayloadHandler implements ResultsFragmentBase, LoadCallback, OnUserEarnedRewardListener {
   /**
    * Fixed at construction, and no method checks its type before casting.
    */
   public final Object payload;

   public AdPayloadHandler(Object payload) {
      this.payload = payload;
   }

   public AdPayloadHandler(int kind) {
      this(createPayload(kind));
   }

   public AdPayloadHandler(StorageRoot storage) {
      // Points at a settings file inside the storage files directory, which readCachedSettings
      // later reads.
      this.payload = new File((File) storage.filesDir, "com.crashlytics.settings.json");
   }

   public AdPayloadHandler(TimeUnit timeUnit) {
      this.payload = new o0OoOo0_2(TaskRunners.DEFAULT, timeUnit);
   }

   public AdPayloadHandler(Bundle bundle) {
      // The Bundle copy constructor gives this handler its own mapping, so later puts or removes
      // on the caller's bundle are not seen here.
      this.payload = new Bundle(bundle);
   }

   // Kind 9 holds a map, kind 10 an o0OoOo0_2 measured in minutes, any other kind a queue of ads.
   private static Object createPayload(int kind) {
      if (kind != 9) {
         if (kind != 10) {
            return new LinkedBlockingDeque<>();
         }
         return new o0OoOo0_2(TaskRunners.DEFAULT, TimeUnit.MINUTES);
      }
      return new LinkedHashMap<>();
   }

   public static boolean isNotification(Bundle bundle) {
      // Checks both spellings of the same flag, and only the exact string "1" counts as set.
      return "1".equals(bundle.getString("gcm.n.e"))
            || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
   }

   public static String stripPrefix(String key) {
      // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title" in log messages.
      return key.startsWith("gcm.n.") ? key.substring(6) : key;
   }

   public final Integer getInteger(String key) {
      String value = this.getParam(key);
      // A missing or empty value returns null without logging, and only a non-numeric one logs a
      // warning; for example "12" gives 12 while "abc" logs and gives null.
      if (!TextUtils.isEmpty(value)) {
         try {
            return Integer.parseInt(value);
         } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int");
         }
      }

      return null;
   }

   public final TraceRecord buildTraceRecord() {
      TraceRecordBuilder builder = TraceRecord.newBuilder();
      Trace trace = (Trace) this.payload;
      builder.setName(trace.OooOOo);
      builder.setStartMicros(trace.OooOoO0.OooOOOO);
      Timer startTime = trace.OooOoO0;
      Timer endTime = trace.OooOoO;
      // The duration subtracts the OooOOOo values of the end and start timers, while the start
      // time itself comes from the start timer's OooOOOO field.
      builder.setDurationMicros(endTime.OooOOOo - startTime.OooOOOo);
      Iterator<Counter> counters = ((Collection<Counter>) trace.OooOOoo.values()).iterator();

      while (counters.hasNext()) {
         Counter counter = counters.next();
         String counterName = counter.OooOOOO;
         builder.putCounter(counter.OooOOOo.get(), counterName);
      }

      ArrayList subtraces = trace.OooOo0O;
      if (!subtraces.isEmpty()) {
         Iterator<Trace> subtraceIterator = ((ArrayList<Trace>) subtraces).iterator();

         while (subtraceIterator.hasNext()) {
            // Each subtrace is wrapped in a new handler and converted the same way, so nested
            // traces become nested records to any depth.
            builder.addSubtrace(new AdPayloadHandler(subtraceIterator.next()).buildTraceRecord());
         }
      }

      builder.putAllAttributes(trace.getAttributes());
      List sessions;
      // The session list is locked while copying it, null entries are dropped, and the copy is
      // made read-only before conversion.
      synchronized (trace.OooOo0) {
         ArrayList nonNullSessions = new ArrayList<>();
         for (PerfSession session : (List<PerfSession>) trace.OooOo0) {
            if (session != null) {
               nonNullSessions.add(session);
            }
         }
         sessions = Collections.unmodifiableList(nonNullSessions);
      }

      SessionRecord[] sessionRecords = PerfSession.OooO0O0(sessions);
      // A null conversion result simply adds no sessions to the record.
      if (sessionRecords != null) {
         builder.addAllSessions((List) Arrays.asList(sessionRecords));
      }

      return (TraceRecord) builder.build();
   }

   @Override
   public final void logEvent(Bundle bundle) {
      ((EventLoggerImpl) (EventLogger) this.payload).logEvent("", "", bundle);
   }

   public final NotificationBuilder asMap() {
      return new NotificationBuilder((Map) this.payload);
   }

   public final boolean getBooleanParam(String key) {
      String value = this.getParam(key);
      // Only "1" or a case-insensitive "true" give true, and a missing value gives false.
      return "1".equals(value) || Boolean.parseBoolean(value);
   }

   public final JSONArray getJsonArrayParam(String key) {
      String value = this.getParam(key);
      // A missing or empty value gives null silently, while malformed JSON logs a warning and also
      // gives null.
      if (!TextUtils.isEmpty(value)) {
         try {
            return new JSONArray(value);
         } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default");
         }
      }

      return null;
   }

   public final String getLocalizedString(Resources resources, String packageName, String key) {
      String value = this.getParam(key);
      if (!TextUtils.isEmpty(value)) {
         // A literal value in the bundle takes priority over any resource lookup.
         return value;
      } else {
         String resourceKey = this.getParam(key.concat(""));
         if (!TextUtils.isEmpty(resourceKey)) {
            // getIdentifier returns 0 when no string resource by that name exists in the package,
            // which is logged and yields null.
            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            if (identifier == 0) {
               Log.w("NotificationParams", stripPrefix(key.concat("")) + " resource not found: " + key + " Default value will be used.");
               return null;
            } else {
               String result = null;
               JSONArray jsonArgs = this.getJsonArrayParam(key.concat(""));
               String[] formatArgs = null;
               if (jsonArgs != null) {
                  int length = jsonArgs.length();
                  formatArgs = new String[length];

                  for (int i = 0; i < length; ++i) {
                     formatArgs[i] = jsonArgs.optString(i);
                  }
               }

               // Without format arguments the raw resource string is returned; with them, too few
               // arguments throw MissingFormatArgumentException, which is logged and leaves the
               // result null.
               if (formatArgs == null) {
                  return resources.getString(identifier);
               } else {
                  try {
                     result = resources.getString(identifier, (Object[]) formatArgs);
                  } catch (MissingFormatArgumentException e) {
                     Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
                  }

                  return result;
               }
            }
         } else {
            return null;
         }
      }
   }

   public final String getParam(String key) {
      Bundle bundle = (Bundle) this.payload;
      // The fallback applies only to "gcm.n." keys missing from the bundle: if "gcm.n.title" is
      // absent but "gcm.notification.title" exists, the latter is read, and if neither exists the
      // original key is read and getString returns null.
      if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
         String alternateKey;
         if (!key.startsWith("gcm.n.")) {
            alternateKey = key;
         } else {
            alternateKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if (bundle.containsKey(alternateKey)) {
            key = alternateKey;
         }
      }

      return bundle.getString(key);
   }

   public final Bundle removeNonFcmKeys() {
      Bundle source = (Bundle) this.payload;
      // Keys are removed from the copy while iterating the source's key set, so the iteration is
      // never disturbed and the source bundle is left unchanged.
      Bundle result = new Bundle(source);
      Iterator<String> keys = source.keySet().iterator();

      while (keys.hasNext()) {
         String key = keys.next();
         boolean analyticsKey;
         // Only keys starting with "google.c.a." or equal to "from" are kept, and every other key
         // is removed from the copy.
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            analyticsKey = false;
         } else {
            analyticsKey = true;
         }

         if (!analyticsKey) {
            result.remove(key);
         }
      }

      return result;
   }

   public final NotificationValue putValue(String key, NotificationValue value) {
      // Returns the value previously stored under the key, or null if there was none.
      return (NotificationValue) ((Map) this.payload).put(key, value);
   }

   public final JSONObject readCachedSettings() {
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
         Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
      }

      // Stays null when the file is missing or when reading or parsing fails, since exceptions are
      // logged rather than thrown.
      JSONObject settings = null;
      FileInputStream stream = null;
      try {
         File file = (File) this.payload;
         if (!file.exists()) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
               Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
         } else {
            stream = new FileInputStream(file);
            settings = new JSONObject(ActivityUtils.readFully(stream));
         }
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      } finally {
         // Runs on every path, including when the file is missing and the stream is still null.
         ActivityUtils.closeQuietly(stream, "Error while closing settings cache file.");
      }

      return settings;
   }

   @Override
   public final void onAdLoaded() {
      // Files the loaded entry in the cache under the id of the request that produced it.
      SpanLookup lookup = (SpanLookup) this.payload;
      ((LoadCache) lookup.cache).entries.put(((LoadRequest) lookup.request).id, (LoadedEntry) lookup.entry);
   }

   @Override
   public final void onUserEarnedReward(RewardItem rewardItem) {
      ((RewardedAdSession) this.payload).listener.onUserEarnedReward();
   }
}
