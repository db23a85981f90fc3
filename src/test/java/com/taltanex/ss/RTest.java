/*
 * Robolectric tests that reflect over every public field of R.drawable and R.raw, check each id
 * resolves back to its own name, then require drawables to decode and raw files to be non-empty.
 */
package com.taltanex.ss;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Reads the static id and asserts its resource name, e.g. R.drawable.icon must resolve to
	 * "com.taltanex.ss:drawable/icon".
	 */
	private int id(Field field) throws Exception {
		int id = field.getInt(null);
		assertEquals("com.taltanex.ss:" + field.getDeclaringClass().getSimpleName() + "/" + field.getName(), res.getResourceName(id));
		return id;
	}

	@Test
	public void drawablesDecode() throws Exception {
		for (Field field : R.drawable.class.getFields())
			assertNotNull(BitmapFactory.decodeResource(res, id(field)));
		// The manifest's application icon must be this drawable.
		assertEquals(R.drawable.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
	}

	@Test
	public void rawFilesOpen() throws Exception {
		// read() returns -1 at end of stream, so an empty raw file fails.
		for (Field field : R.raw.class.getFields())
			assertTrue(res.openRawResource(id(field)).read() >= 0);
	}
}
