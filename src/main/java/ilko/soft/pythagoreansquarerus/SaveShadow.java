/*
 * Saves and reads an int shadow index in its own private preferences file and applies it to a
 * TextView as a shadow layer. A missing key reads as 0, which gives the text a shadow.
 */
package ilko.soft.pythagoreansquarerus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.TextView;

public class SaveShadow {
	
 private static final String PREFERENCES_SHADOW = "SHADOW_FOR_TEXTVIEW";
	    
	 public static void saveScores(Context context, int score, String SAVED_NAME){
	    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_SHADOW, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putInt(SAVED_NAME, score);
	    editor.commit();
	}
	    
	 public static int loadScores(Context context, String SAVED_NAME){
	    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_SHADOW, Context.MODE_PRIVATE);
	    return  preferences.getInt(SAVED_NAME, 0); // значение по умолчанию 
	}
	 
	 
	  // метод исполнения
		public static void Shadow(int shadow, TextView textView){
			
			// 0 draws a black shadow of radius 3.6 offset by 1.5 and 1.3 px; 1 passes radius 0,
			// which removes the shadow layer; other values leave the current shadow unchanged.
			if (shadow == 0){
			textView.setShadowLayer(3.6F, 1.5F, 1.3F, Color.BLACK);
			}	
			if (shadow == 1){
			textView.setShadowLayer(0, 0, 0, Color.BLACK);
			}
		
     }

}
