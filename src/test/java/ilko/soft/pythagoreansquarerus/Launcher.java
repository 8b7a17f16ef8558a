package ilko.soft.pythagoreansquarerus;

import static ilko.soft.pythagoreansquarerus.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts the app under Robolectric as Android's launcher does, with the MAIN / LAUNCHER intent
 * that the manifest answers, and prints what the launcher screen shows. Run it with
 * mvn test -Dtest=Launcher (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		System.out.println("== " + activity.getTitle() + " (" + screen.getSimpleName() + ")");
		ListView list = (ListView) activity.findViewById(R.id.list);
		ListAdapter adapter = list.getAdapter();
		System.out.println("Записи: " + (adapter.getCount() == 0 ? "нет" : adapter.getCount()));
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			System.out.println("  " + text(row, R.id.Title) + "  " + text(row, R.id.Date) + " " + text(row, R.id.Time));
		}
		// The menu that the action bar's overflow shows, made by the screen's own onCreateOptionsMenu.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		StringBuilder titles = new StringBuilder("Меню:");
		for (int i = 0; i < menu.size(); i++) {
			titles.append(" [").append(menu.getItem(i).getTitle()).append("]");
		}
		System.out.println(titles);
		Intent next = shadowOf(activity).peekNextStartedActivity();
		if (next != null) {
			System.out.println("Первый запуск, открыт также экран: " + next.getComponent().getShortClassName());
		}
	}
}
