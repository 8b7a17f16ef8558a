package ilko.soft.pythagoreansquarerus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Test helpers: stored records, and screens opened the way the app opens them. */
final class Screens {

	private Screens() {
	}

	/** Stores a record through the app's own DBConnector; month is 1–12. */
	static void store(String title, int icon, int day, int month, int year, int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, day, hour, minute);
		new DBConnector(RuntimeEnvironment.getApplication()).insert(new MyData(-1, calendar.getTimeInMillis(), title, icon));
	}

	/** The launcher screen, past its first-start jump to Characteristic. */
	static SimpleDBActivity launcher() {
		SimpleDBActivity activity = Robolectric.buildActivity(SimpleDBActivity.class).setup().get();
		idle();
		assertEquals(Characteristic.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		return activity;
	}

	/** Opens the screen that {@code from} started last, with the intent it was given. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** Taps the row at {@code position} of a screen's list. */
	static void tapRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		idle();
	}

	/** Taps the launcher's first record and opens the NUM_2 square that it starts. */
	static NUM_2 squareOfFirstRecord(SimpleDBActivity launcher) {
		tapRow((ListView) launcher.findViewById(R.id.list), 0);
		return follow(launcher, NUM_2.class);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
