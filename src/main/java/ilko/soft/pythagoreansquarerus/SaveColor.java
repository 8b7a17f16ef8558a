/*
 * Saves and reads an int text-colour index in its own private preferences file and applies that
 * index to a TextView's text colour. Callers pass the value from loadScores to Color; a key never
 * saved reads as 0, which Color turns into white.
 */
package ilko.soft.pythagoreansquarerus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.TextView;

public class SaveColor {
	
 private static final String PREFERENCES_NAME_COLOR = "COLOR_FOR_TEXTVIEW";
	    
	 /**
	  * commit writes synchronously on the calling thread before returning.
	  */
	 public static void saveScores(Context context, int score, String SAVED_NAME){
	    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME_COLOR, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putInt(SAVED_NAME, score);
	    editor.commit();
	}
	    
	 public static int loadScores(Context context, String SAVED_NAME){
	    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME_COLOR, Context.MODE_PRIVATE);
	    return  preferences.getInt(SAVED_NAME, 0); // значение по умолчанию 
	}
	 
	 
	  // метод исполнения
		public static void Color(int color, TextView textView){
			
			// Indexes 0 to 5 map to white, black, blue, green, red and yellow; any other value
			// leaves the text colour as it was.
			if (color == 0){
			textView.setTextColor(Color.WHITE);
			}
			if (color == 1){
			textView.setTextColor(Color.BLACK);
			}
			if (color == 2){
			textView.setTextColor(Color.BLUE);
			}
			if (color == 3){
			textView.setTextColor(Color.GREEN);
			}
			if (color == 4){
			textView.setTextColor(Color.RED);
			}
			if (color == 5){
			textView.setTextColor(Color.YELLOW);
			}
		
      }


}
