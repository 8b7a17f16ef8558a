/*
 * Shows one stored text chosen by two intent extras. "Variable1" picks one of seventeen groups,
 * and the matching "myIntVariableNameN" extra picks the text inside that group. onCreate first
 * binds the views and applies the saved background, text colour and shadow. It then reads the
 * extras and fills tV1, and for groups 1 to 9 also tV2. Two image views shrink or grow both texts
 * by one sp and beep on each tap. Back ends the screen with RESULT_CANCELED, and onDestroy
 * releases the sound pool, which must not be used after that.
 */
package ilko.soft.pythagoreansquarerus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("unused")
public class NUM_3 extends Activity implements View.OnClickListener{
	EditText etNum3;
	Button but1;
	TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
	textView9;
	ImageView imageView1, imageView2;
	TextView tV1, tV2;
	RelativeLayout rl;
	private NUM_2 Main;
	/**
	 * Created and loaded in onCreate, played in onClick and released in onDestroy, so it is valid
	 * only between those calls.
	 */
	private SoundPool mSound;
	final int MENU_SETTINGS_ID_1 = 1;
	final int MENU_SETTINGS_ID_2 = 2;
	/**
	 * Keys passed to the SaveData, SaveColor and SaveShadow loaders; each loader reads its own
	 * setting under its own key.
	 */
	final String SAVED_TEXT = "saved_text";
	final String SAVED_COLOR = "saved_color";
	final String SAVED_SHADOW = "saved_shadow";
	/**
	 * Filled by LoadColor, LoadBackground and LoadShadow. If a loader throws ArithmeticException,
	 * the field keeps 0, so the 0 branch or value is applied afterwards; for score that means
	 * background_2.
	 */
	int color = 0;
	int score = 0;
	int shadow = 0;
	Context mContext;
	/**
	 * Fallbacks for getIntExtra, all 0. A missing count extra therefore reads as 0, which selects
	 * a group's _null text. A missing cell extra also reads as 0, which matches no group.
	 */
	int defaultValue1 = 0;
	int defaultValue2 = 0;
	int defaultValue3 = 0;
	int defaultValue4 = 0;
	int defaultValue5 = 0;
	int defaultValue6 = 0;
	int defaultValue7 = 0;
	int defaultValue8 = 0;
	int defaultValue9 = 0;
	int defaultValue10 = 0;
	int defaultValue11 = 0;
	int defaultValue12 = 0;
	int defaultValue13 = 0;
	int defaultValue14 = 0;
	int defaultValue15 = 0;
	int defaultValue16 = 0;
	int defaultValue17 = 0;
	Animation anim;
	int result = 0;
	/**
	 * mMelody stays 1 and is passed to play as the sample ID. The ID returned by load in onCreate
	 * is not kept, so the beep plays only if the pool gave it ID 1.
	 */
	private int mPlay, mMelody=1;
	/**
	 * One value per group, read from the intent in onCreate; only the one whose number equals cell
	 * is consulted.
	 */
	int count1 = 0;
	int count2 = 0;
	int count3 = 0;
	int count4 = 0;
	int count5 = 0;
	int count6 = 0;
	int count7 = 0;
	int count8 = 0;
	int count9 = 0;
	int cell = 0;
	int count10 = 0;
	int count11 = 0;
	int count12 = 0;
	int count13 = 0;
	int count14 = 0;
	int count15 = 0;
	int count16 = 0;
	int count17 = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or those lookups return null and
		// the later setText calls fail.
		setContentView(R.layout.activity_main4);
		// A pool with at most one stream on the music stream. The load runs asynchronously, so a
		// tap made before it finishes may play nothing.
		mSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mSound.load(this, R.raw.beep, 1);
		rl = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		anim = AnimationUtils.loadAnimation(this, R.anim.mycombo);
		tV1 = (TextView) findViewById(R.id.tV1);
		tV2 = (TextView) findViewById(R.id.tV2);

		// Контекст в переменную
		mContext = this;

        // These run after rl, tV1, tV2 and mContext are assigned, because they change those views
        // and their catch blocks toast through mContext.
        LoadBackground();
        LoadColor();
        LoadShadow();
        
        Intent intent = getIntent();
        // Each count is an int extra; an absent key gives its default of 0.
        count1 = intent.getIntExtra("myIntVariableName1", defaultValue1);
		count2 = intent.getIntExtra("myIntVariableName2", defaultValue2);
		count3 = intent.getIntExtra("myIntVariableName3", defaultValue3);
		count4 = intent.getIntExtra("myIntVariableName4", defaultValue4);
		count5 = intent.getIntExtra("myIntVariableName5", defaultValue5);
		count6 = intent.getIntExtra("myIntVariableName6", defaultValue6);
		count7 = intent.getIntExtra("myIntVariableName7", defaultValue7);
		count8 = intent.getIntExtra("myIntVariableName8", defaultValue8);
		count9 = intent.getIntExtra("myIntVariableName9", defaultValue9);
		count10 = intent.getIntExtra("myIntVariableName10", defaultValue10);
		count11 = intent.getIntExtra("myIntVariableName11", defaultValue11);
		count12 = intent.getIntExtra("myIntVariableName12", defaultValue12);
		count13 = intent.getIntExtra("myIntVariableName13", defaultValue13);
		count14 = intent.getIntExtra("myIntVariableName14", defaultValue14);
		count15 = intent.getIntExtra("myIntVariableName15", defaultValue15);
		count16 = intent.getIntExtra("myIntVariableName16", defaultValue16);
		count17 = intent.getIntExtra("myIntVariableName17", defaultValue17);
		// cell falls back to defaultValue10, which is 0. A cell outside 1 to 17 matches no block
		// below, so tV1 and tV2 keep their layout text.
		cell = intent.getIntExtra("Variable1", defaultValue10);
        
        // Groups 1 to 9 set both views: tV1 gets the text for the count and tV2 the group's
        // value_N label. A count with no branch, such as count1 equal to 7, leaves both views
        // unchanged. For example, cell 1 with count1 3 shows the1_3 text and value_1.
        if (cell == 1) {
			if (count1 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras1_1);
				tV2.setText(R.string.value_1);
			}
			if (count1 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras1_2);
				tV2.setText(R.string.value_1);
			}
			if (count1 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras1_3);
				tV2.setText(R.string.value_1);
			}
			if (count1 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras1_4);
				tV2.setText(R.string.value_1);
			}
			if (count1 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras1_5);
				tV2.setText(R.string.value_1);
			}
			if (count1 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras1_6);
				tV2.setText(R.string.value_1);
			}
			if (count1 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras1_null);
				tV2.setText(R.string.value_1);
			}
		}
		if (cell == 2) {
			if (count2 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras2_1);
				tV2.setText(R.string.value_2);
			}
			if (count2 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras2_2);
				tV2.setText(R.string.value_2);
			}
			if (count2 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras2_3);
				tV2.setText(R.string.value_2);
			}
			if (count2 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras2_4);
				tV2.setText(R.string.value_2);
			}
			// Counts 5 and 6 share the 2_5 text; 7 or more matches no branch.
			if (count2 == 5 || count2 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras2_5);
				tV2.setText(R.string.value_2);
			}
			if (count2 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras2_null);
				tV2.setText(R.string.value_2);
			}
		}
		// Groups 3 to 9 only handle counts 0 to 4. For example, cell 3 with count3 5 leaves both
		// views as the layout set them.
		if (cell == 3) {
			if (count3 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras3_1);
				tV2.setText(R.string.value_3);
			}
			if (count3 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras3_2);
				tV2.setText(R.string.value_3);
			}
			if (count3 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras3_3);
				tV2.setText(R.string.value_3);
			}
			if (count3 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras3_4);
				tV2.setText(R.string.value_3);
			}
			if (count3 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras3_null);
				tV2.setText(R.string.value_3);
			}
		}
		if (cell == 4) {
			if (count4 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras4_1);
				tV2.setText(R.string.value_4);
			}
			if (count4 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras4_2);
				tV2.setText(R.string.value_4);
			}
			if (count4 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras4_3);
				tV2.setText(R.string.value_4);
			}
			if (count4 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras4_4);
				tV2.setText(R.string.value_4);
			}
			if (count4 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras4_null);
				tV2.setText(R.string.value_4);
			}
		}
		if (cell == 5) {
			if (count5 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras5_1);
				tV2.setText(R.string.value_5);
			}
			if (count5 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras5_2);
				tV2.setText(R.string.value_5);
			}
			if (count5 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras5_3);
				tV2.setText(R.string.value_5);
			}
			if (count5 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras5_4);
				tV2.setText(R.string.value_5);
			}
			if (count5 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras5_null);
				tV2.setText(R.string.value_5);
			}
		}
		if (cell == 6) {
			if (count6 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras6_1);
				tV2.setText(R.string.value_6);
			}
			if (count6 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras6_2);
				tV2.setText(R.string.value_6);
			}
			if (count6 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras6_3);
				tV2.setText(R.string.value_6);
			}
			if (count6 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras6_4);
				tV2.setText(R.string.value_6);
			}
			if (count6 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras6_null);
				tV2.setText(R.string.value_6);
			}
		}
		if (cell == 7) {
			if (count7 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras7_1);
				tV2.setText(R.string.value_7);
			}
			if (count7 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras7_2);
				tV2.setText(R.string.value_7);
			}
			if (count7 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras7_3);
				tV2.setText(R.string.value_7);
			}
			if (count7 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras7_4);
				tV2.setText(R.string.value_7);
			}
			if (count7 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras7_null);
				tV2.setText(R.string.value_7);
			}
		}
		if (cell == 8) {
			if (count8 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras8_1);
				tV2.setText(R.string.value_8);
			}
			if (count8 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras8_2);
				tV2.setText(R.string.value_8);
			}
			if (count8 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras8_3);
				tV2.setText(R.string.value_8);
			}
			if (count8 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras8_4);
				tV2.setText(R.string.value_8);
			}
			if (count8 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras8_null);
				tV2.setText(R.string.value_8);
			}
		}
		if (cell == 9) {
			if (count9 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras9_1);
				tV2.setText(R.string.value_9);
			}
			if (count9 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras9_2);
				tV2.setText(R.string.value_9);
			}
			if (count9 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras9_3);
				tV2.setText(R.string.value_9);
			}
			if (count9 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras9_4);
				tV2.setText(R.string.value_9);
			}
			if (count9 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras9_null);
				tV2.setText(R.string.value_9);
			}
		}
		// Groups 10 to 17 set only tV1, so tV2 keeps its layout text. Their resource numbers do
		// not follow cell: 10 uses set 13, 11 uses 14, 12 uses 15, 13 uses 17, 14 uses 10, 15 uses
		// 11, 16 uses 12 and 17 uses 16.
		if (cell == 10) {
			if (count10 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras13_1);
			}
			if (count10 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras13_2);
			}
			if (count10 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras13_3);
			}
			if (count10 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras13_4);
			}
			if (count10 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras13_5);
			}
			if (count10 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras13_6);
			}
			if (count10 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras13_null);
			}
		}
		if (cell == 11) {
			if (count11 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras14_1);
			}
			if (count11 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras14_2);
			}
			if (count11 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras14_3);
			}
			if (count11 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras14_4);
			}
			if (count11 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras14_5);
			}
			if (count11 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras14_6);
			}
			if (count11 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras14_null);
			}
		}
		// Every count from 0 to 6 shows the same 15_null text; a count outside 0 to 6 leaves tV1
		// unchanged.
		if (cell == 12) {
			if (count12 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras15_null);
			}
			if (count12 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras15_null);
			}
			if (count12 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras15_null);
			}
			if (count12 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras15_null);
			}
			if (count12 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras15_null);
			}
			if (count12 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras15_null);
			}
			if (count12 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras15_null);
			}
		}
		// As in group 12, counts 0 to 6 all give one text, here 17_null, and other counts change
		// nothing.
		if (cell == 13) {
			if (count13 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras17_null);
			}
			if (count13 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras17_null);
			}
			if (count13 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras17_null);
			}
			if (count13 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras17_null);
			}
			if (count13 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras17_null);
			}
			if (count13 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras17_null);
			}
			if (count13 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras17_null);
			}
		}
		if (cell == 14) {
			if (count14 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras10_1);
			}
			if (count14 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras10_2);
			}
			if (count14 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras10_3);
			}
			if (count14 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras10_4);
			}
			if (count14 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras10_5);
			}
			if (count14 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras10_6);
			}
			if (count14 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras10_null);
			}
		}
		if (cell == 15) {
			if (count15 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras11_1);
			}
			if (count15 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras11_2);
			}
			if (count15 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras11_3);
			}
			if (count15 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras11_4);
			}
			if (count15 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras11_5);
			}
			if (count15 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras11_6);
			}
			if (count15 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras11_null);
			}
		}
		if (cell == 16) {
			if (count16 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras12_1);
			}
			if (count16 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras12_2);
			}
			if (count16 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras12_3);
			}
			if (count16 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras12_4);
			}
			if (count16 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras12_5);
			}
			if (count16 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras12_6);
			}
			if (count16 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras12_null);
			}
		}
		if (cell == 17) {
			if (count17 == 1) {
				tV1.setText(R.string.the_square_of_Pythagoras16_1);
			}
			if (count17 == 2) {
				tV1.setText(R.string.the_square_of_Pythagoras16_2);
			}
			if (count17 == 3) {
				tV1.setText(R.string.the_square_of_Pythagoras16_3);
			}
			if (count17 == 4) {
				tV1.setText(R.string.the_square_of_Pythagoras16_4);
			}
			if (count17 == 5) {
				tV1.setText(R.string.the_square_of_Pythagoras16_5);
			}
			if (count17 == 6) {
				tV1.setText(R.string.the_square_of_Pythagoras16_6);
			}
			if (count17 == 0) {
				tV1.setText(R.string.the_square_of_Pythagoras16_null);
			}
		}
    }
	
	/**
	 * Overrides the back key so the caller receives RESULT_CANCELED with an empty intent instead
	 * of the default result.
	 */
	public void onBackPressed() {
        //выслать результат обратно в основную активность
        Intent intent = new Intent();
        //результат нашей активности. Если бы нам надо было вернуть
        //информацию, мы бы здесь поместили значения в intent
        setResult(RESULT_CANCELED, intent);
        finish();
        // Called directly after finish, so left_in and left_out replace the default exit
        // animation.
        overridePendingTransition(R.anim.left_in, R.anim.left_out); 
    }

	@Override
	public void onClick(View v) {
		// The beep plays on every click, before the switch looks at which view was tapped. It uses
		// full volume on both channels, priority 1, no loop and normal rate.
		mPlay = mSound.play(mMelody, 1, 1, 1, 0, 1);
		// определяем код нажатой кнопки
		switch (v.getId()) {
		case R.id.imageView1:
			DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
			// getTextSize is in pixels and setTextSize takes sp, so toSp converts back at the font
			// scale. For example, 36 px at density 2.0 and font scale 1 gives 18, and the new size
			// is 17 sp. Both views take tV1's size, so tV2 follows tV1. No lower or upper limit is
			// checked.
			float sp1 = toSp(tV1.getTextSize(), dm);
			tV1.setTextSize(sp1 - 1);
			tV2.setTextSize(sp1 - 1);
			break;
		// Grows both texts; any other clicked view only gets the beep.
		case R.id.imageView2:
			DisplayMetrics dm1 = getApplicationContext().getResources().getDisplayMetrics();
			// This is the same conversion as in the shrink case, but it adds one step instead. For
			// example, 36 px at density 2.0 and font scale 1 gives 18, so the new size is 19.
			float sp2 = toSp(tV1.getTextSize(), dm1);
			tV1.setTextSize(sp2 + 1);
			tV2.setTextSize(sp2 + 1);
			break;
		}
	}

	/**
	 * Turns a text size in pixels back into sp. The font scale is non-linear from Android 14 on,
	 * where the platform does the inverse; before it, sp is pixels over scaledDensity.
	 */
	static float toSp(float px, DisplayMetrics dm) {
		// deriveDimension exists only from Android 14, so older devices take the division below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, px, dm);
		}
		// For example, 42 px with scaledDensity 3.0 gives 14 sp.
		return px / dm.scaledDensity;
	}

	@Override
	protected void onDestroy() {
		// Releasing before super.onDestroy frees the pool's native resources; a later play call on
		// mSound would not work.
		mSound.release();
		super.onDestroy();
	}

	/**
	 * Picks the root background from the saved index. Indexes 0 to 2 set drawables, 3 sets plain
	 * white and 4 plain black. Any other value leaves the layout's own background. For example, a
	 * saved 1 gives background_4.
	 */
	public void LoadBackground() {
        try {
            // Only ArithmeticException is caught. On failure a toast appears and score keeps its
            // prior value, 0 on first use.
            score = SaveData.loadScores(this, SAVED_TEXT);
        } catch (ArithmeticException e) {
            TOAST.toast(mContext, "Ошибка при загрузке фона");
        }
        if (score == 0) {
            rl.setBackgroundResource(R.drawable.background_2);
        }
        if (score == 1) {
            rl.setBackgroundResource(R.drawable.background_4);
        }
        if (score == 2) {
            rl.setBackgroundResource(R.drawable.background_6);
        }
        if (score == 3) {
            rl.setBackgroundColor(Color.WHITE);
        }
        if (score == 4) {
            rl.setBackgroundColor(Color.BLACK);
        }
    }

    /**
     * Loads the saved colour index and passes it to SaveColor.Color for both views, so tV1 and tV2
     * always get the same value. The call still runs after a failed load, with color left at 0.
     */
    private void LoadColor() {
        try {
            color = SaveColor.loadScores(this, SAVED_COLOR);
        } catch (ArithmeticException e) {
            TOAST.toast(mContext, "Ошибка при загрузке цвета");
        }
        SaveColor.Color(color, tV1);
        SaveColor.Color(color, tV2);
    }

    /**
     * Loads the saved shadow setting the same way as LoadColor and passes it to SaveShadow.Shadow
     * for both views. A failed load leaves shadow at 0, and that 0 is still applied.
     */
    private void LoadShadow() {
        try {
            shadow = SaveShadow.loadScores(this, SAVED_SHADOW);
        } catch (ArithmeticException e) {
            TOAST.toast(mContext, "Ошибка при загрузке тени");
        }
        SaveShadow.Shadow(shadow, tV1);
        SaveShadow.Shadow(shadow, tV2);
    }
}
