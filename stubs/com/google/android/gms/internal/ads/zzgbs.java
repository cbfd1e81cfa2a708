/*
 * Both factories build the Result future below, which completes once through set; unlike Guava's
 * own futures, nothing here can cancel it, so isCancelled stays false.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for a Google Mobile Ads internal: futures (a finished one, and one transformed by a function). */
public final class zzgbs {

    /** A future that already holds its value. */
    public static ListenableFuture zzh(Object value) {
        Result result = new Result();
        result.set(value, null);
        return result;
    }

    /** A future of the function applied, on the executor, to the source future's value. */
    public static ListenableFuture zzm(final ListenableFuture source, final zzftl function, Executor executor) {
        final Result result = new Result();
        source.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(function.apply(source.get()), null);
                } catch (ExecutionException e) {
                    result.set(null, e.getCause());
                } catch (Exception e) {
                    result.set(null, e);
                }
            }
        }, executor);
        return result;
    }

    /** A future set once, with a value or an error. */
    public static final class Result implements ListenableFuture {

        public boolean done;
        public Object value;
        public Throwable error;
        public final List<Runnable> listeners = new ArrayList<>();

        public void set(Object value, Throwable error) {
            List<Runnable> toRun;
            synchronized (this) {
                if (done) {
                    return;
                }
                this.value = value;
                this.error = error;
                done = true;
                notifyAll();
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
        }

        @Override
        public void addListener(final Runnable listener, final Executor executor) {
            Runnable onExecutor = new Runnable() {
                @Override
                public void run() {
                    executor.execute(listener);
                }
            };
            synchronized (this) {
                if (!done) {
                    listeners.add(onExecutor);
                    return;
                }
            }
            onExecutor.run();
        }

        /**
         * This returns false even before completion, where a Guava SettableFuture would be
         * cancelled and return true, so a caller's cancel leaves get waiting for set.
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public synchronized boolean isDone() {
            return done;
        }

        @Override
        public synchronized Object get() throws InterruptedException, ExecutionException {
            while (!done) {
                wait();
            }
            return valueOrThrow();
        }

        @Override
        public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            long end = System.nanoTime() + unit.toNanos(timeout);
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return valueOrThrow();
        }

        private Object valueOrThrow() throws ExecutionException {
            if (error instanceof CancellationException) {
                throw (CancellationException) error;
            }
            if (error != null) {
                throw new ExecutionException(error);
            }
            return value;
        }
    }
}
