/*
 * Shows a ready list passed in through the LIST argument with SquadAdapter, with no loading step,
 * so the loader is hidden straight away. An empty list swaps the recycler view for the "No Data
 * found.." message.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.SquadAdapter;
import app.base.AdFragment;
import app.binding.FragSeriesListBinding;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

public class SquadListFragment extends AdFragment {
    public FragSeriesListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_series_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            binding.progressLayout.getRoot().setVisibility(View.GONE);
            // The list is raw, so it holds whatever parcelables the caller put under LIST; if LIST
            // is absent, items is null and size() throws into the catch below.
            ArrayList items = requireArguments().getParcelableArrayList("LIST");
            if (items.size() > 0) {
                binding.recyclerView.setAdapter(new SquadAdapter(getAppActivity(), items));
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                appState.applyScaledTextStyle(binding.emptyText, 25);
                binding.emptyText.setText("No Data found..");
                hideLayout(binding.emptyInclude.frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
