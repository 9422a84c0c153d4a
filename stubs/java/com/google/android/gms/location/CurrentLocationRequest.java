/*
 * Stand-in for play-services-location's CurrentLocationRequest: how old a known location may be to be taken.
 */
package com.google.android.gms.location;

public final class CurrentLocationRequest {
    private final long maxUpdateAgeMillis;

    private CurrentLocationRequest(long maxUpdateAgeMillis) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    public long getMaxUpdateAgeMillis() {
        return maxUpdateAgeMillis;
    }

    public static final class Builder {
        private long maxUpdateAgeMillis = 60_000L;

        /**
         * The duration is ignored, so a fresh fix is awaited with no time limit.
         */
        public Builder setDurationMillis(long durationMillis) {
            return this;
        }

        public Builder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
            this.maxUpdateAgeMillis = maxUpdateAgeMillis;
            return this;
        }

        /**
         * The priority is ignored here.
         */
        public Builder setPriority(int priority) {
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(maxUpdateAgeMillis);
        }
    }
}
