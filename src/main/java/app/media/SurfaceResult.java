/*
 * Immutable value pairing a result code with a non-null Surface as a concrete
 * SurfaceSupply.Result. Equality accepts any SurfaceSupply.Result and compares code and surface
 * through its getters. hashCode mixes the two fields with the multiplier 1000003.
 */
package app.media;

import android.view.Surface;

import androidx.annotation.NonNull;

public final class SurfaceResult extends SurfaceSupply.Result {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultVar, Surface surface) {
        this.resultCode = resultVar;
        // Rejecting null here lets equals, hashCode and toString dereference surface without
        // checks.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
    }

    @Override
    @NonNull
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Result implementation can be equal, not only SurfaceResult, because the comparison
        // uses its getters.
        if (obj instanceof SurfaceSupply.Result) {
            SurfaceSupply.Result result = (SurfaceSupply.Result) obj;
            return this.resultCode == result.getResultCode() && this.surface.equals(result.getSurface());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For resultCode 0 this is 1000003 * 1000003, which overflows int and wraps to -721379959
        // before the surface hash is XORed in.
        int hashString = (this.resultCode ^ 1000003) * 1000003;
        return hashString ^ this.surface.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
        return str;
    }
}
