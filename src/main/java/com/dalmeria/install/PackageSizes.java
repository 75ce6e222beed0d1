/*
 * Supplies two fixed size values as decimal strings.
 */
package com.dalmeria.install;

public class PackageSizes {
	public static final String getIApkSize(){
		return "103032633";
	}
	
	public static final String getITotalSize(){
		return "11938526";
	}
}
