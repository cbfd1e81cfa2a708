/*
 * Single activity that hosts one screen fragment inside the container of the activity_main layout.
 * onCreate copies settings.nextScreen into currentScreen and, on a fresh start, adds the fragment
 * whose request code matches; onBackPressed then reads currentScreen to decide what Back does,
 * ignoring it on the splash and policy screens, offering a rating dialog on the home screen and
 * deferring to BaseActivity on every other screen.
 */
package com.lorvatro.my.team;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import icc.aava.base.BaseActivity;

import app.screens.SplashFragment;
import app.screens.PolicyFragment;
import app.screens.LaunchFragment;
import app.screens.InterstitialFragment;
import app.screens.MatchListsPagerFragment;
import app.screens.MatchPagerFragment;
import app.screens.PlayerDetailFragment;
import app.screens.CommentaryPagerFragment;
import app.screens.MatchSquadsFragment;
import app.screens.SeriesDetailFragment;
import app.screens.PlayerListFragment;
import app.screens.StatListFragment;
import app.screens.RankingFragment;
import app.screens.TeamsPagerFragment;
import app.screens.TeamSeriesFragment;
import app.screens.SearchFragment;
import app.screens.SportsFragment;
import app.screens.MatchListFragment;
import app.screens.ContestTypeFragment;
import app.screens.CategoryListFragment;
import app.screens.MatchImageFragment;
import app.screens.MatchAnalysisFragment;
import app.screens.FormFragment;
import app.screens.MakerTeamFragment;
import app.screens.PlayerSelectFragment;
import app.screens.TeamMapFragment;

import app.binding.FrameLayoutBinding;

import app.callback.NoInternetListener;
import app.callback.UpdateListener;
import app.screens.DismissClickListener;

public class MainActivity extends BaseActivity {
    public FrameLayoutBinding binding;
    /**
     * Holds the splash code until onCreate replaces it with settings.nextScreen.
     */
    public int currentScreen = settings.requestCodeSplash;

    @Override
    public final void onBackPressed() {
        int screen = this.currentScreen;
        // Back on the splash or policy screen passes neither branch and never calls super, so the
        // press is dropped and the activity stays open.
        if (screen != settings.requestCodeSplash && screen != settings.requestCodePolicy) {
            if (screen == settings.requestCodeHome) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                // Cancelable, so Back closes the dialog itself without choosing any button.
                builder.setCancelable(true);
                builder.setTitle("Rate this app");
                builder.setMessage("If you enjoy this app, please take a moment to rate this app. It won't take more than a minute. Thank you for your support!");
                // Each button's action lives in its listener class; the positive and neutral
                // listeners receive this activity and 0.
                builder.setPositiveButton("RATE", new NoInternetListener(this, 0));
                builder.setNegativeButton("NO, THANKS", new DismissClickListener());
                builder.setNeutralButton("EXIT", new UpdateListener(this, 0));
                AlertDialog dialog = builder.create();
                // show() must come before the typeface lines below, since the dialog's title,
                // message and buttons are built only when it is first shown and getButton returns
                // null before that; the title view is found by its name in the android package at
                // runtime.
                dialog.show();
                ((TextView) dialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"))).setTypeface(settings.appTypeface);
                ((TextView) dialog.findViewById(android.R.id.message)).setTypeface(settings.appTypeface);
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(settings.appTypeface);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(settings.appTypeface);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface(settings.appTypeface);
                // Returning here skips super.onBackPressed, so the activity stays open while the
                // dialog waits for a choice.
                return;
            }
            // Any other screen code gets BaseActivity's normal back handling.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // currentScreen is set to the nextScreen code on every create. With the chain below, the start
        // fragment is always the one for that code.
        this.currentScreen = settings.nextScreen;
        int screen = this.currentScreen;
        // A recreated activity gets its fragment back from the saved state, so none is added.
        if (bundle != null) {
            return;
        }
        // Codes are tested in order and the first equal one wins; a nextScreen equal to none of
        // them adds no fragment, leaving the container empty.
        if (screen == settings.requestCodeSplash) {
            showFragment(new SplashFragment());
        } else if (screen == settings.requestCodePolicy) {
            showFragment(new PolicyFragment());
        } else if (screen == settings.requestCodeHome) {
            showFragment(new LaunchFragment());
        } else if (screen == settings.requestCodeInterstitial) {
            showFragment(new InterstitialFragment());
        } else if (screen == settings.requestCodeMatchLists) {
            showFragment(new MatchListsPagerFragment());
        } else if (screen == settings.requestCodeMatchCentre) {
            showFragment(new MatchPagerFragment());
        } else if (screen == settings.requestCodePlayerProfile) {
            showFragment(new PlayerDetailFragment());
        } else if (screen == settings.requestCodeFullCommentary) {
            showFragment(new CommentaryPagerFragment());
        } else if (screen == settings.requestCodeMatchSquads) {
            showFragment(new MatchSquadsFragment());
        } else if (screen == settings.requestCodeSeriesDetail) {
            showFragment(new SeriesDetailFragment());
        } else if (screen == settings.requestCodePlayerList) {
            showFragment(new PlayerListFragment());
        } else if (screen == settings.requestCodeStatList) {
            showFragment(new StatListFragment());
        } else if (screen == settings.requestCodeRanking) {
            showFragment(new RankingFragment());
        } else if (screen == settings.requestCodeTeams) {
            showFragment(new TeamsPagerFragment());
        } else if (screen == settings.requestCodeTeamPage) {
            showFragment(new TeamSeriesFragment());
        } else if (screen == settings.requestCodeSearch) {
            showFragment(new SearchFragment());
        } else if (screen == settings.requestCodeSports) {
            showFragment(new SportsFragment());
        } else if (screen == settings.requestCodeFantasyMatches) {
            showFragment(new MatchListFragment());
        } else if (screen == settings.requestCodeContestType) {
            showFragment(new ContestTypeFragment());
        } else if (screen == settings.requestCodeCategoryList) {
            showFragment(new CategoryListFragment());
        } else if (screen == settings.requestCodeMatchImage) {
            showFragment(new MatchImageFragment());
        } else if (screen == settings.requestCodeMatchAnalysis) {
            showFragment(new MatchAnalysisFragment());
        } else if (screen == settings.requestCodeForm) {
            showFragment(new FormFragment());
        } else if (screen == settings.requestCodeMakerTeam) {
            showFragment(new MakerTeamFragment());
        } else if (screen == settings.requestCodePlayerSelect) {
            showFragment(new PlayerSelectFragment());
        } else if (screen == settings.requestCodeTeamMap) {
            showFragment(new TeamMapFragment());
        }
    }

    /**
     * Uses add rather than replace and puts nothing on the back stack, so a second call stacks
     * another fragment over the first in the same container, and Back pops neither of them.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(this.binding.container.getId(), fragment);
        // The transaction is committed right away. Calling showFragment before onCreate has bound
        // the layout fails on the null binding.
        transaction.commit();
    }
}
