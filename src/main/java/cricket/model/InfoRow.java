/*
 * Mutable pair of key and value strings, both null at construction.
 */
package cricket.model;

public final class InfoRow {
    public String key;
    public String value;

    public InfoRow() {
    }
}
