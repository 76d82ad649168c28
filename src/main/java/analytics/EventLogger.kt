/*
 * A stateless facade: every method delegates to AdRevenueTracker. The many aliases differ only in
 * name, and those that take a context ignore it and return this object.
 */
package analytics

import android.content.Context
import app.analytics2.AdRevenueTracker
import app.analytics2.AnalyticsLogger

/**
 * The screens' event logging, under the names they call it by; every event goes to the loggers of
 * AdRevenueTracker (Firebase analytics and the others registered at start-up).
 */
object EventLogger {
    @JvmField
    val loggers: ArrayList<AnalyticsLogger> = AdRevenueTracker.loggers

    /** The logger for a context (the same loggers for every context). */
    @JvmStatic
    fun getInstance(context: Context): EventLogger = this

    /**
     * from and get behave exactly like getInstance.
     */
    @JvmStatic
    fun from(context: Context): EventLogger = this

    @JvmStatic
    fun get(context: Context): EventLogger = this

    /**
     * Events with no parameters go to logEventToAll. logEvent, log, track, trackAsync,
     * trackScreen, logScreen and report all end here.
     */
    @JvmStatic
    fun logEventToAll(eventName: String) = AdRevenueTracker.logEventToAll(eventName)

    /**
     * A single value goes to logEventWithParam, which the two-string logEvent, logEventWithValue
     * and logSimpleEvent also reach.
     */
    @JvmStatic
    fun logEventWithParam(eventName: String, value: String) = AdRevenueTracker.logEventWithParam(eventName, value)

    /**
     * A parameter map goes to logEventWithParams, which the map forms of logEvent, logWithParams
     * and reportWithParams also reach.
     */
    @JvmStatic
    fun logEventWithParams(eventName: String, params: Map<String, String>) =
        AdRevenueTracker.logEventWithParams(eventName, params)

    @JvmStatic
    fun logEvent(eventName: String) = logEventToAll(eventName)

    @JvmStatic
    fun logEvent(eventName: String, value: String) = logEventWithParam(eventName, value)

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, String>) = logEventWithParams(eventName, params)

    @JvmStatic
    fun logEventWithValue(eventName: String, value: String) = logEventWithParam(eventName, value)

    @JvmStatic
    fun logSimpleEvent(eventName: String, value: String) = logEventWithParam(eventName, value)

    @JvmStatic
    fun log(eventName: String) = logEventToAll(eventName)

    @JvmStatic
    fun logWithParams(eventName: String, params: Map<String, String>) = logEventWithParams(eventName, params)

    @JvmStatic
    fun track(eventName: String) = logEventToAll(eventName)

    /**
     * Makes the same direct call as track; no thread switch happens here.
     */
    @JvmStatic
    fun trackAsync(eventName: String) = logEventToAll(eventName)

    @JvmStatic
    fun trackScreen(eventName: String) = logEventToAll(eventName)

    @JvmStatic
    fun logScreen(eventName: String) = logEventToAll(eventName)

    @JvmStatic
    fun report(eventName: String) = logEventToAll(eventName)

    @JvmStatic
    fun reportWithParams(eventName: String, params: Map<String, String>) = logEventWithParams(eventName, params)
}
