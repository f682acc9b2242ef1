/*
 * Checks the generated R classes of the app and its three library packages against the resources
 * Robolectric loads for the started app. One test walks every nested type class of each R class by
 * reflection, resolving each id back to its name and loading it as its type; the other reads a
 * built attribute set through three styleable arrays and their index constants.
 */
package jp.co.prilaro.games.panzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Every id in all four classes must resolve to the app's own package name, so library ids are
     * expected to be merged into the app.
     */
    private static final Class<?>[] R_CLASSES = {
        R.class,
        jp.co.prilaro.games.panzer.resources.R.class,
        net.nortavan.logpush.R.class,
        net.belnelio.logpushlib.R.class,
    };

    @Test
    public void everyIdOfEachRClassIsItsNamedResourceAndLoadsAsItsType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        for (Class<?> r : R_CLASSES) {
            for (Class<?> type : r.getClasses()) {
                String typeName = type.getSimpleName();
                for (Field field : type.getFields()) {
                    // Full name used as the message of each assertion.
                    String name = r.getName() + "." + typeName + "." + field.getName();
                    if (typeName.equals("styleable")) {
                        // Only int fields of styleable are indexes: a name such as
                        // SignInButton_buttonSize splits at its first underscore into the array
                        // SignInButton and the attribute buttonSize, and the array entry at that
                        // index must be that attribute's id from the same R class. The int[]
                        // arrays themselves are skipped by the continue.
                        if (field.getType() == int.class) {
                            String[] parts = field.getName().split("_", 2);
                            int[] attrs = (int[]) type.getField(parts[0]).get(null);
                            int attr = Class.forName(r.getName() + "$attr").getField(parts[1]).getInt(null);
                            assertEquals(name, attr, attrs[field.getInt(null)]);
                        }
                        continue;
                    }
                    int id = field.getInt(null);
                    assertEquals(name, context.getPackageName(), res.getResourcePackageName(id));
                    assertEquals(name, typeName, res.getResourceTypeName(id));
                    // Entry names with dots appear in R with underscores, so a style entry like
                    // Theme.Foo is compared as Theme_Foo.
                    assertEquals(name, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    switch (typeName) {
                        case "string":
                            assertFalse(name, res.getString(id).isEmpty());
                            break;
                        case "integer":
                            // Only checks that the id reads as an integer; getInteger throws
                            // Resources.NotFoundException otherwise.
                            res.getInteger(id);
                            break;
                        case "color":
                            assertNotNull(name, res.getColorStateList(id, null));
                            break;
                        case "drawable":
                            assertNotNull(name, res.getDrawable(id, null));
                            break;
                        case "style":
                            // Each style applied to a fresh theme must set windowNoTitle to true;
                            // force true lets it override anything already set.
                            Resources.Theme theme = res.newTheme();
                            theme.applyStyle(id, true);
                            TypedArray applied = theme.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
                            assertTrue(name, applied.getBoolean(0, false));
                            applied.recycle();
                            break;
                        // Other types, such as attr and id, are checked only by package, type and
                        // name.
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Test
    public void styleablesReadAViewsAttributesThroughTheirIndexes() {
        Context context = RuntimeEnvironment.getApplication();
        // Attribute values are given as raw strings and resolved through each attribute's format,
        // such as the enum name icon_only.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "icon_only")
                .addAttribute(R.attr.scopeUris, "https://www.example.com/scope")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .addAttribute(R.attr.adUnitId, "unit-1")
                .build();

        TypedArray signIn = context.obtainStyledAttributes(attrs, R.styleable.SignInButton);
        assertEquals(2, signIn.getInt(R.styleable.SignInButton_buttonSize, 0));
        // colorScheme is not in the set, so the default comes back; likewise for
        // imageAspectRatioAdjust and adSize below.
        assertEquals(-1, signIn.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertEquals("https://www.example.com/scope", signIn.getString(R.styleable.SignInButton_scopeUris));

        TypedArray image = context.obtainStyledAttributes(attrs, R.styleable.LoadingImageView);
        assertEquals(1.5f, image.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0f), 0f);
        assertTrue(image.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        assertEquals(-1, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));

        TypedArray ads = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        assertEquals("unit-1", ads.getString(R.styleable.AdsAttrs_adUnitId));
        assertNull(ads.getString(R.styleable.AdsAttrs_adSize));
    }
}
