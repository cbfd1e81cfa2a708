/*
 * Wraps one of three jobs as a Runnable, picked by kind. Kind 0 hands a Typeface to a font
 * callback, kind 1 runs a Runnable and completes a LoadTask with its outcome, and any other value
 * forwards a String to ShowOperationState.b.
 */
package app.core;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import work.LoadTask;
import work.LoadTaskCompleter;

import com.unity3d.services.ads.operation.show.ShowOperationState;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the
 * given target and payload.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) payload);
                return;
            case 1: {
                Runnable action = (Runnable) target;
                LoadTask.Completer completer = (LoadTask.Completer) payload;
                // An exception from the action becomes the task's failure instead of escaping
                // run(); success completes the task with a null result.
                try {
                    action.run();
                    ((LoadTaskCompleter) completer).task.setResult(null);
                } catch (Exception e) {
                    ((LoadTaskCompleter) completer).task.setException(e);
                }
                return;
            }
            default:
                ShowOperationState.b((ShowOperationState) target, (String) payload);
                return;
        }
    }
}
