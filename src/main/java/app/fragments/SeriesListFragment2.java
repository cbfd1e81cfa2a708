package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.d_2;

import app.adapter.MixedAdapter;
import app.base.AdFragment;
import app.binding.FragSeriesListBinding;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

/**
 * Shows a list passed in the "LIST" argument; nothing is loaded from the network.
 */
public class SeriesListFragment2 extends AdFragment {
    public FragSeriesListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragSeriesListBinding) d_2.c(inflater, R.layout.frag_series_list, container);
        return binding.A;
    }

    @Override
    public final void s() {
        U = true;
        try {
            // The progress view is hidden first because the data is already in the arguments.
            binding.progressLayout.A.setVisibility(View.GONE);
            // A missing list gives null, and the size check then throws into the catch, leaving
            // the view blank rather than showing the empty message.
            ArrayList items = x.getParcelableArrayList("LIST");
            if (items.size() > 0) {
                binding.recyclerView.setAdapter(new MixedAdapter(getAppActivity(), items));
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                appState.applyTextSize(binding.emptyText, 25);
                binding.emptyText.setText("No Data found..");
                hideLayout(binding.emptyInclude.content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
