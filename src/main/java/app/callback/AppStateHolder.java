package app.callback;

import java.util.ArrayList;

/**
 * Lazily created singleton that holds the quiz promotion from the app config: whether it shows, its
 * link and its banner images.
 */
public final class AppStateHolder {
    public static AppStateHolder instance;

    public boolean isReady = false;
    public String quizLink = "";
    public ArrayList<String> quizImages = new ArrayList<>();

    public static AppStateHolder getInstance() {
        // This check is not synchronized, so it should be called from one thread, such as the main
        // thread.
        if (instance == null) {
            instance = new AppStateHolder();
        }
        return instance;
    }



}
