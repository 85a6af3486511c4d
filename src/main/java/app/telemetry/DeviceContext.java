/*
 * Holds device data: brand and model read from android.os.Build on request, a locale set by
 * callers, archs, a time zone and extras. Equality compares brand, model, locale and archs, the
 * last by content. hashCode mixes the same four, so equal instances hash alike, while timezone and
 * extras affect neither.
 */
package app.telemetry;

import java.util.Objects;

import android.os.Build;

import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceContext {
    public String brand;
    public String model;
    public String[] archs;
    public TimeZone timezone;
    public String locale;
    public ConcurrentHashMap extras;

    /**
     * Both constructors leave every field null; Contexts' copy path uses the int form.
     */
    public DeviceContext() {}

    /**
     * Reads Build.BRAND at call time; until this is called, brand stays null.
     */
    public final void loadBrand() {
        this.brand = Build.BRAND;
    }

    /**
     * Stores the given string as is, null included; the value takes part in equals and hashCode.
     */
    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final void loadModel() {
        this.model = Build.MODEL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeviceContext.class != obj.getClass()) {
            return false;
        }
        DeviceContext deviceContext = (DeviceContext) obj;
        // archs is compared with Arrays.equals, so two distinct arrays holding the same strings in
        // the same order count as equal, and two null arrays do too.
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(this.brand, deviceContext.brand) && Objects.equals(null, null) && Objects.equals(this.model, deviceContext.model) && Objects.equals(null, null) && Arrays.equals(this.archs, deviceContext.archs) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(this.locale, deviceContext.locale) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // Leaves out timezone, and folds archs in by content as base*31 + archsHash. For example, a
        // base of 5 and an archs hash of 7 give 162.
        return Arrays.hashCode(new Object[]{null, null, this.brand, null, this.model, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this.locale, null, null, null, null, null}) * 31 + Arrays.hashCode(this.archs);
    }

    public DeviceContext(int unused) {}
}
