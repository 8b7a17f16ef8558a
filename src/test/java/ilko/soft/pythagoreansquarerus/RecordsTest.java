/*
 * Drives the launcher screen SimpleDBActivity under Robolectric, with one test per user action,
 * and checks the rows the list draws and what the store holds. Records are seeded with
 * Screens.store before launch. Child screens are opened with Screens.follow from the intent the
 * list started, and done hands their result back to the list. rows and contextMenu run the main
 * looper before they touch ListView children, so layout and posted work are finished first. The
 * last test calls DBConnector directly, with no screen.
 */
package ilko.soft.pythagoreansquarerus;

import static ilko.soft.pythagoreansquarerus.Screens.follow;
import static ilko.soft.pythagoreansquarerus.Screens.idle;
import static ilko.soft.pythagoreansquarerus.Screens.launcher;
import static ilko.soft.pythagoreansquarerus.Screens.store;
import static ilko.soft.pythagoreansquarerus.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The launcher list and the actions on its records: start, add, edit, delete, links, exit. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	@Test
	public void startListsStoredRecordsAndOpensSettingsOnlyOnFirstStart() {
		// The record is stored before the activity starts, so its first query already sees it.
		store("Анна", R.drawable.s02, 5, 3, 1990, 14, 30);

		SimpleDBActivity first = Robolectric.buildActivity(SimpleDBActivity.class).setup().get();
		idle();
		// The row shows day/month/year and 24-hour time; the store call above gives 5 March 1990
		// 14:30, which is "05/03/1990 14:30".
		assertEquals("[Анна 05/03/1990 14:30]", rows(first).toString());
		assertEquals(Characteristic.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

		SimpleDBActivity second = Robolectric.buildActivity(SimpleDBActivity.class).setup().get();
		// Both launches share one Robolectric application, so the first start leaves a record that
		// it happened, and the second launch starts nothing.
		assertNull(shadowOf(second).getNextStartedActivity());
	}

	@Test
	public void addGoesThroughMainActivityIntoTheList() {
		SimpleDBActivity list = launcher();
		list.findViewById(R.id.imageView1).performClick();

		MainActivity add = follow(list, MainActivity.class);
		// On the add form, the gallery starts at position 6.
		assertEquals(6, ((Gallery) add.findViewById(R.id.gallery1)).getSelectedItemPosition());
		((Spinner) add.findViewById(R.id.spinner1)).setSelection(4);
		((Spinner) add.findViewById(R.id.spinner2)).setSelection(2);
		((Spinner) add.findViewById(R.id.spinner3)).setSelection(89);
		((Spinner) add.findViewById(R.id.spinner4)).setSelection(14);
		((Spinner) add.findViewById(R.id.spinner5)).setSelection(30);
		((EditText) add.findViewById(R.id.DescText)).setText("Анна");
		// The spinner selections above give 05/03/1990 14:30: day and month are indexes 4 and 2
		// counted from 1, year index 89 gives 1990, and hour and minute count from 0.
		done(list, add);

		assertEquals("[Анна 05/03/1990 14:30]", rows(list).toString());
		// Worked from these tests: gallery position 6 gives s07, position 3 gives s04, and a
		// stored s02 shows at position 1, so position p maps to drawable s(p+1).
		assertEquals(R.drawable.s07, shadowOf(icon(list, 0)).getCreatedFromResId());
	}

	@Test
	public void editShowsTheRecordAndUpdatesItsRow() {
		store("Анна", R.drawable.s02, 5, 3, 1990, 14, 30);
		SimpleDBActivity list = launcher();
		// Item 0 of the row's context menu opens the edit form; item 1 deletes the row, as the
		// next test shows.
		contextMenu(list, 0, 0);

		MainActivity edit = follow(list, MainActivity.class);
		assertEquals("Анна", text(edit, R.id.DescText));
		Gallery gallery = edit.findViewById(R.id.gallery1);
		assertEquals(1, gallery.getSelectedItemPosition());
		((EditText) edit.findViewById(R.id.DescText)).setText("Мария");
		gallery.setSelection(3);
		done(list, edit);

		assertEquals("[Мария 05/03/1990 14:30]", rows(list).toString());
		assertEquals(R.drawable.s04, shadowOf(icon(list, 0)).getCreatedFromResId());
	}

	@Test
	public void deleteRemovesOnlyThePressedRow() {
		store("Анна", R.drawable.s01, 5, 3, 1990, 14, 30);
		store("Борис", R.drawable.s02, 1, 1, 1980, 0, 0);
		SimpleDBActivity list = launcher();
		// Row 0 is Анна because it was inserted first, so only Борис should remain.
		contextMenu(list, 0, 1);
		assertEquals("[Борис 01/01/1980 00:00]", rows(list).toString());
	}

	@Test
	public void deleteAllEmptiesTheList() {
		store("Анна", R.drawable.s01, 5, 3, 1990, 14, 30);
		store("Борис", R.drawable.s02, 1, 1, 1980, 0, 0);
		SimpleDBActivity list = launcher();
		shadowOf(list).clickMenuItem(R.id.deleteAll);
		assertEquals(0, rows(list).size());
	}

	@Test
	public void linksOpenTheirAddressesWithABeep() throws Exception {
		SimpleDBActivity list = launcher();
		shadowOf(list).clickMenuItem(R.id.rate_the_app);
		list.findViewById(R.id.imageView2).performClick();
		list.findViewById(R.id.imageView3).performClick();
		list.findViewById(R.id.imageView4).performClick();

		String store = "https://play.google.com/store/apps/details?id=";
		// Newest first, as getNextStartedActivity hands them back.
		for (String address : new String[] {store + "ilko.soft.vedic.numerology", store + "ilko.soft.karmapro",
				"https://vk.com/clubastroprof", store + "ilko.soft.pythagoreansquarerus"}) {
			// Each call removes the intent it returns, so four calls consume the four starts: the
			// three image taps, then the menu item.
			Intent view = shadowOf(list).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(address, view.getDataString());
		}
		// mSound is private, so reflection fetches the SoundPool to count how often the beep was
		// played.
		Field sound = SimpleDBActivity.class.getDeclaredField("mSound");
		sound.setAccessible(true);
		// Four addresses opened but only three beeps are expected, so the rate_the_app menu item
		// opens its page without a beep.
		assertEquals(3, shadowOf((SoundPool) sound.get(list)).getResourcePlaybacks(R.raw.beep).size());
	}

	@Test
	public void exitClosesTheApp() {
		SimpleDBActivity list = launcher();
		shadowOf(list).clickMenuItem(R.id.exit);
		assertTrue(list.isFinishing());
	}

	@Test
	public void storeUpdatesAndDeletesOnlyTheGivenId() {
		DBConnector db = new DBConnector(RuntimeEnvironment.getApplication());
		db.insert(new MyData(-1, 1000L, "Анна", R.drawable.s01));
		db.insert(new MyData(-1, 2000L, "Борис", R.drawable.s02));
		db.insert(new MyData(-1, 3000L, "Вера", R.drawable.s03));
		List<MyData> all = db.selectAll();
		// insert returns nothing, so ids are read back with selectAll, and this relies on rows
		// coming back in insertion order.
		long anna = all.get(0).getID(), boris = all.get(1).getID(), vera = all.get(2).getID();

		db.update(new MyData(boris, 2500L, "Борис Петрович", R.drawable.s05));
		db.delete(anna);

		assertEquals(2, db.selectAll().size());
		assertNull(db.select(anna));
		MyData changed = db.select(boris);
		// The three fields are joined into one string, so a mismatch shows all of them at once.
		assertEquals("Борис Петрович 2500 " + R.drawable.s05, changed.getTitle() + " " + changed.getDate() + " " + changed.getIcon());
		MyData kept = db.select(vera);
		assertEquals("Вера 3000 " + R.drawable.s03, kept.getTitle() + " " + kept.getDate() + " " + kept.getIcon());
	}

	/** Taps "Готово" and hands MainActivity's result back to the list, as Android does. */
	private static void done(SimpleDBActivity list, MainActivity form) {
		form.findViewById(R.id.imageView3).performClick();
		// The click has to finish the form and set its result before that result can be passed on.
		assertTrue(form.isFinishing());
		// receiveResult matches the form's start intent to the list's pending request, then calls
		// the list's onActivityResult with the form's code and data.
		shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		idle();
	}

	/** Long-presses a row and picks an item of the context menu that opens. */
	private static void contextMenu(Activity activity, int row, int item) {
		ListView list = activity.findViewById(R.id.list);
		list.showContextMenuForChild(list.getChildAt(row));
		idle();
		// The cast expects Robolectric to show the context menu as an AlertDialog.
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(menu).clickOnItem(item);
		idle();
	}

	private static Drawable icon(Activity activity, int row) {
		ListView list = activity.findViewById(R.id.list);
		// No idle happens here; the tests call rows first, and rows does idle.
		return ((ImageView) list.getChildAt(row).findViewById(R.id.Icon)).getDrawable();
	}

	private static List<String> rows(Activity activity) {
		ListView list = activity.findViewById(R.id.list);
		// Lets a posted list refresh run before the children are counted.
		idle();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(text(list.getChildAt(i), R.id.Title) + " " + text(list.getChildAt(i), R.id.Date) + " " + text(list.getChildAt(i), R.id.Time));
		}
		return rows;
	}
}
