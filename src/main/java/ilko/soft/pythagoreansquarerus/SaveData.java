/*
 * Saves and reads one int per key in a private preferences file of its own; NUM_4 and NUM_6 read
 * their background index from it.
 */
package ilko.soft.pythagoreansquarerus;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveData {
	
	private static final String PREFERENCES_NAME = "myappnamescores";
	    
	 /**
	  * commit writes synchronously, so a later loadScores sees the value at once.
	  */
	 public static void saveScores(Context context, int score, String SAVED_NAME){
	    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putInt(SAVED_NAME, score);
	    editor.commit();
	}
	    
	 /**
	  * Returns 0 when the key has never been saved.
	  */
	 public static int loadScores(Context context, String SAVED_NAME){
	    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	    return  preferences.getInt(SAVED_NAME, 0); // значение по умолчанию 
	}

}
