/*
 * Lists fantasy matches mixed with native ad rows in a RecyclerView, choosing the row kind from
 * each Fantasy item's status. Match rows show the title, both team names and logos, and a status
 * line built from matchDate as today, tomorrow or day and month, each followed by a 12-hour time;
 * tapping a match row hands its position and holder to TabOrRowClickListener in mode 2. Ad rows
 * ask NativeAdManager to fill their frame. All sizes are scaled from appState's reference width
 * and height against a 720 by 1280 layout and fixed when a holder is created, so binding only sets
 * content.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.ListMatchBinding;
import app.screens.TabOrRowClickListener;

import app.util.BindingInflater;

import ads.NativeAdManager;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import icc.aava.model.Fantasy;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class FantasyMatchAdapter extends ActivityLauncher {
    public Context context;
    public ArrayList<Fantasy> matches;

    public final class AdHolder extends RecyclerView.ViewHolder {
        public FrameBinding binding;
        // Enclosing adapter, read when binding
        public final FantasyMatchAdapter adapter = FantasyMatchAdapter.this;

        public AdHolder(FrameBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            // The ad frame is 400/1280 of the reference height; a height of 1920 gives
            // 1920*400/1280 = 600.
            int h = (appState.referenceHeight * 400) / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            params.leftMargin = (appState.referenceWidth * 10) / 720;
            params.rightMargin = (appState.referenceWidth * 10) / 720;
            params.topMargin = (appState.referenceHeight * 10) / 1280;
            params.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.frame.setLayoutParams(params);
        }
    }

    public final class MatchHolder extends RecyclerView.ViewHolder {
        public ListMatchBinding binding;
        // Enclosing adapter, read when binding and by the click listener
        public final FantasyMatchAdapter adapter = FantasyMatchAdapter.this;

        public MatchHolder(ListMatchBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            // The date and both score views stay hidden; the match time appears in the status line
            // instead.
            this.binding.date.setVisibility(View.GONE);
            this.binding.t1Score.setVisibility(View.GONE);
            this.binding.t2Score.setVisibility(View.GONE);
            // A reference width of 720 gives a row 700 wide with 10 on each side, filling the
            // width exactly.
            int fw = (appState.referenceWidth * 700) / 720;
            int fh = (appState.referenceHeight * 200) / 1280;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(fw, fh);
            params.leftMargin = (appState.referenceWidth * 10) / 720;
            params.rightMargin = (appState.referenceWidth * 10) / 720;
            params.topMargin = (appState.referenceHeight * 10) / 1280;
            params.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.mainLinear.setLayoutParams(params);
            appState.applyScaledTextStyle(this.binding.t1Text, 28);
            appState.applyScaledTextStyle(this.binding.t2Text, 28);
            appState.applyScaledTextStyle(this.binding.date, 20);
            // The versus image is a square whose side is 40/1280 of the reference height.
            int vsSize = (appState.referenceHeight * 40) / 1280;
            // Team icons wrap their width and fill the row height.
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            iconParams.leftMargin = (appState.referenceWidth * 10) / 720;
            iconParams.rightMargin = (appState.referenceWidth * 10) / 720;
            this.binding.t1Icon.setLayoutParams(iconParams);
            this.binding.t2Icon.setLayoutParams(iconParams);
            LinearLayout.LayoutParams vsParams = new LinearLayout.LayoutParams(vsSize, vsSize);
            vsParams.leftMargin = (appState.referenceWidth * 10) / 720;
            vsParams.rightMargin = (appState.referenceWidth * 10) / 720;
            this.binding.vsLiti.setLayoutParams(vsParams);
            LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (appState.referenceHeight * 50) / 1280);
            statusParams.topMargin = (appState.referenceHeight * 5) / 1280;
            this.binding.status.setLayoutParams(statusParams);
            this.binding.status.setPadding((appState.referenceWidth * 15) / 720, 0, (appState.referenceWidth * 15) / 720, 0);
            appState.applyScaledTextStyle(this.binding.status, 22);
            LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (appState.referenceHeight * 40) / 1280);
            titleParam.topMargin = (appState.referenceHeight * 10) / 1280;
            titleParam.bottomMargin = (appState.referenceHeight * 10) / 1280;
            this.binding.title.setLayoutParams(titleParam);
            appState.applyScaledTextStyle(this.binding.title, 23);
        }
    }

    public FantasyMatchAdapter(AppCompatActivity ctx, ArrayList list) {
        this.context = ctx;
        this.matches = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Status 0 marks a match row; any other value gives an ad row, both here and in
        // onCreateViewHolder.
        return this.matches.get(position).status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new MatchHolder(BindingInflater.inflate(parent, R.layout.list_match, parent));
        }
        return new AdHolder(BindingInflater.inflate(parent, R.layout.list_ad, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MatchHolder hold = (MatchHolder) holder;
            hold.binding.title.setText(hold.adapter.matches.get(position).name);
            hold.binding.t1Text.setText(hold.adapter.matches.get(position).team1Name);
            hold.binding.t2Text.setText(hold.adapter.matches.get(position).team2Name);
            h3_2.f().c(hold.adapter.context, hold.adapter.matches.get(position).team1Logo, hold.binding.t1Icon);
            h3_2.f().c(hold.adapter.context, hold.adapter.matches.get(position).team2Logo, hold.binding.t2Icon);
            // matchDate must be "yyyy-MM-dd HH:mm:ss"; a bad value throws ParseException and
            // leaves the status text blank.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // matchDate is read in the device's default time zone, because the formatter was
                // created with it.
                Date matchDate = simpleDateFormat.parse(hold.adapter.matches.get(position).matchDate);
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                // Formatting and re-parsing gives back an equal Date whose toString has the form
                // "EEE MMM dd HH:mm:ss zzz yyyy", so after the whitespace split index 1 is the
                // month abbreviation, 2 the day of month and 3 the 24-hour time.
                String dateText = simpleDateFormat.parse(simpleDateFormat.format(matchDate)).toString();
                SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm a");
                SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm:ss");
                String[] arrayDate = dateText.split("\\s+");
                // The 24-hour token is re-rendered as 12-hour time, so "19:30:00" becomes "07:30
                // PM" with English AM/PM markers.
                String stamp = timeFormat12.format(timeFormat24.parse(arrayDate[3]));
                Calendar today = Calendar.getInstance();
                Calendar matchDay = Calendar.getInstance();
                matchDay.setTimeInMillis(matchDate.getTime());
                // Year, month and day are compared in the default calendar, so a match later the
                // same day still counts as today even if its time has passed.
                if (today.get(Calendar.YEAR) == matchDay.get(Calendar.YEAR)
                        && today.get(Calendar.MONTH) == matchDay.get(Calendar.MONTH)
                        && today.get(Calendar.DAY_OF_MONTH) == matchDay.get(Calendar.DAY_OF_MONTH)) {
                    hold.binding.status.setText("Today : " + stamp);
                } else {
                    // Calendar date one day ahead, so month and year ends roll over
                    Calendar tomorrow = Calendar.getInstance();
                    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                    Calendar matchDay2 = Calendar.getInstance();
                    matchDay2.setTimeInMillis(matchDate.getTime());
                    if (tomorrow.get(Calendar.YEAR) == matchDay2.get(Calendar.YEAR)
                            && tomorrow.get(Calendar.MONTH) == matchDay2.get(Calendar.MONTH)
                            && tomorrow.get(Calendar.DAY_OF_MONTH) == matchDay2.get(Calendar.DAY_OF_MONTH)) {
                        hold.binding.status.setText("Tomorrow : " + stamp);
                    } else {
                        // Beyond tomorrow, or in the past, the status reads the day of month, the
                        // month abbreviation and the 12-hour time.
                        hold.binding.status.setText(arrayDate[2] + " " + arrayDate[1] + " " + stamp);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
                hold.binding.status.setText("");
            }
            hold.binding.mainLinear.setOnClickListener(new TabOrRowClickListener(position, 2, holder));
            return;
        }
        AdHolder hold2 = (AdHolder) holder;
        // Ad rows bind no item data; the frame is handed to the shared NativeAdManager instance
        // each time the row is bound.
        NativeAdManager.getInstance().showNative(hold2.adapter.context, hold2.binding.frame);
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }
}
