/*
 * Mutable holder of five string fields, all null until a caller sets them.
 */
package cricket.model;

public final class Badge {
    public String url;
    public String text;
    public String code;
    public String background;
    public String textColor;

    public Badge() {
    }
}
