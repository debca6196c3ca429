/*
 * Replaces Robolectric's shadow of the platform's JobSchedulerImpl. Every enqueue also records the
 * job's service component and the work item's intent before normal handling goes on.
 */
package com.ralvodex.production;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Robolectric's job scheduler drops the work a JobIntentService is given; this one keeps it, so
 * that {@link AppHost} can hand it to the service as the system does.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class HostJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    /**
     * The queue is static and shared across threads and tests, hence the concurrent type; nothing
     * here removes entries, so they stay until a consumer polls them.
     */
    static final ConcurrentLinkedQueue<Work> WORK = new ConcurrentLinkedQueue<>();

    static final class Work {
        final ComponentName service;
        final Intent intent;

        Work(ComponentName service, Intent intent) {
            this.service = service;
            this.intent = intent;
        }
    }

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        // The work is recorded before the parent's enqueue runs, and the parent's result is
        // returned unchanged, so scheduling behaves as it did before.
        WORK.add(new Work(job.getService(), work.getIntent()));
        return super.enqueue(job, work);
    }
}
