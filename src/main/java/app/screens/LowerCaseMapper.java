package app.screens;

import java.util.function.Function;

import cricket.model.SquadPlayer;

/**
 * Maps a SquadPlayer to its lower-cased name, for example as a case-insensitive sort or match key. A
 * null name throws.
 */
public final class LowerCaseMapper implements Function {
    @Override
    public final Object apply(Object value) {
        SquadPlayer item = (SquadPlayer) value;
        return item.playerName.toLowerCase();
    }
}
