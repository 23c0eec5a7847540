/*
 * Loads sub-module Application classes by name through the context's class loader and creates one
 * instance of each. It keeps the loaded classes in a static map shared by every AppManager, and
 * then passes onCreate and onTerminate to every instance it created, in load order.
 */
package com.elbebex.module.main.manager;

import android.app.Application;
import android.content.Context;

import com.elbebex.module.core.log.WtLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppManager {

    public List<Application> mApps = null;
    
    /**
     * Caches each loaded class by its name, so later instantiate calls skip the class loader; the
     * map is shared by all instances.
     */
    public final static HashMap<String, Class<?>> sClassMap = 
            new HashMap<String, Class<?>>();

    public AppManager(Context context, int mode) {
        mApps = new ArrayList<Application>();

        // Only mode 1 loads anything; any other mode leaves the list empty, so onCreate and
        // onTerminate do nothing. A class that fails to load is simply left out.
        if (mode == 1) {
            Application app = instantiate(context, "com.elbebex.module.settings.SettingsApp");
            if (app != null) mApps.add(app);

            app = instantiate(context, "com.elbebex.module.user.UserApp");
            if (app != null) mApps.add(app);
            
            app = instantiate(context, "com.elbebex.module.topic.TopicApp");
            if (app != null) mApps.add(app);
            
            app = instantiate(context, "com.elbebex.module.chat.ChatApp");
            if (app != null)  mApps.add(app);
        }
    }

    /**
     * Returns a new instance of the named class, or null after logging when the class is missing,
     * abstract, or has no public no-argument constructor.
     */
    public static Application instantiate(Context context,
            String className) {
        try {
            Class<?> cl = sClassMap.get(className);
            if (cl == null) {
                cl = context.getClassLoader().loadClass(className);
                sClassMap.put(className, cl);
            }
            // A cached class still yields a fresh instance on every call.
            return (Application) cl.newInstance();
        } catch (ClassNotFoundException e) {
            WtLog.e("Unable to instantiate app "
                    + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (InstantiationException e) {
            WtLog.e("Unable to instantiate app "
                    + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            WtLog.e("Unable to instantiate app "
                    + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }

        return null;
    }

    public void onCreate() {
        // Runs in list order: settings, user, topic, then chat, skipping any that failed to load.
        for (Application app : mApps) {
            app.onCreate();
        }
    }

    public void onTerminate() {
        for (Application app : mApps) {
            app.onTerminate();
        }
    }

}
