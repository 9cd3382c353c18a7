/*
 * Locates the companion class generated beside an object's class by reflection and constructs it
 * with that object, so all the injecting happens inside that constructor.
 */
package com.skydoves.preferenceroom;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class PreferenceRoom {
    // Instantiates the generated "<ClassName>_Injector" for the given object.
    public static void inject(Object obj) {
        try {
            Class<?> clazz = obj.getClass();
            // Appends "_Injector" to the fully qualified name, so com.example.Foo becomes
            // com.example.Foo_Injector, loaded through the object's own class loader.
            Class<?> injector = clazz.getClassLoader().loadClass(clazz.getName() + "_Injector");
            // Matches only a public constructor whose single parameter is exactly the runtime
            // class; one taking a supertype raises NoSuchMethodException.
            Constructor<?> constructor = injector.getConstructor(new Class[]{clazz});
            // The created instance is discarded.
            constructor.newInstance(new Object[]{obj});
        } catch (IllegalAccessException e) {
            // Each failure is only printed, so inject returns normally even when nothing was
            // injected.
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
}
