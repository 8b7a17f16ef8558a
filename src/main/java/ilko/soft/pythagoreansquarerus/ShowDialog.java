/*
 * Builds and shows an alert whose OK button opens a fixed web address through an ACTION_VIEW
 * intent and whose cancel button only closes it.
 */
package ilko.soft.pythagoreansquarerus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class ShowDialog {
	
	/**
	 * The context must be an Activity, since the alert needs a window and the OK handler starts an
	 * activity from this same context.
	 */
	public static void ALERTDIALOG(final Context context){
		 AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setTitle("Доступно в Pro версии.")
         .setMessage("Скачать?")
         .setPositiveButton("OK", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int id) {
            	 Uri address = Uri.parse("https://play.google.com/store/apps/details?id=ilko.soft.pythagoreansquarepro");
	        	 Intent openlinkIntent = new Intent(Intent.ACTION_VIEW, address);
	        	 // Whichever installed app handles the view intent opens the address;
	        	 // startActivity throws ActivityNotFoundException if no app can handle it.
	        	 context.startActivity(openlinkIntent); 
             }
         })
         .setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int id) {
                 // User cancelled the dialog
             }
         });
        builder.show();
	}

}
