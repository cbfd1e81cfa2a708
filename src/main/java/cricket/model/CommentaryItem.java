/*
 * Mutable holder for one commentary entry: texts, over, ball, runs, score and colours. Its four
 * string lists start empty, so callers can add to them without a null check.
 */
package cricket.model;

import java.util.ArrayList;

public final class CommentaryItem {
    public int id;
    public String statusChange;
    public String event;
    public String time;
    public String package_;
    public String title;
    public String subtitle;
    public String text;
    public String note;
    public ArrayList<String> items = new ArrayList<>();
    public ArrayList<String> details = new ArrayList<>();
    public int type;
    public String over;
    public String ball;
    public String runs;
    public String score;
    public String wicketText;
    public String textColor;
    public String backgroundColor;
    public ArrayList<String> batters = new ArrayList<>();
    public ArrayList<String> bowlers = new ArrayList<>();

    public CommentaryItem() {
    }
}
