/*
 * Counts candidates and exclusions for each fallback type and reports whether a type can still be
 * used.
 */
package unnamed;

/**
 * The fallbacks a failed load has: type 1 another location, type 2 another track. A type is
 * available while more than one of its items is not excluded.
 */
public final class FallbackChoices {
    public final boolean preferSecondType;
    public final int locations, excludedLocations, tracks, excludedTracks;

    public FallbackChoices(boolean preferSecondType, int locations, int excludedLocations, int tracks, int excludedTracks) {
        this.preferSecondType = preferSecondType;
        this.locations = locations;
        this.excludedLocations = excludedLocations;
        this.tracks = tracks;
        this.excludedTracks = excludedTracks;
    }

    public boolean isAvailable(int type) {
        // Any type other than 1 counts tracks; 3 locations with 1 excluded leaves 2 (available),
        // and 2 with 1 excluded leaves 1 (not available).
        return type == 1 ? locations - excludedLocations > 1 : tracks - excludedTracks > 1;
    }
}
