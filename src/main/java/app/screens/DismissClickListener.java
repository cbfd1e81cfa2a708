/*
 * Empty dialog button listener: a click runs no code of its own.
 */
package app.screens;

import android.content.DialogInterface;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
