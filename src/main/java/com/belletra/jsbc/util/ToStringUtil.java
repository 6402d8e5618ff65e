/*
 * Looks up a string resource by id through the application instance, or returns empty when none
 * exists.
 */
package com.belletra.jsbc.util;

import com.belletra.jpfc73.CmgameApplication;

public class ToStringUtil {
	
	//根据资源id获取String资源
	public static String toGetString(int id){
		String str_toString="";
		if (CmgameApplication.getInstance()!=null) {
			str_toString=CmgameApplication.getInstance().getResources().getString(id);
		}
		
		return str_toString;
		
	}
	
	
	

}
