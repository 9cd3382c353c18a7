package com.igaworks.ssp;

import android.content.Context;

import com.igaworks.ssp.common.SspCore;

/**
 *
 * @brief SDK for advertisement
 */
public class IgawSSP {
	
	/**
	 * @brief initialize IgawSSP SDK 
	 */
   /**
    * IgawSSP 광고 SDK를 초기화 합니다.
    * @param context Application Context
    */
	public static void init(Context context){
		// Static facade: each call forwards to the object returned by SspCore.getInstance().
		SspCore.getInstance().initialize(context);
	}
	

	/**
	 * @brief Application finished. releasing resources...
	 */
	 /**
	  * IgawSSP 리소스를 초기화합니다.
	  */
	public static void destroy() {
		SspCore.getInstance().shutdown();
	}


    /**
     * @brief Set location information(provide latitude and longitude)
     */
    /**
     * IgawSSP 광고 SDK에 위처 정보를 제공합니다.
     * @param lat 위도
     * @param lng 경도 
     */	    
	public static void setLocation(double lat, double lng) {		
		// Latitude and longitude pass through unchanged, with no range check here.
		SspCore.getInstance().setLocation(lat, lng);
	}	

	
}
