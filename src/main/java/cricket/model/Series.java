package cricket.model;

import java.util.ArrayList;

/**
 * A series with its matches; the int constructor makes the placeholder row (viewType 1) that the
 * lists show in place of an ad.
 */
public final class Series {
    public int id;
    public String title;
    public String abbr;
    public String dateStart;
    public String dateEnd;
    public int viewType;
    public ArrayList<MatchSummary> matches = new ArrayList<>();

    public Series() {
    }

    /**
     * The argument is ignored. Any value gives the placeholder row, and matches still starts
     * empty.
     */
    public Series(int i) {
        this.viewType = 1;
    }
}
