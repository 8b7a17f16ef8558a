/*
 * Shows a short toast of the message through the given context's application context.
 */
package ilko.soft.pythagoreansquarerus;

import android.content.Context;
import android.widget.Toast;

public class TOAST {
	

	static public void toast(Context context, String message){  
	        Toast.makeText(context.getApplicationContext(), message,  
	                Toast.LENGTH_SHORT).show();  
	    }  
	
}
