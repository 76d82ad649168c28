/*
 * Extends the GSYVideoPlayer normal player so media plays through the shared
 * ExoSubTitleVideoManager singleton together with a subtitle URL, and shows subtitle cues in a
 * SubtitleView from its own layout. startPrepare makes this view the manager's listener and posts
 * a SubTitlePrepareModel with the video URL, subtitle URL, headers and playback options to the
 * manager's handler. As a Player.Listener it draws cue groups itself and forwards every other
 * overridden callback to static methods on o0000_2. Entering fullscreen attaches the fullscreen
 * copy to the manager's ExoSubTitlePlayer, and returning detaches it.
 */
package com.stream.module_player.exosubtitle;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.o0000_2;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoSize;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.stream.module_player.R$id;
import com.stream.module_player.R$layout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import subtitleplayer.ExoSubTitlePlayer;
import subtitleplayer.ExoSubTitlePlayerManager;
import subtitleplayer.ExoSubTitleVideoManager;
import subtitleplayer.SubTitlePrepareModel;

import videomanager.BaseVideoManager;

public class GSYExoSubTitleVideoView extends NormalGSYVideoPlayer implements Player.Listener {
    /**
     * subtitleView is looked up in init and null-checked in onCues before cues are drawn into it.
     */
    public SubtitleView subtitleView;
    /**
     * subTitle holds the subtitle URL that startPrepare reads, so it must be set before
     * preparation starts to take effect for that playback.
     */
    public String subTitle;

    public GSYExoSubTitleVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GSYExoSubTitleVideoView(Context context, Boolean bool) {
        super(context, bool);
    }

    public GSYExoSubTitleVideoView(Context context) {
        super(context);
    }

    /**
     * Handles back while in fullscreen by looking in the Activity's content view for the view with
     * the manager's fullscreen id. If that view is found, it hides the navigation keys, tells the
     * last listener to leave fullscreen and returns true, so the back press counts as handled.
     * Otherwise it returns false and back proceeds normally.
     */
    @Override
    public final boolean backFromFull(Context context) {
        int smallId = ExoSubTitleVideoManager.SMALL_ID;
        ViewGroup viewGroup = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        // Only handled while the fullscreen player is attached to the content view.
        if (viewGroup.findViewById(ExoSubTitleVideoManager.FULLSCREEN_ID) != null) {
            CommonUtil.hideNavKey(context);
            if (ExoSubTitleVideoManager.instance().lastListener() != null) {
                ExoSubTitleVideoManager.instance().lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    @Override
    public int getFullId() {
        return ExoSubTitleVideoManager.FULLSCREEN_ID;
    }

    @Override
    public int getLayoutId() {
        return R$layout.video_layout_subtitle;
    }

    /**
     * Each call stores the application context on the shared manager before returning it, so the
     * singleton keeps the application context rather than this view's Activity context.
     * startPrepare calls this several times, and each call sets the same value again.
     */
    @Override
    public ExoSubTitleVideoManager getGSYVideoManager() {
        BaseVideoManager manager = ExoSubTitleVideoManager.instance();
        Context applicationContext = getContext().getApplicationContext();
        manager.context = applicationContext.getApplicationContext();
        return ExoSubTitleVideoManager.instance();
    }

    @Override
    public int getSmallId() {
        return ExoSubTitleVideoManager.SMALL_ID;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        this.subtitleView = (SubtitleView) findViewById(R$id.sub_title_view);
        // Sets the caption style: text colour -65536 (0xFFFF0000, opaque red) on a transparent
        // background and window, edge type 0 (none) and the default typeface.
        this.subtitleView.setStyle(new CaptionStyleCompat(-65536, 0, 0, 0, 0, null));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so cues use a fixed 14dp size instead of scaling
        // with the view.
        this.subtitleView.setFixedTextSize(1, 14.0f);
    }

    /**
     * This and the Player.Listener callbacks that follow pass this view and their arguments
     * unchanged to matching static methods on o0000_2. Only onCues(CueGroup) near the end is
     * handled in this class.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        o0000_2.OooO00o(this, audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        o0000_2.OooO0O0(this, audioSessionId);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        o0000_2.OooO0OO(this, commands);
    }

    /**
     * The list form of onCues is forwarded like the others; cues are drawn only by the CueGroup
     * overload.
     */
    @Override
    public final void onCues(List list) {
        o0000_2.OooO0o0(this, list);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        o0000_2.OooO0o(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        o0000_2.OooO0oO(this, volume, muted);
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        o0000_2.OooO0oo(this, player, events);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        o0000_2.OooO(this, isLoading);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        o0000_2.OooOO0(this, isPlaying);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        o0000_2.OooOO0O(this, isLoading);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        o0000_2.OooOO0o(this, maxSeekToPreviousPositionMs);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        o0000_2.OooOOO0(this, mediaItem, reason);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        o0000_2.OooOOO(this, mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        o0000_2.OooOOOO(this, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        o0000_2.OooOOOo(this, playWhenReady, reason);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        o0000_2.OooOOo0(this, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        o0000_2.OooOOo(this, playbackState);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        o0000_2.OooOOoo(this, playbackSuppressionReason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        o0000_2.OooOo00(this, playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        o0000_2.OooOo0(this, playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        o0000_2.OooOo0O(this, playWhenReady, playbackState);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        o0000_2.OooOo0o(this, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        o0000_2.OooOo(this, reason);
    }

    @Override
    public final void onRenderedFirstFrame() {
        o0000_2.OooOoO(this);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        o0000_2.OooOoOO(this, repeatMode);
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        o0000_2.OooOoo0(this, seekBackIncrementMs);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        o0000_2.OooOoo(this, seekForwardIncrementMs);
    }

    @Override
    public final void onSeekProcessed() {
        o0000_2.OooOooO(this);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        o0000_2.OooOooo(this, shuffleModeEnabled);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        o0000_2.Oooo000(this, skipSilenceEnabled);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        o0000_2.Oooo00O(this, width, height);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        o0000_2.Oooo00o(this, timeline, reason);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        o0000_2.Oooo0(this, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        o0000_2.Oooo0O0(this, tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        o0000_2.Oooo0OO(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        o0000_2.Oooo0o0(this, volume);
    }

    /**
     * Tells the manager's current listener its playback completed before releasing the shared
     * player, so whichever view owned playback can react first. releaseMediaPlayer runs even when
     * there is no listener.
     */
    @Override
    public final void releaseVideos() {
        if (ExoSubTitleVideoManager.instance().listener() != null) {
            ExoSubTitleVideoManager.instance().listener().onCompletion();
        }
        ExoSubTitleVideoManager.instance().releaseMediaPlayer();
    }

    /**
     * Called when leaving fullscreen. After the base class restores the normal view, the
     * fullscreen copy passed as videoPlayer is detached from the subtitle player, undoing the
     * attach in startWindowFullscreen.
     */
    @Override
    public final void resolveNormalVideoShow(View view, ViewGroup viewGroup, GSYVideoPlayer videoPlayer) {
        super.resolveNormalVideoShow(view, viewGroup, videoPlayer);
        GSYExoSubTitleVideoView fullscreenView = (GSYExoSubTitleVideoView) videoPlayer;
        // The casts require videoPlayer to be this class and the manager's playerManager to be an
        // ExoSubTitlePlayerManager. The player is null-checked because none may exist yet.
        ExoSubTitlePlayer subTitlePlayer = ((ExoSubTitlePlayerManager) ExoSubTitleVideoManager.instance().playerManager).player;
        if (subTitlePlayer != null) {
            subTitlePlayer.detachView(fullscreenView);
        }
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * The order matters here: the previous listener is told it completed before this view replaces
     * it, so the earlier view finishes before this one takes over the shared manager.
     */
    @Override
    public final void startPrepare() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().playTag = this.mPlayTag;
        getGSYVideoManager().playPosition = this.mPlayPosition;
        // Stream 3 is AudioManager.STREAM_MUSIC and hint 2 is AUDIOFOCUS_GAIN_TRANSIENT.
        this.mAudioManager.requestAudioFocus(this.onAudioFocusChangeListener, 3, 2);
        try {
            // Flag 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake. A failure is only
            // logged, so preparation continues.
            if (this.mContext instanceof Activity) {
                ((Activity) this.mContext).getWindow().addFlags(128);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mBackUpPlayingBufferState = -1;
        BaseVideoManager videoManager = getGSYVideoManager();
        String url = this.mUrl;
        String subTitleUrl = this.subTitle;
        Map<String, String> map = this.mMapHeadData;
        // Null headers become an empty map, so the prepare model always carries a header map.
        if (map == null) {
            map = new HashMap<>();
        }
        // The view does not open the media itself: the request goes to the manager's handler as
        // message 0 carrying the model. The model's arguments are the URL, the subtitle URL, this
        // view as listener, the headers, looping, speed, the cache flag, the cache path and the
        // extension override.
        Message message = new Message();
        message.what = 0;
        message.obj = new SubTitlePrepareModel(url, subTitleUrl, this, map, this.mLooping, this.mSpeed, this.mCache, this.mCachePath, this.mOverrideExtension);
        videoManager.handler.sendMessage(message);
        // State 1 is GSYVideoPlayer's preparing state. It is set right after the request is queued
        // on the handler.
        setStateAndUi(1);
    }

    /**
     * The base class builds the fullscreen player as an instance of this class, which is then
     * attached to the manager's subtitle player. resolveNormalVideoShow detaches it again on
     * return, and the attach is skipped while no subtitle player exists.
     */
    @Override
    public final GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYExoSubTitleVideoView fullscreenView = (GSYExoSubTitleVideoView) super.startWindowFullscreen(context, actionBar, statusBar);
        ExoSubTitlePlayer subTitlePlayer = ((ExoSubTitlePlayerManager) ExoSubTitleVideoManager.instance().playerManager).player;
        if (subTitlePlayer != null) {
            subTitlePlayer.attachView(fullscreenView);
        }
        return fullscreenView;
    }

    /**
     * Hands the group's cue list to this view's subtitle view, and skips drawing when no subtitle
     * view was found.
     */
    @Override
    public final void onCues(CueGroup cueGroup) {
        if (this.subtitleView != null) {
            this.subtitleView.setCues(cueGroup.cues);
        }
    }

    /**
     * The three-argument discontinuity callback is forwarded like the other listener callbacks.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        o0000_2.OooOoO0(this, oldPosition, newPosition, reason);
    }
}
