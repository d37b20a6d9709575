/*
 * Static IAppPay settings: an app ID, a platform key and an app key, one ware ID and the app's
 * display name.
 */
package com.dranorio.hubei.tmhh;

public class IAppPaySDKConfig 
{
	public static final String APP_ID = "YOUR_IAPPPAY_APP_ID";
	public static final String PLATP_KEY = "YOUR_IAPPPAY_PLATFORM_PUBLIC_KEY";
	public static final String APPV_KEY = "YOUR_IAPPPAY_APP_PRIVATE_KEY";
	public static final int WARES_ID_1 = 1;
	public static final String APP_NAME = "天门晃晃";
}
