/*
 * Adapts IjkMediaPlayer to Jzvd's JZMediaInterface. prepare builds a fresh HandlerThread and
 * player, and every player command is posted to that thread as a task bound to the player current
 * at posting time. Every player callback is posted back through handler, created on the thread
 * calling prepare, to the Jzvd. The first available SurfaceTexture is kept in the inherited
 * SAVED_SURFACE and starts prepare; release queues the teardown on the media thread and drops the
 * field at once.
 */
package com.norvano.beidou.view;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.io.IOException;

/**
 * 基于ijkplayer的播放内核: the player works on its own thread, its callbacks go back to the
 * Jzvd on the main thread.
 */
public class MediaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener {

    /**
     * Current player; null before the first prepare and right after release, which the query
     * methods check.
     */
    public IjkMediaPlayer ijkMediaPlayer;

    public MediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Tears down an earlier player and its thread before new ones are made.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Made on the thread calling prepare; callbacks posted through it reach the Jzvd on that
        // thread.
        handler = new Handler();
        // Made here, so that a release before the setup below has run still finds it.
        IjkMediaPlayer player = ijkMediaPlayer = new IjkMediaPlayer();
        // Setup runs on the media thread in this order: listeners, audio stream, looping from the
        // data source, then source, surface and prepareAsync. onPrepared arrives later.
        mMediaHandler.post(() -> {
            player.setOnPreparedListener(this);
            player.setOnVideoSizeChangedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnInfoListener(this);
            player.setOnBufferingUpdateListener(this);
            player.setOnSeekCompleteListener(this);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(jzvd.jzDataSource.looping);
            player.setScreenOnWhilePlaying(true);
            try {
                player.setDataSource(jzvd.getContext(), jzvd.jzDataSource.getCurrentUrl().toString(), jzvd.jzDataSource.headerMap);
                player.setSurface(new Surface(SAVED_SURFACE));
                player.prepareAsync();
            } catch (IOException | RuntimeException e) {
                handler.post(() -> jzvd.onError(1, 0));
            }
        });
    }

    @Override
    public void start() {
        // The player is captured now, so a task queued before a release still addresses the player
        // it was meant for rather than null.
        IjkMediaPlayer player = ijkMediaPlayer;
        mMediaHandler.post(() -> player.start());
    }

    @Override
    public void pause() {
        IjkMediaPlayer player = ijkMediaPlayer;
        mMediaHandler.post(() -> player.pause());
    }

    @Override
    public boolean isPlaying() {
        // Read directly on the calling thread; false when no player exists.
        return ijkMediaPlayer != null && ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        IjkMediaPlayer player = ijkMediaPlayer;
        mMediaHandler.post(() -> player.seekTo(time));
    }

    @Override
    public void release() {
        // Does nothing when no player was prepared. Teardown is queued behind any pending commands
        // on the media thread: the surface is detached, the player released, then the thread
        // quits. The field is nulled at once, so later calls see no player.
        if (mMediaHandler != null && mMediaHandlerThread != null && ijkMediaPlayer != null) {
            HandlerThread thread = mMediaHandlerThread;
            IjkMediaPlayer player = ijkMediaPlayer;
            SAVED_SURFACE = null;
            mMediaHandler.post(() -> {
                player.setSurface(null);
                player.release();
                thread.quit();
            });
            ijkMediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return ijkMediaPlayer != null ? ijkMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer != null ? ijkMediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        IjkMediaPlayer player = ijkMediaPlayer;
        mMediaHandler.post(() -> player.setVolume(leftVolume, rightVolume));
    }

    @Override
    public void setSpeed(float speed) {
        IjkMediaPlayer player = ijkMediaPlayer;
        mMediaHandler.post(() -> player.setSpeed(speed));
    }

    @Override
    public void setSurface(Surface surface) {
        // Runs on the calling thread, unlike the other commands, and needs a player to exist.
        ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        handler.post(() -> jzvd.onPrepared());
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        handler.post(() -> jzvd.onAutoCompletion());
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true reports the error to the player as handled.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        // Returning false leaves the info unconsumed by this listener.
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture is saved and starts playback. A later texture view is given the saved
        // texture instead, so the same frames keep showing without preparing again.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the texture alive after its view goes, so SAVED_SURFACE can be
        // handed to the next view.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
