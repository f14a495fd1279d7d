package unnamed;

/** The plugin registrar that the app_update worker (AppUpdater kind 2) keeps. */
public class r5 {
}
