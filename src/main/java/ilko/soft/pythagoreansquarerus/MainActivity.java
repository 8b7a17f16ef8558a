/*
 * Edits one dated record through five date-and-time spinners, an icon gallery and a title view.
 * onCreate fills the widgets from a serialized MyData extra on the launching intent. If there is
 * no extra, it uses today's date with ID -1. It also loads a beep into a SoundPool. Tapping the
 * done image plays the beep, turns the spinner positions back into a Date, packs ID, millis, title
 * and icon resource into a new MyData, returns it with RESULT_OK and finishes.
 */
package ilko.soft.pythagoreansquarerus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;

@SuppressLint("NewApi") public class MainActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {
	final int REQUEST_CODE_GIFT = 1;
	final int REQUEST_CODE_GIFT_2 = 2;
	Spinner spinner1,spinner2,spinner3, spinner4, spinner5;
	ImageView imageView3;
	Calendar cal;
	LocalDate data3;

	private TextView mTextView;
	private Gallery mGallery;

	private int mDay;
	private int mMonth;
	private int mYear;
	// Переменные для звука
	private SoundPool mSound;
	private int mMelody = 1; // Выбор звука
	private int mPlay;
	private ImageAdapter mImageAdapter;
	Context mContext;

	/**
	 * Passed back unchanged in the result; -1 marks a record created here rather than one passed
	 * in.
	 */
	private long MyDataID;

	int Position_day = 0;
	int Position_month = 0;
	int Position_year = 0;
	int Position_hour = 0;
	int Position_minute = 0;
	int Position_spinner1 = 0;
	int Position_spinner2 = 0;
	int Position_spinner3 = 0;
	int Position_spinner4 = 0;
	int Position_spinner5 = 0;
	int dayIndex = 0;
	int monthIndex = 0;
	int yearIndex = 0;
	int IntmDay = 0;
	int IntmMonth = 0;
	int IntmYear = 0;
	int IntmHour = 0;
	int IntmMinute = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mTextView = (TextView) findViewById(R.id.DescText);// Описание

		imageView3 = (ImageView) findViewById(R.id.imageView3);// Кнопка готово

		spinner1 = (Spinner) findViewById(R.id.spinner1);// день
		spinner2 = (Spinner) findViewById(R.id.spinner2);// месяц
		spinner3 = (Spinner) findViewById(R.id.spinner3);// год
		spinner4 = (Spinner) findViewById(R.id.spinner4);// час
		spinner5 = (Spinner) findViewById(R.id.spinner5);// минута

		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		spinner3.setOnItemSelectedListener(this);
		spinner4.setOnItemSelectedListener(this);
		spinner5.setOnItemSelectedListener(this);

		imageView3.setOnClickListener(this);

		mGallery = (Gallery) findViewById(R.id.gallery1);
		mImageAdapter = new ImageAdapter(this);

		mGallery.setAdapter(mImageAdapter);

		if (getIntent().hasExtra("MyData")){
			MyData mData=(MyData) getIntent().getSerializableExtra("MyData");
			Date date = new Date(mData.getDate());
			// Date(long) splits the millis in the device time zone; getYear counts from 1900 and
			// getMonth from 0, so IntmMonth is 0-based.
			IntmYear=date.getYear()+1900;
			IntmMonth =date.getMonth();
			IntmDay=date.getDate();
			IntmHour =date.getHours();
			IntmMinute =date.getMinutes();
			// The spinners start on the passed record's date and time.
			data3 = new LocalDate(IntmYear, IntmMonth + 1, IntmDay);
			mGallery.setSelection(mImageAdapter.getPositionbyResId(mData.getIcon()));
			mTextView.setText(mData.getTitle());
			MyDataID=mData.getID();
		}	else {
			 MyDataID=-1;
			 // With twelve icons this starts the gallery on position 6.
			 mGallery.setSelection(mImageAdapter.getCount()/2);
			 // A new record starts the spinners on today's date.
			 data3 = LocalDate.now();
		}
		
		// LocalDate counts days and months from 1, so subtracting 1 gives spinner positions; for
		// example, 15 March 2024 gives day 14, month 2 and year 123.
		dayIndex= (data3.getDayOfMonth() -1);
		monthIndex=(data3.getMonthOfYear() -1);
		// список годов начинается с 1901
		yearIndex=(data3.getYear() -1901);
		
	        int[] element1 = getResources().getIntArray(R.array.catlist);
			int[] ilko2 = getResources().getIntArray(R.array.ilko);
			int[] c = getResources().getIntArray(R.array.list2);
			int size1 = element1.length;
			int size2 = ilko2.length;
			int size3 = c.length;
			// Only the upper bound is checked: an index at or past the length of the matching
			// array resource falls back to position 0.
			if(size1>dayIndex){
				spinner1.setSelection(dayIndex);
		
			}else{
				spinner1.setSelection(0);
			}
			if(size2>monthIndex){
				spinner2.setSelection(monthIndex);
			
			   }else{
			   	spinner2.setSelection(0);
			   }
		    if(size3>yearIndex){
					spinner3.setSelection(yearIndex);
				
			   }else{
				   spinner3.setSelection(0);
			   }
		// Hour and minute are used as positions directly; a new record leaves both at 0 because
		// only the MyData branch sets them.
		spinner4.setSelection(IntmHour);
		spinner5.setSelection(IntmMinute);

		// -------------Выбор и воспроизведение звука------------
		mSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		mSound.load(this, R.raw.beep, 1);
	}

	@Override
	protected void onDestroy() {
		// Frees the pool and its loaded beep before the activity goes away.
		mSound.release();
		super.onDestroy();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Restyles the spinner's first child, the view showing the selection, in magenta at size
		// 16; an exception, such as when that child is absent or not a TextView, is logged and
		// ignored.
		try {
			((TextView) parent.getChildAt(0)).setTextColor(Color.MAGENTA);
			((TextView) parent.getChildAt(0)).setTextSize(16);
		} catch (Exception ee) {
			Log.d("my", "\u041e\u0428\u0418\u0411\u041e\u0427\u041a\u0410\u0410\u0410\u0410\u0410\u0410\u0410\u0410\u0410\u0410\u0410\u0410\u0410!!!!!");
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onClick(View v) {

		// Plays the beep once at full volume on both channels and normal rate, for any tapped
		// view, before the switch; the stream ID is kept in mPlay.
		mPlay = mSound.play(mMelody, 1, // Значение левого звукового канала
				1, // Значение правого звукового канала
				1, // Приоритет  потоков 0-наименьший
				0, // Повторять 0- нет 1,-1 до бесконечности
				1); // Скорость воспроизведения 1 обычная

		switch (v.getId()) {

		case R.id.imageView3: {

			Position_spinner1 = spinner1.getSelectedItemPosition();
			Position_spinner2 = spinner2.getSelectedItemPosition();
			Position_spinner3 = spinner3.getSelectedItemPosition();
	        //  ЧАСОВЕ+ХВ.
			Position_spinner4 = spinner4.getSelectedItemPosition();
			Position_spinner5 = spinner5.getSelectedItemPosition();

			
			// КОРИГИРАНЕ НА ichisla
	      	  // Day index 0 maps to day 1 through getPosition; for example, index 14 becomes the
	      	  // 15th.
	      	  Position_day=getPosition( Position_spinner1);
		      Position_month=Position_spinner2 ;
			  // getPosition turns the 0-based year index into Date's 1900-based year: index 123
			  // becomes 124, which Date reads as 2024.
			  Position_year=getPosition( Position_spinner3);
	    	//  ЧАСОВЕ+ХВ.
			  Position_hour=Position_spinner4 ;
			  Position_minute=Position_spinner5 ;

			 // Date is lenient, so a day past the month's end, such as 31 April, is cut to its last day
			 // instead of rolling into the next month.
			 IntmDay=Math.min(Position_day, new LocalDate(Position_year + 1900, Position_month + 1, 1).dayOfMonth().getMaximumValue());
			 IntmMonth =Position_month;
			 IntmYear=Position_year;
	        //  ЧАСОВЕ+ХВ.
			 IntmHour =Position_hour;
			 IntmMinute =Position_minute;

			// год отсчитывается от 1900
			Date date = new Date(IntmYear,IntmMonth,IntmDay, IntmHour, IntmMinute);

			// The icon is stored as the drawable resource ID at the selected gallery position;
			// getPositionbyResId maps it back in onCreate.
			MyData mData = new MyData(MyDataID,date.getTime(),mTextView.getText().toString(), mImageAdapter.getResourceId(mGallery.getSelectedItemPosition()));

			// Reusing the launching intent sends back every extra it came with, with MyData
			// replaced by the edited record.
			Intent intent=getIntent();

			intent.putExtra("MyData", mData);

			setResult(RESULT_OK,intent);
			
			finish();

			break;
		}

		}

	}

	/**
	 * Supplies twelve icon drawables to the gallery; a position serves as both item and item ID,
	 * and getResourceId and getPositionbyResId convert between positions and the resource IDs kept
	 * in MyData.
	 */
	public class ImageAdapter extends BaseAdapter {
		private int[] mImageIds = { R.drawable.s01, R.drawable.s02,
				R.drawable.s03, R.drawable.s04, R.drawable.s05, R.drawable.s06,
				R.drawable.s07, R.drawable.s08, R.drawable.s09, R.drawable.s10,
				R.drawable.s11, R.drawable.s12, };

		private Context mContext;
		int bg;

		public ImageAdapter(Context context) {
			mContext = context;

			// Index 0 of the MyGallery styleable gives the background drawn behind each icon, 0
			// when unset; the TypedArray is recycled once read.
			TypedArray a = mContext.obtainStyledAttributes(R.styleable.MyGallery);

			bg = a.getResourceId(0,0);

			a.recycle();
		}

		public int getCount() {
			return mImageIds.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public int getResourceId(int position) {
			return mImageIds[position];
		}

		public int getPositionbyResId(int ResId) {
			for (int i = 0; i < mImageIds.length; i++)
				if (mImageIds[i] == ResId)
					return i;
			// An unknown resource ID selects the first icon.
			return 0;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// A new ImageView is built on every call; convertView is not reused.
			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(mImageIds[position]);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
			imageView.setPadding(2, 2, 2, 2);
			imageView.setBackgroundResource(bg);
			imageView.setLayoutParams(new Gallery.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			return imageView;
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Converts a 0-based spinner position to 1-based; it is used for day and year but not month,
	 * because Date takes 0-based months.
	 */
	public static int getPosition(int k) {
		return k + 1;
	}
	

	
}
