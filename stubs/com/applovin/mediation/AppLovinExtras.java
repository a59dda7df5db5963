package com.applovin.mediation;

import android.os.Bundle;

/**
 * Stand-in for the AppLovin mediation adapter of Google Mobile Ads (not served): builds the extras
 * bundle of an ad request.
 */
public final class AppLovinExtras {
    private AppLovinExtras() {
    }

    public static final class Keys {
        public static final String MUTE_AUDIO = "mute_audio";

        private Keys() {
        }
    }

    public static final class Builder {
        private boolean muteAudio;

        public Builder setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(Keys.MUTE_AUDIO, muteAudio);
            return bundle;
        }
    }
}
