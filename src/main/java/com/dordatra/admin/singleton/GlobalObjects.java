/*
 * One shared holder for the application, the Firestore instance, the local Room database and the
 * preferences wrapper. The IntentServices ask for it in their constructors, before they have an
 * application, so a null application leaves the one set when the app started.
 */
package com.dordatra.admin.singleton;

import android.app.Application;

import com.dordatra.admin.roomDB.AppDataBase;
import com.dordatra.admin.utils.SessionManager;
import com.google.firebase.firestore.FirebaseFirestore;

public class GlobalObjects {

    private static GlobalObjects instance;
    private Application application;

    public static GlobalObjects getInstance(Application application) {
        if (instance == null) {
            instance = new GlobalObjects();
        }
        if (application != null) {
            instance.application = application;
        }
        return instance;
    }

    public FirebaseFirestore getFireStoreIntance() {
        return FirebaseFirestore.getInstance();
    }

    public AppDataBase getDataBase() {
        return AppDataBase.getAppDatabase(application);
    }

    public Application getMkApplication() {
        return application;
    }

    /**
     * Every SessionManager reads the same preferences file, so a new one per call sees all saves.
     */
    public SessionManager getSharedPrefContext() {
        return new SessionManager(application);
    }
}
