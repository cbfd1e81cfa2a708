/*
 * Handles taps on two kinds of view, choosing the branch from the mode given at construction and
 * casting the untyped source and target to match. Mode 0 puts the batter's id, parsed to an int,
 * under "DATA" and asks the commentary adapter to launch its main activity with the player profile
 * request code. Other modes open the holder's quizLink: a value starting with "http" goes to a
 * VIEW intent, and anything else is taken as an app package id for the store. Each failure is
 * printed and swallowed, so a failed tap shows nothing.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.callback.AppStateHolder;

import cricket.model.Batter;

/**
 * Mode 0 opens a batter's detail screen from a CommentaryAdapter; any other mode opens the link or
 * package name held in quizLink.
 */
public final class BatterOrLinkClickListener implements View.OnClickListener {
    /**
     * 0 selects the batter branch; every other value selects the link branch.
     */
    public final int mode;

    /**
     * A CommentaryAdapter in mode 0 and an AppStateHolder otherwise; a wrong type fails the cast
     * on click.
     */
    public final Object source;
    /**
     * A Batter in mode 0 and a Context otherwise.
     */
    public final Object target;

    public BatterOrLinkClickListener(Object source, int mode, Object target) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CommentaryAdapter commentaryAdapter = (CommentaryAdapter) this.source;
                Batter batter = (Batter) this.target;
                try {
                    Bundle bundle = new Bundle();
                    // A non-numeric id throws NumberFormatException here, which is caught below,
                    // so no screen opens.
                    bundle.putInt("DATA", Integer.parseInt(batter.id));
                    commentaryAdapter.launchMainActivity(commentaryAdapter.context, commentaryAdapter.appState.requestCodePlayerProfile, bundle);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                AppStateHolder appStateHolder = (AppStateHolder) this.source;
                Context context = (Context) this.target;
                String link = appStateHolder.quizLink;
                // The prefix test also accepts "https" links.
                if (link.startsWith("http")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    try {
                        // The market scheme is tried first; if no app can handle it, startActivity
                        // throws and the web store URL below is tried with the same package id.
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + link));
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                        return;
                    } catch (Exception e) {
                        try {
                            Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + link));
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent3);
                            return;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            return;
                        }
                    }
                }
        }
    }
}
