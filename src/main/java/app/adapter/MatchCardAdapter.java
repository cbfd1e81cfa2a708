/*
 * Binds a RecyclerView list of match summaries, where each item's viewType picks the layout: 0
 * gives a match card with round, team names, logos, scores, date and status, and any other value
 * gives a native ad slot filled by NativeAdManager. The holders size their views once at creation
 * from appState's reference width and height, while onBindViewHolder sets text and visibility on
 * every bind. Scores pass through cleanScore, and dates through formatDate, which uses isToday and
 * isTomorrow to pick the label.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvatro.my.team.R;
import com.onesignal.h3_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ads.NativeAdManager;
import app.base.ActivityLauncher;
import app.binding.FrameBinding;
import app.binding.ListMatchBinding;
import cricket.model.MatchSummary;
import app.screens.TabOrIntentClickListener;
import app.util.BindingInflater;

public final class MatchCardAdapter extends ActivityLauncher
{
    /**
     * Held by reference; each entry's viewType must be 0 for a match or another value for an ad,
     * because getItemViewType, onCreateViewHolder and the casts in onBindViewHolder all rely on
     * that split.
     */
    public ArrayList<MatchSummary> matches;
    public Context context;
    /**
     * When true, MatchViewHolder builds a narrower 600-unit card with no top or bottom margin
     * instead of the 700-unit card with 5-unit vertical margins.
     */
    public boolean compact;

    public MatchCardAdapter(Context context, ArrayList<MatchSummary> matches, boolean compact)
    {
        this.context = context;

        this.matches = matches;
        this.compact = compact;
    }

    @Override
    public int getItemViewType(int position)
    {
        return matches.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        // The type comes from getItemViewType; 0 is the only match layout, so every other value,
        // including unexpected ones, becomes an ad holder.
        switch (i)
        {
            case 0:
                return new MatchViewHolder(BindingInflater.inflate(viewGroup, R.layout.list_match, viewGroup));

            default:
                return new AdViewHolder(BindingInflater.inflate(viewGroup, R.layout.list_ad, viewGroup));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast below holds because this check uses the same viewType that chose the holder in
        // onCreateViewHolder.
        if (getItemViewType(position) == 0)
        {
            MatchViewHolder matchViewHolder = (MatchViewHolder)holder;

            // The title line shows the round ("12th Match"); an empty round hides it.
            if (matches.get(position).round.equals(""))
            {
                matchViewHolder.binding.title.setVisibility(View.GONE);
            }
            else
            {
                matchViewHolder.binding.title.setVisibility(View.VISIBLE);
                matchViewHolder.binding.title.setText(matches.get(position).round);
            }

            matchViewHolder.binding.t1Text.setText(matches.get(position).localTeam.name);
            matchViewHolder.binding.t2Text.setText(matches.get(position).visitorTeam.name);

            h3_2.f().c(context, matches.get(position).localTeam.logoUrl, matchViewHolder.binding.t1Icon);
            h3_2.f().c(context, matches.get(position).visitorTeam.logoUrl, matchViewHolder.binding.t2Icon);

            // A non-empty score is shown through cleanScore, e.g. "180/4 (20)" splits into two
            // parts on '(' and is shown as "180/4".
            if (!matches.get(position).localTeam.scores.equals(""))
            {
                matchViewHolder.binding.t1Score.setVisibility(View.VISIBLE);
                // Scores are passed through cleanScore, which drops bracketed detail unless it
                // contains '&'.
                matchViewHolder.binding.t1Score.setText("" + cleanScore(this, matches.get(position).localTeam.scores));
            }
            else
            {
                matchViewHolder.binding.t1Score.setVisibility(View.GONE);
            }

            if (!matches.get(position).visitorTeam.scores.equals(""))
            {
                matchViewHolder.binding.t2Score.setVisibility(View.VISIBLE);
                matchViewHolder.binding.t2Score.setText("" + cleanScore(this, matches.get(position).visitorTeam.scores));
            }
            else
            {
                matchViewHolder.binding.t2Score.setVisibility(View.GONE);
            }

            // Date starts hidden and each score is shown only when it has text, on every bind; the
            // status branches below then re-show the date or hide the scores. This reset keeps a
            // recycled holder from keeping the previous item's visibility.
            matchViewHolder.binding.date.setVisibility(View.INVISIBLE);

            // An empty score stays hidden, as set just above.
            matchViewHolder.binding.t1Score.setVisibility(matches.get(position).localTeam.scores.equals("") ? View.GONE : View.VISIBLE);
            matchViewHolder.binding.t2Score.setVisibility(matches.get(position).visitorTeam.scores.equals("") ? View.GONE : View.VISIBLE);

            // Statuses are matched exactly and case-sensitively; a status outside these four sets
            // no status text on this bind.
            if (matches.get(position).status.equals("Live"))
            {
                matchViewHolder.binding.status.setText(matches.get(position).result);
            }
            else if (matches.get(position).status.equals("Completed"))
            {
                // Completed matches show both the formatted date and the result text.
                matchViewHolder.binding.date.setVisibility(View.VISIBLE);
                matchViewHolder.binding.date.setText("" + formatDate(matches.get(position).date));

                matchViewHolder.binding.status.setText(matches.get(position).result);
            }
            else if (matches.get(position).status.equals("Scheduled"))
            {
                // Scheduled matches hide both scores whatever their text, and the formatted start
                // time goes into the status line in place of a result.
                matchViewHolder.binding.t1Score.setVisibility(View.GONE);
                matchViewHolder.binding.t2Score.setVisibility(View.GONE);

                matchViewHolder.binding.status.setText("" + formatDate(matches.get(position).date));
            }
            else if (matches.get(position).status.equals("Cancelled"))
            {
                matchViewHolder.binding.status.setText(matches.get(position).result);
            }


            // A new listener is built on every bind, carrying this bind's position and holder.
            matchViewHolder.binding.mainLinear.setOnClickListener(new TabOrIntentClickListener(position, 1, matchViewHolder));
        }
        else
        {
            AdViewHolder adViewHolder = (AdViewHolder)holder;
            // Each ad slot asks the NativeAdManager singleton to show a native ad in its frame
            // again on every bind.
            NativeAdManager.getInstance().showNative(context, adViewHolder.binding.frame);
        }
    }

    @Override
    public int getItemCount()
    {
        return matches.size();
    }



    // Keeps the text before the first '(' and appends the bracketed parts that contain '&'.
    public static String cleanScore(MatchCardAdapter adapter, String score)
    {
        // A null score throws inside the try; the trace is printed and the input is returned
        // unchanged, null included, because score is reassigned only at the end.
        try
        {
            // The number of parts counts the '(' groups: one part means no bracket and the score
            // is returned as is, two keeps only the trimmed lead, and more keeps the lead plus the
            // pieces holding '&'.
            String[] parts = score.split("\\(");

            if (parts.length > 0)
            {
                if (parts.length == 2)
                {
                    score = parts[0].trim();
                }
                else if (parts.length > 2)
                {
                    // e.g. "250 (50 ov) & 180/3 (30 ov)" splits into three parts; of the pieces
                    // between brackets only " & 180/3 " holds '&', giving "250  & 180/3 " with its
                    // spaces kept.
                    String cleaned = parts[0].trim();

                    // The loop starts at 0, but parts[0] is text before the first '(' and is
                    // checked for ')' as well.
                    for (int i = 0; i < parts.length; i++)
                    {
                        if (parts[i].contains(")"))
                        {
                            String[] pieces = parts[i].split("\\)");

                            for (int j = 0; j < pieces.length; j++)
                            {
                                if (pieces[j].contains("&"))
                                {
                                    cleaned = cleaned + " " + pieces[j];
                                }
                            }
                        }
                    }

                    score = cleaned;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return score;
    }

    public final class MatchViewHolder extends RecyclerView.ViewHolder
    {
        public final MatchCardAdapter adapter = MatchCardAdapter.this;
        public ListMatchBinding binding;

        public MatchViewHolder(ListMatchBinding binding)
        {
            // The holder's root view is the binding's root.
            super(binding.getRoot());

            this.binding = binding;

            // The constructor shows the date, but every bind first makes it invisible and only the
            // Completed branch shows it again.
            binding.date.setVisibility(View.VISIBLE);

            // Sizes are scaled from a 720x1280 reference screen.
            // Each size is reference units scaled to the screen, e.g. 700 * 1080 / 720 = 1050 px
            // wide on a 1080-wide device. Integer division truncates, so small values can round
            // down to 0 on small screens.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(700 * appState.referenceWidth / 720, 200 * appState.referenceHeight / 1280);

            // Compact cards keep the same 200-unit height but are 100 units narrower, e.g. 900 px
            // instead of 1050 px on a 1080-wide screen.
            if (compact)
            {
                layoutParams = new LinearLayout.LayoutParams(600 * appState.referenceWidth / 720, 200 * appState.referenceHeight / 1280);
            }

            ((LinearLayout.LayoutParams)layoutParams).leftMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).rightMargin = 10 * appState.referenceWidth / 720;

            // Only full-width cards get vertical margins, so compact cards sit directly against
            // their neighbours above and below.
            if (!compact)
            {
                ((LinearLayout.LayoutParams) layoutParams).topMargin = 5 * appState.referenceHeight / 1280;
                ((LinearLayout.LayoutParams) layoutParams).bottomMargin = 5 * appState.referenceHeight / 1280;
            }

            this.binding.mainLinear.setLayoutParams(layoutParams);

            appState.applyScaledTextStyle(this.binding.title, 23);

            appState.applyScaledTextStyle(this.binding.t1Text, 28);
            appState.applyScaledTextStyle(this.binding.t2Text, 28);

            appState.applyScaledTextStyle(this.binding.t1Score, 20);
            appState.applyScaledTextStyle(this.binding.t2Score, 20);

            appState.applyScaledTextStyle(this.binding.date, 20);

            appState.applyScaledTextStyle(this.binding.status, 22);

            // One params object is shared by both team icons: width follows the image content and
            // height fills the row.
            ViewGroup.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ((LinearLayout.LayoutParams) iconParams).leftMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams) iconParams).rightMargin = 10 * appState.referenceWidth / 720;

            this.binding.t1Icon.setLayoutParams(iconParams);
            this.binding.t2Icon.setLayoutParams(iconParams);

            // The vs marker is square and scaled from height only, e.g. 40 * 1920 / 1280 = 60 px
            // on a 1920-high screen, while its side margins scale from width.
            ViewGroup.LayoutParams vsParams = new LinearLayout.LayoutParams(40 * appState.referenceHeight / 1280, 40 * appState.referenceHeight / 1280);

            ((LinearLayout.LayoutParams)vsParams).leftMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)vsParams).rightMargin = 10 * appState.referenceWidth / 720;

            this.binding.vsLiti.setLayoutParams(vsParams);

            // The status line gets a fixed 50-unit height with 15-unit side padding, so long
            // result text is laid out inside that band.
            ViewGroup.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50 * appState.referenceHeight / 1280);

            ((LinearLayout.LayoutParams)layoutParams2).topMargin = 5 * appState.referenceHeight / 1280;

            this.binding.status.setLayoutParams(layoutParams2);

            this.binding.status.setPadding(15 * appState.referenceWidth / 720, 0, 15 * appState.referenceWidth / 720, 0);

            layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ((LinearLayout.LayoutParams)layoutParams2).topMargin = 5 * appState.referenceHeight / 1280;

            this.binding.title.setLayoutParams(layoutParams2);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder
    {
        public FrameBinding binding;

        public AdViewHolder(FrameBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;

            // The ad frame is a fixed 400 reference units tall, e.g. 600 px on a 1920-high screen,
            // whatever ad is shown in it.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400 * appState.referenceHeight / 1280);

            ((LinearLayout.LayoutParams)layoutParams).leftMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).rightMargin = 10 * appState.referenceWidth / 720;
            ((LinearLayout.LayoutParams)layoutParams).topMargin = 10 * appState.referenceHeight / 1280;
            ((LinearLayout.LayoutParams)layoutParams).bottomMargin = 10 * appState.referenceHeight / 1280;

            this.binding.frame.setLayoutParams(layoutParams);
        }
    }

    // Converts a UTC "yyyy-MM-dd HH:mm:ss" timestamp to local time, shown as "Today", "Tomorrow" or day and month, followed by the time.
    public String formatDate(String date)
    {
        try
        {
            String text = "";
            // Parsing with UTC and then formatting with the default zone turns the stored time
            // into local wall-clock time, e.g. 14:00:00 UTC becomes 19:30:00 on a device at
            // UTC+5:30.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            try
            {
                Date utcDate = dateFormat.parse(date);
                dateFormat.setTimeZone(TimeZone.getDefault());
                String localDate = dateFormat.format(utcDate);
                // Date.toString yields "EEE MMM dd HH:mm:ss zzz yyyy", so after splitting on
                // whitespace parts[1] is the month, parts[2] the day and parts[3] the time. This
                // relies on the default toString layout.
                String localText = dateFormat.parse(localDate).toString();
                String[] parts = localText.split("\\s+");
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                SimpleDateFormat displayFormatTime = new SimpleDateFormat("hh:mm a");
                // parts[3] is the local HH:mm:ss, which is reformatted to 12-hour time with a
                // marker in the default locale, e.g. "19:30:00" becomes "07:30 PM".
                Date time24 = sdf.parse(parts[3]);
                String time = displayFormatTime.format(time24);
                // Today and tomorrow are judged on the device calendar from the parsed instant, so
                // the label follows the same local day as the shown time.
                if (isToday(utcDate))
                {
                    text = "Today : " + time;
                }
                else if (isTomorrow(utcDate))
                {
                    text = "Tomorrow : " + time;
                }
                else
                {
                    // Any other day shows the day of month, then the month abbreviation as
                    // Date.toString writes them, then the time.
                    text = parts[2] + " " + parts[1] + " " + time;
                }
            }
            catch (ParseException e)
            {
                // A string that does not match the pattern leaves text empty, so the caller shows
                // an empty date or status.
                e.printStackTrace();
            }

            return text;
        }
        catch (Exception e)
        {
            // Any other failure, such as a null date, also yields an empty string.
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Compares year, month and day of month in the default time zone between now and the given
     * instant.
     */
    public boolean isToday(Date date)
    {
        Calendar now = Calendar.getInstance();
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(date.getTime());
        return now.get(Calendar.YEAR) == date1.get(Calendar.YEAR) && now.get(Calendar.MONTH) == date1.get(Calendar.MONTH) &&
                now.get(Calendar.DATE) == date1.get(Calendar.DATE);
    }

    /**
     * Calendar.add rolls the month and year over, so on the last day of a month or year the next
     * day is still compared correctly.
     */
    public boolean isTomorrow(Date date)
    {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(date.getTime());
        return tomorrow.get(Calendar.YEAR) == date1.get(Calendar.YEAR) && tomorrow.get(Calendar.MONTH) == date1.get(Calendar.MONTH) &&
                tomorrow.get(Calendar.DATE) == date1.get(Calendar.DATE);
    }
}
