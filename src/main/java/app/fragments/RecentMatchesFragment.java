/*
 * Shows recent match results. onActivityCreated shows the loader and starts a SeriesHistoryTask
 * with PlayersCallback(this, 8). createMatchRow and createHeaderRow both inflate the list_ana
 * layout and return the row for the caller to add. A match row shows "team vs opponent" and a
 * result. A header row shows only a centred white title on the main colour.
 */
package app.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvatro.my.team.R;

import app.base.AdFragment;
import app.binding.MatchResultBaseBinding;
import app.binding.ScoreLayoutBinding;
import app.commentary.SeriesHistoryTask;
import app.callback.PlayersCallback;

public class RecentMatchesFragment extends AdFragment {
    public ScoreLayoutBinding binding;
    public boolean loaded=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout. frag_scorecard,container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.viewLoader.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.viewLoader);

        new SeriesHistoryTask(new PlayersCallback(this, 8));
    }


    /**
     * Builds one result row. For example, ("India", "Australia", "Won") shows "India vs Australia"
     * beside "Won".
     */
    public final View createMatchRow(String team, String opponent, String result){

        // This local binding shadows the field, so building rows never replaces the fragment's own
        // binding.
        MatchResultBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getAppActivity()), R.layout.list_ana,null, false);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,appState.scaleToHeight(55) );
        binding.linear.setLayoutParams(layoutParams);

        layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,appState.scaleToHeight(2) );
        binding.image1.setLayoutParams(layoutParams);
        // Weight 1.0 lets the team text take the width left over, after a left margin of 40 scaled
        // units.
        layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams.leftMargin = appState.scaleToWidth(40);
        binding.text2.setLayoutParams(layoutParams);

        layoutParams=new LinearLayout.LayoutParams(appState.scaleToWidth(2),ViewGroup.LayoutParams.MATCH_PARENT );
        binding.image2.setLayoutParams(layoutParams);
        binding.image3.setLayoutParams(layoutParams);

        appState.applyScaledTextStyle(binding.text2,25 );
        appState.applyScaledTextStyle(binding.text1, 25);

        binding.text2.setText(team+" vs "+opponent);
        // Concatenation turns a null result into the text "null" instead of throwing.
        binding.text1.setText(""+result);


        return binding.getRoot();
    }

    /**
     * Builds a section header on the same layout. Unlike a match row it has a 5-unit top margin
     * and the main background colour, and its title is centred in white with no weight or margin.
     */
    public final View createHeaderRow(String team){

        MatchResultBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getAppActivity()), R.layout.list_ana,null, false);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,appState.scaleToHeight(55) );
        layoutParams.topMargin=appState.scaleToHeight(5);
        binding.linear.setLayoutParams(layoutParams);
        binding.linear.setBackgroundColor(getAppActivity().getColor(R.color.main));


        layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,appState.scaleToHeight(2) );
        binding.image1.setLayoutParams(layoutParams);

        layoutParams=new LinearLayout.LayoutParams(appState.scaleToWidth(2),ViewGroup.LayoutParams.MATCH_PARENT );
        binding.image2.setLayoutParams(layoutParams);
        binding.image3.setLayoutParams(layoutParams);

        binding.text2.setGravity(Gravity.CENTER);
        binding.text2.setTextColor(getAppActivity().getColor(R.color.white));

        // The result text is removed from layout, so the title is the only text in the row.
        binding.text1.setVisibility(View.GONE);

        appState.applyScaledTextStyle(binding.text2,25 );

        binding.text2.setText(team);


        return binding.getRoot();
    }

}
