/*
 * Stand-in for the SolarEngine analytics and attribution SDK, which no registry serves: it sends nothing and writes
 * what it is given to the Android log only.
 * SolarEngineConfig: the settings given at set-up; the attribution listener is kept but never called.
 */
package com.reyun.solar.engine;

public class SolarEngineConfig {
    private final boolean logEnabled;
    private final String fbAppID;
    private OnAttributionListener attributionListener;

    private SolarEngineConfig(Builder builder) {
        logEnabled = builder.logEnabled;
        fbAppID = builder.fbAppID;
    }

    @Override
    public String toString() {
        return "{logEnabled=" + logEnabled + ", fbAppID=" + fbAppID + ", attribution listener=" + attributionListener + "}";
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
        attributionListener = listener;
    }

    public static class Builder {
        private boolean logEnabled;
        private String fbAppID;

        public Builder logEnabled() {
            logEnabled = true;
            return this;
        }

        public Builder setFbAppID(String fbAppID) {
            this.fbAppID = fbAppID;
            return this;
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig(this);
        }
    }
}
