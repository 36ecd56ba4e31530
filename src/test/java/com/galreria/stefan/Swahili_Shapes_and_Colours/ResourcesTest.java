/*
 * Robolectric tests that read every public static id of the generated R drawable, mipmap and raw
 * classes by reflection, check that each maps back to its own type and entry name, then load or
 * open each resource.
 */
package com.galreria.stefan.Swahili_Shapes_and_Colours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Resources resources = app.getResources();

	/** The ids of R's nested class, each checked to name type/field in the packaged app. */
	private int[] ids(Class<?> type) throws IllegalAccessException {
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < fields.length; i++) {
			// Null works as the receiver because R fields are static.
			ids[i] = fields[i].getInt(null);
			assertEquals(type.getSimpleName() + "/" + fields[i].getName(),
					resources.getResourceTypeName(ids[i]) + "/" + resources.getResourceEntryName(ids[i]));
		}
		return ids;
	}

	@Test
	public void eachDrawableResolvesAndLoads() throws Exception {
		for (int id : ids(R.drawable.class)) {
			assertNotNull(resources.getDrawable(id, null));
		}
	}

	@Test
	public void iconIsTheApplicationIconAndLoads() throws Exception {
		for (int id : ids(R.mipmap.class)) {
			// Every mipmap must equal the manifest icon, so adding a second mipmap fails this
			// test.
			assertEquals(id, app.getApplicationInfo().icon);
			assertNotNull(resources.getDrawable(id, null));
		}
	}

	@Test
	public void eachRawResolvesAndOpens() throws Exception {
		for (int id : ids(R.raw.class)) {
			// Opening throws if the resource is absent; close releases the stream.
			resources.openRawResource(id).close();
		}
	}
}
