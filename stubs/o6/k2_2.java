package o6;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

/** Stand-in for a Measurement internal (obfuscated): the measurement service interface. */
public interface k2_2 {

    void T(zzq app) throws RemoteException;
}
