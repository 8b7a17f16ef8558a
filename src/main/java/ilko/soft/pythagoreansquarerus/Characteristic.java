/*
 * Lets the user pick a background, a text colour and a text shadow, applies each choice at once to
 * this screen's views, and saves it so the next launch restores it. onCreate binds the views,
 * loads every stored value and widget position, and only then registers the listeners. Because of
 * that order, restoring the radio groups does not run their handlers or write the same values
 * back. Each choice is kept twice: the widget position goes in its own SharedPreferences store,
 * and the value index goes through SaveData, SaveColor or SaveShadow, which the load methods read
 * back.
 */
package ilko.soft.pythagoreansquarerus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The item listener it implements is registered on spinner2 in onCreate.
 */
public class Characteristic extends Activity implements
        AdapterView.OnItemSelectedListener {

    Animation anim;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    RadioGroup radioGroup1;
    RadioGroup radioGroup2;
    RadioButton radioButton0;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    RadioButton radioButton4;
    RadioButton radioButton5;
    RadioButton radioButton6;
    /**
     * Root layout whose background shows the chosen option; both LoadBackground and the
     * radioGroup1 handler write to it.
     */
    RelativeLayout rl;
    Spinner spinner1;
    Spinner spinner2;

    /**
     * Store holding radioGroup1's child index. APP_PREFERENCES_2 holds radioGroup2's index, and
     * the spinner position lives in a third store named FileName.
     */
    public static final String APP_PREFERENCES="mysettings";
    public static final String APP_PREFERENCES_2="mysettings_2";
    
    /** Номер выбранного фона */
    int score = 0;
    /** Настройка цвета букв */
    int color = 0;
    /** Настройка теней */
    int shadow = 0;

    /**
     * Stays null until onCreate sets it to this. That happens before any load method runs, because
     * their catch blocks pass it to TOAST.toast.
     */
    Context mContext = null;

    /**
     * SAVED_TEXT, SAVED_COLOR and SAVED_SHADOW key the background, colour and shadow indexes
     * handed to SaveData, SaveColor and SaveShadow. The KEY_ entries hold widget positions that
     * are used only to put the widgets back as they were.
     */
    final String SAVED_TEXT = "saved_text";
    final String SAVED_COLOR = "saved_color";
    final String SAVED_SHADOW = "saved_shadow";
    final String KEY_RADIOBUTTON_INDEX = "SAVED_RADIO_BUTTON_INDEX";
    final String KEY_RADIOBUTTON_INDEX_2 = "SAVED_RADIO_BUTTON_INDEX_2";
    final String KEY_SPINNER = "userChoiceSpinner";
    
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.theme);

        // Every view is looked up before the load calls below, since those methods touch these
        // fields straight away.
        textView1 = (TextView)findViewById(R.id.textView1);
        textView2 = (TextView)findViewById(R.id.textView2);
        textView3 = (TextView)findViewById(R.id.textView3);
        textView4 = (TextView)findViewById(R.id.textView4);
        radioGroup1 = (RadioGroup)findViewById(R.id.radioGroup1);
        radioGroup2 = (RadioGroup)findViewById(R.id.radioGroup2);
        radioButton0 = (RadioButton)findViewById(R.id.radio0);
        radioButton1 = (RadioButton)findViewById(R.id.radio1);
        radioButton2 = (RadioButton)findViewById(R.id.radio2);
        radioButton3 = (RadioButton)findViewById(R.id.radio3);
        radioButton4 = (RadioButton)findViewById(R.id.radio4);
        radioButton5 = (RadioButton)findViewById(R.id.radio5);
        radioButton6 = (RadioButton)findViewById(R.id.radio6);
        rl = (RelativeLayout)findViewById(R.id.relativeLayout1);
        spinner1 = (Spinner)findViewById(R.id.spinner1);
        spinner2 = (Spinner)findViewById(R.id.spinner2);

        // Assigned before the loads, since their catch blocks and the handlers below pass mContext
        // on.
        mContext = this;

        // These run before any listener below is set, so setChecked inside LoadPreferences and
        // LoadPreferencesRadioGroup2 fires no handler and nothing is saved back while restoring.
        // The background, colour and shadow come from their own saved indexes, not from the widget
        // positions.
        LoadBackground(); // Подгрузка сохраненного фона
        LoadPreferences(); // Подгрузка состояния RadioGroup1
        LoadPreferencesSpinner(); // Подгрузка состояния Spinner1
        LoadColor(); // Подгрузка состояния цвета букв
        LoadPreferencesRadioGroup2(); // Подгрузка состояния RadioGroup2
        LoadShadow(); // Подгрузка состояния теней

        // Closes the screen; every choice is saved when it is made, so nothing is written here.
        Button rule_back = (Button) findViewById(R.id.button1);
        rule_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Characteristic.this.finish();
            }});

        spinner2.setOnItemSelectedListener(this); // Действия на выбранный пункт

        // The spinner position doubles as the colour index: 0 white, 1 black, 2 blue, 3 green, 4
        // red, 5 yellow. Any other position falls to default and changes nothing. If the spinner
        // reports its restored selection after LoadPreferencesSpinner, the same index is applied
        // and saved again, which leaves the result unchanged.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, final View itemSelected, int selectedItemPosition, long selectedId) {
                        // The spinner position is stored on its own so the selection is restored,
                        // apart from the colour index saved below.
                        SavePreferencesSpinner(KEY_SPINNER, spinner1.getSelectedItemPosition());

                        switch (selectedItemPosition) {
                            case 0: {
                                // Белый
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
                                // The spinner's displayed item, child 0 of parent, has just been
                                // recoloured to match. intColor always equals the case label.
                                int intColor = 0;
                                // For example, choosing position 2 stores 2 under SAVED_COLOR and
                                // passes 2 to SaveColor.Color for the same ten views; LoadColor
                                // reads that 2 back on the next launch.
                                SaveColor.saveScores(mContext, intColor, SAVED_COLOR);
                                SaveColor.Color(intColor, textView1);
                                SaveColor.Color(intColor, textView2);
                                SaveColor.Color(intColor, textView3);
                                SaveColor.Color(intColor, textView4);
                                SaveColor.Color(intColor, radioButton0);
                                SaveColor.Color(intColor, radioButton1);
                                SaveColor.Color(intColor, radioButton2);
                                SaveColor.Color(intColor, radioButton3);
                                SaveColor.Color(intColor, radioButton4);
                                SaveColor.Color(intColor, radioButton5);
                                SaveColor.Color(intColor, radioButton6);
                            }
                            break;
                            case 1: {
                                // Черный
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                                int intColor = 1;
                                SaveColor.saveScores(mContext, intColor, SAVED_COLOR);
                                SaveColor.Color(intColor, textView1);
                                SaveColor.Color(intColor, textView2);
                                SaveColor.Color(intColor, textView3);
                                SaveColor.Color(intColor, textView4);
                                SaveColor.Color(intColor, radioButton0);
                                SaveColor.Color(intColor, radioButton1);
                                SaveColor.Color(intColor, radioButton2);
                                SaveColor.Color(intColor, radioButton3);
                                SaveColor.Color(intColor, radioButton4);
                                SaveColor.Color(intColor, radioButton5);
                                SaveColor.Color(intColor, radioButton6);
                            }
                            break;
                            case 2: {
                                // Синий
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLUE);
                                int intColor = 2;
                                SaveColor.saveScores(mContext, intColor, SAVED_COLOR);
                                SaveColor.Color(intColor, textView1);
                                SaveColor.Color(intColor, textView2);
                                SaveColor.Color(intColor, textView3);
                                SaveColor.Color(intColor, textView4);
                                SaveColor.Color(intColor, radioButton0);
                                SaveColor.Color(intColor, radioButton1);
                                SaveColor.Color(intColor, radioButton2);
                                SaveColor.Color(intColor, radioButton3);
                                SaveColor.Color(intColor, radioButton4);
                                SaveColor.Color(intColor, radioButton5);
                                SaveColor.Color(intColor, radioButton6);
                            }
                            break;
                            case 3: {
                                // Зеленый
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.GREEN);
                                int intColor = 3;
                                SaveColor.saveScores(mContext, intColor, SAVED_COLOR);
                                SaveColor.Color(intColor, textView1);
                                SaveColor.Color(intColor, textView2);
                                SaveColor.Color(intColor, textView3);
                                SaveColor.Color(intColor, textView4);
                                SaveColor.Color(intColor, radioButton0);
                                SaveColor.Color(intColor, radioButton1);
                                SaveColor.Color(intColor, radioButton2);
                                SaveColor.Color(intColor, radioButton3);
                                SaveColor.Color(intColor, radioButton4);
                                SaveColor.Color(intColor, radioButton5);
                                SaveColor.Color(intColor, radioButton6);
                            }
                            break;
                            case 4: {
                                // Красный
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.RED);
                                int intColor = 4;
                                SaveColor.saveScores(mContext, intColor, SAVED_COLOR);
                                SaveColor.Color(intColor, textView1);
                                SaveColor.Color(intColor, textView2);
                                SaveColor.Color(intColor, textView3);
                                SaveColor.Color(intColor, textView4);
                                SaveColor.Color(intColor, radioButton0);
                                SaveColor.Color(intColor, radioButton1);
                                SaveColor.Color(intColor, radioButton2);
                                SaveColor.Color(intColor, radioButton3);
                                SaveColor.Color(intColor, radioButton4);
                                SaveColor.Color(intColor, radioButton5);
                                SaveColor.Color(intColor, radioButton6);
                            }
                            break;
                            case 5: {
                                // Желтый
                                ((TextView) parent.getChildAt(0)).setTextColor(Color.YELLOW);
                                int intColor = 5;
                                SaveColor.saveScores(mContext, intColor, SAVED_COLOR);
                                SaveColor.Color(intColor, textView1);
                                SaveColor.Color(intColor, textView2);
                                SaveColor.Color(intColor, textView3);
                                SaveColor.Color(intColor, textView4);
                                SaveColor.Color(intColor, radioButton0);
                                SaveColor.Color(intColor, radioButton1);
                                SaveColor.Color(intColor, radioButton2);
                                SaveColor.Color(intColor, radioButton3);
                                SaveColor.Color(intColor, radioButton4);
                                SaveColor.Color(intColor, radioButton5);
                                SaveColor.Color(intColor, radioButton6);
                            }
                            break;
                            default:
                                break;
                        }
                    }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Each change saves two things: the checked button's child index, for LoadPreferences, and
        // score, for LoadBackground. Buttons map to backgrounds as radio0 background_2, radio1
        // background_4, radio2 background_6, radio3 plain white and radio4 plain black.
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup1, int checkedId) {

                RadioButton radioButton = (RadioButton) radioGroup1.findViewById(checkedId);
                // indexOfChild counts every child of the group, and LoadPreferences reads back
                // with getChildAt on the same group, so saving and loading agree even if the group
                // holds other views.
                int index = radioGroup1.indexOfChild(radioButton);
                SavePreferences(KEY_RADIOBUTTON_INDEX, index);

                // Ids not listed leave score and the background alone; only the child index above
                // has been saved.
                switch (checkedId) {
                    case R.id.radio0:
                        // The field is updated as well as saved, so it matches the shown
                        // background just as it does after LoadBackground.
                        Characteristic.this.score = 0;
                        rl.setBackgroundResource(R.drawable.background_2);
                        SaveData.saveScores(mContext, score, SAVED_TEXT);
                        break;
                    case R.id.radio1:
                        Characteristic.this.score = 1;
                        rl.setBackgroundResource(R.drawable.background_4);
                        SaveData.saveScores(mContext, score, SAVED_TEXT);
                        break;
                    case R.id.radio2:
                        Characteristic.this.score = 2;
                        rl.setBackgroundResource(R.drawable.background_6);
                        SaveData.saveScores(mContext, score, SAVED_TEXT);
                        break;
                    case R.id.radio3:
                        Characteristic.this.score = 3;
                        rl.setBackgroundColor(Color.WHITE);
                        SaveData.saveScores(mContext, score, SAVED_TEXT);
                        break;
                    case R.id.radio4:
                        Characteristic.this.score = 4;
                        rl.setBackgroundColor(Color.BLACK);
                        SaveData.saveScores(mContext, score, SAVED_TEXT);
                        break;
                    default:
                        break;
                }
            }
        });
        
        // radio5 sets shadow to 0 and radio6 sets it to 1. The value is saved under SAVED_SHADOW
        // and then passed to SaveShadow.Shadow for the same ten views that LoadShadow updates.
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        	
			@Override
			public void onCheckedChanged(RadioGroup radioGroup2, int checkedId) {

                RadioButton radioButton = (RadioButton) radioGroup2.findViewById(checkedId);
                // Same child-index bookkeeping as radioGroup1, but kept in the APP_PREFERENCES_2
                // store.
                int index = radioGroup2.indexOfChild(radioButton);
				SavePreferencesRadioGroup2(KEY_RADIOBUTTON_INDEX_2, index);
				
                switch (checkedId) {
                    case R.id.radio5:
                        Characteristic.this.shadow = 0;
                        SaveShadow.saveScores(mContext, shadow, SAVED_SHADOW);
                        SaveShadow.Shadow(shadow, textView1);
                        SaveShadow.Shadow(shadow, textView2);
                        SaveShadow.Shadow(shadow, textView3);
                        SaveShadow.Shadow(shadow, textView4);
                        SaveShadow.Shadow(shadow, radioButton0);
                        SaveShadow.Shadow(shadow, radioButton1);
                        SaveShadow.Shadow(shadow, radioButton2);
                        SaveShadow.Shadow(shadow, radioButton3);
                        SaveShadow.Shadow(shadow, radioButton4);
                        SaveShadow.Shadow(shadow, radioButton5);
                        SaveShadow.Shadow(shadow, radioButton6);
                        break;
                    case R.id.radio6:
                        Characteristic.this.shadow = 1;
                        SaveShadow.saveScores(mContext, shadow, SAVED_SHADOW);
                        SaveShadow.Shadow(shadow, textView1);
                        SaveShadow.Shadow(shadow, textView2);
                        SaveShadow.Shadow(shadow, textView3);
                        SaveShadow.Shadow(shadow, textView4);
                        SaveShadow.Shadow(shadow, radioButton0);
                        SaveShadow.Shadow(shadow, radioButton1);
                        SaveShadow.Shadow(shadow, radioButton2);
                        SaveShadow.Shadow(shadow, radioButton3);
                        SaveShadow.Shadow(shadow, radioButton4);
                        SaveShadow.Shadow(shadow, radioButton5);
                        SaveShadow.Shadow(shadow, radioButton6);
                        break;
                    default:
                        break;
                }
			}
        });
        
    }

    /**
     * Behaves like the layout's back button and only finishes.
     */
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Writes to the "FileName" store in private mode with a synchronous commit, unlike the
     * radio groups, which use apply.
     */
    public void SavePreferencesSpinner(String key, int value) {
        SharedPreferences sharedPreferences  = getSharedPreferences("FileName", MODE_PRIVATE); // Указываем имя шэйрлога и режим работы
        SharedPreferences.Editor editor = sharedPreferences.edit(); // Объект для изменения и сохранения настроек
        editor.putInt(key, value); // Помещаем значение
        editor.commit(); // Завершаем (сохраняем) внесение изменений
    }

    /**
     * A saved value of -1 means nothing is stored yet, since any real position is 0 or more. In
     * that case the spinner keeps whatever selection its layout and adapter give it.
     */
    private void LoadPreferencesSpinner() {
        SharedPreferences sharedPreferences = getSharedPreferences("FileName", MODE_PRIVATE); // Указываем имя шэйрлога и режим работы
        String key = KEY_SPINNER; // Ключ для получения значения
        int default_value = -1; // Значение по умолчанию
        int savedValue = sharedPreferences.getInt(key, default_value);
        if (savedValue != -1) {
            spinner1.setSelection(savedValue);
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * LoadPreferencesRadioGroup2 sees the new value even before it is on disk.
     */
    private void SavePreferencesRadioGroup2(String key, int value) {
		// Сохраняем состояние RadioGroup
        SharedPreferences sharedPreferences = getSharedPreferences(APP_PREFERENCES_2, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.apply();
	}

    /**
     * Defaults to 0, so on first run the group's first child is checked. The group has no listener
     * yet, so checking a button reapplies no shadow; LoadShadow does that from SAVED_SHADOW.
     */
    private void LoadPreferencesRadioGroup2() {
		// Получение значения
        SharedPreferences sharedPreferences = getSharedPreferences(APP_PREFERENCES_2, MODE_PRIVATE);
		String key = KEY_RADIOBUTTON_INDEX_2; // Ключ для получения значения
		int default_value = 0; // Значение по умолчанию
		int savedValue = sharedPreferences.getInt(key, default_value);
		RadioButton defaultRadioButton = (RadioButton) radioGroup2.getChildAt(savedValue);
		defaultRadioButton.setChecked(true);
	}
	
    /**
     * Key and store are kept apart from radioGroup2's, so the two groups' indexes never overwrite
     * each other.
     */
    private void SavePreferences(String key, int value) {
		// Сохраняем состояние RadioGroup
        SharedPreferences sharedPreferences = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.apply();
	}

    /**
     * Defaults to 0, so on first run radioGroup1's first child is checked. Its background comes
     * from LoadBackground, not from this index.
     */
    private void LoadPreferences() {
		// Получение значения
        SharedPreferences sharedPreferences = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
		String key = KEY_RADIOBUTTON_INDEX; // Ключ для получения значения
		int default_value = 0; // Значение по умолчанию
		int savedValue = sharedPreferences.getInt(key, default_value);
		RadioButton defaultRadioButton = (RadioButton) radioGroup1.getChildAt(savedValue);
		defaultRadioButton.setChecked(true);
	}
	
    /**
     * Maps score the same way the radioGroup1 handler does: 0 background_2, 1 background_4, 2
     * background_6, 3 white, 4 black. A value outside 0 to 4 matches no branch and leaves the
     * layout background as it is. If loading throws ArithmeticException, score keeps its prior
     * value, 0 on a fresh screen, so background_2 is shown after the toast.
     */
    public void LoadBackground() {
        try {
        	score = SaveData.loadScores(this, SAVED_TEXT);
        } catch (ArithmeticException ex) {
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
     * Follows the LoadBackground pattern. If loading throws ArithmeticException, color keeps its
     * prior value, 0 on a fresh screen, and is still applied after the toast. The value read is
     * passed to SaveColor.Color as it stands, once for each of the ten views.
     */
    private void LoadColor() {
    	
        try {
            color = SaveColor.loadScores(this, SAVED_COLOR);
        } catch (ArithmeticException ex) {
            TOAST.toast(mContext, "Ошибка при загрузке цвета");
        }

        SaveColor.Color(color, textView1);
        SaveColor.Color(color, textView2);
        SaveColor.Color(color, textView3);
        SaveColor.Color(color, textView4);
        SaveColor.Color(color, radioButton0);
        SaveColor.Color(color, radioButton1);
        SaveColor.Color(color, radioButton2);
        SaveColor.Color(color, radioButton3);
        SaveColor.Color(color, radioButton4);
        SaveColor.Color(color, radioButton5);
        SaveColor.Color(color, radioButton6);
    }

    /**
     * Shadow counterpart of LoadColor. If the load fails, shadow keeps its prior value, 0 on a
     * fresh screen, which matches what radio5 saves, and that value is still applied to all ten
     * views.
     */
    private void LoadShadow(){
    	
        try {
           shadow = SaveShadow.loadScores(this, SAVED_SHADOW);
        } catch (ArithmeticException ex) {
            TOAST.toast(mContext, "Ошибка при загрузке тени");
        }
        
        SaveShadow.Shadow(shadow, textView1);
        SaveShadow.Shadow(shadow, textView2);
        SaveShadow.Shadow(shadow, textView3);
        SaveShadow.Shadow(shadow, textView4);
        SaveShadow.Shadow(shadow, radioButton0);
        SaveShadow.Shadow(shadow, radioButton1);
        SaveShadow.Shadow(shadow, radioButton2);
        SaveShadow.Shadow(shadow, radioButton3);
        SaveShadow.Shadow(shadow, radioButton4);
        SaveShadow.Shadow(shadow, radioButton5);
        SaveShadow.Shadow(shadow, radioButton6);
	}

    /**
     * Callback for spinner2, registered in onCreate. The body is empty, so a spinner2 selection
     * runs no code in this class.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
    	      long id) {
    	
    }

    /**
     * Also needed to satisfy the interface; it is empty as well.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    	
    }

}
