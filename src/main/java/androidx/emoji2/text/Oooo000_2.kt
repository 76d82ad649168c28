/*
 * Runs one deferred action chosen by the integer OooOOO and casts the three captured Any? values
 * to the types that action needs. Most branches just forward the values to one static helper on
 * another class. A few hold their own logic: starting an emoji font fetch on a pool, finishing a
 * fragment view transition, reporting login results, updating an image viewer once its start
 * drawable arrives, wrapping events into messages for a network queue, and reading stored queue
 * events from a database. Whoever builds an instance must supply values whose runtime types match
 * the chosen branch, or the casts throw ClassCastException inside run().
 */
package androidx.emoji2.text

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback

import androidx.fragment.app.OooOo_2
import androidx.fragment.app.o00O0O0O_2
import androidx.fragment.app.o00O_2

import com.applovin.impl.adview.a
import com.applovin.impl.sdk.network.b
import com.applovin.impl.sdk.network.d
import com.applovin.sdk.AppLovinPostbackListener
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.facebook.internal.o000OO_2
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import java.util.Date
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.o000OOo_2

import kotlinx.serialization.json.internal.o000oOoO_2

import queue.NetworkRequestQueueStrategy

import events.DoneEvent
import events.EventMessage
import events.PublishedEvent
import events.PublishedEventSubscriber
import events.TimeoutEvent

import config.ParameterContainer
import config.ParameterParser

import emoji.EmojiFontLoader

import models.AdModel

import tasks.ResultTask
import tasks.SourceTask

import intents.IntentProcessor

/**
 * Runnable that performs one of several deferred actions, chosen by [OooOOO],
 * on the three captured values.
 */
class Oooo000_2(
    @JvmField val OooOOO: Int,
    @JvmField val OooOOOO: Any?,
    @JvmField val OooOOOo: Any?,
    @JvmField val OooOOo0: Any?
) : Runnable {
    /**
     * Each branch reads the captured fields once and works on the thread that calls run().
     * Exceptions a branch does not catch itself leave run() and go to whatever executor or handler
     * invoked it.
     */
    override fun run() {
        // For example, OooOOO = 20 treats OooOOOO as the queue strategy, OooOOOo as the published
        // event and OooOOo0 as the subscriber, while a code such as 40 or -1 reaches the else
        // branch.
        when (OooOOO) {
            0 -> {
                val loader = OooOOOO as EmojiFontLoader
                val listener = OooOOOo as o000OOo_2?
                val pool = OooOOo0 as ThreadPoolExecutor?
                try {
                    // A null lookup result becomes a RuntimeException inside the try, so it
                    // reaches the same catch below as any other failure and is reported to the
                    // listener.
                    val params = o000oOoO_2.OooO0O0(loader.context as Context?)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fetcher = params.OooO00o as o00oO0o_2
                    // Writing OooOOoo while holding the lock on fetcher.OooOOo0 orders this store
                    // before the fetch starts below, and any reader that takes the same lock sees
                    // the pool.
                    synchronized(fetcher.OooOOo0) {
                        fetcher.OooOOoo = pool
                    }
                    // Both the listener and the pool are handed to Oooo0_2, which the fetch
                    // receives for its later outcome.
                    params.OooO00o.OooO00o(Oooo0_2(listener, pool))
                } catch (t: Throwable) {
                    // On failure the listener is told first and the pool is shut down after, and
                    // shutdown() lets already queued tasks finish but accepts no new ones.
                    listener!!.OooOOo0(t)
                    pool!!.shutdown()
                }
            }

            1 -> {
                val cachedFragments = OooOOOO as MutableList<o00O_2>
                val fragment = OooOOOo as o00O_2
                val manager = OooOOo0 as OooOo_2
                // The contains check means OooOo_2.OooO00o runs only while the fragment is still
                // in the list, and remove drops the first equal entry, so a second run for the
                // same fragment does nothing.
                if (cachedFragments.contains(fragment)) {
                    cachedFragments.remove(fragment)
                    OooOo_2.OooO00o(fragment)
                }
            }

            2 -> {
                val manager = OooOOOO as o00O0O0O_2
                val container = OooOOOo as View?
                val subId = OooOOo0 as Rect
                // The static helper takes the Rect first and the view second, which is the reverse
                // of the order they were captured in.
                o00O0O0O_2.OooO0oO(subId, container)
            }

            3 -> {
                val manager = OooOOOO as OooOo_2
                val container = OooOOOo as View?
                val info = OooOOo0 as androidx.fragment.app.OooOO0_2
                // endViewTransition on the container runs before info.OooO00o(), so the view's
                // pending transition is ended before the follow-up callback fires.
                manager.OooO00o.endViewTransition(container)
                info.OooO00o()
            }

            4 -> {
                val roomDatabase = OooOOOO as androidx.room.o00Ooo_2
                val sql = OooOOOo as String
                val configuration = OooOOo0 as List<*>
                throw NullPointerException()
            }

            5 -> {
                // The values pass unchanged and in capture order to a static helper, and nulls are
                // allowed by the casts and left to the helper; cases 6, 7, 12 to 14, 17, 19 and 25
                // to 28 follow the same pattern.
                val viewController = OooOOOO as a?
                val action = OooOOOo as String?
                val referrer = OooOOo0 as String?
                a.OooO0o(viewController, action, referrer)
            }

            6 -> {
                val networkManager = OooOOOO as b?
                val request = OooOOOo as d?
                val listener = OooOOo0 as AppLovinPostbackListener?
                b.OooO0O0(networkManager, request, listener)
            }

            7 -> {
                val callback = OooOOOO as AdCallback?
                val ad = OooOOOo as Ad?
                val msg = OooOOo0 as String?
                com.chartboost.sdk.impl.d.a(callback, ad, msg)
            }

            8 -> {
                val handler = OooOOOO as CustomTabLoginMethodHandler
                val request = OooOOOo as LoginClient.Request
                val extras = OooOOo0 as Bundle
                try {
                    // OooOOO0 runs first with the extras. If it throws o00Oo0_2, the success
                    // report on the next line is skipped and the catch reports the request with
                    // null extras and the exception.
                    handler.OooOOO0(extras, request)
                    handler.OooOo0O(request, extras, null)
                } catch (e: com.facebook.o00Oo0_2) {
                    handler.OooOo0O(request, null, e)
                }
            }

            9 -> {
                val handler = OooOOOO as NativeAppLoginMethodHandler
                val request = OooOOOo as LoginClient.Request
                val extras = OooOOo0 as Bundle
                try {
                    // Catch clauses are tried in order, so an o0OO00O_2 goes to the first handler.
                    // An exception of neither type is not caught here and leaves run().
                    handler.OooOOO0(extras, request)
                    handler.OooOo0o(extras, request)
                } catch (e: com.facebook.o0OO00O_2) {
                    // The error object supplies its OooOOo0 field, the value of OooO00o() and the
                    // text of OooOOOO, and these fill the three detail arguments of OooOo0O.
                    val facebookRequestError = e.OooO00o()
                    handler.OooOo0O(
                        request,
                        facebookRequestError.OooOOo0,
                        facebookRequestError.OooO00o(),
                        facebookRequestError.OooOOOO.toString()
                    )
                } catch (e: com.facebook.o00Oo0_2) {
                    // Only the exception message is reported here, and the first and last detail
                    // arguments are null.
                    handler.OooOo0O(request, null, e.message, null)
                }
            }

            10 -> {
                val openImageContainer = OooOOOO as com.flyjingfish.openimagelib.OooOOOO_2
                val startDrawable = OooOOOo as Drawable?
                val uri = OooOOo0 as String?
                openImageContainer.OoooO.setImageDrawable(startDrawable)
                openImageContainer.OoooO.setImageFilePath(uri)
                // The intrinsic size is read once, and Android returns -1 for each dimension when
                // a drawable has no intrinsic size.
                val resourceWidth = startDrawable!!.intrinsicWidth
                val resourceHeight = startDrawable.intrinsicHeight
                // With OoooOOO set, the size goes to OooO0oo and then one of three outcomes
                // follows. If Oooo0O0 is set and Oooo0oo exists, Oooo0oo starts. If Oooo0O0 is
                // clear, OoooO0O is hidden and OoooO made opaque. If Oooo0O0 is set but Oooo0oo is
                // null, only Oooo0o becomes true.
                if (openImageContainer.OoooOOO) {
                    openImageContainer.OooO0oo(resourceWidth, resourceHeight, true)
                    if (openImageContainer.Oooo0O0 && openImageContainer.Oooo0oo != null) {
                        openImageContainer.Oooo0oo!!.start()
                    } else if (!openImageContainer.Oooo0O0) {
                        // OoooO0O gets both GONE and alpha 0, so it stays invisible even if its
                        // visibility is restored later, while OoooO is forced to alpha 1.
                        openImageContainer.OoooO0O.visibility = View.GONE
                        openImageContainer.OoooO0O.alpha = 0f
                        openImageContainer.OoooO.alpha = 1f
                        openImageContainer.Oooo0o = false
                        openImageContainer.OooOO0O()
                    } else {
                        openImageContainer.Oooo0o = true
                    }
                } else {
                    // The callback object is built once and then either run at once through OooOOO
                    // or handed with the view lifecycle owner to OooOoO.OooOOo.OooO0Oo.
                    val loadCallback = com.flyjingfish.openimagelib.OooOO0O_2(openImageContainer, 4)
                    // Deferral needs all three: OoooO fully transparent, scale type CENTER_INSIDE
                    // or CENTER, and Oooo0O0 false. For example, alpha 0 with CENTER and Oooo0O0
                    // false defers, while alpha 0.5, any other scale type or Oooo0O0 true calls
                    // OooOOO right away.
                    if (openImageContainer.OoooO.alpha == 0f) {
                        val scaleType = openImageContainer.Oooo0oO
                        if ((scaleType == com.flyjingfish.shapeimageviewlib.OooO0O0_2.CENTER_INSIDE
                                    || scaleType == com.flyjingfish.shapeimageviewlib.OooO0O0_2.CENTER) && !openImageContainer.Oooo0O0) {
                            openImageContainer.OooOoO.OooOOo.OooO0Oo(openImageContainer.viewLifecycleOwner,
                                o000OO_2(2, openImageContainer, loadCallback))
                        } else {
                            loadCallback.OooOOO(openImageContainer.Oooo0O0)
                        }
                    } else {
                        loadCallback.OooOOO(openImageContainer.Oooo0O0)
                    }
                }
                // These flags and the URL record are set after whichever path ran above, unless a
                // call before them threw.
                openImageContainer.OooOoo0 = true
                openImageContainer.Oooo0OO = true
                val loadedImages = com.flyjingfish.openimagelib.o00Ooo_2.OooO0Oo()
                // The object returned by o00Ooo_2.OooO0Oo() records the current image URL as true
                // under OooO00o.
                loadedImages.OooO00o.put(openImageContainer.OooOo0O.imageUrl, true)
            }

            11 -> {
                val openImageContainerByUri = OooOOOO as com.flyjingfish.openimagelib.OooOOO0_2
                val startDrawable = OooOOOo as Drawable?
                val uri = OooOOo0 as String?
                val openImageContainer = openImageContainerByUri.OooO0O0
                openImageContainer.OoooO.setImageDrawable(startDrawable)
                openImageContainer.OoooO.setImageFilePath(uri)
                openImageContainer.OooOO0O()
                openImageContainer.o000oOoO.visibility = View.GONE
                openImageContainer.Oooo0o0 = false
                openImageContainer.OooOoo0 = true
                openImageContainer.Oooo0OO = true
                val loadedImages = com.flyjingfish.openimagelib.o00Ooo_2.OooO0Oo()
                loadedImages.OooO00o.put(openImageContainer.OooOo0O.imageUrl, true)
            }

            12 -> {
                val audioRendererEventListener = OooOOOO as AudioRendererEventListener.EventDispatcher?
                val format = OooOOOo as Format?
                val decoderReuseEvaluation = OooOOo0 as DecoderReuseEvaluation?
                AudioRendererEventListener.EventDispatcher.OooO0o0(audioRendererEventListener, format, decoderReuseEvaluation)
            }

            13 -> {
                val drmSessionEventListener = OooOOOO as DrmSessionEventListener.EventDispatcher?
                val eventListener = OooOOOo as DrmSessionEventListener?
                val e = OooOOo0 as Exception?
                DrmSessionEventListener.EventDispatcher.OooO0o0(drmSessionEventListener, eventListener, e)
            }

            14 -> {
                val toDownstreamFormatChangedRunnable = OooOOOO as MediaSourceEventListener.EventDispatcher?
                val eventListener = OooOOOo as MediaSourceEventListener?
                val mediaLoadData = OooOOo0 as MediaLoadData?
                MediaSourceEventListener.EventDispatcher.OooO0Oo(toDownstreamFormatChangedRunnable, eventListener, mediaLoadData)
            }

            15 -> {
                val look = OooOOOO as SourceTask?
                val realm = OooOOOo as ResultTask?
                androidx.activity.OooOO0_2.OooOo0O(OooOOo0)
                Util.OooO00o(look, realm)
            }

            16 -> {
                val rootHandler = OooOOOO as ResultTask?
                val handlerWrapper = OooOOOo as Runnable?
                val msg = OooOOo0
                Util.OooO0O0(rootHandler, handlerWrapper, msg)
            }

            17 -> {
                val videoRendererEventListener = OooOOOO as VideoRendererEventListener.EventDispatcher?
                val format = OooOOOo as Format?
                val decoderReuseEvaluation = OooOOo0 as DecoderReuseEvaluation?
                VideoRendererEventListener.EventDispatcher.OooO(videoRendererEventListener, format, decoderReuseEvaluation)
            }

            18 -> {
                val secondActivityInternalLauncher = OooOOOO as IntentProcessor
                val extras = OooOOOo as Intent?
                val taskCompletionSource = OooOOo0 as TaskCompletionSource<Any?>?
                // Reading the field initialises the class before use.
                val requestCode = IntentProcessor.REQUEST_CODE
                // finally completes the TaskCompletionSource with null even if handleIntent
                // throws, so anything waiting on its task is released, and the exception still
                // leaves run() afterwards.
                try {
                    secondActivityInternalLauncher.handleIntent(extras)
                } finally {
                    taskCompletionSource!!.setResult(null)
                }
            }

            19 -> {
                val instance = OooOOOO as SessionManager?
                val applicationContext = OooOOOo as Context?
                val applicationProcessState = OooOOo0 as PerfSession?
                SessionManager.OooO0O0(instance, applicationContext, applicationProcessState)
            }

            20 -> {
                val networkRequestQueueStrategy = OooOOOO as NetworkRequestQueueStrategy
                val publishedEvent = OooOOOo as PublishedEvent?
                val publishedEventSubscriber = OooOOo0 as PublishedEventSubscriber?
                val KEY_NETWORK_REQUEST_JOB = NetworkRequestQueueStrategy.KEY_NETWORK_REQUEST_JOB
                // Cases 20 to 22 each start a new EventMessage builder, set one field on it inside
                // also, and send the builder itself, not a built message, together with the
                // subscriber.
                networkRequestQueueStrategy.send(EventMessage.newBuilder().also { it.setPublished(publishedEvent) }, publishedEventSubscriber)
            }

            21 -> {
                val networkRequestQueueStrategy = OooOOOO as NetworkRequestQueueStrategy
                val doneEvent = OooOOOo as DoneEvent?
                val publishedEventSubscriber = OooOOo0 as PublishedEventSubscriber?
                val KEY_NETWORK_REQUEST_JOB = NetworkRequestQueueStrategy.KEY_NETWORK_REQUEST_JOB
                networkRequestQueueStrategy.send(
                    EventMessage.newBuilder().also({ it.setDone(doneEvent) }),
                    publishedEventSubscriber
                )
            }

            22 -> {
                val networkRequestQueueStrategy = OooOOOO as NetworkRequestQueueStrategy
                val timeoutEvent = OooOOOo as TimeoutEvent?
                val publishedEventSubscriber = OooOOo0 as PublishedEventSubscriber?
                val KEY_NETWORK_REQUEST_JOB = NetworkRequestQueueStrategy.KEY_NETWORK_REQUEST_JOB
                networkRequestQueueStrategy.send(
                    EventMessage.newBuilder().also({ it.setTimeout(timeoutEvent) }),
                    publishedEventSubscriber
                )
            }

            23 -> {
                val consumer = OooOOOO as BiConsumer<String?, ParameterContainer?>
                val str = OooOOOo as String?
                val `object` = OooOOo0 as ParameterContainer?
                val lines = ParameterParser.PATTERN
                // The string and the container go to the consumer as they are, and either may be
                // null.
                consumer.accept(str, `object`)
            }

            24 -> {
                val store = OooOOOO as com.tenjin.android.store.OooOO0_2
                val params = OooOOOo as Map<*, *>?
                val callback = OooOOo0 as com.tenjin.android.store.OooO_2?
                val json: String? = if (params == null) null else com.google.gson.Oooo0_2().OooO0oO(params)
                val dao: com.tenjin.android.store.OooO0OO_2 = store.OooO00o
                // The statement has one placeholder, at index 1. It is bound through Oooo000 when
                // the text is null and through OooOo0o otherwise.
                val query = androidx.room.oo0o0Oo_2.OooOO0O(1, "SELECT * FROM QueueEvent WHERE params == ?")
                if (json == null) {
                    query.Oooo000(1)
                } else {
                    query.OooOo0o(1, json)
                }
                (dao.OooO00o as androidx.room.o0OOO0o).OooO0O0()
                val cursor: Cursor = com.facebook.internal.Oooo000_2.OooOo00(dao.OooO00o as androidx.room.o0OOO0o, query, false)
                val list: ArrayList<com.tenjin.android.store.OooO00o_2>
                try {
                    // Column indexes are looked up by name once, before the loop, and reused for
                    // every row.
                    val columnIndexId = com.bumptech.glide.OooOO0_2.OooOOOO(cursor, "id")
                    val columnIndexParams = com.bumptech.glide.OooOO0_2.OooOOOO(cursor, "params")
                    val columnIndexDate = com.bumptech.glide.OooOO0_2.OooOOOO(cursor, "date")
                    val columnIndexEndpoint = com.bumptech.glide.OooOO0_2.OooOOOO(cursor, "endpoint")
                    // The list is presized to the cursor's row count, and an empty result still
                    // produces an empty list that reaches the callback.
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val event = com.tenjin.android.store.OooO00o_2()
                        event.OooO00o = cursor.getInt(columnIndexId)
                        // Null columns stay null in the event. params passes through
                        // OooOO0O_2.OooO00o, and the stored long is wrapped in Date, which reads
                        // it as milliseconds since the epoch.
                        event.OooO0O0 = com.tenjin.android.store.OooOO0O_2.OooO00o(
                            if (cursor.isNull(columnIndexParams)) null else cursor.getString(columnIndexParams))
                        val date: Long? = if (cursor.isNull(columnIndexDate)) null else cursor.getLong(columnIndexDate)
                        event.OooO0OO = if (date == null) null else Date(date)
                        event.OooO0Oo = if (cursor.isNull(columnIndexEndpoint)) null else cursor.getString(columnIndexEndpoint)
                        list.add(event)
                    }
                } finally {
                    // Closing the cursor and releasing the query happen even when reading a row
                    // throws, and in that case the callback below is not reached.
                    cursor.close()
                    query.release()
                }
                // The callback receives the list only after the cursor is closed and the query
                // released.
                callback!!.OooO0O0(list)
            }

            25 -> {
                val state = OooOOOO as LoadOperationState?
                val configuration = OooOOOo as UnityAds.UnityAdsLoadError?
                val str = OooOOo0 as String?
                LoadOperationState.OooO0O0(state, configuration, str)
            }

            26 -> {
                val listener = OooOOOO as IUnityAdsInitializationListener?
                val configuration = OooOOOo as UnityAds.UnityAdsInitializationError?
                val str = OooOOo0 as String?
                SdkProperties.OooO00o(listener, configuration, str)
            }

            27 -> {
                val webView = OooOOOO as WebView?
                val str = OooOOOo as String?
                val `object` = OooOOo0 as ValueCallback<String>?
                WebView.OooO00o(webView, str, `object`)
            }

            28 -> {
                val parallelFileDownloader = OooOOOO as com.vungle.ads.internal.downloader.OooOo_2?
                val request = OooOOOo as com.vungle.ads.internal.downloader.Oooo0_2?
                val listener = OooOOo0 as com.vungle.ads.internal.downloader.OooOOO_2?
                com.vungle.ads.internal.downloader.OooOo_2.OooO00o(parallelFileDownloader, request, listener)
            }

            else -> {
                // Any code not matched above lands here and forwards the loader, model and
                // response to OooOo00_2.OooO00o.
                val loader = OooOOOO as com.vungle.ads.internal.load.OooOo_2?
                val model = OooOOOo as AdModel?
                val response = OooOOo0 as com.vungle.ads.internal.network.OooOOOO_2?
                com.vungle.ads.internal.load.OooOo00_2.OooO00o(loader, model, response)
            }
        }
    }
}
