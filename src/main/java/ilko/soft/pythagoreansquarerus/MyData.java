package ilko.soft.pythagoreansquarerus;

import java.io.Serializable;

/**
 * One saved record: its database id (-1 while not yet stored), the birth date and time in
 * milliseconds, the description and the icon's drawable id. Passed between SimpleDBActivity and
 * MainActivity as the "MyData" extra.
 */
public class MyData implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private long date;
	private String title;
	private int icon;

	public MyData(long id, long date, String title, int icon) {
		this.id = id;
		this.date = date;
		this.title = title;
		this.icon = icon;
	}

	public long getID() {
		return id;
	}

	public long getDate() {
		return date;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}
}
