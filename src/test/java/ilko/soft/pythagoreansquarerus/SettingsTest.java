/*
 * Checks the look chosen on Characteristic, from the live preview through saving, to the restored
 * choices and their effect on the square. The first test picks controls, saves with button1, then
 * builds a new Characteristic to confirm the choices outlived the activity that saved them. It
 * then restarts the launcher with a record and opens that record's square to confirm the
 * background and text colour carry over. The second test opens About from the options menu.
 */
package ilko.soft.pythagoreansquarerus;

import static ilko.soft.pythagoreansquarerus.Screens.follow;
import static ilko.soft.pythagoreansquarerus.Screens.idle;
import static ilko.soft.pythagoreansquarerus.Screens.launcher;
import static ilko.soft.pythagoreansquarerus.Screens.store;
import static ilko.soft.pythagoreansquarerus.Screens.squareOfFirstRecord;
import static ilko.soft.pythagoreansquarerus.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen and About, opened from the launcher's options menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void chosenLookIsSavedRestoredAndAppliedToTheSquare() {
		SimpleDBActivity list = launcher();
		shadowOf(list).clickMenuItem(R.id.theme);
		Characteristic settings = follow(list, Characteristic.class);
		settings.findViewById(R.id.radio1).performClick();
		((Spinner) settings.findViewById(R.id.spinner1)).setSelection(2);
		// Lets the spinner's selection callback run before the next click.
		idle();
		settings.findViewById(R.id.radio6).performClick();
		// The preview shows the choice before anything is saved: blue text and background_4.
		assertEquals(Color.BLUE, ((TextView) settings.findViewById(R.id.textView1)).getCurrentTextColor());
		assertEquals(R.drawable.background_4, shadowOf(settings.findViewById(R.id.relativeLayout1).getBackground()).getCreatedFromResId());
		settings.findViewById(R.id.button1).performClick();
		assertTrue(settings.isFinishing());

		// A new instance with no intent has to read the saved choices back to show them checked.
		Characteristic again = Robolectric.buildActivity(Characteristic.class).setup().get();
		idle();
		assertTrue(((RadioButton) again.findViewById(R.id.radio1)).isChecked());
		assertEquals(2, ((Spinner) again.findViewById(R.id.spinner1)).getSelectedItemPosition());
		assertTrue(((RadioButton) again.findViewById(R.id.radio6)).isChecked());

		store("Анна", R.drawable.s01, 5, 3, 1990, 14, 30);
		// Built directly instead of through launcher(), because the first start already happened,
		// so no jump to Characteristic follows and that helper's assertion would fail.
		SimpleDBActivity restarted = Robolectric.buildActivity(SimpleDBActivity.class).setup().get();
		idle();
		NUM_2 square = squareOfFirstRecord(restarted);
		assertEquals(R.drawable.background_4, shadowOf(square.findViewById(R.id.RelativeLayout1).getBackground()).getCreatedFromResId());
		TextView cell = square.findViewById(R.id.textView1);
		assertEquals(Color.BLUE, cell.getCurrentTextColor());
		// A zero shadow radius means the chosen look draws the cell text without a shadow.
		assertEquals(0f, cell.getShadowRadius(), 0);
	}

	@Test
	public void aboutShowsItsText() {
		SimpleDBActivity list = launcher();
		shadowOf(list).clickMenuItem(R.id.about_the_program);
		AboutActivity about = follow(list, AboutActivity.class);
		assertEquals(about.getString(R.string.about_text), text(about, R.id.about_content));
	}
}
