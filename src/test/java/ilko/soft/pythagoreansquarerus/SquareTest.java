/*
 * Covers the screens reached from a tapped record, namely the square NUM_2, the cell meaning
 * NUM_3, the reading list NUM_6 and the hour reading NUM_4, plus SimpleDBActivity's static digit
 * helpers. square() seeds one record for 05.03.1990 14:30 and taps it, so every screen test starts
 * from the same square. Each later screen is reached with Screens.follow from the intent its
 * parent started. The intent extras carry digit counts, and each cell repeats its digit that many
 * times, or shows "-" when the count is zero.
 */
package ilko.soft.pythagoreansquarerus;

import static ilko.soft.pythagoreansquarerus.Screens.follow;
import static ilko.soft.pythagoreansquarerus.Screens.idle;
import static ilko.soft.pythagoreansquarerus.Screens.launcher;
import static ilko.soft.pythagoreansquarerus.Screens.squareOfFirstRecord;
import static ilko.soft.pythagoreansquarerus.Screens.store;
import static ilko.soft.pythagoreansquarerus.Screens.tapRow;
import static ilko.soft.pythagoreansquarerus.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The square of a tapped record and the screens that explain it. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

	/**
	 * Cells 1 to 9 in order; cells() reads them into one string, so a single assertion covers the
	 * whole square.
	 */
	private static final int[] CELLS = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
			R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView9};

	/** Taps the record 05.03.1990 14:30 (SimpleDBActivity's trace) and opens the NUM_2 it starts. */
	private static NUM_2 square() {
		store("Анна", R.drawable.s01, 5, 3, 1990, 14, 30);
		// launcher() consumes the first-start jump, so follow sees only the start that comes from
		// the row tap.
		return squareOfFirstRecord(launcher());
	}

	private static String cells(Activity activity) {
		String[] cells = new String[CELLS.length];
		for (int i = 0; i < CELLS.length; i++) {
			cells[i] = text(activity, CELLS[i]);
		}
		return Arrays.toString(cells);
	}

	@Test
	public void tappedRecordShowsItsSquare() {
		NUM_2 square = square();
		Intent extras = square.getIntent();
		// "531990" + "279178": the digit counts of 1 to 9, then the 14:30 hour band.
		int[] counts = {2, 1, 1, 0, 1, 0, 2, 1, 3, 8};
		// Extras 1 to 9 hold digit counts; for example, 9 occurs three times, so extra 9 is 3.
		// Extra 10, which is 8 here, is the hour band, and the -1 default makes a missing extra
		// fail.
		for (int i = 0; i < counts.length; i++) {
			assertEquals(counts[i], extras.getIntExtra("myIntVariableName" + (i + 1), -1));
		}
		// Two ones give "11" and three nines give "999", while the absent 4 and 6 show "-".
		assertEquals("[11, 2, 3, -, 5, -, 77, 8, 999]", cells(square));
	}

	@Test
	public void cellOpensItsMeaning() {
		NUM_2 square = square();
		square.findViewById(R.id.layout1).performClick();
		NUM_3 meaning = follow(square, NUM_3.class);
		// Cell 1 has count 2, so its meaning page shows the text for one occurring twice.
		assertEquals(square.getString(R.string.the_square_of_Pythagoras1_2), text(meaning, R.id.tV1));
		assertEquals(square.getString(R.string.value_1), text(meaning, R.id.tV2));

		square.findViewById(R.id.textView4).performClick();
		meaning = follow(square, NUM_3.class);
		// Cell 4 is empty, so its page shows the "_null" text.
		assertEquals(square.getString(R.string.the_square_of_Pythagoras4_null), text(meaning, R.id.tV1));
	}

	@Test
	public void lineCellsOfferOnlyTheProVersion() {
		NUM_2 square = square();
		// layout17 and layout10 open the Pro dialog instead of a meaning page.
		square.findViewById(R.id.layout17).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Доступно в Pro версии.", shadowOf(dialog).getTitle().toString());
		// The negative button only dismisses the dialog; the positive button opens the Pro store
		// page.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(square).getNextStartedActivity());

		square.findViewById(R.id.layout10).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent store = shadowOf(square).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=ilko.soft.pythagoreansquarepro", store.getDataString());
	}

	@Test
	public void birthHourReadingAndItsLockedNeighbour() {
		NUM_2 square = square();
		square.findViewById(R.id.imageView6).performClick();
		NUM_6 readings = follow(square, NUM_6.class);
		ListView rows = readings.findViewById(R.id.listView1);

		tapRow(rows, 0);
		NUM_4 hour = follow(readings, NUM_4.class);
		// Row 0 is the birth-hour reading, and text_resource_8 matches the hour band 8 of 14:30.
		assertEquals(square.getString(R.string.text_resource_8), text(hour, R.id.tV2));

		tapRow(rows, 1);
		assertEquals("Доступно в Pro версии.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(readings).getNextStartedActivity());
	}

	@Test
	public void testFieldRedrawsTheCellsFromSeventeenCharacters() {
		NUM_2 square = square();
		EditText field = square.findViewById(R.id.editText2);
		// Sixteen characters leave the record's cells unchanged; the next line's seventeenth
		// character redraws them.
		field.setText("0123456012345601");
		assertEquals("[11, 2, 3, -, 5, -, 77, 8, 999]", cells(square));
		field.setText("01234560123456012");
		// Worked from the three cases: the first nine characters set the counts of cells 1 to 9,
		// so '2' in place 3 gives "33" and '0' in place 8 gives "-".
		assertEquals("[-, 2, 33, 444, 5555, 66666, 777777, -, 9]", cells(square));
		field.setText("78900000000000000");
		assertEquals("[1111111, 22222222, 333333333, -, -, -, -, -, -]", cells(square));
	}

	@Test
	public void smallerAndLargerButtonsResizeBothTextsByOneSpAtAnyFontScale() {
		// A font scale of 1.15 makes sp differ from dp, so the test proves the step is exactly 1
		// sp.
		RuntimeEnvironment.setFontScale(1.15f);
		NUM_2 square = square();
		square.findViewById(R.id.layout9).performClick();
		NUM_3 meaning = follow(square, NUM_3.class);
		square.findViewById(R.id.imageView6).performClick();
		NUM_6 readings = follow(square, NUM_6.class);
		tapRow((ListView) readings.findViewById(R.id.listView1), 0);
		NUM_4 hour = follow(readings, NUM_4.class);

		for (Activity screen : new Activity[] {meaning, hour}) {
			DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
			// deriveDimension turns the current pixel size back into sp.
			float start = TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, ((TextView) screen.findViewById(R.id.tV1)).getTextSize(), metrics);
			// imageView1 makes text smaller and imageView2 makes it larger; one step down then two
			// steps up ends 1 sp above the start.
			screen.findViewById(R.id.imageView1).performClick();
			assertTextSizes(screen, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, start - 1, metrics));
			screen.findViewById(R.id.imageView2).performClick();
			screen.findViewById(R.id.imageView2).performClick();
			assertTextSizes(screen, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, start + 1, metrics));
		}
	}

	private static void assertTextSizes(Activity screen, float px) {
		// A 0.01 px tolerance absorbs float rounding in the sp-to-px conversion.
		assertEquals(px, ((TextView) screen.findViewById(R.id.tV1)).getTextSize(), 0.01);
		assertEquals(px, ((TextView) screen.findViewById(R.id.tV2)).getTextSize(), 0.01);
	}

	@Test
	public void backOnEachSquareScreenCancelsWithTheSlide() {
		NUM_2 square = square();
		square.findViewById(R.id.layout1).performClick();
		NUM_3 meaning = follow(square, NUM_3.class);
		square.findViewById(R.id.imageView6).performClick();
		NUM_6 readings = follow(square, NUM_6.class);
		tapRow((ListView) readings.findViewById(R.id.listView1), 0);
		NUM_4 hour = follow(readings, NUM_4.class);

		for (Activity screen : new Activity[] {square, meaning, readings, hour}) {
			// Back on each screen has to finish it with RESULT_CANCELED and the left_in/left_out
			// slide.
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
			assertEquals(R.anim.left_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.left_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
		}
	}

	@Test
	public void digitSumReducesOneToFourDigitsToOneToNine() {
		// Digits are summed until one digit is left: 35 gives 8, 29 gives 11 then 2, 1995 gives 24
		// then 6. 0 and the five-digit 12345 both give 0.
		assertEquals(7.0, SimpleDBActivity.getPositionForNum_day_or_month(7), 0);
		assertEquals(8.0, SimpleDBActivity.getPositionForNum_day_or_month(35), 0);
		assertEquals(2.0, SimpleDBActivity.getPositionForNum_day_or_month(29), 0);
		assertEquals(6.0, SimpleDBActivity.getPositionForNum_day_or_month(1995), 0);
		assertEquals(9.0, SimpleDBActivity.getPositionForNum_day_or_month(99), 0);
		assertEquals(9.0, SimpleDBActivity.getPositionForNum_day_or_month(9999), 0);
		assertEquals(0.0, SimpleDBActivity.getPositionForNum_day_or_month(0), 0);
		assertEquals(0.0, SimpleDBActivity.getPositionForNum_day_or_month(12345), 0);
	}

	@Test
	public void secondDigitSumKeepsTenElevenAndTwelve() {
		// Sums of 10, 11 and 12 are kept: 28 gives 10 and 39 gives 12, while 49 gives 13, which
		// reduces to 4.
		assertEquals(10.0, SimpleDBActivity.getPositionForNum_day_or_month_version_2(28), 0);
		assertEquals(11.0, SimpleDBActivity.getPositionForNum_day_or_month_version_2(29), 0);
		assertEquals(12.0, SimpleDBActivity.getPositionForNum_day_or_month_version_2(39), 0);
		assertEquals(4.0, SimpleDBActivity.getPositionForNum_day_or_month_version_2(49), 0);
		assertEquals(9.0, SimpleDBActivity.getPositionForNum_day_or_month_version_2(27), 0);
		assertEquals(5.0, SimpleDBActivity.getPositionForNum_day_or_month_version_2(5), 0);
	}

	@Test
	public void yearDigitsAndFirstDigit() {
		// A four-digit year gives its digit sum, with 1990 giving 19 and 1999 giving 28, while 990
		// comes back unchanged. firstDigit returns the leading digit.
		assertEquals(19, SimpleDBActivity.getSingleDigit_for_year(1990));
		assertEquals(28, SimpleDBActivity.getSingleDigit_for_year(1999));
		assertEquals(990, SimpleDBActivity.getSingleDigit_for_year(990));
		assertEquals(1, SimpleDBActivity.firstDigit(1990));
		assertEquals(5, SimpleDBActivity.firstDigit(5));
		assertEquals(2, SimpleDBActivity.firstDigit(29));
	}
}
