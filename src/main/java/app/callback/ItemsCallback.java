/*
 * Callback handed a loaded list of items of type T.
 */
package app.callback;

import java.util.ArrayList;

public interface ItemsCallback<T> {
    void onItemsLoaded(ArrayList<T> items);
}
