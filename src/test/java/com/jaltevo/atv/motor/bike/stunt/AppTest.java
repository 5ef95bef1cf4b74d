/*
 * Robolectric tests that launch a plain Activity and check the app's packaged setup: title,
 * fullscreen flag, TV banner, Play services metadata, resource IDs mapping back to their R fields,
 * and AdsAttrs reading adSize.
 */
package com.jaltevo.atv.motor.bike.stunt;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.WindowManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit creates a new AppTest for each test method, so every test gets its own freshly built
     * activity.
     */
    Activity a = Robolectric.setupActivity(Activity.class);

    @Test
    public void starts() throws Exception {
        assertEquals(a.getString(R.string.app_name), a.getTitle());
        // Masking leaves a nonzero value only when the FLAG_FULLSCREEN bit is set.
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(R.drawable.app_banner, a.getApplicationInfo().banner);
        assertEquals(a.getResources().getInteger(R.integer.google_play_services_version), a.getPackageManager()
                .getApplicationInfo(a.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void numbersNameTheirResources() throws Exception {
        Resources r = a.getResources();
        // Styleable is skipped because its fields hold int arrays and attribute indexes rather
        // than resource IDs, and getInt on an array field would throw.
        for (Class<?> c : R.class.getClasses())
            if (c != R.styleable.class)
                for (Field f : c.getFields())
                    assertEquals(c.getSimpleName() + "/" + f.getName(), r.getResourceName(f.getInt(null)).replace('.', '_').split(":")[1]);
    }

    @Test
    public void adsAttrsReadAdSize() {
        AttributeSet s = Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build();
        assertEquals("BANNER", a.obtainStyledAttributes(s, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adSize));
    }
}
