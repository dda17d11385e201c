/*
 * Keeps a process-wide login flag that is false until initLogin sets it true.
 */
package com.welmenix.bocsoft.bocmbovsa.common.app;

import android.app.Application;

public class BaseApplication extends Application{
    public static boolean login = false;
    public static void initLogin(){
        login = true;
    }

    public static boolean isLogin() {
        return login;
    }
}
