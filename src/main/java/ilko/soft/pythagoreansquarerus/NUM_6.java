/*
 * Shows a two-row list that leads on from a screen launched with a set of int extras. Tapping the
 * first row starts NUM_4 with the planet value received here, and tapping the second shows the
 * ShowDialog alert. onCreate reads the launching intent's extras and applies the saved background.
 * It then builds the rows with a SimpleAdapter and attaches a click listener. That listener is a
 * field created with the object, and it uses mSound, mContext and planet only when a row is
 * tapped. Each tap plays the beep first, and Back returns RESULT_CANCELED with a slide animation.
 */
package ilko.soft.pythagoreansquarerus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NUM_6 extends Activity {
	
	ListView listView1;
	Context mContext;
	
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	RelativeLayout rl;
	
	final int MENU_SETTINGS_ID_1 = 1;
	final int MENU_SETTINGS_ID_2 = 2;
	
	final String SAVED_TEXT = "saved_text";
	final String SAVED_COLOR = "saved_color";
	final String SAVED_SHADOW = "saved_shadow";
	
	private SoundPool mSound;
	private int mMelody = 1;
	private int mPlay;
	
	int color = 0;
	int score = 0;
	int shadow = 0;
	/**
	 * Received from the launching intent and passed on unchanged to NUM_4 under the same extra
	 * key.
	 */
	int planet = 0;
	
 	 int defaultValue1 = 0;
 	 int defaultValue2 = 0;
 	 int defaultValue3 = 0;
 	 int defaultValue4 = 0;
 	 int defaultValue5 = 0;
 	 int defaultValue6 = 0;
 	 int defaultValue7 = 0;
 	 int defaultValue8 = 0;
 	 int defaultValue9 = 0;
 	
 	 int number_of_life_stages_1;
 	 int number_of_life_stages_2;
 	 int number_of_life_stages_3;
 	 int number_of_life_stages_4;
 	 
 	 int time_interval_1;
 	 int time_interval_2;
 	 int time_interval_3;
 	 int time_interval_4;
	   
	 
	  /**
	   * Keys of each row map; the adapter matches them by position to the three view IDs given in
	   * the to array.
	   */
	  private static final String TITLE = "TITLE_NAME";
	  private static final String DESCRIPTION = "description";
	  private static final String ICON = "icon";
	 


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main5);
		
		 // The same one-stream beep setup as in NUM_4; it is released in onDestroy.
		 mSound = new SoundPool(1, AudioManager.STREAM_MUSIC,  0);
         mSound.load(this, R.raw.beep, 1);
  		
		imageView1=(ImageView) findViewById(R.id.imageView1);
		imageView2=(ImageView) findViewById(R.id.imageView2);
		imageView3=(ImageView) findViewById(R.id.imageView3);
		
		rl=(RelativeLayout) findViewById(R.id.RelativeLayout1);
		
		listView1 = (ListView) findViewById(R.id.listView1);
		// Set before LoadBackground, whose catch block toasts through it; the row listener also
		// starts activities and dialogs with it.
		mContext = NUM_6.this;
		
		LoadBackground();
		
		Intent intent = getIntent();
		
		// Each extra reads as 0 when the launching intent does not carry it.
		planet = intent.getIntExtra("myIntVariableName10", defaultValue1);
		
		number_of_life_stages_1 = intent.getIntExtra("myIntVariableName11", defaultValue2);
		number_of_life_stages_2 = intent.getIntExtra("myIntVariableName12", defaultValue3);
		number_of_life_stages_3 = intent.getIntExtra("myIntVariableName13", defaultValue4);
		number_of_life_stages_4 = intent.getIntExtra("myIntVariableName14", defaultValue5);
		
		time_interval_1 = intent.getIntExtra("myIntVariableName15", defaultValue6);
		time_interval_2 = intent.getIntExtra("myIntVariableName16", defaultValue7);
		time_interval_3 = intent.getIntExtra("myIntVariableName17", defaultValue8);
		time_interval_4 = intent.getIntExtra("myIntVariableName18", defaultValue9);
		
        // The order in which rows are added fixes their positions: row 0 opens NUM_4 and row 1
        // shows the dialog in onItemClick.
        ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
    	 
     	
		  
        Map<String, Object> m;
        
        m = new HashMap<String, Object>();
        m.put(TITLE, "Нумерология Часа рождения.");
        m.put(DESCRIPTION, "Нумерология рождения утверждает Люди, рожденные в один и тот же день, но в разное время (кто-то в утренние часы, а другие вечером), могут существенно отличаться друг от друга по характеру и стилю поведения. ");
        // ICON holds a drawable resource ID; SimpleAdapter sets an Integer bound to an ImageView
        // as that view's image resource.
        m.put(ICON, R.drawable.button_background8);
        data.add(m);
        
        m = new HashMap<String, Object>();
        m.put(TITLE, "Нумерология жизненных этапов.");
        m.put(DESCRIPTION, "В нумерологии жизненные этапы являются основными направляющими, которые указывают главный путь на протяжении основных 4-х периодов жизни человека. ");
        m.put(ICON, R.drawable.locking);
        data.add(m);
        
        
        
        // The from and to arrays pair by index: TITLE goes to textview_title, DESCRIPTION to
        // textview and ICON to imageview_icon in each item_2 row.
        SimpleAdapter adapter = new SimpleAdapter(this,
                data, 
                R.layout.item_2,
                new String[] { TITLE, DESCRIPTION, ICON }, 
                new int[] {R.id.textview_title,  R.id.textview, R.id.imageview_icon});   
		
        // A transparent drawable as divider hides the lines between rows.
        listView1.setDivider(getResources().getDrawable(android.R.color.transparent));
        listView1.setAdapter(adapter); 
        listView1.setOnItemClickListener(itemClickListener);
		
	}

	@Override
	protected void onDestroy() {
		mSound.release();
		super.onDestroy();
	}
	
	
	// слушатель нажатия на ListView
	   AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
	     // position is the row index in data, so cases 0 and 1 follow the add order above.
	     public void onItemClick(
	       AdapterView<?> parent, View view, int position, long id) {
	        mPlay = mSound.play(mMelody, 1, 1, 1, 0, 1f);
	       
	      switch (position) {
	      
	      case 0: // первый пункт списка
	    	   Intent intent6 = new Intent(mContext, NUM_4.class);
	    	   // Only planet is forwarded; NUM_4 uses it to choose its text and defaults to 0 if
	    	   // it is absent.
	    	   intent6.putExtra("myIntVariableName10", planet);
			   startActivity(intent6);
		    	break;
		   
		   case 1:
			 	// mContext is this activity, which gives the alert a window to show in and lets
			 	// its button start an activity.
			 	ShowDialog.ALERTDIALOG(mContext);
				 break;
	       }
	     
	     }
	   };
	   
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		finish();
		overridePendingTransition(R.anim.left_in, R.anim.left_out); 
	}
	
	public void LoadBackground(){
		 try {
			 score = SaveData.loadScores(this, SAVED_TEXT);
		 }
			 catch (ArithmeticException e) {
				 TOAST.toast(mContext, "Ошибка при загрузке фона");
				}
				       
					// The same index-to-background mapping as in NUM_4: 0 to 2 are drawables, 3
					// and 4 are white or black, and anything else keeps the layout background.
					if (score == 0){
					rl.setBackgroundResource(R.drawable.background_2);
					}
					if (score == 1){
					rl.setBackgroundResource(R.drawable.background_4);
					}
					if (score == 2){
					rl.setBackgroundResource(R.drawable.background_6);
					}
					if (score == 3){
					rl.setBackgroundColor(Color.WHITE);
					}
					if (score == 4){
					rl.setBackgroundColor(Color.BLACK);
					}
	        		 
	        	}


}
