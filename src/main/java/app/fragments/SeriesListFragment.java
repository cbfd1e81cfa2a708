package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvatro.my.team.R;

import app.base.AdFragment;
import app.binding.FragSeriesListBinding;
import app.commentary.CommentaryLoader;
import app.targets.CallbackTarget;

public class SeriesListFragment extends AdFragment {
    public static final int defaultId = 0;
    public FragSeriesListBinding binding;
    public String seriesName;
    @Override
    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= androidx.databinding.d_2.c(inflater,R.layout. frag_series_list,container);
        return binding.A;
    }

    @Override
    public void s() {
        super.s();

        binding.viewLoader.A.setVisibility(View.VISIBLE);
        bindThumbnail(binding.viewLoader);

        // Only the first space-separated word of NAME is kept, so the NAME entry must be present.
        seriesName = x.getString("NAME").split(" ")[0];
        // A missing ID falls back to 1.
        int seriesId = x.getInt("ID", 1);

        new CommentaryLoader(appState.selectedTeam.matchId, seriesId,new CallbackTarget(this));



    }

}
