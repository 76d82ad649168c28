/*
 * Decides with a random draw whether native ad clicks on three screens are disabled, using a
 * per-day probability list from AwsConfig picked by how many distinct days the app has been
 * opened. addOpenDate records today's formatted date into an "&"-joined list in AppStorage/MMKV
 * under KEY_OP_DATE. appOpenDays counts that list, so it feeds both the probability lookup and
 * isUpdateDaysReached.
 */
package com.google.android.orionstream.aws;

import text.StringUtils;

import com.facebook.appevents.OooOOO_2;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import checks.Checks;

import storage.AppStorage;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import text.StringUtils;

public final class AdProbabilityUtils {
    /**
     * Storage key shared by addOpenDate (writer) and appOpenDays (reader).
     */
    private static final String KEY_OP_DATE = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final AdProbabilityUtils INSTANCE = new AdProbabilityUtils();

    private AdProbabilityUtils() {

    }

    // Number of stored open dates, i.e. the days on which the app was opened
    private static int appOpenDays() {
        String dateList = AppStorage.getString(KEY_OP_DATE);
        if (!StringUtils.isEmpty(dateList) && (dateList.length() != 0)) {
            // Each "&"-separated piece is one recorded date, so the piece count is the day count.
            List<String> result = StringUtils.split(dateList, new String[]{"&"}, 0, 6);
            return result.size();
        }
        return 0;
    }

    private static int getProbability() {
        IntRange intRange = new IntRange(0, 100);
        // IntRange is inclusive, so the draw is one of 101 values, 0 through 100.
        return RangesKt.random(intRange, Random.Default);
    }

    private static boolean isDisableByProbability(List<Integer> probabilityList) {
        int openDays = appOpenDays();
        int probability;
        // Clamps the day count onto the list: with 5 entries, 0 days uses index 0, 3 days index 2,
        // 7 days the last entry. An empty list throws.
        if (openDays > probabilityList.size()) {
            probability = probabilityList.get(probabilityList.size() - 1);
        } else {
            probability = probabilityList.get(Math.max(openDays, 1) - 1);
        }
        // Uses "<=", so 100 always disables, and 0 still disables about 1 draw in 101.
        return getProbability() <= probability;
    }

    public static void addOpenDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.getDefault());
        String now = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String key = KEY_OP_DATE;
        // When the flag is not true, the stored list is replaced by today's date alone.
        if (Checks.isEqual(AppStorage.getFlag(key), Boolean.TRUE)) {
            String dateList = AppStorage.getString(key);
            Checks.validateDate(now);
            // The substring check keeps a date from being added twice on the same day.
            if (!StringUtils.contains(dateList, now, false)) {
                String newDateList = StringUtils.join(dateList, "&", now);
                MMKV mmkv = AppStorage.getMmkv();
                // Without an MMKV instance nothing is stored and the day count stays unchanged.
                if (mmkv != null) {
                    mmkv.encode(key, newDateList);
                }
            }
        } else {
            MMKV mmkv = AppStorage.getMmkv();
            if (mmkv != null) {
                mmkv.encode(key, now);
            }
        }
    }

    public static boolean disableNativeGuideClick() {
        return isDisableByProbability(AwsConfig.INSTANCE.getSetting().getNativeProbabilitiesGuide());
    }

    public static boolean disableNativeLangClick() {
        return isDisableByProbability(AwsConfig.INSTANCE.getSetting().getNativeProbabilitiesLang());
    }

    public static boolean disableNativeListClick() {
        return isDisableByProbability(AwsConfig.INSTANCE.getSetting().getNativeProbabilitiesList());
    }

    public static boolean isUpdateDaysReached() {
        return appOpenDays() >= AwsConfig.INSTANCE.getAwsModel().getUpdateInfo().getDays();
    }


}
