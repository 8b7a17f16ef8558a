/*
 * Shows a grid of nine digit cells for one set of counts received through the Intent that starts
 * this screen. onCreate reads nine counts and eight more values from the extras, sums the counts
 * along three-cell lines into count10 to count17, and calls calculation to turn the counts into
 * cell texts. A text watcher on editText2 can replace all seventeen counts from a typed
 * 17-character string and run calculation again. A tap beeps and then opens NUM_3 for a digit
 * cell, opens NUM_6 for the image, or shows a dialog for layout10 to layout17. Saved background,
 * text color and shadow settings are applied once, during onCreate.
 */
package ilko.soft.pythagoreansquarerus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener, so one onClick serves the cell layouts, the digit texts
 * and the image. All state lives in fields shared by onCreate, the watcher and calculation.
 */
public class NUM_2 extends Activity implements View.OnClickListener {

    /**
     * count1 to count9 give how many times cell n repeats its digit. count10 to count17 hold the
     * line sums from onCreate, or raw characters when the watcher fills them.
     */
    int count1, count2, count3, count4, count5, count6, count7, count8, count9, count10, count11, count12, count13, count14, count15, count16, count17;
    /**
     * dcount values persist between calls of calculation, so a count that matches no table entry
     * keeps whatever the previous call stored.
     */
    int dcount1, dcount2, dcount3, dcount4, dcount5, dcount6, dcount7, dcount8, dcount9, dcount10, dcount11, dcount12, dcount13, dcount14, dcount15, dcount16, dcount17;
    /**
     * Each scount holds the text built for its cell from dcount, from repeat, or as "-" for zero.
     */
    String scount1, scount2, scount3, scount4, scount5, scount6, scount7, scount8, scount9, scount10, scount11, scount12, scount13, scount14, scount15, scount16, scount17;
    private static final String TITLE = "TITLE_NAME";

    private static final String DESCRIPTION = "description";

    private static final String ICON = "icon";

    /**
     * Created in onCreate with room for one stream, played by onClick and released in onDestroy.
     */
    private SoundPool mSound;
    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9;
    ImageView imageView6;
    /**
     * Starts empty in onCreate and grows only in addRow, in the same order the rows are added to
     * linear.
     */
    private List < View > allRows;
    LinearLayout linear;
    /**
     * rl carries the background chosen by LoadBackground. layout1 to layout17 are all routed to
     * onClick: layout1 to layout9 open a digit cell and the rest show a dialog.
     */
    RelativeLayout rl, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10, layout11, layout12, layout13, layout14, layout15, layout16, layout17;
    Intent intent;
    Animation anim;
    /**
     * The activity itself. It is passed to ShowDialog.ALERTDIALOG and, when a setting fails to
     * load, to TOAST.toast.
     */
    Context mContext;

    // Константы id для меню
    final int MENU_SETTINGS_ID_1 = 1;
    final int MENU_SETTINGS_ID_2 = 2;

    View view;

    /**
     * Looked up in Function_for_testing rather than in the lookup block of onCreate.
     */
    EditText editText;

    /**
     * Holds the latest text of editText2, refreshed by the watcher after every edit.
     */
    String Str_for_Tester;

    /**
     * Received as extras 11 to 18 and only passed on to NUM_6, unchanged and under the same keys.
     */
    int number_of_life_stages_1, number_of_life_stages_2, number_of_life_stages_3, number_of_life_stages_4;
    int time_interval_1, time_interval_2, time_interval_3, time_interval_4;

    // Ключи для данных, которые нужно сохранить
    final String SAVED_TEXT = "saved_text";
    final String SAVED_COLOR = "saved_color";
    final String SAVED_SHADOW = "saved_shadow";

    /**
     * Each of these starts at 0, so a setting that fails to load stays 0; for score that selects
     * background_2.
     */
    int color = 0;
    int score = 0;
    int shadow = 0;
    /**
     * planet arrives under key myIntVariableName10 and is only forwarded to NUM_6.
     */
    int planet = 0;

    /**
     * These are the fallbacks for getIntExtra. Every missing extra reads as 0, so a missing digit
     * count shows "-" in its cell.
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
    int defaultValue18 = 0;

    private int mPlay; // id проигрываемого потока
    /**
     * This is the sound id passed to play. The pool holds a single loaded sound, beep.
     */
    private int mMelody = 1; // id мелодии

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because those lookups search this layout.
        setContentView(R.layout.activity_main3);

        // With a limit of one stream on the music stream, beeps never overlap: starting a new one
        // stops the one already playing.
        mSound = new SoundPool(1,
                AudioManager.STREAM_MUSIC, 0);
        // SoundPool loads asynchronously, so a tap made right at start may come before the beep is
        // ready.
        mSound.load(this, R.raw.beep, 1);

        linear = (LinearLayout) findViewById(R.id.linear);
        imageView6 = (ImageView) findViewById(R.id.imageView6);

        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);
        textView7 = (TextView) findViewById(R.id.textView7);
        textView8 = (TextView) findViewById(R.id.textView8);
        textView9 = (TextView) findViewById(R.id.textView9);

        // Created here so that addRow can append to it.
        allRows = new ArrayList < View > ();

        rl = (RelativeLayout) findViewById(R.id.RelativeLayout1);
        layout1 = (RelativeLayout) findViewById(R.id.layout1);
        layout2 = (RelativeLayout) findViewById(R.id.layout2);
        layout3 = (RelativeLayout) findViewById(R.id.layout3);
        layout4 = (RelativeLayout) findViewById(R.id.layout4);
        layout5 = (RelativeLayout) findViewById(R.id.layout5);
        layout6 = (RelativeLayout) findViewById(R.id.layout6);
        layout7 = (RelativeLayout) findViewById(R.id.layout7);
        layout8 = (RelativeLayout) findViewById(R.id.layout8);
        layout9 = (RelativeLayout) findViewById(R.id.layout9);
        layout10 = (RelativeLayout) findViewById(R.id.layout10);
        layout11 = (RelativeLayout) findViewById(R.id.layout11);
        layout12 = (RelativeLayout) findViewById(R.id.layout12);
        layout13 = (RelativeLayout) findViewById(R.id.layout13);
        layout14 = (RelativeLayout) findViewById(R.id.layout14);
        layout15 = (RelativeLayout) findViewById(R.id.layout15);
        layout16 = (RelativeLayout) findViewById(R.id.layout16);
        layout17 = (RelativeLayout) findViewById(R.id.layout17);

        // A digit cell answers both through its layout and through its text view (set below). Both
        // lead to the same openCell call.
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);
        layout6.setOnClickListener(this);
        layout7.setOnClickListener(this);
        layout8.setOnClickListener(this);
        layout9.setOnClickListener(this);
        layout10.setOnClickListener(this);
        layout11.setOnClickListener(this);
        layout12.setOnClickListener(this);
        layout13.setOnClickListener(this);
        layout14.setOnClickListener(this);
        layout15.setOnClickListener(this);
        layout16.setOnClickListener(this);
        layout17.setOnClickListener(this);

        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
        textView5.setOnClickListener(this);
        textView6.setOnClickListener(this);
        textView7.setOnClickListener(this);
        textView8.setOnClickListener(this);
        textView9.setOnClickListener(this);
        imageView6.setOnClickListener(this);

        anim = AnimationUtils.loadAnimation(this, R.anim.mycombo);
        // Assigned before the three Load calls, because their catch blocks pass mContext to
        // TOAST.toast.
        mContext = this;

        // LoadBackground needs rl, and LoadColor and LoadShadow need textView1 to textView9, which
        // is why all of them are looked up above.
        LoadBackground();
        LoadColor();
        LoadShadow();

        // This local intent hides the field of the same name, which is used only by onClick.
        Intent intent = getIntent();
        // Keys myIntVariableName1 to myIntVariableName9 carry the nine digit counts. Any key that
        // is absent yields 0.
        count1 = intent.getIntExtra("myIntVariableName1", defaultValue1);
        count2 = intent.getIntExtra("myIntVariableName2", defaultValue2);
        count3 = intent.getIntExtra("myIntVariableName3", defaultValue3);
        count4 = intent.getIntExtra("myIntVariableName4", defaultValue4);
        count5 = intent.getIntExtra("myIntVariableName5", defaultValue5);
        count6 = intent.getIntExtra("myIntVariableName6", defaultValue6);
        count7 = intent.getIntExtra("myIntVariableName7", defaultValue7);
        count8 = intent.getIntExtra("myIntVariableName8", defaultValue8);
        count9 = intent.getIntExtra("myIntVariableName9", defaultValue9);
        planet = intent.getIntExtra("myIntVariableName10", defaultValue10);
        // Keys 11 to 18 are the same keys onClick later writes into the Intent for NUM_6, so the
        // values pass through unchanged.
        number_of_life_stages_1 = intent.getIntExtra("myIntVariableName11", defaultValue11);
        number_of_life_stages_2 = intent.getIntExtra("myIntVariableName12", defaultValue12);
        number_of_life_stages_3 = intent.getIntExtra("myIntVariableName13", defaultValue13);
        number_of_life_stages_4 = intent.getIntExtra("myIntVariableName14", defaultValue14);
        time_interval_1 = intent.getIntExtra("myIntVariableName15", defaultValue15);
        time_interval_2 = intent.getIntExtra("myIntVariableName16", defaultValue16);
        time_interval_3 = intent.getIntExtra("myIntVariableName17", defaultValue17);
        time_interval_4 = intent.getIntExtra("myIntVariableName18", defaultValue18);

        // This only registers the text watcher and changes no count until the user types, so it
        // can run before the sums are built.
        Function_for_testing();

        // Read the cell indices as the grid 1 2 3 / 4 5 6 / 7 8 9. count10 to count12 sum the
        // rows, count14 to count16 the columns, and count13 and count17 the two diagonals.
        // Example: counts 1,0,2 / 0,3,0 / 1,0,0 give count10 = 3, count13 = 1+3+0 = 4 and count17
        // = 2+3+1 = 6.
        count10 = count1 + count2 + count3;
        count11 = count4 + count5 + count6;
        count12 = count7 + count8 + count9;
        count13 = count1 + count5 + count9;
        count14 = count1 + count4 + count7;
        count15 = count2 + count5 + count8;
        count16 = count6 + count3 + count9;
        count17 = count3 + count5 + count7;
        // Runs last, because calculation reads all seventeen counts.
        calculation();
    }

    @Override
    protected void onDestroy() {
        // Frees the pool; mSound must not be played after this point.
        mSound.release();
        super.onDestroy();
    }

    /**
     * A caller waiting for a result receives RESULT_CANCELED with an empty Intent, and this screen
     * then closes.
     */
    public void onBackPressed() {
        Intent data = new Intent();
        setResult(RESULT_CANCELED, data);
        finish();

        // Called right after finish, so the exit uses left_in and left_out in place of the default
        // transition.
        overridePendingTransition(R.anim.left_in,R.anim.left_out);
    }

    @Override
    public void onClick(View v) {

        // воспроизведение звука
        // Every click plays the beep, including clicks on the line cells that only open a dialog.
        mPlay = mSound.play(mMelody, 1, 1, 1, 0, 1f);

        // Branches on the id of the tapped view. An id not listed here only produces the beep.
        switch (v.getId())
        {
            // NUM_6 receives planet and the life stage and interval values under the keys onCreate
            // read them from. The digit counts are not sent.
            case R.id.imageView6:
                intent = new Intent(this, NUM_6.class);
                intent.putExtra("myIntVariableName10", planet);
                intent.putExtra("myIntVariableName11", number_of_life_stages_1);
                intent.putExtra("myIntVariableName12", number_of_life_stages_2);
                intent.putExtra("myIntVariableName13", number_of_life_stages_3);
                intent.putExtra("myIntVariableName14", number_of_life_stages_4);
                intent.putExtra("myIntVariableName15", time_interval_1);
                intent.putExtra("myIntVariableName16", time_interval_2);
                intent.putExtra("myIntVariableName17", time_interval_3);
                intent.putExtra("myIntVariableName18", time_interval_4);
                startActivity(intent);
                break;
            // Example: tapping layout4 with count4 = 2 sends myIntVariableName4 = 2 and Variable1
            // = 4 to NUM_3.
            case R.id.layout1:
                openCell(1, "myIntVariableName1", count1);
                break;
            case R.id.layout2:
                openCell(2, "myIntVariableName2", count2);
                break;
            case R.id.layout3:
                openCell(3, "myIntVariableName3", count3);
                break;
            case R.id.layout4:
                openCell(4, "myIntVariableName4", count4);
                break;
            case R.id.layout5:
                openCell(5, "myIntVariableName5", count5);
                break;
            case R.id.layout6:
                openCell(6, "myIntVariableName6", count6);
                break;
            case R.id.layout7:
                openCell(7, "myIntVariableName7", count7);
                break;
            case R.id.layout8:
                openCell(8, "myIntVariableName8", count8);
                break;
            case R.id.layout9:
                openCell(9, "myIntVariableName9", count9);
                break;
            // Each of layout10 to layout17 shows the same dialog, and none of their counts is
            // passed on.
            case R.id.layout10:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            case R.id.layout11:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            case R.id.layout12:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            case R.id.layout13:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            case R.id.layout14:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            case R.id.layout15:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            case R.id.layout16:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            case R.id.layout17:
                ShowDialog.ALERTDIALOG(mContext);
                break;
            // These cases repeat the layout cases, so a tap on the digit text opens the same cell
            // as a tap on its layout.
            case R.id.textView1:
                openCell(1, "myIntVariableName1", count1);
                break;
            case R.id.textView2:
                openCell(2, "myIntVariableName2", count2);
                break;
            case R.id.textView3:
                openCell(3, "myIntVariableName3", count3);
                break;
            case R.id.textView4:
                openCell(4, "myIntVariableName4", count4);
                break;
            case R.id.textView5:
                openCell(5, "myIntVariableName5", count5);
                break;
            case R.id.textView6:
                openCell(6, "myIntVariableName6", count6);
                break;
            case R.id.textView7:
                openCell(7, "myIntVariableName7", count7);
                break;
            case R.id.textView8:
                openCell(8, "myIntVariableName8", count8);
                break;
            case R.id.textView9:
                openCell(9, "myIntVariableName9", count9);
                break;
        }
    }

    /**
     * Starts NUM_3 for one digit cell: the count goes under the given key and the cell number
     * under Variable1. In onClick the key and n always match, for example n = 7 with
     * myIntVariableName7.
     */
    public void openCell(int n, String name, int count) {
        Intent intent1 = new Intent(this, NUM_3.class);
        intent1.putExtra(name, count);
        intent1.putExtra("Variable1", n);
        startActivity(intent1);
    }

    /**
     * Turns each count into the text of its cell. For digits 1 to 9 the cell shows the digit
     * repeated count times; for example, count3 = 3 gives "333" and count7 = 1 gives "7". The
     * table maps counts 1 to 6; a count above 6 is repeated into scount after it. A negative
     * count leaves dcount at its earlier value, which is 0 on first use, so the cell shows "0".
     * A count of 0 shows "-".
     */
    public void calculation() {

        // The six checks for each digit exclude one another, so at most one assignment runs per
        // digit and call.
        if (count1 == 1) {
            dcount1 = 1;
        }
        if (count1 == 2) {
            dcount1 = 11;
        }
        if (count1 == 3) {
            dcount1 = 111;
        }
        if (count1 == 4) {
            dcount1 = 1111;
        }
        if (count1 == 5) {
            dcount1 = 11111;
        }
        if (count1 == 6) {
            dcount1 = 111111;
        }

        if (count2 == 1) {
            dcount2 = 2;
        }
        if (count2 == 2) {
            dcount2 = 22;
        }
        if (count2 == 3) {
            dcount2 = 222;
        }
        if (count2 == 4) {
            dcount2 = 2222;
        }
        if (count2 == 5) {
            dcount2 = 22222;
        }
        if (count2 == 6) {
            dcount2 = 222222;
        }

        if (count3 == 1) {
            dcount3 = 3;
        }
        if (count3 == 2) {
            dcount3 = 33;
        }
        if (count3 == 3) {
            dcount3 = 333;
        }
        if (count3 == 4) {
            dcount3 = 3333;
        }
        if (count3 == 5) {
            dcount3 = 33333;
        }
        if (count3 == 6) {
            dcount3 = 333333;
        }

        if (count4 == 1) {
            dcount4 = 4;
        }
        if (count4 == 2) {
            dcount4 = 44;
        }
        if (count4 == 3) {
            dcount4 = 444;
        }
        if (count4 == 4) {
            dcount4 = 4444;
        }
        if (count4 == 5) {
            dcount4 = 44444;
        }
        if (count4 == 6) {
            dcount4 = 444444;
        }

        if (count5 == 1) {
            dcount5 = 5;
        }
        if (count5 == 2) {
            dcount5 = 55;
        }
        if (count5 == 3) {
            dcount5 = 555;
        }
        if (count5 == 4) {
            dcount5 = 5555;
        }
        if (count5 == 5) {
            dcount5 = 55555;
        }
        if (count5 == 6) {
            dcount5 = 555555;
        }

        if (count6 == 1) {
            dcount6 = 6;
        }
        if (count6 == 2) {
            dcount6 = 66;
        }
        if (count6 == 3) {
            dcount6 = 666;
        }
        if (count6 == 4) {
            dcount6 = 6666;
        }
        if (count6 == 5) {
            dcount6 = 66666;
        }
        if (count6 == 6) {
            dcount6 = 666666;
        }

        if (count7 == 1) {
            dcount7 = 7;
        }
        if (count7 == 2) {
            dcount7 = 77;
        }
        if (count7 == 3) {
            dcount7 = 777;
        }
        if (count7 == 4) {
            dcount7 = 7777;
        }
        if (count7 == 5) {
            dcount7 = 77777;
        }
        if (count7 == 6) {
            dcount7 = 777777;
        }

        if (count8 == 1) {
            dcount8 = 8;
        }
        if (count8 == 2) {
            dcount8 = 88;
        }
        if (count8 == 3) {
            dcount8 = 888;
        }
        if (count8 == 4) {
            dcount8 = 8888;
        }
        if (count8 == 5) {
            dcount8 = 88888;
        }
        if (count8 == 6) {
            dcount8 = 888888;
        }

        if (count9 == 1) {
            dcount9 = 9;
        }
        if (count9 == 2) {
            dcount9 = 99;
        }
        if (count9 == 3) {
            dcount9 = 999;
        }
        if (count9 == 4) {
            dcount9 = 9999;
        }
        if (count9 == 5) {
            dcount9 = 99999;
        }
        if (count9 == 6) {
            dcount9 = 999999;
        }

        // count10 maps 1 to 9 to the number itself, so a row sum of 5 gives dcount10 = 5. count11
        // to count17 map only 1 to 6.
        if (count10 == 1) {
            dcount10 = 1;
        }
        if (count10 == 2) {
            dcount10 = 2;
        }
        if (count10 == 3) {
            dcount10 = 3;
        }
        if (count10 == 4) {
            dcount10 = 4;
        }
        if (count10 == 5) {
            dcount10 = 5;
        }
        if (count10 == 6) {
            dcount10 = 6;
        }
        if (count10 == 7) {
            dcount10 = 7;
        }
        if (count10 == 8) {
            dcount10 = 8;
        }
        if (count10 == 9) {
            dcount10 = 9;
        }

        // A sum of 7 or more matches nothing here, so dcount11 keeps its earlier value. The same
        // holds for count12 to count17.
        if (count11 == 1) {
            dcount11 = 1;
        }
        if (count11 == 2) {
            dcount11 = 2;
        }
        if (count11 == 3) {
            dcount11 = 3;
        }
        if (count11 == 4) {
            dcount11 = 4;
        }
        if (count11 == 5) {
            dcount11 = 5;
        }
        if (count11 == 6) {
            dcount11 = 6;
        }

        if (count12 == 1) {
            dcount12 = 1;
        }
        if (count12 == 2) {
            dcount12 = 2;
        }
        if (count12 == 3) {
            dcount12 = 3;
        }
        if (count12 == 4) {
            dcount12 = 4;
        }
        if (count12 == 5) {
            dcount12 = 5;
        }
        if (count12 == 6) {
            dcount12 = 6;
        }

        if (count13 == 1) {
            dcount13 = 1;
        }
        if (count13 == 2) {
            dcount13 = 2;
        }
        if (count13 == 3) {
            dcount13 = 3;
        }
        if (count13 == 4) {
            dcount13 = 4;
        }
        if (count13 == 5) {
            dcount13 = 5;
        }
        if (count13 == 6) {
            dcount13 = 6;
        }

        if (count14 == 1) {
            dcount14 = 1;
        }
        if (count14 == 2) {
            dcount14 = 2;
        }
        if (count14 == 3) {
            dcount14 = 3;
        }
        if (count14 == 4) {
            dcount14 = 4;
        }
        if (count14 == 5) {
            dcount14 = 5;
        }
        if (count14 == 6) {
            dcount14 = 6;
        }

        if (count15 == 1) {
            dcount15 = 1;
        }
        if (count15 == 2) {
            dcount15 = 2;
        }
        if (count15 == 3) {
            dcount15 = 3;
        }
        if (count15 == 4) {
            dcount15 = 4;
        }
        if (count15 == 5) {
            dcount15 = 5;
        }
        if (count15 == 6) {
            dcount15 = 6;
        }

        if (count16 == 1) {
            dcount16 = 1;
        }
        if (count16 == 2) {
            dcount16 = 2;
        }
        if (count16 == 3) {
            dcount16 = 3;
        }
        if (count16 == 4) {
            dcount16 = 4;
        }
        if (count16 == 5) {
            dcount16 = 5;
        }
        if (count16 == 6) {
            dcount16 = 6;
        }

        if (count17 == 1) {
            dcount17 = 1;
        }
        if (count17 == 2) {
            dcount17 = 2;
        }
        if (count17 == 3) {
            dcount17 = 3;
        }
        if (count17 == 4) {
            dcount17 = 4;
        }
        if (count17 == 5) {
            dcount17 = 5;
        }
        if (count17 == 6) {
            dcount17 = 6;
        }

// Переменные из Int переводим в String
        scount1 = Integer.toString(dcount1);
        scount2 = Integer.toString(dcount2);
        scount3 = Integer.toString(dcount3);
        scount4 = Integer.toString(dcount4);
        scount5 = Integer.toString(dcount5);
        scount6 = Integer.toString(dcount6);
        scount7 = Integer.toString(dcount7);
        scount8 = Integer.toString(dcount8);
        scount9 = Integer.toString(dcount9);
        scount10 = Integer.toString(dcount10);
        scount11 = Integer.toString(dcount11);
        scount12 = Integer.toString(dcount12);
        scount13 = Integer.toString(dcount13);
        scount14 = Integer.toString(dcount14);
        scount15 = Integer.toString(dcount15);
        scount16 = Integer.toString(dcount16);
        scount17 = Integer.toString(dcount17);

        // Counts above 6 are past the table above and past what an int holds for some digits.
        if (count1 > 6) {
            // Example: count1 = 8 gives "11111111", which replaces the text just built from
            // dcount1, whatever that held.
            scount1 = repeat('1', count1);
        }
        if (count2 > 6) {
            scount2 = repeat('2', count2);
        }
        if (count3 > 6) {
            scount3 = repeat('3', count3);
        }
        if (count4 > 6) {
            scount4 = repeat('4', count4);
        }
        if (count5 > 6) {
            scount5 = repeat('5', count5);
        }
        if (count6 > 6) {
            scount6 = repeat('6', count6);
        }
        if (count7 > 6) {
            scount7 = repeat('7', count7);
        }
        if (count8 > 6) {
            scount8 = repeat('8', count8);
        }
        if (count9 > 6) {
            scount9 = repeat('9', count9);
        }

        // These checks run after both the table and repeat, so a zero always ends as "-". Example:
        // if the watcher lowers count1 from 3 to 0, dcount1 stays 111, yet scount1 becomes "-".
        if (count1 == 0) {
            scount1 = "-";
        }
        if (count2 == 0) {
            scount2 = "-";
        }
        if (count3 == 0) {
            scount3 = "-";
        }
        if (count4 == 0) {
            scount4 = "-";
        }
        if (count5 == 0) {
            scount5 = "-";
        }
        if (count6 == 0) {
            scount6 = "-";
        }
        if (count7 == 0) {
            scount7 = "-";
        }
        if (count8 == 0) {
            scount8 = "-";
        }
        if (count9 == 0) {
            scount9 = "-";
        }
        // Zero line values get "-" in scount10 to scount17 in the same way.
        if (count10 == 0) {
            scount10 = "-";
        }
        if (count11 == 0) {
            scount11 = "-";
        }
        if (count12 == 0) {
            scount12 = "-";
        }
        if (count13 == 0) {
            scount13 = "-";
        }
        if (count14 == 0) {
            scount14 = "-";
        }
        if (count15 == 0) {
            scount15 = "-";
        }
        if (count16 == 0) {
            scount16 = "-";
        }
        if (count17 == 0) {
            scount17 = "-";
        }
// устанавливаем текст в поля
        textView1.setText(scount1);
        textView2.setText(scount2);
        textView3.setText(scount3);
        textView4.setText(scount4);
        textView5.setText(scount5);
        textView6.setText(scount6);
        textView7.setText(scount7);
        textView8.setText(scount8);
        textView9.setText(scount9);

    }

    /** The digit written count times, as a cell shows it. */
    private static String repeat(char digit, int count) {
        // Called only with counts above 6. A count of 0 or below would skip the loop and return an
        // empty string.
        StringBuilder cell = new StringBuilder();
        for (int i = 0; i < count; i++) {
            cell.append(digit);
        }
        return cell.toString();
    }

    /**
     * Reads the saved background choice under SAVED_TEXT. Values 0, 1 and 2 pick drawables, 3 sets
     * white and 4 sets black; any other value keeps the background from activity_main3.
     */
    public void LoadBackground() {
        try {

            // Восстанавливаем значения счета
            score = SaveData.loadScores(this, SAVED_TEXT);
        } catch (ArithmeticException ex) {
            TOAST.toast(mContext, "Ошибка при загрузке фона");

        }

        // If loading threw, score still holds 0 from its declaration, so the toast appears and
        // background_2 is used.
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
     * Reads the text color under SAVED_COLOR and hands the same value to SaveColor.Color for each
     * of the nine digit texts. If loading throws ArithmeticException, color stays 0 and is applied
     * anyway.
     */
    private void LoadColor() {
        try {
            // Восстанавливаем значения счета
            color = SaveColor.loadScores(this, SAVED_COLOR);
        } catch (ArithmeticException ex) {
            TOAST.toast(mContext, "Ошибка при загрузке цвета");

        }

        SaveColor.Color(color, textView1);
        SaveColor.Color(color, textView2);
        SaveColor.Color(color, textView3);
        SaveColor.Color(color, textView4);
        SaveColor.Color(color, textView5);
        SaveColor.Color(color, textView6);
        SaveColor.Color(color, textView7);
        SaveColor.Color(color, textView8);
        SaveColor.Color(color, textView9);

    }

    /**
     * Follows the LoadColor pattern for the shadow setting stored under SAVED_SHADOW, applied to
     * textView1 to textView9.
     */
    private void LoadShadow() {

        try {
            // Восстанавливаем значения счета
            shadow = SaveShadow.loadScores(this, SAVED_SHADOW);
        } catch (ArithmeticException ex) {
            TOAST.toast(mContext, "Ошибка при загрузке тени");

        }

        SaveShadow.Shadow(shadow, textView1);
        SaveShadow.Shadow(shadow, textView2);
        SaveShadow.Shadow(shadow, textView3);
        SaveShadow.Shadow(shadow, textView4);
        SaveShadow.Shadow(shadow, textView5);
        SaveShadow.Shadow(shadow, textView6);
        SaveShadow.Shadow(shadow, textView7);
        SaveShadow.Shadow(shadow, textView8);
        SaveShadow.Shadow(shadow, textView9);
    }

    /**
     * Lets a typed 17-character string overwrite all seventeen counts and redraw the cells. This
     * replaces both the Intent values and the sums computed in onCreate.
     */
    public void Function_for_testing() {

        editText = (EditText) findViewById(R.id.editText2);
        editText.addTextChangedListener(new TextWatcher() {
            // Runs after every edit. Text shorter or longer than 17 characters changes nothing,
            // and each edit that leaves exactly 17 characters redraws again.
            public void afterTextChanged(Editable s) {

                Str_for_Tester = editText.getText().toString(); //считываем слово которое ввели в поле

                //для числа - это количество разрядов. Разряды расчитываем, чтобы с ними работать
                if (Str_for_Tester.length() == 17) {

                    // Character i becomes count i+1. The first nine characters set the digit
                    // counts; the last eight set count10 to count17 directly, not as sums of the
                    // first nine.
                    char char1 = Str_for_Tester.charAt(0); // считываем разряд 1
                    char char2 = Str_for_Tester.charAt(1); // считываем разряд 2
                    char char3 = Str_for_Tester.charAt(2); // считываем разряд 3
                    char char4 = Str_for_Tester.charAt(3); //считываем разряд 4
                    char char5 = Str_for_Tester.charAt(4); // считываем разряд 5
                    char char6 = Str_for_Tester.charAt(5); // считываем разряд 6
                    char char7 = Str_for_Tester.charAt(6); // считываем разряд 7
                    char char8 = Str_for_Tester.charAt(7); // считываем разряд 8
                    char char9 = Str_for_Tester.charAt(8); // считываем разряд 9
                    char char10 = Str_for_Tester.charAt(9); // считываем разряд 10
                    char char11 = Str_for_Tester.charAt(10); // считываем разряд 11
                    char char12 = Str_for_Tester.charAt(11); // считываем разряд 12
                    char char13 = Str_for_Tester.charAt(12); // считываем разряд 13
                    char char14 = Str_for_Tester.charAt(13); // считываем разряд 14
                    char char15 = Str_for_Tester.charAt(14); // считываем разряд 15
                    char char16 = Str_for_Tester.charAt(15); // считываем разряд 16
                    char char17 = Str_for_Tester.charAt(16); // считываем разряд 17

                    // getNumericValue returns 0 to 9 for decimal digits, 10 and up for letters,
                    // and -1 for characters with no numeric value. Example: 'b' gives 11, which
                    // repeat turns into eleven copies of the cell's digit.
                    int digit1 = Character.getNumericValue(char1); // устанавливаем разряд 1 для счёта. Преобразуем символ в цифру
                    int digit2 = Character.getNumericValue(char2); // устанавливаем разряд 2 для счёта. Преобразуем символ в цифру
                    int digit3 = Character.getNumericValue(char3); // устанавливаем разряд 3 для счёта. Преобразуем символ в цифру
                    int digit4 = Character.getNumericValue(char4); // устанавливаем разряд 4 для счёта. Преобразуем символ в цифру
                    int digit5 = Character.getNumericValue(char5); // устанавливаем разряд 5 для счёта. Преобразуем символ в цифру
                    int digit6 = Character.getNumericValue(char6); // устанавливаем разряд 6 для счёта. Преобразуем символ в цифру
                    int digit7 = Character.getNumericValue(char7); // устанавливаем разряд 7 для счёта. Преобразуем символ в цифру
                    int digit8 = Character.getNumericValue(char8); // устанавливаем разряд 8 для счёта. Преобразуем символ в цифру
                    int digit9 = Character.getNumericValue(char9); // устанавливаем разряд 9 для счёта. Преобразуем символ в цифру
                    int digit10 = Character.getNumericValue(char10); // устанавливаем разряд 10 для счёта. Преобразуем символ в цифру
                    int digit11 = Character.getNumericValue(char11); // устанавливаем разряд 11 для счёта. Преобразуем символ в цифру
                    int digit12 = Character.getNumericValue(char12); // устанавливаем разряд 12 для счёта. Преобразуем символ в цифру
                    int digit13 = Character.getNumericValue(char13); // устанавливаем разряд 13 для счёта. Преобразуем символ в цифру
                    int digit14 = Character.getNumericValue(char14); // устанавливаем разряд 14 для счёта. Преобразуем символ в цифру
                    int digit15 = Character.getNumericValue(char15); // устанавливаем разряд 15 для счёта. Преобразуем символ в цифру
                    int digit16 = Character.getNumericValue(char16); // устанавливаем разряд 16 для счёта. Преобразуем символ в цифру
                    int digit17 = Character.getNumericValue(char17); // устанавливаем разряд 17 для счёта. Преобразуем символ в цифру

                    count1 = digit1; // возвращаем разряд 1 в count1
                    count2 = digit2;
                    count3 = digit3;
                    count4 = digit4;
                    count5 = digit5;
                    count6 = digit6;
                    count7 = digit7;
                    count8 = digit8;
                    count9 = digit9;
                    count10 = digit10;
                    count11 = digit11;
                    count12 = digit12;
                    count13 = digit13;
                    count14 = digit14;
                    count15 = digit15;
                    count16 = digit16;
                    count17 = digit17;

                    // Redraws with the typed values. The line values are not recomputed from
                    // count1 to count9 here.
                    calculation();
                    return;
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    /**
     * Adds a row with a title, a description and the drawable named "square_" plus icon, such as
     * "square_5" for icon 5. getIdentifier returns 0 when no such drawable exists. Each row is
     * kept in allRows and also appended to linear.
     */
    public void addRow(String title, String description, int icon)
    {
        String iconName = "square_" + icon;
        int resArticle = getResources()
                .getIdentifier(iconName, "drawable", getPackageName());

        // Inflated without a parent, so layout attributes on the root of custom_layout are not
        // applied; linear.addView then gives the row default layout parameters.
        View view = getLayoutInflater().inflate(R.layout.custom_layout, null);

        //Связь меж кодом и xml
        LinearLayout customLinear = (LinearLayout) view.findViewById(R.id.custom_linear_1);
        TextView textvView1 = (TextView) view.findViewById(R.id.textView1);
        TextView textvView2 = (TextView) view.findViewById(R.id.textView2);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);

        // Установка ресурса для ImageView
        imageView.setImageResource(resArticle);

        textvView1.setText(title);
        textvView2.setText(description);

        // Keeping both calls together keeps allRows in the same order as the children added to
        // linear; a row becomes visible only through addView.
        allRows.add(view);
        linear.addView(view);


    }



}
