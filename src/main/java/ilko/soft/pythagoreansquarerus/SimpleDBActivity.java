/*
 * Shows the saved records in a list backed by DBConnector and turns a tapped record's date and
 * time into a set of numerology numbers for the NUM_2 screen. Adding and editing go through
 * MainActivity, which is started for a result; onActivityResult then inserts or updates the
 * returned MyData, and updateList queries the database again into the adapter. Tapping a row
 * formats its timestamp, cuts out the day, month, year, hour and minute, picks an hour band and
 * stores the working numbers in fields. calculating_the_third_working_number,
 * calculation_the_fourth_working_number and count() then run in that fixed chain, each reading
 * fields the step before it set, and count() tallies the digits and opens NUM_2 with the results
 * as extras. The static helpers reduce numbers by summing their digits.
 */
package ilko.soft.pythagoreansquarerus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Also acts as the click listener for the four image buttons; all calculation state lives in
 * instance fields that the item-click handler fills and the chained methods read.
 */
public class SimpleDBActivity extends Activity implements View.OnClickListener {

	// Вид с ListView для отображения списка событий
	ListView mListView;
	// Адаптер списка событий
	myListAdapter mAdapter;
	// Объект для работы с базой данных
	DBConnector mDBConnector;
	Context mContext;
	// Тип создаваемой активности
	int ADD_ACTIVITY = 0;
	int UPDATE_ACTIVITY = 1;

    /**
     * Single-stream pool; the beep loaded in onCreate is played on every image click.
     */
    private SoundPool mSound;
	Intent intent;
    ImageView imageView1, imageView2, imageView3, imageView4;
    /**
     * Tallies of the digits 1 to 9, filled by count(), plus the hour band number chosen in the
     * item-click handler.
     */
    int count1=0,count2=0,count3=0,count4=0,count5=0,count6=0,count7=0,count8=0,count9=0, planet=0;
    /**
     * Digit strings cut from the formatted date: day and month without a leading zero, the four
     * year digits, the hour and the minute.
     */
    String S2,sDay, sMonth, sYear,Str1_extends_i1_and_i2,
    Str2_extends_i3_and_i4,Str3_extends_i5_i6_i7_i8,Str4_extends_s9_s10,Str5_extends_s11_s12;
    // mMelody is passed to SoundPool.play as the sample ID; the beep is the only sample loaded
    // into the pool.
    private int  mMelody = 1,mPlay;
	final int REQUEST_CODE_GIFT_1 = 1;
    /**
     * Working numbers of the calculation; DATA and numerology_gift_1 both hold the reduced day
     * plus the reduced month plus the year digit sum, while day_2, month_2 and year_2 keep the
     * unreduced date parts for count().
     */
    public int numerology_gift_1 = 0, numerology_gift_2 = 0, numerology_gift_3 = 0, numerology_gift_4 = 0,DATA = 0,
    result1 = 0,day_2,month_2,year_2,day,month,year;
    /**
     * Selects the branch in calculating_the_third_working_number and the layout of S2 in count();
     * the item-click handler sets it to 1.
     */
    public int variable_1 = 0;
    public String constant = "";

    int System_of_calculation = 0;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        imageView1 = (ImageView) findViewById(R.id.imageView1);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        imageView3 = (ImageView) findViewById(R.id.imageView3);
        imageView4 = (ImageView) findViewById(R.id.imageView4);
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView4.setOnClickListener(this);

        mContext = this;
        // При первом запуске программы показываем экран характеристик
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // The flag defaults to true, so Characteristic opens only when the preference has never
        // been written; it is set to false right after, on every start.
        if (preferences.getBoolean("isFirstRun", true)) {
            Intent intent1 = new Intent(this,
                    Characteristic.class);
            startActivity(intent1);
        }
        // Запоминаем, что первый запуск уже был
        preferences.edit().putBoolean("isFirstRun", false).apply();
        mDBConnector = new DBConnector(this);
        mListView = (ListView) findViewById(R.id.list);
        // selectAll is read once here; later changes reach the list only through updateList.
        mAdapter = new myListAdapter(mContext, mDBConnector.selectAll());
        mListView.setAdapter(mAdapter);

        mSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        mSound.load(this, R.raw.beep, 1);

        // A long press on a row opens context_menu; onContextItemSelected then gets the row id
        // from getItemId.
        registerForContextMenu(mListView);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long d) {
                // Reads the record at the tapped position from the adapter's current list and
                // formats its timestamp so that every field sits at a fixed character index.
                Date date_3 = new Date(mAdapter.arrayMyData.get(position).getDate());
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH/mm");

                String S1=dateFormat.format(date_3);


                        char chr1,chr2,chr3,chr4,chr5;
                        char chr6,chr7,chr8,chr9,chr10,chr11,chr12;

                        // With the pattern dd/MM/yyyy HH/mm the string always has 16 characters,
                        // e.g. "05/03/1990 14/30": day at 0–1, month at 3–4, year at 6–9, hour at
                        // 11–12 and minute at 14–15; the separators are skipped.
                        chr1=S1.charAt(0);
                        chr2=S1.charAt(1);

                        chr3=S1.charAt(3);
                        chr4=S1.charAt(4);

                        chr5=S1.charAt(6);
                        chr6=S1.charAt(7);
                        chr7=S1.charAt(8);
                        chr8=S1.charAt(9);

                        chr9=S1.charAt(11);
                        chr10=S1.charAt(12);

                        chr11=S1.charAt(14);
                        chr12=S1.charAt(15);

                        int i1=Character.getNumericValue(chr1);
                        int i2=Character.getNumericValue(chr2);
                        int i3=Character.getNumericValue(chr3);
                        int i4=Character.getNumericValue(chr4);
                        int i5=Character.getNumericValue(chr5);
                        int i6=Character.getNumericValue(chr6);
                        int i7=Character.getNumericValue(chr7);
                        int i8=Character.getNumericValue(chr8);
                        int i9=Character.getNumericValue(chr9);
                        int i10=Character.getNumericValue(chr10);
                        int i11=Character.getNumericValue(chr11);
                        int i12=Character.getNumericValue(chr12);

                        String r1=String.valueOf(i1);
                        String r2=String.valueOf(i2);
                        String r3=String.valueOf(i3);
                        String r4=String.valueOf(i4);
                        String r5=String.valueOf(i5);
                        String r6=String.valueOf(i6);
                        String r7=String.valueOf(i7);
                        String r8=String.valueOf(i8);
                        String r9=String.valueOf(i9);
                        String r10=String.valueOf(i10);
                        String r11=String.valueOf(i11);
                        String r12=String.valueOf(i12);



                        // A leading zero in the day or month is dropped, so "05" yields "5" and
                        // parses to 5.
                        if (i1 !=0) {
                            Str1_extends_i1_and_i2 = r1 + r2;
                        }
                        if (i1 == 0) {
                            Str1_extends_i1_and_i2 = r2;
                        }

                        if (i3 !=0) {
                            Str2_extends_i3_and_i4 = r3 + r4;
                        }
                        if (i3 == 0) {
                            Str2_extends_i3_and_i4 = r4;
                        }
                        Str3_extends_i5_i6_i7_i8=r5+r6+r7+r8;
                        Str4_extends_s9_s10=r9+r10;
                        Str5_extends_s11_s12=r11+r12;

                        Int1_extends_Str1=Integer.valueOf(Str1_extends_i1_and_i2);
                        Int2_extends_Str2=Integer.valueOf(Str2_extends_i3_and_i4);
                        Int3_extends_Str3=Integer.valueOf(Str3_extends_i5_i6_i7_i8);
                        Int4_extends_Str4=Integer.valueOf(Str4_extends_s9_s10);

                        int f;
                        double x;

                        // Время рождения в часах (минуты переводятся в доли часа)
                        f=Integer.valueOf(Str5_extends_s11_s12);
                        // Minutes become a fraction of an hour: 14:30 gives x = 14.5.
                        x= f/60.0+Int4_extends_Str4;

                        // Two-hour bands are numbered backwards, 3 down to 1 from midnight to
                        // 06:00, then 12 down to 4; 14.5 falls in [14,16) and gives 8. HH is 00–23
                        // and mm 00–59, so x is always in [0,24) and exactly one band matches.
                        if (x>=0&&x<2) planet=3;
                        if (x>=2&&x<4) planet=2;
                        if (x>=4&&x<6) planet=1;

                        if (x>=6&&x<8) planet=12;
                        if (x>=8&&x<10) planet=11;
                        if (x>=10&&x<12) planet=10;

                        if (x>=12&&x<14) planet=9;
                        if (x>=14&&x<16) planet=8;
                        if (x>=16&&x<18) planet=7;

                        if (x>=18&&x<20) planet=6;
                        if (x>=20&&x<22) planet=5;
                        if (x>=22&&x<24) planet=4;

                        // Trace for 05/03/1990: the day reduces to 5, the month to 3, and the year
                        // gives 1+9+9+0 = 19, so DATA = 27.
                        day=(int) getPositionForNum_day_or_month(Int1_extends_Str1);
                        month=(int) getPositionForNum_day_or_month(Int2_extends_Str2);
                        year=(getSingleDigit_for_year(Int3_extends_Str3));

                        DATA = day+month+year;
                        numerology_gift_1 = day+month+year;
                        sresult1=String.valueOf(day+month+year);

                        // The digit sum is reduced to one digit except that 10, 11 and 12 are
                        // kept; 27 → 2+7 = 9.
                        numerology_gift_2 = (int) getPositionForNum_day_or_month_version_2(DATA);
                        sresult2 = String.valueOf(numerology_gift_2);

                        // The raw day, month and year, kept for the digit string and the pair sums
                        // in count().
                        day_2 = Int1_extends_Str1;
                        month_2 = Int2_extends_Str2;
                        year_2 = Int3_extends_Str3;

                        constant =  null;
                        // Value 1 selects the subtraction rule for the third number; the chain
                        // then computes the fourth number and runs count(), which opens NUM_2.
                        variable_1 = 1;

                        calculating_the_third_working_number(variable_1);


            }
        });

    }

    @Override
    protected void onDestroy() {
        mSound.release();
        super.onDestroy();
    }
    

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    MenuInflater inflater = getMenuInflater();
	    // Every row gets the same context menu.
	    inflater.inflate(R.menu.context_menu, menu);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
	    // acmi.id is the value getItemId returned for the pressed row, i.e. the record's getID(),
	    // which DBConnector takes as its key.
	    AdapterView.AdapterContextMenuInfo acmi = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

	    switch (item.getItemId()) {
	    case R.id.delete:
            // Delete first, then reload, so the ListView no longer shows the removed row.
            mDBConnector.delete(acmi.id);
	        updateList();
	        return true;
	    case R.id.edit:
	        Intent intent = new Intent(mContext, MainActivity.class);
	        // The selected record goes to MainActivity under the "MyData" key; onActivityResult
	        // reads the edited object back under the same key.
	        intent.putExtra("MyData", mDBConnector.select(acmi.id));
	        startActivityForResult(intent, UPDATE_ACTIVITY);
			updateList();

	        return true;
	    default:
	        return super.onContextItemSelected(item);
	    }
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main_menu, menu);
	    return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Uri address;
        Intent intent;

        switch (item.getItemId()) {

            case R.id.add:
                add();
                return true;
            case R.id.theme:
                intent = new Intent(this,Characteristic.class);
                startActivity(intent);

                return true;

            case R.id.about_the_program:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                return true;

            case R.id.deleteAll:
	        	// deleteAll empties storage, and updateList then reloads an empty list.
	        	mDBConnector.deleteAll();
                updateList();
                return true;
            case R.id.rate_the_app:
                // Opens this app's own store page through ACTION_VIEW.
                address = Uri.parse("https://play.google.com/store/apps/details?id=ilko.soft.pythagoreansquarerus");
                intent = new Intent(Intent.ACTION_VIEW, address);
                startActivity(intent);
                return true;
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK, including backing out, leaves storage untouched.
		if (resultCode==RESULT_OK) {
			// The record comes back as a Serializable under "MyData", and requestCode tells an
			// edit from an add.
			MyData temp = (MyData) data.getExtras().getSerializable("MyData");
			if (requestCode == UPDATE_ACTIVITY) {
		        mDBConnector.update(temp);
			} else {
				mDBConnector.insert(temp);

			}
			updateList();
		}
	}
	
    // Обновляет данные в списке MyListAdapter'a
    private void updateList() {
        // Replaces the adapter's list with a fresh query instead of changing the old list.
        mAdapter.setArrayMyData(mDBConnector.selectAll());
        // Уведомляет ListView, что данные в Adapter'e изменились
        mAdapter.notifyDataSetChanged();
    }
    
    
    /**
     * Список моих данных
     */
    class myListAdapter extends BaseAdapter {
        /** Массив для хранения элементов класса MyData */
        public ArrayList<MyData> arrayMyData;
        // Inflater для связывания списка с разметкой
        private LayoutInflater mLayoutInflater;
        
        public ArrayList<MyData> getArrayMyData() {
            return arrayMyData;
        }

        public void setArrayMyData(ArrayList<MyData> arrayMyData) {
            this.arrayMyData = arrayMyData;
        }

        public myListAdapter(Context context, ArrayList<MyData> arrayMyData) {
            mLayoutInflater = LayoutInflater.from(context);
            setArrayMyData(arrayMyData);
        }

        // Вернуть количество элементов
        @Override
        public int getCount() {
            // The count follows whatever list was last passed to setArrayMyData.
            return arrayMyData.size();
        }

        // Вернуть позицию элемента в списке
        @Override
        public Object getItem(int pos) {
            return pos;
        }

        // Вернуть id элемента по его позиции в списке
        @Override
        public long getItemId(int pos) {
            // The id comes from the record, so context menu callbacks receive the database ID; a
            // null entry gives 0.
            MyData data = arrayMyData.get(pos);
            if(data != null) {
                return data.getID();
            } else {
                return 0;
            }
        }

        /**
         * Вернуть объект, который в списке будет
         * отображать каждый элемент массива arrayMyData
         */
        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView supplies one and inflates item only when
            // none is given.
            View view = convertView;
            if(view == null) {
                view = mLayoutInflater.inflate(R.layout.item, null);
            }
            ImageView icon  = (ImageView) view.findViewById(R.id.Icon);
            TextView  title = (TextView)  view.findViewById(R.id.Title);
            TextView  date  = (TextView)  view.findViewById(R.id.Date);
            TextView  time  = (TextView)  view.findViewById(R.id.Time);
            
            // Both formatters read the same record timestamp: one shows the date, the other the
            // 24-hour time.
            SimpleDateFormat formatDate = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm");
            
            MyData data = arrayMyData.get(pos);

            date.setText(formatDate.format(data.getDate()));
            
            title.setText(data.getTitle());

            time.setText(formatTime.format(data.getDate()));

            // Задание изображения события
            icon.setImageResource(data.getIcon());

            return view;
        }
    }


    @Override
    public void onClick(View v) {
        // Every click on any of the four images first plays the beep at full volume, with no loop
        // and at normal rate.
        mPlay=mSound.play(mMelody, 1.f, 1.f, 1, 0, 1.0f);


        switch (v.getId()) {

            // The first image opens the add screen, like the add item in the options menu.
            case R.id.imageView1:
                add();
                break;

            case R.id.imageView2:
                // The other three images each open an outside page through ACTION_VIEW.
                Uri address = Uri.parse("https://vk.com/clubastroprof");
                Intent intent = new Intent(Intent.ACTION_VIEW, address);
                startActivity(intent);
                break;
            case R.id.imageView3:
                address = Uri.parse("https://play.google.com/store/apps/details?id=ilko.soft.karmapro");
                intent = new Intent(Intent.ACTION_VIEW, address);
                startActivity(intent);
                break;
            case R.id.imageView4:
                address = Uri.parse("https://play.google.com/store/apps/details?id=ilko.soft.vedic.numerology");
                intent = new Intent(Intent.ACTION_VIEW, address);
                startActivity(intent);
                break;

        }
    }

    /**
     * Numeric forms of the day, month, year and hour strings.
     */
    int Int1_extends_Str1,Int2_extends_Str2,Int3_extends_Str3,Int4_extends_Str4;
	
	//Вычисление 3-го рабочего числа
    void calculating_the_third_working_number(int variable) {

        // day_2 and DATA must be set before this call, as the item-click handler does.
        if (variable == 1 ) {
            int i,y;

            // Из первого рабочего числа вычитается удвоенная первая цифра дня рождения
            i = firstDigit(day_2);
            y = i * 2;

            result1 = DATA - y;

            numerology_gift_3 = result1;
            sresult3=String.valueOf(result1);
            calculation_the_fourth_working_number();

        }
        if (variable == 2) {
            // Variable 2 adds 19 instead; any other value computes nothing, and NUM_2 is not
            // opened.
            result1 = DATA + 19;
            numerology_gift_3 = result1;
            sresult3=String.valueOf(result1);
            calculation_the_fourth_working_number();

        }
    }

	//Вычисление 4-го рабочего числа (все цифры суммируются, кроме 10,11,12)
    void calculation_the_fourth_working_number () {
        // 17 → 1+7 = 8; a sum of 10, 11 or 12 is kept as it is.
        numerology_gift_4=(int) getPositionForNum_day_or_month_version_2(result1);
        sresult4=String.valueOf(numerology_gift_4);
        count();
    }

    void count () {
		// The counters are reset on every call, so tapping another record does not add to the
		// previous tally.
		count1=0;count2=0;count3=0;count4=0;count5=0;count6=0;count7=0;count8=0;count9=0;

        sDay = Integer.toString(day_2);
        sMonth = Integer.toString(month_2);
        sYear = Integer.toString(year_2);
        // Integer.toString drops leading zeros: 5, 3 and 1990 give "531990".
        String date = sDay+sMonth+sYear;

        if(variable_1==1){
            // In the trace S2 = "27" + "9" + "17" + "8" = "279178"; the second system also puts
            // "19" after the second number.
            S2=sresult1+sresult2+sresult3+sresult4;}
        if (variable_1==2){S2=sresult1+sresult2+"19"+sresult3+sresult4;}

        String now = date + S2;

        int i;

        // Подсчёт количества каждой цифры от 1 до 9
        for (i = 0; i < now.length(); i++) {
            if(now.charAt(i) == '1') count1++;
            if(now.charAt(i) == '2') count2++;
            if(now.charAt(i) == '3') count3++;
            if(now.charAt(i) == '4') count4++;
            if(now.charAt(i) == '5') count5++;
            if(now.charAt(i) == '6') count6++;
            if(now.charAt(i) == '7') count7++;
            if(now.charAt(i) == '8') count8++;
            if(now.charAt(i) == '9') count9++;
        }

        // Pair sums are reduced to one digit: 5+3 = 8; 5+1990 = 1995 → 24 → 6; 8+6 = 14 → 5;
        // 3+1990 = 1993 → 22 → 4.
        int day_month = (int) getPositionForNum_day_or_month(day_2+month_2);
        int day_year = (int) getPositionForNum_day_or_month(day_2+year_2);

        int day_month_sum_of_year = (int) getPositionForNum_day_or_month(day_month + day_year );
        int month_year = (int) getPositionForNum_day_or_month(month_2+year_2);

        // Three values 9 apart, starting at 36 minus the second number: a second number of 9 gives
        // 27, 36 and 45.
        int colour_spectrum_1 = 36 - numerology_gift_2;
        int colour_spectrum_2 = colour_spectrum_1+9;
        int colour_spectrum_3 = colour_spectrum_2+9;


        // NUM_2 must read each value under the same myIntVariableName key used here.
        Intent intent = new Intent(SimpleDBActivity.this, NUM_2.class);

        intent.putExtra("myIntVariableName1", count1);
        intent.putExtra("myIntVariableName2", count2);
        intent.putExtra("myIntVariableName3", count3);
        intent.putExtra("myIntVariableName4", count4);
        intent.putExtra("myIntVariableName5", count5);

        intent.putExtra("myIntVariableName6", count6);
        intent.putExtra("myIntVariableName7", count7);
        intent.putExtra("myIntVariableName8", count8);
        intent.putExtra("myIntVariableName9", count9);

        intent.putExtra("myIntVariableName10", planet);

        intent.putExtra("myIntVariableName11", day_month);
        intent.putExtra("myIntVariableName12", day_year);
        intent.putExtra("myIntVariableName13", day_month_sum_of_year);
        intent.putExtra("myIntVariableName14", month_year);

        intent.putExtra("myIntVariableName15", colour_spectrum_1);
        intent.putExtra("myIntVariableName16", colour_spectrum_2);
        intent.putExtra("myIntVariableName17", colour_spectrum_3);

        intent.putExtra("myIntVariableName18", colour_spectrum_3);


        startActivityForResult(intent,REQUEST_CODE_GIFT_1);
        overridePendingTransition(R.anim.left_in,R.anim.left_out);


    }

    public String sresult1,sresult2,sresult3,sresult4;

	// Открывает экран добавления события
    void add() {
        // Started with ADD_ACTIVITY, so a RESULT_OK reply is inserted as a new record in
        // onActivityResult.
        Intent intent = new Intent(mContext, MainActivity.class);
        	startActivityForResult(intent, ADD_ACTIVITY);
            overridePendingTransition(R.anim.left_in,R.anim.left_out);
        updateList();
    }

	/**
	 * Sums the digits of a number of up to four digits once, then reduces the sum to 1–9 by its
	 * remainder on division by 9, with a remainder of 0 mapped to 9: 1995 → 24 → 6, and 99 → 18 →
	 * 9. An input of five or more digits leaves num at 0, and an input of 0 returns 0. The switch
	 * lists multiples of 9 up to 144, more than the 36 that four digits can add up to. The result
	 * is a double that callers cast to int.
	 */
	public static double getPositionForNum_day_or_month(int num_day_or_month) {
		int num=0,hundreds, tens,ones;
		double position=0;

		String text = String.valueOf(num_day_or_month);

		int length = text.length();
		if(length==1){
			char s1=text.charAt(0);
			num=Character.getNumericValue(s1);
			position=num;
		}
		if (length==2){
			char s1=text.charAt(0);
			char s2=text.charAt(1);
			// Only the sum is used, so the order of the two digits does not matter.
			ones = Character.getNumericValue(s1);
			tens = Character.getNumericValue(s2);
			num=ones+tens;

		}

		if (length==3){
			char s1=text.charAt(0);
			char s2=text.charAt(1);
			char s3=text.charAt(2);

			hundreds = Character.getNumericValue(s1);
			tens = Character.getNumericValue(s2);
			ones = Character.getNumericValue(s3);

			num=hundreds+tens+ones;
		}

		if (length==4){
			char s1=text.charAt(0);
			char s2=text.charAt(1);
			char s3=text.charAt(2);
			char s4=text.charAt(3);

			int Thousands=Character.getNumericValue(s1);
			hundreds=Character.getNumericValue(s2);
			tens = Character.getNumericValue(s3);
			ones = Character.getNumericValue(s4);

			num= Thousands+hundreds+tens+ones;
		}

		if (num<=9){
			position=num;
		}
		if (num>9){
			// Math.floor(num/9.) is the whole quotient, so this is num mod 9; position is 0 only
			// for a multiple of 9.
			position=num-9*((int) Math.floor(num/9.));
			if (position==0){
				switch (num) {
					case 9:
					case 18:
					case 27:
					case 36:
					case 45:
					case 54:
					case 63:
					case 72:
					case 81:
					case 90:
					case 99:
					case 108:
					case 117:
					case 126:
					case 135:
					case 144:
						position=9;
						break;
				}
			}
		}
		return position;
	}
	
	
	/**
	 * Same digit sum and reduction as getPositionForNum_day_or_month, except that sums of 10, 11
	 * and 12 are returned unreduced: 28 → 10 stays 10, 39 → 12 stays 12, while 49 → 13 → 4.
	 */
	public static double getPositionForNum_day_or_month_version_2(int num_day_or_month) {
		int num=0,hundreds, tens,ones;
		double position=0;

		String text = String.valueOf(num_day_or_month);

		int length = text.length();
		if(length==1){
			char s1=text.charAt(0);
			num=Character.getNumericValue(s1);
			position=num;
		}
		if (length==2){
			char s1=text.charAt(0);
			char s2=text.charAt(1);
			ones = Character.getNumericValue(s1);
			tens = Character.getNumericValue(s2);
			num=ones+tens;

		}

		if (length==3){
			char s1=text.charAt(0);
			char s2=text.charAt(1);
			char s3=text.charAt(2);

			hundreds = Character.getNumericValue(s1);
			tens = Character.getNumericValue(s2);
			ones = Character.getNumericValue(s3);

			num=hundreds+tens+ones;
		}

		if (length==4){
			char s1=text.charAt(0);
			char s2=text.charAt(1);
			char s3=text.charAt(2);
			char s4=text.charAt(3);

			int Thousands=Character.getNumericValue(s1);
			hundreds=Character.getNumericValue(s2);
			tens = Character.getNumericValue(s3);
			ones = Character.getNumericValue(s4);

			num= Thousands+hundreds+tens+ones;
		}
		
		// For a sum of 10 to 12 the else branch returns the sum itself.
		if (num!=10 && num!=11 && num!=12) {
			if (num<=9){
				position=num;
			}
			if (num>9){
				position=num-9*((int) Math.floor(num/9.));
				if (position==0){
					switch (num) {
						case 9:
						case 18:
						case 27:
						case 36:
						case 45:
						case 54:
						case 63:
						case 72:
						case 81:
						case 90:
						case 99:
						case 108:
						case 117:
						case 126:
						case 135:
						case 144:
							position=9;
							break;
					}
				}
			}	
		}
		else {position=num;}
		
		return position;
	}
	
    // Сумма цифр четырёхзначного года рождения
    public static int getSingleDigit_for_year(int year) {
		int num,hundreds, tens,ones;
		
		// Only a four-digit year is summed, and only once: 1990 → 19 and 1999 → 28; a year of any
		// other length is returned unchanged.
		String text = String.valueOf(year);
		int length = text.length();
		String single_digit_for_year=text;
		if(length==4){
			char s1=text.charAt(0);
			char s2=text.charAt(1);
			char s3=text.charAt(2);
			char s4=text.charAt(3);
			
			int Thousands=Character.getNumericValue(s1);
			hundreds=Character.getNumericValue(s2);
			tens = Character.getNumericValue(s3);
			ones = Character.getNumericValue(s4);
			
			num= Thousands+hundreds+tens+ones;
			single_digit_for_year=String.valueOf(num);
		}
		return Integer.valueOf(single_digit_for_year);
	}

	//Приставка ноля
    public static String getStringFromInt(int at) {
        // Pads 1–9 to two characters ("7" → "07") and returns 10 and above as they are; 0 and
        // negative values return null.
        String result = null;
        if (at < 10 && at > 0) {
            result = "0" + at;
        }
        if (at > 9) {
            result = "" + at;
        }
        return result;
    }

//Первая цифра числа
    public static int firstDigit(int number)
    {
        // Takes the first character of the decimal string: 1990 → 1.
        return Character.getNumericValue(Integer.toString(number).charAt(0));

    }

    boolean AlertDialog_Visible = false;
    /**
     * Labels naming the old and the new calculation system.
     */
    final String[] NamesArray = {"Старая система расчета",
            "Новая система расчета"};
    final boolean[] checkedItemsArray = {false,true,false};

}
