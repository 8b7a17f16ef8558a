/*
 * Shows the about screen and plays the R.anim.mycombo animation on its text view; pressing back
 * simply finishes the activity.
 */
package ilko.soft.pythagoreansquarerus;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class AboutActivity extends Activity {

	Animation anim;
	TextView about_content;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // The animation is loaded after setContentView, so the about_content view already exists
        // when it is started.
        anim = AnimationUtils.loadAnimation(this, R.anim.mycombo);

        about_content = (TextView)findViewById(R.id.about_content);
        about_content.startAnimation(anim);
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}
}
