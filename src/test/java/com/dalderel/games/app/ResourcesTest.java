/*
 * Checks, under Robolectric, that the app's generated resources and view bindings work at run
 * time. The binding test finds every ViewBinding class in three packages on the test classpath and
 * calls its static inflate method by reflection. The layout test inflates each XML file under
 * src/main/res/layout by resource name. The table test walks world.open.suite.R's nested classes
 * by reflection and checks each id against the resource table. The card test looks drawables up by
 * computed names. All four tests share one themed context and nothing else, so they run in any
 * order.
 */
package com.dalderel.games.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The resources made from src/main/res: every binding class on the classpath inflates its layout
 * and binds it, the table holds world/open/suite/R.java's ids, and the game room's by-name card
 * lookup finds a drawable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * bindingClasses returns an empty list for a package absent from the classpath, so only all
     * three missing together trips the final size check.
     */
    private static final String[] BINDING_PACKAGES = {
            "world.open.mode.databinding", "world.open.suite.databinding", "com.dalderel.games.app.databinding"};

    /**
     * The AppTheme wrapper lets layouts resolve theme attributes. JUnit builds a new instance, and
     * so a new context, for each test method.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflatesItsLayoutAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        Map<String, Throwable> failed = new TreeMap<>();
        Set<String> bound = new HashSet<>();
        for (String pkg : BINDING_PACKAGES) {
            for (Class<?> cls : bindingClasses(pkg)) {
                try {
                    ViewBinding binding;
                    try {
                        // Generated inflate is static, hence the null receiver; false keeps the
                        // root out of the throwaway parent.
                        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                    } catch (NoSuchMethodException mergeLayout) {
                        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                    }
                    assertNotNull(binding.getRoot());
                    bound.add(cls.getSimpleName());
                } catch (InvocationTargetException e) {
                    failed.put(cls.getName(), e.getCause());
                }
            }
        }
        // Where two packages' bindings of one layout want different view classes for the same view,
        // the layout holds the one the program uses; the other binding's cast fails.
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Throwable> f : failed.entrySet()) {
            // For example "a.b.MainBinding" gives "MainBinding", the key that bound uses.
            String simpleName = f.getKey().substring(f.getKey().lastIndexOf('.') + 1);
            // A failure is forgiven only when it is a ClassCastException and a binding with the
            // same simple name from another package did bind.
            if (!(f.getValue() instanceof ClassCastException && bound.contains(simpleName))) {
                failures.add(f.getKey() + ": " + f.getValue());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Without this an empty scan would pass with zero failures.
        assertTrue(bound.size() > 0);
    }

    @Test
    public void everyLayoutInflates() {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // The relative path resolves against the working directory, so the test must run from the
        // module root.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            // "main.xml" becomes "main"; every ".xml" in the name is removed.
            String name = file.replace(".xml", "");
            // This is 0 when no layout has that name, and inflating 0 then throws a
            // RuntimeException that is recorded below.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                FrameLayout parent = new FrameLayout(context);
                inflater.inflate(id, parent, true);
                // An AssertionError is not a RuntimeException, so an empty inflation fails at once
                // instead of being collected.
                assertTrue(name, parent.getChildCount() > 0);
            } catch (RuntimeException e) {
                if (!classMissing(e)) failures.add(name + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** A layout naming a project view whose class is still left out of the build (pom.xml excludes). */
    private static boolean classMissing(Throwable e) {
        // The cause chain is walked because inflation wraps the loading error in other exceptions.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException && t.getMessage() != null && t.getMessage().contains("world.open.")) return true;
        }
        return false;
    }

    @Test
    public void tableHoldsTheIdsOfSuiteR() throws Exception {
        Resources res = context.getResources();
        // Each nested class is one resource type, such as id or layout.
        for (Class<?> type : world.open.suite.R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                // int[] fields are styleable arrays, and each element must be an attr id.
                if (f.getType() == int[].class) {
                    for (int attr : (int[]) f.get(null)) {
                        assertEquals(f.getName(), "attr", res.getResourceTypeName(attr));
                    }
                } else if (!type.getSimpleName().equals("styleable")) {
                    int id = f.getInt(null);
                    // R field names use '_' where resource names use '.', so the style "A.B" must
                    // match the field A_B, giving "style/A_B" on both sides.
                    assertEquals(type.getSimpleName() + "." + f.getName(),
                            type.getSimpleName() + "/" + f.getName(),
                            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void cardFaceFoundByTheNameTheGameRoomComputes() {
        Resources res = context.getResources();
        // TablesFragment: String.format("%s%s", suit, face); the printed joker is suit "jo", face "0"
        for (String name : new String[]{String.format("%s%s", "h", "12"), String.format("%s%s%s", "jocker_", "jo", "0"), "closedcard"}) {
            int id = res.getIdentifier(name, "drawable", context.getPackageName());
            // getIdentifier returns 0 for an unknown name.
            assertNotEquals(name, 0, id);
            assertNotNull(name, res.getDrawable(id, context.getTheme()));
        }
    }

    private static List<Class<?>> bindingClasses(String pkg) throws Exception {
        List<Class<?>> out = new ArrayList<>();
        // This is null when no classpath entry holds the package.
        URL dir = ResourcesTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
        if (dir == null) return out;
        // new File(URI) needs the classes as a directory, not inside a jar.
        String[] files = new File(dir.toURI()).list();
        for (String file : files == null ? new String[0] : files) {
            if (!file.endsWith("Binding.class")) continue;
            // Class.forName also initializes the class.
            Class<?> cls = Class.forName(pkg + "." + file.substring(0, file.length() - ".class".length()));
            // A class named like a binding that does not implement ViewBinding is left out.
            if (ViewBinding.class.isAssignableFrom(cls)) out.add(cls);
        }
        return out;
    }
}
