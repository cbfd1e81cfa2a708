/*
 * Loads the ball-by-ball commentary for one innings. onActivityCreated shows the progress view,
 * reads the "NAME" and "ID" arguments, and starts a CommentaryLoader for the selected match number
 * and innings with a CallbackTarget wrapping this fragment. showCommentary passes a fetched list
 * to SeriesSquadFragment.showList, along with an adapter and an empty-list message.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvatro.my.team.R;

import app.adapter.CommentaryAdapter;
import app.base.AdFragment;
import app.binding.FragSeriesListBinding;
import app.commentary.CommentaryLoader;
import app.callback.CallbackTarget;
import cricket.model.CommentaryItem;

import java.util.ArrayList;

public class InningsCommentaryFragment extends AdFragment {
    public FragSeriesListBinding binding;
    public String battingTeam;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= androidx.databinding.DataBindingUtil.inflate(inflater,R.layout. frag_series_list,container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
        bindLoader(binding.progressLayout);

        // Only the first space-separated word is kept: "India Innings" gives "India". This needs
        // arguments with a non-null "NAME", while a missing "ID" defaults the innings to 1.
        battingTeam = requireArguments().getString("NAME").split(" ")[0];
        int inningsNumber = requireArguments().getInt("ID", 1);

        new CommentaryLoader(appState.selectedMatch.number, inningsNumber,new CallbackTarget(this));



    }

    /**
     * The innings' ball-by-ball rows; over rows are titled with the batting side (battingTeam).
     */
    public final void showCommentary(ArrayList<CommentaryItem> list) {
        SeriesSquadFragment.showList(this, binding, new CommentaryAdapter(getAppActivity(), list, battingTeam, null), list.size(), "Commentary not Available");
    }
}
