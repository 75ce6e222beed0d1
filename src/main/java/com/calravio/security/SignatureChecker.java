/*
 * Compares the hash code of the package's first signing signature against a fixed value and, on a
 * mismatch, ends the process after a random delay posted to the main looper; if the lookup fails
 * or yields no signature, nothing happens.
 */
package com.calravio.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

	public static void checkSignature(Context context){
		Signature[] sigs = null;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			sigs = packageInfo.signatures;
		} catch (Exception e) {

		}
		if(sigs == null || sigs[0] == null){
			return;
		}
		String sigStr = sigs[0].toCharsString();
		if(sigStr != null){
			// exit after a random delay of 2-6 seconds when the signature does not match
			boolean prohibit = (sigStr.hashCode() != Integer.valueOf("386333006"));
			if(prohibit){
				Handler handler = new Handler(Looper.getMainLooper());
				// nextInt(5) gives 0 to 4, so the delay is 2 to 6 seconds; for example, 3 gives
				// 5000 ms.
				int delay = new Random().nextInt(5)+2;
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						System.exit(0);
					}
				}, delay * 1000);
			}
		}
	}
}
