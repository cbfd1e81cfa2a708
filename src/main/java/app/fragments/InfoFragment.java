/*
 * Shows match information: scaled squad and info titles, two rows with the local and visitor team
 * names, and a container of key/value rows. onCreateView inflates the binding, and every later
 * method reads it. onActivityCreated sizes and labels the static views from
 * appState.selectedMatch. showItems rebuilds the container, using createInfoRow to turn each
 * InfoRow into a row with a divider.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvatro.my.team.R;

import java.util.ArrayList;

import app.base.AdFragment;
import app.binding.AbstractSquadBinding;
import app.binding.KeyValueBinding;
import cricket.model.InfoRow;
import app.screens.ClickActionListener;
import app.screens.ShareClickListener;

public class InfoFragment extends AdFragment {
    /**
     * Set only in onCreateView, so onActivityCreated, createInfoRow callers and showItems must run
     * after the view exists.
     */
    public AbstractSquadBinding binding;
    public boolean hasItems = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One params object is shared by both titles, giving each a height of 50 scaled units with
        // margins of 20 above and 10 below. Later groups get a fresh object, so these two views
        // keep their sizes.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, appState.scaleToHeight(50));
        layoutParams.topMargin = appState.scaleToHeight(20);
        layoutParams.bottomMargin = appState.scaleToHeight(10);
        binding.squadText.setLayoutParams(layoutParams);
        binding.infoText.setLayoutParams(layoutParams);

        appState.applyScaledTextStyle(binding.squadText, 25);
        appState.applyScaledTextStyle(binding.infoText, 25);
        binding.squadText.setPadding(appState.scaleToWidth(25), 0, 0, 0);
        binding.infoText.setPadding(appState.scaleToWidth(25), 0, 0, 0);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            appState.scaleToHeight(70));
        layoutParams.leftMargin = appState.scaleToWidth(40);
        binding.oneCountryLinear.setLayoutParams(layoutParams);
        binding.twoCountryLinear.setLayoutParams(layoutParams);

        // Both sides use scaleToHeight(30), so the arrows stay square however the width scales.
        layoutParams = new LinearLayout.LayoutParams(appState.scaleToHeight(30),
            appState.scaleToHeight(30));
        layoutParams.rightMargin = appState.scaleToWidth(10);
        binding.oneCountryArrow.setLayoutParams(layoutParams);
        binding.twoCountryArrow.setLayoutParams(layoutParams);


        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            appState.scaleToHeight(2));
        binding.liti1.setLayoutParams(layoutParams);

        appState.applyScaledTextStyle(binding.oneCountryName, 30);
        appState.applyScaledTextStyle(binding.twoCountryName, 30);

        // appState.selectedMatch and both of its teams must be set before this runs, because
        // nothing here catches a null. A null team name prints as the text "null".
        binding.oneCountryName.setText("" + appState.selectedMatch.localTeam.name);
        binding.twoCountryName.setText("" + appState.selectedMatch.visitorTeam.name);

        binding.oneCountryLinear.setOnClickListener(new ShareClickListener(this, 1));
        binding.twoCountryLinear.setOnClickListener(new ClickActionListener(this, 3));
    }

    /**
     * Builds one vertical block: the inflated key/value row, then a full-width divider 2 scaled
     * units high in R.color.search. showItems adds one block per InfoRow.
     */
    public final LinearLayout createInfoRow(InfoRow infoRow) {
        LinearLayout columnLayout = new LinearLayout(getAppActivity());
        columnLayout.setOrientation(LinearLayout.VERTICAL);
        columnLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The row is inflated with no parent and is not attached, so its only layout params are
        // those set below. It joins columnLayout through addView.
        KeyValueBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getAppActivity()), R.layout.list_info,null, false);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The chained assignment gives the row equal top and bottom margins of 15 scaled units.
        lp.bottomMargin = lp.topMargin = appState.scaleToHeight(15);
        binding.mainLayout.setLayoutParams(lp);

        // Padding is right 20 and bottom 20, left and top 0. All four values go through
        // scaleToWidth, including the vertical ones.
        binding.mainLayout.setPadding(appState.scaleToWidth(0),
            appState.scaleToWidth(0),
            appState.scaleToWidth(20),
            appState.scaleToWidth(20));
        binding.keyText.setPadding(0, 0, appState.scaleToWidth(20), 0);

        appState.applyScaledTextStyle(binding.keyText, 25);
        appState.applyScaledTextStyle(binding.valueText, 25);

        binding.keyText.setText("" + infoRow.key);
        binding.valueText.setText("" + infoRow.value);
        columnLayout.addView(binding.getRoot());

        ImageView view = new ImageView(getAppActivity());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, appState.scaleToHeight(2)));
        view.setBackgroundColor(getAppActivity().getColor(R.color.search));
        columnLayout.addView(view);
        return columnLayout;

    }

    /**
     * Replaces the displayed rows with the given list. It returns without touching views when
     * there is no activity or the activity is finishing.
     */
    public void showItems(ArrayList<InfoRow> rows) {
        try {
            if (getAppActivity() == null || getAppActivity().isFinishing()) return;
            try {
                // Clearing first makes repeated calls replace the rows rather than append to them.
                // With a null list, the next line throws after the clear, so the container is left
                // empty and the error is only logged.
                binding.addView.removeAllViews();
                // An empty result hides the info title and rows show it again. hasItems is never
                // reset to false here.
                if (rows.size() > 0) {
                    hasItems = true;
                    binding.infoText.setVisibility(View.VISIBLE);
                    for (int i = 0; i < rows.size(); i++) {
                        binding.addView.addView(createInfoRow(rows.get(i)));
                    }
                } else binding.infoText.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
