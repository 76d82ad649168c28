/*
 * Reads install attribution from two sources and reports it through AdRevenueTracker. start opens
 * a Play install referrer connection and queues a Facebook deferred app link fetch. On a
 * successful connection, readInstallReferrer splits the referrer into key/value pairs and
 * classifies them with parseUTMSource. A non-none result marks UserRole as a deep-link user.
 * processDeepLink does the same marking for a Facebook AppLinkData whose URI scheme matches a
 * fixed value, logging URI parts from parseUri.
 */
package com.google.android.orionstream.aws;

import links.DeferredLinkTask;

import android.content.Context;
import android.net.Uri;

import androidx.core.view.StartupCallbacks;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.appevents.OooOOO_2;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics2.AdRevenueTracker;

public class AppLinkReferrer {

    /**
     * Public entry for Facebook app link data; null data or a null target URI is ignored.
     */
    public static void handleDeepLink(AppLinkData appLinkData) {
        processDeepLink(appLinkData);
    }

    public static void handleInstallReferrer(InstallReferrerClient referrerClient) {
        readInstallReferrer(referrerClient);
    }

    /**
     * Throws if context is null; the task gets the application context so it does not hold the
     * caller's context.
     */
    private static void fetchDeferredLink(Context context) {
        StartupCallbacks completionHandler = new StartupCallbacks(20);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        String appId = FacebookSdk.getApplicationId();
        Context applicationContext = context.getApplicationContext();
        // Runs on the Facebook SDK executor, so the deferred link work happens off the caller's
        // thread.
        FacebookSdk.getExecutor().execute(new DeferredLinkTask(applicationContext, appId, completionHandler, 18));
    }

    private static void processDeepLink(AppLinkData appLinkData) {
        if (appLinkData == null) {
            return;
        }
        Uri fbDeepLink = appLinkData.getTargetUri();
        if (fbDeepLink == null) {
            return;
        }
        Map<String, String> map = parseUri(fbDeepLink);
        // Adds the app link's ref value to the URI fields before the map is logged.
        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), appLinkData.getRef());
        String id = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        String scheme = fbDeepLink.getScheme();
        // Matches the scheme exactly against the lower-cased constant, so a scheme differing only
        // in case does not count.
        if (id.toLowerCase().equals(scheme)) {
            UserRole.INSTANCE.setDeepLinkUser(true);
            AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), map);

            String lastPathSegment = fbDeepLink.getLastPathSegment();
            HashMap<String, String> segmentMap = new HashMap<>();
            segmentMap.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), lastPathSegment);
            segmentMap.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), fbDeepLink.getPath());
            AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), segmentMap);

            // Checks the last path segment case-insensitively against three values; only the first
            // match logs its extra event, and an unmatched segment logs none.
            if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(lastPathSegment)) {
                AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), segmentMap);
            } else if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(lastPathSegment)) {
                AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), segmentMap);
            } else if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(lastPathSegment)) {
                AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), segmentMap);
            }
        }
    }

    /**
     * Checks run in order, so the first key wins over everything else and a missing source key
     * returns UTM_NONE. Each fixed value is matched ignoring case.
     */
    private static UserRole.UTMSource parseUTMSource(Map<String, String> map) {
        if (map.containsKey(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
            return UserRole.UTMSource.UTM_GCLID;
        }
        if (!map.containsKey(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
            return UserRole.UTMSource.UTM_NONE;
        }
        String name = map.get(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        if (name == null) {
            return UserRole.UTMSource.UTM_NONE;
        }
        // An empty source value counts as no source, like a missing one.
        if ("".equals(name)) {
            return UserRole.UTMSource.UTM_NONE;
        }
        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name) || OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name)) {
            return UserRole.UTMSource.UTM_FACEBOOK;
        }


        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name) || OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name)) {
            return UserRole.UTMSource.UTM_INSTAGRAM;
        }

        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name)) {
            return UserRole.UTMSource.UTM_TIKTOK;
        }

        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name)) {
            return UserRole.UTMSource.UTM_INVITE;
        }

        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name)) {
            return UserRole.UTMSource.UTM_UPDATE;
        }

        if (OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name) || OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equalsIgnoreCase(name)) {
            return UserRole.UTMSource.UTM_NOTSET;
        }
        // Values matching no fixed name are looked up in the configured list; this contains check
        // is case-sensitive.
        List<String> links = AwsConfig.INSTANCE.getAwsModel().getXYLink();
        if (links != null && links.contains(name)) {
            AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), name);
            return UserRole.UTMSource.UTM_DIY;
        }
        return UserRole.UTMSource.UTM_NONE;
    }

    /**
     * Collects the URI's last segment, path, authority, host and scheme; any of them may be null
     * and is stored as null in the HashMap.
     */
    private static Map<String, String> parseUri(Uri uri) {
        String link = uri.getLastPathSegment();

        HashMap<String, String> map = new HashMap<>();
        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), link);
        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), uri.getPath());
        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), uri.getAuthority());
        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), uri.getHost());
        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), uri.getScheme());
        return map;
    }

    /**
     * Any exception is caught and printed, so a failure stops the remaining logging and UserRole
     * updates without reaching the caller.
     */
    private static void readInstallReferrer(InstallReferrerClient referrerClient) {
        try {
            String installReferrer = referrerClient.getInstallReferrer().getInstallReferrer();
            HashMap<String, String> map = new HashMap<>();
            // The raw referrer string is kept in the map alongside its parsed pairs.
            map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), installReferrer);
            String[] params = installReferrer.split(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            for (String param : params) {
                String[] keyValue = param.split(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // A pair with no value is stored with an empty value, and a repeated key keeps its
                // last value. A key equal to an earlier entry's key overwrites that entry.
                map.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
            AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), map);
            UserRole userRole = UserRole.INSTANCE;
            // For a review user, one event is logged and classification is skipped, so the
            // deep-link flag is not set here.
            if (userRole.isReview()) {
                AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                return;
            }
            UserRole.UTMSource utmSource = parseUTMSource(map);
            if (utmSource != UserRole.UTMSource.UTM_NONE) {
                userRole.setDeepLinkUser(true);
                // The source name is added to the map before the final log, so that event carries
                // the classification.
                map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), utmSource.name());
                // The invite and update sources also send an event to every tracker via
                // logEventToAll; other sources log only a single parameter.
                if (utmSource == UserRole.UTMSource.UTM_INVITE) {
                    AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                } else if (utmSource == UserRole.UTMSource.UTM_UPDATE) {
                    AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                } else {
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                }
                AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), map);

            } else {
                // The unclassified path logs the full map and then a single-parameter event.
                AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), map);
                AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context) {
        // Starts the Play install referrer connection.
        startGoogleConnection(context);//google_play内推渠道接口
        // Starts the Facebook deferred deep link fetch.
        fetchDeferredLink(context);//fb迟滞深层渠道接口
    }

    private static void startGoogleConnection(Context context) {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
                //当连接断开时调用
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {//responseCode是当安装来源接口初次响应时候回调的方法参数
                // Only an OK response reads the referrer; every other code is ignored.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:// 连接成功，可以通过Response获取安装来源数据
                        AppLinkReferrer.handleInstallReferrer(referrerClient);
                        break;
                }
                // The connection is ended after any setup result, so the client is never reused
                // once this callback finishes.
                referrerClient.endConnection();
            }
        });
    }


}
