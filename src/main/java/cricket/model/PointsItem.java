/*
 * One points-table row whose layout is chosen by the viewType given to the constructor. Its other
 * fields start null or 0 until they are assigned.
 */
package cricket.model;

/**
 * A points-table row: 1 round title, 2 column header, 3 team.
 */
public final class PointsItem {
    public int viewType;
    public String title;
    public int position;
    public String abbr;
    public String played;
    public String win;
    public String draw;
    public String loss;
    public String netRunRate;
    public String points;

    public PointsItem(int viewType) {
        this.viewType = viewType;
    }
}
