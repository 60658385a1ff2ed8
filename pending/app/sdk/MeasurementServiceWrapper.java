/*
 * Adapter that implements zzkk by forwarding every method to the wrapped zzdq and returning the
 * delegate's result unchanged. It keeps no state of its own apart from the delegate reference, so
 * all behavior, threading and storage come from zzdq.
 */
package app.sdk;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.zzir;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzkk;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceWrapper implements zzkk {
    /**
     * Set once in the constructor. If null is passed, every method throws NullPointerException on
     * first use.
     */
    public final zzdq delegate;

    public MeasurementServiceWrapper(zzdq measurementDelegate) {
        this.delegate = measurementDelegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final long zzf() {
        // Names do not line up here: zzf forwards to the no-argument zza, so renaming either side
        // means checking this mapping.
        return this.delegate.zza();
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final String zzg() {
        // The four string getters are shifted by one letter: zzg goes to zzf, zzh to zzg, zzi to
        // zzh and zzj to zzi.
        return this.delegate.zzf();
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final String zzj() {
        return this.delegate.zzi();
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final Map zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zza(String str, String str2, Bundle bundle, long j) {
        // The bundle and the long are passed through as given, with no defaulting or copying here.
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zza(zzir eventHandler) {
        // The zzir and zziu registrations go to the delegate method with the same name, so zza and
        // zzb on zziu stay separate operations.
        this.delegate.zza(eventHandler);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zzb(zziu eventListener) {
        this.delegate.zzb(eventListener);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzkk
    public final void zza(zziu eventListener) {
        this.delegate.zza(eventListener);
    }
}
