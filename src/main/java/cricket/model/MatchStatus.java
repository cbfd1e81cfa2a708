/*
 * Mutable pair of a winner string and an int decision, both unset at construction.
 */
package cricket.model;

public final class MatchStatus {
    public String winner;
    public int decision;

    public MatchStatus() {
    }
}
