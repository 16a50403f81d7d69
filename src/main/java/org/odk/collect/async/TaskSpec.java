package org.odk.collect.async;

import android.content.Context;

/**
 * A unit of background work that WorkerAdapter runs.
 */
public interface TaskSpec {
    /** The work to run, built for the given application context. */
    Runnable getTask(Context context);
}
