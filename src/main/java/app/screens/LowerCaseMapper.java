package app.screens;

import java.util.function.Function;

import cricket.model.Player2;

/**
 * Maps a Player2 to its lower-cased name, for example as a case-insensitive sort or match key. A
 * null name throws.
 */
public final class LowerCaseMapper implements Function {
    @Override
    public final Object apply(Object value) {
        Player2 item = (Player2) value;
        return item.playerName.toLowerCase();
    }
}
