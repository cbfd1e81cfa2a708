package app.screens;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public final SearchFragment owner;

   public SearchEditorActionListener(SearchFragment owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      // 3 is the "search" IME action
      if(actionId == 3) {
         SearchFragment fragment = this.owner;
         // Trimmed before searching; searchPlayers ignores an empty query.
         String query = fragment.binding.searchBar.getText().toString().trim();
         fragment.searchPlayers(query);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
