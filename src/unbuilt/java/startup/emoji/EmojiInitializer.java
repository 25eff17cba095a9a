/*
 * Starts background work when a is called, through an executor with at most one thread, and passes
 * the callback and the executor itself to the queued task.
 */
package startup.emoji;

import android.content.Context;

import g0.g_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import z3.h_2;

public final class EmojiInitializer implements h_2 {
    public Context context;

    @Override
    public void a(final o6.d_2 callback) {
        z3.a_2 threadFactory = new z3.a_2("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Single background thread that is released after 15 seconds of idleness
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, linkedBlockingDeque, threadFactory);
        // With a core size of 0, this call needs the 15-second keep-alive to be above zero;
        // otherwise it throws IllegalArgumentException.
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new g_2(this, callback, executor, 3));
    }
}
