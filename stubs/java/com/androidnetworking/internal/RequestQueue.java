// Part of the replacement for Fast Android Networking: the shared default OkHttp 3 client, the
// worker threads that run requests (blocking calls) in priority order, and the hand-over to the
// Android main thread.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;

/** Runs request jobs on a few background threads, higher priority first, then first come first served. */
public final class RequestQueue {

    /**
     * A fixed pool of four threads, unlike the library, which sizes its pool from the processor
     * count and adjusts it to network quality.
     */
    private static final int THREADS = 4;
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static volatile ThreadPoolExecutor sExecutor;
    private static volatile Handler sMainHandler;
    private static volatile OkHttpClient sDefaultClient;

    private RequestQueue() {
    }

    /** The client used by requests that were not handed one. */
    public static OkHttpClient defaultClient() {
        OkHttpClient client = sDefaultClient;
        if (client == null) {
            synchronized (RequestQueue.class) {
                if (sDefaultClient == null) {
                    // A plain client with OkHttp's own default timeouts, unlike the library's
                    // default client, which sets 60-second connect, read and write timeouts.
                    sDefaultClient = new OkHttpClient();
                }
                client = sDefaultClient;
            }
        }
        return client;
    }

    public static void submit(Priority priority, Runnable job) {
        executor().execute(new Job(priority, SEQUENCE.getAndIncrement(), job));
    }

    /** Runs the action on the Android main thread. */
    public static void onMain(Runnable action) {
        Handler handler = sMainHandler;
        if (handler == null) {
            synchronized (RequestQueue.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
                handler = sMainHandler;
            }
        }
        handler.post(action);
    }

    private static ThreadPoolExecutor executor() {
        ThreadPoolExecutor executor = sExecutor;
        if (executor == null) {
            synchronized (RequestQueue.class) {
                if (sExecutor == null) {
                    final AtomicInteger count = new AtomicInteger();
                    ThreadFactory factory = r -> {
                        Thread thread = new Thread(r, "AndroidNetworking-" + count.incrementAndGet());
                        thread.setDaemon(true);
                        return thread;
                    };
                    sExecutor = new ThreadPoolExecutor(THREADS, THREADS, 60L, TimeUnit.SECONDS,
                            new PriorityBlockingQueue<Runnable>(), factory);
                }
                executor = sExecutor;
            }
        }
        return executor;
    }

    private static final class Job implements Runnable, Comparable<Job> {
        private final Priority priority;
        private final long sequence;
        private final Runnable work;

        Job(Priority priority, long sequence, Runnable work) {
            this.priority = priority != null ? priority : Priority.MEDIUM;
            this.sequence = sequence;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            int byPriority = other.priority.ordinal() - priority.ordinal();
            if (byPriority != 0) {
                return byPriority;
            }
            return Long.compare(sequence, other.sequence);
        }
    }
}
