/*
 * Static helpers that close or toggle the soft keyboard through the system InputMethodManager,
 * returning silently when the context, view or window token needed for the call is missing.
 */
package com.welmenix.bocsoft.bocmbovsa.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideKeyBoard {
	
    public static void hiddenKeyboard(Context mContext,View view) {  
    	
    	// A view that is not attached to a window has no token, and hiding needs the window the
    	// keyboard belongs to, so nothing is done then.
    	if(view==null||view.getWindowToken()==null||mContext==null){
    		return;
    	}
    	
        InputMethodManager manger = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);  
        	if(manger!=null){
        		manger.hideSoftInputFromWindow(view.getWindowToken(), 2);
        	}
    } 

    public static void toggleKeyboard(Context mContext) {  
    	
    	if(mContext==null){
    		return;
    	}
    	
        InputMethodManager manger = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);  
        	if(manger!=null){
        		// Toggling needs no view, so it works before any view is focused.
        		manger.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        	}
    }  
}
