/*
 * When the keyboard's search action fires, searches players with the trimmed search-bar text. Only
 * that action is reported as handled, so every other action keeps its default behaviour.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final SearchFragment owner;

   public SearchEditorActionListener(SearchFragment owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      if(actionId == EditorInfo.IME_ACTION_SEARCH) {
         SearchFragment fragment = this.owner;
         String query = fragment.binding.searchBar.getText().toString().trim();
         fragment.searchPlayers(query);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
