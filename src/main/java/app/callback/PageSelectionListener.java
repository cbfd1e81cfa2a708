/*
 * Callback told the index of the page that became selected.
 */
package app.callback;

public interface PageSelectionListener {
    void onPageSelected(int position);
}
