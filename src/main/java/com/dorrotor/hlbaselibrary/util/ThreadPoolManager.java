/*
 * Lazily creates one fixed pool of three threads on the first request, and returns that pool
 * afterwards; synchronized so two threads asking first cannot each create one.
 */
package com.dorrotor.hlbaselibrary.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared pool for background work.
 */
public class ThreadPoolManager {

    public static ExecutorService threadPool;

    public static synchronized ExecutorService getThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(3);
        }
        return threadPool;
    }
}
