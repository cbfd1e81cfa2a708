/*
 * Ad policy for API 30 targets: it returns 0 when a flag read through the shared ad singleton is
 * set, and the base class's policy otherwise.
 */
package ads.config;

import android.annotation.TargetApi;
import android.content.Context;

import ads.remote.AdsSingletons;

import com.google.android.gms.internal.ads.zzbci;

@TargetApi(30)
public final class ApiThirtyAdPolicy extends BaseAdPolicy {
  @Override
  public final int getAdPolicy(Context context) {
    return ((Boolean) AdsSingletons.instance.flags.zzb(zzbci.zziJ)).booleanValue() ? 0 : super.getAdPolicy(context);
  }
}
