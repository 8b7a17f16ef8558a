/*
 * Shows a text screen whose lower text view gets one of twelve strings chosen by an int extra. The
 * saved background, text colour and shadow choices are applied to the screen, and two image
 * buttons shrink or grow both text views together by 1 sp. onCreate inflates the layout, loads a
 * beep into a SoundPool and finds the views, then applies the three saved settings and reads the
 * extra last. Every click plays the beep before resizing. onDestroy frees the pool, and Back
 * returns RESULT_CANCELED with a slide animation.
 */
package ilko.soft.pythagoreansquarerus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NUM_4 extends Activity implements View.OnClickListener{
	
	
	ImageView imageView1;
	ImageView imageView2;
	TextView tV1;
	TextView tV2;
	RelativeLayout rl;
	Animation anim;
	Context mContext;
	
	
	/**
	 * Preference keys for the background, text-colour and shadow indexes; each is looked up in a
	 * different preferences file (SaveData, SaveColor, SaveShadow), so the key strings only need
	 * to be unique within their own file.
	 */
	final String SAVED_TEXT = "saved_text";
	final String SAVED_COLOR = "saved_color";
	final String SAVED_SHADOW = "saved_shadow";
	
    int color = 0;
    int score = 0;
    int shadow = 0;
    
    int defaultValue1 = 0;
    
    /**
     * Pool holding the beep; mMelody is the sample ID handed to play, and mPlay keeps the stream
     * ID that play returns.
     */
    private SoundPool mSound;
	private int mMelody = 1;
	private int mPlay;
	
	int planet = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main4);
		
		 // load runs asynchronously, so a click that comes before loading has finished can play
		 // nothing.
		 mSound = new SoundPool(1, AudioManager.STREAM_MUSIC,  0);
         mSound.load(this, R.raw.beep, 1);
		
		rl=(RelativeLayout) findViewById(R.id.RelativeLayout1);
		
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		
		anim = AnimationUtils.loadAnimation(this, R.anim.mycombo);
		
		tV1 = (TextView) findViewById(R.id.tV1);
		tV2 = (TextView) findViewById(R.id.tV2);
		
		// Must be set before the Load calls below, because their catch blocks show a toast through
		// mContext.
		mContext = NUM_4.this;
		
		// These calls write into rl, tV1 and tV2, so they have to come after the findViewById
		// calls above.
		LoadBackground();
		LoadColor();
		LoadShadow();
		
		Intent intent2 = getIntent();
		
		// A missing extra reads as 0; values 1 to 12 each pick a string resource, and any other
		// value leaves tV2 with its layout text.
		planet = intent2.getIntExtra("myIntVariableName10", defaultValue1);
 		
 		if (planet == 1){ 
 			tV2.setText(R.string.text_resource_1);
 			}
 		if (planet == 2){ 
 			tV2.setText(R.string.text_resource_2);
 			}
 		if (planet == 3){ 
 			tV2.setText(R.string.text_resource_3);
 			}
 		if (planet == 4){ 
 			tV2.setText(R.string.text_resource_4);
 			}
 		if (planet == 5){ 
 			tV2.setText(R.string.text_resource_5);
 			}
 		if (planet == 6){ 
 			tV2.setText(R.string.text_resource_6);
 			}
 		if (planet == 7){ 
 			tV2.setText(R.string.text_resource_7);
 			}
 		if (planet == 8){ 
 			tV2.setText(R.string.text_resource_8);
 			}
 		if (planet == 9){ 
 			tV2.setText(R.string.text_resource_9);
 			}
 		if (planet == 10){ 
 			tV2.setText(R.string.text_resource_10);
 			}
 		if (planet == 11){ 
 			tV2.setText(R.string.text_resource_11);
 			}
 		if (planet == 12){ 
 			tV2.setText(R.string.text_resource_12);
 			}
	}

	@Override
	protected void onDestroy() {
		// The pool is released before the activity is torn down; it cannot play anything after
		// this.
		mSound.release();
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Back reports RESULT_CANCELED with an empty intent, and overridePendingTransition called
		// right after finish replaces the default exit animation with left_in/left_out.
		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		finish();
		overridePendingTransition(R.anim.left_in, R.anim.left_out); 
	}
	
	@Override
	public void onClick(View v) {
	        // Plays sample 1 at full volume on both channels, priority 1, no loop and normal rate,
	        // on every click before the view is checked.
	        mPlay = mSound.play(mMelody, 1, 1, 1, 0, 1f);
		switch (v.getId()) {
		case R.id.imageView1:
			DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
			// getTextSize is in pixels while setTextSize takes sp, so NUM_3.toSp converts back at
			// the font scale; at density 2 and font scale 1 a 32 px size reads as 16 and becomes 15.
			// Both views take tV1's size, so they stay equal. Nothing stops the size going to zero
			// or below.
			final float sp = NUM_3.toSp(tV1.getTextSize(), displayMetrics);
			tV1.setTextSize(sp-1);
			tV2.setTextSize(sp-1);
			break;
		// Mirror of the case above: both views grow to tV1's size plus 1 sp, with no upper limit,
		// so 16 sp becomes 17.
		case R.id.imageView2:
			DisplayMetrics displayMetrics1 = getApplicationContext().getResources().getDisplayMetrics();
			final float sp1 = NUM_3.toSp(tV1.getTextSize(), displayMetrics1);
			tV1.setTextSize(sp1+1);
			tV2.setTextSize(sp1+1);
			break;
		}
		
	}
		
	 public void LoadBackground(){
		 try {
			 // A key that was never saved reads as 0, which selects background_2.
			 score = SaveData.loadScores(this, SAVED_TEXT);
		 }
			 catch (ArithmeticException e) {
				 TOAST.toast(mContext, "Ошибка при загрузке фона");
				}
				       
					// 0 to 2 pick drawables, and 3 and 4 pick plain white or black; any other
					// value keeps the layout's own background.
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
	 
	 private void LoadColor(){		    
		    try {
		    	// The same index is applied to both text views, so they always share one colour; a
		    	// missing key gives 0, which is white.
		    	color = SaveColor.loadScores(this, SAVED_COLOR);
			 }
			 catch (ArithmeticException e) {
				 TOAST.toast(mContext, "Ошибка при загрузке цвета");
				}
		    
		    SaveColor.Color(color, tV1);
		    SaveColor.Color(color, tV2);
	 	}
	 
	 private void LoadShadow(){		    
		    try {
		    	// 0 gives both views a drop shadow and 1 removes it; a missing key reads as 0.
		    	shadow = SaveShadow.loadScores(this, SAVED_SHADOW);
			 }
			 catch (ArithmeticException e) {
				 TOAST.toast(mContext, "Ошибка при загрузке тени");
				}
		    
		    SaveShadow.Shadow(shadow, tV1);
		    SaveShadow.Shadow(shadow, tV2);
	 	}




}
