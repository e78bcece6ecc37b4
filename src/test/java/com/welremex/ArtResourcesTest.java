/*
 * Checks that each listed drawable decodes to a bitmap under Robolectric, on a plain Application
 * so none of IptvApp's start-up runs.
 */
package com.welremex;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.BitmapFactory;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The art MainActivity pre-decodes at launch comes from the resources APK that aapt builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArtResourcesTest {
    @Test
    public void launchArtDecodes() {
        Application app = RuntimeEnvironment.getApplication();
        int[] art = {R.drawable.home_bg, R.drawable.hero_backdrop, R.drawable.sports_hub_backdrop,
                R.drawable.welremex_wordmark, R.drawable.home_card_live_tv};
        for (int id : art) {
            // The resource name is the assertion message, so a failure names the drawable whose
            // decode returned null instead of a bare id.
            assertNotNull(app.getResources().getResourceName(id), BitmapFactory.decodeResource(app.getResources(), id));
        }
    }
}
